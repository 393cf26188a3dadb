package alrelio.base.sdk.common.dialog;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;

import com.bumptech.glide.RequestManager;

/**
 * A progress dialog with a message, set up in a chain: with(...).setProcessDialog(text)
 * .setIsCancelable(false).show(), and later with(...).dismiss(). The dialog shown last is the one
 * dismissed, whichever call made it.
 */
public final class AlrelioDialog {
    private static ProgressDialog shown;

    private final Context context;
    private ProgressDialog dialog;

    private AlrelioDialog(Context context, ProgressDialog dialog) {
        this.context = context;
        this.dialog = dialog;
    }

    /**
     * Works on the given dialog, or on the one shown last when none is given; one whose screen is
     * finishing is dropped, as its window is going away.
     */
    public static AlrelioDialog with(Context context, ProgressDialog dialog) {
        if (shown != null && isOwnerFinishing(shown)) shown = null;
        return new AlrelioDialog(context, dialog != null ? dialog : shown);
    }

    private static boolean isOwnerFinishing(ProgressDialog d) {
        Context c = d.getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity && ((Activity) c).isFinishing();
    }

    /**
     * For a screen whose injected "progress dialog" is not a dialog: the dialog shown last is
     * worked on.
     */
    public static AlrelioDialog with(Context context, RequestManager notADialog) {
        return with(context, (ProgressDialog) null);
    }

    @SuppressWarnings("deprecation")
    public AlrelioDialog setProcessDialog(String message) {
        if (dialog == null) dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return this;
    }

    public AlrelioDialog setIsCancelable(boolean cancelable) {
        if (dialog != null) dialog.setCancelable(cancelable);
        return this;
    }

    public void show() {
        if (dialog == null) return;
        dialog.show();
        shown = dialog;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        if (dialog == shown) shown = null;
    }
}
