/*
 * Holds the pickup-instructions screen's views, including a VideoView and a RecyclerView, for
 * VideoListBinding and binds no data. The constructors gather eleven views by id and tag and pass
 * them to the superclass, and the dirty flag only tracks the one scheduled rebind.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


public class PickupInstructionsBinding2 extends VideoListBinding {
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

    // Slots 1 to 10 come from view ids, and slot 0 is the root, found by its tag, which is why
    // mapBindings gets a size of 11.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vToolbarDivider, 1);
    sViewsWithIds.put(R.id.tvInstructionTitle, 2);
    sViewsWithIds.put(R.id.llVideoView, 3);
    sViewsWithIds.put(R.id.vwExample, 4);
    sViewsWithIds.put(R.id.tvInstruction, 5);
    sViewsWithIds.put(R.id.rvPickupInstructions, 6);
    sViewsWithIds.put(R.id.cvButton, 7);
    sViewsWithIds.put(R.id.llActionButtons, 8);
    sViewsWithIds.put(R.id.btnNo, 9);
    sViewsWithIds.put(R.id.btnYes, 10);
  }

  public PickupInstructionsBinding2(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private PickupInstructionsBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments go in the superclass constructor's order: the No and Yes buttons in slots 9 and 10
    // come first, and the toolbar divider in slot 1 is passed as a plain View.
    super(bindingComponent, root, 0
        , (Button) bindings[9]
        , (Button) bindings[10]
        , (CardView) bindings[7]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[3]
        , (RecyclerView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[2]
        , (View) bindings[1]
        , (VideoView) bindings[4]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the root's marker tag after mapping and registers this binding on root for later
    // lookup.
    this.mboundView0.setTag(null);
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
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables, any id is reported as set.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
