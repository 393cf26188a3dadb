/*
 * Draws a row of page-indicator dots. getItemCount returns the fixed count given at construction,
 * and each dot gets a selected or unselected drawable depending on whether its position equals the
 * selected index. A nonzero gap switches both drawables to the onboarding variants and adds the
 * gap as a right margin on each dot's container. setSelectedPosition moves the highlight and
 * rebinds every dot.
 */
package on;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import oneplus.consumer.android.R;

public class PageIndicatorAdapter extends RecyclerView.Adapter<PageIndicatorAdapter.IndicatorViewHolder> {

    private final int count;
    private int selected;
    private int gap = 0;

    public PageIndicatorAdapter(int count, int selectedPosition) {
        this.count = count;
        this.selected = selectedPosition;
    }

    public PageIndicatorAdapter(int count, int selectedPosition, int gap) {
        this.count = count;
        this.selected = selectedPosition;
        this.gap = gap;
    }

    @NonNull
    @Override
    public IndicatorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new IndicatorViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_circle_indicator, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull IndicatorViewHolder holder, int position) {
        // With a gap of 0 the inflated layout params stay as they are. For example, count 4,
        // selected 1 and gap 8 give four dots, each with an 8-pixel right margin, and the second
        // dot uses the selected onboarding drawable.
        if (gap != 0) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, gap, 0);
            holder.container.setLayoutParams(layoutParams);
        }
        if (position == selected) {
            holder.indicator.setImageResource(gap != 0 ? R.drawable.selected_circle_onboarding : R.drawable.selected_circle_indicator);
        } else {
            holder.indicator.setImageResource(gap != 0 ? R.drawable.unselect_circle_onboarding : R.drawable.unselected_circle_indicator);
        }
    }

    @Override
    public int getItemCount() {
        return count;
    }

    /**
     * A position outside 0 to count-1 leaves every dot unselected. notifyDataSetChanged rebinds
     * all dots, not just the old and new ones.
     */
    public void setSelectedPosition(int newSelected) {
        this.selected = newSelected;
        notifyDataSetChanged();
    }

    public class IndicatorViewHolder extends RecyclerView.ViewHolder {
        final ImageView indicator;
        final FrameLayout container;

        public IndicatorViewHolder(@NonNull View itemView) {
            super(itemView);
            indicator = itemView.findViewById(R.id.ivIndicator);
            container = itemView.findViewById(R.id.flContainer);
        }
    }
}
