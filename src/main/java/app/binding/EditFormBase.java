/*
 * Holds nine views of an edit form as public final fields: two Buttons, two EditTexts, three
 * LinearLayouts and two TextViews. A subclass passes them into the protected constructor in
 * declaration order. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBase extends ViewDataBinding {

    @NonNull
    public final Button saveButton;
    @NonNull
    public final Button cancelButton;
    /**
     * EditTexts, so callers read what the user typed from these two fields.
     */
    @NonNull
    public final EditText nameInput;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final LinearLayout rowFirst;
    @NonNull
    public final LinearLayout rowSecond;
    @NonNull
    public final LinearLayout rowThird;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final TextView hintText;

    /**
     * Positional parameters: the Buttons, EditTexts, rows and TextViews each come in runs of one
     * type, so a swap within a run compiles.
     */
    protected EditFormBase(Object _bindingComponent, View _root, int _localFieldCount,
                           Button saveButton, Button cancelButton, EditText nameInput,
                           EditText phoneInput, LinearLayout rowFirst, LinearLayout rowSecond,
                           LinearLayout rowThird, TextView errorText, TextView hintText) {
        // super runs before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.errorText = errorText;
        this.hintText = hintText;
    }
}
