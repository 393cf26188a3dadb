package alrelio.android.consumer.service.serviceEstimator;

import te.b_2;

public final class ServiceEstimatorActivityInjector implements b_2<ServiceEstimatorActivity> {

    /**
     * Writes the package-private presenter field directly, so that field must stay non-private.
     */
    public static void injectPresenter(ServiceEstimatorActivity target, EstimatorPresenter presenter) {
        target.presenter = presenter;
    }
}
