/*
 * Holds an icon, a list container, a toolbar container, two text views and a separator of a row
 * layout as public final fields. A subclass resolves the views and passes them to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Layout binding for a simple list row.
 */
public abstract class ListRowLayoutBinding extends ViewDataBinding {

    public final ImageView iconImage;
    public final LinearLayout listContainer;
    public final RelativeLayout toolbarContainer;
    public final TextView titleText;
    public final TextView subtitleText;
    public final View separatorView;

    protected ListRowLayoutBinding(Object component, View root, int id, ImageView iconImage,
                                   LinearLayout listContainer, RelativeLayout toolbarContainer,
                                   TextView titleText, TextView subtitleText, View separatorView) {
        // separatorView is a plain View and comes last in the parameter list. The two TextViews
        // are matched by position only, title before subtitle.
        super(component, root, id);
        this.iconImage = iconImage;
        this.listContainer = listContainer;
        this.toolbarContainer = toolbarContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.separatorView = separatorView;
    }
}
