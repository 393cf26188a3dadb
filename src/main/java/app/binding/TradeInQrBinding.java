/*
 * Binds a layout whose ScrollView root holds three groups. An amount container has device details,
 * a header, an amount field and terms text. A QR container has an instruction, a header, a
 * validity text and a QR image. An actions row has two buttons. mapBindings fills a 14-slot array,
 * with the root at slot 0 and thirteen ids at slots 1 to 13. The private constructor casts those
 * slots into AddressFormBase's parameters and keeps the root in a private scrollView field. No
 * variables are bound, so a rebind only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class TradeInQrBinding extends AddressFormBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // btnDiagnosisReport at slot 13 is the highest slot, which is why 14 is passed to mapBindings.
    // Changing an entry here means changing that count and the casts below together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.amountContainer, 1);
    sViewsWithIds.put(R.id.tvDeviceDetails, 2);
    sViewsWithIds.put(R.id.tvHeader, 3);
    sViewsWithIds.put(R.id.etAmount, 4);
    sViewsWithIds.put(R.id.tvTNC, 5);
    sViewsWithIds.put(R.id.QRContainer, 6);
    sViewsWithIds.put(R.id.tvInstruction, 7);
    sViewsWithIds.put(R.id.tvQrCodeHeader, 8);
    sViewsWithIds.put(R.id.tvQrCodeValidTime, 9);
    sViewsWithIds.put(R.id.qrcode, 10);
    sViewsWithIds.put(R.id.llActions, 11);
    sViewsWithIds.put(R.id.btnRestartTradeIn, 12);
    sViewsWithIds.put(R.id.btnDiagnosisReport, 13);
  }
  // views
  @NonNull
  private final ScrollView scrollView;
  private long mDirtyFlags = -1L;

  public TradeInQrBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private TradeInQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass order puts slot 13 before slot 12. etAmount in slot 4 is cast to TextView,
    // which holds for an EditText too, since EditText extends TextView.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[6]
        , (LinearLayout) bindings[1]
        , (Button) bindings[13]
        , (Button) bindings[12]
        , (TextView) bindings[4]
        , (LinearLayout) bindings[11]
        , (ImageView) bindings[10]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        );
    // Root slot 0 stays in this class rather than going to the superclass, and the cast requires
    // the inflated root to be a ScrollView.
    this.scrollView = (ScrollView) bindings[0];
    // Clears the root's tag before setRootTag stores this binding on root.
    this.scrollView.setTag(null);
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
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id; nothing is stored.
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
    // With no observed fields, no change ever triggers a rebind.
    return false;
  }
}
