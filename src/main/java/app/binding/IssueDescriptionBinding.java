/*
 * Exposes the views of a screen with a description text field, an add button inside a card, a
 * toolbar divider and the root layout as typed final fields, filled once by a subclass through the
 * protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class IssueDescriptionBinding extends ViewDataBinding {
  public final RelativeLayout contentLayout;

  public final Button addButton;

  public final CardView buttonCard;

  public final EditText descriptionInput;

  public final View toolbarDivider;

  /**
   * The divider is typed as a plain View because only its presence and position are needed, not
   * widget behaviour.
   */
  protected IssueDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, Button addButton, CardView buttonCard,
      EditText descriptionInput, View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.addButton = addButton;
    this.buttonCard = buttonCard;
    this.descriptionInput = descriptionInput;
    this.toolbarDivider = toolbarDivider;
  }
}
