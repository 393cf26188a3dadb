/*
 * Binds a form layout with a button, a card view, two edit texts, a circular progress indicator, a
 * relative layout, a recycler view, a scroll view and five text views. The public constructor maps
 * them by id into a fourteen-slot array. The private one passes slots 1 to 13 in order to the
 * superclass. It then clears the root's layout tag, tags the root with this binding and requests a
 * rebind that binds nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Binding of res/layout/activity_courier_detail.xml.
 */
public class CourierDetailsBinding extends FormScreenBinding2 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the argument order of the superclass call. submitButton in slot
        // 1 becomes the first view argument, and helperText in slot 13 the last.
        sViewsWithIds.put(R.id.submitButton, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.firstInput, 3);
        sViewsWithIds.put(R.id.secondInput, 4);
        sViewsWithIds.put(R.id.progressIndicator, 5);
        sViewsWithIds.put(R.id.formContainer, 6);
        sViewsWithIds.put(R.id.itemList, 7);
        sViewsWithIds.put(R.id.scrollContainer, 8);
        sViewsWithIds.put(R.id.titleText, 9);
        sViewsWithIds.put(R.id.labelText, 10);
        sViewsWithIds.put(R.id.hintText, 11);
        sViewsWithIds.put(R.id.errorText, 12);
        sViewsWithIds.put(R.id.helperText, 13);
    }

    public CourierDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is the thirteen mapped ids plus slot 0 for the root; sIncludes is null, so no
        // included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private CourierDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts fix each view's class. If a layout edit turns firstInput from an EditText into
        // another widget, construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (Button) bindings[1]
                , (CardView) bindings[2]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (CircularProgressIndicator) bindings[5]
                , (RelativeLayout) bindings[6]
                , (RecyclerView) bindings[7]
                , (ScrollView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]);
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
