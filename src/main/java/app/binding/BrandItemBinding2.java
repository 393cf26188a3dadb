/*
 * Binds a list row with a top separator, a holder layout, a name text and a chevron image, passing
 * each view to the superclass constructor by its mapped slot. Construction maps the tree, clears
 * the root's mapping tag, stores the binding on the root and calls invalidateAll. Rebinds change
 * no view and only reset dirtyFlags under the instance lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class BrandItemBinding2 extends ImageTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.vTopSeparator, 1);
    viewIdMap.put(R.id.rlBrandHolder, 2);
    viewIdMap.put(R.id.tvBrandName, 3);
    viewIdMap.put(R.id.ivChevron, 4);
  }

  private long dirtyFlags = -1;

  public BrandItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 slots: slot 0 for the root and 1 to 4 for the ids in viewIdMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
  }

  private BrandItemBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order, not slot order: the chevron from slot 4 comes first
    // and the root from slot 0 third; a view whose type doesn't match its cast throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (ImageView) bindings[4]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[3]
        , (View) bindings[1]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock pairs this write with the read in hasPendingBindings and the reset in
        // executeBindings, so a flag set on one thread is seen on another.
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
