/*
 * The screen contract for the address list. AddressListPresenter calls showAddresses with the
 * loaded list plus its "New" placeholder.
 */
package app.address2;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.base.sdk.base.contract.BaseView;

public interface AddressListView extends BaseView {
  void showAddresses(ArrayList<ConsumerAddress> consumerAddresses);
}
