/*
 * Assigns the given presenter to a TradeInQrCodeFragment's package-private presenter field.
 */
package app.diagnosis.ui;

public final class TradeInQrCodeFragmentInjector {

    public static void injectPresenter(
            TradeInQrCodeFragment instance,
            TradeInPresenter2 presenter
    ) {
        instance.presenter = presenter;
    }
}
