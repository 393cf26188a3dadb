/*
 * Concrete binding that finds the eight id-tagged views of one screen through mapBindings, passes
 * them to ScreenBaseBinding, and keeps one dirty flag. No variables or observable fields are
 * bound, so a rebind pass has nothing to evaluate and only clears the flag. What callers gain is
 * typed access to the views. The cycle runs in this order: invalidateAll raises the flag and
 * requests a rebind, hasPendingBindings reads the flag, and executeBindings clears it.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DocumentListBinding extends ScreenBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // Maps each view id to its slot in the bindings array.
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlContainer, 1);
    sViewsWithIds.put(R.id.svDocuments, 2);
    sViewsWithIds.put(R.id.vDivider, 3);
    sViewsWithIds.put(R.id.tvDocInfo, 4);
    sViewsWithIds.put(R.id.rvDocuments, 5);
    sViewsWithIds.put(R.id.cvButton, 6);
    sViewsWithIds.put(R.id.btnSubmitDocument, 7);
    sViewsWithIds.put(R.id.loader, 8);
  }
  /**
   * Starts at -1, with every bit set, so hasPendingBindings already reports true before the
   * constructor's invalidateAll. Only executeBindings brings the flag to 0.
   */
  private long mDirtyFlags = -1;

  public DocumentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: index 0 holds the top-level RelativeLayout, and indexes 1 to 8 come from
    // sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private DocumentListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the super constructor's parameters, not slot order. After the root, the
    // arguments run in alphabetical order of id name. For example, the second argument is
    // bindings[7], filed under R.id.btnSubmitDocument.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.Button) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[6]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[8]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.ScrollView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[3]
        );
    this.containerLayout.setTag(null);
    setRootTag(root);
    // Raises the dirty flag and requests a rebind, so the first pass is scheduled as soon as the
    // binding exists.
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
   * The super call passes 0 local fields, so no observable is registered and no change can ask for
   * a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With nothing bound, a pass only resets the flag. It runs under the same lock that
   * invalidateAll and hasPendingBindings use.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
