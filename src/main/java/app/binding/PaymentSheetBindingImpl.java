/*
 * Fills PaymentFormBinding from a payment layout with twelve id-tagged views, among them a Stripe
 * CardInputWidget, a GooglePayButton, a pay button and a loader. The root FrameLayout is kept in
 * this class's own field. The public constructor maps the tree with mapBindings, the private one
 * casts each slot and forwards it, then requests the first rebind. dirtyFlags is the only state,
 * guarded by the instance lock across invalidateAll, hasPendingBindings and executeBindings.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PaymentSheetBindingImpl extends PaymentFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 12, slot 0 being the root; cwCardDetails, for example, is at index 5.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlCardDetails, 1);
    sViewsWithIds.put(R.id.tvAmountText, 2);
    sViewsWithIds.put(R.id.tvAmount, 3);
    sViewsWithIds.put(R.id.tvCardDetails, 4);
    sViewsWithIds.put(R.id.cwCardDetails, 5);
    sViewsWithIds.put(R.id.tvOR, 6);
    sViewsWithIds.put(R.id.gPayButton, 7);
    sViewsWithIds.put(R.id.btnMakeStripePayment, 8);
    sViewsWithIds.put(R.id.rlPaymentStatus, 9);
    sViewsWithIds.put(R.id.tvPaymentStatusMessage, 10);
    sViewsWithIds.put(R.id.flLoader, 11);
    sViewsWithIds.put(R.id.loader, 12);
  }

  /**
   * Kept here because the superclass constructor has no parameter for the root.
   */
  private final FrameLayout rootLayout;

  private long dirtyFlags = -1;
  public PaymentSheetBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 13 slots: the root plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private PaymentSheetBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order; bindings[8] (btnMakeStripePayment) goes
    // first and bindings[5] is cast to CardInputWidget. Any view type that does not match its cast
    // throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[8]
        , (com.stripe.android.view.CardInputWidget) bindings[5]
        , (android.widget.FrameLayout) bindings[11]
        , (com.stripe.android.paymentsheet.ui.GooglePayButton) bindings[7]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        );
    // Slot 0 is always the root FrameLayout.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind; with the flag set, hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, since no variable or field has a bit of its own.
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
    // No observable fields are tracked, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The pass has no expressions to apply and only resets the flag.
      this.dirtyFlags = 0;
    }
  }
}
