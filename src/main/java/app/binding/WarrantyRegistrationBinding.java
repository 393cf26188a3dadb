package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class WarrantyRegistrationBinding extends WarrantyRegistrationBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view with id appbar must be a RelativeLayout or a subclass of it, since slot 1 is cast
    // to that type.
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.tvDiveIn, 2);
    sViewsWithIds.put(R.id.svWarrantyRegistration, 3);
    sViewsWithIds.put(R.id.rlAlmostIn, 4);
    sViewsWithIds.put(R.id.rlFancyName, 5);
    sViewsWithIds.put(R.id.tvFancyName, 6);
    sViewsWithIds.put(R.id.etFancyName, 7);
    sViewsWithIds.put(R.id.rlMobileNumber, 8);
    sViewsWithIds.put(R.id.tvMobileNumber, 9);
    sViewsWithIds.put(R.id.etMobileNumber, 10);
    sViewsWithIds.put(R.id.rlFancyEmail, 11);
    sViewsWithIds.put(R.id.tvFancyEmail, 12);
    sViewsWithIds.put(R.id.etFancyEmail, 13);
    sViewsWithIds.put(R.id.llButton, 14);
    sViewsWithIds.put(R.id.tvTermsTitle, 15);
    sViewsWithIds.put(R.id.llTermsAndPrivacyPolicy, 16);
    sViewsWithIds.put(R.id.tvTermsConditions, 17);
    sViewsWithIds.put(R.id.tvPrivacyPolicy, 18);
    sViewsWithIds.put(R.id.btnNext, 19);
    sViewsWithIds.put(R.id.tvAskMeLater, 20);
  }

  private long mDirtyFlags = -1L;

  public WarrantyRegistrationBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 = 20 mapped ids + 1 root slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
  }

  /**
   * Nothing is bound to views, so a pass only marks the binding clean under the lock.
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
    // Writes 1 rather than -1. Either nonzero value makes hasPendingBindings true.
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

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private WarrantyRegistrationBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, is cast to RelativeLayout and passed to the base class along with the
    // children instead of being kept here. Slot 13 goes in as an EditText and slot 7 and slot 10
    // as EditTexts too.
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[1]
        , (Button) bindings[19]
        , (RelativeLayout) bindings[11]
        , (EditText) bindings[7]
        , (EditText) bindings[10]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[16]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[11]
        , (RelativeLayout) bindings[5]
        , (RelativeLayout) bindings[8]
        , (RelativeLayout) bindings[0]
        , (ScrollView) bindings[3]
        , (TextView) bindings[20]
        , (TextView) bindings[2]
        , (EditText) bindings[13]
        , (TextView) bindings[6]
        , (TextView) bindings[9]
        , (TextView) bindings[18]
        , (TextView) bindings[17]
        , (TextView) bindings[15]
        );
    // root view is held by the base class
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so it can be found from that view later.
    setRootTag(root);
    // The flag starts at -1, so this call moves it to 1 and schedules the first executeBindings.
    invalidateAll();
  }

}
