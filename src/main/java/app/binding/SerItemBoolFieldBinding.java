/*
 * Declares the view references shared by bindings of the ser_item_bool_field layout, and the
 * inflate entry points that create one.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class SerItemBoolFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  /**
   * Parameters come in a different order from the field declarations (action, title, divider,
   * container, value, label, subtitle), so subclasses must pass views in this order.
   */
  protected SerItemBoolFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView action, TextView title, View divider, LinearLayout container, TextView value,
      TextView label, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.title = title;
    this.divider = divider;
    this.container = container;
    this.value = value;
    this.label = label;
    this.subtitle = subtitle;
  }

  @NonNull
  public static SerItemBoolFieldBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SerItemBoolFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned binding's
    // root view to a container itself.
    return ViewDataBinding.<SerItemBoolFieldBinding>inflateInternal(inflater, R.layout.ser_item_bool_field, null, false, component);
  }
}
