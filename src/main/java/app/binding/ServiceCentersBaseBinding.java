package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceCentersBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView21;

    @NonNull
    public final TextView textView397;

    protected ServiceCentersBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView21,
            TextView textView397) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView21 = recyclerView21;
        this.textView397 = textView397;
    }
}
