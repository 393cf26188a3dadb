package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class ServiceCentersContainerBinding extends ServiceCentersContainerBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The single mapped id takes slot 1, and slot 0 is the root, hence the size 2 below.
    sViewsWithIds.put(R.id.service_centers_container, 1);
  }

  private long mDirtyFlags = -1L;

  public ServiceCentersContainerBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * True from construction until the first executeBindings, and again after each invalidateAll
   * until the next pass.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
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

  private ServiceCentersContainerBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (FrameLayout) bindings[1]
        );
    // root view is held by the base class
    this.rootLayout.setTag(null);
    // Lets the binding be recovered from the root view later, for example through
    // DataBindingUtil.getBinding.
    setRootTag(root);
    invalidateAll();
  }

}
