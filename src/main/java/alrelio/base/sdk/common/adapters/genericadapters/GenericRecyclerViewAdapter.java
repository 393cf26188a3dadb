package alrelio.base.sdk.common.adapters.genericadapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * A list of rows of several kinds: each ItemEncapsulator's type picks the layout and holder;
 * GenericAdapterBuilder makes it.
 */
public class GenericRecyclerViewAdapter extends BaseGenericAdapter<ItemEncapsulator> {
    private final GenericAdapterBuilder.GetViewHolder getViewHolder;

    GenericRecyclerViewAdapter(GenericAdapterBuilder.GetViewHolder getViewHolder,
                               AdapterOptions<ItemEncapsulator> options, List<ItemEncapsulator> items) {
        super(options, items);
        this.getViewHolder = getViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public AbstractBetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return getViewHolder.getViewHolder(getViewHolder.getView(parent, viewType), viewType);
    }

    /** Shows these rows in place of the current ones. */
    public void publishResults(List<ItemEncapsulator> newItems) {
        replaceItems(newItems);
    }
}
