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
    public final Button btnNext;

    @NonNull
    public final DatePicker dpDeviceDate;

    @NonNull
    public final TextView tvHeading;

    protected DateActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnNext,
            DatePicker dpDeviceDate,
            TextView tvHeading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.dpDeviceDate = dpDeviceDate;
        this.tvHeading = tvHeading;
    }
}
