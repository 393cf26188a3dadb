/*
 * Exposes five views of a list row, two LinearLayouts and three TextViews, as final fields. A
 * subclass fills them through the protected constructor after ViewDataBinding has been given the
 * component, root and local field count.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of res/layout/item_issue.xml that its screens read.
 */
public abstract class LabelRowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rowContainer;

    @NonNull
    public final LinearLayout amountLabel;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView dateLabel;

    /**
     * The three TextView arguments share a type, so only their order tells labelText, textView1
     * and dateLabel apart.
     */
    protected LabelRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rowContainer,
            LinearLayout amountLabel,
            TextView labelText,
            TextView textView1,
            TextView dateLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rowContainer = rowContainer;
        this.amountLabel = amountLabel;
        this.labelText = labelText;
        this.textView1 = textView1;
        this.dateLabel = dateLabel;
    }
}
