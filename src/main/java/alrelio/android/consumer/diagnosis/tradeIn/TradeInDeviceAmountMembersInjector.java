/*
 * Assigns the presenter straight into the activity's package-visible field, which only works from
 * the same package.
 */
package alrelio.android.consumer.diagnosis.tradeIn;

import app.diagnosis.ui.TradeInPresenter;

public final class TradeInDeviceAmountMembersInjector {

    public static void injectPresenter(TradeInDeviceAmountActivity instance, TradeInPresenter presenter) {
        instance.presenter = presenter;
    }

}
