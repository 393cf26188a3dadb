/*
 * Base binding that exposes one FrameLayout container as a public final field, set once by a
 * subclass through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RaiseRequestContainerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  protected RaiseRequestContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
