/*
 * Declares the abstract binding base for a scrollable form layout. It holds a title, a submit
 * button, two PhoneNumberEditText inputs, name, email and address EditTexts, an
 * AutoCompleteTextView, content and actions layouts, a footer text and a divider. Concrete
 * subclasses pass the mapped views to the protected constructor, which hands binding setup to
 * ViewDataBinding and stores every view in a public final field.
 */
package app.binding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import alrelio.android.consumer.common.customViews.PhoneNumberEditText;

public abstract class PhoneNumberFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;
  @NonNull
  public final Button submitButton;
  /**
   * PhoneNumberEditText is a custom view type, so a subclass must hand over an instance of that
   * class here, not a plain EditText.
   */
  @NonNull
  public final PhoneNumberEditText phoneNumberInput;
  @NonNull
  public final EditText nameInput;
  @NonNull
  public final AutoCompleteTextView brandInput;
  @NonNull
  public final PhoneNumberEditText secondPhoneInput;
  @NonNull
  public final EditText emailInput;
  @NonNull
  public final EditText addressInput;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final LinearLayout actionsLayout;
  @NonNull
  public final ScrollView scrollView;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final View divider;
  /**
   * phoneNumberInput and secondPhoneInput share a type, as do nameInput, emailInput and
   * addressInput, so the compiler cannot catch a swap in argument order.
   */
  protected PhoneNumberFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, Button submitButton, PhoneNumberEditText phoneNumberInput,
      EditText nameInput, AutoCompleteTextView brandInput, PhoneNumberEditText secondPhoneInput,
      EditText emailInput, EditText addressInput, LinearLayout contentLayout,
      LinearLayout actionsLayout, ScrollView scrollView, TextView footerText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.submitButton = submitButton;
    this.phoneNumberInput = phoneNumberInput;
    this.nameInput = nameInput;
    this.brandInput = brandInput;
    this.secondPhoneInput = secondPhoneInput;
    this.emailInput = emailInput;
    this.addressInput = addressInput;
    this.contentLayout = contentLayout;
    this.actionsLayout = actionsLayout;
    this.scrollView = scrollView;
    this.footerText = footerText;
    this.divider = divider;
  }
}
