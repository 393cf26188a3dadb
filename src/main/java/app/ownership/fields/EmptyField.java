/*
 * A do-nothing entry that inflates a divider layout through inflateDividerField and fills the
 * BaseFormField contract with no-ops. It puts nothing into the value map, passes both validation
 * paths and shows no error, so it never affects what a form submits or whether it validates.
 */
package app.ownership.fields;

import android.app.Activity;
import android.content.Context;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.SerItemDividerFieldBinding;

import java.util.HashMap;

import alrelio.android.consumer.ownership.models.DeviceDetailField;

public class EmptyField extends BaseFormField<SerItemDividerFieldBinding> {

    public EmptyField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable) {
        super(detailField, formField, context,
                SerItemDividerFieldBinding.inflateDividerField(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);
    }

    @Override
    protected boolean hasValidValue() {
        return true;
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
        // Returns the map untouched, so entries from other fields pass through.
        return valueMap;
    }

    @Override
    protected void showValidationError() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean validateMandatory() {
        // Both validation paths return true, so this entry can never block a form.
        return true;
    }

    @Override
    protected boolean validateOptional() {
        return true;
    }
}
