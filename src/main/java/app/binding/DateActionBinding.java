/*
 * Keeps final references to a button, a date picker and a text view of one layout, which a
 * concrete binding sets once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class DateActionBinding extends ViewDataBinding {
    @NonNull
    public final Button submitButton;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView dateLabel;

    /**
     * Each view is stored as passed, in the order button, picker, label, without a null check.
     */
    protected DateActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button submitButton,
            DatePicker datePicker,
            TextView dateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.datePicker = datePicker;
        this.dateLabel = dateLabel;
    }
}
