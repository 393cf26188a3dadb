/*
 * Renders a labelled text input whose input type, length cap and allowed characters come from the
 * DeviceDetailField. It validates the typed text against length, prefix, digit and postal-code
 * rules, and reports changed text into the value map. wrapView computes maxLength first, then uses
 * it both for the input's length filter and for a "current/max" counter shown while focused, when
 * the field asks for a character count. Edits reach the inherited refresher through the text
 * watcher, which also updates that counter.
 */
package app.ownership.fields;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.TextFieldItemBinding;

import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.TextFilters;
import app.common.AppUtils2;
import app.common.ArrayUtils;
import app.common.AppConfigHelper;

import logging.Logger;

import config.AppConfig;

import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.base.sdk.util.Optional;

public class LimitedTextField extends BaseFormField<TextFieldItemBinding> {

    /**
     * Starts at 50 and is replaced by computeMaxLength each time wrapView runs.
     */
    int maxLength = 50;

    public LimitedTextField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable) {
        super(detailField, formField, context,
                TextFieldItemBinding.inflate(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);
    }

    @Override
    protected boolean hasValidValue() {
        return !TextUtils.isEmpty(binding.inputField.getText().toString().trim());
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
        if (adapterMode && editable) {
            String newValue = binding.inputField.getText().toString().trim();
            // A null stored value counts as "", so blank input on an unset field adds no entry.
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
        binding.inputField.requestFocus();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected boolean validateMandatory() {
        // Mandatory also needs non-blank text, while the optional path lets blank text through
        // isTextValid.
        return hasValidValue() && isTextValid();
    }

    @Override
    protected boolean validateOptional() {
        return isTextValid();
    }

    private int computeMaxLength() {
        // The largest allowed length wins: valid lengths {6, 10, 8} give 10. Otherwise a positive
        // maximum input length is used, otherwise 50.
        if (detailField.getValidLength() != null && detailField.getValidLength().length > 0) {
            int max = 0;
            for (Integer length : detailField.getValidLength()) {
                // The search starts from 0, so a list with no positive entries yields 0.
                if (length > max)
                    max = length;
            }
            return max;
        } else if (detailField.getMaxInputLength() > 0) {
            return detailField.getMaxInputLength();
        }

        return 50;
    }

    protected boolean isTextValid() {
        // Read-only fields always pass, whatever text they hold.
        if (editable) {
            String text = binding.inputField.getText().toString().trim();
            boolean isValid = true;
            if (!TextUtils.isEmpty(text)) {
                boolean isValidLength = true;
                if (detailField.getValidLength() != null && detailField.getValidLength().length > 0) {
                    // Exact lengths take precedence over the maximum. For example, {6} rejects
                    // "12345" even when a larger maximum is also set.
                    isValidLength = ArrayUtils.contains(detailField.getValidLength(), text.length());
                } else if (detailField.getMaxInputLength() > 0) {
                    isValidLength = text.length() <= detailField.getMaxInputLength();
                }

                if (detailField.getBeginsWith() != null && detailField.getBeginsWith().size() > 0) {
                    // the text has to start with at least one of the allowed prefixes
                    boolean isValidStartsWith = false;
                    for (String s : detailField.getBeginsWith()) {
                        if (isValidStartsWith || text.startsWith(s)) {
                            isValidStartsWith = true;
                        }
                    }
                    isValid = isValidLength && isValidStartsWith;
                } else {
                    isValid = isValidLength;
                }

                if (detailField.getType().equals("Number")) {
                    // Each later check can only turn the result false. For example, a "Number"
                    // field with "12a" fails.
                    isValid = isValid & TextUtils.isDigitsOnly(text);
                }

                // The field key is compared case-insensitively. The substring pattern is tried
                // first, then the full pattern; String.matches requires the whole text to match.
                if ("PinCode".equalsIgnoreCase(detailField.getField())) {
                    String pinCodeRegex = AppConfigHelper.getPincodeSubstringRegex();
                    if (!TextUtils.isEmpty(pinCodeRegex)) {
                        isValid = isValid & text.matches(pinCodeRegex);
                    } else {
                        String pinCodeRegex_full = AppConfigHelper.getPincodeRegex();
                        // When both patterns are empty, the PinCode field gets no pattern check.
                        if(!TextUtils.isEmpty(pinCodeRegex_full))
                        isValid = isValid & text.matches(pinCodeRegex_full);
                    }
                }
            }
            return isValid;
        }

        return true;
    }

    @Override
    protected View wrapView(View v) {
        // Must run before the length filter and counter below, so both use this field's limit.
        maxLength = computeMaxLength();
        binding.helperText.setText(detailField.getDisplayText());
        binding.inputField.setText(detailField.getValue());
        binding.labelText.setText(detailField.getFieldDescription());
        binding.labelText.setVisibility(!TextUtils.isEmpty(detailField.getFieldDescription()) ? View.VISIBLE : View.GONE);
        binding.inputField.setEnabled(editable && adapterMode);
        binding.divider.setVisibility((editable && adapterMode) || AppConfig.useAlternateUi ? View.GONE : View.VISIBLE);
        binding.inputField.setHint(detailField.getPlaceHolderText());
        binding.inputField.addTextChangedListener(textWatcher);
        // setFilters replaces rather than appends, so the AlphaNumeric and Regex branches repeat
        // the length filter in their own arrays.
        binding.inputField.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        if (detailField.getType().equals("Text")) {
            // Only Text and Number change the input type; AlphaNumeric and Regex change filters
            // alone.
            binding.inputField.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (detailField.getType().equals("AlphaNumeric")) {
            binding.inputField.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER, new InputFilter.LengthFilter(maxLength)});
        } else if (detailField.getType().equals("Number")) {
            binding.inputField.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (detailField.getType().equals("Regex")) {
            // Passes a pattern over characters other than '<' and '>' to the shared filter
            // builder.
            binding.inputField.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[^<>]*$"), new InputFilter.LengthFilter(maxLength)});
        }

        // The warning shows only when the config flag is on, the key matches case-insensitively
        // and the field is enabled; in every other case it is hidden.
        if (AppConfig.serialNumberWarningEnabled && detailField.getField().equalsIgnoreCase("DownloadedDeviceUniqueKey") && editable && adapterMode) {
            binding.errorText.setVisibility(View.VISIBLE);
            binding.errorText.setText(context.getString(R.string.serial_number_warning));
        } else {
            binding.errorText.setVisibility(View.GONE);
        }

        // The counter is wired only when the field asks for a character count; otherwise the hint
        // stays hidden.
        if (detailField.isDisplayCharLength()) {
            binding.inputField.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));
        } else {
            binding.hintText.setVisibility(View.GONE);
        }

        return super.wrapView(v);
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        if (hasFocus) {
            // Gaining focus shows the current count; losing focus hides it.
            updateCharCount(binding.inputField.getText().length());
        } else {
            binding.hintText.setVisibility(View.GONE);
        }
    }

    private void updateCharCount(int currentCount) {
        binding.hintText.setVisibility(detailField.isDisplayCharLength() ? View.VISIBLE : View.GONE);
        // For example, 7 characters with maxLength 10 show "7/10".
        binding.hintText.setText(String.format("%d/%d", currentCount, maxLength));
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
            // When refresher is null, both the counter update and the notification are skipped.
            if (refresher != null) {
                updateCharCount(s.length());
                refresher.onFieldChanged();
            }
        }
    };
}
