/*
 * Dagger factory that builds a new EnrollmentPlanPresenter on each get call from five providers
 * kept as fields. create wraps the providers in a factory. get pulls one value from each provider
 * at that moment and passes them in the constructor's order: data manager, schedulers, view,
 * context, analytics. The view provider yields a plain BaseView, and the presenter casts it to
 * EnrollmentPlanView. A view of another type therefore fails when get runs, not when the factory
 * is created.
 */
package enrollment;

import android.content.Context;

import javax.inject.Provider;

import analytics.AnalyticsHelper;
import api.DataManager;
import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/** Dagger factory of EnrollmentPlanPresenter (ActivityComponent builds it for EnrollmentPlanActivity). */
public final class EnrollmentPlanPresenter_Factory implements Factory<EnrollmentPlanPresenter> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> analyticsProvider;

    public EnrollmentPlanPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<BaseView> viewProvider,
                                           Provider<Context> contextProvider,
                                           Provider<AnalyticsHelper> analyticsProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public EnrollmentPlanPresenter get() {
        // Each provider is asked for its value on every get call; this factory caches none of
        // them.
        return new EnrollmentPlanPresenter(dataManagerProvider.get(), schedulerProvider.get(),
                viewProvider.get(), contextProvider.get(), analyticsProvider.get());
    }

    public static EnrollmentPlanPresenter_Factory create(Provider<DataManager> dataManagerProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<BaseView> viewProvider,
                                                         Provider<Context> contextProvider,
                                                         Provider<AnalyticsHelper> analyticsProvider) {
        // Does the same as the constructor, as a static entry point.
        return new EnrollmentPlanPresenter_Factory(dataManagerProvider, schedulerProvider, viewProvider,
                contextProvider, analyticsProvider);
    }
}
