/*
 * Binds a plan details screen by locating 23 views by id and passing them to the inherited
 * constructor. The views run from a plan image, name, fees and date labels, through claim limits,
 * covered devices and benefit and FAQ lists, to a terms link. The constructor then clears the
 * root's tag, registers this binding on the root and requests a first rebind. The layout declares
 * no variables or observed fields, so the overrides below do no work and report false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_plan_details_v2.xml.
 */
public class PlanDetailsBinding2 extends DashboardBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings. Slots 1 to 23 follow the order in which the super call
     * below expects its views, so reordering entries here without reordering the casts passes
     * views to the wrong parameters or fails a cast.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPlanImage, 1);
        sViewsWithIds.put(R.id.tvPlanName, 2);
        sViewsWithIds.put(R.id.tvPlanDescription, 3);
        sViewsWithIds.put(R.id.tvPlanFees, 4);
        sViewsWithIds.put(R.id.tvDateLabel, 5);
        sViewsWithIds.put(R.id.tvDateValue, 6);
        sViewsWithIds.put(R.id.tvSecondaryDateLabel, 7);
        sViewsWithIds.put(R.id.tvSecondaryDateValue, 8);
        sViewsWithIds.put(R.id.tvNextBillingDate, 9);
        sViewsWithIds.put(R.id.countLayout, 10);
        sViewsWithIds.put(R.id.tvCountLabel, 11);
        sViewsWithIds.put(R.id.tvCount, 12);
        sViewsWithIds.put(R.id.tvClaimCount, 13);
        sViewsWithIds.put(R.id.tvPerClaimLimit, 14);
        sViewsWithIds.put(R.id.tvAvailableClaimLimit, 15);
        sViewsWithIds.put(R.id.tvAggregateClaimLimit, 16);
        sViewsWithIds.put(R.id.tvDevicesCovered, 17);
        sViewsWithIds.put(R.id.btnViewDevices, 18);
        sViewsWithIds.put(R.id.rvSubscriptionBenefits, 19);
        sViewsWithIds.put(R.id.optionalSection, 20);
        sViewsWithIds.put(R.id.rvFaqs, 21);
        sViewsWithIds.put(R.id.tvLoadMoreFaqs, 22);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 23);
    }

    public PlanDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: index 0 for the root plus slots 1 to 23. An id with no matching view leaves
        // its slot null, and the cast in the private constructor lets that null through into a
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private PlanDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, which is why onFieldChange never has one
        // to handle. Each cast must fit the view's real class: if the view at slot 18 stopped
        // being a Button, its cast would throw ClassCastException, while any TextView slot still
        // accepts a Button, since Button extends TextView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (Button) bindings[18]
                , (RecyclerView) bindings[19]
                , (LinearLayout) bindings[20]
                , (RecyclerView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a rebind at once; with executeBindings empty, that pass binds nothing.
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
