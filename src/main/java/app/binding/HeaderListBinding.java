/*
 * Declares the abstract binding base for a layout with a header view, a RecyclerView and a text
 * view. The protected constructor forwards binding setup to ViewDataBinding and keeps the three
 * views in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HeaderListBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;
  @NonNull
  public final RecyclerView listView;
  @NonNull
  public final TextView emptyText;
  protected HeaderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.listView = listView;
    this.emptyText = emptyText;
  }
}
