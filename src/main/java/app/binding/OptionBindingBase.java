/*
 * Exposes seven views of an option layout as final fields. A subclass finds them and passes them
 * to the protected constructor, which gives the binding component, root and local field count to
 * ViewDataBinding before storing each view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class OptionBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView actionButton;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView descriptionList;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView headingText;

    @NonNull
    public final View divider;

    /**
     * The divider argument is typed as a plain View, so any view may be passed for it. The other
     * six are told apart by type and, for the two TextViews, by position alone.
     */
    protected OptionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView actionButton,
            LinearLayout bottomLayout,
            RelativeLayout rootLayout,
            RecyclerView descriptionList,
            TextView descriptionText,
            TextView headingText,
            View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.rootLayout = rootLayout;
        this.descriptionList = descriptionList;
        this.descriptionText = descriptionText;
        this.headingText = headingText;
        this.divider = divider;
    }
}
