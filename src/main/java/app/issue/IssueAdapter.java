/*
 * Shows a mixed list of text headers and selectable issue rows in a RecyclerView, and keeps no
 * list of its own. Every item, the count, the context and the selection limit come through the
 * Callback. Tapping an issue row flips its selected flag and keeps selectedCount in step. A new
 * selection is refused once the Callback's maximum is reached, and every accepted toggle is
 * reported back. Static helpers measure an issue row off-screen and pick selected issues out of a
 * wrapped item list.
 */
package app.issue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LabelRowBinding;
import app.binding.SingleTextBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import app.documents.ButtonClickHandler;
import app.address2.OnPositionClickListener;

import oneplus.consumer.android.R;

import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.Optional;


public class IssueAdapter extends RecyclerView.Adapter<AbstractBetterViewHolder> {
    /**
     * The only data source. getItemCount tolerates null, but getItem, bind and the click handler
     * call it directly.
     */
    private Callback listener;
    /**
     * Counts selections made by taps and is never recomputed from the items. A list that arrives
     * with issues already selected must be seeded through setSelectedCount, or the limit check
     * lets extra taps through. For example, with a maximum of 3, two preselected issues and a
     * count of 0, three more taps are accepted and five issues end up selected.
     */
    private int selectedCount = 0;

    public IssueAdapter(Callback listener) {
        this.listener = listener;
    }

    /**
     * True when at least one issue is selected, despite the name: the first commit negated an empty
     * first match, and every caller reads it so (the issue picker shows Next and sends the issues when
     * it holds, the rating shows Submit).
     */
    public static boolean noneSelected(List<ItemEncapsulator> items) {
        return Optional.orElse(items, new ArrayList<ItemEncapsulator>()).get().stream()
                .anyMatch(IssueAdapter::isSelectedIssue);
    }

    /** The estimate's name for the same check. */
    public static boolean hasSelectedIssues(List<ItemEncapsulator> items) {
        // Delegates so both names use the same anyMatch predicate.
        return noneSelected(items);
    }

    /**
     * Inflates a detached item_issue row and sets the text. It measures the row at exactly the
     * given width with unbounded height, so long text wraps, and then adds two _10dp dimension
     * values. For example, a 40px row with _10dp at 30px returns 100.
     */
    public static int measureHeight(Context context, String issue, int width) {
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        View view = LayoutInflater.from(context).inflate(R.layout.item_issue, null);
        TextView textView = (TextView) view.findViewById(R.id.tvIssue);
        textView.setText(issue);

        view.measure(widthMeasureSpec, heightMeasureSpec);

        return view.getMeasuredHeight()
                + (2 * context.getResources().getDimensionPixelSize(R.dimen._10dp));
    }

    public static int measureWidth(Context context, String issue, int width) {
        // UNSPECIFIED width lets the text lay out at its natural width, so the width argument only
        // acts as a hint here.
        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

        View view = LayoutInflater.from(context).inflate(R.layout.item_issue, null);
        TextView textView = (TextView) view.findViewById(R.id.tvIssue);
        textView.setText(issue);

        view.measure(widthMeasureSpec, heightMeasureSpec);

        return view.getMeasuredWidth()
                + (2 * context.getResources().getDimensionPixelSize(R.dimen._10dp));
    }

    /**
     * Keeps the source order. The stream is opened directly on source, so a null list throws,
     * unlike noneSelected.
     */
    public static List<Issue> getSelectedIssues(ArrayList<ItemEncapsulator> source) {
        return source.stream()
                .filter(item -> {
                    // The && short-circuit means the cast to Issue only runs on type-2 items,
                    // never on header strings.
                    return item.getItemType() == 2
                            && Optional.orElse(((Issue) item.getItem()).isSelected(), false).get();
                })
                .map(IssueAdapter::getIssue)
                .collect(Collectors.toList());
    }

    @Override
    public void onBindViewHolder(AbstractBetterViewHolder holder, int position) {
        ItemEncapsulator item = getItem(position);
        // The raw item goes to the holder, so a type-1 item must be a String and any other type an
        // Issue; otherwise bind fails with a ClassCastException.
        holder.bind(item.getItem(), position);
    }

    @Override
    public AbstractBetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // view type 1 is a text header, every other type is an issue
        if(viewType != 1) {
            LabelRowBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.item_issue,
                            parent,
                            false
                    );

