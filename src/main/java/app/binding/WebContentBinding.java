/*
 * Holds fifteen view references as public final fields, among them a WebView, a loading indicator,
 * a retry button and a checkbox. A subclass supplies them once through the constructor after
 * ViewDataBinding is given the component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class WebContentBinding extends ViewDataBinding {
  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final CheckBox acceptCheckBox;

  @NonNull
  public final CardView infoCard;

  /**
   * dividerView is a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final RelativeLayout leftContainer;

  @NonNull
  public final RelativeLayout rightContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  /**
   * webView loads nothing by itself, and no page loading or WebViewClient setup is done in this
   * class.
   */
  @NonNull
  public final WebView webView;

  /**
   * Arguments are positional. topLayout and bottomLayout, leftContainer and rightContainer, and
   * the four TextViews each share a type, so a swapped pair compiles yet misroutes fields; webView
   * comes last.
   */
  protected WebContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressIndicator loadingIndicator, Button retryButton, CheckBox acceptCheckBox,
      CardView infoCard, View dividerView, ImageView iconImage, LinearLayout topLayout,
      LinearLayout bottomLayout, RelativeLayout leftContainer, RelativeLayout rightContainer,
      TextView titleText, TextView messageText, TextView actionText, TextView footerText,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
    this.acceptCheckBox = acceptCheckBox;
    this.infoCard = infoCard;
    this.dividerView = dividerView;
    this.iconImage = iconImage;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.titleText = titleText;
    this.messageText = messageText;
    this.actionText = actionText;
    this.footerText = footerText;
    // Nothing is validated; a null argument is stored despite @NonNull, which only informs tools.
    this.webView = webView;
  }
}
