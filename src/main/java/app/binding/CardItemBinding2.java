/*
 * Holds typed references to the views of one card-style item layout, so callers read them as
 * fields instead of looking them up by id. A subclass finds the views once and hands them to the
 * protected constructor, after which the final fields never change for the life of the binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final RelativeLayout firstRow;

  public final RelativeLayout secondRow;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView detailText;

  /**
   * _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed fields;
   * each view argument is stored exactly as passed, with no null check.
   */
  protected CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout firstLayout, LinearLayout secondLayout,
      RelativeLayout firstRow, RelativeLayout secondRow, TextView titleText,
      TextView subtitleText, TextView valueText, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.detailText = detailText;
  }
}
