/*
 * Two-choice toggle in which the subtitle view stands for yes and the title view for no; the
 * selected state of subtitle is the field's boolean value. wrapView seeds the selection from the
 * stored string. It then shows either the choice container for enabled fields or a read-only
 * action label, and wires both views to selectYes and selectNo. Those methods flip both selected
 * states together and notify the refresher. transformValues puts a Boolean into the map, not a
 * string.
 */
package app.ownership.fields;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.SerItemBoolFieldBinding;

import java.util.HashMap;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.ownership.models.DeviceDetailField;

public class YesNoField extends BaseFormField<SerItemBoolFieldBinding> {

    public YesNoField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable) {
        super(detailField, formField, context,
                SerItemBoolFieldBinding.inflate(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);
    }

    @Override
    protected boolean hasValidValue() {
        return true;
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
        if (adapterMode && editable) {
            // Puts the value for every enabled field, even when unchanged, unlike the text fields,
            // which send only changes.
            valueMap.put(detailField.getField(), binding.subtitle.isSelected());
        }

        return valueMap;
    }

    @Override
    protected void showValidationError() {
        showToast(detailField.getValidationErrorMsg());
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean validateMandatory() {
        // Both parts always return true, so both validation paths always pass.
        return hasValidValue() && isOptionValid();
    }

    @Override
    protected boolean validateOptional() {
        return isOptionValid();
    }

    protected boolean isOptionValid() {
        return true;
    }

    @Override
    protected View wrapView(View v) {
        binding.label.setText(detailField.getDisplayText());
        binding.action.setText(detailField.getPlaceHolderText());
        binding.value.setText(detailField.getFieldDescription());
        binding.value.setVisibility(!TextUtils.isEmpty(detailField.getFieldDescription()) ? View.VISIBLE : View.GONE);
        binding.divider.setVisibility((editable && adapterMode) || AppConfig.useAlternateUi ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(detailField.getValue())) {
            // Only the exact lowercase strings count: "true" selects yes and "false" selects no.
            // Any other non-empty value, such as "True", leaves both unselected, and
            // transformValues then sends false.
            binding.subtitle.setSelected(detailField.getValue().equals("true"));
            binding.title.setSelected(detailField.getValue().equals("false"));
        } else {
            // An empty or null stored value defaults to no.
            binding.title.setSelected(true);
            binding.subtitle.setSelected(false);
        }

        // Enabled fields show the toggles; all others show the placeholder text in the action view
        // instead.
        if (adapterMode && editable) {
            binding.action.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.action.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }
        binding.subtitle.setOnClickListener(this::onYesClicked);
        binding.title.setOnClickListener(this::onNoClicked);

        return super.wrapView(v);
    }

    private void onYesClicked(View v) {
        selectYes();
    }

    private void onNoClicked(View v) {
        selectNo();
    }

    public void selectNo() {
        // Both states are set together, so after either call exactly one view is selected.
        binding.subtitle.setSelected(false);
        binding.title.setSelected(true);
        Logger.log("btnNo selected");
        if (refresher != null) {
            refresher.onFieldChanged();
        }
    }

    public void selectYes() {
        binding.subtitle.setSelected(true);
        binding.title.setSelected(false);
        Logger.log("btnYes selected");
        if (refresher != null) {
            refresher.onFieldChanged();
        }
    }
}
