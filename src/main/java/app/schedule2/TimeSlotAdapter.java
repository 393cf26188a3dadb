/*
 * RecyclerView adapter for a list of time slots with one selected slot. The initial selection is
 * the first active slot, or 0 if none is active. Inactive slots are bound disabled and unselected.
 * Clicks move the selection and report it to a listener. A static helper measures how wide a slot
 * item would be for a given text.
 */
package app.schedule2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.service.models.schedule.TimeSlot;

public class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotAdapter.SlotViewHolder> {

    private ArrayList<TimeSlot> slots;
    private int selectedPosition;
    private OnSlotClickListener listener;
    private Context context;

    public TimeSlotAdapter(Context context, ArrayList<TimeSlot> slots) {
        this.slots = slots;
        // findSelectedIndex uses only slots, so it can run before context is assigned.
        this.selectedPosition = findSelectedIndex();
        this.context = context;
    }

    private int findSelectedIndex() {
        int selected = 0;
        for (int i = 0; i < slots.size(); i++) {
            if (slots.get(i).isActive()) {
                selected = i;
                break;
            }
        }
        return selected;
    }

    // Measures a slot item showing the given text and adds the 10dp margin on both sides.
    @SuppressLint("InflateParams")
    public static int measureSlotWidth(Context context, String slotText, int height) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Inflating with a null parent means no layout params from a parent are applied. That
        // suppresses the lint check named above.
        View view = LayoutInflater.from(context).inflate(R.layout.item_schedule_timeslot, null);
        TextView slotText1 = view.findViewById(R.id.tvSlot);
        slotText1.setText(slotText);
        view.measure(widthSpec, heightSpec);
        // Example: if the view measures 150 px and the dimension resolves to 25 px, the method
        // returns 150 + 25 * 2 = 200.
        return view.getMeasuredWidth() + context.getResources().getDimensionPixelSize(R.dimen
                ._10dp) * 2;
    }

    /**
     * Each branch sets every state, because a recycled holder may carry state from a slot of the
     * other kind. An inactive slot shows as unselected even when it sits at selectedPosition.
     */
    @Override
    public void onBindViewHolder(@NonNull SlotViewHolder viewHolder, int i) {
        TimeSlot slot = slots.get(i);
        viewHolder.slotText.setText(slot.getDisplayTime());

        if (!slot.isActive()) {
            viewHolder.slotLayout.setClickable(false);
            viewHolder.slotLayout.setEnabled(false);
            viewHolder.slotText.setEnabled(false);
            viewHolder.slotLayout.setSelected(false);
            viewHolder.slotText.setSelected(false);
        } else {
            viewHolder.slotLayout.setClickable(true);
            viewHolder.slotLayout.setEnabled(true);
            viewHolder.slotText.setEnabled(true);
            viewHolder.itemView.setSelected(selectedPosition == i);
            viewHolder.slotLayout.setSelected(selectedPosition == i);
            viewHolder.slotText.setSelected(selectedPosition == i);
        }
    }

    @NonNull
    @Override
    public SlotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_schedule_timeslot, parent, false);
        return new SlotViewHolder(itemView);
    }

    /**
     * No bounds check here, unlike getSelectedSlot.
     */
    public TimeSlot getSlot(int index) {
        return slots.get(index);
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    /**
     * Returns null instead of throwing when the list is null or shorter than the selection. For
     * example, an empty list with selectedPosition 0 gives null.
     */
    public TimeSlot getSelectedSlot() {
        return slots != null && slots.size() > selectedPosition ? slots.get(selectedPosition) :
                null;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnSlotClickListener(OnSlotClickListener slotClickListener) {
        this.listener = slotClickListener;
    }

    public interface OnSlotClickListener {
        void onClick(View view, int position);
    }

    public class SlotViewHolder extends RecyclerView.ViewHolder {

        final TextView slotText;
        final TextView premiumText;
        final LinearLayout slotLayout;

        public SlotViewHolder(@NonNull View itemView) {
            super(itemView);
            slotText = itemView.findViewById(R.id.tvSlot);
            premiumText = itemView.findViewById(R.id.tvPremiumCharge);
            slotLayout = itemView.findViewById(R.id.llSlot);

            itemView.setOnClickListener(this::onItemClick);
        }

        /**
         * Clicks are ignored until a listener is set. Otherwise the old and new positions are both
         * rebound so the highlight moves. The selection is stored from getLayoutPosition, while
         * the listener gets getBindingAdapterPosition.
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
