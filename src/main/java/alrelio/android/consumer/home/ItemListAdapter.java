/*
 * Lists items of mixed card types: each item picks its view type through the factory, and the
 * factory builds the matching holder. The list is held by reference, so its owner must notify the
 * adapter after changing it.
 */
package alrelio.android.consumer.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.home.HomeCardAdapterFactory;
import app.home.ViewTypeResolver;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

class ItemListAdapter extends RecyclerView.Adapter<AbstractBetterViewHolder> {
    private final List<? extends ViewTypeResolver> items;
    private final HomeCardAdapterFactory           factory;

    ItemListAdapter(List<? extends ViewTypeResolver> items, HomeCardAdapterFactory factory) {
        this.items = items;
        this.factory = factory;
    }

    @Override
    public void onBindViewHolder(AbstractBetterViewHolder holder, int position) {
        // Each holder also gets the list size and its own position along with the item.
        holder.bind(items.get(position), items.size(), position);
    }

    @Override
    public AbstractBetterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater.from(parent.getContext())
                .inflate(viewType, parent, false);
        return factory.createViewHolder(parent, viewType);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type is used as a layout id, since onCreateViewHolder inflates a layout with
        // viewType.
        return items.get(position).type(factory);
    }
}
