/*
 * A dialog fragment that shows a DatePicker, keeps the chosen date in a Calendar and hands that
 * Calendar to a listener on confirm. The factories put the title, and optionally a MinDate flag,
 * in the arguments, but set the listener as a plain field. onViewCreated applies the title and
 * sets the bounds, either from a FallbackListener or from the current time. It then seeds the
 * calendar from the shown date and wires onDateChanged and the submit button. On confirm, the date
 * goes to the first available of: the DatePickerListener, the FallbackListener, or a host activity
 * implementing either interface. The dialog then closes.
 */
package ui.picker;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.DateActionBinding;

import java.lang.reflect.Field;
import java.util.Calendar;

import oneplus.consumer.android.R;

import logging.Logger;
import alrelio.base.sdk.util.ActivityUtilsKt;

public class DatePickerFragment extends DialogFragment {

    DateActionBinding binding;
    /**
     * Created in onViewCreated, so it is null until the view exists. onDateChanged writes it and
     * onConfirmClicked passes the same instance out.
     */
    private Calendar calendar;
    private DatePickerListener dateListener;
    private FallbackListener fallbackListener;

    private Context context;

    /**
     * The ids are looked up by name in the system resources. styleNumberPicker skips any spinner
     * that findViewById does not return.
     */
    private void styleDatePicker(DatePicker datePicker) {
        // The day/month/year spinners are internal framework views, looked up by their ids
        Resources system = Resources.getSystem();
        int dayId = system.getIdentifier("day", "id", "android");
        int monthId = system.getIdentifier("month", "id", "android");
        int yearId = system.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = datePicker.findViewById(dayId);
        NumberPicker monthPicker = datePicker.findViewById(monthId);
        NumberPicker yearPicker = datePicker.findViewById(yearId);

        styleNumberPicker(dayPicker);
        styleNumberPicker(monthPicker);
        styleNumberPicker(yearPicker);
    }

    /**
     * DatePicker months are zero-based like Calendar.MONTH, so they pass straight through; picking
     * 3 March arrives as month 2. The time-of-day fields keep whatever Calendar.getInstance gave
     * when the view was created.
     */
    private void onDateChanged(DatePicker datePicker, int year, int month, int day) {
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * The precedence is: the field DatePickerListener, then the field FallbackListener, then the
     * activity. The instanceof checks mean an activity implementing neither gets no callback. The
     * dialog is dismissed in every case.
     */
    private void onConfirmClicked(View view) {
        if (dateListener != null) {
            dateListener.onDateSelected(calendar);
        } else if (fallbackListener != null) {
            fallbackListener.onDateSelected(calendar);
        } else {
            if (getActivity() != null) {
                if (getActivity() instanceof DatePickerListener) {
                    DatePickerListener datePickerListener = (DatePickerListener) getActivity();
                    if (datePickerListener != null) datePickerListener.onDateSelected(calendar);
                } else if (getActivity() instanceof FallbackListener) {
                    FallbackListener fallbackListener = (FallbackListener) getActivity();
                    if (fallbackListener != null) fallbackListener.onDateSelected(calendar);
                }
            }
        }

        dismiss();
    }

    /**
     * The title goes in the arguments under "Title" and is read back in onViewCreated. The
     * listener is only a field here.
     */
    public static DatePickerFragment newInstanceWithFallbackListener(FallbackListener fallbackListener, String title) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        datePickerFragment.setArguments(bundle);

        datePickerFragment.setFallbackListener(fallbackListener);

        return datePickerFragment;
    }

    public static DatePickerFragment newInstance(DatePickerListener dateListener, String title) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        datePickerFragment.setArguments(bundle);

        datePickerFragment.setDateListener(dateListener);

