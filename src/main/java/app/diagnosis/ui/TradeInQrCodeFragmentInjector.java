package app.diagnosis.ui;

import te.b_2;

/**
 * Injects the TradeInQrCodeFragment presenter.
 */
public final class TradeInQrCodeFragmentInjector implements b_2<TradeInQrCodeFragment> {

    public static void injectPresenter(
            TradeInQrCodeFragment instance,
            TradeInPresenter2 presenter
    ) {
        // Writes the package-private field directly, so this class must stay in the fragment's
        // package.
        instance.presenter = presenter;
    }
}
