/*
 * Base binding for a detail screen that exposes twenty views as public final fields: three
 * LinearLayout panels (top, bottom, footer), two RelativeLayout rows, leading and trailing icons,
 * a RecyclerView and twelve text views numbered one to twelve. It has no inflate method and holds
 * no logic. A subclass finds the views and hands them to the protected constructor, and callers
 * then use each view through its field.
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

public abstract class ListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final RelativeLayout firstRow;

  @NonNull
  public final RelativeLayout secondRow;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final LinearLayout footerPanel;

  @NonNull
  public final ImageView leadingIcon;

  @NonNull
  public final ImageView trailingIcon;

  /**
   * This binding attaches no adapter or layout manager to the list.
   */
  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelTwelve;

  /**
   * Stores the twenty views in parameter order after ViewDataBinding records component, root and
   * local field count. Parameters of the same type sit side by side, so a subclass that swaps two
   * of them still compiles but wires the wrong view to a field.
   */
  protected ListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout topPanel, RelativeLayout firstRow, RelativeLayout secondRow,
      LinearLayout bottomPanel, LinearLayout footerPanel, ImageView leadingIcon, ImageView trailingIcon,
      RecyclerView itemList, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix, TextView labelSeven, TextView labelEight, TextView labelNine,
      TextView labelTen, TextView labelEleven, TextView labelTwelve) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topPanel = topPanel;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.bottomPanel = bottomPanel;
    this.footerPanel = footerPanel;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.itemList = itemList;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
  }
}
