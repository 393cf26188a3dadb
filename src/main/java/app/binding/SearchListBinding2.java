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

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Holds a searchable list: an input, a RecyclerView, a loading indicator and the empty state
 * views.
 */
public abstract class SearchListBinding2 extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView clearButtonIcon;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout emptyContainer;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RelativeLayout listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView countText;

  /**
   * Arguments of the same type (three RelativeLayouts, two LinearLayouts, two TextViews) are told
   * apart only by position, so a swap is not caught at compile time.
   */
  protected SearchListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, EditText searchInput, ImageView clearButtonIcon,
      LinearLayout headerLayout, LinearLayout footerLayout, RelativeLayout emptyContainer,
      CircularProgressIndicator loadingIndicator, RelativeLayout listContainer,
      RecyclerView recyclerView, TextView emptyText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    // The references are final, so they stay fixed once this constructor runs.
    this.rootLayout = rootLayout;
    this.searchInput = searchInput;
    this.clearButtonIcon = clearButtonIcon;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.emptyContainer = emptyContainer;
    this.loadingIndicator = loadingIndicator;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.countText = countText;
  }
}
