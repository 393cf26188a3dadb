/*
 * Binds a layout with an ImageView and a VideoView inside a RelativeLayout root, with no bound
 * variables. The public constructor fills a three-slot array with the root and the two id-mapped
 * views. The private constructor passes all three to VideoBinding, clears the root's plain tag,
 * attaches this binding and schedules a first pass that only clears the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class VideoCancelBinding extends VideoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.img_cancel, 1);
    sViewsWithIds.put(R.id.myVideo, 2);
  }

  private long dirtyFlags = -1;

  public VideoCancelBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0, img_cancel at 1 and myVideo at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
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

  private VideoCancelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0, the root RelativeLayout, goes up as the last argument, after the image view (slot 1)
    // and the video view (slot 2).
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (VideoView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // containerLayout is not declared here, so it comes from VideoBinding.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
