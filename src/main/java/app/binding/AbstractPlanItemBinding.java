/*
 * Holds seven views of a plan row as public final fields, so screens reach them directly instead
 * of looking them up. A concrete subclass finds the views in the inflated layout and passes them
 * once through the protected constructor. After that the fields never change.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class AbstractPlanItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final LinearLayout llLabels;

    @NonNull
    public final RelativeLayout planContainer;

    @NonNull
    public final TextView displayInfoText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView planHeaderText;

    @NonNull
    public final TextView statusText;

    /**
     * Subclasses must pass the views in this parameter order. _localFieldCount goes unchanged to
     * ViewDataBinding, which takes it as the number of observable fields it tracks.
     */
    protected AbstractPlanItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChevron,
            LinearLayout llLabels,
            RelativeLayout planContainer,
            TextView displayInfoText,
            TextView descriptionText,
            TextView planHeaderText,
            TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.llLabels = llLabels;
        this.planContainer = planContainer;
        this.displayInfoText = displayInfoText;
        this.descriptionText = descriptionText;
        this.planHeaderText = planHeaderText;
        this.statusText = statusText;
    }
}
