/*
 * Binds a recording screen layout of twenty views to the fields of ProgressStatusBinding, among
 * them two buttons, four icons, a CircularProgressIndicator, four relative rows and two state
 * layouts. The public constructor gathers them by id into a twenty-one-slot array. The private one
 * casts each slot in the superclass argument order, then attaches the binding to the root and
 * schedules a rebind. No variables or observable fields exist, so the remaining callbacks do
 * nothing.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/activity_speak_issue.xml.
 */
public class VoiceRecordBinding extends ProgressStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // rootLayout is mapped to slot 1, separate from slot 0, which holds the view tagged as the
        // layout root.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.primaryButton, 2);
        sViewsWithIds.put(R.id.secondaryButton, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.iconFirst, 5);
        sViewsWithIds.put(R.id.iconSecond, 6);
        sViewsWithIds.put(R.id.iconThird, 7);
        sViewsWithIds.put(R.id.iconFourth, 8);
        sViewsWithIds.put(R.id.llFirst, 9);
        sViewsWithIds.put(R.id.llSecond, 10);
        sViewsWithIds.put(R.id.progressIndicator, 11);
        sViewsWithIds.put(R.id.rlFirst, 12);
        sViewsWithIds.put(R.id.rlSecond, 13);
        sViewsWithIds.put(R.id.rlThird, 14);
        sViewsWithIds.put(R.id.rlFourth, 15);
        sViewsWithIds.put(R.id.subtitleText, 16);
        sViewsWithIds.put(R.id.detailText, 17);
        sViewsWithIds.put(R.id.dividerView, 18);
        // idleLayout and activeLayout take the last slots, 19 and 20, and are the last two view
        // arguments of the superclass constructor.
        sViewsWithIds.put(R.id.idleLayout, 19);
        sViewsWithIds.put(R.id.activeLayout, 20);
    }

    public VoiceRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-one slots hold the root plus twenty ids, the highest being 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private VoiceRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order; for example, slot 11 must hold a CircularProgressIndicator, and
        // a view of another class at progressIndicator makes construction throw
        // ClassCastException.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (TextView) bindings[4]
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
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (View) bindings[18]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[20]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any variable id, so a caller setting a variable learns it was not
        // accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
