/*
 * Holds the plan purchase-date screen's views for ProgressCardBinding, with an item_plan_detail
 * binding nested at slot 2. The private constructor registers that binding as observed field 0, so
 * its changes reach onFieldChange. Invalidation, pending checks, lifecycle owner and execution are
 * each passed on to it, so both refresh together.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class PlanPurchaseDateBinding extends ProgressCardBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  static {
    // The include's binding takes slot 2 inside the view at slot 1, so id-based slots start at 3.
    sIncludes = new IncludedLayouts(21);
    sIncludes.setIncludes(1, new String[] {"item_plan_detail"},
    new int[] {2}, 
    new int[] {R.layout.item_plan_detail});

    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.llLayout, 4);
    sViewsWithIds.put(R.id.rlDevicePurchaseDate, 5);
    sViewsWithIds.put(R.id.tvDevicePurchaseDateLabel, 6);
    sViewsWithIds.put(R.id.tvDevicePurchaseDate, 7);
    sViewsWithIds.put(R.id.ivCalender, 8);
    sViewsWithIds.put(R.id.llDeviceInvoiceValue, 9);
    sViewsWithIds.put(R.id.etDeviceInvoice, 10);
    sViewsWithIds.put(R.id.vSeperator1, 11);
    sViewsWithIds.put(R.id.llEligibilityText, 12);
    sViewsWithIds.put(R.id.tvEligibilityText, 13);
    sViewsWithIds.put(R.id.rlUserMsg, 14);
    sViewsWithIds.put(R.id.tvUserMessage, 15);
    sViewsWithIds.put(R.id.avPlansLoader, 16);
    sViewsWithIds.put(R.id.cvButton, 17);
    sViewsWithIds.put(R.id.btnNext, 18);
    sViewsWithIds.put(R.id.flLoader, 19);
    sViewsWithIds.put(R.id.loader, 20);
  }

  public PlanPurchaseDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private PlanPurchaseDateBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable field for the nested binding. The argument order is the
    // superclass's, so slot 16's loader comes before slot 18's button.
    super(bindingComponent, root, 1
        , (CircularProgressIndicator) bindings[16]
        , (Button) bindings[18]
        , (CardView) bindings[17]
        , (View) bindings[3]
        , (EditText) bindings[10]
        , (FrameLayout) bindings[19]
        , (ItemPlanDetailBinding) bindings[2]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[1]
        , (CircularProgressIndicator) bindings[20]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[14]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[13]
        , (TextView) bindings[15]
        , (View) bindings[11]
        );
    // Registers the nested binding as this binding's child, so a change in it marks this one dirty
    // through onFieldChange.
    setContainedBinding(this.includedBinding);
    this.linearLayout4.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means invalidate everything; bit 0x1 is kept for changes reported by the nested
        // binding.
        mDirtyFlags = 0x2L;
    }
    includedBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
          return true;
        }
    }
    // The nested binding is checked only when this one is clean, so a pending rebind in either
    // returns true.
    if (includedBinding.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The nested binding gets the same owner, so both observe under one lifecycle.
    includedBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local field 0 is the nested binding registered in the constructor; any other id is
            // ignored.
            return onIncludedChanged(((ItemPlanDetailBinding) object), fieldId);
    }
    return false;
  }
  private boolean onIncludedChanged(ItemPlanDetailBinding object, int fieldId) {
    switch (fieldId) {
      // Field id 0 stands for a change to the whole nested binding. It sets bit 0x1, and returning
      // true asks for a rebind.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // This layout binds nothing itself, so executing only clears its flags and then lets the
    // nested binding run its own pending bindings.
    executeBindingsOn(includedBinding);
  }
}
