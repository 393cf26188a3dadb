/*
 * Locates twenty views of a report screen and hands them to ListDetailBinding's constructor in
 * slot order: panels, two rows, two icons, a RecyclerView and twelve labels. The id map fixes each
 * view's slot in the array that mapBindings fills. The private constructor casts each slot to the
 * type the superclass expects. No variables or observables are declared, so the hooks below only
 * report that nothing is bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_diagnosis_report.xml; its views have the ids of these fields.
 */
public class DiagnosisDetailsBinding extends ListDetailBinding {
    /**
     * Created once when the class loads and shared by every instance. It is only read after the
     * static block fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // topPanel (slot 1) and bottomPanel and footerPanel (slots 4 and 5) are cast to
        // LinearLayout. firstRow and secondRow (slots 2 and 3) are cast to RelativeLayout. A
        // layout change to either view type must be matched in the casts.
        sViewsWithIds.put(R.id.topPanel, 1);
        sViewsWithIds.put(R.id.firstRow, 2);
        sViewsWithIds.put(R.id.secondRow, 3);
        sViewsWithIds.put(R.id.bottomPanel, 4);
        sViewsWithIds.put(R.id.footerPanel, 5);
        sViewsWithIds.put(R.id.leadingIcon, 6);
        sViewsWithIds.put(R.id.trailingIcon, 7);
        // itemList is the only RecyclerView, and this binding sets neither its adapter nor its
        // layout manager.
        sViewsWithIds.put(R.id.itemList, 8);
        sViewsWithIds.put(R.id.labelOne, 9);
        sViewsWithIds.put(R.id.labelTwo, 10);
        sViewsWithIds.put(R.id.labelThree, 11);
        sViewsWithIds.put(R.id.labelFour, 12);
        sViewsWithIds.put(R.id.labelFive, 13);
        sViewsWithIds.put(R.id.labelSix, 14);
        sViewsWithIds.put(R.id.labelSeven, 15);
        sViewsWithIds.put(R.id.labelEight, 16);
        sViewsWithIds.put(R.id.labelNine, 17);
        sViewsWithIds.put(R.id.labelTen, 18);
        sViewsWithIds.put(R.id.labelEleven, 19);
        sViewsWithIds.put(R.id.labelTwelve, 20);
    }

    public DiagnosisDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 gives the root slot 0 and the twenty mapped views slots up to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private DiagnosisDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, nothing observable is watched, so onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[10]
                , (TextView) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set, and schedules a pass that binds nothing.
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
