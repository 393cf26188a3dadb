/*
 * Binds a layout whose RelativeLayout root holds a choice container with an image, a details block
 * with name and spec text views, and a price block with discounted and strike price text views.
 * mapBindings fills a 9-slot array, with the root at slot 0 and eight ids at slots 1 to 8. The
 * private constructor hands slots 1 to 8 to UpgradePhoneBindingBase and keeps slot 0 in a private
 * rootLayout field. Because nothing is bound, rebinding only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class UpgradePhoneBinding extends UpgradePhoneBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // rlChooseUpgrade takes slot 1 and is the only RelativeLayout passed to the superclass; the
    // root, also a RelativeLayout, stays in this class.
    sViewsWithIds.put(R.id.rlChooseUpgrade, 1);
    sViewsWithIds.put(R.id.ivUpgradePhone, 2);
    sViewsWithIds.put(R.id.llUpgradePhoneDetails, 3);
    sViewsWithIds.put(R.id.tvUpgradePhoneName, 4);
    sViewsWithIds.put(R.id.tvUpgradePhoneSpec, 5);
    sViewsWithIds.put(R.id.llUpgradePrice, 6);
    sViewsWithIds.put(R.id.tvDiscountedPrice, 7);
    sViewsWithIds.put(R.id.tvStrikePrice, 8);
  }
  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long mDirtyFlags = -1L;

  public UpgradePhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private UpgradePhoneBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The price views come before the name and spec views: slot 7 (tvDiscountedPrice), then slot 8
    // (tvStrikePrice), then slots 4 and 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Root slot 0 must be a RelativeLayout or this cast throws.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Runs last, so every field is set before a rebind is scheduled.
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
      // mDirtyFlags is read under the same lock that invalidateAll and executeBindings hold when
      // they write it.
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
    // No field is observed, so nothing here ever requests a rebind.
    return false;
  }
}
