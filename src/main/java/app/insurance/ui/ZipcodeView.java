/*
 * Contract for a screen that shows the list of states, reports whether a zipcode is valid, and
 * receives a saved address or the list of saved addresses.
 */
package app.insurance.ui;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.base.contract.BaseView;

public interface ZipcodeView extends BaseView {

    void showStates(ArrayList<State> states);

    void onAddressSaved(ConsumerAddress address);

    void setZipcodeValid(boolean isValid);

    void showAddresses(ArrayList<ConsumerAddress> consumerAddresses);
}
