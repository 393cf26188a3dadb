/*
 * Base binding for a detail screen that holds twelve views as public final fields: a header view,
 * two images, two LinearLayout panels, a RelativeLayout content panel, a list and five text views.
 * It has no behaviour. A subclass finds the views and passes them once to the protected
 * constructor, after which callers use the fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileDetailBinding extends ViewDataBinding {
  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView footerText;

  /**
   * headerView is typed only as View, so a caller that needs a specific widget must cast it. The
   * two ImageViews and the two LinearLayouts are adjacent parameters, so swapped arguments still
   * compile.
   */
  protected ProfileDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerView, ImageView avatarImage, ImageView iconImage, LinearLayout leftPanel,
      LinearLayout rightPanel, RelativeLayout contentPanel, RecyclerView itemList, TextView titleText,
      TextView subtitleText, TextView priceText, TextView statusText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.avatarImage = avatarImage;
    this.iconImage = iconImage;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.contentPanel = contentPanel;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.statusText = statusText;
    this.footerText = footerText;
  }
}
