/*
 * Gives the two-device check's result screen typed access to its grade text, description text and
 * done button. Nothing is bound by expression, so no variable is accepted and there is no refresh
 * work.
 */
package alrelio.consumer.mirrortestsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import oneplus.consumer.android.R;

/**
 * Binding of activity_tdd_result (the two-device check's result); views found by id.
 */
public class ActivityTddResultBinding extends ViewDataBinding {
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.tvGrade, 1);
        VIEWS_WITH_IDS.put(R.id.tvDescription, 2);
        VIEWS_WITH_IDS.put(R.id.btnDone, 3);
    }

    @NonNull
    public final TextView tvGrade;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final Button btnDone;

    public ActivityTddResultBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The three mapped views take slots 1 to 3, so the array has 4 entries and slot 0 is
        // unused.
        this(component, root, mapBindings(component, root, 4, null, VIEWS_WITH_IDS));
    }

    private ActivityTddResultBinding(DataBindingComponent component, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange always reports no change.
        super(component, root, 0);
        tvGrade = (TextView) bindings[1];
        tvDescription = (TextView) bindings[2];
        btnDone = (Button) bindings[3];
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
        // Any variable id is refused; returning false tells the caller the variable was not used.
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
