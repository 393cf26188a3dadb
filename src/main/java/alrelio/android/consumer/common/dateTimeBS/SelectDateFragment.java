/*
 * Shows a date picker in a bottom sheet and hands the chosen date to a receiver when the confirm
 * button is pressed. A factory method stores the title, an optional min-date flag and a listener
 * or callback. onCreateView binds the views and saves the context. onViewCreated then styles the
 * picker, sets its bounds and starting date, and keeps the calendar field in step with each
 * change. On confirm, the calendar goes to the first receiver found and the sheet is dismissed.
 */
package alrelio.android.consumer.common.dateTimeBS;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;
import java.util.Calendar;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.base.sdk.util.ActivityUtilsKt;

public class SelectDateFragment extends BottomSheetDialogFragment {

    // View Declarations
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.dpDeviceDate)
    DatePicker datePicker;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Holds the selected date; it is created in onViewCreated, so it is null until the view
     * exists.
     */
    private Calendar calendar;
    /**
     * At most one of these two is set, by whichever factory method was used.
     */
    private DateSelectedListener listener;
    private DateCallback callback;
    private Context context;

    /**
     * Looks up the platform's internal day, month and year pickers by their system ids; any that
     * the picker's current layout lacks come back null and are skipped.
     */
    private void setStyleInDatePickerDividers(DatePicker picker) {
        Resources system = Resources.getSystem();

        int dayId = system.getIdentifier("day", "id", "android");
        int monthId = system.getIdentifier("month", "id", "android");
        int yearId = system.getIdentifier("year", "id", "android");

        NumberPicker dayPicker = picker.findViewById(dayId);
        NumberPicker monthPicker = picker.findViewById(monthId);
        NumberPicker yearPicker = picker.findViewById(yearId);

        styleDivider(dayPicker);
        styleDivider(monthPicker);
        styleDivider(yearPicker);
    }

    /**
     * Month is passed through zero-based, as both DatePicker and Calendar count it; the picker
     * argument is not used.
     */
    private void setCalendarDate(DatePicker datePicker, int year, int month, int day) {
        calendar.set(Calendar.DATE, day);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.YEAR, year);
    }

    /**
     * Delivers the date to one receiver in this order: the listener, the callback, then the host
     * activity if it implements either interface, with DateSelectedListener tried first. If none
     * match, nothing is delivered, but the sheet still closes.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onDateSelected(calendar);
        } else if (callback != null) {
            callback.onDateSelected(calendar);
        } else if (getActivity() != null) {
            if (getActivity() instanceof DateSelectedListener) {
                DateSelectedListener activity = (DateSelectedListener) getActivity();
                if (activity != null) {
                    activity.onDateSelected(calendar);
                }
            } else if (getActivity() instanceof DateCallback) {
                DateCallback activity = (DateCallback) getActivity();
                if (activity != null) {
                    activity.onDateSelected(calendar);
                }
            }
        }

        dismiss();
    }

    /**
     * Each factory puts the title in the arguments and keeps the receiver in a field; only the
     * three-argument form stores MinDate, which otherwise reads as false.
     */
    public static SelectDateFragment newInstance(DateCallback callback, String title) {
        SelectDateFragment selectDateFragment = new SelectDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        selectDateFragment.setArguments(bundle);
        selectDateFragment.setCallback(callback);
        return selectDateFragment;
    }

    public static SelectDateFragment newInstance(DateSelectedListener listener, String title) {
        SelectDateFragment selectDateFragment = new SelectDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        selectDateFragment.setArguments(bundle);
        selectDateFragment.setListener(listener);
        return selectDateFragment;
    }

    public static SelectDateFragment newInstance(DateSelectedListener listener, String title, boolean setMinDate) {
        SelectDateFragment selectDateFragment = new SelectDateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putBoolean("MinDate", setMinDate);
        selectDateFragment.setArguments(bundle);
        selectDateFragment.setListener(listener);
        return selectDateFragment;
    }

    // Recolours the picker's selection divider through its private field
    private void styleDivider(NumberPicker picker) {
        if (picker == null) {
            return;
        }

        // Sets the same field once per child; a failure to reach it is logged rather than thrown.
        int count = picker.getChildCount();
        for (int i = 0; i < count; i++) {
            try {
                Field dividerField = picker.getClass().getDeclaredField("mSelectionDivider");
                dividerField.setAccessible(true);
                ColorDrawable colorDrawable =
                        new ColorDrawable(androidx.core.content.ContextCompat.getColor(context, R.color.secondaryColor));
                dividerField.set(picker, colorDrawable);
            } catch (Exception e) {
                Logger.logError(e.getLocalizedMessage());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_select_date, container, false);
        ButterKnife.bind(this, view);
        // Must be saved here, before onViewCreated, because the divider styling there reads it for
        // the colour.
        context = view.getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String title = getArguments().getString("Title", null);
        setStyleInDatePickerDividers(datePicker);

        if (ActivityUtilsKt.isOnTablet(context)) {
            datePicker.setScaleX(1.2f);
            datePicker.setScaleY(1.2f);
        }
        boolean setMinDate = getArguments().getBoolean("MinDate", false);

        if (!TextUtils.isEmpty(title)) {
            tvHeading.setText(title);
        }

        Calendar today = Calendar.getInstance();

        // A callback takes over the bounds and the start date, and the MinDate flag is then
        // ignored; a value of zero or less from getMaxDate or getMinDate leaves that bound unset.
        if (callback != null) {
            if (callback.getInitialDate() != null) {
                today = callback.getInitialDate();
            }

            if (callback.getMaxDate() > 0) {
                datePicker.setMaxDate(callback.getMaxDate());
            }
            if (callback.getMinDate() > 0) {
                // The lower bound sits 500 ms before the callback's value; for example, 1,000,000
                // gives 999,500.
                datePicker.setMinDate(callback.getMinDate() - 500);
            }
        } else {
            // Without a callback, the flag picks one bound: false caps the picker at now so no
            // future date can be chosen, and true sets the minimum 5000 ms before now so earlier
            // days are blocked.
            if (!setMinDate) {
                datePicker.setMaxDate(System.currentTimeMillis());
            } else {
                datePicker.setMinDate(System.currentTimeMillis() - 5000);
            }
        }

        // This starts at the current moment, and its date fields are then set from the picker, so
        // only the date fields ever differ from now.
        calendar = Calendar.getInstance();

        // Starts the picker on the callback's initial date or today, and from then on every change
        // is copied into the calendar.
        datePicker.init(today.get(Calendar.YEAR),
                today.get(Calendar.MONTH),
                today.get(Calendar.DAY_OF_MONTH), (picker, year, month, day) -> {
                    setCalendarDate(picker, year, month, day);
                });
        // Copies the date the picker actually shows, so confirming without touching the picker
        // still returns it.
        setCalendarDate(datePicker, datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());

        btnNext.setOnClickListener(view1 -> {
            onConfirmClicked(view1);
        });
    }

    private void setCallback(DateCallback callback) {
        this.callback = callback;
    }

    private void setListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    public interface DateSelectedListener {
        void onDateSelected(Calendar calendar);
    }

    /**
     * Receiver that also supplies the bounds in epoch milliseconds and the starting date; a null
     * initial date means today.
     */
    public interface DateCallback {
        long getMaxDate();

        Calendar getInitialDate();

        long getMinDate();

        void onDateSelected(Calendar calendar);
    }


}
