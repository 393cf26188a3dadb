/*
 * Binds a layout rooted at a RelativeLayout that holds a TabLayout, a VerticalSwipeRefresh and a
 * ViewPager2, found by id and handed to the superclass. No variables or observed fields are bound.
 * After construction, invalidateAll schedules one rebind, and executeBindings just clears the
 * dirty flag.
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
import androidx.viewpager2.widget.ViewPager2;


import alrelio.base.sdk.common.customViews.VerticalSwipeRefresh;

public class PlanPagerBinding extends ViewPagerBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The ids take slots 1 to 3 in the order listed; the constructor then passes them as 2, 1, 3
    // to fit the superclass parameters.
    viewIdMap.put(R.id.tlPlanDetails, 1);
    viewIdMap.put(R.id.srlGetPlans, 2);
    viewIdMap.put(R.id.viewpager, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public PlanPagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots hold the root at 0 and the three mapped ids; a higher index in viewIdMap would
    // need a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PlanPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (VerticalSwipeRefresh) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[1]
        , (ViewPager2) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
