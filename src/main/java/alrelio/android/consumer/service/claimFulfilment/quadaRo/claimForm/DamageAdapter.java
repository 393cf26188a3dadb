/*
 * Supplies damage-type choices as tappable text items laid out three to a row, and tracks which
 * one is chosen. getView reuses rows through a ViewHolder stored as the view's tag and marks the
 * chosen row as selected. It also sets a click handler that reports the choice to the listener,
 * records it and redraws the list. The claim form can preset or read the choice with
 * setSelectedPosition and getSelectedDamage.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.AddressClickListener;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;

public class DamageAdapter extends BaseAdapter {

    /**
     * -1 means nothing has been tapped or preset yet.
     */
    private int selectedPosition = -1;
    private final ArrayList<DamageResponse> damageResponses;
    private final AddressClickListener listener;

    public DamageAdapter(ArrayList<DamageResponse> damageResponses, AddressClickListener listener) {
        this.damageResponses = damageResponses;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return damageResponses.size();
    }

    @Override
    public Object getItem(int position) {
        return damageResponses.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {

        final DamageResponse response = damageResponses.get(position);

        final ViewHolder viewHolder;

        if (v != null) {
            viewHolder = (ViewHolder) v.getTag();
        } else {
            v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_damage_type, parent, false);
            viewHolder = new ViewHolder(v);
            v.setTag(viewHolder);
        }

        if (position == selectedPosition) {
            viewHolder.tvDamage.setSelected(true);
        } else {
            viewHolder.tvDamage.setSelected(false);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.tvDamage.getLayoutParams();

        // Items are laid out three per row; margins depend on the column
        if (position % 3 == 1) {
            // setMargins takes raw pixels. Position 4 (4 % 3 = 1) is in the middle column and gets
            // 5 on both sides. Position 5 is in the right column and gets only a left margin, and
            // position 3 is in the left column and gets only a right margin. Neighbouring items
            // therefore end up ten pixels apart.
            params.setMargins(5, 0, 5, 0);
        } else if (position % 3 == 2) {
            params.setMargins(5, 0, 0, 0);
        } else {
            params.setMargins(0, 0, 5, 0);
        }

        viewHolder.tvDamage.setLayoutParams(params);
        viewHolder.tvDamage.setText(response.getDisplayText());
        // The handler is set again on every bind, so a reused row reports the position and item it
        // now shows, not the ones it was first built for.
        viewHolder.tvDamage.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemClick(view, response, position);
            }
            selectedPosition = position;
            notifyDataSetChanged();

        });

        return v;
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * With nothing selected this falls back to the first item, so it needs a non-empty list.
     */
    DamageResponse getSelectedDamage() {
        return selectedPosition == -1 ? damageResponses.get(0) : damageResponses.get(selectedPosition);
    }

    static class ViewHolder {
        @BindView(R.id.tvDamage)
        TextView tvDamage;

        public ViewHolder(View rootView) {
            ButterKnife.bind(this, rootView);
        }
    }
}
