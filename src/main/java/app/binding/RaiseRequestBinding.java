/*
 * Wraps an inflated request-result layout and hands out its views. The public constructor has
 * mapBindings fill a nine-slot array: slot 0 is the root and slots 1 to 8 hold views found by id.
 * The private constructor casts those slots and passes them to the DetailHeaderBase constructor.
 * No observable fields are registered, setVariable rejects every id and hasPendingBindings is
 * always false, so after construction the object only holds view references.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_raise_request_response.xml: the result of a raised request (RaiseRequestResponseFragment); its views have the ids of these fields.
 */
public class RaiseRequestBinding extends DetailHeaderBase {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * highest slot, 8, makes the array size 9 below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnBack, 1);
        sViewsWithIds.put(R.id.ivStatus, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvMessage, 4);
        sViewsWithIds.put(R.id.tvReferenceId, 5);
        sViewsWithIds.put(R.id.btnCopyReference, 6);
        sViewsWithIds.put(R.id.btnPrimary, 7);
        sViewsWithIds.put(R.id.btnSecondary, 8);
    }

    public RaiseRequestBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RaiseRequestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass parameter order; slots share types (three
        // ImageView, three TextView, two Button), so a swap still compiles but binds the wrong
        // view. A view of another type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (ImageView) bindings[6]
                , (Button) bindings[7]
                , (Button) bindings[8]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root under a keyed tag, so DataBindingUtil.getBinding(root)
        // can return it; that slot is separate from the plain tag cleared above.
        setRootTag(root);
        // Schedules a rebind pass; since hasPendingBindings returns false, that pass stops before
        // executeBindings.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever marked dirty, so executePendingBindings returns without doing any work.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // False tells the caller that this layout has no variable with this id; the value is
        // dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable is registered and
        // there is no change to handle.
        return false;
    }
}
