/*
 * Shows a time picker in a bottom sheet and passes the chosen time on when the confirm button is
 * pressed. newInstance stores the title in the arguments and the listener in a field. onCreateView
 * binds the views and saves the context, and onViewCreated styles the picker, creates the calendar
 * and copies each time change into it. Confirming hands the calendar to the listener, or else to
 * the host activity, and then dismisses the sheet.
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
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.lang.reflect.Field;
import java.util.Calendar;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.base.sdk.util.ActivityUtilsKt;

public class SelectTimeFragment extends BottomSheetDialogFragment {
    // View Declarations
    @BindView(R.id.tvHeading)
    TextView tvHeading;
    @BindView(R.id.tpDamageTime)
    TimePicker timePicker;
    @BindView(R.id.btnNext)
    Button btnNext;

    /**
     * Starts at the moment the view was created; only hour and minute change later, so the date,
     * seconds and milliseconds stay from that moment.
     */
    private Calendar calendar;
    private TimeSelectedListener listener;
    private Context context;

    /**
     * Looks up the internal hour, minute and AM/PM pickers by system id; any the layout lacks
     * comes back null and is skipped.
     */
    private void setStyleInTimePickerDividers(TimePicker picker) {
        Resources system = Resources.getSystem();

        int hourId = system.getIdentifier("hour", "id", "android");
        int minId = system.getIdentifier("minute", "id", "android");
        int amPmId = system.getIdentifier("amPm", "id", "android");

        NumberPicker hourPicker = picker.findViewById(hourId);
        NumberPicker minPicker = picker.findViewById(minId);
        NumberPicker amPmPicker = picker.findViewById(amPmId);

        styleDivider(hourPicker);
        styleDivider(minPicker);
        styleDivider(amPmPicker);
    }

    /**
     * The listener gives the hour on a 24-hour scale, so 3:45 PM becomes HOUR_OF_DAY 15 and MINUTE
     * 45; the picker argument is not used.
     */
    private void setCalendarTime(TimePicker datePicker, int hour, int minute) {
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
    }

    /**
     * The listener wins if set; otherwise the host activity is treated as the receiver, and with
     * no activity nothing is delivered. The sheet is dismissed in either case.
     */
    private void onConfirmClicked(View view) {
        if (listener != null) {
            listener.onTimeSelected(calendar);
        } else {
            TimeSelectedListener activity = (TimeSelectedListener) getActivity();
            if (activity != null) {
                activity.onTimeSelected(calendar);
            }
        }

        dismiss();
    }

    public static SelectTimeFragment newInstance(TimeSelectedListener listener, String title) {
        SelectTimeFragment selectTimeFragment = new SelectTimeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        selectTimeFragment.setArguments(bundle);
        selectTimeFragment.setListener(listener);
        return selectTimeFragment;
    }

    // Recolours the picker's selection divider through its private field
    private void styleDivider(NumberPicker picker) {
        if (picker == null) {
            return;
        }

        // Sets the same field once per child; a failure to reach it is logged, not thrown, and the
        // divider keeps its default look.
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
        View view = inflater.inflate(R.layout.bottomsheet_select_time, container, false);
        ButterKnife.bind(this, view);
        // Saved before onViewCreated, whose divider styling needs it for the colour.
        context = view.getContext();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Assumes the arguments exist, which newInstance ensures; a null or empty title keeps the
        // layout's heading.
        String title = getArguments().getString("Title", null);
        setStyleInTimePickerDividers(timePicker);

        if (ActivityUtilsKt.isOnTablet(context)) {
            timePicker.setScaleX(1.15f);
            timePicker.setScaleY(1.15f);
        }


        if (!TextUtils.isEmpty(title)) {
            tvHeading.setText(title);
        }

        calendar = Calendar.getInstance();
        // Fires on changes only, and nothing copies the picker's starting time, so confirming
        // before any change returns the calendar as it was created.
        timePicker.setOnTimeChangedListener((timePicker, i, i1) -> {
            setCalendarTime(timePicker, i, i1);
        });


        btnNext.setOnClickListener(view1 -> {
            onConfirmClicked(view1);
        });
    }

    private void setListener(TimeSelectedListener listener) {
        this.listener = listener;
    }

    public interface TimeSelectedListener {
        void onTimeSelected(Calendar calendar);
    }
}
