/*
 * Dagger-style factory that builds InvoicePresenter from five providers. get() reads each provider
 * on every call and constructs a new presenter, so it returns a new instance each time; create and
 * newInstance are static shortcuts for building the factory or the presenter directly.
 */
package invoice;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class InvoicePresenterFactory implements Factory<InvoicePresenter> {
    private final Provider<DataManager> serviceProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    /**
     * Whatever this supplies must be an InvoiceView, because the presenter constructor casts it.
     */
    private final Provider<BaseView> view;

    private final Provider<Context> context;

    private final Provider<AnalyticsHelper> analytics;

    public InvoicePresenterFactory(Provider<DataManager> serviceProvider,
                                   Provider<SchedulerProvider> schedulerProvider,
                                   Provider<BaseView> view,
                                   Provider<Context> context, Provider<AnalyticsHelper> analytics) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analytics = analytics;
    }

    @Override
    public InvoicePresenter get() {
        // Arguments follow the presenter constructor order: data manager, schedulers, view,
        // context, analytics.
        return newInstance(serviceProvider.get(), schedulerProvider.get(), view.get(), context.get(), analytics.get());
    }

    public static InvoicePresenterFactory create(Provider<DataManager> serviceProvider,
                                                 Provider<SchedulerProvider> schedulerProvider,
                                                 Provider<BaseView> view,
                                                 Provider<Context> context, Provider<AnalyticsHelper> analytics) {
        return new InvoicePresenterFactory(serviceProvider, schedulerProvider, view, context, analytics);
    }

    /**
     * Lives in the same package as the package-private presenter constructor, which is what lets
     * it call new directly.
     */
    public static InvoicePresenter newInstance(DataManager dataManager,
                                               SchedulerProvider schedulerProvider,
                                               BaseView baseView,
                                               Context context, AnalyticsHelper analytics) {
        return new InvoicePresenter(dataManager, schedulerProvider, baseView, context, analytics);
    }
}
