/*
 * Binds a plan row: a label layout, plan name, description and status texts, a further description
 * text and a chevron image, all handed to the superclass by mapped slot. The constructor maps
 * seven slots, clears the root's tag, stores this binding on the root, then invalidates so one
 * rebind is scheduled. The class keeps no variables, so the rebind only resets dirtyFlags.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class PlanItemBinding extends AbstractPlanItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.llLabels, 1);
    viewIdMap.put(R.id.tvPlanName, 2);
    viewIdMap.put(R.id.tvPlanDescription, 3);
    viewIdMap.put(R.id.tvPlanStatus, 4);
    viewIdMap.put(R.id.tvDescription, 5);
    viewIdMap.put(R.id.ivChevron, 6);
  }

  private long dirtyFlags = -1;

  public PlanItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and the six ids above at 1 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
  }

  private PlanItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The four TextViews go in slot order 5, 3, 2, 4; as they share a type, a wrong order passes
    // every cast and only mixes up which view each superclass field gets.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (LinearLayout) bindings[1]
        , (RelativeLayout) bindings[0]
        , (TextView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    // planContainer (the root) is inherited and must be non-null by this line, or setTag throws
    // NullPointerException.
    this.planContainer.setTag(null);
    setRootTag(root);
    // Runs last, after the views and tags are set, because it requests the rebind that will run
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return dirtyFlags != 0;
    }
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

  @Override
  protected void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
