/*
 * Callbacks that TradeInPresenter drives: showAmount receives the diagnosis amount with its detail
 * response, and showMessage receives text plus a force-update flag.
 */
package app.diagnosis.ui;

import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInAmountObject;
import alrelio.base.sdk.base.contract.BaseView;

public interface TradeInView extends BaseView {

    void showAmount(TradeInAmountObject amount, TradeInDetailResponse tradeInDetailResponse);

    void showMessage(String msg, boolean isForceUpdate);

}
