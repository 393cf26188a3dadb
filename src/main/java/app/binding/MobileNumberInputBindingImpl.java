/*
 * Binds the mobile number input on its own root: mapBindings fills a six-slot array with the root
 * at slot 0 and the five id-mapped views at slots 1 to 5. The constructor passes all six to
 * MobileNumberInputBinding, and the root becomes mobileContainer. LoginBindingImpl creates this
 * binding on the included view's root and runs its rebind pass from its own. It binds no
 * variables, so each override reports nothing to do.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/layout_mobile_number_input.xml: the mobile number input that activity_login includes; its views have the ids of these fields.
 */
public class MobileNumberInputBindingImpl extends MobileNumberInputBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.countrySelector, 1);
        sViewsWithIds.put(R.id.ivCountryFlag, 2);
        sViewsWithIds.put(R.id.tvDialCode, 3);
        sViewsWithIds.put(R.id.ivCountryDropdown, 4);
        sViewsWithIds.put(R.id.etMobileNumber, 5);
    }

    public MobileNumberInputBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MobileNumberInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root itself, cast to LinearLayout for mobileContainer; a root of another
        // type would fail this cast with a ClassCastException.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (EditText) bindings[5]);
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
        // Reports no pending work even after invalidateAll, since executeBindings has nothing to
        // apply.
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
