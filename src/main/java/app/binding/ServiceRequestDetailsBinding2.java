/*
 * Binds a 62-view form layout to an object that holds those views, with no data variables. The
 * public constructor has mapBindings walk the inflated tree once. It drops each view whose id is
 * in sViewsWithIds into an Object array at that id's number, with the root at slot 0. The private
 * constructor casts slots 1 to 62 and passes them to SettingsFormBinding, which keeps them in
 * public final fields. It then clears the root's layout tag, registers this binding on the root
 * and requests a rebind, which runs the empty executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import oneplus.consumer.android.R;

/**
 * Binding of res/layout/fragment_confirm_service_request.xml.
 */
public class ServiceRequestDetailsBinding2 extends SettingsFormBinding {
    /**
     * Null tells mapBindings that there are no included layouts whose bindings need mapping, so
     * only plain views fill the array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot numbers must be
     * unique, lie from 1 to 62, and match the cast at the same position in the private
     * constructor, because each slot is cast by position alone.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots follow the text order of the id names, so linearLayout10 (slot 10) comes before
        // linearLayout3 (slot 20). Adding a view in the middle means renumbering every later entry
        // and its cast together.
        sViewsWithIds.put(R.id.autoCompleteTextView1, 1);
        sViewsWithIds.put(R.id.button1, 2);
        sViewsWithIds.put(R.id.button2, 3);
        sViewsWithIds.put(R.id.button3, 4);
        sViewsWithIds.put(R.id.editText1, 5);
        sViewsWithIds.put(R.id.editText2, 6);
        sViewsWithIds.put(R.id.editText3, 7);
        sViewsWithIds.put(R.id.imageView1, 8);
        sViewsWithIds.put(R.id.linearLayout1, 9);
        sViewsWithIds.put(R.id.linearLayout10, 10);
        sViewsWithIds.put(R.id.linearLayout11, 11);
        sViewsWithIds.put(R.id.linearLayout14, 12);
        sViewsWithIds.put(R.id.linearLayout15, 13);
        sViewsWithIds.put(R.id.linearLayout16, 14);
        sViewsWithIds.put(R.id.linearLayout17, 15);
        sViewsWithIds.put(R.id.linearLayout18, 16);
        sViewsWithIds.put(R.id.linearLayout19, 17);
        sViewsWithIds.put(R.id.linearLayout21, 18);
        sViewsWithIds.put(R.id.linearLayout22, 19);
        sViewsWithIds.put(R.id.linearLayout3, 20);
        sViewsWithIds.put(R.id.linearLayout4, 21);
        sViewsWithIds.put(R.id.linearLayout6, 22);
        sViewsWithIds.put(R.id.linearLayout7, 23);
        sViewsWithIds.put(R.id.linearLayout8, 24);
        sViewsWithIds.put(R.id.linearLayout9, 25);
        sViewsWithIds.put(R.id.relativeLayout2, 26);
        sViewsWithIds.put(R.id.relativeLayout3, 27);
        sViewsWithIds.put(R.id.relativeLayout4, 28);
        sViewsWithIds.put(R.id.relativeLayout5, 29);
        sViewsWithIds.put(R.id.textView1, 30);
        sViewsWithIds.put(R.id.textView10, 31);
        sViewsWithIds.put(R.id.textView11, 32);
        sViewsWithIds.put(R.id.textView12, 33);
        sViewsWithIds.put(R.id.textView13, 34);
        sViewsWithIds.put(R.id.textView14, 35);
        sViewsWithIds.put(R.id.textView16, 36);
        sViewsWithIds.put(R.id.textView17, 37);
        sViewsWithIds.put(R.id.textView18, 38);
        sViewsWithIds.put(R.id.textView2, 39);
        sViewsWithIds.put(R.id.textView22, 40);
        sViewsWithIds.put(R.id.textView23, 41);
        sViewsWithIds.put(R.id.textView25, 42);
        sViewsWithIds.put(R.id.textView26, 43);
        sViewsWithIds.put(R.id.textView27, 44);
        sViewsWithIds.put(R.id.textView29, 45);
        sViewsWithIds.put(R.id.textView30, 46);
        sViewsWithIds.put(R.id.textView31, 47);
        sViewsWithIds.put(R.id.textView33, 48);
        sViewsWithIds.put(R.id.textView35, 49);
        sViewsWithIds.put(R.id.textView36, 50);
        sViewsWithIds.put(R.id.textView38, 51);
        sViewsWithIds.put(R.id.textView39, 52);
        sViewsWithIds.put(R.id.textView4, 53);
        sViewsWithIds.put(R.id.textView40, 54);
        sViewsWithIds.put(R.id.textView41, 55);
        sViewsWithIds.put(R.id.textView42, 56);
        sViewsWithIds.put(R.id.textView43, 57);
        sViewsWithIds.put(R.id.textView44, 58);
        sViewsWithIds.put(R.id.textView45, 59);
        sViewsWithIds.put(R.id.textView5, 60);
        sViewsWithIds.put(R.id.textView7, 61);
        sViewsWithIds.put(R.id.textView9, 62);
    }

    public ServiceRequestDetailsBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the array size: slot 0 for the root plus the 62 numbered ids. Views whose ids are
        // absent from the table get no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }

    private ServiceRequestDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields. Slots of one type sit
        // together, so two swapped slots of the same type still compile and silently bind the
        // wrong views.
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[1]
                , (Button) bindings[2]
                , (Button) bindings[3]
                , (Button) bindings[4]
                , (EditText) bindings[5]
                , (EditText) bindings[6]
                , (EditText) bindings[7]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[14]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[27]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[29]
                , (TextView) bindings[30]
                , (TextView) bindings[31]
                , (TextView) bindings[32]
                , (TextView) bindings[33]
                , (TextView) bindings[34]
                , (TextView) bindings[35]
                , (TextView) bindings[36]
                , (TextView) bindings[37]
                , (TextView) bindings[38]
                , (TextView) bindings[39]
                , (TextView) bindings[40]
                , (TextView) bindings[41]
                , (TextView) bindings[42]
                , (TextView) bindings[43]
                , (TextView) bindings[44]
                , (TextView) bindings[45]
                , (TextView) bindings[46]
                , (TextView) bindings[47]
                , (TextView) bindings[48]
                , (TextView) bindings[49]
                , (TextView) bindings[50]
                , (TextView) bindings[51]
                , (TextView) bindings[52]
                , (TextView) bindings[53]
                , (TextView) bindings[54]
                , (TextView) bindings[55]
                , (TextView) bindings[56]
                , (TextView) bindings[57]
                , (TextView) bindings[58]
                , (TextView) bindings[59]
                , (TextView) bindings[60]
                , (TextView) bindings[61]
                , (TextView) bindings[62]);
        // The root keeps no layout tag once it is bound.
        ((View) bindings[0]).setTag(null);
        // Stores this binding as a tag on the root, so DataBindingUtil.getBinding can find it from
        // the view.
        setRootTag(root);
        // Runs after every field is set. With no variables, the scheduled rebind has nothing to
        // apply.
        invalidateAll();
    }

    /**
     * Runs when a scheduled rebind fires; the empty body means a rebind changes no view.
     */
    @Override
    protected void executeBindings() {
        // The layout binds no variables.
    }

    @Override
    public void invalidateAll() {
        // Only schedules a rebind; no dirty flags are kept, so there is nothing to mark first.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no bound state can be waiting to be applied.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, telling the caller that the layout has no such variable; the
        // value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no field change leads to a rebind; with a local field count of 0, none
        // is observed.
        return false;
    }
}
