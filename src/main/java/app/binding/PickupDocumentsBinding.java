/*
 * Binds a layout of a toolbar divider, a loader area, a documents section with its list and
 * description, an email section, a drop-off section and a button inside a card. The constructor
 * maps all sixteen slots in one pass over the tree, gives slots 1 to 15 to the superclass and
 * keeps the root in a private field. After construction the binding is dirty and a rebind is
 * requested; executeBindings then only resets the flags, as the class has no variables or observed
 * fields.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;


public class PickupDocumentsBinding extends CardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  @Nullable
  private static final SparseIntArray viewIdMap;

  static {
    includedLayouts = null;
    viewIdMap = new SparseIntArray();
    // An id absent from the inflated layout leaves its slot null, and the casts below pass that
    // null on to the superclass.
    viewIdMap.put(R.id.vToolbarDivider, 1);
    viewIdMap.put(R.id.rlLoader, 2);
    viewIdMap.put(R.id.loader, 3);
    viewIdMap.put(R.id.rlDocuments, 4);
    viewIdMap.put(R.id.llDocuments, 5);
    viewIdMap.put(R.id.tvDocumentsDescription, 6);
    viewIdMap.put(R.id.rvPickupDocument, 7);
    viewIdMap.put(R.id.llEmailDocs, 8);
    viewIdMap.put(R.id.tvServiceType, 9);
    viewIdMap.put(R.id.vDivider, 10);
    viewIdMap.put(R.id.tvDropOffDescription, 11);
    viewIdMap.put(R.id.llDropOffLocation, 12);
    viewIdMap.put(R.id.tvDropOffUrl, 13);
    viewIdMap.put(R.id.cvButton, 14);
    viewIdMap.put(R.id.btnGotDocuments, 15);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  private long dirtyFlags = -1;

  public PickupDocumentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 slots: index 0 for the root and 1 to 15 for the ids above, so the count must grow with
    // the map.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
  }

  private PickupDocumentsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each of slots 1 to 15 is passed exactly once in the superclass order, e.g. the button from
    // slot 15 first and the toolbar divider from slot 1 last.
    super(bindingComponent, root, 0
        , (Button) bindings[15]
        , (CardView) bindings[14]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[8]
        , (CircularProgressIndicator) bindings[3]
        , (RelativeLayout) bindings[4]
        , (RelativeLayout) bindings[2]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[13]
        , (TextView) bindings[9]
        , (View) bindings[10]
        , (View) bindings[1]
        );
    // Slot 0 is not passed up; this class keeps the root in its own field.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
