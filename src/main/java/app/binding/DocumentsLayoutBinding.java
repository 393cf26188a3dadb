/*
 * Keeps final references to a divider, a progress indicator and the RecyclerView of a documents
 * list. It is abstract, so only a subclass that has already resolved these views can create it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Layout binding for documents list screens.
 */
public abstract class DocumentsLayoutBinding extends ViewDataBinding {

    public final View divider;
    public final CircularProgressIndicator loader;
    public final RecyclerView documentsRecyclerView;

    protected DocumentsLayoutBinding(Object component, View root, int id, View divider,
                                     CircularProgressIndicator loader,
                                     RecyclerView documentsRecyclerView) {
        // Subclasses must pass the views in the order divider, loader, list. Each is stored in the
        // field of the same name.
        super(component, root, id);
        this.divider = divider;
        this.loader = loader;
        this.documentsRecyclerView = documentsRecyclerView;
    }
}
