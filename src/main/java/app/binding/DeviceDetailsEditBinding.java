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
import androidx.databinding.DataBindingComponent;


public class DeviceDetailsEditBinding extends DeviceDetailsEditBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Ids 1 through 33 each get their own slot, and slot 0 stays reserved for the root view.
    sViewsWithIds.put(R.id.svDevicedetail, 1);
    sViewsWithIds.put(R.id.ivEdit, 2);
    sViewsWithIds.put(R.id.ivClose, 3);
    sViewsWithIds.put(R.id.llTagLayout, 4);
    sViewsWithIds.put(R.id.tvTagTitle, 5);
    sViewsWithIds.put(R.id.etProductTag, 6);
    sViewsWithIds.put(R.id.dividerTag, 7);
    sViewsWithIds.put(R.id.tvAddSerial, 8);
    sViewsWithIds.put(R.id.llEditDeviceDetails, 9);
    sViewsWithIds.put(R.id.llWarrantyStatus, 10);
    sViewsWithIds.put(R.id.tvLabel, 11);
    sViewsWithIds.put(R.id.tvInWarantyDisclaimer, 12);
    sViewsWithIds.put(R.id.llWarrantySelector, 13);
    sViewsWithIds.put(R.id.btnYes, 14);
    sViewsWithIds.put(R.id.btnNo, 15);
    sViewsWithIds.put(R.id.tvInWaranty, 16);
    sViewsWithIds.put(R.id.rlWarrantyDate, 17);
    sViewsWithIds.put(R.id.tvWarrantyTillDateLabel, 18);
    sViewsWithIds.put(R.id.tvWarrantyTillDate, 19);
    sViewsWithIds.put(R.id.ivCalender, 20);
    sViewsWithIds.put(R.id.dividerTagUnderWarranty, 21);
    sViewsWithIds.put(R.id.tvSerialTitle, 22);
    sViewsWithIds.put(R.id.etProductSerial, 23);
    sViewsWithIds.put(R.id.llIMEI1, 24);
    sViewsWithIds.put(R.id.tvIMEI1, 25);
    sViewsWithIds.put(R.id.etProductUniqueId, 26);
    sViewsWithIds.put(R.id.llIMEI2, 27);
    sViewsWithIds.put(R.id.tvIMEI2, 28);
    sViewsWithIds.put(R.id.etProductAlternateKey, 29);
    sViewsWithIds.put(R.id.llModelNo, 30);
    sViewsWithIds.put(R.id.etModelNumber, 31);
    sViewsWithIds.put(R.id.btnUpdate, 32);
    sViewsWithIds.put(R.id.btnUpdateTag, 33);
  }

  // views
  @NonNull
  private final RelativeLayout mRootLayout;

  private long mDirtyFlags = -1L;

  public DeviceDetailsEditBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 34 is 33 id slots plus the root slot. A new id mapped to slot 34 would need this size raised
    // to fit in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludedLayouts, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  /**
   * Any nonzero value counts as pending, so both the initial -1 and the 1 written by invalidateAll
   * report true.
   */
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
    // Runs after the lock is released. The scheduled pass calls executeBindings, which sets the
    // flag back to 0.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private DeviceDetailsEditBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the base constructor's parameters, so slots appear out of sequence. For
    // example, slot 15 (btnNo) is passed first and slot 14 (btnYes) fourth. Slot 31 must be an
    // AutoCompleteTextView and slots 6, 23, 26 and 29 EditTexts in the layout, or the casts throw
    // ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[15]
        , (Button) bindings[32]
        , (Button) bindings[33]
        , (TextView) bindings[14]
        , (View) bindings[7]
        , (View) bindings[21]
        , (AutoCompleteTextView) bindings[31]
        , (EditText) bindings[29]
        , (EditText) bindings[23]
        , (EditText) bindings[6]
        , (EditText) bindings[26]
        , (ImageView) bindings[20]
        , (ImageView) bindings[3]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[10]
        , (RelativeLayout) bindings[17]
        , (ScrollView) bindings[1]
        , (TextView) bindings[8]
        , (TextView) bindings[25]
        , (TextView) bindings[28]
        , (TextView) bindings[16]
        , (TextView) bindings[12]
        , (TextView) bindings[11]
        , (TextView) bindings[22]
        , (TextView) bindings[5]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        );
    // Slot 0 is the root. It stays in this class rather than going to the base class.
    this.mRootLayout = (RelativeLayout) bindings[0];
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // mDirtyFlags is already -1 here. invalidateAll narrows it to 1 and queues the first bind.
    invalidateAll();
  }

}
