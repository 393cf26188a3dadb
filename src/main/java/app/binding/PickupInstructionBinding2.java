/*
 * Binds a layout whose RelativeLayout root holds an icon, an instruction block and a divider view.
 * The instruction block has a title, a WebView description, a link text and a checkbox.
 * mapBindings places the root in slot 0 and the seven ids at slots 1 to 7 of an 8-slot array. The
 * private constructor casts those slots into PickupInstructionBinding in the superclass's
 * parameter order rather than slot order. Nothing is bound from variables, so a rebind only clears
 * the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PickupInstructionBinding2 extends PickupInstructionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // wvInstructionDescription lands in slot 4 but is cast to WebView last in the argument list;
    // argument order follows the superclass, not the slot numbers.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_pickup_icon, 1);
    sViewsWithIds.put(R.id.llInstruction, 2);
    sViewsWithIds.put(R.id.tvInstructionTitle, 3);
    sViewsWithIds.put(R.id.wvInstructionDescription, 4);
    sViewsWithIds.put(R.id.tvInstructionLink, 5);
    sViewsWithIds.put(R.id.cbInstruction, 6);
    sViewsWithIds.put(R.id.vDivider, 7);
  }
  private long mDirtyFlags = -1L;

  public PickupInstructionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PickupInstructionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass expects the CheckBox first, so slot 6 (cbInstruction) leads. Pairing a slot
    // with the wrong type throws ClassCastException.
    super(bindingComponent, root, 0
        , (CheckBox) bindings[6]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[2]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (View) bindings[7]
        , (WebView) bindings[4]
        );
    // Clears the tag on the inherited root view before setRootTag attaches this binding to root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings for a later pass instead of running it inline.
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
    // Returning false means no field change ever asks for a rebind.
    return false;
  }
}
