/*
 * RecyclerView adapter for a row of schedule dates with one selected item. On construction, the
 * first date that has an active time slot is selected. Every date before it is marked inactive,
 * which changes the caller's list. Binding labels positions 0 and 1 as today and tomorrow and
 * shows a formatted date elsewhere. It then sets each item's enabled and selected state. A click
 * moves the selection, rebinds the old and new items, and tells the registered listener.
 */
package app.schedule2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import oneplus.consumer.android.R;

import app.common.DateUtils2;

import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.schedule.TimeSlot;

public class ScheduleDateAdapter extends RecyclerView.Adapter<ScheduleDateAdapter.DateViewHolder> {

    private final Context context;
    private final ArrayList<ScheduleDate> dates;
    /**
     * Index into dates. It is 0 when no date has an active slot, including an empty list. In that
     * case getSelectedDate throws IndexOutOfBoundsException.
     */
    private int selectedPosition;

    private OnDateClickListener listener;

    public ScheduleDateAdapter(Context context, ArrayList<ScheduleDate> dates) {
        this.context = context;
        this.dates = dates;
        // Must run after dates is assigned, because findSelectedIndex reads and mutates it.
        this.selectedPosition = findSelectedIndex();
    }

    // Picks the first date with an active slot; every date before it is marked inactive.
    private int findSelectedIndex() {
        // Example: slots active only on the third date gives selected = 2, and dates 0 and 1 are
        // set inactive. If no date qualifies, the loop marks all of them inactive and 0 is
        // returned.
        int selected = 0;
        for (int i = 0; i < dates.size(); i++) {
            if (hasActiveSlot(dates.get(i))) {
                selected = i;
                break;
            } else {
                dates.get(i).setActive(false);
            }
        }
        return selected;
    }

    /**
     * True as soon as one slot is active. A date with an empty slot list counts as having none.
     */
    private boolean hasActiveSlot(ScheduleDate scheduleDate) {
        ArrayList<TimeSlot> slots = scheduleDate.getSlots();
        boolean hasActiveSlot = false;
        for (int j = 0; j < slots.size(); j++) {
            if (slots.get(j).isActive()) {
                hasActiveSlot = true;
                break;
            }
        }
        return hasActiveSlot;
    }

    /**
     * Positions 0 and 1 always get the today or tomorrow label, whatever date they hold.
     * setItemSelected runs after setItemEnabled, so its value overrides the selection reset done
     * for disabled items.
     */
    @Override
    public void onBindViewHolder(@NonNull DateViewHolder viewHolder, int position) {
        if (position == 0 || position == 1) {
            bindDayLabel(viewHolder, position);
        } else {
            ScheduleDate date = dates.get(position);
            bindDate(viewHolder, date);
        }
        ScheduleDate scheduleDate = dates.get(position);
        boolean hasActiveSlot = hasActiveSlot(scheduleDate);
        setItemEnabled(viewHolder, hasActiveSlot);
        setItemSelected(viewHolder, selectedPosition == position);
    }

    @NonNull
    @Override
    public DateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_date, parent, false);
        return new DateViewHolder(itemView);
    }

    public ScheduleDate getSelectedDate() {
        return dates.get(selectedPosition);
    }

    @Override
    public int getItemCount() {
        return dates.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * The Date is first rendered as an English-locale timestamp string, then handed to DateUtils2
     * with the "E, dd MMM" pattern for display. Visibility is reset both here and in bindDayLabel
     * because recycled holders may come from the other kind of row.
     */
    private void bindDate(@NonNull DateViewHolder dateViewHolder, @NonNull ScheduleDate scheduleDate) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale
                .ENGLISH);
        String formattedDate = simpleDateFormat.format(scheduleDate.getDate());

        String dateText = DateUtils2.formatDate(formattedDate,
                "E, dd MMM",
                context);
        dateViewHolder.dateText.setText(dateText);
        dateViewHolder.todayText.setVisibility(View.GONE);
        dateViewHolder.dateText.setVisibility(View.VISIBLE);
    }

    /**
     * Disabling also clears the selected state of all three views. Enabling leaves their selection
     * as it was.
     */
    private void setItemEnabled(@NonNull DateViewHolder viewHolder, boolean enabled) {
        viewHolder.layout.setEnabled(enabled);
        viewHolder.dateText.setEnabled(enabled);
        viewHolder.todayText.setEnabled(enabled);
        if (!enabled) {
            viewHolder.layout.setSelected(false);
            viewHolder.dateText.setSelected(false);
            viewHolder.todayText.setSelected(false);
        }
    }

    private void setItemSelected(@NonNull DateViewHolder viewHolder, boolean selected) {
        viewHolder.itemView.setSelected(selected);
        viewHolder.layout.setSelected(selected);
        viewHolder.dateText.setSelected(selected);
        viewHolder.todayText.setSelected(selected);
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Uses the holder's own context to load the strings. It shows todayText and hides dateText,
     * the reverse of bindDate.
     */
    private void bindDayLabel(@NonNull DateViewHolder viewHolder, int position) {
        viewHolder.todayText.setText(position == 0 ? viewHolder.context
                .getString(R.string.today)
                : viewHolder.context.getString(R.string.tomorrow));
        viewHolder.todayText.setVisibility(View.VISIBLE);
        viewHolder.dateText.setVisibility(View.GONE);
    }

    public interface OnDateClickListener {
        void onClick(View view, int position);
    }

    /**
     * Inner, non-static class, so click handling can read listener and selectedPosition and call
     * notifyItemChanged on the enclosing adapter.
     */
    public class DateViewHolder extends RecyclerView.ViewHolder {

        final Context context;
        final LinearLayout layout;
        final TextView dateText;
        final TextView todayText;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            layout = itemView.findViewById(R.id.llScheduleDate);
            dateText = itemView.findViewById(R.id.tvDate);
            todayText = itemView.findViewById(R.id.tvToday);

            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * Without a listener, clicks do not change the selection. Notifying the old position
         * before the new one makes both rebind. The old item loses its highlight and the new one
         * gains it. Selection uses getLayoutPosition, while the listener receives
         * getBindingAdapterPosition.
         */
        private void onItemClick(View v) {
            if (listener != null) {
                notifyItemChanged(selectedPosition);
                selectedPosition = getLayoutPosition();
                notifyItemChanged(selectedPosition);
                listener.onClick(v, getBindingAdapterPosition());
            }
        }
    }
}
