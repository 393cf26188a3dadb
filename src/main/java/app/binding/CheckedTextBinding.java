/*
 * Wraps a layout whose only view of interest is one CheckedTextView, stored once by the
 * constructor and exposed as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckedTextBinding extends ViewDataBinding {
  public final CheckedTextView checkedText;

  protected CheckedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckedTextView checkedText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkedText = checkedText;
  }
}
