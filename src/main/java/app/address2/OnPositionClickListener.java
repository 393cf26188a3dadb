package app.address2;

import android.view.View;

/**
 * A tap on a row of the saved-address list: the tapped view, the row's item and its position
 * (AddressViewHolder -> ProfilePlacesFragment).
 */
public interface OnPositionClickListener {
    void onPositionClick(View view, Object item, int position);
}
