package alrelio.android.consumer.base.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that shows one item of type T. Rows override the bind form their adapter calls; the
 * wider forms fall back to the narrower ones (bind(item, size, position) → bind(item, position) →
 * setItem(item) and bind(item)). A row built with an ItemClickListener reports taps on itself with
 * its current item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {

    @Nullable
    protected final ItemClickListener itemClickListener;

    @Nullable
    protected T item;

    public BaseViewHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public BaseViewHolder(@NonNull View itemView, @Nullable ItemClickListener itemClickListener) {
        super(itemView);
        this.itemClickListener = itemClickListener;
        if (itemClickListener != null) {
            itemView.setOnClickListener(this);
        }
    }

    /** Keeps the item the row shows (the one a tap reports). */
    public void setItem(T item) {
        this.item = item;
    }

    @Nullable
    public T getItem() {
        return item;
    }

    /** Shows the item. */
    public void bind(T item) {
    }

    /** Shows the item at position. */
    public void bind(T item, int position) {
        setItem(item);
        bind(item);
    }

    /** Shows the item at position in a list of size rows. */
    public void bind(T item, int size, int position) {
        bind(item, position);
    }

    @Override
    public void onClick(View view) {
        if (itemClickListener != null) {
            itemClickListener.onItemClick(view, item);
        }
    }
}
