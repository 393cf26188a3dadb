/*
 * Lists saved addresses, each row showing the type and a comma-joined address. Taps go to an
 * optional AddressClickListener. setAddresses can swap in a new list at any time. Each tap reads
 * the list held at that moment, using the position captured when the row was bound.
 */
package alrelio.android.consumer.user.profile.places;

import android.annotation.SuppressLint;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.AddressClickListener;
import alrelio.android.consumer.data.models.ConsumerAddress;

public class SavedPlaceAdapter extends RecyclerView.Adapter<SavedPlaceAdapter.ViewHolder> {
  private ArrayList<ConsumerAddress> addresses;

  private final AddressClickListener clickListener;

  public SavedPlaceAdapter(ArrayList<ConsumerAddress> addresses,AddressClickListener clickListener) {
    this.addresses = addresses;
    this.clickListener = clickListener;
  }

  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    return new ViewHolder(inflater.inflate(R.layout.item_saved_addresses, parent, false));
  }

  @Override @SuppressLint("SetTextI18n") public void onBindViewHolder(final ViewHolder holder, final int position) {
    final ConsumerAddress address = addresses.get(position);
    holder.tvAddressType.setText(address.getAddressType());
    // Joins with bare commas, e.g. "12 Main St,Park,560001". SuppressLint silences the lint
    // warning about concatenated text in setText.
    holder.tvAddress.setText(address.getAddress() + "," + address.getLandmark() + "," + address.getPostcode());
    holder.llAddress.setOnClickListener(view -> {
      // Without a listener, taps do nothing.
      if(clickListener!=null){
        // Looks the item up again when clicked, so after setAddresses the tap reports whatever now
        // sits at that index.
        clickListener.onItemClick(view,addresses.get(position),position);
      }
    });
  }

  @Override public int getItemCount() {
    return addresses.size();
  }

  class ViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tvAddressType) TextView tvAddressType;
    @BindView(R.id.tvAddress) TextView tvAddress;
    @BindView(R.id.llAddress) LinearLayout llAddress;

    public ViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }
  }

  /**
   * Replaces the list and redraws every row.
   */
  public void setAddresses(ArrayList<ConsumerAddress> addresses) {
    this.addresses =addresses;
    notifyDataSetChanged();
  }
}
