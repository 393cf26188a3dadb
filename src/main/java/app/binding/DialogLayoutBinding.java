/*
 * Exposes a dialog layout's confirm button, button row, dialog container, divider and message text
 * as public final fields. Subclasses resolve the views and pass them in, so this class only holds
 * the references.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for generic dialog layouts.
 */
public abstract class DialogLayoutBinding extends ViewDataBinding {

    public final Button confirmButton;
    public final LinearLayout buttonContainer;
    public final LinearLayout dialogContainer;
    public final View dividerView;
    public final TextView messageText;

    protected DialogLayoutBinding(Object component, View root, int id, Button confirmButton,
                                  LinearLayout buttonContainer, LinearLayout dialogContainer,
                                  View dividerView, TextView messageText) {
        // dividerView is typed as a plain View, so a view of any class can be supplied for it.
        // Every argument is stored as passed.
        super(component, root, id);
        this.confirmButton = confirmButton;
        this.buttonContainer = buttonContainer;
        this.dialogContainer = dialogContainer;
        this.dividerView = dividerView;
        this.messageText = messageText;
    }
}
