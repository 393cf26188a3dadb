/*
 * Lets Dagger supply JalnoTixPresenter2, which needs five dependencies: data manager, schedulers,
 * view, context and analytics helper. An instance holds only the providers. create() wraps the
 * constructor, and newInstance() skips the providers for callers that already hold the objects.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;

import api.DataManager;
import javax.inject.Provider;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import dagger.internal.Factory;

/**
 * Builds a new JalnoTixPresenter2 on every get(). Each provider is queried at that moment.
 */
public final class JalnoTixPresenterFactory implements Factory<JalnoTixPresenter2> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<analytics.AnalyticsHelper> analyticsProvider;

    private final Provider<Context> contextProvider;

    /**
     * Context comes before the analytics provider here, unlike the order the fields are declared
     * in. create() and newInstance() keep this same parameter order.
     */
    public JalnoTixPresenterFactory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProviderProvider,
                                          Provider<BaseView> viewProvider,
                                          Provider<Context> contextProvider,
                                          Provider<analytics.AnalyticsHelper> analyticsProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public JalnoTixPresenter2 get() {
        // Reads the providers in the order data manager, schedulers, view, context, analytics; if
        // one throws, no presenter is made.
        return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), viewProvider.get(), contextProvider.get(), analyticsProvider.get());
    }

    public static JalnoTixPresenterFactory create(Provider<DataManager> dataManagerProvider,
                                                        Provider<SchedulerProvider> schedulerProviderProvider,
                                                        Provider<BaseView> viewProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<analytics.AnalyticsHelper> analyticsProvider) {
        return new JalnoTixPresenterFactory(dataManagerProvider, schedulerProviderProvider, viewProvider, contextProvider, analyticsProvider);
    }

    /**
     * The view passed here must be a PlanPurchaseView, or the presenter's constructor throws
     * ClassCastException.
     */
    public static JalnoTixPresenter2 newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, analytics.AnalyticsHelper analyticsHelper) {
        return new JalnoTixPresenter2(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
