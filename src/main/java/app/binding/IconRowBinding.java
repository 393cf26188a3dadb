/*
 * Base binding for a row made of an icon, a label and their RelativeLayout container. Each is held
 * in a public final field that a subclass fills once through the protected constructor, and the
 * class does nothing else.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout rowContainer;

  @NonNull
  public final TextView labelText;

  protected IconRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RelativeLayout rowContainer, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowContainer = rowContainer;
    this.labelText = labelText;
  }
}
