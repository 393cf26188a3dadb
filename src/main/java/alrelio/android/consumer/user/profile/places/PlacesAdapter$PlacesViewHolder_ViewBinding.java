/*
 * Finds the tag, address and edit-icon views in a place row and assigns them to the holder's
 * fields. The tag text comes from id tvPlaceTypeText. Each lookup fails with an error naming the
 * field if the id is missing or the view has the wrong type. unbind nulls all three fields and the
 * target, so a second unbind throws IllegalStateException.
 */
package alrelio.android.consumer.user.profile.places;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class PlacesAdapter$PlacesViewHolder_ViewBinding implements Unbinder {
  private PlacesAdapter.PlacesViewHolder target;

  public PlacesAdapter$PlacesViewHolder_ViewBinding(PlacesAdapter.PlacesViewHolder target,
      View source) {
    this.target = target;

    target.tvPlaceTag = Utils.findRequiredViewAsType(source, R.id.tvPlaceTypeText, "field 'tvPlaceTag'", TextView.class);
    target.tvPlaceAddress = Utils.findRequiredViewAsType(source, R.id.tvPlaceAddress, "field 'tvPlaceAddress'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
  }

  @Override
  public void unbind() {
    PlacesAdapter.PlacesViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPlaceTag = null;
    target.tvPlaceAddress = null;
    target.ivEdit = null;
  }
}
