/*
 * Holds the rows and the selected rows in two lists, and turns taps into selection changes and
 * click callbacks according to the shared AdapterOptions. onBindViewHolder draws the selection
 * indicator and sets the tap listener. onRowTapped runs toggle before onItemClicked, and toggle
 * updates selectedItems, redraws the affected rows and reports each change. Items are matched by
 * equals, so equal items are selected together.
 */
package alrelio.base.sdk.common.adapters.genericadapters;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * A list of rows that may be clicked or selected. Selection follows the builder's options: with
 * single selection a new choice replaces the old one; otherwise at most maxSelection rows stay
 * selected.
 */
abstract class BaseGenericAdapter<T> extends RecyclerView.Adapter<AbstractBetterViewHolder> {
    protected final List<T> items = new ArrayList<>();
    protected final List<T> selectedItems = new ArrayList<>();
    protected final AdapterOptions<T> options;

    BaseGenericAdapter(AdapterOptions<T> options, List<T> items) {
        this.options = options;
        if (items != null) this.items.addAll(items);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull AbstractBetterViewHolder holder, int position) {
        T item = items.get(position);
        holder.setCurrentPosition(position);
        holder.bind(item, getItemCount(), position);
        if (options.setSelectionIndicator != null) {
            options.setSelectionIndicator.setSelected(holder, selectedItems.contains(item));
        }
        if (options.clickable || options.selectable) {
            // The position is read when the row is tapped, not when it is bound, so a row moved
            // since binding reports its current place.
            holder.itemView.setOnClickListener(v -> onRowTapped(holder.getAdapterPosition()));
        } else {
            holder.itemView.setOnClickListener(null);
        }
    }

    private void onRowTapped(int position) {
        // Ignores taps on a row being removed (NO_POSITION) or past the end of the list.
        if (position == RecyclerView.NO_POSITION || position >= items.size()) return;
        T item = items.get(position);
        if (options.selectable) toggle(position, item);
        if (options.clickable && options.onItemClicked != null) options.onItemClicked.onItemClicked(position, item);
    }

    private void toggle(int position, T item) {
        if (selectedItems.contains(item)) {
            selectedItems.remove(item);
            notifyItemChanged(position);
            changed(position, item, false);
            return;
        }
        if (options.singleSelection) {
            // Iterates a copy because selectedItems changes inside the loop. A previous item no
            // longer in items has index -1, so no row is redrawn, but the listener is still told,
            // with position -1.
            for (T previous : new ArrayList<>(selectedItems)) {
                selectedItems.remove(previous);
                int at = items.indexOf(previous);
                if (at >= 0) notifyItemChanged(at);
                changed(at, previous, false);
            }
        } else if (selectedItems.size() >= options.maxSelection) {
            // With maxSelection 3 and three rows selected, tapping a fourth returns here with
            // nothing changed. Tapping a selected row still unselects it through the branch above.
            return;
        }
        selectedItems.add(item);
        notifyItemChanged(position);
        changed(position, item, true);
    }

    private void changed(int position, T item, boolean selected) {
        if (options.onItemSelectionChanged != null) {
            options.onItemSelectionChanged.onItemSelectionChanged(position, item, selected);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    public List<T> getSelected() {
        // Returns a copy, so callers cannot change the selection through it.
        return new ArrayList<>(selectedItems);
    }

    public void setSelected(List<T> selected) {
        selectedItems.clear();
        if (selected != null) selectedItems.addAll(selected);
        notifyDataSetChanged();
    }

    public void addToSelectedItems(T item) {
        if (item != null && !selectedItems.contains(item)) selectedItems.add(item);
        notifyDataSetChanged();
    }

    public void clearSelectedItems() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    /** Replaces the rows; the selection is kept for the rows that are still there. */
    protected void replaceItems(List<T> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        // Drops selections whose items are gone; for example, selected [a, b] with new rows [b, c]
        // leaves [b].
        selectedItems.retainAll(items);
        notifyDataSetChanged();
    }

    /** Replaces the rows and forgets the selection. */
    public void resetAllItems(List<T> newItems) {
        selectedItems.clear();
        replaceItems(newItems);
    }
}
