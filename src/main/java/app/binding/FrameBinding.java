/*
 * Holds the single FrameLayout of a layout, supplied by a subclass constructor after the data
 * binding library has located it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;


  protected FrameBinding(Object bindingComponent, View root, int localFieldCount
    , FrameLayout frameLayout) {
    super(bindingComponent, root, localFieldCount);
	this.frameLayout = frameLayout;

  }


}
