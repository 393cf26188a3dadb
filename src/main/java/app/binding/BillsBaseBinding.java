/*
 * Exposes three views of a bill list as public final fields: a divider, a RecyclerView of bills
 * and a message text, filled once by a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of this layout that its screens read, as the generated Impl fills them.
 */
public abstract class BillsBaseBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final RecyclerView rvBills;

    @NonNull
    public final TextView tvBillsMessage;

    /**
     * Parameters are stored by position. _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected BillsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View divider,
            RecyclerView rvBills,
            TextView tvBillsMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.rvBills = rvBills;
        this.tvBillsMessage = tvBillsMessage;
    }
}
