/*
 * Abstract holder for a section with a title, a count, a RecyclerView of items and an action
 * button. The references are fixed at construction.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSectionBase extends ViewDataBinding {

  public final Button actionButton;
  public final RecyclerView itemsList;
  public final TextView titleText;
  public final TextView countText;

  /**
   * The two TextViews, titleText and countText, come last and are adjacent, so their order must
   * match or the texts trade places without a compile error.
   */
  protected ListSectionBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, RecyclerView itemsList, TextView titleText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.itemsList = itemsList;
    this.titleText = titleText;
    this.countText = countText;
  }
}
