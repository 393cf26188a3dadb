package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


public class BillsBinding extends BillsBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tvBillInfo, 2);
    sViewsWithIds.put(R.id.rvBills, 3);
  }

  // views
  @NonNull
  private final NestedScrollView mRootView;

  private long mDirtyFlags = -1L;

  public BillsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 4 covers slot 0 for the root plus id slots 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedLayouts, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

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

  private BillsBinding(@NonNull DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, so slot 3 (the
    // RecyclerView) comes before slot 2 (the TextView). Each cast must match the view type in the
    // layout, or construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (View) bindings[1]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mRootView = (NestedScrollView) bindings[0];
    // Clears the tag that marked the root for lookup during mapping, before setRootTag attaches
    // this binding.
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
