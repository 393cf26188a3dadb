/*
 * Holds the two views of a coordinator screen: the CoordinatorLayout root and a FrameLayout inside
 * it for content.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ContentCoordinatorBinding extends ViewDataBinding {
  public final FrameLayout contentFrame;

  public final CoordinatorLayout coordinatorLayout;

  /**
   * Both references are fixed at construction and never reassigned.
   */
  protected ContentCoordinatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, CoordinatorLayout coordinatorLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.coordinatorLayout = coordinatorLayout;
  }
}
