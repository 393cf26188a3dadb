/*
 * Assigns the given presenter directly to RateUsActivity's package-private presenter field.
 */
package alrelio.android.consumer.service.rateService;

public final class RateUsMembersInjector {

    public static void injectPresenter(final RateUsActivity instance, final RatePresenter presenter) {
        instance.presenter = presenter;
    }
}
