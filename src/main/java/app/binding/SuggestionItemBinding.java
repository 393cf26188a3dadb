/*
 * Binds an address suggestion row: a LinearLayout root and one text view. The constructor maps two
 * slots, passes both to the superclass, clears the root's mapping tag and stores this binding on
 * the root, then invalidates to schedule one rebind. The class holds no variables or observers, so
 * executeBindings only resets dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class SuggestionItemBinding extends LinearTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvSuggestionAddress, 1);
  }

  private long dirtyFlags = -1;

  public SuggestionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 slots: the root at 0 and tvSuggestionAddress at 1.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewIdMap));
  }

  private SuggestionItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root must be a LinearLayout and slot 1 a TextView, or a cast here throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        );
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
