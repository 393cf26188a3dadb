/*
 * Static setters that copy injected values into the fields of a BaseBindingActivity. Each setter
 * writes straight into the given instance. The qualifier annotations on the context and dialog
 * setters mark which of two same-typed values the setter receives: the application or the activity
 * Context, and the loading or the bottom-sheet Dialog.
 */
package app.map;

import android.app.Dialog;
import android.content.Context;

import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.data.AlrelioPref;

public final class ActivityMembersInjector {

    /**
     * Writes one AnalyticsHelper into both sessionManager and analyticsTracker, so after this call
     * the two fields refer to the same object.
     */
    public static <T extends ViewDataBinding> void setSessionManager(BaseBindingActivity<T> instance, AnalyticsHelper sessionManager) {
        instance.sessionManager = sessionManager;
        instance.analyticsTracker = sessionManager;
    }

    @BaseSdkApplicationContext
    public static <T extends ViewDataBinding> void setApplicationContext(BaseBindingActivity<T> instance, Context applicationContext) {
        instance.applicationContext = applicationContext;
    }

    @BaseSdkBaseActivityContext
    public static <T extends ViewDataBinding> void setActivityContext(BaseBindingActivity<T> instance, Context activityContext) {
        instance.activityContext = activityContext;
    }

    /**
     * bottomSheetDialog and loadingDialog are both Dialog, and only the qualifier tells them
     * apart, so swapping the annotations would swap which dialog each field gets.
     */
    @BaseSdkBottomSheetDialog
    public static <T extends ViewDataBinding> void setBottomSheetDialog(BaseBindingActivity<T> instance, Dialog bottomSheetDialog) {
        instance.bottomSheetDialog = bottomSheetDialog;
    }

    @BaseSdkLoadingDialog
    public static <T extends ViewDataBinding> void setLoadingDialog(BaseBindingActivity<T> instance, Dialog loadingDialog) {
        instance.loadingDialog = loadingDialog;
    }

    public static <T extends ViewDataBinding> void setAlrelioPref(BaseBindingActivity<T> instance, AlrelioPref alrelioPref) {
        instance.alrelioPref = alrelioPref;
    }
}
