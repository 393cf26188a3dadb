/*
 * Holds fifteen view references as public final fields: two buttons, a CardView, an icon, three
 * containers and eight TextViews. Each is assigned once by the constructor after ViewDataBinding
 * gets the component, root and observed-field count.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ServiceSummaryBinding extends ViewDataBinding {
  /**
   * primaryButton and secondaryButton share a type, so only their argument position tells them
   * apart.
   */
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final RelativeLayout middleContainer;

  @NonNull
  public final RelativeLayout bottomContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView extraText;

  /**
   * Arguments are positional and include long same-typed runs, three RelativeLayouts and eight
   * TextViews. Swapping two neighbours still compiles but binds fields to the wrong views.
   */
  protected ServiceSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, CardView cardView, ImageView iconImage,
      RelativeLayout topContainer, RelativeLayout middleContainer, RelativeLayout bottomContainer,
      TextView titleText, TextView dateText, TextView statusText, TextView detailText,
      TextView noteText, TextView labelText, TextView valueText, TextView extraText) {
    // ViewDataBinding is set up first; the view fields stay unassigned until it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.topContainer = topContainer;
    this.middleContainer = middleContainer;
    this.bottomContainer = bottomContainer;
    this.titleText = titleText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.detailText = detailText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.valueText = valueText;
    // No argument is checked. @NonNull only guides tools, so a null stays in the field until it is
    // used.
    this.extraText = extraText;
  }
}
