/*
 * Turns an inflated root view into a MotionScreenBinding. ViewDataBinding.mapBindings walks the
 * view tree once and fills a 20-slot array, and the private constructor casts each slot into its
 * superclass field. There are no variables or observed fields, so the only state is mDirtyFlags.
 * The constructor sets it through invalidateAll, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package app.binding2;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MotionScreenBindingImpl extends MotionScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot. Every slot from 1 to 19 is listed here, and slot 0 is the
    // root. Example: the id cropImage maps to slot 16, which the constructor casts to
    // FloatingActionButton and passes as cropImage.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.infoLayout, 1);
    sViewsWithIds.put(R.id.headerLayout, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.flashBtn, 4);
    sViewsWithIds.put(R.id.relativeLayout4, 5);
    sViewsWithIds.put(R.id.previewView, 6);
    sViewsWithIds.put(R.id.relativeLayout2, 7);
    sViewsWithIds.put(R.id.tvInstruction, 8);
    sViewsWithIds.put(R.id.headerMotionLayout, 9);
    sViewsWithIds.put(R.id.navImage, 10);
    sViewsWithIds.put(R.id.mainLayout, 11);
    sViewsWithIds.put(R.id.cameraViewGuide, 12);
    sViewsWithIds.put(R.id.continueBtn, 13);
    sViewsWithIds.put(R.id.closeButton, 14);
    sViewsWithIds.put(R.id.cameraBtn, 15);
    sViewsWithIds.put(R.id.cropImage, 16);
    sViewsWithIds.put(R.id.relativeLayout3, 17);
    sViewsWithIds.put(R.id.progressBar, 18);
    sViewsWithIds.put(R.id.txtDuplicate, 19);
  }

  /**
   * Starts nonzero, so a rebind is pending even before the constructor calls invalidateAll. 1
   * means invalid and 0 means bound.
   */
  private long mDirtyFlags = -1;

  public MotionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is one more than the highest slot used, 19 for txtDuplicate.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // No data is bound, so a rebind only clears the flag, under the same lock that invalidateAll
    // and hasPendingBindings use.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private MotionScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[9]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (alrelio.base.sdk.common.customViews.VerticalTextView) bindings[3]
            , (android.widget.TextView) bindings[19]
    );

    // Only the root's plain tag is cleared before setRootTag attaches this binding to it.
    this.contentPanel.setTag(null);

    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change. The superclass was given zero observed fields, so nothing
    // here triggers a rebind.
    return false;
  }
}
