package app.insurance.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

import api.DataManager;

import analytics.AnalyticsHelper;

/**
 * Builds a new presenter on every get() call, resolving all six dependencies from their providers
 * each time.
 */
public final class PlanDocumentPresenterFactory implements e_2<PlanDocumentPresenter> {
    private final a_2<DataManager> appProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> viewProvider;

    private final a_2<Context> contextProvider;

    /**
     * Despite its name, this provider supplies the AnalyticsHelper argument.
     */
    private final a_2<AnalyticsHelper> consentProvider;

    private final a_2<AlrelioPref> prefProvider;

    public PlanDocumentPresenterFactory(a_2<DataManager> appProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AnalyticsHelper> consentProvider, a_2<AlrelioPref> prefProvider) {
        this.appProvider = appProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.consentProvider = consentProvider;
        this.prefProvider = prefProvider;
    }

    public static PlanDocumentPresenterFactory create(a_2<DataManager> appProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AnalyticsHelper> consentProvider, a_2<AlrelioPref> prefProvider) {
        return new PlanDocumentPresenterFactory(appProvider, schedulerProvider, viewProvider, contextProvider, consentProvider, prefProvider);
    }

    /**
     * Builds from values that are already resolved. The argument order must match the presenter's
     * constructor.
     */
    public static PlanDocumentPresenter newInstance(DataManager app, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper consentHelper, AlrelioPref prefProvider) {
        return new PlanDocumentPresenter(app, schedulerProvider, baseView, context, consentHelper, prefProvider);
    }

    @Override
    public PlanDocumentPresenter get() {
        // Provider order here must line up with the newInstance parameters.
        return PlanDocumentPresenterFactory.newInstance(appProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), consentProvider.get(), prefProvider.get());
    }
}
