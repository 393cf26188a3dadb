/*
 * View contract for the BER screen. It adds showing a list of BER options and a callback for when
 * an action completes on top of BaseView.
 */
package app.ber.presenter;

import java.util.ArrayList;

import alrelio.android.consumer.service.models.ber.BEROption;
import alrelio.base.sdk.base.contract.BaseView;

public interface BerView extends BaseView {
    void showBerOptions(ArrayList<BEROption> berOptions);

    void onActionTaken();
}
