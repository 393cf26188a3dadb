/*
 * View contract for the profile screen: return to display mode, and react to a loaded consumer.
 */
package app.profile;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.base.sdk.base.contract.BaseView;

public interface ProfileView extends BaseView {

    void showDisplayMode();

    void onConsumerLoaded(Consumer consumer);
}
