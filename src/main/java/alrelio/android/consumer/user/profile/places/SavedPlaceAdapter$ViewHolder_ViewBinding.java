/*
 * Finds the address-type text, address text and clickable container in a saved-address row and
 * assigns them to the holder's fields. Each lookup fails with an error naming the field if the id
 * is missing or the view has the wrong type. unbind clears all three fields and the target, so
 * calling it twice throws IllegalStateException.
 */
package alrelio.android.consumer.user.profile.places;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class SavedPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SavedPlaceAdapter.ViewHolder target;

  public SavedPlaceAdapter$ViewHolder_ViewBinding(SavedPlaceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvAddressType = Utils.findRequiredViewAsType(source, R.id.tvAddressType, "field 'tvAddressType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SavedPlaceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddressType = null;
    target.tvAddress = null;
    target.llAddress = null;
  }
}
