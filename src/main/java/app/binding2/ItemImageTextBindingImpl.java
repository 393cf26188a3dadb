/*
 * Builds an ItemImageTextBinding from an inflated root. mapBindings fills a three-slot array: slot
 * 0 is the root LinearLayout, slot 1 the view with id iconImage and slot 2 the view with id
 * titleLabel. The private constructor casts slots 1 and 2 into the superclass fields. mDirtyFlags
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package app.binding2;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemImageTextBindingImpl extends ItemImageTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iconImage, 1);
    sViewsWithIds.put(R.id.titleLabel, 2);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  private long mDirtyFlags = -1;

  public ItemImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is one more than the highest slot used, 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0; } }
  private ItemImageTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters. Slot 1 must hold the AppCompatImageView and slot 2 the
    // AppCompatTextView, or the casts fail.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]);

    this.mboundView0 = (LinearLayout) bindings[0];

    this.mboundView0.setTag(null);


    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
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
  public boolean setVariable(int variableId, Object variable) {
    // Reports every variable id as set and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
