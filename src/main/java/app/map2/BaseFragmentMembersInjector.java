/*
 * Static setters that write injected values into a MapBaseFragment's public fields. One
 * AnalyticsHelper fills both presenter and analyticsTracker. A Dialog carrying the same
 * bottom-sheet qualifier fills bottomSheetDialog.
 */
package app.map2;

import android.app.Dialog;

import androidx.databinding.ViewDataBinding;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;

public final class BaseFragmentMembersInjector {

    public static <C extends ViewDataBinding> void setPresenter(MapBaseFragment<C> mapBaseFragment, AnalyticsHelper analyticsHelper) {
        mapBaseFragment.presenter = analyticsHelper;
        mapBaseFragment.analyticsTracker = analyticsHelper;
    }

    @BaseSdkBottomSheetDialog
    public static <C extends ViewDataBinding> void setBottomSheetDialog(MapBaseFragment<C> mapBaseFragment, Dialog dialog) {
        mapBaseFragment.bottomSheetDialog = dialog;
    }
}
