/*
 * Fills RecyclerSearchBinding from a search list layout with eight id-tagged views: a search
 * field, a recycler list, an empty-state text, a loader and their containers. The root
 * LinearLayout is kept in this class's own field. mapBindings collects the views, the private
 * constructor casts and forwards them and then marks the binding dirty. dirtyFlags, the only
 * state, is set by invalidateAll, tested by hasPendingBindings and cleared by executeBindings
 * under synchronized(this).
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class RecyclerSearchBindingImpl extends RecyclerSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 8, with the root at 0; rvFAQs sits at index 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlSearchArea, 1);
    sViewsWithIds.put(R.id.llSearchAddress, 2);
    sViewsWithIds.put(R.id.etSearchView, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.rvFAQs, 5);
    sViewsWithIds.put(R.id.tvEmpty, 6);
    sViewsWithIds.put(R.id.llLoader, 7);
    sViewsWithIds.put(R.id.loader, 8);
  }

  /**
   * Holds the root, which the superclass constructor does not take.
   */
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public RecyclerSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 9 slots: the root and the eight registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private RecyclerSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in superclass parameter order; bindings[4], the divider, goes first as a
    // plain View, and a mismatched view type throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[4]
        , (android.widget.EditText) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.LinearLayout) bindings[2]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    // Reads slot 0, the root LinearLayout, then clears its layout tag before setRootTag links the
    // binding.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the binding dirty; nothing else needs tracking.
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
    // With no expressions to bind, clearing the flag completes the pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
