/*
 * Holds the single RecyclerView of a layout, given by a subclass constructor once the data binding
 * library has located it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {

  public final RecyclerView recyclerView;


  protected RecyclerBinding2(Object bindingComponent, View root, int localFieldCount
    , RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
	this.recyclerView = recyclerView;

  }


}
