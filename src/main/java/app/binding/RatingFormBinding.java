/*
 * Keeps public final references to the 24 views of one layout: sixteen buttons, two image views, a
 * LinearLayout button bar, a RatingBar, a footer RelativeLayout and three text views. A subclass
 * finds these views and passes them to the protected constructor. That constructor forwards only
 * the component, the root and the local field count to ViewDataBinding and stores each view in its
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RatingFormBinding extends ViewDataBinding {
  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final Button skipButton;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final Button helpButton;

  @NonNull
  public final Button shareButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final Button applyButton;

  /**
   * coverImage and thumbnail are both ImageViews, so they are told apart only by position: they
   * are the 17th and 21st constructor parameters.
   */
  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final LinearLayout buttonBar;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final RelativeLayout footerContainer;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView footnoteText;

  protected RatingFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, Button cancelButton, Button confirmButton,
      Button backButton, Button nextButton, Button retryButton, Button skipButton,
      Button closeButton, Button helpButton, Button shareButton, Button editButton,
      Button deleteButton, Button saveButton, Button resetButton, Button applyButton,
      ImageView coverImage, LinearLayout buttonBar, RatingBar ratingBar,
      RelativeLayout footerContainer, ImageView thumbnail, TextView titleText,
      TextView descriptionText, TextView footnoteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.retryButton = retryButton;
    this.skipButton = skipButton;
    this.closeButton = closeButton;
    this.helpButton = helpButton;
    this.shareButton = shareButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.coverImage = coverImage;
    this.buttonBar = buttonBar;
    this.ratingBar = ratingBar;
    this.footerContainer = footerContainer;
    this.thumbnail = thumbnail;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footnoteText = footnoteText;
  }
}
