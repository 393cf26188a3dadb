/*
 * Holds the single RecyclerView of the plan-selection layout, which a subclass such as
 * SelectPlanBinding finds and passes to the protected constructor.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of res/layout/activity_claim_plan_selection.xml that its screens read.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView1;

    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView1) {
        // SelectPlanBinding passes a local field count of 0, meaning no observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView1 = recyclerView1;
    }
}
