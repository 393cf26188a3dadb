/*
 * Gives typed access to a check box and its label text view in one item layout; a subclass passes
 * both views into the protected constructor, which keeps them in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxItemBinding extends ViewDataBinding {
  public final CheckBox checkBox;

  public final TextView labelText;

  protected CheckBoxItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.labelText = labelText;
  }
}
