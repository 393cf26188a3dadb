/*
 * Binds a card layout of two images, two linear and two relative containers and six texts to the
 * fields of ProductDetailsBinding. The twelve ids map to slots 1 through 12 in the order the
 * superclass constructor takes its views. The private constructor casts each slot to the type at
 * that position and passes it up. It then stores the binding on the root and requests a rebind,
 * which finds no variables to apply.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/item_track_home.xml: a tracked request card on the home screen; its views have the ids of these fields.
 */
public class TrackItemBinding extends ProductDetailsBinding {
    /**
     * Slot numbers must match the argument positions of the superclass constructor; for example,
     * statusText is slot 10 and becomes the tenth view argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.productImage, 1);
        sViewsWithIds.put(R.id.brandImage, 2);
        sViewsWithIds.put(R.id.llFirst, 3);
        sViewsWithIds.put(R.id.llSecond, 4);
        sViewsWithIds.put(R.id.rlFirst, 5);
        sViewsWithIds.put(R.id.rlSecond, 6);
        sViewsWithIds.put(R.id.nameText, 7);
        sViewsWithIds.put(R.id.modelText, 8);
        sViewsWithIds.put(R.id.serialText, 9);
        sViewsWithIds.put(R.id.statusText, 10);
        sViewsWithIds.put(R.id.purchaseDateText, 11);
        sViewsWithIds.put(R.id.warrantyText, 12);
    }

    public TrackItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots hold the root at 0 and the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TrackItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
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
        // No variables exist, so no binding is pending.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
