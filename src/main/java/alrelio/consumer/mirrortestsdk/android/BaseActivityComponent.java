/*
 * Declares what the activity-level Dagger component hands out. BaseBindingActivity builds it from
 * the SDK's app component and a BaseActivityModule, and DependencyInjectorComponent is built on it
 * to inject each screen.
 */
package alrelio.consumer.mirrortestsdk.android;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import repository.ServifyRepository;

import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

/**
 * Activity-scoped objects of the mirror-test SDK's screens (app.inject.DaggerBaseActivityComponent).
 */
public interface BaseActivityComponent {
    AppCompatActivity getActivity();

    Context activityContext();

    Context getContext();

    RequestManager getGlide();

    ReadDeviceUtils getReadDeviceUtils();

    ServifyRepository getRemoteDataSource();

    SchedulerProvider getSchedulerProvider();

    AlrelioPref getAlrelioPref();

    /**
     * There are two Dialog getters; which dialog each returns is fixed by the bindings behind this
     * component.
     */
    Dialog loadindDialog();

    Dialog dialog();
}
