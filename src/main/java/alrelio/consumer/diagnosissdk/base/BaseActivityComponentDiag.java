/*
 * Lists what an activity-level component hands to the SDK's screens: the activity and two
 * contexts, the repository, image loading, schedulers, two dialogs, device-reading helpers and
 * preferences. Only getters are declared, so whatever implements this interface decides how each
 * object is made and shared.
 */
package alrelio.consumer.diagnosissdk.base;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import repository.ServifyRepository;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Activity-scoped objects of the diagnosis SDK's screens (app.activity.DaggerBaseActivityComponent).
 */
public interface BaseActivityComponentDiag {
    AppCompatActivity getActivity();

    Context getContext();

    Context getActivityContext();

    ServifyRepository getAlrelioRepository();

    RequestManager getGlide();

    SchedulerProvider getSchedulerProvider();

    Dialog loadindDialog();

    Dialog dialog();

    ReadDeviceUtils getReadDeviceUtils();

    AlrelioPref getAlrelioPref();
}
