/*
 * Holds the four views of a card list item (card, image, divider and title) as public final fields
 * that a subclass sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final View divider;

  public final TextView titleText;

  /**
   * Views are stored exactly as passed, with no null checks.
   */
  protected CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, View divider, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.divider = divider;
    this.titleText = titleText;
  }
}
