/*
 * Abstract holder for fifteen views of a summary card: four icons, four LinearLayout sections, a
 * footer RelativeLayout and six text views. A subclass gathers the views and supplies them through
 * the constructor, which hands root setup to ViewDataBinding and then stores each reference in a
 * final field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SummaryCardBase extends ViewDataBinding {

  public final ImageView iconOne;
  public final ImageView iconTwo;
  public final ImageView iconThree;
  public final ImageView iconFour;
  public final LinearLayout sectionOne;
  public final LinearLayout sectionTwo;
  public final LinearLayout sectionThree;
  public final LinearLayout sectionFour;
  public final RelativeLayout footerLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  public final TextView valueText;
  public final TextView labelText;
  public final TextView amountText;
  public final TextView noteText;

  /**
   * Arguments arrive in runs of one type: four ImageViews, four LinearLayouts, one RelativeLayout,
   * then six TextViews. Any swap inside a run compiles, so subclass super calls must keep this
   * order exactly. Null arguments are stored without any check.
   */
  protected SummaryCardBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour,
      LinearLayout sectionOne, LinearLayout sectionTwo, LinearLayout sectionThree,
      LinearLayout sectionFour, RelativeLayout footerLayout, TextView titleText,
      TextView subtitleText, TextView valueText, TextView labelText, TextView amountText,
      TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.footerLayout = footerLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.amountText = amountText;
    this.noteText = noteText;
  }
}
