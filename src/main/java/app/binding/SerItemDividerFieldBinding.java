/*
 * Declares the binding for the ser_item_divider_field layout, whose root LinearLayout is stored as
 * a final field. The static factory methods inflate that layout through ViewDataBinding and cast
 * the result to this type; the cast holds only if that layout maps to a subclass of this class.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class SerItemDividerFieldBinding extends ViewDataBinding {

  protected SerItemDividerFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dividerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLayout = dividerLayout;
  }

  public final LinearLayout dividerLayout;

  /**
   * Uses the app-wide default binding component, then delegates to the two-argument form.
   */
  public static SerItemDividerFieldBinding inflateDividerField(LayoutInflater inflater) {
    return inflateDividerField(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SerItemDividerFieldBinding inflateDividerField(LayoutInflater inflater,
      Object component) {
    // The parent is null and attachToParent is false, so the returned root is detached and the
    // caller must add it to a container itself.
    return (SerItemDividerFieldBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ser_item_divider_field, null, false, component);
  }
}
