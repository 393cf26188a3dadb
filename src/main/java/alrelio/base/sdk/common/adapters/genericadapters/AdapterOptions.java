package alrelio.base.sdk.common.adapters.genericadapters;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * The behaviour both generic adapters share, as their builders set it: clicks, and selection of
 * one or more rows.
 */
public final class AdapterOptions<T> {
    AdapterOptions() {
    }

    boolean clickable;
    boolean selectable;
    boolean singleSelection;
    int maxSelection = Integer.MAX_VALUE;
    OnItemClicked<T> onItemClicked;
    OnItemSelectionChanged<T> onItemSelectionChanged;
    SetSelectionIndicator setSelectionIndicator;

    /** Told which row was tapped. */
    public interface OnItemClicked<T> {
        void onItemClicked(int position, T item);
    }

    /** Told when a row is selected or unselected. */
    public interface OnItemSelectionChanged<T> {
        void onItemSelectionChanged(int position, T item, boolean selected);
    }

    /** Shows on a row whether it is selected. */
    public interface SetSelectionIndicator {
        void setSelected(AbstractBetterViewHolder holder, boolean selected);
    }
}
