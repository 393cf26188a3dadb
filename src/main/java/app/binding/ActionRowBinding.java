/*
 * Holds final references to a row's button, image and three text views, which a subclass
 * constructor supplies after the data binding library has located them in the inflated layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActionRowBinding extends ViewDataBinding {

  public final Button button;
  public final ImageView imageView;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;


  protected ActionRowBinding(Object bindingComponent, View root, int localFieldCount
    , Button button, ImageView imageView, TextView textView1, TextView textView2, TextView textView3) {
    // localFieldCount tells the base binding how many observable fields to track.
    super(bindingComponent, root, localFieldCount);
	this.button = button;
	this.imageView = imageView;
	this.textView1 = textView1;
	this.textView2 = textView2;
	this.textView3 = textView3;

  }


}
