/*
 * Abstract holder for twenty view references of a details form: one icon, two sections, two rows,
 * fourteen text views and a divider. A subclass locates the views and hands them to the
 * constructor. The constructor forwards binding setup to ViewDataBinding and then fixes each
 * reference in a final field that never changes afterwards.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FormDetailsBase extends ViewDataBinding {

  public final ImageView iconImage;
  public final LinearLayout firstSection;
  public final LinearLayout secondSection;
  public final RelativeLayout firstRow;
  public final RelativeLayout secondRow;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView hintText;
  public final TextView valueOne;
  public final TextView valueTwo;
  public final TextView valueThree;
  public final TextView labelOne;
  public final TextView labelTwo;
  public final TextView detailOne;
  public final TextView detailTwo;
  public final TextView detailThree;
  public final TextView detailFour;
  public final TextView detailFive;
  public final TextView detailSix;
  public final View divider;

  /**
   * Parameters come in the same order as the fields. Fourteen of them are TextView, and the title,
   * value, label and detail runs sit next to each other, so passing two text views in the wrong
   * places compiles and binds the wrong text. Null arguments are stored without any check.
   */
  protected FormDetailsBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout firstSection, LinearLayout secondSection,
      RelativeLayout firstRow, RelativeLayout secondRow, TextView titleText,
      TextView subtitleText, TextView hintText, TextView valueOne, TextView valueTwo,
      TextView valueThree, TextView labelOne, TextView labelTwo, TextView detailOne,
      TextView detailTwo, TextView detailThree, TextView detailFour, TextView detailFive,
      TextView detailSix, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.firstSection = firstSection;
    this.secondSection = secondSection;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.valueThree = valueThree;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.detailOne = detailOne;
    this.detailTwo = detailTwo;
    this.detailThree = detailThree;
    this.detailFour = detailFour;
    this.detailFive = detailFive;
    this.detailSix = detailSix;
    this.divider = divider;
  }
}
