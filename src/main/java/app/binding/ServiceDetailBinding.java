/*
 * Holds the views of a service detail layout, an icon, three linear sections, two relative-layout
 * rows and eight text views, as typed final fields. A subclass finds these views once and passes
 * them to the protected constructor; the class adds no behaviour or state beyond keeping the
 * references, so any logic that fills the text views lives in callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ServiceDetailBinding extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout topLayout;

  public final LinearLayout middleLayout;

  public final LinearLayout bottomLayout;

  public final RelativeLayout firstRow;

  public final RelativeLayout secondRow;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView labelText;

  public final TextView actionText;

  public final TextView statusText;

  public final TextView footerText;

  public final TextView valueText;

  public final TextView detailText;

  /**
   * Fourteen views follow the three base arguments, and each is assigned to the field of the same
   * name, so argument order must match this declaration exactly.
   */
  protected ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout topLayout, LinearLayout middleLayout,
      LinearLayout bottomLayout, RelativeLayout firstRow, RelativeLayout secondRow,
      TextView titleText, TextView subtitleText, TextView labelText, TextView actionText,
      TextView statusText, TextView footerText, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.topLayout = topLayout;
    this.middleLayout = middleLayout;
    this.bottomLayout = bottomLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.actionText = actionText;
    this.statusText = statusText;
    this.footerText = footerText;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}
