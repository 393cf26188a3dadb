/*
 * Holds the views of a checkable list row (an image, a container, a CheckedTextView and a label),
 * set once through the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCheckableBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final RelativeLayout container;

  public final CheckedTextView checkedTextView;

  public final TextView labelText;

  /**
   * Each view is stored exactly as passed; the order of the parameters decides which field gets
   * which view.
   */
  protected ItemCheckableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout container, CheckedTextView checkedTextView,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.checkedTextView = checkedTextView;
    this.labelText = labelText;
  }
}
