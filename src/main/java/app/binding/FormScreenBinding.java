/*
 * Holds fifty-nine view references for a form screen as public final fields, so that callers can
 * reach each view without looking it up. The only behavior is the constructor. It passes the
 * binding component, root and observed-field count up to ViewDataBinding, then stores each view
 * argument in the field of the same name. Data flows one way, from the subclass's argument list
 * into these fields. Nothing in this class reads, updates or observes the views afterward.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FormScreenBinding extends ViewDataBinding {
  /**
   * Each field is final and assigned once in the constructor, so a binding stays tied to the same
   * view objects for its whole life.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView amountLabel;

  /**
   * agreeCheckBox and the EditText fields below hold user input. This class only keeps the
   * references; it never reads their state or validates it.
   */
  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final CardView summaryCard;

  @NonNull
  public final RelativeLayout summaryContainer;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  /**
   * AutoCompleteTextView is an EditText subclass, so addressInput also accepts free text besides
   * any suggestions an adapter supplies.
   */
  @NonNull
  public final AutoCompleteTextView addressInput;

  @NonNull
  public final RelativeLayout pickerContainer;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  /**
   * rowOne to rowNine, and sectionOne to sectionEleven, are runs of fields that each share one
   * type. Only their position in the constructor pairs each field with its view.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final LinearLayout rowSix;

  @NonNull
  public final LinearLayout rowSeven;

  @NonNull
  public final LinearLayout rowEight;

  @NonNull
  public final LinearLayout rowNine;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout sectionOne;

  @NonNull
  public final RelativeLayout sectionTwo;

  @NonNull
  public final RelativeLayout sectionThree;

  @NonNull
  public final RelativeLayout sectionFour;

  @NonNull
  public final RelativeLayout sectionFive;

  @NonNull
  public final RelativeLayout sectionSix;

  @NonNull
  public final RelativeLayout sectionSeven;

  @NonNull
  public final RelativeLayout sectionEight;

  @NonNull
  public final RelativeLayout sectionNine;

  @NonNull
  public final RelativeLayout sectionTen;

  @NonNull
  public final RelativeLayout sectionEleven;

  /**
   * itemsRecyclerView shows nothing until an adapter and a layout manager are set on it, and this
   * class sets neither.
   */
  @NonNull
  public final RecyclerView itemsRecyclerView;

  /**
   * scrollView is an androidx NestedScrollView, a scroll container that takes part in nested
   * scrolling with children such as a RecyclerView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView warningText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView valueOneText;

  @NonNull
  public final TextView valueTwoText;

  @NonNull
  public final TextView valueThreeText;

  @NonNull
  public final TextView valueFourText;

  @NonNull
  public final TextView valueFiveText;

  @NonNull
  public final TextView valueSixText;

  @NonNull
  public final TextView valueSevenText;

  @NonNull
  public final TextView valueEightText;

  @NonNull
  public final TextView valueNineText;

  @NonNull
  public final TextView valueTenText;

  /**
   * dividerView is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView errorText;

  /**
   * Arguments are positional, and many neighbours share a type: nine LinearLayouts, eleven
   * RelativeLayouts and ten value TextViews in a row. Swapping two of them still compiles but
   * points the fields at the wrong views. _bindingComponent is typed Object and is passed through
   * unchanged.
   */
  protected FormScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, Button saveButton, TextView nameLabel, TextView dateLabel,
      TextView amountLabel, CheckBox agreeCheckBox, CardView summaryCard,
      RelativeLayout summaryContainer, EditText nameInput, EditText phoneInput,
      EditText emailInput, AutoCompleteTextView addressInput, RelativeLayout pickerContainer,
      ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon,
      LinearLayout rowOne, LinearLayout rowTwo, LinearLayout rowThree, LinearLayout rowFour,
      LinearLayout rowFive, LinearLayout rowSix, LinearLayout rowSeven, LinearLayout rowEight,
      LinearLayout rowNine, CircularProgressIndicator progressIndicator, RelativeLayout sectionOne,
      RelativeLayout sectionTwo, RelativeLayout sectionThree, RelativeLayout sectionFour,
      RelativeLayout sectionFive, RelativeLayout sectionSix, RelativeLayout sectionSeven,
      RelativeLayout sectionEight, RelativeLayout sectionNine, RelativeLayout sectionTen,
      RelativeLayout sectionEleven, RecyclerView itemsRecyclerView, NestedScrollView scrollView,
      TextView headerText, TextView subtitleText, TextView descriptionText, TextView noteText,
      TextView warningText, TextView footerText, TextView hintText, TextView valueOneText,
      TextView valueTwoText, TextView valueThreeText, TextView valueFourText,
      TextView valueFiveText, TextView valueSixText, TextView valueSevenText,
      TextView valueEightText, TextView valueNineText, TextView valueTenText, View dividerView,
      TextView errorText) {
    // ViewDataBinding receives the root and the count of observed local fields, and the view
    // fields below are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.saveButton = saveButton;
    this.nameLabel = nameLabel;
    this.dateLabel = dateLabel;
    this.amountLabel = amountLabel;
    this.agreeCheckBox = agreeCheckBox;
    this.summaryCard = summaryCard;
    this.summaryContainer = summaryContainer;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.pickerContainer = pickerContainer;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.rowNine = rowNine;
    this.progressIndicator = progressIndicator;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.sectionSix = sectionSix;
    this.sectionSeven = sectionSeven;
    this.sectionEight = sectionEight;
    this.sectionNine = sectionNine;
    this.sectionTen = sectionTen;
    this.sectionEleven = sectionEleven;
    this.itemsRecyclerView = itemsRecyclerView;
    this.scrollView = scrollView;
    this.headerText = headerText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.warningText = warningText;
    this.footerText = footerText;
    this.hintText = hintText;
    this.valueOneText = valueOneText;
    this.valueTwoText = valueTwoText;
    this.valueThreeText = valueThreeText;
    this.valueFourText = valueFourText;
    this.valueFiveText = valueFiveText;
    this.valueSixText = valueSixText;
    this.valueSevenText = valueSevenText;
    this.valueEightText = valueEightText;
    this.valueNineText = valueNineText;
    this.valueTenText = valueTenText;
    this.dividerView = dividerView;
    // Nothing is checked here. @NonNull is an annotation for tools, so a null argument is stored
    // as is and fails only when a caller uses that field.
    this.errorText = errorText;
  }
}
