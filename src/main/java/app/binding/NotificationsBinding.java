/*
 * Binds a list layout with a toolbar, a RecyclerView, an empty-state text, a delete button inside
 * a CardView and a loader overlay, and no field carries bound data. The public constructor
 * collects the root and fourteen id-mapped views into a fifteen-slot array. The private
 * constructor passes slots 1 to 14 to ProgressListBinding2 and keeps slot 0 as the root layout.
 * The dirty flag only tracks whether a binding pass is still pending.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class NotificationsBinding extends ProgressListBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    // mapBindings puts each view whose id matches into the slot given here, which leaves slot 0
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llToolbar, 1);
    sViewsWithIds.put(R.id.ivBack, 2);
    sViewsWithIds.put(R.id.tvDeleteAll, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvEdit, 5);
    sViewsWithIds.put(R.id.tvSelectAll, 6);
    sViewsWithIds.put(R.id.bottomBorderLine, 7);
    sViewsWithIds.put(R.id.topDivider, 8);
    sViewsWithIds.put(R.id.rvNotifications, 9);
    sViewsWithIds.put(R.id.tvEmpty, 10);
    sViewsWithIds.put(R.id.cvButton, 11);
    sViewsWithIds.put(R.id.btnDelete, 12);
    sViewsWithIds.put(R.id.flLoader, 13);
    sViewsWithIds.put(R.id.loader, 14);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;
  private long dirtyFlags = -1;

  public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
    // 15 = the root slot plus the 14 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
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

  private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's real type in the layout. For example, the
    // CircularProgressIndicator from slot 14 (loader) and the CardView from slot 11 (cvButton)
    // throw ClassCastException if the layout uses other types there.
    super(bindingComponent, root, 0
        , (View) bindings[7]
        , (Button) bindings[12]
        , (CardView) bindings[11]
        , (FrameLayout) bindings[13]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[1]
        , (CircularProgressIndicator) bindings[14]
        , (RecyclerView) bindings[9]
        , (View) bindings[8]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[10]
        , (TextView) bindings[6]
        , (TextView) bindings[4]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
