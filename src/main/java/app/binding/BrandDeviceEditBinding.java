/*
 * Binds a layout whose RelativeLayout root holds brand and device name rows, each with a label and
 * an edit field, plus two update buttons. The public constructor has mapBindings walk the inflated
 * tree into a 10-slot array, using sViewsWithIds to place each view that has an id at a fixed
 * index. The private constructor then casts each slot into the superclass's view parameters. No
 * variables or observable fields are bound, so the dirty flag only moves between set and cleared.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class BrandDeviceEditBinding extends EditFormBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, and the highest
    // slot is 9, which is why 10 is passed to mapBindings. For example, etBrandName goes to slot 4
    // and is cast to EditText below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llEditFields, 1);
    sViewsWithIds.put(R.id.llBrandName, 2);
    sViewsWithIds.put(R.id.tvBrandName, 3);
    sViewsWithIds.put(R.id.etBrandName, 4);
    sViewsWithIds.put(R.id.llDeviceName, 5);
    sViewsWithIds.put(R.id.tvDeviceName, 6);
    sViewsWithIds.put(R.id.etDeviceName, 7);
    sViewsWithIds.put(R.id.btnUpdate, 8);
    sViewsWithIds.put(R.id.btnUpdateFull, 9);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  /**
   * Starts with all bits set, so the binding reads as pending even before its first invalidateAll.
   * invalidateAll narrows the value to bit 0, and executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public BrandDeviceEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private BrandDeviceEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the inflated layout; a changed widget type throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (Button) bindings[9]
        , (EditText) bindings[4]
        , (EditText) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // Removes the tag the root view carried for mapping, which frees the tag slot before
    // setRootTag uses it.
    this.rootLayout.setTag(null);
    // Stores this binding as the root's tag, so the binding can later be looked up from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // The lock keeps the flag writes here and in executeBindings from interleaving when they are
    // called from different threads.
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and stores nothing; executeBindings reads no variables.
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable field is registered and there is never a change
    // to act on.
    return false;
  }
}
