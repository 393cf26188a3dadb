/*
 * Declares the view references of a web view fragment: two WebViews, a scroll container, a content
 * layout, a title, two image views, a progress indicator and an overlay view. They are public
 * final fields that a subclass sets once through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FragmentWebViewBinding extends ViewDataBinding {
  public final View overlay;

  public final ImageView imageView;

  public final ImageView iconView;

  public final CircularProgressIndicator progressIndicator;

  public final NestedScrollView scrollContainer;

  public final RelativeLayout contentLayout;

  public final TextView titleText;

  public final WebView webView;

  public final WebView secondWebView;

  /**
   * Both WebView parameters share a type, so their order alone decides which one becomes webView
   * and which becomes secondWebView.
   */
  protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View overlay, ImageView imageView, ImageView iconView,
      CircularProgressIndicator progressIndicator, NestedScrollView scrollContainer,
      RelativeLayout contentLayout, TextView titleText, WebView webView, WebView secondWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlay = overlay;
    this.imageView = imageView;
    this.iconView = iconView;
    this.progressIndicator = progressIndicator;
    this.scrollContainer = scrollContainer;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.webView = webView;
    this.secondWebView = secondWebView;
  }
}
