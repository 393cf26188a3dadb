/*
 * Binds a search screen's ten id-tagged views, plus the root view, to the fields of
 * AddDeviceSearchBinding. The public constructor walks the inflated tree with mapBindings into an
 * Object array. The private constructor casts each slot to its widget type, hands the views to the
 * superclass and then marks the binding dirty. There are no variables or observable fields, so
 * dirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AddDeviceSearchBindingImpl extends AddDeviceSearchBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so
   * R.id.llToolbar lands at index 1.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.llToolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvTitleAddDevice, 3);
    sViewsWithIds.put(R.id.rlSearchArea, 4);
    sViewsWithIds.put(R.id.llSearchModel, 5);
    sViewsWithIds.put(R.id.etSearchView, 6);
    sViewsWithIds.put(R.id.rvSubCategories, 7);
    sViewsWithIds.put(R.id.tvEmptyMessage, 8);
    sViewsWithIds.put(R.id.llLoading, 9);
    sViewsWithIds.put(R.id.loader, 10);
  }

  /**
   * Starts with every bit set, so the binding already counts as pending before the constructor
   * calls invalidateAll.
   */
  private long dirtyFlags = -1;
  public AddDeviceSearchBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The size 11 covers slots 0 to 10: the root plus the ten ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private AddDeviceSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go in the superclass parameter order, not index order; bindings[6], the etSearchView
    // slot, is passed as the EditText argument. A layout view of another type fails here with
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.EditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[10]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        );
    // Clears the root's tag, which mapBindings reads to find the layout, before setRootTag
    // attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since no variable or field needs a bit of its own.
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
    synchronized(this) {
      // Nothing is bound beyond resetting the flag, so hasPendingBindings returns false from here
      // until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
