/*
 * Shows a list of the consumer's addresses, one row per entry, each labelled by its address type.
 * onBindViewHolder first picks a label from the type. If the entry holds an address, it puts the
 * raw type and a joined address line over that label and shows the edit icon. A tap on the row
 * sends the address and its bound position to the PlaceClickListener given at construction. The
 * list is read by reference and never replaced here.
 */
package alrelio.android.consumer.user.profile.places;

import android.content.Context;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;

public class PlacesAdapter extends RecyclerView.Adapter<PlacesAdapter.PlacesViewHolder> {

  private final Context context;
  /**
   * Read directly for every bind and count. Changes made to it elsewhere only appear after a
   * notify call on this adapter.
   */
  private final ArrayList<ConsumerAddress> addresses;
  private final PlaceClickListener listener;

  PlacesAdapter(Context context, ArrayList<ConsumerAddress> addresses, PlaceClickListener listener) {
    this.context = context;
    this.addresses = addresses;
    this.listener = listener;
  }

  @Override public PlacesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new PlacesViewHolder(inflater.inflate(R.layout.item_places_profile, parent, false));
  }

  @Override public void onBindViewHolder(final PlacesViewHolder holder, int position) {
    final ConsumerAddress address = addresses.get(position);
    String addType = address.getAddressType();
    // A null type skips the switch, and no label is set in this step.
    if (addType != null) {
      // Matching is exact and case-sensitive. For example "home" falls to default, which shows the
      // add-an-address label and hides the edit icon.
      switch (addType) {
        case "Home":
          holder.tvPlaceTag.setText(context.getString(R.string.add_home_address));
          holder.tvPlaceTag.setTextColor(ContextCompat.getColor(holder.tvPlaceTag.getContext(), R.color.general_text));
          break;

        case "Office":
          holder.tvPlaceTag.setText(context.getString(R.string.add_office_address));
          holder.tvPlaceTag.setTextColor(ContextCompat.getColor(holder.tvPlaceTag.getContext(), R.color.general_text));
          break;

        case "Other":
          holder.tvPlaceTag.setText(context.getString(R.string.add_other_address));
          holder.tvPlaceTag.setTextColor(ContextCompat.getColor(holder.tvPlaceTag.getContext(), R.color.general_text));

          break;
        default:
          holder.tvPlaceTag.setText(context.getString(R.string.add_an_address));
          holder.tvPlaceTag.setTextColor(ContextCompat.getColor(holder.tvPlaceTag.getContext(), R.color.general_text));
          holder.ivEdit.setVisibility(View.GONE);
          break;
      }
    }

    // A saved address replaces the placeholder label with its type
    if (address.getAddress() != null && !address.getAddress().isEmpty()) {
      // Puts the raw type string, such as "Office", over the label chosen above. The edit icon is
      // made visible even if default hid it.
      holder.tvPlaceTag.setText(addType);
      holder.tvPlaceAddress.setVisibility(View.VISIBLE);
      holder.ivEdit.setVisibility(View.VISIBLE);
      // Joins with comma and space: "12 Main St", "Park" and "560001" give "12 Main St, Park,
      // 560001".
      String addrss = address.getAddress() + ", " + address.getLandmark() + ", " + address.getPostcode();
      holder.tvPlaceAddress.setText(addrss);
    } else {
      // Without an address only the label stays visible.
      holder.tvPlaceAddress.setVisibility(View.GONE);
    }

    // Passes the position captured at bind time, not the holder's current adapter position.
    holder.placeHolder.setOnClickListener(view -> listener.onPlaceClick(address, position));

  }

  @Override public int getItemCount() {
    return addresses.size();
  }

  class PlacesViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvPlaceTypeText) TextView tvPlaceTag;
    @BindView(R.id.tvPlaceAddress) TextView tvPlaceAddress;
    @BindView(R.id.ivEdit) ImageView ivEdit;
    /**
     * Row click target. It has no BindView annotation, so the constructor finds it by id itself.
     */
    final RelativeLayout placeHolder;

    PlacesViewHolder(View itemView) {
      super(itemView);
      tvPlaceTag = itemView.findViewById(R.id.tvPlaceTypeText);
      tvPlaceAddress = itemView.findViewById(R.id.tvPlaceAddress);
      placeHolder = itemView.findViewById(R.id.rlPlaceHolder);
      // Assigns the three annotated fields again from the same ids.
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Gets the tapped address with the position it was bound at.
   */
  interface PlaceClickListener {
    void onPlaceClick(ConsumerAddress address, int position);
  }
}
