/*
 * Finds the suggestion row's container and address text and assigns them to the holder's fields.
 * Each lookup fails with an error naming the field if the id is missing or the view has the wrong
 * type. unbind clears both fields and the target, so a second call throws IllegalStateException.
 */
package alrelio.android.consumer.user.profile.places.searchArea;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class SearchPlaceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchPlaceAdapter.ViewHolder target;

  public SearchPlaceAdapter$ViewHolder_ViewBinding(SearchPlaceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.llHolder = Utils.findRequiredViewAsType(source, R.id.llsSuggestionItemHolder, "field 'llHolder'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvSuggestionAddress, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchPlaceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHolder = null;
    target.tvAddress = null;
  }
}
