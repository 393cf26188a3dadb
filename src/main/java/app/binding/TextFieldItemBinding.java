/*
 * Holds references to a divider, an EditText and four text views of the ser_item_text_field
 * layout, and inflates that layout into a binding. Both inflate methods end in
 * ViewDataBinding.inflateInternal, which picks the concrete binding for the layout. The result is
 * then cast to this abstract type.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class TextFieldItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final EditText inputField;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  protected TextFieldItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, EditText inputField, TextView labelText, TextView hintText, TextView errorText,
      TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.inputField = inputField;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
  }

  @NonNull
  public static TextFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, passing the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TextFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToParent false, so the inflated root stays unattached and
    // gets no layout params from a parent.
    return (TextFieldItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.ser_item_text_field, null, false, component);
  }
}
