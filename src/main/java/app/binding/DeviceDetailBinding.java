/*
 * Binds a form layout made of a button, a card view, a relative layout, a linear layout, a spinner
 * and eight text views. mapBindings fills a fourteen-slot array by id. The private constructor
 * passes slots 1 to 13 in order to the superclass, clears the root's layout tag, tags the root
 * with this binding and schedules a rebind with nothing to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_trade_in_device_confirmation.xml; its views have the ids of these fields.
 */
public class DeviceDetailBinding extends SpinnerFormBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnSubmit, 1);
        sViewsWithIds.put(R.id.cvRoot, 2);
        sViewsWithIds.put(R.id.rlRoot, 3);
        // The view with id root lands in slot 4 and is cast to LinearLayout. It is a view inside
        // the tree, not the binding's root, which is slot 0.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.tvFeedback, 6);
        sViewsWithIds.put(R.id.tvFeedbackHint, 7);
        // tvFeedbackSpinner goes to slot 8 and is cast to Spinner, not TextView, so the layout
        // must declare a Spinner under that id.
        sViewsWithIds.put(R.id.tvFeedbackSpinner, 8);
        sViewsWithIds.put(R.id.tvFooter, 9);
        sViewsWithIds.put(R.id.tvHeader, 10);
        sViewsWithIds.put(R.id.tvHeaderValue, 11);
        sViewsWithIds.put(R.id.tvLabelValue, 12);
        sViewsWithIds.put(R.id.tvValueText, 13);
    }

    public DeviceDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private DeviceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CardView) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (Spinner) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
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
        // Returns false on every call, including right after the constructor's invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
