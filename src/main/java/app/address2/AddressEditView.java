/*
 * The screen contract for editing an address. AddressEditPresenter casts its view to this type and
 * drives the form through these callbacks.
 */
package app.address2;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.base.sdk.base.contract.BaseView;

public interface AddressEditView extends BaseView {
  void closeAddressForm();
  void onAddressDeleted();
  void setFormEnabled(boolean enabled);
  void showAddress(ConsumerAddress consumerAddress);
}
