/*
 * Pairs a header View with a RecyclerView list as final fields of a ViewDataBinding, both assigned
 * once by the protected constructor after the base constructor runs.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final View headerView;

    public final RecyclerView itemList;

    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View headerView, RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.itemList = itemList;
    }
}
