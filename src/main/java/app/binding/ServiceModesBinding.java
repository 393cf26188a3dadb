/*
 * Exposes a service-mode selection screen as typed final fields: a toolbar area with back button,
 * title and divider, a loader layout, a list of modes, call and email rows each with icon and
 * text, and a nested binding for an address block. A subclass builds every view and the nested
 * binding once and hands them to the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ServiceModesBinding extends ViewDataBinding {
  public final LinearLayout contentLayout;

  public final ImageView backButton;

  public final ImageView callBrandIcon;

  public final ImageView emailBrandIcon;

  public final RelativeLayout serviceLayout;

  public final CircularProgressIndicator loader;

  public final RelativeLayout callBrandLayout;

  public final RelativeLayout emailBrandLayout;

  public final RelativeLayout loaderLayout;

  /**
   * Unlike the other fields this is a whole binding for an included layout, so its own views are
   * reached through it; it may be null when the subclass finds no view for it.
   */
  public final EditAddressBinding serviceAddress;

  public final RecyclerView serviceModesList;

  public final TextView callBrandText;

  public final TextView emailBrandText;

  public final TextView titleText;

  public final View toolbarDivider;

  /**
   * Arguments are assigned one to one to the fields with the same names; the nested binding
   * argument must already be built when this runs.
   */
  protected ServiceModesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, ImageView backButton, ImageView callBrandIcon,
      ImageView emailBrandIcon, RelativeLayout serviceLayout, CircularProgressIndicator loader,
      RelativeLayout callBrandLayout, RelativeLayout emailBrandLayout,
      RelativeLayout loaderLayout, EditAddressBinding serviceAddress,
      RecyclerView serviceModesList, TextView callBrandText, TextView emailBrandText,
      TextView titleText, View toolbarDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.callBrandIcon = callBrandIcon;
    this.emailBrandIcon = emailBrandIcon;
    this.serviceLayout = serviceLayout;
    this.loader = loader;
    this.callBrandLayout = callBrandLayout;
    this.emailBrandLayout = emailBrandLayout;
    this.loaderLayout = loaderLayout;
    this.serviceAddress = serviceAddress;
    this.serviceModesList = serviceModesList;
    this.callBrandText = callBrandText;
    this.emailBrandText = emailBrandText;
    this.titleText = titleText;
    this.toolbarDivider = toolbarDivider;
  }
}
