/*
 * Holds a container, a RecyclerView and four text views of a list layout with a heading as public
 * final fields. As an abstract class, it is created only through a subclass that passes in the
 * resolved views.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout binding with a list and several text values.
 */
public abstract class HeadingListLayoutBinding extends ViewDataBinding {

    public final LinearLayout rootContainer;
    public final RecyclerView listRecyclerView;
    public final TextView headingText;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    protected HeadingListLayoutBinding(Object component, View root, int id,
                                       LinearLayout rootContainer, RecyclerView listRecyclerView,
                                       TextView headingText, TextView firstText,
                                       TextView secondText, TextView thirdText) {
        // Four parameters share the TextView type, so their order (heading, first, second, third)
        // is enforced only by position. Each argument goes into the field of the same name.
        super(component, root, id);
        this.rootContainer = rootContainer;
        this.listRecyclerView = listRecyclerView;
        this.headingText = headingText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
