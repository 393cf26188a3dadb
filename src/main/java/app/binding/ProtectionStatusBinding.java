/*
 * Concrete binding that finds the twenty-four id-tagged views of a status layout and its root
 * RelativeLayout, then passes the twenty-four to ProtectionStatusBase. No variables or observable
 * fields are bound, so the rebind cycle only tracks one dirty flag. invalidateAll sets the flag
 * and requests a pass, hasPendingBindings reads it, and executeBindings clears it. All three
 * methods touch the flag under the same lock.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ProtectionStatusBinding extends ProtectionStatusBase {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  // Maps each view id to its slot in the bindings array.
  private static final SparseIntArray sViewsWithIds;
  static {
    // Three runs of six ids, protect (3–8), secure (9–14) and buy-back (15–20), each in the order
    // confirmation layout, icon, activation, header, valid-till, done icon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 1);
    sViewsWithIds.put(R.id.tvActivationConfirm, 2);
    sViewsWithIds.put(R.id.llProtectConfirmation, 3);
    sViewsWithIds.put(R.id.ivProtect, 4);
    sViewsWithIds.put(R.id.tvProtectActivation, 5);
    sViewsWithIds.put(R.id.tvProtectHeader, 6);
    sViewsWithIds.put(R.id.tvProtectValidTill, 7);
    sViewsWithIds.put(R.id.ivDone1, 8);
    sViewsWithIds.put(R.id.llSecureConfirmation, 9);
    sViewsWithIds.put(R.id.ivSecure, 10);
    sViewsWithIds.put(R.id.tvSecureActivation, 11);
    sViewsWithIds.put(R.id.tvSecureHeader, 12);
    sViewsWithIds.put(R.id.tvSecureValidTill, 13);
    sViewsWithIds.put(R.id.ivDone2, 14);
    sViewsWithIds.put(R.id.llBuyBackConfirmation, 15);
    sViewsWithIds.put(R.id.ivBuyBack, 16);
    sViewsWithIds.put(R.id.tvBuyBackActivation, 17);
    sViewsWithIds.put(R.id.tvBuyBackHeader, 18);
    sViewsWithIds.put(R.id.tvBuyBackValidTill, 19);
    sViewsWithIds.put(R.id.ivDone3, 20);
    sViewsWithIds.put(R.id.llNext, 21);
    sViewsWithIds.put(R.id.tvNext, 22);
    sViewsWithIds.put(R.id.btnAcceptOrRetry, 23);
    sViewsWithIds.put(R.id.btnSendForReview, 24);
  }
  /**
   * The root RelativeLayout from slot 0. ProtectionStatusBase has no field for it, so it is held
   * here, and the constructor uses it to clear the tag.
   */
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ProtectionStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twenty-five slots: index 0 for the root and 1 to 24 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ProtectionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ProtectionStatusBase's parameter order, which matches alphabetical order of
    // the id names, not slot order. For example, primaryButton takes bindings[23]
    // (R.id.btnAcceptOrRetry) and protectDoneIcon takes bindings[8] (R.id.ivDone1).
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[23]
        , (android.widget.Button) bindings[24]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The mDirtyFlags initializer, though written at the end of the class, runs right after the
    // super call and before this body. This call therefore moves the flag from all bits set to 1,
    // and since both values are nonzero, a rebind stays pending until executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
   * The super call passes 0 local fields, so no observable is registered and this never triggers a
   * rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * With no expressions bound, a pass only resets the flag to 0. This makes hasPendingBindings
   * false until the next invalidateAll.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
