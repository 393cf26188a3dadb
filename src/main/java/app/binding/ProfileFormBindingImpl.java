/*
 * Binds a profile editing form by finding 13 views by id and passing them to the inherited
 * constructor. These include phone number fields of a custom edit text type, a brand autocomplete
 * field, name, email and address inputs, layouts, a scroll view and a divider. It then registers
 * itself on the root and requests a rebind; as the layout has no variables, the binding overrides
 * do nothing or return false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import alrelio.android.consumer.common.customViews.PhoneNumberEditText;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_edit_profile.xml: the profile form (EditProfileActivity); its views have the ids of these fields.
 */
public class ProfileFormBindingImpl extends PhoneNumberFormBinding {
    /**
     * Slots 1 to 13. Slots 3 and 6 must hold PhoneNumberEditText views and slot 5 an
     * AutoCompleteTextView, or the matching cast below throws.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.submitButton, 2);
        sViewsWithIds.put(R.id.phoneNumberInput, 3);
        sViewsWithIds.put(R.id.nameInput, 4);
        sViewsWithIds.put(R.id.brandInput, 5);
        sViewsWithIds.put(R.id.secondPhoneInput, 6);
        sViewsWithIds.put(R.id.emailInput, 7);
        sViewsWithIds.put(R.id.addressInput, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.actionsLayout, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.footerText, 12);
        sViewsWithIds.put(R.id.divider, 13);
    }

    public ProfileFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots, with slot 0 being the root. No includes table is needed, so null is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private ProfileFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 is cast only to View, so any view class under that id is accepted. Each other
        // slot needs the exact class named in its cast, or a subclass of it.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (Button) bindings[2]
                , (PhoneNumberEditText) bindings[3]
                , (EditText) bindings[4]
                , (AutoCompleteTextView) bindings[5]
                , (PhoneNumberEditText) bindings[6]
                , (EditText) bindings[7]
                , (EditText) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (ScrollView) bindings[11]
                , (TextView) bindings[12]
                , (View) bindings[13]);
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
