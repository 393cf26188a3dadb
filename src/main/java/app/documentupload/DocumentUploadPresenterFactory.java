/*
 * Builds DocumentUploadPresenter instances for Dagger. get() pulls a fresh value from each of the
 * five providers and passes them to newInstance, so every call creates a new presenter; create
 * wraps the providers in a factory. Sharing the presenter's package lets it call the presenter's
 * package-private constructor.
 */
package app.documentupload;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import analytics.AnalyticsHelper;

public final class DocumentUploadPresenterFactory implements Factory<DocumentUploadPresenter> {
    private final Provider<DataManager> repositoryProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> dataProvider;

    public DocumentUploadPresenterFactory(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> dataProvider) {
        this.repositoryProvider = repositoryProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    @Override
    public DocumentUploadPresenter get() {
        return newInstance(repositoryProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), dataProvider.get());
    }

    public static DocumentUploadPresenterFactory create(Provider<DataManager> repositoryProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> dataProvider) {
        return new DocumentUploadPresenterFactory(repositoryProvider, schedulerProvider, viewProvider, contextProvider, dataProvider);
    }

    /**
     * Builds a presenter directly from dependencies the caller already holds; the argument order
     * must match the presenter constructor.
     */
    public static DocumentUploadPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context, AnalyticsHelper analyticsHelper) {
        return new DocumentUploadPresenter(dataManager, schedulerProvider, view, context, analyticsHelper);
    }
}
