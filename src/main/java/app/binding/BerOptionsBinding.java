/*
 * Binds a layout with a RelativeLayout root, a container and a RecyclerView, handing those views
 * to the superclass fields. The constructor maps the view tree once into a slot array, passes the
 * views up, then marks the binding dirty so a rebind is scheduled. No variables or observed fields
 * exist, so each rebind only clears dirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;


public class BerOptionsBinding extends RelativeListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // Values are slots in the array from mapBindings; slot 0 is left for the root, which the
    // constructor reads as bindings[0].
    viewIdMap.put(R.id.rlContainer, 1);
    viewIdMap.put(R.id.rvBEROptions, 2);
  }

  /**
   * -1 has every bit set, so hasPendingBindings is true from the start until executeBindings first
   * runs.
   */
  private long dirtyFlags = -1;

  public BerOptionsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
  }

  private BerOptionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 fills two of the superclass view arguments, the first and the fourth.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[2]
                , (android.widget.RelativeLayout) bindings[0]
        );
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
