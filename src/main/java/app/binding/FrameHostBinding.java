/*
 * Abstract data binding base that exposes one FrameLayout as contentFrame; subclasses pass the
 * mapped view in, and the field is set once after the superclass constructor runs.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  protected FrameHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
  }
}
