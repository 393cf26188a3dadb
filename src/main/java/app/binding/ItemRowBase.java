/*
 * Abstract holder for one list row's icon, container and label. Each is stored in a final field by
 * the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBase extends ViewDataBinding {

  public final ImageView iconImage;
  public final RelativeLayout rowContainer;
  public final TextView labelText;

  /**
   * After the three ViewDataBinding arguments, the views are stored in the order given; null
   * arguments are not checked.
   */
  protected ItemRowBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout rowContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowContainer = rowContainer;
    this.labelText = labelText;
  }
}
