/*
 * Displays a date taken from the field's stored server value and lets the user pick a new one
 * through a DatePickerFragment. The chosen date is written back as a server timestamp. The string
 * displayDate doubles as state: it equals the date pattern itself when no date is set, and the
 * constructor, hasValidValue and transformValues all test against that pattern. The constructor
 * parses the stored value into calendar, and onDateSelected replaces both calendar and displayDate
 * before notifying the refresher.
 */
package app.ownership.fields;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import ui.forms.BaseFormField;
import ui.forms.FieldChangeListener;
import ui.forms.FormField;

import app.binding.DateFieldBinding;

import java.util.Calendar;
import java.util.HashMap;

import app.common.DateUtils2;

import logging.Logger;

import config.AppConfig;

import ui.picker.DatePickerFragment;

import alrelio.android.consumer.ownership.models.DeviceDetailField;


public class DateField extends BaseFormField<DateFieldBinding> implements DatePickerFragment.DatePickerListener {

    private final FragmentManager fragmentManager;
    /**
     * Uses the pattern from DateUtils2, or "dd MMM, yyyy" when that is empty. The same string is
     * shown in the hint as the "no date" placeholder.
     */
    private String dateFormat;
    /**
     * Either a formatted date or exactly dateFormat, which marks the field as unset.
     */
    private String displayDate;

    /**
     * Starts as the current time and is overwritten only from a stored date or a picker choice. An
     * unset field never sends it, because transformValues checks displayDate first.
     */
    private Calendar calendar;

    public DateField(DeviceDetailField detailField, FormField formField, Context context, FieldChangeListener changeListener, boolean adapterMode, boolean editable, FragmentManager fragmentManager) {
        super(detailField, formField, context,
                DateFieldBinding.inflate(((Activity) context).getLayoutInflater()),
                changeListener, adapterMode, editable);

        dateFormat = !TextUtils.isEmpty(DateUtils2.getDateFormat()) ? DateUtils2.getDateFormat() : "dd MMM, yyyy";
        calendar = Calendar.getInstance();
        displayDate = !TextUtils.isEmpty(detailField.getValue())
                ? DateUtils2.formatServerDate(detailField.getValue(), dateFormat, context)
                : dateFormat;
        // dates around the epoch are treated as not set
        if (TextUtils.isEmpty(displayDate) || displayDate.endsWith("1970") || displayDate.endsWith("1971") || displayDate.endsWith("1969")) {
            // For example, a stored value formatting to "01 Jan, 1970" ends with "1970" and falls
            // back to the placeholder.
            displayDate = dateFormat;
        }
        // Only a real date is parsed back, so calendar matches what the hint shows.
        if (!displayDate.equals(dateFormat)) {
            calendar.setTime(DateUtils2.parseDate(displayDate, dateFormat, context));
        }
        this.fragmentManager = fragmentManager;
        binding.dateLayout.setOnClickListener(this::onDateClicked);
    }

    @Override
    protected boolean hasValidValue() {
        // Reads the visible hint rather than displayDate and compares it with the pattern
        // case-insensitively.
        return !binding.hintText.getText().toString().equalsIgnoreCase(dateFormat);
    }

    @Override
    protected HashMap<String, Object> transformValues(HashMap<String, Object> valueMap) {
        // Nothing is sent when the field is not enabled or still shows the placeholder.
        if (adapterMode && editable && !displayDate.equals(dateFormat)) {
            valueMap.put(detailField.getField(), DateUtils2.formatCalendarForServer(calendar, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context, false));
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
        // isDateValid always returns true, so the mandatory check reduces to "a date is shown" and
        // the optional check always passes.
        return hasValidValue() && isDateValid();
    }

    @Override
    protected boolean validateOptional() {
        return isDateValid();
    }

    protected boolean isDateValid() {
        return true;
    }

    @Override
    protected View wrapView(View v) {
        binding.valueText.setText(detailField.getDisplayText());
        binding.hintText.setText(displayDate);
        binding.labelText.setText(detailField.getFieldDescription());
        // The description label appears only for editable fields that have a non-empty
        // description.
        binding.labelText.setVisibility(editable && !TextUtils.isEmpty(detailField.getFieldDescription()) ? View.VISIBLE : View.GONE);
        binding.icon.setVisibility(editable && adapterMode ? View.VISIBLE : View.GONE);
        binding.dateRoot.setVisibility((editable && adapterMode) || AppConfig.useAlternateUi ? View.GONE : View.VISIBLE);
        return super.wrapView(v);
    }

    @Override
    public void onDateSelected(Calendar calendar) {
        this.calendar = calendar;
        // Reformatting with the same pattern makes displayDate differ from dateFormat, so
        // transformValues will now send the picked date.
        displayDate = DateUtils2.formatCalendar(calendar, dateFormat, context);
        binding.hintText.setText(displayDate);
        Logger.log("Date value changed");
        if (refresher != null) {
            refresher.onFieldChanged();
        }
    }

    public void showDatePicker() {
        // The picker opens only for an enabled field; clicks on read-only fields are ignored.
        if (editable && adapterMode) {
            if (AppConfig.useAlternateUi) {
                DatePickerFragment.newInstanceWithMinDate(this, "Select Date", detailField.isFutureDateAllowed()).show(fragmentManager, "Select Date");
            } else {
                DatePickerFragment.newInstanceWithMinDate(this, "Select Date", detailField.isFutureDateAllowed()).show(fragmentManager, "Select Date");
            }
        }
    }

    private void onDateClicked(View view) {
        showDatePicker();
    }
}
