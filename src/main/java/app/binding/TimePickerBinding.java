/*
 * Connects an inflated layout holding a button, a time picker and a heading text to the fields of
 * TimePickerDialogBinding. The public constructor finds the three views by id into an array, and
 * the private one casts them and passes them up. It then attaches the binding to the root and
 * schedules a rebind, but with no variables or observable fields the other overrides report
 * nothing to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/bottomsheet_select_time.xml; its views keep the first commit's ids: titleText = tvHeading, timePicker = tpDamageTime, confirmButton = btnNext.
 */
public class TimePickerBinding extends TimePickerDialogBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.tpDamageTime, 2);
        sViewsWithIds.put(R.id.tvHeading, 3);
    }

    public TimePickerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root plus the three ids above; a view of another type at one of
        // these ids makes the cast in the private constructor throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TimePickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (TimePicker) bindings[2]
                , (TextView) bindings[3]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
