/*
 * Gives typed access to a dialog layout's confirm Button, TimePicker and title TextView as final
 * ViewDataBinding fields set once by the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;

public abstract class TimePickerDialogBinding extends ViewDataBinding {
    public final Button confirmButton;

    public final TimePicker timePicker;

    public final TextView titleText;

    /**
     * The class only keeps the picker view; it reads and sets no hour or minute itself.
     */
    protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button confirmButton, TimePicker timePicker, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.timePicker = timePicker;
        this.titleText = titleText;
    }
}
