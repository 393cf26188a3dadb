/*
 * Holds thirteen views of a form layout as public final fields: a root RelativeLayout, two
 * LinearLayouts, two Buttons, an ImageView and seven TextViews. A subclass maps the layout and
 * passes the views into the protected constructor. The constructor hands the binding component,
 * root and local field count to ViewDataBinding and then assigns each field once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressFormBase extends ViewDataBinding {

    /**
     * The root layout is exposed by this base itself, so subclasses do not need a field of their
     * own for it.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final Button leftButton;
    @NonNull
    public final Button rightButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView labelText;

    /**
     * Arguments are positional. The seven TextViews share one type, so a misordered pair among
     * them compiles and binds the wrong view to a field.
     */
    protected AddressFormBase(Object _bindingComponent, View _root, int _localFieldCount,
                              RelativeLayout rootLayout, LinearLayout contentLayout, Button leftButton,
                              Button rightButton, TextView titleText, LinearLayout footerLayout,
                              ImageView iconView, TextView subtitleText, TextView detailText,
                              TextView noteText, TextView statusText, TextView valueText,
                              TextView labelText) {
        // ViewDataBinding's constructor runs before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.iconView = iconView;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
        this.noteText = noteText;
        this.statusText = statusText;
        this.valueText = valueText;
        this.labelText = labelText;
    }
}
