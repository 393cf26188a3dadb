/*
 * Concrete binding that finds a divider, an instruction text and an image RecyclerView, along with
 * the root RelativeLayout, and passes them to ListBaseBinding. It binds no variables or observable
 * fields. A single dirty flag is raised by invalidateAll, read by hasPendingBindings and cleared
 * by executeBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class IssueImagesBinding extends ListBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // Maps each view id to its slot in the bindings array.
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vToolbarDivider, 1);
    sViewsWithIds.put(R.id.tvInstruction, 2);
    sViewsWithIds.put(R.id.rvIssueImages, 3);
  }
  /**
   * Initialised to -1, with all bits set, so a rebind counts as pending from the start. It reads 0
   * only after executeBindings.
   */
  private long mDirtyFlags = -1;

  public IssueImagesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 for the root and 1 to 3 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private IssueImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ListBaseBinding's constructor order, not slot order: first the root
    // container, then slot 3 (rvIssueImages), slot 2 (tvInstruction) and slot 1 (vToolbarDivider).
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Raises the flag and requests a rebind so that the first pass is scheduled.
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * The super call passes 0 local fields, so no observable change ever arrives here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
