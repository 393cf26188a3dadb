/*
 * Holds one final TextView reference. A subclass locates the view and passes it to the protected
 * constructor after the binding component, the root and the observed-field count.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  protected IncludeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
