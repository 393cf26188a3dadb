/*
 * Fills FrameContainerBinding from an upload layout made of a RelativeLayout root and one
 * id-tagged FrameLayout container. The public constructor gathers both views with mapBindings, the
 * private one casts and forwards them and marks the binding dirty. The only state is dirtyFlags:
 * invalidateAll sets it, hasPendingBindings checks it and executeBindings clears it, each inside
 * synchronized(this).
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class InvoiceUploadBindingImpl extends FrameContainerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // container_upload_invoice takes slot 1, with slot 0 left for the root.
    sViewsWithIds.put(R.id.container_upload_invoice, 1);
  }

  private long dirtyFlags = -1;
  public InvoiceUploadBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Two slots: the root plus the one registered id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private InvoiceUploadBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] must be a RelativeLayout and bindings[1] a FrameLayout, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        );
    // rootLayout here is the superclass field set from bindings[0]; its layout tag is cleared
    // before setRootTag links the binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag, as there are no variables or fields.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to bind, so the pass just clears the flag and leaves hasPendingBindings false.
      this.dirtyFlags = 0;
    }
  }
}
