/*
 * Keeps seven views of a service-mode entry as final fields: an icon, a LinearLayout root, four
 * TextViews for type, description, centres and remark, and a badge View. A subclass constructor
 * supplies them once.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class ServiceModeBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView centersText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView remarkText;

    @NonNull
    public final TextView typeText;

    @NonNull
    public final View badgeView;

    /**
     * The four TextView parameters are next to each other, so a call site that reorders them still
     * compiles but puts each text in the wrong view.
     */
    protected ServiceModeBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconView,
            LinearLayout rootLayout,
            TextView centersText,
            TextView descriptionText,
            TextView remarkText,
            TextView typeText,
            View badgeView) {
        // The fields are written after the parent constructor returns, so none can be read while
        // it runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.rootLayout = rootLayout;
        this.centersText = centersText;
        this.descriptionText = descriptionText;
        this.remarkText = remarkText;
        this.typeText = typeText;
        this.badgeView = badgeView;
    }
}
