/*
 * Gathers everything one adapter needs and hands it over in buildRecyclerViewAdapter: the row
 * layout id, the holder factory, the items list and one AdapterOptions object. The setters write
 * fields of that options object or the items field and return the builder, so they chain in any
 * order before the build. The adapter gets the builder's own options object and the same items
 * list reference it was given.
 */
package alrelio.base.sdk.common.adapters.genericadapters;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import java.util.List;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * Builds a list adapter whose rows share one layout: the items, and whether rows may be clicked or
 * selected.
 */
public class SimpleGenericAdapterBuilder<T> {
    private final Context context;
    private final int layoutId;
    private final GetViewHolder<T, ?, ViewDataBinding> getViewHolder;
    /**
     * Made once per builder, so every adapter built from this builder gets this same options
     * object.
     */
    private final AdapterOptions<T> options = new AdapterOptions<>();
    /**
     * Stays null unless setItems is called; the build passes whatever is here as it is.
     */
    private List<T> items;

    @SuppressWarnings("unchecked")
    public <VH extends AbstractBetterViewHolder, B extends ViewDataBinding> SimpleGenericAdapterBuilder(
            Context context, Class<T> itemClass, int layoutId, GetViewHolder<T, VH, B> getViewHolder) {
        this.context = context;
        this.layoutId = layoutId;
        // The layout's binding is of the type the holder takes: both are named by the caller.
        this.getViewHolder = (GetViewHolder<T, ?, ViewDataBinding>) (GetViewHolder<T, ?, ?>) getViewHolder;
    }

    public SimpleGenericAdapterBuilder<T> setItems(List<T> items) {
        this.items = items;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setClickable(boolean clickable) {
        options.clickable = clickable;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setOnItemClicked(AdapterOptions.OnItemClicked<T> onItemClicked) {
        options.onItemClicked = onItemClicked;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setSelectable(boolean selectable) {
        options.selectable = selectable;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setSingleSelection(boolean singleSelection) {
        options.singleSelection = singleSelection;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setMaxSelection(int maxSelection) {
        options.maxSelection = maxSelection;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setOnItemSelectionChanged(AdapterOptions.OnItemSelectionChanged<T> listener) {
        options.onItemSelectionChanged = listener;
        return this;
    }

    public SimpleGenericAdapterBuilder<T> setSetSelectionIndicator(AdapterOptions.SetSelectionIndicator indicator) {
        options.setSelectionIndicator = indicator;
        return this;
    }

    /**
     * Each call makes a new adapter over the same options object and items list.
     */
    public SimpleGenericRecyclerViewAdapter<T> buildRecyclerViewAdapter() {
        return new SimpleGenericRecyclerViewAdapter<>(context, layoutId, getViewHolder, options, items);
    }

    /** Makes the holder of one row from the row's binding. */
    public interface GetViewHolder<T, VH extends AbstractBetterViewHolder, B extends ViewDataBinding> {
        /**
         * The adapter calls this for each row view it creates, passing the binding it inflated
         * from layoutId; B is the binding type the caller named in the constructor.
         */
        VH getViewHolder(B binding);
    }
}