            // The click listener argument is ignored; clicks are wired in bind instead.
            return new IssueViewHolder(binding, null);
        } else {
            SingleTextBinding binding =
                    DataBindingUtil.inflate(
                            LayoutInflater.from(parent.getContext()),
                            R.layout.common_layout_issue_file,
                            parent,
                            false
                    );

            return new TextHeaderViewHolder(binding, null);
        }
    }

    // item type 2 marks an issue
    private static boolean isSelectedIssue(ItemEncapsulator item) {
        return item.getItemType() == 2
                && Optional.orElse(((Issue) item.getItem()).isSelected(), false).get();
    }

    private static Issue getIssue(ItemEncapsulator item) {
        return (Issue) item.getItem();
    }

    @Override
    public int getItemCount() {
        // Without a callback the list shows no rows.
        if (listener == null) return 0;
        return listener.getItemCount();
    }

    public class TextHeaderViewHolder extends AbstractBetterViewHolder<String, SingleTextBinding> {
        protected TextHeaderViewHolder(SingleTextBinding binding, ButtonClickHandler clickHandler) {
            super(binding);
            binding.textView.setClickable(false);
        }

        @Override
        public void bind(String item, int position) {
            binding.textView.setText(item);
            // Style and pixel padding are reapplied on every bind because holders are recycled.
            TextViewCompat.setTextAppearance(binding.textView, R.style.NormalMediumGeneral);

            binding.textView.setPadding(
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._3dp),
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._20dp),
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._3dp),
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._20dp)
            );
        }
    }

    public class IssueViewHolder extends AbstractBetterViewHolder<Issue, LabelRowBinding> {

        protected IssueViewHolder(LabelRowBinding binding, OnPositionClickListener clickListener) {
            super(binding);
        }

        @Override
        public void bind(Issue item, int position) {
            // A locked issue is drawn as selected and disabled whatever its own flag says. The
            // value is captured in the click lambda, so a change in lock state only takes effect
            // after a rebind.
            boolean locked = listener.isLocked(item);
            binding.labelText.setText(item.getDisplayText());
            binding.labelText.setSelected(item.isSelected() || locked);
            binding.rowContainer.setSelected(item.isSelected() || locked);
            binding.labelText.setEnabled(!locked);
            binding.rowContainer.setEnabled(!locked);

            // The cast requires the RecyclerView to use a GridLayoutManager.
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.rowContainer.getLayoutParams();
            layoutParams.setMargins(0,
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._20dp),
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._3dp),
                    listener.getContext().getResources().getDimensionPixelSize(R.dimen._10dp)
            );
            binding.rowContainer.setLayoutParams(layoutParams);

            // Replaces any listener left on a recycled view and captures this bind's position and
            // lock state.
            itemView.setOnClickListener(view -> handleClick(locked, item, position, view));
        }

        /**
         * The count is adjusted before the flag flips. For example, with a maximum of 2 and a
         * count of 2, tapping an unselected issue only calls onLimitReached and nothing changes.
         * Tapping a selected issue drops the count to 1 and clears the flag. notifyItemChanged
         * then rebinds the row to show the new state before the callback hears of the toggle.
         */
        private void handleClick(boolean locked, Issue item, int position, View it) {
            if (locked) return;

            if (!item.isSelected()) {
                // Because the check uses >=, a maximum of 0 blocks every new selection.
                if (selectedCount >= listener.getMaxSelection()) {
                    listener.onLimitReached();
                    return;
                }
                selectedCount++;
            } else {
                selectedCount--;
            }

            item.setSelected(!item.isSelected());
            notifyItemChanged(position);

            listener.onItemToggled(position);
        }
    }

    public ItemEncapsulator getItem(int position) {
        return listener.getItem(position);
    }

    public boolean isNoneSelected() {
        return noneSelected(listener.getItems());
    }

    /**
     * Only forwards to the callback. It neither adjusts selectedCount nor notifies the adapter.
     */
    public void setItemSelected(int position, boolean selected) {
        listener.setSelected(position, selected);
    }

    public void setSelectedCount(int selectedCount) {
        this.selectedCount = selectedCount;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the item type itself, matching the 1-is-header and 2-is-issue checks
        // elsewhere.
        return listener.getItem(position).getItemType();
    }

    /**
     * Implemented by the owner of the item list. The adapter reads all its data and its selection
     * limit through these calls.
     */
    public interface Callback {
        void setSelected(int index, boolean selected);

        List<ItemEncapsulator> getItems();

        void onItemToggled(int position);

        void onLimitReached();

        boolean isLocked(Issue item);

        ItemEncapsulator getItem(int position);

        int getItemCount();

        Context getContext();

        int getMaxSelection();
    }
}
