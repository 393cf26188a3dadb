/*
 * Connects the add-place layout to AddPlaceBase. The static table gives each of fifteen view IDs a
 * slot from 1 to 15, and mapBindings fills a 16-slot array from the root. The private constructor
 * casts the slots into the base-class order and keeps slot 0 as its own root field. With no
 * variables or observed fields, the only runtime state is dirtyFlags: invalidateAll sets one bit,
 * hasPendingBindings tests it and executeBindings clears it, each under the instance lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AddPlaceBinding extends AddPlaceBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.llToolbar, 1);
        viewsWithIds.put(R.id.ivBack, 2);
        viewsWithIds.put(R.id.tvTitleAddPlace, 3);
        viewsWithIds.put(R.id.tvDeleteAddress, 4);
        viewsWithIds.put(R.id.rlSearchArea, 5);
        viewsWithIds.put(R.id.llSearchAddress, 6);
        viewsWithIds.put(R.id.tvAreaName, 7);
        viewsWithIds.put(R.id.divider, 8);
        viewsWithIds.put(R.id.llEditFields, 9);
        viewsWithIds.put(R.id.tvPlaceTag, 10);
        viewsWithIds.put(R.id.homeButton, 11);
        viewsWithIds.put(R.id.officeButton, 12);
        viewsWithIds.put(R.id.othersButton, 13);
        viewsWithIds.put(R.id.cvBtnAddPlace, 14);
        viewsWithIds.put(R.id.btnAddPlace, 15);
    }

    /**
     * The root view from slot 0, kept here because the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as dirty from the start.
     */
    private long dirtyFlags = -1;

    public AddPlaceBinding(@Nullable
                           DataBindingComponent bindingComponent, @NonNull
                           View root) {
        // 16 is slot 0 for the root plus the 15 mapped IDs. A new view needs both a table entry
        // and a larger count, or its slot would fall outside the array.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    private AddPlaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the base's first argument, btnAddPlace, comes from slot 15,
        // ivBack from slot 2 and tvTitleAddPlace from slot 3.
        super(bindingComponent, root, 0, (Button) bindings[15], (CardView) bindings[14],
                (View) bindings[8], (Button) bindings[11], (ImageView) bindings[2],
                (LinearLayout) bindings[9], (LinearLayout) bindings[6], (RelativeLayout) bindings[1],
                (Button) bindings[12], (Button) bindings[13], (RelativeLayout) bindings[5],
                (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[10],
                (TextView) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole binding because no variables are tracked.
            dirtyFlags = 0x1;
        }
        // Scheduling happens outside the synchronized block.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both -1 and 0x1 report pending; only executeBindings brings the value back to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
                               Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    // The layout binds no variables, so only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
