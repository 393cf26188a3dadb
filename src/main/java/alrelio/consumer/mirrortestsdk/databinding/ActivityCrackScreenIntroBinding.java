/*
 * Holds typed references to the views of the crack test's intro layout, found once when the
 * binding is made. The layout has no binding expressions or variables, so the update methods are
 * empty or report nothing to do.
 */
package alrelio.consumer.mirrortestsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oneplus.consumer.android.R;

/**
 * Binding of activity_crack_screen_intro (the crack test's first screen); views found by id.
 */
public class ActivityCrackScreenIntroBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left empty
     * because the root view is not mapped.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.llInstructions, 1);
        VIEWS_WITH_IDS.put(R.id.tvDeviceSupport, 2);
        VIEWS_WITH_IDS.put(R.id.pbLoading, 3);
        VIEWS_WITH_IDS.put(R.id.btnStartTest, 4);
        VIEWS_WITH_IDS.put(R.id.btnCancelTest, 5);
    }

    @NonNull
    public final LinearLayout llInstructions;
    @NonNull
    public final TextView tvDeviceSupport;
    @NonNull
    public final ProgressBar pbLoading;
    @NonNull
    public final Button btnStartTest;
    @NonNull
    public final Button btnCancelTest;

    public ActivityCrackScreenIntroBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The array is sized one past the highest slot: 5 here, giving 6. A view whose id is
        // absent from the layout leaves its slot, and so its field, null.
        this(component, root, mapBindings(component, root, 6, null, VIEWS_WITH_IDS));
    }

    private ActivityCrackScreenIntroBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        llInstructions = (LinearLayout) bindings[1];
        tvDeviceSupport = (TextView) bindings[2];
        pbLoading = (ProgressBar) bindings[3];
        btnStartTest = (Button) bindings[4];
        btnCancelTest = (Button) bindings[5];
        // Clears the root's tag before setRootTag stores this binding on it, so the binding can
        // later be looked up from the root view.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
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

    @Override
    protected void executeBindings() {
    }
}
