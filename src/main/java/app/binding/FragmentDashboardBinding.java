/*
 * Declares the view references of a dashboard fragment layout, including two image views, two
 * recycler views, five text views, a progress indicator, an edit field and a button, as public
 * final fields. A subclass passes every view to the single constructor, which stores each one
 * once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * Code reaches the views through these fields instead of looking them up by id.
 */
public abstract class FragmentDashboardBinding extends ViewDataBinding {
  public final Button button;

  public final CardView cardView;

  public final EditText editText;

  public final ImageView imageView;

  public final ImageView secondaryImageView;

  public final CircularProgressIndicator progressIndicator;

  public final RelativeLayout leftLayout;

  public final RelativeLayout rightLayout;

  public final RecyclerView recyclerView;

  public final RecyclerView secondRecyclerView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView valueText;

  public final TextView footerText;

  public final TextView captionText;

  public final View divider;

  /**
   * Parameter order fixes which view ends up in which field, so a subclass must pass views in
   * exactly this sequence; swapping the two RecyclerView or five TextView arguments compiles but
   * binds the wrong views.
   */
  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView cardView, EditText editText, ImageView imageView,
      ImageView secondaryImageView, CircularProgressIndicator progressIndicator,
      RelativeLayout leftLayout, RelativeLayout rightLayout, RecyclerView recyclerView,
      RecyclerView secondRecyclerView, TextView titleText, TextView subtitleText, TextView valueText,
      TextView footerText, TextView captionText, View divider) {
    // ViewDataBinding takes the component, root and observable-field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.cardView = cardView;
    this.editText = editText;
    this.imageView = imageView;
    this.secondaryImageView = secondaryImageView;
    this.progressIndicator = progressIndicator;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.secondRecyclerView = secondRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.footerText = footerText;
    this.captionText = captionText;
    this.divider = divider;
  }
}
