/*
 * Keeps the root relative layout and a frame layout container of one layout as final fields, which
 * a concrete binding fills once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ClaimFromContainerBaseBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FrameLayout containerClaimFrom;

    /**
     * Both fields are set exactly as passed, with no null check.
     */
    protected ClaimFromContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout rootLayout,
            FrameLayout containerClaimFrom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerClaimFrom = containerClaimFrom;
    }
}
