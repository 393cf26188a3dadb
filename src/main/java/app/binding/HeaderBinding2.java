/*
 * Keeps public references to an image view, two relative layouts and a text view of one layout. A
 * subclass passes them in through the protected constructor, which forwards only the component,
 * the root and the local field count to the base binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView label;

  protected HeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, RelativeLayout topContainer, RelativeLayout bottomContainer, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topContainer = topContainer;
    this.bottomContainer = bottomContainer;
    this.label = label;
  }
}
