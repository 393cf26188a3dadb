/*
 * A dialog fragment that shows a TimePicker, records the chosen hour and minute into a Calendar,
 * and hands that Calendar over on confirm. newInstance stores the title in the arguments and sets
 * the listener as a field. Without that listener, the host activity receives the result.
 * onViewCreated styles the spinners, applies the title, creates the calendar at the current moment
 * and wires the change and confirm listeners. Confirming without a change reports the hour and
 * minute from when the view was created.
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
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import app.binding.TimePickerDialogBinding;

import java.lang.reflect.Field;
import java.util.Calendar;

import oneplus.consumer.android.R;

import logging.Logger;
import alrelio.base.sdk.util.ActivityUtilsKt;

public class TimePickerFragment extends DialogFragment {

    TimePickerDialogBinding binding;
    /**
     * Null until onViewCreated. onTimeChanged then writes only HOUR_OF_DAY and MINUTE, so the date
     * part stays the day the view was created.
     */
    private Calendar calendar;
    private TimePickerListener listener;

    private Context context;

    /**
     * The spinner ids are looked up by name in the system resources. A spinner that is not found
     * arrives as null and is skipped.
     */
    private void styleTimePicker(TimePicker timePicker) {
        // The hour/minute/am-pm spinners are internal framework views, looked up by their ids
        Resources system = Resources.getSystem();
        int hourId = system.getIdentifier("hour", "id", "android");
        int minuteId = system.getIdentifier("minute", "id", "android");
        int ampmId = system.getIdentifier("amPm", "id", "android");

        NumberPicker hourPicker = timePicker.findViewById(hourId);
        NumberPicker minutePicker = timePicker.findViewById(minuteId);
        NumberPicker ampmPicker = timePicker.findViewById(ampmId);

        styleNumberPicker(hourPicker);
        styleNumberPicker(minutePicker);
        styleNumberPicker(ampmPicker);
    }

    /**
     * The hour is on the 24-hour scale whatever the picker displays, so 3 PM arrives as 15.
     */
    private void onTimeChanged(TimePicker timePicker, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    /**
     * Without a listener, the activity is cast to TimePickerListener unchecked. A host that does
     * not implement it throws, not silently skips. Dismiss runs after either call.
     */
    private void onConfirmClicked(View v) {
        if (listener != null) {
            listener.onTimeSelected(calendar);
        } else {
            TimePickerListener fallbackListener = (TimePickerListener) getActivity();
            if (fallbackListener != null) fallbackListener.onTimeSelected(calendar);
        }

        dismiss();
    }

    public static TimePickerFragment newInstance(TimePickerListener listener, String title) {
        TimePickerFragment datePickerFragment = new TimePickerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        datePickerFragment.setArguments(bundle);

        datePickerFragment.setListener(listener);

        return datePickerFragment;
    }

    /**
     * Each pass over the child count makes the same assignment, so a picker without children is
     * never recoloured. Failures are only logged.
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
        binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_select_time, container, false);
        context = binding.getRoot().getContext();

        return binding.getRoot();
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes non-null arguments, which newInstance provides. A null or empty title leaves the
        // layout's text.
        String title = getArguments().getString("Title", null);
        styleTimePicker(binding.timePicker);

        // On tablets the picker is scaled by 1.15, slightly less than the 1.2 used in the date
        // picker.
        if (ActivityUtilsKt.isOnTablet(context)) {
            binding.timePicker.setScaleX(1.15f);
            binding.timePicker.setScaleY(1.15f);
        }

        if (!TextUtils.isEmpty(title)) {
            binding.titleText.setText(title);
        }

        // Must be set before a change listener can fire, because onTimeChanged writes into it.
        calendar = Calendar.getInstance();

        binding.timePicker.setOnTimeChangedListener((v, h, m) -> onTimeChanged(v, h, m));
        binding.confirmButton.setOnClickListener(v -> onConfirmClicked(v));
    }

    private void setListener(TimePickerListener listener) {
        this.listener = listener;
    }


    public interface TimePickerListener {
        void onTimeSelected(Calendar calendar);
    }
}
