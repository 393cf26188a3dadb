/*
 * Wraps an inflated about-us layout so its LinearLayout root, a title TextView and a separator
 * View can be reached as fields. The public constructor collects the views into a three-slot
 * array, and the private one casts them into the base class and schedules a first bind. No
 * variables are bound, so each bind pass only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;


public class AboutUsBinding extends AboutUsBaseBinding {
  @Nullable
  private static final IncludedLayouts sIncludedLayouts = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each value is a slot in the array that mapBindings fills, and slot 0 holds the root. Two ids
    // plus the root therefore need the size 3 passed below.
    sViewsWithIds.put(R.id.tvAboutusInfoTitle, 1);
    sViewsWithIds.put(R.id.vSeparator, 2);
  }

  /**
   * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
   * it.
   */
  private long mDirtyFlags = -1L;

  public AboutUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private AboutUsBinding(@NonNull DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[0]
        , (TextView) bindings[1]
        , (View) bindings[2]
        );
    // root view is held by the base class
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so the binding can be found again from that view.
    setRootTag(root);
    invalidateAll();
  }

}
