/*
 * Binds a layout whose RelativeLayout root contains a holder, an image, a text block with topic
 * and number text views, and a chevron image. mapBindings fills a 7-slot array from the root at
 * slot 0 and the six ids in sViewsWithIds. The private constructor casts those slots into
 * FaqItemBindingBase's constructor. With no variables or observed fields, binding work reduces to
 * setting and clearing the dirty flag.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FaqItemBinding2 extends FaqItemBindingBase {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // ivChevron takes slot 6, the highest, so the array has 7 slots. That slot is cast to
    // ImageView and passed first to the superclass.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlFAQHolder, 1);
    sViewsWithIds.put(R.id.ivFAQImage, 2);
    sViewsWithIds.put(R.id.rlFAQText, 3);
    sViewsWithIds.put(R.id.tvFAQTopic, 4);
    sViewsWithIds.put(R.id.tvNumber, 5);
    sViewsWithIds.put(R.id.ivChevron, 6);
  }
  private long mDirtyFlags = -1L;

  public FaqItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FaqItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No root field is declared in this class; root slot 0 goes to the superclass as a
    // RelativeLayout.
    super(bindingComponent, root, 0
        , (ImageView) bindings[6]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Clears the tag on the inherited rootLayout view; setRootTag then tags root with this
    // binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Requests the first binding pass; hasPendingBindings returns true until executeBindings runs.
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every id, even though no variable is stored.
    return true;
  }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is written, because nothing here reads a variable.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
