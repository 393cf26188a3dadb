package alrelio.base.sdk.base.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base ViewHolder class to extend.
 * Caches the generated binding of the item layout.
 */
public abstract class AbstractBetterViewHolder<T, C extends ViewDataBinding>
        extends RecyclerView.ViewHolder {

    /**
     * Binding of the item layout, set once in the constructor; its root is the view this holder
     * wraps.
     */
    protected C binding;
    /**
     * Not updated by either bind method; callers keep it in sync through the setter.
     */
    int currentPosition;

    protected AbstractBetterViewHolder(C binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public abstract void bind(T item, int position);

    /**
     * Binds the item using the adapter position; the section rank is not used.
     *
     * @param item        the data for the list item
     * @param sectionRank the position of the list item within its section
     * @param adapterRank the data set position of the list item
     */
    public void bind(T item, int sectionRank, int adapterRank) {
        // Subclasses only see the adapter position; the section rank is dropped here.
        bind(item, adapterRank);
    }

    public C getBinding() {
        return binding;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }
}
