package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class RelativeContainerBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout relativeLayout1;

    protected RelativeContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout relativeLayout1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.relativeLayout1 = relativeLayout1;
    }
}
