/*
 * Holds typed references to the attention screen's title, message and two buttons, filled once
 * when the binding is built. The public constructor maps the root into a five-slot array, with the
 * root at 0 and the four ids at 1 to 4, and includes no other layout. The private constructor
 * casts each slot into its field. The layout has no variables, so rebinding does nothing and
 * callers use only the fields.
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
 * Binding of res/layout/serv_fragment_attention_confirm.xml: the attention screen (hold, fold or unfold the device).
 */
public class ServFragmentAttentionConfirmBinding extends ViewDataBinding {
    @NonNull
    public final TextView attentionTitle;
    @NonNull
    public final TextView attentionMessage;
    @NonNull
    public final Button btnProceed;
    @NonNull
    public final Button btnCancel;

    /**
     * This is null because the layout includes no other layout, so mapBindings fills only the root
     * and the id slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots that the private constructor reads back; the 5 in the
        // mapBindings call is the highest slot plus one.
        sViewsWithIds.put(R.id.attentionTitle, 1);
        sViewsWithIds.put(R.id.attentionMessage, 2);
        sViewsWithIds.put(R.id.btnProceed, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
    }

    public ServFragmentAttentionConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ServFragmentAttentionConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.attentionTitle = (TextView) bindings[1];
        this.attentionMessage = (TextView) bindings[2];
        this.btnProceed = (Button) bindings[3];
        this.btnCancel = (Button) bindings[4];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
