/*
 * Binds a summary layout with fifteen id-tagged views to the fields of ServiceSummaryBinding. The
 * root RelativeLayout is not passed up and is kept in this class's own field instead. The public
 * constructor collects the views with mapBindings, and the private one casts and forwards them and
 * then requests the first rebind. dirtyFlags is the only state, guarded by the instance lock:
 * invalidateAll sets bit 0, hasPendingBindings tests for non-zero and executeBindings resets it to
 * 0.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class AddressSummaryBindingImpl extends ServiceSummaryBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids map to slots 1 to 15, leaving slot 0 for the root; tvSubTotalValue, for example, sits at
   * index 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlAddressContainer, 1);
    sViewsWithIds.put(R.id.rlPlaceTypeText, 2);
    sViewsWithIds.put(R.id.ivPlusIcon, 3);
    sViewsWithIds.put(R.id.tvPlaceTypeText, 4);
    sViewsWithIds.put(R.id.tvPlaceAddress, 5);
    sViewsWithIds.put(R.id.btnPlanPurchaseEdit, 6);
    sViewsWithIds.put(R.id.tvSubTotal, 7);
    sViewsWithIds.put(R.id.tvSubTotalValue, 8);
    sViewsWithIds.put(R.id.tvTax, 9);
    sViewsWithIds.put(R.id.tvTaxValue, 10);
    sViewsWithIds.put(R.id.tvTotal, 11);
    sViewsWithIds.put(R.id.tvTotalValue, 12);
    sViewsWithIds.put(R.id.cvButton, 13);
    sViewsWithIds.put(R.id.rlNext, 14);
    sViewsWithIds.put(R.id.btnNext, 15);
  }

  /**
   * Holds the root view here because the superclass constructor takes no argument for it.
   */
  private final RelativeLayout rootLayout;

  /**
   * All bits set at construction, so pending work is reported even before invalidateAll runs.
   */
  private long dirtyFlags = -1;
  public AddressSummaryBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // 16 slots: the root at 0 plus the fifteen ids registered in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private AddressSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order; bindings[15] (btnNext) is passed first and
    // bindings[6] (btnPlanPurchaseEdit) second. A view of another type in the layout throws
    // ClassCastException at these casts.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[15]
        , (android.widget.Button) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[13]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[14]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[12]
        );
    // Slot 0 is always the root, read after the superclass has taken the other fifteen views.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Removes the layout tag that mapBindings relied on, then setRootTag links this binding to the
    // root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because there are no variables or observable fields to track.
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
    // No observable fields are registered (the local field count passed up is 0), so there is
    // never a change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to apply, so clearing the flag is the whole binding pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
