/*
 * Binds a layout whose root is a LinearLayout, stored as rootLayout4, and whose eleven id-mapped
 * children include two RecyclerViews, a progress indicator and a Button. mapBindings fills a
 * twelve-slot array. The private constructor casts slots 1 to 11 for the superclass and keeps slot
 * 0. No variables or observed fields exist, so a rebind only clears the dirty flag that
 * invalidateAll set.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ScheduleBinding extends PickupDocumentsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.vToolbarDivider, 1);
    viewIdMap.put(R.id.rlLoader, 2);
    viewIdMap.put(R.id.loader, 3);
    viewIdMap.put(R.id.llChooseDay, 4);
    viewIdMap.put(R.id.rvDateSelect, 5);
    viewIdMap.put(R.id.llPreferredTimeSlot, 6);
    viewIdMap.put(R.id.tvPreferredTime, 7);
    viewIdMap.put(R.id.rvSlotSelect, 8);
    viewIdMap.put(R.id.tvSingleTime, 9);
    viewIdMap.put(R.id.tvServiceCenterDisclaimer, 10);
    viewIdMap.put(R.id.btnSchedule, 11);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout4;

  public ScheduleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
  }

  private ScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's place must match the superclass parameter it fills, not its slot. The
    // RecyclerViews run rvDateSelect (5) then rvSlotSelect (8), while the TextViews go 7, 10, 9.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[11]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[6]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        );
    // The root must be a LinearLayout; a different root type fails this cast with
    // ClassCastException.
    this.rootLayout4 = (LinearLayout) bindings[0];
    this.rootLayout4.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Called after the lock is released, so scheduling the rebind does not hold this object's
    // monitor.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
