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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


public class MyDeviceScreenBinding extends DeviceDetailsActivityBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The id activity_my_device_screen names a child in slot 1, cast to RelativeLayout. It is a
    // separate view from the CoordinatorLayout root in slot 0.
    sViewsWithIds.put(R.id.activity_my_device_screen, 1);
    sViewsWithIds.put(R.id.appBar, 2);
    sViewsWithIds.put(R.id.rlProductSummary, 3);
    sViewsWithIds.put(R.id.backButton, 4);
    sViewsWithIds.put(R.id.ivProductImage, 5);
    sViewsWithIds.put(R.id.llTitleContent, 6);
    sViewsWithIds.put(R.id.tvProductName, 7);
    sViewsWithIds.put(R.id.tvBrandName, 8);
    sViewsWithIds.put(R.id.tvProductDetail, 9);
    sViewsWithIds.put(R.id.tvInRepair, 10);
    sViewsWithIds.put(R.id.llDeleteItemsContainer, 11);
    sViewsWithIds.put(R.id.tvDeleteDevice, 12);
    sViewsWithIds.put(R.id.ivPopUpMenu, 13);
    sViewsWithIds.put(R.id.tlProductDetails, 14);
    sViewsWithIds.put(R.id.viewPager, 15);
  }

  // views
  @NonNull
  private final CoordinatorLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public MyDeviceScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludedLayouts, sViewsWithIds));
  }

  /**
   * With no variables, nothing is written to any view. Clearing the flag under the lock is enough
   * to end the pending state that invalidateAll set.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * Always false, so no observable field change triggers a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private MyDeviceScreenBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments come in the base constructor's parameter order. For example, the three ImageViews
    // are slot 4 (back button), slot 13 (pop-up menu) and slot 5 (product image), in that
    // sequence. Slot 14 must be a TabLayout and slot 15 a ViewPager2 in the layout for the casts
    // to succeed.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (AppBarLayout) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[13]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[3]
        , (TabLayout) bindings[14]
        , (TextView) bindings[8]
        , (TextView) bindings[12]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[7]
        , (ViewPager2) bindings[15]
        );
    // The root stays in this class. Only the 15 children reach the base class.
    this.mRootLayout = (CoordinatorLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
