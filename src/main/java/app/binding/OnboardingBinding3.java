/*
 * Binds a page layout with an image, header and footer texts, a next button and a later text, and
 * no bound variables. The public constructor maps the root and the five id-listed views into a
 * six-slot array. The private constructor passes slots 1 to 5 to ActionRowBinding, keeps slot 0 as
 * the root layout and schedules the first pass.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class OnboardingBinding3 extends ActionRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivOnboardingPage, 1);
    sViewsWithIds.put(R.id.tvHeader, 2);
    sViewsWithIds.put(R.id.tvFooter, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
    sViewsWithIds.put(R.id.tvLater, 5);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1;

  public OnboardingBinding3(DataBindingComponent bindingComponent, View root) {
    // Six slots: slot 0 for the root and slots 1 to 5 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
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

  private OnboardingBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order is set by ActionRowBinding's constructor: the button in slot 4 comes first, then
    // the image (1), the footer (3), the header (2) and the later text (5).
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Raises dirtyFlags to 1 and requests a rebind only after every view field is assigned.
    invalidateAll();
  }

}
