/*
 * Abstract data binding base for a handover layout: a title, an icon, a content layout, and detail
 * and footer texts, each kept in a public final field. The inflate overloads build it from
 * activity_tradein_handover, the one-argument form using the default binding component.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class TradeInHandoverBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView footerText;

  /**
   * Parameter order (title, icon, content, detail, footer) differs from field order; arguments
   * bind by position.
   */
  protected TradeInHandoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconView, LinearLayout contentLayout, TextView detailText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.detailText = detailText;
    this.iconView = iconView;
    this.titleText = titleText;
    this.footerText = footerText;
  }

  @NonNull
  public static TradeInHandoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TradeInHandoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false the root is not attached anywhere, so the caller
    // must add it; the cast succeeds only if the layout's binding class extends this one.
    return (TradeInHandoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tradein_handover, null, false, component);
  }
}
