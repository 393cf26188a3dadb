/*
 * Collects the items, the GetViewHolder callback and the click and selection options, then makes a
 * GenericRecyclerViewAdapter from them. Each setter writes straight into one AdapterOptions object
 * and returns the builder for chaining. buildRecyclerViewAdapter passes that same object on,
 * together with the stored list.
 */
package alrelio.base.sdk.common.adapters.genericadapters;

import android.content.Context;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * Builds a list adapter whose rows are of several kinds; the caller makes each kind's binding and
 * holder.
 */
public class GenericAdapterBuilder<T> {
    private final GetViewHolder getViewHolder;
    /**
     * The same object, not a copy, is handed to each adapter built. No setter here touches
     * maxSelection, so it keeps the AdapterOptions default of Integer.MAX_VALUE.
     */
    private final AdapterOptions<ItemEncapsulator> options = new AdapterOptions<>();
    private List<ItemEncapsulator> items;

    public GenericAdapterBuilder(Context context, GetViewHolder getViewHolder) {
        this.getViewHolder = getViewHolder;
    }

    public GenericAdapterBuilder<T> setItems(List<ItemEncapsulator> items) {
        // The list is stored as given, not copied; a null list is passed on unchanged.
        this.items = items;
        return this;
    }

    public GenericAdapterBuilder<T> setClickable(boolean clickable) {
        options.clickable = clickable;
        return this;
    }

    public GenericAdapterBuilder<T> setOnItemClicked(AdapterOptions.OnItemClicked<ItemEncapsulator> onItemClicked) {
        options.onItemClicked = onItemClicked;
        return this;
    }

    public GenericAdapterBuilder<T> setSelectable(boolean selectable) {
        options.selectable = selectable;
        return this;
    }

    public GenericAdapterBuilder<T> setSingleSelection(boolean singleSelection) {
        options.singleSelection = singleSelection;
        return this;
    }

    public GenericAdapterBuilder<T> setSetSelectionIndicator(AdapterOptions.SetSelectionIndicator indicator) {
        options.setSelectionIndicator = indicator;
        return this;
    }

    public GenericRecyclerViewAdapter buildRecyclerViewAdapter() {
        return new GenericRecyclerViewAdapter(getViewHolder, options, items);
    }

    /** Makes each kind of row: its binding from the type, then its holder. */
    public interface GetViewHolder {
        ViewDataBinding getView(ViewGroup parent, int type);

        /**
         * Receives the binding that getView returned, with the same row type.
         */
        AbstractBetterViewHolder getViewHolder(ViewDataBinding binding, int type);
    }
}
