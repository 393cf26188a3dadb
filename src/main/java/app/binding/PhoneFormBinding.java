/*
 * Holds final references to the views of a phone-entry form: two buttons, two PhoneNumberEditText
 * inputs, an AutoCompleteTextView, an EditText, layout containers, eight text views and six plain
 * views. A subclass constructor supplies all of them in parameter order, after the base class has
 * been given the binding component, root and observable field count.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import alrelio.android.consumer.common.customViews.PhoneNumberEditText;

public abstract class PhoneFormBinding extends ViewDataBinding {

  public final Button button1;
  public final Button button2;
  public final View view1;
  public final View view2;
  public final View view3;
  /**
   * The two phone inputs are separated by the autocomplete field in both field and parameter
   * order.
   */
  public final PhoneNumberEditText phoneNumberInput1;
  public final AutoCompleteTextView autoCompleteTextView;
  public final PhoneNumberEditText phoneNumberInput2;
  public final EditText editText;

  public final FrameLayout frameLayout;
  public final LinearLayout linearLayout1;
  public final LinearLayout linearLayout2;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;
  public final TextView textView6;
  public final TextView textView7;
  public final TextView textView8;

  /**
   * Three more plain views, declared after the text views as in the constructor's parameter list.
   */
  public final View view4;
  public final View view5;
  public final View view6;


  /**
   * Arguments are matched by position only; with eight TextView and six View parameters, a
   * misordered subclass call compiles and silently assigns the wrong views.
   */
  protected PhoneFormBinding(Object bindingComponent, View root, int localFieldCount
    , Button button1, Button button2, View view1, View view2, View view3, PhoneNumberEditText phoneNumberInput1
    , AutoCompleteTextView autoCompleteTextView, PhoneNumberEditText phoneNumberInput2, EditText editText, FrameLayout frameLayout, LinearLayout linearLayout1, LinearLayout linearLayout2
    , TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8
    , View view4, View view5, View view6) {
    // Base setup must come first in a Java constructor; the final fields are then each assigned
    // exactly once.
    super(bindingComponent, root, localFieldCount);
	this.button1 = button1;
	this.button2 = button2;
	this.view1 = view1;
	this.view2 = view2;
	this.view3 = view3;
	this.phoneNumberInput1 = phoneNumberInput1;
	this.autoCompleteTextView = autoCompleteTextView;
	this.phoneNumberInput2 = phoneNumberInput2;
	this.editText = editText;
	this.frameLayout = frameLayout;
	this.linearLayout1 = linearLayout1;
	this.linearLayout2 = linearLayout2;
	this.textView1 = textView1;
	this.textView2 = textView2;
	this.textView3 = textView3;
	this.textView4 = textView4;
	this.textView5 = textView5;
	this.textView6 = textView6;
	this.textView7 = textView7;
	this.textView8 = textView8;
	this.view4 = view4;
	this.view5 = view5;
	this.view6 = view6;

  }


}
