package app.documentupload;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import providers.InstanceProvider;

import factories.InstanceFactory;

import analytics.AnalyticsHelper;

/**
 * Each get() reads every provider again and builds a new presenter. Nothing is cached here.
 */
public final class DocumentUploadPresenterFactory implements InstanceFactory<DocumentUploadPresenter> {
    private final InstanceProvider<DataManager> repositoryProvider;
    private final InstanceProvider<SchedulerProvider> schedulerProvider;
    private final InstanceProvider<BaseView> viewProvider;
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<AnalyticsHelper> dataProvider;

    public DocumentUploadPresenterFactory(InstanceProvider<DataManager> repositoryProvider, InstanceProvider<SchedulerProvider> schedulerProvider, InstanceProvider<BaseView> viewProvider, InstanceProvider<Context> contextProvider, InstanceProvider<AnalyticsHelper> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public DocumentUploadPresenter get() {
        // Providers are read in constructor order. The context provider should supply the
        // application context that the presenter's constructor is annotated with.
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataProvider.get());
    }

    public static DocumentUploadPresenterFactory create(InstanceProvider<DataManager> repositoryProvider, InstanceProvider<SchedulerProvider> schedulerProvider, InstanceProvider<BaseView> viewProvider, InstanceProvider<Context> contextProvider, InstanceProvider<AnalyticsHelper> dataProvider) {
        return new DocumentUploadPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, dataProvider);
    }

    /**
     * Static path for callers that already hold the dependencies. The presenter's constructor is
     * package-private, so code outside the package obtains one through this factory.
     */
    public static DocumentUploadPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        return new DocumentUploadPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
