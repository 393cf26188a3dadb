/*
 * Dagger-style Factory for ProfileUpdatePresenter. The six Providers are stored by the constructor
 * or by create(). get() resolves each one and forwards the values to newInstance(), which builds a
 * new presenter on every call. The parameter order differs from ConsumerProfilePresenterFactory:
 * pref comes before context here.
 */
package app.profile;

import android.content.Context;

import api.DataManager;
import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Factory that builds a new ProfileUpdatePresenter on each get(). It holds one Provider per constructor
 * argument.
 */
public final class ProfileUpdatePresenterFactory implements Factory<ProfileUpdatePresenter> {

    /**
     * Supplies the DataManager, the first presenter constructor argument.
     */
    private final Provider<DataManager> consumerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<AlrelioPref> prefProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> depsProvider;

    /**
     * Keeps the Providers unresolved, so dependencies are looked up only when get() runs.
     */
    public ProfileUpdatePresenterFactory(Provider<DataManager> consumerProvider,
                                         Provider<BaseView> viewProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<AlrelioPref> prefProvider,
                                         Provider<Context> contextProvider,
                                         Provider<AnalyticsHelper> depsProvider) {

        this.consumerProvider = consumerProvider;
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.prefProvider = prefProvider;
        this.contextProvider = contextProvider;
        this.depsProvider = depsProvider;
    }

    /**
     * Static equivalent of the constructor, taking the Providers in the same order.
     */
    public static ProfileUpdatePresenterFactory create(Provider<DataManager> consumerProvider,
                                                       Provider<BaseView> viewProvider,
                                                       Provider<SchedulerProvider> schedulerProvider,
                                                       Provider<AlrelioPref> prefProvider,
                                                       Provider<Context> contextProvider,
                                                       Provider<AnalyticsHelper> depsProvider) {
        return new ProfileUpdatePresenterFactory(consumerProvider, viewProvider, schedulerProvider
                , prefProvider, contextProvider, depsProvider);
    }

    /**
     * Builds the presenter straight from ready values, without going through the Provider fields.
     */
    public static ProfileUpdatePresenter newInstance(DataManager dataManager, BaseView view,
                                                     SchedulerProvider provider, AlrelioPref pref,
                                                     Context context, AnalyticsHelper analyticsHelper) {
        return new ProfileUpdatePresenter(dataManager, view, provider, pref, context, analyticsHelper);
    }

    @Override
    public ProfileUpdatePresenter get() {
        // Values are pulled in the presenter constructor's order: data manager, view, scheduler,
        // pref, context, analytics. A swapped pref and context would no longer compile, since
        // their types differ.
        return newInstance(consumerProvider.get(), viewProvider.get(), schedulerProvider.get(),
                prefProvider.get(), contextProvider.get(), depsProvider.get());
    }
}
