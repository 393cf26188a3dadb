package invoice;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import sf.a_2;

import ue.e_2;

/**
 * Each get() builds a new InvoicePresenter and queries every provider once for its arguments.
 */
public final class InvoicePresenterFactory implements e_2<InvoicePresenter> {
    private final a_2<DataManager> serviceProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> view;

    private final a_2<Context> context;

    private final a_2<AnalyticsHelper> analytics;

    public InvoicePresenterFactory(a_2<DataManager> serviceProvider,
                                   a_2<SchedulerProvider> schedulerProvider,
                                   a_2<BaseView> view,
                                   a_2<Context> context, a_2<AnalyticsHelper> analytics) {
        this.serviceProvider = serviceProvider;
        this.schedulerProvider = schedulerProvider;
        this.view = view;
        this.context = context;
        this.analytics = analytics;
    }

    @Override
    public InvoicePresenter get() {
        return newInstance(serviceProvider.get(), schedulerProvider.get(), view.get(), context.get(), analytics.get());
    }

    public static InvoicePresenterFactory create(a_2<DataManager> serviceProvider,
                                                 a_2<SchedulerProvider> schedulerProvider,
                                                 a_2<BaseView> view,
                                                 a_2<Context> context, a_2<AnalyticsHelper> analytics) {
        return new InvoicePresenterFactory(serviceProvider, schedulerProvider, view, context, analytics);
    }

    /**
     * Builds directly from ready values. It works here because the InvoicePresenter constructor is
     * package-private.
     */
    public static InvoicePresenter newInstance(DataManager dataManager,
                                               SchedulerProvider schedulerProvider,
                                               BaseView baseView,
                                               Context context, AnalyticsHelper analytics) {
        return new InvoicePresenter(dataManager, schedulerProvider, baseView, context, analytics);
    }
}
