/*
 * Holds final references to nine views of one layout: a button, an image, four RelativeLayouts and
 * three TextViews. A subclass finds those views and passes them up through the protected
 * constructor, so callers reach each one as a public field instead of searching the view tree.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonImageBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RelativeLayout detailsLayout;

  @NonNull
  public final RelativeLayout actionLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Gives the binding component, root view and local field count to ViewDataBinding, then stores
   * each view once. The fields are final, so no view can be swapped after construction.
   */
  protected ButtonImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ImageView image, RelativeLayout headerLayout, RelativeLayout detailsLayout,
      RelativeLayout actionLayout, RelativeLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.image = image;
    this.headerLayout = headerLayout;
    this.detailsLayout = detailsLayout;
    this.actionLayout = actionLayout;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
}
