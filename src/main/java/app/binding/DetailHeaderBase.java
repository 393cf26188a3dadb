package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * View holder for a detail header. All references are final and set once in the constructor.
 */
public abstract class DetailHeaderBase extends ViewDataBinding {

  public final ImageView backIcon;
  public final ImageView shareIcon;
  public final LinearLayout actionsLayout;
  public final RelativeLayout headerContainer;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView statusText;
  public final TextView dateText;
  public final TextView codeText;
  public final TextView priceText;
  public final View separator;

  /**
   * separator is a plain View and comes last, after the six TextViews. Subclasses must pass it in
   * that position.
   */
  protected DetailHeaderBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView shareIcon, LinearLayout actionsLayout,
      RelativeLayout headerContainer, TextView titleText, TextView subtitleText,
      TextView statusText, TextView dateText, TextView codeText, TextView priceText, View separator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.shareIcon = shareIcon;
    this.actionsLayout = actionsLayout;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.dateText = dateText;
    this.codeText = codeText;
    this.priceText = priceText;
    this.separator = separator;
  }
}
