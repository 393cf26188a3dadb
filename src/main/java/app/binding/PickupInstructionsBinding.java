/*
 * Binds a layout rooted at a RelativeLayout with eight id-mapped views, including a RecyclerView,
 * a CheckBox and a Button, and with no variables. The public constructor has mapBindings fill a
 * nine-slot array from the view tree. The private one casts slots 1 to 8 for the superclass, keeps
 * slot 0 as the root and marks the binding dirty; executeBindings only clears that mark.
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


public class PickupInstructionsBinding extends FragmentPickupInstructionsBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.vToolbarDivider, 1);
    viewIdMap.put(R.id.rvPickupInstructions, 2);
    viewIdMap.put(R.id.cvButton, 3);
    viewIdMap.put(R.id.rlBottomWrapper, 4);
    viewIdMap.put(R.id.llTnC, 5);
    viewIdMap.put(R.id.cbTnC, 6);
    viewIdMap.put(R.id.tvTnCAgreement, 7);
    viewIdMap.put(R.id.btnSavePickupInstructions, 8);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public PickupInstructionsBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
  }

  private PickupInstructionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives the views in its own parameter order: btnSavePickupInstructions from
    // slot 8 first, then the CheckBox from slot 6, down to the divider View from slot 1.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (android.widget.CheckBox) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[3]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[1]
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
    // Clearing under the lock pairs with hasPendingBindings, which then reports false until the
    // next invalidateAll.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
  // dirty flag
  private  long dirtyFlags = 0xffffffffffffffffL;
}
