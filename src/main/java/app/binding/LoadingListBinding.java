/*
 * Holds a CircularProgressIndicator, a RecyclerView and the emptyText TextView of one layout as
 * final fields of a ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class LoadingListBinding extends ViewDataBinding {
    public final CircularProgressIndicator progressIndicator;

    public final RecyclerView itemList;

    public final TextView emptyText;

    /**
     * The three views are stored in parameter order after ViewDataBinding receives the component,
     * root and local field count.
     */
    protected LoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircularProgressIndicator progressIndicator, RecyclerView itemList,
            TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressIndicator = progressIndicator;
        this.itemList = itemList;
        this.emptyText = emptyText;
    }
}
