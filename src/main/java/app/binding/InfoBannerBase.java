/*
 * Abstract holder for the five views of a message banner: an icon, the banner layout, left and
 * right containers, and the message text. Each reference is stored once and never reassigned.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoBannerBase extends ViewDataBinding {

  public final ImageView iconImage;
  public final LinearLayout bannerLayout;
  public final RelativeLayout leftContainer;
  public final RelativeLayout rightContainer;
  public final TextView messageText;

  /**
   * The last five arguments must follow this parameter order. The two RelativeLayout containers
   * are adjacent, so swapping them would still compile.
   */
  protected InfoBannerBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout bannerLayout, RelativeLayout leftContainer,
      RelativeLayout rightContainer, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.bannerLayout = bannerLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.messageText = messageText;
  }
}
