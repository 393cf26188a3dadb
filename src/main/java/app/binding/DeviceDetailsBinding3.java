/*
 * Holds the device-details form's views for DetailPanelBinding without binding any data. The
 * public constructor gathers 28 views into an array by id and tag, and the private one passes them
 * to the superclass by position and type. The dirty flag only records whether the single rebind
 * scheduled at construction has run.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class DeviceDetailsBinding3 extends DetailPanelBinding {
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
    sIncludes = null;

    // Slots 1 to 27 are keyed by view id, and slot 0 is the root, found by its tag. The short and
    // fully qualified R.id references name the same imported class.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(oneplus.consumer.android.R.id.ivBack, 2);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvDeviceDetails, 3);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvSkip, 4);
    sViewsWithIds.put(oneplus.consumer.android.R.id.divider, 5);
    sViewsWithIds.put(oneplus.consumer.android.R.id.svDevicedetail, 6);
    sViewsWithIds.put(oneplus.consumer.android.R.id.llEditFields, 7);
    sViewsWithIds.put(oneplus.consumer.android.R.id.etProductTag, 8);
    sViewsWithIds.put(oneplus.consumer.android.R.id.llIMEI1, 9);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvIMEI1, 10);
    sViewsWithIds.put(oneplus.consumer.android.R.id.etProuctUniqueId, 11);
    sViewsWithIds.put(oneplus.consumer.android.R.id.llIMEI2, 12);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvIMEI2, 13);
    sViewsWithIds.put(oneplus.consumer.android.R.id.etProductAlternateKey, 14);
    sViewsWithIds.put(oneplus.consumer.android.R.id.etProductSerial, 15);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvModelNumberHeader, 16);
    sViewsWithIds.put(oneplus.consumer.android.R.id.etModelNumber, 17);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvWarrantyTitle, 18);
    sViewsWithIds.put(oneplus.consumer.android.R.id.llWarrantySelector, 19);
    sViewsWithIds.put(oneplus.consumer.android.R.id.btnYes, 20);
    sViewsWithIds.put(oneplus.consumer.android.R.id.btnNo, 21);
    sViewsWithIds.put(oneplus.consumer.android.R.id.rlWarrantyStatus, 22);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvWarrantyTillDateLabel, 23);
    sViewsWithIds.put(oneplus.consumer.android.R.id.tvWarrantyTillDate, 24);
    sViewsWithIds.put(oneplus.consumer.android.R.id.ivCalender, 25);
    sViewsWithIds.put(oneplus.consumer.android.R.id.cvButton, 26);
    sViewsWithIds.put(oneplus.consumer.android.R.id.btnUpdate, 27);
  }

  public DeviceDetailsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 28 must be at least the highest slot plus one, so slot 27, the update button, has
        // room.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private DeviceDetailsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's order, which differs from slot order: slot 21
    // comes first and is cast to TextView, slot 5 is a plain View and slot 17 an
    // AutoCompleteTextView. Changing a view's type in the layout requires changing its cast here,
    // or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[21]
        , (Button) bindings[27]
        , (TextView) bindings[20]
        , (CardView) bindings[26]
        , (View) bindings[5]
        , (AutoCompleteTextView) bindings[17]
        , (EditText) bindings[14]
        , (EditText) bindings[15]
        , (EditText) bindings[8]
        , (EditText) bindings[11]
        , (ImageView) bindings[2]
        , (ImageView) bindings[25]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[19]
        , (RelativeLayout) bindings[22]
        , (ScrollView) bindings[6]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[13]
        , (TextView) bindings[16]
        , (TextView) bindings[4]
        , (TextView) bindings[24]
        , (TextView) bindings[23]
        , (TextView) bindings[18]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Drops the marker tag used to locate the root, then attaches this binding to root so it can
    // be recovered from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial -1 already marks everything dirty; this narrows it to the single bit this
        // layout uses and schedules a rebind.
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
        // No variables exist here; every id is accepted and has no effect.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written.
      mDirtyFlags = 0;
    }
  }
}
