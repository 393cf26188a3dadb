/*
 * An EditText that calls an optional listener after the user pastes from the text context menu;
 * despite the names, cut and copy do not trigger it.
 */
package alrelio.android.consumer.common.customedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CutCopyPasteEditText extends AppCompatEditText {
    private OnCutCopyPasteListener listener;

    public CutCopyPasteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.listener = listener;
    }

    public void notifyCutCopyPaste() {
        if (listener != null)
            listener.onCutCopyPaste();
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The default handling runs first, so the pasted text is already in the field when the
        // listener fires.
        boolean consumed = super.onTextContextMenuItem(id);
        switch (id) {


            case android.R.id.paste:
                notifyCutCopyPaste();
        }

        return consumed;
    }

    public interface OnCutCopyPasteListener {
        void onCutCopyPaste();
    }
}
