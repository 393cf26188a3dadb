/*
 * Holds typed references to the instruction text and its continue button, found once when the
 * binding is built. The public constructor maps the root into a three-slot array: the root, then
 * the two ids. The private constructor casts each slot into its field. Since there are no
 * variables or observed fields, the binding overrides below do no work.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/serv_fragment_attention_instruction.xml: an instruction with one button to go on.
 */
public class ServFragmentAttentionInstructionBinding extends ViewDataBinding {
    @NonNull
    public final TextView instructionText;
    @NonNull
    public final Button btnContinue;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor casts; a wrong number
        // hands a field the wrong view and the cast fails.
        sViewsWithIds.put(R.id.instructionText, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
    }

    public ServFragmentAttentionInstructionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ServFragmentAttentionInstructionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.instructionText = (TextView) bindings[1];
        this.btnContinue = (Button) bindings[2];
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    /**
     * This only schedules a rebind through the base class, and with an empty executeBindings that
     * rebind changes no view.
     */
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
