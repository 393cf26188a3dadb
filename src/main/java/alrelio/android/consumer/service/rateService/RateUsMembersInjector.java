package alrelio.android.consumer.service.rateService;

import te.b_2;

public final class RateUsMembersInjector implements b_2<RateUsActivity> {

    /**
     * Sets the package-private field directly. showProgress2 needs it; onDestroy checks it for
     * null.
     */
    public static void injectPresenter(final RateUsActivity instance, final RatePresenter presenter) {
        instance.presenter = presenter;
    }
}
