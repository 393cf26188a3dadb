/*
 * Binds a layout rooted at a RelativeLayout with sixteen id-mapped views and no variables or
 * observed fields. The public constructor asks mapBindings for a seventeen-slot array. The private
 * one casts slots 1 to 16, passes them to the superclass in its parameter order, keeps slot 0 as
 * the root and then calls invalidateAll. Since executeBindings only resets the dirty flag, a
 * rebind leaves every view as the layout or other code left it.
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


public class InvoiceUploadBinding extends UpgradeBaseBinding {
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    viewIdMap.put(R.id.vToolbarDivider, 1);
    viewIdMap.put(R.id.rlLoader, 2);
    viewIdMap.put(R.id.loader, 3);
    viewIdMap.put(R.id.rlUploadInvoice, 4);
    viewIdMap.put(R.id.llProductInvoice, 5);
    viewIdMap.put(R.id.rlWarrantyStatus, 6);
    viewIdMap.put(R.id.tvInWaranty, 7);
    viewIdMap.put(R.id.llWarrantySelector, 8);
    viewIdMap.put(R.id.tvYes, 9);
    viewIdMap.put(R.id.tvNo, 10);
    viewIdMap.put(R.id.tvAddInvoiceTitle, 11);
    viewIdMap.put(R.id.rvProductInvoice, 12);
    viewIdMap.put(R.id.tvInvoiceHelpTitle, 13);
    viewIdMap.put(R.id.tvInvoiceHelp, 14);
    viewIdMap.put(R.id.cvButton, 15);
    viewIdMap.put(R.id.btnNext, 16);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  public InvoiceUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includedLayouts, viewIdMap));
  }

  private InvoiceUploadBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the superclass parameters, grouped by widget type, not the slot numbers. Among
    // the TextViews, tvNo from slot 10 comes before tvYes from slot 9, and the plain View from
    // slot 1 comes last.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[16]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[8]
        , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[3]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    // The root's tag is cleared before setRootTag attaches this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since the class only uses 1 for pending and 0 for done, besides
        // the all-ones start value.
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
