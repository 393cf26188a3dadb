/*
 * Dagger-style Factory for ConsumerProfilePresenter. create() captures six Providers without
 * resolving them. Each get() pulls one value from every Provider and passes them to newInstance(),
 * which calls the package-private presenter constructor. Because get() constructs directly, it
 * returns a new presenter on every call.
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
 * Factory that builds a new ConsumerProfilePresenter on each get() from six Provider values.
 */
public final class ConsumerProfilePresenterFactory implements Factory<ConsumerProfilePresenter> {

    /**
     * Supplies the DataManager passed as the presenter's first constructor argument.
     */
    private final Provider<DataManager> consumerProvider;
    private final Provider<BaseView> viewProvider;
    private final Provider<SchedulerProvider> schedulerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<AnalyticsHelper> depsProvider;
    private final Provider<AlrelioPref> prefProvider;

    /**
     * Only stores the Providers. No dependency is fetched until get() runs, so building the
     * factory has no side effects on the graph.
     */
    public ConsumerProfilePresenterFactory(Provider<DataManager> consumerProvider,
                                           Provider<BaseView> viewProvider,
                                           Provider<SchedulerProvider> schedulerProvider,
                                           Provider<Context> contextProvider,
                                           Provider<AnalyticsHelper> depsProvider,
                                           Provider<AlrelioPref> prefProvider) {

        this.consumerProvider = consumerProvider;
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.depsProvider = depsProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static ConsumerProfilePresenterFactory create(Provider<DataManager> consumerProvider,
                                                         Provider<BaseView> viewProvider,
                                                         Provider<SchedulerProvider> schedulerProvider,
                                                         Provider<Context> contextProvider,
                                                         Provider<AnalyticsHelper> depsProvider,
                                                         Provider<AlrelioPref> prefProvider) {
        return new ConsumerProfilePresenterFactory(consumerProvider, viewProvider,
                schedulerProvider, contextProvider, depsProvider, prefProvider);
    }

    /**
     * Builds the presenter straight from ready values, without going through the Provider fields.
     */
    public static ConsumerProfilePresenter newInstance(DataManager dataManager, BaseView view,
                                                       SchedulerProvider provider, Context context,
                                                       AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        return new ConsumerProfilePresenter(dataManager, view, provider, context, analyticsHelper, pref);
    }

    /**
     * The arguments follow the presenter constructor order: data manager, view, scheduler,
     * context, analytics, then pref. Reordering the Provider calls would pass values into the
     * wrong slots only where the types happen to match, and otherwise fail to compile.
     */
    @Override
    public ConsumerProfilePresenter get() {
        return newInstance(consumerProvider.get(), viewProvider.get(), schedulerProvider.get(),
                contextProvider.get(), depsProvider.get(), prefProvider.get());
    }
}
