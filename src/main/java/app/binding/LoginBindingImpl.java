/*
 * Binds the login layout: the constructor has mapBindings walk the view tree once and collect the
 * root plus eighteen views into an array. It then casts each slot to its field type and passes the
 * views up to LoginBinding. The view at slot 13 is the included mobile input's root, which is
 * wrapped in its own MobileNumberInputBindingImpl and registered as a contained binding, so this
 * binding's rebind pass also runs the child's. No variables or observable fields are bound, so the
 * rebind pass does nothing else.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Binding of res/layout/activity_login.xml: the login screen (LoginActivity); its views have the ids of these fields.
 */
public class LoginBindingImpl extends LoginBinding {
    /**
     * Maps each view id to its slot in the array mapBindings fills. Slot 0 is reserved for the
     * root, so the slots here run from 1 to 18 and the array size passed below is 19.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvOtpInfo, 2);
        sViewsWithIds.put(R.id.languageButton, 3);
        sViewsWithIds.put(R.id.tvLanguage, 4);
        sViewsWithIds.put(R.id.countrySection, 5);
        sViewsWithIds.put(R.id.countryPickerButton, 6);
        sViewsWithIds.put(R.id.globalInputLayout, 7);
        sViewsWithIds.put(R.id.ivGlobalFlag, 8);
        sViewsWithIds.put(R.id.tvGlobalCountry, 9);
        sViewsWithIds.put(R.id.emailIconView, 10);
        sViewsWithIds.put(R.id.emailLabelView, 11);
        sViewsWithIds.put(R.id.etEmailOrMobile, 12);
        sViewsWithIds.put(R.id.mobileInputLayout, 13);
        sViewsWithIds.put(R.id.consentLayout, 14);
        sViewsWithIds.put(R.id.cbConsent, 15);
        sViewsWithIds.put(R.id.tvConsentTerms, 16);
        sViewsWithIds.put(R.id.tvLoginConsent, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
    }

    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing null for included layouts means mapBindings does not bind the include itself; it
        // arrives as a plain view in slot 13 and is bound by bindIncluded. An id absent from the
        // inflated layout leaves its slot null, and the casts pass that null through.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (ImageView) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[10]
                , (TextView) bindings[11]
                , (EditText) bindings[12]
                , bindIncluded(bindingComponent, (View) bindings[13])
                , (LinearLayout) bindings[14]
                , (CheckBox) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (Button) bindings[18]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Registering the child makes this its containing binding, so the child's own rebind
        // requests go through this binding. The null check covers an include that was not found.
        if (mobileInputLayout != null) setContainedBinding(mobileInputLayout);
        invalidateAll();
    }

    /**
     * The included layout_mobile_number_input carries the include's id (mobileInputLayout), so it is
     * found as a view with that id and bound here with its own binding.
     */
    private static MobileNumberInputBinding bindIncluded(DataBindingComponent bindingComponent, View included) {
        return included == null ? null : new MobileNumberInputBindingImpl(bindingComponent, included);
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables; the included input's pending work runs with it.
        if (mobileInputLayout != null) executeBindingsOn(mobileInputLayout);
    }

    @Override
    public void invalidateAll() {
        // Schedules a rebind rather than running one now. Since no variables are bound, the pass
        // only reaches executeBindings, which forwards to the included input.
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
