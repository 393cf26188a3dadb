/*
 * Finds the twenty-three id-tagged views of the issues fragment in its inflated view tree and
 * passes them, in slot order, to ScanResultBinding. The root is only untagged and used as the root
 * tag. The layout declares no variables, so after the constructor's rebind request the binding
 * hooks have nothing to do.
 */
package app.binding;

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
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_issues.xml.
 */
public class IssuesBinding extends ScanResultBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 23 view ids to slots 1 to 23. The number in each put picks the slot, so moving a put
     * line changes nothing, but changing a number moves that view.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.resultCard, 2);
        sViewsWithIds.put(R.id.iconFirst, 3);
        sViewsWithIds.put(R.id.iconSecond, 4);
        sViewsWithIds.put(R.id.iconThird, 5);
        sViewsWithIds.put(R.id.iconFourth, 6);
        sViewsWithIds.put(R.id.iconFifth, 7);
        sViewsWithIds.put(R.id.iconSixth, 8);
        sViewsWithIds.put(R.id.llFirst, 9);
        sViewsWithIds.put(R.id.llSecond, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.rlFirst, 12);
        sViewsWithIds.put(R.id.rlSecond, 13);
        sViewsWithIds.put(R.id.rlThird, 14);
        sViewsWithIds.put(R.id.rlFourth, 15);
        sViewsWithIds.put(R.id.rlFifth, 16);
        sViewsWithIds.put(R.id.resultList, 17);
        sViewsWithIds.put(R.id.titleText, 18);
        sViewsWithIds.put(R.id.subtitleText, 19);
        sViewsWithIds.put(R.id.detailText, 20);
        sViewsWithIds.put(R.id.statusText, 21);
        sViewsWithIds.put(R.id.dividerFirst, 22);
        sViewsWithIds.put(R.id.dividerSecond, 23);
    }

    public IssuesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is the root in slot 0 plus the 23 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private IssuesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 23 go to the base class in order, and slot 0 is not passed. Several runs
        // share a type: six ImageViews in slots 3 to 8, five RelativeLayouts in 12 to 16, four
        // TextViews in 18 to 21 and two Views in 22 and 23. Reordering inside a run swaps views
        // silently, while moving an entry into a run of another type throws ClassCastException on
        // construction.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CardView) bindings[2]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (CircularProgressIndicator) bindings[11]
                , (RelativeLayout) bindings[12]
                , (RelativeLayout) bindings[13]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[15]
                , (RelativeLayout) bindings[16]
                , (RecyclerView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (View) bindings[22]
                , (View) bindings[23]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so the library can look it up from the view later.
        setRootTag(root);
        // Called after the views and the root tag are in place.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Schedules a pass that ends in the empty executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing can be pending, because the layout declares no variables and watches no fields.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Refuses every variable id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 leaves no observable field to report.
        return false;
    }
}
