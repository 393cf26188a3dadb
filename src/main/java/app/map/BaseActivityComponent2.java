/*
 * Dagger component interface for the activity scope. It exposes what BaseBindingActivity and its
 * child components draw on: contexts, dialogs, preferences, scheduling, image loading and data
 * access. Methods that return the same type are told apart only by their qualifier annotations.
 */
package app.map;

import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.RequestManager;

import api.DataManager;

import component.ChildComponent;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.android.scopes.BaseSdkBaseActivityScope;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

@BaseSdkBaseActivityScope
public interface BaseActivityComponent2 {

    AppCompatActivity getActivity();

    @BaseSdkApplicationContext
    Context getContext();

    /**
     * Differs from getContext only by qualifier: this one yields the activity-scoped Context, and
     * getContext yields the application Context.
     */
    @BaseSdkBaseActivityContext
    Context getActivityContext();

    SchedulerProvider getSchedulerProvider();

    @BaseSdkLoadingDialog
    Dialog getLoadingDialog();

    @BaseSdkBottomSheetDialog
    Dialog dialog();

    AlrelioPref getAlrelioPref();

    AnalyticsHelper getSessionManager();

    ReadDeviceUtils getReadDeviceUtils();

    RequestManager getGlide();

    ChildComponent getDataComponent();

    DataManager getRemoteDataSource();
}
