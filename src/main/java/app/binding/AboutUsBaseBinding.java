/*
 * Abstract data-binding base that holds three views of one layout as public final fields. A
 * subclass finds the views and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class AboutUsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vSeparator;

    /**
     * The first three arguments go unchanged to ViewDataBinding, and the views are stored only
     * after that call.
     */
    protected AboutUsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView tvTitle,
            View vSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvTitle = tvTitle;
        this.vSeparator = vSeparator;
    }
}
