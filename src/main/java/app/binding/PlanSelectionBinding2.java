package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class PlanSelectionBinding2 extends PlanSelectionBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.rlSuccess, 1);
    sViewsWithIds.put(R.id.ivCross, 2);
    sViewsWithIds.put(R.id.llSuccess, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvResponse, 5);
    sViewsWithIds.put(R.id.tvBuyMore, 6);
    sViewsWithIds.put(R.id.rvSelectPlan, 7);
    // flLoader (slot 8) and loader (slot 9) are separate slots, so each reaches the base class as
    // its own field.
    sViewsWithIds.put(R.id.flLoader, 8);
    sViewsWithIds.put(R.id.loader, 9);
    sViewsWithIds.put(R.id.flEmptyPlans, 10);
    sViewsWithIds.put(R.id.tvNext, 11);
    sViewsWithIds.put(R.id.llActionButtons, 12);
    sViewsWithIds.put(R.id.btnLeft, 13);
    sViewsWithIds.put(R.id.btnRight, 14);
  }

  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public PlanSelectionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 = 14 mapped ids + 1 root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludedLayouts, sViewsWithIds));
  }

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
    // Ignores both the id and the value and reports true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private PlanSelectionBinding2(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The buttons in slots 13 and 14 come first, and the two FrameLayouts follow as slot 10 then
    // slot 8. This order matches the base constructor's parameters rather than slot numbers. Slot
    // 9 must be a CircularProgressIndicator in the layout.
    super(bindingComponent, root, 0
        , (Button) bindings[13]
        , (Button) bindings[14]
        , (FrameLayout) bindings[10]
        , (FrameLayout) bindings[8]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[3]
        , (CircularProgressIndicator) bindings[9]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The root is kept here, cleared of its lookup tag and then tagged with this binding.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
