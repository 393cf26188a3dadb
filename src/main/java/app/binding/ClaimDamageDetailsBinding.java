/*
 * Maps a 59-slot form layout into typed view references for the superclass. mapBindings fills the
 * array from the id-to-slot table, and the private constructor casts every slot, including the
 * root in slot 0, and passes them in the superclass parameter order. No variables or observable
 * fields exist here, so executeBindings only resets the dirty flag. The constructor must finish by
 * tagging the root and invalidating, which leaves one pending rebind.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class ClaimDamageDetailsBinding extends FormScreenBinding {

    /**
     * Null means no included layouts are tracked, so mapBindings fills only the root slot and the
     * slots listed in the table below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids take slots 1 to 58 with no gaps. A second put for the same id would replace its earlier
     * slot, and a slot with no view stays null.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlLoader, 1);
        sViewsWithIds.put(R.id.loader, 2);
        sViewsWithIds.put(R.id.rlClaimForm, 3);
        sViewsWithIds.put(R.id.svDamageDetails, 4);
        sViewsWithIds.put(R.id.vToolbarDivider, 5);
        sViewsWithIds.put(R.id.rlDateOfDamage, 6);
        sViewsWithIds.put(R.id.tvDateTitle, 7);
        sViewsWithIds.put(R.id.llDamageDate, 8);
        sViewsWithIds.put(R.id.tvDateOfDamage, 9);
        sViewsWithIds.put(R.id.ivDateOfDamage, 10);
        sViewsWithIds.put(R.id.rlTimeOfDamage, 11);
        sViewsWithIds.put(R.id.tvTimeTitle, 12);
        sViewsWithIds.put(R.id.llDamageTime, 13);
        sViewsWithIds.put(R.id.tvTimeOfDamage, 14);
        sViewsWithIds.put(R.id.ivTimeOfDamage, 15);
        sViewsWithIds.put(R.id.rlDamageType, 16);
        sViewsWithIds.put(R.id.tvDamageType, 17);
        sViewsWithIds.put(R.id.rvDamages, 18);
        sViewsWithIds.put(R.id.rlPlaceOfDamage, 19);
        sViewsWithIds.put(R.id.tvPlaceOfDamage, 20);
        sViewsWithIds.put(R.id.tvPlaceOfDamageHelper, 21);
        sViewsWithIds.put(R.id.etPlaceOfDamage, 22);
        sViewsWithIds.put(R.id.rlDescriptionOfDamage, 23);
        sViewsWithIds.put(R.id.tvDetailsOfDamage, 24);
        sViewsWithIds.put(R.id.detailDamageContainer, 25);
        sViewsWithIds.put(R.id.tvCounter, 26);
        sViewsWithIds.put(R.id.etDetailsOfDamage, 27);
        sViewsWithIds.put(R.id.llDetailsOfDamage, 28);
        sViewsWithIds.put(R.id.llRecordVoice, 29);
        sViewsWithIds.put(R.id.icRecordVoice, 30);
        sViewsWithIds.put(R.id.tvRecordVoice, 31);
        sViewsWithIds.put(R.id.llWriteText, 32);
        sViewsWithIds.put(R.id.icWriteText, 33);
        sViewsWithIds.put(R.id.tvWriteText, 34);
        sViewsWithIds.put(R.id.tvDetailsOfDamageHelper, 35);
        sViewsWithIds.put(R.id.rlLocationOfDevice, 36);
        sViewsWithIds.put(R.id.tvLocationOfDevice, 37);
        sViewsWithIds.put(R.id.etLocationOfDevice, 38);
        sViewsWithIds.put(R.id.rlDeviceSwitchingOn, 39);
        sViewsWithIds.put(R.id.tvDeviceSwitchOn, 40);
        sViewsWithIds.put(R.id.llDeviceSwitchOn, 41);
        sViewsWithIds.put(R.id.btnYes, 42);
        sViewsWithIds.put(R.id.btnNo, 43);
        sViewsWithIds.put(R.id.llAlternateMobileNumber, 44);
        sViewsWithIds.put(R.id.tvAltMobNo, 45);
        sViewsWithIds.put(R.id.tvAlternateMobileNumberHelper, 46);
        sViewsWithIds.put(R.id.etAlternateMobileNumber, 47);
        sViewsWithIds.put(R.id.llTerms, 48);
        sViewsWithIds.put(R.id.cbSelectedTerms, 49);
        sViewsWithIds.put(R.id.llDeviceDamageDetails, 50);
        sViewsWithIds.put(R.id.rlVoiceDetails, 51);
        sViewsWithIds.put(R.id.voiceFileName, 52);
        sViewsWithIds.put(R.id.btnVoicePlay, 53);
        sViewsWithIds.put(R.id.rlDescription, 54);
        sViewsWithIds.put(R.id.tvDescription, 55);
        sViewsWithIds.put(R.id.btnDescriptionEdit, 56);
        sViewsWithIds.put(R.id.cvButton, 57);
        sViewsWithIds.put(R.id.btnNext, 58);
    }

    /**
     * Bit field of pending work. This class only ever uses 0x1, with 0 meaning nothing left to
     * bind.
     */
    private long mDirtyFlags = -1L;

    public ClaimDamageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // The size 59 covers slots 1 to 58 plus slot 0 for the root. A smaller size would put the
        // highest slot, btnNext at 58, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ClaimDamageDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 56, the btnDescriptionEdit view, cast to TextView. The root
        // in slot 0 goes in as the thirteenth argument, so the layout root must be a
        // RelativeLayout or the cast throws ClassCastException. Moving an id to a different slot
        // in the table also needs the matching cast moved here.
        super(bindingComponent, root, 0
            , (TextView) bindings[56]
            , (Button) bindings[58]
            , (TextView) bindings[43]
            , (TextView) bindings[53]
            , (TextView) bindings[42]
            , (CheckBox) bindings[49]
            , (CardView) bindings[57]
            , (RelativeLayout) bindings[25]
            , (EditText) bindings[47]
            , (EditText) bindings[27]
            , (EditText) bindings[38]
            , (AutoCompleteTextView) bindings[22]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[30]
            , (ImageView) bindings[33]
            , (ImageView) bindings[10]
            , (ImageView) bindings[15]
            , (LinearLayout) bindings[44]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[28]
            , (LinearLayout) bindings[50]
            , (LinearLayout) bindings[41]
            , (LinearLayout) bindings[29]
            , (LinearLayout) bindings[48]
            , (LinearLayout) bindings[32]
            , (CircularProgressIndicator) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[54]
            , (RelativeLayout) bindings[23]
            , (RelativeLayout) bindings[39]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[36]
            , (RelativeLayout) bindings[19]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[51]
            , (RecyclerView) bindings[18]
            , (NestedScrollView) bindings[4]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[26]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[55]
            , (TextView) bindings[24]
            , (TextView) bindings[35]
            , (TextView) bindings[40]
            , (TextView) bindings[37]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[31]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[34]
            , (View) bindings[5]
            , (TextView) bindings[52]
            );
        // The root is kept in no field of this class. The tag cleared here belongs to the
        // superclass field pickerContainer, and setRootTag then attaches this binding to root.
        this.pickerContainer.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1, so the first hasPendingBindings call after construction returns
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which both this method and executeBindings write.
        // requestRebind runs after the lock is released and schedules executeBindings rather than
        // running it inline.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock as its writers. For example, it is 0x1 after
        // construction, giving true, and 0 after executeBindings, giving false.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Neither argument is used and nothing is stored, so the result is true for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the constructor passes 0 to super, so no
        // field change ever triggers a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        // Clears the flag under the lock and writes no view property. A run after invalidateAll
        // therefore only moves hasPendingBindings from true to false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
