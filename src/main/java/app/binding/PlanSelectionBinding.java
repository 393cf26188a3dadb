/*
 * Binds a layout of a toolbar divider, a RecyclerView and an empty-message text under a
 * RelativeLayout root. The constructor maps four slots, gives slots 1 to 3 to the superclass and
 * keeps slot 0, the root, in a private field whose mapping tag it clears. No variables or
 * observers exist, so invalidateAll just flags one rebind and executeBindings just clears it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class PlanSelectionBinding extends RecyclerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.divider_toolbar, 1);
    viewIdMap.put(R.id.rvSelectPlan, 2);
    viewIdMap.put(R.id.tvEmptyMessage, 3);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public PlanSelectionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: 0 for the root and 1 to 3 for the three ids mapped above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
  }

  private PlanSelectionBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[3]
        );
    // The cast requires the root view to be a RelativeLayout, or it throws ClassCastException.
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
      // True from construction on, since dirtyFlags starts at -1 and invalidateAll sets 1; only
      // executeBindings brings it to 0.
      return dirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        this.dirtyFlags = 0;
    }
  }
}
