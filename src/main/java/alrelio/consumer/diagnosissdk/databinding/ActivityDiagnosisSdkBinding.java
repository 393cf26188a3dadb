/*
 * Gives the run screen direct fields for its title, current-test and state texts, progress bar,
 * feature list container and start button. The public constructor collects them in one pass over
 * the view tree with mapBindings, using the static id-to-slot table, and the private constructor
 * casts each slot. Nothing in the layout is bound to data, so the binding hooks do nothing and
 * never report pending work.
 */
package alrelio.consumer.diagnosissdk.databinding;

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
 * Binding of activity_diagnosis_sdk (the diagnosis SDK's run screen); views found by id.
 */
public class ActivityDiagnosisSdkBinding extends ViewDataBinding {
    /**
     * Each id maps to a slot from 1 to 6 in the array that mapBindings fills, which is sized 7.
     * Each field's cast must match the view class in its slot, or construction fails with a
     * ClassCastException.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tvDiagnosisTitle, 1);
        VIEWS_WITH_IDS.put(R.id.tvCurrentTest, 2);
        VIEWS_WITH_IDS.put(R.id.tvTestState, 3);
        VIEWS_WITH_IDS.put(R.id.pbDiagnosis, 4);
        VIEWS_WITH_IDS.put(R.id.llFeatureList, 5);
        VIEWS_WITH_IDS.put(R.id.btnStartDiagnosis, 6);
    }

    @NonNull
    public final TextView tvDiagnosisTitle;
    @NonNull
    public final TextView tvCurrentTest;
    @NonNull
    public final TextView tvTestState;
    @NonNull
    public final ProgressBar pbDiagnosis;
    @NonNull
    public final LinearLayout llFeatureList;
    @NonNull
    public final Button btnStartDiagnosis;

    public ActivityDiagnosisSdkBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
    }

    private ActivityDiagnosisSdkBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        tvDiagnosisTitle = (TextView) bindings[1];
        tvCurrentTest = (TextView) bindings[2];
        tvTestState = (TextView) bindings[3];
        pbDiagnosis = (ProgressBar) bindings[4];
        llFeatureList = (LinearLayout) bindings[5];
        btnStartDiagnosis = (Button) bindings[6];
        // Replaces the layout tag the mapper checked with this binding through setRootTag, after
        // which the root no longer carries the layout's tag string.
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
