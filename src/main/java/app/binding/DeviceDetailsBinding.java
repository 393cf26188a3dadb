/*
 * Binds a layout whose RelativeLayout root holds eighteen id-mapped views, with no variables.
 * mapBindings gathers the views into a nineteen-slot array. The private constructor casts slots 1
 * to 18 to their widget types and passes them to the superclass grouped by type, keeping slot 0 as
 * rootLayout5. Rebinding does nothing beyond clearing the dirty flag that invalidateAll sets.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DeviceDetailsBinding extends PlanDetailsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.rlMain, 1);
    viewIdMap.put(R.id.rlDeviceDetails, 2);
    viewIdMap.put(R.id.vDivider3, 3);
    viewIdMap.put(R.id.tvDeviceName, 4);
    viewIdMap.put(R.id.rvDeviceImages, 5);
    viewIdMap.put(R.id.vDivider, 6);
    viewIdMap.put(R.id.llOptionLists, 7);
    viewIdMap.put(R.id.vDivider2, 8);
    viewIdMap.put(R.id.rlProductDetail, 9);
    viewIdMap.put(R.id.tvProductDetail, 10);
    viewIdMap.put(R.id.rlPrice, 11);
    viewIdMap.put(R.id.vDivider4, 12);
    viewIdMap.put(R.id.llPriceEstimate, 13);
    viewIdMap.put(R.id.tvDiscountedPrice, 14);
    viewIdMap.put(R.id.tvOriginalPrice, 15);
    viewIdMap.put(R.id.btnProceed, 16);
    viewIdMap.put(R.id.rlLoading, 17);
    viewIdMap.put(R.id.loader, 18);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout5;

  public DeviceDetailsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nineteen slots means slot 0 for the root plus ids mapped to 1 through 18; the count must
    // always exceed the highest index in viewIdMap.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
  }

  private DeviceDetailsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass parameter order, not slot order. The four dividers vDivider,
    // vDivider2, vDivider3 and vDivider4 come from slots 6, 8, 3 and 12, so inserting an id means
    // editing both the map and this list.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[13]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[18]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[8]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[12]
        );
    // Slot 0 is the root. Each cast here and above throws ClassCastException at construction if
    // the layout's view has another type, for example if slot 18 were not a
    // CircularProgressIndicator.
    this.rootLayout5 = (RelativeLayout) bindings[0];
    this.rootLayout5.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use, so it is true
    // from an invalidateAll until the next executeBindings.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
