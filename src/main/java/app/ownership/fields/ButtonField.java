/*
 * Shows a single action button, labelled with the field's display text, that carries no value of
 * its own. It adds nothing to the value map, always passes both validation paths and shows no
 * error. A click is forwarded to the change listener together with the field's root view and its
 * DeviceDetailField, so the listener decides what the button does.
 */
package app.ownership.fields;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.ButtonFieldBinding;

import java.util.HashMap;

import config.AppConfig;

import alrelio.android.consumer.ownership.models.DeviceDetailField;

public class ButtonField extends BaseFormField<ButtonFieldBinding> {

    public ButtonField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable) {
        super(detailField, formField, context,
                ButtonFieldBinding.inflate(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);
    }

    @Override
    protected boolean hasValidValue() {
        // A button holds no input, so the mandatory check has nothing to require.
        return true;
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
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
        return true;
    }

    @Override
    protected boolean validateOptional() {
        return true;
    }

    @Override
    protected View wrapView(View v) {
        // This is the same divider rule the input fields use: hidden when enabled in adapter mode
        // or under the alternate UI.
        binding.divider.setVisibility((editable && adapterMode) || AppConfig.useAlternateUi ? View.GONE : View.VISIBLE);
        binding.actionButton.setText(detailField.getDisplayText());
        // Captures the root view v, so the listener receives the whole field view rather than the
        // button that was clicked.
        binding.actionButton.setOnClickListener(m -> onButtonClick(v, m));
        return super.wrapView(v);
    }

    private void onButtonClick(View rootView, View buttonView) {
        // With no listener set, a click does nothing.
        if (changeListener != null) {
            changeListener.onClick(rootView, detailField);
        }
    }
}
