/*
 * Binds a form layout with header texts, an auto-detect row, a NumberPicker, a zip code EditText
 * and a button, none of which take bound values. The public constructor walks the root into a
 * twelve-slot array using the id table. The private constructor hands slots 1 to 11 to
 * PickerFormBinding in that class's own order and keeps slot 0 as the root. The dirty flag only
 * records whether a binding pass is pending.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class LocationBinding extends PickerFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved for
    // the root, so the ids start at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLocation, 1);
    sViewsWithIds.put(R.id.tvLocationDescription, 2);
    sViewsWithIds.put(R.id.tvAutoDetectDivider, 3);
    sViewsWithIds.put(R.id.tvAutoDetect, 4);
    sViewsWithIds.put(R.id.tvAutoDetectDividerBelow, 5);
    sViewsWithIds.put(R.id.tvChooseLocation, 6);
    sViewsWithIds.put(R.id.rlManualLocation, 7);
    sViewsWithIds.put(R.id.pickerLocation, 8);
    sViewsWithIds.put(R.id.etZipCode, 9);
    sViewsWithIds.put(R.id.underLineCode, 10);
    sViewsWithIds.put(R.id.btnNext, 11);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1;

  public LocationBinding(DataBindingComponent bindingComponent, View root) {
    // 12 is one slot for the root plus one for each of the 11 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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

  private LocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass constructor, not slot order. For example, slot 11
    // (btnNext) comes first and slot 1 (tvLocation) ninth.
    super(bindingComponent, root, 0
        , (Button) bindings[11]
        , (EditText) bindings[9]
        , (NumberPicker) bindings[8]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[4]
        , (View) bindings[3]
        , (View) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (View) bindings[10]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the rebind request is made once every view field is assigned.
    invalidateAll();
  }

}
