/*
 * Holds final references to a picker form's button, EditText, NumberPicker, container layout, four
 * text views and three plain views, each supplied by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PickerFormBinding extends ViewDataBinding {

  public final Button button;
  public final EditText editText;
  public final NumberPicker numberPicker;

  public final RelativeLayout containerLayout;

  public final TextView textView1;
  public final View view1;
  public final View view2;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final View view3;


  /**
   * Text views and plain views alternate in the parameter list, so the subclass must pass them in
   * exactly this order; same-type mix-ups still compile.
   */
  protected PickerFormBinding(Object bindingComponent, View root, int localFieldCount
    , Button button, EditText editText, NumberPicker numberPicker, RelativeLayout containerLayout, TextView textView1
    , View view1, View view2, TextView textView2, TextView textView3, TextView textView4, View view3) {
    // localFieldCount is forwarded for the base class to size its observed-field tracking.
    super(bindingComponent, root, localFieldCount);
	this.button = button;
	this.editText = editText;
	this.numberPicker = numberPicker;
	this.containerLayout = containerLayout;
	this.textView1 = textView1;
	this.view1 = view1;
	this.view2 = view2;
	this.textView2 = textView2;
	this.textView3 = textView3;
	this.textView4 = textView4;
	this.view3 = view3;

  }


}
