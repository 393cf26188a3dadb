/*
 * Binds a service history row: an icon, title, date and status texts and a price text under a
 * RelativeLayout root, which the superclass receives by mapped slot. Construction maps six slots,
 * clears the root's tag, stores this binding on the root and invalidates it. Nothing is observed
 * or bound from variables, so each rebind only clears dirtyFlags.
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


public class ServiceHistoryItemBinding extends ImageFourTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.ivServiceHistoryIcon, 1);
    viewIdMap.put(R.id.tvServiceHistoryTitle, 2);
    viewIdMap.put(R.id.tvServiceHistoryDate, 3);
    viewIdMap.put(R.id.tvServiceHistoryStatus, 4);
    viewIdMap.put(R.id.tvPlanPrice, 5);
  }

  private long dirtyFlags = -1;

  public ServiceHistoryItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 slots: the root at 0 and the five ids at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private ServiceHistoryItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The texts are passed in slot order 5, 3, 4, 2 (price, date, status, title) after the icon
    // and root; sharing a type, a misordering here would pass the casts unnoticed.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        );
    // rootLayout is inherited, not declared here; its tag is cleared once mapping is done.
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
