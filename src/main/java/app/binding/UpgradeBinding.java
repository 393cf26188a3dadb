/*
 * Binds a layout of a top view, a RecyclerView, a note layout and a loading layout with its
 * progress indicator, under a RelativeLayout root kept in a private field. The constructor maps
 * six slots, hands slots 1 to 5 to the superclass, clears the root's mapping tag, records this
 * binding on the root and invalidates it. With no variables or observed fields, a rebind only
 * resets dirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class UpgradeBinding extends CircularProgressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.viewUpgradeTop, 1);
    viewIdMap.put(R.id.rv_chose_upgrade, 2);
    viewIdMap.put(R.id.rlUpgradeNote, 3);
    viewIdMap.put(R.id.rlLoading, 4);
    viewIdMap.put(R.id.loader, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public UpgradeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 slots: 0 for the root and 1 to 5 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
  }

  private UpgradeBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are passed in descending order 5 to 1, from the loader to the top view.
    super(bindingComponent, root, 0
        , (CircularProgressIndicator) bindings[5]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[3]
        , (RecyclerView) bindings[2]
        , (View) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the starting -1 with 1; any nonzero value reads as pending.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
