/*
 * Binds a layout rooted at a RelativeLayout with five id-mapped views and no variables. The public
 * constructor has mapBindings collect the views into a six-slot array. The private constructor
 * casts slots 1 to 5 for the superclass and keeps slot 0 as the root. A dirty-flag word records
 * pending work: invalidateAll sets it and requests a rebind, and executeBindings only clears it,
 * so a rebind changes no view.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ConsumerExistsBinding extends ScrollContentBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is read as the root, so the ids
   * start at 1.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.svLogin, 1);
    viewIdMap.put(R.id.tvConsumerExistsTitle, 2);
    viewIdMap.put(R.id.tvDescConsumerAccount, 3);
    viewIdMap.put(R.id.rvExistingContList, 4);
    viewIdMap.put(R.id.btnConfirm, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public ConsumerExistsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 6 covers the root slot plus the five mapped ids; adding an id means raising this
    // count so the new slot fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private ConsumerExistsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.ScrollView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
