/*
 * Base for one link in a singly linked chain of form fields. Each link holds a DeviceDetailField,
 * a data-binding view and the next link. Every chained call either acts on this field or forwards
 * to nextField, so the chain must end in a link such as NullFormField rather than null. attachTo,
 * validate, isValid and getValues handle the rest of the chain before this field, while the
 * lookups by field name stop at the first link whose name matches. Subclasses supply view setup,
 * validity checks, error display and how values go into the shared map.
 */
package ui.forms;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.documents.ButtonClickHandler;

import logging.Logger;

import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.Optional;

public abstract class BaseFormField<T extends ViewDataBinding> implements FormField {

    protected DeviceDetailField detailField;
    protected FormField nextField;
    /**
     * mandatory is set only when the field is marked mandatory and parentMandatory is true, so a
     * mandatory field built with parentMandatory false is checked through validateOptional.
     */
    protected boolean editable, mandatory, adapterMode;
    protected ButtonClickHandler changeListener;
    protected Context context;
    protected FieldChangeListener refresher;
    protected T binding;


    public BaseFormField(DeviceDetailField deviceDetailField, FormField nextField, Context context, T binding, FieldChangeListener refresher, boolean adapterMode, boolean parentMandatory) {
        this.detailField = deviceDetailField;
        this.nextField = nextField;
        this.editable = Optional.orElse(deviceDetailField.isEditable(), false).get();
        this.mandatory = Optional.orElse(deviceDetailField.isMandatory(), false).get() && parentMandatory;
        this.adapterMode = adapterMode;
        this.context = context;
        this.refresher = refresher;
        this.binding = binding;
        // This runs inside the base constructor, so any fields a subclass assigns in its own
        // constructor are still unset when its initView executes.
        this.initView();
    }

    @Override
    public void propagateValues(String sourceField, ArrayList<String> dependentField) {
        // Propagation ends here when the source name is empty or the dependency list is null or
        // empty. When this field is the source, nothing is forwarded either, so later links never
        // see the call.
        if (!TextUtils.isEmpty(sourceField) && dependentField != null && !dependentField.isEmpty()) {
            if (!detailField.getField().equals(sourceField)) {
                nextField.propagateValues(sourceField, dependentField);
                return;
            }
        }
    }

    @Override
    public void attachTo(ViewGroup viewGroup) {
        // Attaching the successor first puts the views in the factory's list order. For list A, B,
        // C the head is C; the recursion reaches the terminal link, which clears the container,
        // then A, B and C add themselves in turn.
        nextField.attachTo(viewGroup);
        viewGroup.addView(wrapView(binding.getRoot()));
        // Visibility is set on the binding root, not on any wrapper that wrapView returns.
        binding.getRoot().setVisibility(detailField.isHidden() ? View.GONE : View.VISIBLE);

        Logger.debug(String.format("Field : %s  Hidden : %s  Visibility : %s", detailField.getField(), detailField.isHidden(),
                binding.getRoot().getVisibility() == View.VISIBLE));
    }

    @Override
    public void setFieldVisibility(String field, int visibility) {
        if (!TextUtils.isEmpty(field)) {
            if (detailField.getField().equals(field)) {
                binding.getRoot().setVisibility(visibility);
            } else {
                nextField.setFieldVisibility(field, visibility);
            }
        }
    }

    @Override
    public final boolean validate() {
        // The rest of the chain is validated before this field and without short-circuiting, so
        // every invalid field shows its own error in one pass.
        final boolean childValid = nextField.validate();
        final boolean optionalValid;
        if (mandatory)
            optionalValid = validateMandatory();
        else
            optionalValid = validateOptional();

        final boolean bothValid = childValid && optionalValid;
        if (!optionalValid)
            showValidationError();

        Logger.debug(String.format("Field : %s ChildValidation : %s OwnValidation : %s IsValid : %s", detailField.getField(), childValid,
                optionalValid, bothValid));

        return bothValid;
    }

    @Override
    public void setFieldListener(String field, ButtonClickHandler listener) {
        if (!TextUtils.isEmpty(field) && listener != null) {
            if (detailField.getField().equals(field)) {
                changeListener = listener;
            } else
                nextField.setFieldListener(field, listener);
        }
    }

    protected abstract void initView();

    protected View wrapView(View view) {
        return view;
    }

    protected void showToast(String string) {
        if (!TextUtils.isEmpty(string)) {
            ActivityUtilsKt.alrelioToast(context, string, Toast.LENGTH_SHORT, true);
        }
    }


    protected abstract boolean hasValidValue();

    protected abstract boolean validateOptional();

    protected abstract boolean validateMandatory();

    protected abstract void showValidationError();

    @Override
    public boolean isValid() {
        final boolean childValid = nextField.isValid();
        // The child result is computed first, so all links are checked, and a non-mandatory field
        // counts as valid here whatever its value.
        return childValid && (!mandatory || hasValidValue());
    }

    @Override
    public final HashMap<String, Object> getValues() {
        // Values from the rest of the chain are gathered first and then passed to this field's
        // transformValues. The head of the chain therefore transforms last and sees every other
        // field's entries.
        return transformValues(Optional.orElse(nextField.getValues(), new HashMap<String, Object>()).get());
    }

    protected abstract HashMap<String, Object> transformValues(HashMap<String, Object> allFields);
}
