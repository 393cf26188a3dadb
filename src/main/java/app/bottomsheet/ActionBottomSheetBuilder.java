package app.bottomsheet;

import android.app.Dialog;
import android.content.Context;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;

/**
 * Builds the app's action bottom sheet (AppUtils2.createBottomSheet): the sheet's content and
 * listener, whether back cancels it (cancelable) and whether a tap outside it does too
 * (dismissOnCancel, only when cancelable).
 */
public class ActionBottomSheetBuilder {
    private final BottomSheetParams params = new BottomSheetParams();
    private final boolean cancelable;
    private boolean dismissOnCancel;

    public ActionBottomSheetBuilder(Context context, BottomSheetInfo info, boolean cancelable,
                                    ActionBottomSheetDialog.ActionClickListener listener) {
        params.context = context;
        params.info = info != null ? info : new BottomSheetInfo();
        params.listener = listener;
        this.cancelable = cancelable;
    }

    public ActionBottomSheetBuilder setDismissOnCancel(boolean dismissOnCancel) {
        this.dismissOnCancel = dismissOnCancel;
        return this;
    }

    public ActionBottomSheetBuilder setRequestManager(RequestManager imageLoader) {
        params.imageLoader = imageLoader;
        return this;
    }

    /** showAppIcon: the app's name and icon head the sheet (not in branded builds). */
    public Dialog build(boolean showAppIcon) {
        params.showAppIcon = showAppIcon;
        ActionBottomSheetDialog dialog = new ActionBottomSheetDialog(params);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable && dismissOnCancel);
        return dialog;
    }
}
