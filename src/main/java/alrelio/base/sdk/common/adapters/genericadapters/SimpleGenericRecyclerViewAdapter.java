package alrelio.base.sdk.common.adapters.genericadapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * A list whose rows all share one layout; SimpleGenericAdapterBuilder makes it.
 */
public class SimpleGenericRecyclerViewAdapter<T> extends BaseGenericAdapter<T> {
    private final Context context;
    private final int layoutId;
    private final SimpleGenericAdapterBuilder.GetViewHolder<T, ?, ViewDataBinding> getViewHolder;

    SimpleGenericRecyclerViewAdapter(Context context, int layoutId,
                                     SimpleGenericAdapterBuilder.GetViewHolder<T, ?, ViewDataBinding> getViewHolder,
                                     AdapterOptions<T> options, List<T> items) {
        super(options, items);
        this.context = context;
        this.layoutId = layoutId;
        this.getViewHolder = getViewHolder;
    }

    @NonNull
    @Override
    public AbstractBetterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        return getViewHolder.getViewHolder(binding);
    }

    /** Shows these rows in place of the current ones. */
    public void publishItems(List<T> newItems) {
        replaceItems(newItems);
    }

    /**
     * Shows the wrapped rows in place of the current ones: callers hand the same list they would give
     * GenericRecyclerViewAdapter, and each wrapper's item becomes a row (its type is this one layout).
     */
    @SuppressWarnings("unchecked")
    public void publishResults(List<ItemEncapsulator> wrapped) {
        List<T> rows = new ArrayList<>();
        if (wrapped != null) {
            for (ItemEncapsulator item : wrapped) {
                rows.add((T) item.getItem());
            }
        }
        replaceItems(rows);
    }
}
