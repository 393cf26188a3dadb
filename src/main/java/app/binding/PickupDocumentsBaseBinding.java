/*
 * Abstract data binding base holding eleven views: an action button, two linear layouts, a
 * progress loader, a root RelativeLayout, two RecyclerViews, three text views and a divider. A
 * subclass supplies them in constructor order, and each is stored once in a public final field, so
 * callers read the views directly with no lookups.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class PickupDocumentsBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final LinearLayout primaryLayout;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final CircularProgressIndicator loader;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RecyclerView documentsList;

  @NonNull
  public final RecyclerView pickupList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final View divider;

  /**
   * Parameters are matched by position: swapping two of the same type, such as titleText and
   * noteText or the two RecyclerViews, still compiles and binds each to the other's field.
   */
  protected PickupDocumentsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button actionButton, LinearLayout primaryLayout, LinearLayout secondaryLayout,
      CircularProgressIndicator loader, RelativeLayout rootLayout, RecyclerView documentsList,
      RecyclerView pickupList, TextView titleText, TextView noteText, TextView footerText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.primaryLayout = primaryLayout;
    this.secondaryLayout = secondaryLayout;
    this.loader = loader;
    this.rootLayout = rootLayout;
    this.documentsList = documentsList;
    this.pickupList = pickupList;
    this.titleText = titleText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.divider = divider;
  }
}
