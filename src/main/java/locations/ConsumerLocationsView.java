/*
 * Presenter-facing view contract: besides BaseView's methods, it receives the loaded address list
 * to display.
 */
package locations;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * View contract for ConsumerLocationsPresenter
 */
public interface ConsumerLocationsView extends BaseView {
	void showAddresses(ArrayList<ConsumerAddress> addresses);
}
