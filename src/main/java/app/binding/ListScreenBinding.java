/*
 * Holds final references to a list screen's header of type AddDocBase, a container, a RecyclerView
 * and three text views, all supplied in order by a subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListScreenBinding extends ViewDataBinding {

  public final AddDocBase headerView;

  public final RelativeLayout relativeLayout;
  public final RecyclerView recyclerView;
  public final TextView textView1;
  public final TextView textView2;
  public final TextView textView3;


  /**
   * Three TextView parameters sit side by side, so swapping them in a subclass call still compiles
   * but binds the wrong views.
   */
  protected ListScreenBinding(Object bindingComponent, View root, int localFieldCount
    , AddDocBase headerView, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView1
    , TextView textView2, TextView textView3) {
    super(bindingComponent, root, localFieldCount);
	this.headerView = headerView;

	this.relativeLayout = relativeLayout;
	this.recyclerView = recyclerView;
	this.textView1 = textView1;
	this.textView2 = textView2;
	this.textView3 = textView3;

  }


}
