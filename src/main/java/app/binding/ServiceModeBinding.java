/*
 * Binds a layout whose LinearLayout root holds title, description, remark and more-locations text
 * views, a proceed image and a divider. mapBindings fills a 7-slot array, with slot 0 for the root
 * and slots 1 to 6 from sViewsWithIds. The private constructor casts those slots into
 * ServiceModeBindingBase's parameters. There are no variables or observed fields, so invalidateAll
 * sets the dirty flag and executeBindings clears it, with no view updates in between.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class ServiceModeBinding extends ServiceModeBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The four text views take slots 1 to 4 in this order, while the constructor passes them as
    // slots 4, 2, 3 and 1 to match the superclass parameters.
    sViewsWithIds.put(R.id.tvServiceModeTitle, 1);
    sViewsWithIds.put(R.id.tvServiceModeDescription, 2);
    sViewsWithIds.put(R.id.tvServiceModeRemark, 3);
    sViewsWithIds.put(R.id.tvMoreServiceLocations, 4);
    sViewsWithIds.put(R.id.ivProceedMode, 5);
    sViewsWithIds.put(R.id.vDivider, 6);
  }
  private long mDirtyFlags = -1L;

  public ServiceModeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ServiceModeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Root slot 0 is cast to LinearLayout here, so the inflated root must be a LinearLayout or the
    // cast throws.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[4]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[6]
        );
    // Clears the tag on the inherited rootLayout, then setRootTag links root back to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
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
      if (mDirtyFlags != 0) {
        // Any nonzero bit, including the initial all-ones value, counts as pending.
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
    return false;
  }
}
