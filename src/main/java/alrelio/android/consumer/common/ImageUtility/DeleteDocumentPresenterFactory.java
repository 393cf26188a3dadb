/*
 * Builds DeleteDocumentPresenter instances for a Dagger graph. The graph supplies a Provider for
 * each of the five constructor arguments, and get() asks every provider for a value and passes the
 * values to newInstance. Because the factory sits in the presenter's package, it can call the
 * package-private constructor that classes in other packages cannot reach.
 */
package alrelio.android.consumer.common.ImageUtility;

import android.content.Context;

import api.DataManager;
import analytics.AnalyticsHelper;
import javax.inject.Provider;
import dagger.internal.Factory;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * {@link Factory} for {@link DeleteDocumentPresenter}.
 */
public final class DeleteDocumentPresenterFactory implements Factory<DeleteDocumentPresenter> {
    /**
     * Each provider is queried on every get() call, so nothing is cached here; whether a presenter
     * instance is shared depends on how the component scopes this factory.
     */
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> trackerProvider;

    public DeleteDocumentPresenterFactory(Provider<DataManager> dataManagerProvider,
                                          Provider<SchedulerProvider> schedulerProvider,
                                          Provider<BaseView> viewProvider,
                                          Provider<Context> contextProvider,
                                          Provider<AnalyticsHelper> trackerProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.trackerProvider = trackerProvider;
    }

    /**
     * Static entry point in the usual Dagger factory shape; it only wraps the providers and
     * resolves none of them.
     */
    public static DeleteDocumentPresenterFactory create(Provider<DataManager> dataManagerProvider,
                                                        Provider<SchedulerProvider> schedulerProvider,
                                                        Provider<BaseView> viewProvider,
                                                        Provider<Context> contextProvider,
                                                        Provider<AnalyticsHelper> trackerProvider) {

        return new DeleteDocumentPresenterFactory(dataManagerProvider, schedulerProvider, viewProvider,
                contextProvider,
                trackerProvider);
    }

    /**
     * Builds a presenter from ready values without the providers; the view must implement
     * RefreshableView, or the presenter constructor throws.
     */
    public static DeleteDocumentPresenter newInstance(DataManager dataManager,
                                                      SchedulerProvider schedulerProvider, BaseView view,
                                                      Context context,
                                                      AnalyticsHelper tracker) {
        return new DeleteDocumentPresenter(dataManager, schedulerProvider, view, context, tracker);
    }

    @Override
    public DeleteDocumentPresenter get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(),
                contextProvider.get(),
                trackerProvider.get());
    }
}
