/*
 * Keeps final references to a header container, a RecyclerView and two text views of a list
 * layout. Being abstract, it is built only by a subclass that supplies the resolved views.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding for a generic list item layout.
 */
public abstract class ItemListLayoutBinding extends ViewDataBinding {

    public final RelativeLayout headerContainer;
    public final RecyclerView itemsRecyclerView;
    public final TextView primaryText;
    public final TextView secondaryText;

    protected ItemListLayoutBinding(Object component, View root, int id,
                                    RelativeLayout headerContainer, RecyclerView itemsRecyclerView,
                                    TextView primaryText, TextView secondaryText) {
        // The two TextView arguments are matched by position only, primary before secondary, and
        // each is stored unchanged.
        super(component, root, id);
        this.headerContainer = headerContainer;
        this.itemsRecyclerView = itemsRecyclerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
