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
    public final Button dateLabel;

    @NonNull
    public final DatePicker datePicker;

    @NonNull
    public final TextView submitButton;

    protected DateActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button dateLabel,
            DatePicker datePicker,
            TextView submitButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateLabel = dateLabel;
        this.datePicker = datePicker;
        this.submitButton = submitButton;
    }
}
