/*
 * Gives the result screen direct field references to six views of its layout, so it reads them as
 * fields instead of searching the tree. The public constructor walks the root once with
 * mapBindings, guided by a static table from view id to array slot, and the private constructor
 * casts each slot to its field. The layout declares no variables or expressions, so every binding
 * hook does nothing and never reports pending work.
 */
package alrelio.consumer.diagnosissdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oneplus.consumer.android.R;

/**
 * Binding of activity_diagnosis_result (the diagnosis SDK's result screen); views found by id.
 */
public class ActivityDiagnosisResultBinding extends ViewDataBinding {
    /**
     * Slots run from 1 to 6, so mapBindings is asked for 7 entries. Adding a view needs a new
     * slot, a larger count and a matching cast, or construction fails with a ClassCastException or
     * an out-of-range index.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.textNoResult, 1);
        VIEWS_WITH_IDS.put(R.id.recyclerDiagnosisResult, 2);
        VIEWS_WITH_IDS.put(R.id.layoutResultActions, 3);
        VIEWS_WITH_IDS.put(R.id.txtResultMessage, 4);
        VIEWS_WITH_IDS.put(R.id.txtDone, 5);
        VIEWS_WITH_IDS.put(R.id.layoutMedionActions, 6);
    }

    @NonNull
    public final TextView textNoResult;
    @NonNull
    public final RecyclerView recyclerDiagnosisResult;
    @NonNull
    public final LinearLayout layoutResultActions;
    @NonNull
    public final TextView txtResultMessage;
    @NonNull
    public final TextView txtDone;
    @NonNull
    public final LinearLayout layoutMedionActions;

    public ActivityDiagnosisResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, null, VIEWS_WITH_IDS));
    }

    private ActivityDiagnosisResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        textNoResult = (TextView) bindings[1];
        recyclerDiagnosisResult = (RecyclerView) bindings[2];
        layoutResultActions = (LinearLayout) bindings[3];
        txtResultMessage = (TextView) bindings[4];
        txtDone = (TextView) bindings[5];
        layoutMedionActions = (LinearLayout) bindings[6];
        // The root's layout tag was what the mapper checked to pick this class. Clearing it and
        // then calling setRootTag stores this binding on the root view instead.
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
