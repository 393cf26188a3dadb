package alrelio.android.consumer.diagnosis.tradeIn;

import app.diagnosis.ui.TradeInPresenter;

import te.b_2;

public final class TradeInDeviceAmountMembersInjector implements b_2<TradeInDeviceAmountActivity> {

    /**
     * The presenter must be set before initView calls it during an update.
     */
    public static void injectPresenter(TradeInDeviceAmountActivity instance, TradeInPresenter presenter) {
        instance.presenter = presenter;
    }

}
