/*
 * Renders a labelled single-line text input that can offer a dropdown of suggestions, and puts its
 * trimmed text into the value map when it differs from the stored value. Suggestions arrive
 * through propagateValues. Once they are set they also constrain validation: any non-empty text
 * must then equal one of them exactly. wrapView fills the widget from the DeviceDetailField and
 * attaches a text watcher that reports every edit to the inherited refresher. validateMandatory
 * and validateOptional share the length, prefix, digit and suggestion checks in isValidInput.
 */
package app.ownership.fields;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.AutoCompleteFieldBinding;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.ArrayUtils;

import logging.Logger;

import config.AppConfig;

import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.base.sdk.util.Optional;

public class AutocompleteTextField extends BaseFormField<AutoCompleteFieldBinding> {

    /**
     * Holds the last non-empty list passed for this field and is null until then. While it is null
     * or empty, isValidInput skips the membership check.
     */
    private ArrayList<String> suggestions;

    public AutocompleteTextField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable) {
        super(detailField, formField, context,
                AutoCompleteFieldBinding.inflate(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);
    }

    @Override
    protected void initView() {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void propagateValues(String field, ArrayList<String> extraData) {
        // Base handling runs for every call. The rest applies only when the key matches this field
        // and the list has items, so a null or empty list leaves earlier suggestions and the
        // adapter in place.
        super.propagateValues(field, extraData);
        if (detailField.getField().equals(field) && (extraData != null && !extraData.isEmpty())) {
            this.suggestions = extraData;
            Logger.log("setting auto complete data");
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, extraData);
            binding.autoCompleteTextView.setAdapter(adapter);
            // A threshold of 1 shows matches from the first typed character.
            binding.autoCompleteTextView.setThreshold(1);
            // onDropdownTouch returns false, so the touch still reaches the view for normal focus
            // and cursor handling while also opening the full list.
            binding.autoCompleteTextView.setOnTouchListener((v, event) -> onDropdownTouch(v, event));
        }
    }

    @Override
    protected boolean hasValidValue() {
        return !TextUtils.isEmpty(binding.autoCompleteTextView.getText().toString().trim());
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
        // Only an enabled field, meaning adapter mode and editable, contributes; otherwise the map
        // comes back unchanged.
        if (adapterMode && editable) {
            String newValue = binding.autoCompleteTextView.getText().toString().trim();
            // A null stored value counts as empty. For example, a stored null and typed "  " both
            // compare as "", so nothing is put.
            String oldValue = Optional.orElse(detailField.getValue(), "").get().trim();
            if (!newValue.equals(oldValue)) {
                valueMap.put(detailField.getField(), newValue);
            }
        }
        return valueMap;
    }

    @Override
    protected void showValidationError() {
        showToast(detailField.getValidationErrorMsg());
        binding.autoCompleteTextView.requestFocus();
    }

    @Override
    protected boolean validateMandatory() {
        // Mandatory means non-blank text that also passes the shared checks. The optional path
        // accepts blank text, because isValidInput returns true for it.
        return hasValidValue() && isValidInput();
    }

    @Override
    protected boolean validateOptional() {
        return isValidInput();
    }

    protected boolean isValidInput() {
        String text = binding.autoCompleteTextView.getText().toString().trim();
        boolean isValid = true;
        if (!TextUtils.isEmpty(text)) {
            boolean isValidLength = true;
            // An explicit list of allowed lengths wins over the maximum. For example, valid
            // lengths {6, 8} reject a 7-character text even if the maximum input length is 10.
            // With neither set, any length passes.
            if (detailField.getValidLength() != null && detailField.getValidLength().length > 0) {
                isValidLength = ArrayUtils.contains(detailField.getValidLength(), text.length());
            } else if (detailField.getMaxInputLength() > 0) {
                isValidLength = text.length() <= detailField.getMaxInputLength();
            }

            if (detailField.getBeginsWith() != null && detailField.getBeginsWith().size() > 0) {
                // the text has to start with at least one of the allowed prefixes
                boolean isValidStartsWith = false;
                for (String s : detailField.getBeginsWith()) {
                    // Once one prefix has matched, the flag stays true for the remaining prefixes.
                    if (isValidStartsWith || text.startsWith(s)) {
                        isValidStartsWith = true;
                    }
                }
                isValid = isValidLength && isValidStartsWith;
            } else {
                isValid = isValidLength;
            }

            if (detailField.getType().equals("Number")) {
                // Each later check can only turn the result false. For example, a "Number" field
                // holding "12a" fails even when length and prefix passed.
                isValid = isValid & TextUtils.isDigitsOnly(text);
            }

            if (suggestions != null && !suggestions.isEmpty()) {
                // The match is exact and case-sensitive: with suggestions ["Delhi"], the text
                // "delhi" fails.
                isValid = isValid & suggestions.contains(text);
            }
        }
        return isValid;
    }

    @Override
    protected View wrapView(View v) {
        binding.labelText.setText(detailField.getDisplayText());
        binding.autoCompleteTextView.setText(detailField.getValue());
        // Input is enabled under the same condition that transformValues uses to send a value.
        binding.autoCompleteTextView.setEnabled(editable && adapterMode);
        binding.autoCompleteTextView.setHint(detailField.getPlaceHolderText());
        binding.autoCompleteTextView.setInputType(InputType.TYPE_CLASS_TEXT);
        binding.autoCompleteTextView.addTextChangedListener(textWatcher);
        // The divider is hidden for enabled fields or when the alternate UI flag is on.
        binding.divider.setVisibility((editable && adapterMode) || AppConfig.useAlternateUi ? View.GONE : View.VISIBLE);
        return super.wrapView(v);
    }

    private boolean onDropdownTouch(View v, MotionEvent event) {
        // Opens the list on every touch, not only after typing reaches the threshold.
        binding.autoCompleteTextView.showDropDown();
        return false;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Logger.log("text value changed");
            // refresher comes from the base class; when it is null, edits are not reported.
            if (refresher != null) {
                refresher.onFieldChanged();
            }
        }
    };

}
