/*
 * Holds a divider View, a RecyclerView and a TextView as public final fields. A subclass passes
 * them in, and they are assigned once after ViewDataBinding's constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBase extends ViewDataBinding {

    /**
     * Typed as a plain View.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;

    /**
     * The three views must arrive in the order divider, list, text.
     */
    protected ListBase(Object _bindingComponent, View _root, int _localFieldCount, View divider,
                       RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }
}
