/*
 * View contract the trade-in presenter reports to: the request and QR data to show, or an error
 * message with an optional home-button flag.
 */
package app.tradein;

import alrelio.android.consumer.diagnosis.models.QrData;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.base.sdk.base.contract.BaseView;

public interface TradeInView extends BaseView {
    void showTradeInRequest(TradeInRequest tradeInRequest, QrData qrData);
    void showErrorMessage(String msg, boolean showHomeButton);
    void showError(String message);
}
