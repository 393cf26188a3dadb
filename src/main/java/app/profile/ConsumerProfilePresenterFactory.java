package app.profile;

import android.content.Context;

import api.DataManager;
import analytics.AnalyticsHelper;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import dagger.internal.Factory;
import sf.a_2;

/**
 * Factory that builds a new ConsumerProfilePresenter on each get() from six a_2 values.
 */
public final class ConsumerProfilePresenterFactory implements Factory<ConsumerProfilePresenter> {

    /**
     * consumerProvider supplies the DataManager, and depsProvider supplies the AnalyticsHelper.
     */
    private final a_2<DataManager> consumerProvider;
    private final a_2<BaseView> viewProvider;
    private final a_2<SchedulerProvider> schedulerProvider;
    private final a_2<Context> contextProvider;
    private final a_2<AnalyticsHelper> depsProvider;
    private final a_2<AlrelioPref> prefProvider;

    /**
     * The order follows ConsumerProfilePresenter's constructor, with pref last. This differs from
     * ProfileUpdatePresenterFactory, where pref comes before context.
     */
    public ConsumerProfilePresenterFactory(a_2<DataManager> consumerProvider,
                                           a_2<BaseView> viewProvider,
                                           a_2<SchedulerProvider> schedulerProvider,
                                           a_2<Context> contextProvider,
                                           a_2<AnalyticsHelper> depsProvider,
                                           a_2<AlrelioPref> prefProvider) {

        this.consumerProvider = consumerProvider;
        this.viewProvider = viewProvider;
        this.schedulerProvider = schedulerProvider;
        this.contextProvider = contextProvider;
        this.depsProvider = depsProvider;
        this.prefProvider = prefProvider;
    }

    /**
     * Takes the same arguments in the same order as the constructor. Each argument has a distinct
     * type, so a mix-up fails to compile.
     */
    public static ConsumerProfilePresenterFactory create(a_2<DataManager> consumerProvider,
                                                         a_2<BaseView> viewProvider,
                                                         a_2<SchedulerProvider> schedulerProvider,
                                                         a_2<Context> contextProvider,
                                                         a_2<AnalyticsHelper> depsProvider,
                                                         a_2<AlrelioPref> prefProvider) {
        return new ConsumerProfilePresenterFactory(consumerProvider, viewProvider,
                schedulerProvider, contextProvider, depsProvider, prefProvider);
    }

    /**
     * Builds the presenter straight from ready values, without going through the a_2 fields.
     */
    public static ConsumerProfilePresenter newInstance(DataManager dataManager, BaseView view,
                                                       SchedulerProvider provider, Context context,
                                                       AnalyticsHelper analyticsHelper, AlrelioPref pref) {
        return new ConsumerProfilePresenter(dataManager, view, provider, context, analyticsHelper, pref);
    }

    @Override
    public ConsumerProfilePresenter get() {
        // Makes a new presenter on every call. The values are fetched left to right, in the
        // presenter's argument order.
        return newInstance(consumerProvider.get(), viewProvider.get(), schedulerProvider.get(),
                contextProvider.get(), depsProvider.get(), prefProvider.get());
    }
}
