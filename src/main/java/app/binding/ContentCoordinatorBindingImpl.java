/*
 * Fills ContentCoordinatorBinding from an inflated layout whose root is a CoordinatorLayout with
 * one id-tagged FrameLayout. mapBindings collects both views, the private constructor casts and
 * forwards them, then the binding is marked dirty. dirtyFlags, set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings under the instance lock, is the only state.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ContentCoordinatorBindingImpl extends ContentCoordinatorBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only contentFrame is registered, at slot 1; slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.contentFrame, 1);
  }

  private long dirtyFlags = -1;
  public ContentCoordinatorBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: the root and contentFrame.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ContentCoordinatorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[1] becomes contentFrame and bindings[0], the root, becomes coordinatorLayout; a
    // root of another type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[1]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
        );
    // Clears the root's layout tag, then setRootTag links this binding to the root view.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 alone marks the whole binding dirty; nothing else has a bit.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No values are bound, so the pass only clears the flag.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
