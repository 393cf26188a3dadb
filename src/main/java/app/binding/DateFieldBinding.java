/*
 * Holds final references to the views of a date field row (icon, label, value, hint and the
 * surrounding layouts) and inflates the layout that contains them. Both inflate overloads end in
 * inflateInternal; the one-argument form supplies the default binding component.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class DateFieldBinding extends ViewDataBinding {
  @NonNull
  public final View dateRoot;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  protected DateFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateRoot, ImageView icon, RelativeLayout dateLayout, TextView labelText, TextView valueText,
      TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateRoot = dateRoot;
    this.icon = icon;
    this.dateLayout = dateLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.hintText = hintText;
  }

  @NonNull
  public static DateFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DateFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself. The result is cast to DateFieldBinding without a check here.
    return ViewDataBinding.<DateFieldBinding>inflateInternal(inflater, R.layout.ser_item_date_field, null, false, component);
  }
}
