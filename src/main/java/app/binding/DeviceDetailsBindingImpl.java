/*
 * Builds a concrete binding for one layout by finding its views once and handing them to
 * ProgressListBinding's constructor: a retry button, ten row containers, a circular progress
 * indicator, eight text views and a divider. The static id map fixes where each view lands in the
 * array that mapBindings fills. The private constructor casts each slot to the type the superclass
 * expects. The layout declares no variables or observables, so the binding hooks give fixed
 * answers and a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_plan_activation_review.xml.
 */
public class DeviceDetailsBindingImpl extends ProgressListBinding {
    /**
     * There are no included layouts, so mapBindings resolves only the ids listed below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed because it holds
     * the root view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 21 must agree with the casts in the private constructor. For example,
        // bindings[1] is cast to Button, so the view with the retryButton id has to be a Button or
        // construction fails with ClassCastException.
        sViewsWithIds.put(R.id.retryButton, 1);
        sViewsWithIds.put(R.id.rowOne, 2);
        sViewsWithIds.put(R.id.rowTwo, 3);
        sViewsWithIds.put(R.id.rowThree, 4);
        sViewsWithIds.put(R.id.rowFour, 5);
        sViewsWithIds.put(R.id.rowFive, 6);
        sViewsWithIds.put(R.id.rowSix, 7);
        sViewsWithIds.put(R.id.rowSeven, 8);
        sViewsWithIds.put(R.id.rowEight, 9);
        sViewsWithIds.put(R.id.rowNine, 10);
        sViewsWithIds.put(R.id.rowTen, 11);
        sViewsWithIds.put(R.id.progressIndicator, 12);
        sViewsWithIds.put(R.id.titleText, 13);
        sViewsWithIds.put(R.id.subtitleText, 14);
        sViewsWithIds.put(R.id.detailText, 15);
        sViewsWithIds.put(R.id.priceText, 16);
        sViewsWithIds.put(R.id.statusText, 17);
        sViewsWithIds.put(R.id.noteText, 18);
        sViewsWithIds.put(R.id.hintText, 19);
        sViewsWithIds.put(R.id.footerText, 20);
        sViewsWithIds.put(R.id.divider, 21);
    }

    /**
     * Maps the inflated view tree once, then passes the filled array to the private constructor.
     */
    public DeviceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 22 covers slot 0 for the root plus the highest mapped slot, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private DeviceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The views follow in
        // slot order 1 through 21, which must also be the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (CircularProgressIndicator) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (View) bindings[21]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so every field and the root tag are set before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind. With executeBindings empty, the scheduled pass changes no view.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, whatever invalidateAll has requested.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Rejects every variable id because the layout declares none; the caller gets false and
        // the value is not kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false requests no rebind. With zero local fields, no observable is registered
        // to trigger this.
        return false;
    }
}
