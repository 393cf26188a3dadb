/*
 * Turns an inflated root view into a FullScreenBinding. ViewDataBinding.mapBindings walks the view
 * tree once and fills a 22-slot array, and the private constructor casts each slot into the
 * matching superclass field. There are no variables or observed fields, so the only state is
 * mDirtyFlags. The constructor sets it through invalidateAll, executeBindings clears it and
 * hasPendingBindings reads it.
 */
package app.binding2;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FullScreenBindingImpl extends FullScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each view id to its slot in the bindings array. Slots 0 (the root, contentPanel) and 1
    // (relativeLayout2) are not listed, so mapBindings finds them through their binding tags.
    // Example: the id separateView maps to slot 2, which the constructor casts to View and passes
    // as separateView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.separateView, 2);
    sViewsWithIds.put(R.id.infoLayout, 3);
    sViewsWithIds.put(R.id.headerLayout, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.tvDesc, 6);
    sViewsWithIds.put(R.id.headerImage, 7);
    sViewsWithIds.put(R.id.flashBtn, 8);
    sViewsWithIds.put(R.id.relativeLayout4, 9);
    sViewsWithIds.put(R.id.previewView, 10);
    sViewsWithIds.put(R.id.galleryBtn, 11);
    sViewsWithIds.put(R.id.mainLayout, 12);
    sViewsWithIds.put(R.id.cameraViewGuide, 13);
    sViewsWithIds.put(R.id.continueBtn, 14);
    sViewsWithIds.put(R.id.closeButton, 15);
    sViewsWithIds.put(R.id.cameraBtn, 16);
    sViewsWithIds.put(R.id.tvInstruction, 17);
    sViewsWithIds.put(R.id.relativeLayout1, 18);
    sViewsWithIds.put(R.id.relativeLayout3, 19);
    sViewsWithIds.put(R.id.progressBar, 20);
    sViewsWithIds.put(R.id.txtDuplicate, 21);
  }

  /**
   * Starts nonzero, so a rebind is reported as pending even before the constructor calls
   * invalidateAll. 1 means invalid and 0 means bound.
   */
  private long mDirtyFlags = -1;

  public FullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is one more than the highest slot used, 21 for txtDuplicate.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound from data, so a rebind only clears the flag, under the same lock that
    // invalidateAll and hasPendingBindings use.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  private FullScreenBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.motion.widget.MotionLayout) bindings[12]
            , (androidx.camera.view.PreviewView) bindings[10]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
    );

    // Clears the plain tags used to locate these two views. setRootTag then attaches this binding
    // to the root.
    this.contentPanel.setTag(null);

    this.relativeLayout2.setTag(null);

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
    // Reports every variable id as set and stores nothing.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change. The superclass was given zero observed fields, so nothing
    // here triggers a rebind.
    return false;
  }
}
