/*
 * Builds an IncludeTextBinding from an inflated root. mapBindings fills a two-slot array: slot 0
 * is the root LinearLayout and slot 1 is the view with id titleLabel. The private constructor
 * passes slot 1 up as textView. With no variables or observed fields, the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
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

public class IncludeTextBindingImpl extends IncludeTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleLabel, 1);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts at -1, which is nonzero, so hasPendingBindings returns true until the first
   * executeBindings clears it.
   */
  private long mDirtyFlags = -1;

  public IncludeTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0; } }
  private IncludeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]);

    // The root is held only privately. Its plain tag is cleared next, and setRootTag then ties
    // this binding to it.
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
    return true;
  }

  @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
