package planlist;

import android.content.Context;

import api.DataManager;

import ue.e_2;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Creates a PlanListPresenter on every get() from four providers (ActivityComponents builds it so).
 */
public final class PlanListPresenter_Factory implements e_2<PlanListPresenter> {
    private final sf.a_2<DataManager> dataManagerProvider;
    private final sf.a_2<SchedulerProvider> schedulerProvider;
    private final sf.a_2<BaseView> viewProvider;
    private final sf.a_2<Context> contextProvider;

    public PlanListPresenter_Factory(sf.a_2<DataManager> dataManagerProvider, sf.a_2<SchedulerProvider> schedulerProvider,
                                     sf.a_2<BaseView> viewProvider, sf.a_2<Context> contextProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public PlanListPresenter get() {
        return new PlanListPresenter(dataManagerProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get());
    }

    public static PlanListPresenter_Factory create(sf.a_2<DataManager> dataManagerProvider, sf.a_2<SchedulerProvider> schedulerProvider,
                                                   sf.a_2<BaseView> viewProvider, sf.a_2<Context> contextProvider) {
        return new PlanListPresenter_Factory(dataManagerProvider, schedulerProvider, viewProvider, contextProvider);
    }
}
