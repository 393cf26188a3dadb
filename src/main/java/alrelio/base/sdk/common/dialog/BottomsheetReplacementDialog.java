package alrelio.base.sdk.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * A plain dialog at the bottom of the screen, for the client whose screens don't use Material
 * bottom sheets.
 */
public class BottomsheetReplacementDialog extends Dialog {
    public BottomsheetReplacementDialog(Context context) {
        super(context);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
