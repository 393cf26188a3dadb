/*
 * Holds fixed references to the views of a FAQ row: a chevron and an icon, three RelativeLayouts,
 * and title and subtitle texts. A subclass passes the views in order to the protected constructor,
 * which stores each one in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class FaqItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView ivChevron;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout rlFAQHolder;

    @NonNull
    public final RelativeLayout rlFAQText;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    /**
     * Three RelativeLayout arguments come in a row: rootLayout, rlFAQHolder, rlFAQText. Swapping
     * any two compiles but stores the wrong container in each field.
     */
    protected FaqItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivChevron,
            ImageView icon,
            RelativeLayout rootLayout,
            RelativeLayout rlFAQHolder,
            RelativeLayout rlFAQText,
            TextView title,
            TextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChevron = ivChevron;
        this.icon = icon;
        this.rootLayout = rootLayout;
        this.rlFAQHolder = rlFAQHolder;
        this.rlFAQText = rlFAQText;
        this.title = title;
        this.subtitle = subtitle;
    }
}
