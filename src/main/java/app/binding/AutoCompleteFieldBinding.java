/*
 * Declares the view references of an auto-complete input row: a label, the input itself, its
 * container and a divider. Subclasses fill the four fields through the constructor. The static
 * inflate methods build the row from R.layout.ser_item_auto_complete_text_field without attaching
 * it to a parent.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class AutoCompleteFieldBinding extends ViewDataBinding {
  public final View divider;

  public final AutoCompleteTextView autoCompleteTextView;

  public final LinearLayout container;

  public final TextView labelText;

  /**
   * Fields are final and set once here; _localFieldCount goes to ViewDataBinding to size its
   * observable-field tracking.
   */
  protected AutoCompleteFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, AutoCompleteTextView autoCompleteTextView, LinearLayout container,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.autoCompleteTextView = autoCompleteTextView;
    this.container = container;
    this.labelText = labelText;
  }

  /**
   * Uses the default binding component from DataBindingUtil, so callers need not supply one.
   */
  public static AutoCompleteFieldBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoCompleteFieldBinding inflateWithComponent(LayoutInflater inflater,
      Object _bindingComponent) {
    // Passes a null parent and false for attaching, so the caller must add the returned root to a
    // view hierarchy itself.
    return ViewDataBinding.<AutoCompleteFieldBinding>inflateInternal(inflater, R.layout.ser_item_auto_complete_text_field, null, false, _bindingComponent);
  }
}
