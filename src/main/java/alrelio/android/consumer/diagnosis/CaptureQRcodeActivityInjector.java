/*
 * Sets the trade-in presenter directly on a CaptureQRcodeActivity instance, supplying its injected
 * presenter.
 */
package alrelio.android.consumer.diagnosis;

import app.tradein.TradeInPresenter;

public final class CaptureQRcodeActivityInjector {
    public static void injectPresenter(CaptureQRcodeActivity instance, TradeInPresenter presenter) {
        instance.presenter = presenter;
    }
}
