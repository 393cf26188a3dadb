/*
 * Binds a layout with six CutCopyPasteEditText inputs, each followed by an underline view, plus
 * heading, timer and hint texts and three buttons, all inside a ScrollView. Nothing is bound from
 * variables. The public constructor maps the root and 27 id-listed views into a 28-slot array. The
 * private constructor hands all of them, slot 0 included, to FormScreenBinding3, and the dirty
 * flag only records whether a binding pass is pending.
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

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import alrelio.android.consumer.common.customedittext.CutCopyPasteEditText;

public class OtpVerificationBinding extends FormScreenBinding3 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Each input slot pairs with its underline: etOTP1 to etOTP6 take the odd slots 9 to 19, and
    // underLineOTP1 to underLineOTP6 take the even slots 10 to 20.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.svOtp, 1);
    sViewsWithIds.put(R.id.ivBackButton, 2);
    sViewsWithIds.put(R.id.llHeading, 3);
    sViewsWithIds.put(R.id.tvHeading, 4);
    sViewsWithIds.put(R.id.rlVerificationCode, 5);
    sViewsWithIds.put(R.id.tvMobileNo, 6);
    sViewsWithIds.put(R.id.tvTimer, 7);
    sViewsWithIds.put(R.id.llOtpCode, 8);
    sViewsWithIds.put(R.id.etOTP1, 9);
    sViewsWithIds.put(R.id.underLineOTP1, 10);
    sViewsWithIds.put(R.id.etOTP2, 11);
    sViewsWithIds.put(R.id.underLineOTP2, 12);
    sViewsWithIds.put(R.id.etOTP3, 13);
    sViewsWithIds.put(R.id.underLineOTP3, 14);
    sViewsWithIds.put(R.id.etOTP4, 15);
    sViewsWithIds.put(R.id.underLineOTP4, 16);
    sViewsWithIds.put(R.id.etOTP5, 17);
    sViewsWithIds.put(R.id.underLineOTP5, 18);
    sViewsWithIds.put(R.id.etOTP6, 19);
    sViewsWithIds.put(R.id.underLineOTP6, 20);
    sViewsWithIds.put(R.id.llGetOTPCall, 21);
    sViewsWithIds.put(R.id.tvHint, 22);
    sViewsWithIds.put(R.id.resend_data_container, 23);
    sViewsWithIds.put(R.id.btnSendSMS, 24);
    sViewsWithIds.put(R.id.vOTPDivider, 25);
    sViewsWithIds.put(R.id.btnCallMe, 26);
    sViewsWithIds.put(R.id.btnTryAgain, 27);
  }

  private long dirtyFlags = -1;

  public OtpVerificationBinding(DataBindingComponent bindingComponent, View root) {
    // 28 = slot 0 for the root plus the 27 ids numbered 1 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view takes bound values, so a pass only marks the binding clean.
      dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored, and every id, known or not, returns true.
    boolean variableSet = true;
      return variableSet;
  }

  private OtpVerificationBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root RelativeLayout, goes to the superclass as its first view rather than being
    // kept in a field of this class.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[0]
        , (Button) bindings[26]
        , (Button) bindings[24]
        , (Button) bindings[27]
        , (CutCopyPasteEditText) bindings[9]
        , (CutCopyPasteEditText) bindings[11]
        , (CutCopyPasteEditText) bindings[13]
        , (CutCopyPasteEditText) bindings[15]
        , (CutCopyPasteEditText) bindings[17]
        , (CutCopyPasteEditText) bindings[19]
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[8]
        , (RelativeLayout) bindings[23]
        , (RelativeLayout) bindings[5]
        , (ScrollView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[22]
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (View) bindings[10]
        , (View) bindings[12]
        , (View) bindings[14]
        , (View) bindings[16]
        , (View) bindings[18]
        , (View) bindings[20]
        , (View) bindings[25]
        );
    // rootLayout is not declared in this class, so it comes from FormScreenBinding3. Its plain
    // view tag is cleared before setRootTag attaches this binding to the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
