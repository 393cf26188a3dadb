package app.diagnosis.ui;

import app.injector.MembersInjector;

/**
 * Injects the TradeInQrCodeFragment presenter.
 */
public final class TradeInQrCodeFragmentInjector implements MembersInjector<TradeInQrCodeFragment> {

    public static void injectPresenter(
            TradeInQrCodeFragment instance,
            TradeInPresenter2 presenter
    ) {
        // Writes the package-private field directly, so this class must stay in the fragment's
        // package.
        instance.presenter = presenter;
    }
}
