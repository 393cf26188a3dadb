/*
 * Dagger factory that builds a new PlanDocumentPresenter each time get() is called, taking each of
 * the six dependencies from its Provider at that moment. create wraps a set of providers,
 * newInstance builds a presenter from values already resolved, and get() resolves the providers
 * and goes through newInstance. Sitting in the same package lets it call the presenter's
 * package-private constructor.
 */
package app.insurance.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import javax.inject.Provider;

import dagger.internal.Factory;

import api.DataManager;

import analytics.AnalyticsHelper;

public final class PlanDocumentPresenterFactory implements Factory<PlanDocumentPresenter> {
    private final Provider<DataManager> appProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<BaseView> viewProvider;

    private final Provider<Context> contextProvider;

    /**
     * Despite its name this provider supplies the AnalyticsHelper, passed in the constructor's
     * analyticsHelper position.
     */
    private final Provider<AnalyticsHelper> consentProvider;

    private final Provider<AlrelioPref> prefProvider;

    public PlanDocumentPresenterFactory(Provider<DataManager> appProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> consentProvider, Provider<AlrelioPref> prefProvider) {
        this.appProvider = appProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.consentProvider = consentProvider;
        this.prefProvider = prefProvider;
    }

    public static PlanDocumentPresenterFactory create(Provider<DataManager> appProvider, Provider<SchedulerProvider> schedulerProvider, Provider<BaseView> viewProvider, Provider<Context> contextProvider, Provider<AnalyticsHelper> consentProvider, Provider<AlrelioPref> prefProvider) {
        return new PlanDocumentPresenterFactory(appProvider, schedulerProvider, viewProvider, contextProvider, consentProvider, prefProvider);
    }

    /**
     * Argument order must match the PlanDocumentPresenter constructor exactly, since several
     * parameters could be mixed up without a compile error only if their types coincide.
     */
    public static PlanDocumentPresenter newInstance(DataManager app, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AnalyticsHelper consentHelper, AlrelioPref prefProvider) {
        return new PlanDocumentPresenter(app, schedulerProvider, baseView, context, consentHelper, prefProvider);
    }

    @Override
    public PlanDocumentPresenter get() {
        // Each Provider is asked anew on every call, so whether dependencies are shared between
        // presenters depends on how those providers are scoped.
        return PlanDocumentPresenterFactory.newInstance(appProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), consentProvider.get(), prefProvider.get());
    }
}
