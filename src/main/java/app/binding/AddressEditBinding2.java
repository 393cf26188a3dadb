/*
 * Holds the address form's views for ProfileFormBinding and binds no data. The public constructor
 * gathers the views into a 23-slot array, and the private one passes each slot to the superclass
 * by type. The remaining methods only track whether the one scheduled rebind has run.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class AddressEditBinding2 extends ProfileFormBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    sIncludes = null;

    // Maps view ids to slots in the bindings array. Slot 0 is the root, which is located by its
    // tag instead, so numbering starts at 1 and ends at 22, one below the size given to
    // mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llLocationInfo, 1);
    sViewsWithIds.put(R.id.tvSubHeader, 2);
    sViewsWithIds.put(R.id.tvSubHeader1, 3);
    sViewsWithIds.put(R.id.tvAutoDetect, 4);
    sViewsWithIds.put(R.id.llEditFields, 5);
    sViewsWithIds.put(R.id.etAddressLineOne, 6);
    sViewsWithIds.put(R.id.etLandMarkAddLineTwo, 7);
    sViewsWithIds.put(R.id.etZipCode, 8);
    sViewsWithIds.put(R.id.etCity, 9);
    sViewsWithIds.put(R.id.tvStateLabel, 10);
    sViewsWithIds.put(R.id.etState, 11);
    sViewsWithIds.put(R.id.tvPlaceTag, 12);
    sViewsWithIds.put(R.id.llPlaceTag, 13);
    sViewsWithIds.put(R.id.llPlaceTag1, 14);
    sViewsWithIds.put(R.id.homeButton, 15);
    sViewsWithIds.put(R.id.officeButton, 16);
    sViewsWithIds.put(R.id.llPlaceTag2, 17);
    sViewsWithIds.put(R.id.othersButton, 18);
    sViewsWithIds.put(R.id.tvSavedAddressesTitle, 19);
    sViewsWithIds.put(R.id.rvSavedAddresses, 20);
    sViewsWithIds.put(R.id.cvButton, 21);
    sViewsWithIds.put(R.id.btnSaveAddress, 22);
  }

  public AddressEditBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private AddressEditBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order, so the save button in
    // slot 22 comes first. Each cast must fit the view at its slot. The 0 means no observable
    // fields.
    super(bindingComponent, root, 0
        , (Button) bindings[22]
        , (CardView) bindings[21]
        , (EditText) bindings[6]
        , (EditText) bindings[9]
        , (AutoCompleteTextView) bindings[7]
        , (EditText) bindings[11]
        , (EditText) bindings[8]
        , (Button) bindings[15]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[17]
        , (Button) bindings[16]
        , (Button) bindings[18]
        , (RecyclerView) bindings[20]
        , (TextView) bindings[4]
        , (TextView) bindings[12]
        , (TextView) bindings[19]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag mapBindings used to find the root. setRootTag then links this binding to root
    // so it can be fetched from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // With nothing to bind, executing only clears the flag that invalidateAll set.
      mDirtyFlags = 0;
    }
  }
}
