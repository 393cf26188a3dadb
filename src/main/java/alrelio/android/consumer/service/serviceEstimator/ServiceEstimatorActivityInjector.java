/*
 * Assigns the estimator screen's presenter from outside the activity.
 */
package alrelio.android.consumer.service.serviceEstimator;

public final class ServiceEstimatorActivityInjector {

    public static void injectPresenter(ServiceEstimatorActivity target, EstimatorPresenter presenter) {
        target.presenter = presenter;
    }
}