        return datePickerFragment;
    }

    /**
     * The time flag is stored as "MinDate". When it is true and no FallbackListener is set, the
     * picker allows dates from five seconds before now onward. When it is false, the picker allows
     * no date after now.
     */
    public static DatePickerFragment newInstanceWithMinDate(DatePickerListener dateListener, String title, boolean time) {
        DatePickerFragment datePickerFragment = new DatePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putBoolean("MinDate", time);

        datePickerFragment.setArguments(bundle);

        datePickerFragment.setDateListener(dateListener);


        return datePickerFragment;
    }

    /**
     * The same field assignment repeats once per child, so a picker that has no children is never
     * recoloured. Any reflection failure is logged and swallowed, so styling never stops the
     * dialog from opening.
     */
    private void styleNumberPicker(NumberPicker numberPicker) {
        if (numberPicker == null) return;

        final int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                // Recolours the picker's private selection divider via reflection
                Field field = numberPicker.getClass().getDeclaredField("mSelectionDivider");
                field.setAccessible(true);
                ColorDrawable colorDrawable = new ColorDrawable(ContextCompat.getColor(context, R.color.secondaryColor));
                field.set(numberPicker, colorDrawable);
            } catch (Exception e) {
                Logger.log(e.getLocalizedMessage());
            }
        }
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_date, container, false);
        // This context is kept for styleNumberPicker's colour lookup and for the tablet check in
        // onViewCreated.
        context = binding.getRoot().getContext();
        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments is assumed non-null, which holds when the fragment comes from one of the
        // factories.
        String title = getArguments().getString("Title", null);
        styleDatePicker(binding.datePicker);

        if (ActivityUtilsKt.isOnTablet(context)) {
            binding.datePicker.setScaleX(1.2f);
            binding.datePicker.setScaleY(1.2f);
        }

        boolean min_date = getArguments().getBoolean("MinDate", false);
        if (!TextUtils.isEmpty(title)) {
            binding.dateLabel.setText(title);
        }

        // Defaults to today. A FallbackListener with a non-null getInitialDate replaces it.
        Calendar currentCalender = Calendar.getInstance();

        // Fallback bounds apply only when they are positive. For example, getMinDate() of 1000
        // makes the picker's minimum 500, and getMaxDate() of 0 leaves no maximum. The MinDate
        // flag is ignored on this branch.
        if (fallbackListener != null) {
            if (fallbackListener.getInitialDate() != null)
                currentCalender = fallbackListener.getInitialDate();
            if (fallbackListener.getMaxDate() > 0)
                binding.datePicker.setMaxDate(fallbackListener.getMaxDate());
            if (fallbackListener.getMinDate() > 0)
                binding.datePicker.setMinDate(fallbackListener.getMinDate() - 500);
        } else if (!min_date) {
            binding.datePicker.setMaxDate(System.currentTimeMillis());
        } else {
            binding.datePicker.setMinDate(System.currentTimeMillis() - 5000);
        }

        // This is a new instance rather than currentCalender, so an initial date from the listener
        // is never modified. Only its date fields are overwritten below.
        calendar = Calendar.getInstance();

        binding.datePicker.init(currentCalender.get(Calendar.YEAR),
                currentCalender.get(Calendar.MONTH),
                currentCalender.get(Calendar.DAY_OF_MONTH),
                this::onDateChanged);
        // The shown date (the initial date, within the bounds) is what a confirm without a change
        // reports.
        onDateChanged(binding.datePicker, binding.datePicker.getYear(), binding.datePicker.getMonth(),
                binding.datePicker.getDayOfMonth());

        binding.submitButton.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * Called only from the factories, before the fragment is shown.
     */
    private void setFallbackListener(FallbackListener fallbackListener) {
        this.fallbackListener = fallbackListener;
    }

    private void setDateListener(DatePickerListener listener) {
        this.dateListener = listener;
    }

    /**
     * Receives the fragment's own calendar instance, not a copy.
     */
    public interface DatePickerListener {
        void onDateSelected(Calendar calendar);
    }

    /**
     * A listener that may also bound the picker: getMaxDate and getMinDate are epoch milliseconds,
     * zero or less meaning no bound; a null getInitialDate opens on today. A host that sets no
     * bounds implements only onDateSelected.
     */
    public interface FallbackListener {
        void onDateSelected(Calendar calendar);

        default long getMaxDate() {
            return 0;
        }

        default Calendar getInitialDate() {
            return null;
        }

        default long getMinDate() {
            return 0;
        }
    }

}
