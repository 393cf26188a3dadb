/*
 * Declares the abstract binding base for a layout with a search EditText, a clear icon, a list
 * container and filter layout, and toolbarLayout and emptyLayout relative layouts. It also holds a
 * RecyclerView, four text views and a divider. The protected constructor forwards the component,
 * root and local field count to ViewDataBinding and stores each view in a public final field, so
 * code holding a concrete subclass reads the views directly.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchListBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final ImageView clearIcon;
  @NonNull
  public final LinearLayout listContainer;
  @NonNull
  public final LinearLayout filterLayout;
  @NonNull
  public final RelativeLayout toolbarLayout;
  @NonNull
  public final RelativeLayout emptyLayout;
  /**
   * No adapter is attached in this class; the field only exposes the RecyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final TextView countText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final View divider;
  /**
   * The two LinearLayouts, the two RelativeLayouts and the four TextViews come in same-typed pairs
   * or runs, so argument order alone decides which field each view lands in.
   */
  protected SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, ImageView clearIcon, LinearLayout listContainer,
      LinearLayout filterLayout, RelativeLayout toolbarLayout, RelativeLayout emptyLayout,
      RecyclerView recyclerView, TextView titleText, TextView emptyText, TextView countText,
      TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.listContainer = listContainer;
    this.filterLayout = filterLayout;
    this.toolbarLayout = toolbarLayout;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.emptyText = emptyText;
    this.countText = countText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
