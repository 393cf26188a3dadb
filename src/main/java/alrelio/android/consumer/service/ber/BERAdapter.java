/*
 * Lists BEROption choices in a RecyclerView, one item_ber_option row each. Each row shows the
 * heading and the description, a proceed arrow for button options and, when the option asks for
 * it, a nested list of description lines. Binding builds a new AccessoriesAdapter for that nested
 * list each time a row is bound. Taps on a row go to the listener set by setOptionClickListener,
 * along with the option and its position. selectedPosition starts at -1 for no selection;
 * setSelectedPosition changes it and redraws all rows, and getSelectedOption maps it back to an
 * option.
 */
package alrelio.android.consumer.service.ber;

import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.AddressClickListener;
import alrelio.android.consumer.service.models.ber.BEROption;

public class BERAdapter extends RecyclerView.Adapter<BERAdapter.ViewHolder> {

    private final ArrayList<BEROption> options;
    private final Context context;
    /**
     * -1 means nothing is selected, and getSelectedOption then returns null.
     */
    private int selectedPosition = -1;
    private AddressClickListener listener;

    BERAdapter(Context context, ArrayList<BEROption> options) {
        this.context = context;
        this.options = options;
    }

    @Override
    public BERAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_ber_option, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public void bindItem(ViewHolder holder, int position) {

        BEROption option = options.get(position);
        holder.tvBEROptionTitle.setText(option.getSectionHeading());
        holder.tvBEROptionDescription.setText(option.getSectionDescription());

        // Visibility is set in both branches because a recycled row keeps whatever state the item
        // it showed before left on it.
        if (option.isButton())
            holder.ivProceedOption.setVisibility(View.VISIBLE);
        else
            holder.ivProceedOption.setVisibility(View.GONE);

        if (option.isShowDescriptionList()) {
            // A fresh layout manager and adapter are created on every bind, so the nested list
            // always shows this option's own lines.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            AccessoriesAdapter adapter = new AccessoriesAdapter(option.getDescriptionListDetails());
            holder.rvOptionLists.setLayoutManager(layoutManager);
            holder.rvOptionLists.setAdapter(adapter);
            holder.rvOptionLists.setVisibility(View.VISIBLE);
        } else {
            holder.rvOptionLists.setVisibility(View.GONE);
        }

        // The lambda captures option and position as of this bind, but listener is read at tap
        // time, so a listener set after binding still receives clicks; with none set, the tap is
        // ignored.
        holder.rlBEROption.setOnClickListener(v -> {
            if (listener != null)
                listener.onItemClick(holder.rlBEROption, option, position);
        });

        // Only the last row hides its divider; for example, with 3 options only position 2 hides
        // it, and with a single option that one row hides it.
        if (position == options.size() - 1) {
            holder.divider.setVisibility(View.GONE);
        } else {
            holder.divider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // notifyDataSetChanged makes the RecyclerView rebind every visible row.
        notifyDataSetChanged();
    }

    BEROption getSelectedOption() {
        // The only check is for -1: a position at or beyond options.size() throws
        // IndexOutOfBoundsException.
        return selectedPosition == -1 ? null : options.get(selectedPosition);
    }

    void setOptionClickListener(AddressClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.llOption)
        LinearLayout rlBEROption;
        @BindView(R.id.tvOptionTitle)
        TextView tvBEROptionTitle;
        @BindView(R.id.tvOptionDescription)
        TextView tvBEROptionDescription;
        @BindView(R.id.ivProceedOption)
        ImageView ivProceedOption;
        @BindView(R.id.rvOptionLists)
        RecyclerView rvOptionLists;
        @BindView(R.id.vBEROptionDivider)
        View divider;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
