/*
 * Holds final references to every view of a form screen: a root RelativeLayout, three buttons, six
 * CutCopyPasteEditText inputs, an image, layout containers, a ScrollView, four text views and
 * seven plain views. A subclass constructor supplies them after the data binding library has
 * located them, and the base class receives the binding component, root and observable field
 * count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import alrelio.android.consumer.common.customedittext.CutCopyPasteEditText;

public abstract class FormScreenBinding3 extends ViewDataBinding {

  public final RelativeLayout rootLayout;

  public final Button positiveButton;
  public final Button negativeButton;
  public final Button neutralButton;
  /**
   * Six inputs of the same custom edit-text type, kept in the order the subclass passes them.
   */
  public final CutCopyPasteEditText inputEditText1;
  public final CutCopyPasteEditText inputEditText2;
  public final CutCopyPasteEditText inputEditText3;
  public final CutCopyPasteEditText inputEditText4;
  public final CutCopyPasteEditText inputEditText5;
  public final CutCopyPasteEditText inputEditText6;
  public final ImageView imageView;
  /**
   * Three LinearLayout and two RelativeLayout containers beside the root layout.
   */
  public final LinearLayout linearLayout1;
  public final LinearLayout linearLayout2;
  public final LinearLayout linearLayout3;
  public final RelativeLayout relativeLayout1;
  public final RelativeLayout relativeLayout2;
  public final ScrollView scrollView;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  /**
   * Seven untyped View references, passed as plain View so any widget kind fits.
   */
  public final View view1;
  public final View view2;
  public final View view3;
  public final View view4;
  public final View view5;
  public final View view6;
  public final View view7;


  /**
   * Parameters are positional and several share a type, so a subclass that swaps two TextView or
   * View arguments still compiles but wires the wrong views; keep its call in this exact order.
   */
  protected FormScreenBinding3(Object bindingComponent, View root, int localFieldCount
    , RelativeLayout rootLayout, Button positiveButton, Button negativeButton, Button neutralButton
    , CutCopyPasteEditText inputEditText1, CutCopyPasteEditText inputEditText2, CutCopyPasteEditText inputEditText3, CutCopyPasteEditText inputEditText4, CutCopyPasteEditText inputEditText5, CutCopyPasteEditText inputEditText6, ImageView imageView
    , LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ScrollView scrollView
    , TextView textView1, TextView textView2, TextView textView3, TextView textView4, View view1, View view2, View view3
    , View view4, View view5, View view6, View view7) {
    // The base class is set up first; each field is then assigned once and, being final, cannot be
    // replaced later.
    super(bindingComponent, root, localFieldCount);
	this.rootLayout = rootLayout;
	this.positiveButton = positiveButton;
	this.negativeButton = negativeButton;
	this.neutralButton = neutralButton;
	this.inputEditText1 = inputEditText1;
	this.inputEditText2 = inputEditText2;
	this.inputEditText3 = inputEditText3;
	this.inputEditText4 = inputEditText4;
	this.inputEditText5 = inputEditText5;
	this.inputEditText6 = inputEditText6;
	this.imageView = imageView;
	this.linearLayout1 = linearLayout1;
	this.linearLayout2 = linearLayout2;
	this.linearLayout3 = linearLayout3;
	this.relativeLayout1 = relativeLayout1;
	this.relativeLayout2 = relativeLayout2;
	this.scrollView = scrollView;
	this.textView1 = textView1;
	this.textView2 = textView2;
	this.textView3 = textView3;
	this.textView4 = textView4;
	this.view1 = view1;
	this.view2 = view2;
	this.view3 = view3;
	this.view4 = view4;
	this.view5 = view5;
	this.view6 = view6;
	this.view7 = view7;

  }


}
