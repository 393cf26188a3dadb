/*
 * Base type for a form screen binding that exposes, as public final fields, a submit button, two
 * text inputs, a progress indicator, a list, a scroll container and several text views inside a
 * card and a layout. It has no inflate method and no behaviour. A subclass passes the views it has
 * already found to the protected constructor, and callers then reach them through the fields.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class FormScreenBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText firstInput;

  @NonNull
  public final EditText secondInput;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final RelativeLayout formContainer;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView helperText;

  protected FormScreenBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, CardView cardView, EditText firstInput, EditText secondInput,
      CircularProgressIndicator progressIndicator, RelativeLayout formContainer, RecyclerView itemList,
      ScrollView scrollContainer, TextView titleText, TextView labelText, TextView hintText,
      TextView errorText, TextView helperText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cardView = cardView;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.progressIndicator = progressIndicator;
    this.formContainer = formContainer;
    this.itemList = itemList;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
    this.helperText = helperText;
  }
}
