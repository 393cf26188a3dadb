package app.pickup;

import android.content.Context;

import api.DataManager;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

/**
 * Builds a new presenter on each get() call, taking every dependency from its provider.
 */
public final class PickupDocumentsPresenterFactory implements ue.e_2<PickupDocumentsPresenter> {

    /**
     * Despite its name, this provider supplies the DataManager.
     */
    private final sf.a_2<DataManager> appComponentProvider;
    private final sf.a_2<SchedulerProvider> schedulerProvider;
    private final sf.a_2<BaseView> viewProvider;
    private final sf.a_2<Context> contextProvider;

    public PickupDocumentsPresenterFactory(sf.a_2<DataManager> appComponentProvider,
                                           sf.a_2<SchedulerProvider> schedulerProvider,
                                           sf.a_2<BaseView> viewProvider,
                                           sf.a_2<Context> contextProvider) {
        this.appComponentProvider = appComponentProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
    }

    public static PickupDocumentsPresenterFactory create(sf.a_2<DataManager> appComponentProvider,
                                                         sf.a_2<SchedulerProvider> schedulerProvider,
                                                         sf.a_2<BaseView> viewProvider,
                                                         sf.a_2<Context> contextProvider) {
        return new PickupDocumentsPresenterFactory(appComponentProvider, schedulerProvider, viewProvider, contextProvider);
    }

    public static PickupDocumentsPresenter newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, Context context) {
        return new PickupDocumentsPresenter(dataManager, schedulerProvider, view, context);
    }

    @Override
    public PickupDocumentsPresenter get() {
        // Each provider is resolved on every call, in the constructor's argument order.
        return newInstance(appComponentProvider.get(),
                schedulerProvider.get(),
                viewProvider.get(),
                contextProvider.get());
    }
}
