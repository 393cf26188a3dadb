/*
 * Binds a RelativeLayout root holding an address search layout and two text views by looking up
 * each required child by id and building a holder of final fields. The first child not found stops
 * the lookups and raises NullPointerException naming that id, so a returned binding has all three
 * children.
 */
package app.binding;

import oneplus.consumer.android.R;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;


public final class EditAddressBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout searchAddressLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView editServiceAddressView;

  @NonNull
  public final TextView serviceAddressView;

  private EditAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout searchAddressLayout, @NonNull RelativeLayout container,
      @NonNull TextView editServiceAddressView, @NonNull TextView serviceAddressView) {
    this.rootView = rootView;
    this.searchAddressLayout = searchAddressLayout;
    this.container = container;
    this.editServiceAddressView = editServiceAddressView;
    this.serviceAddressView = serviceAddressView;
  }

  @NonNull
  public static EditAddressBinding bind(@NonNull View view) {
    int id;
    // Any break leaves this labelled block for the throw below; only a full set of views reaches
    // the return.
    missingId: {
      id = R.id.llSearchAddress;
      LinearLayout searchAddressLayout = ViewBindings.findChildViewById(view, id);
      if (searchAddressLayout == null) {
        break missingId;
      }

      // The bound view is itself the container; if it is not a RelativeLayout this cast throws
      // ClassCastException instead of the missing-id error.
      RelativeLayout container = (RelativeLayout) view;

      id = R.id.tvEditServiceAddress;
      TextView editServiceAddressView = ViewBindings.findChildViewById(view, id);
      if (editServiceAddressView == null) {
        break missingId;
      }

      id = R.id.tvServiceAddress;
      TextView serviceAddressView = ViewBindings.findChildViewById(view, id);
      if (serviceAddressView == null) {
        break missingId;
      }

      // container is passed twice, so rootView and container are the same view.
      return new EditAddressBinding(container, searchAddressLayout, container,
          editServiceAddressView, serviceAddressView);
    }
    // id still holds the last id tried, e.g. R.id.tvServiceAddress when only that view is absent,
    // and is turned into its resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
