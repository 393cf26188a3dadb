/*
 * Binds a form layout with name, email and phone fields, matching display texts, dividers, edit
 * and update buttons and a loader frame, with nothing bound from variables. The public constructor
 * maps the root and 23 id-listed views into a 24-slot array. The private constructor hands slots 1
 * to 23 to PhoneFormBinding and keeps slot 0 as the root layout. invalidateAll then schedules a
 * pass that only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import alrelio.android.consumer.common.customViews.PhoneNumberEditText;

public class ProfileBinding extends PhoneFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot numbers are positions in the mapBindings array, not display order. As the private
    // constructor's casts show, slots 15 and 20 hold PhoneNumberEditText views and slot 16 holds
    // an AutoCompleteTextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.dividerTab, 1);
    sViewsWithIds.put(R.id.tvProfileNoText, 2);
    sViewsWithIds.put(R.id.tvProfileNo, 3);
    sViewsWithIds.put(R.id.divider_slim, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.llprofileDetails, 6);
    sViewsWithIds.put(R.id.llprofileDetailsContainer, 7);
    sViewsWithIds.put(R.id.tvProfileNameText, 8);
    sViewsWithIds.put(R.id.btnEdit, 9);
    sViewsWithIds.put(R.id.etNameProfile, 10);
    sViewsWithIds.put(R.id.tvProfileName, 11);
    sViewsWithIds.put(R.id.vDivider1, 12);
    sViewsWithIds.put(R.id.tvProfileEmailText, 13);
    sViewsWithIds.put(R.id.tvProfileEmail, 14);
    sViewsWithIds.put(R.id.etMobileNumber, 15);
    sViewsWithIds.put(R.id.etEmailProfile, 16);
    sViewsWithIds.put(R.id.vDivider2, 17);
    sViewsWithIds.put(R.id.tvProfileAltNoText, 18);
    sViewsWithIds.put(R.id.tvProfileAltNo, 19);
    sViewsWithIds.put(R.id.etAlternateNUmberProfile, 20);
    sViewsWithIds.put(R.id.vDivider3, 21);
    sViewsWithIds.put(R.id.btnUpdate, 22);
    sViewsWithIds.put(R.id.flLoader, 23);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1;

  public ProfileBinding(DataBindingComponent bindingComponent, View root) {
    // 24 = the root slot plus the 23 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow PhoneFormBinding's parameter order: the buttons from slots 9 and 22 come
    // first, then the dividers from slots 5, 4 and 1, then the fields. A cast that does not match
    // the layout throws ClassCastException when the binding is built.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[22]
        , (View) bindings[5]
        , (View) bindings[4]
        , (View) bindings[1]
        , (PhoneNumberEditText) bindings[20]
        , (AutoCompleteTextView) bindings[16]
        , (PhoneNumberEditText) bindings[15]
        , (EditText) bindings[10]
        , (FrameLayout) bindings[23]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[7]
        , (TextView) bindings[19]
        , (TextView) bindings[18]
        , (TextView) bindings[14]
        , (TextView) bindings[13]
        , (TextView) bindings[11]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[12]
        , (View) bindings[17]
        , (View) bindings[21]
        );
    // Slot 0 is the root RelativeLayout. It is kept in this class because it is not among the
    // views passed up.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
