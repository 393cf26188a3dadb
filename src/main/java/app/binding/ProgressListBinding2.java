/*
 * Holds final references to a screen combining a CircularProgressIndicator, a CardView, a
 * RecyclerView, a button, an image, frame and relative layouts, five text views and two plain
 * views. A subclass constructor supplies each one in parameter order, and the base class receives
 * the binding component, root and observable field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressListBinding2 extends ViewDataBinding {

  /**
   * Declared first to match its first position in the constructor's parameter list.
   */
  public final View view1;

  public final Button button;
  public final CardView cardView;
  public final FrameLayout frameLayout;
  public final ImageView imageView;
  public final RelativeLayout relativeLayout;
  public final CircularProgressIndicator progressIndicator;
  public final RecyclerView recyclerView;
  public final View view2;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;
  public final TextView textView4;
  public final TextView textView5;


  /**
   * Five TextView parameters and two View parameters are positional, so a swapped subclass
   * argument compiles but binds the wrong view.
   */
  protected ProgressListBinding2(Object bindingComponent, View root, int localFieldCount
    , View view1, Button button, CardView cardView, FrameLayout frameLayout, ImageView imageView
    , RelativeLayout relativeLayout, CircularProgressIndicator progressIndicator, RecyclerView recyclerView, View view2, TextView textView1
    , TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
    super(bindingComponent, root, localFieldCount);
	this.view1 = view1;
	this.button = button;
	this.cardView = cardView;
	this.frameLayout = frameLayout;
	this.imageView = imageView;
	this.relativeLayout = relativeLayout;
	this.progressIndicator = progressIndicator;
	this.recyclerView = recyclerView;
	this.view2 = view2;
	this.textView1 = textView1;
	this.textView2 = textView2;
	this.textView3 = textView3;
	this.textView4 = textView4;
	this.textView5 = textView5;

  }


}
