package app.insurance.ui;

import android.content.Context;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

import sf.a_2;

import ue.e_2;

import api.DataManager;

/**
 * Builds a new ZipcodePresenter on every get() call, resolving each dependency from its provider
 * at that time.
 */
public final class ZipcodePresenterFactory implements e_2<ZipcodePresenter> {
    private final a_2<DataManager> appProvider;

    private final a_2<SchedulerProvider> schedulerProvider;

    private final a_2<BaseView> viewProvider;

    private final a_2<Context> contextProvider;

    private final a_2<AlrelioPref> prefProvider;

    public ZipcodePresenterFactory(a_2<DataManager> appProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AlrelioPref> prefProvider) {
        this.appProvider = appProvider;
        this.schedulerProvider = schedulerProvider;
        this.viewProvider = viewProvider;
        this.contextProvider = contextProvider;
        this.prefProvider = prefProvider;
    }

    public static ZipcodePresenterFactory create(a_2<DataManager> appProvider, a_2<SchedulerProvider> schedulerProvider, a_2<BaseView> viewProvider, a_2<Context> contextProvider, a_2<AlrelioPref> prefProvider) {
        return new ZipcodePresenterFactory(appProvider, schedulerProvider, viewProvider, contextProvider, prefProvider);
    }

    /**
     * The argument order must match the ZipcodePresenter constructor.
     */
    public static ZipcodePresenter newInstance(DataManager app, SchedulerProvider schedulerProvider, BaseView baseView, Context context, AlrelioPref prefProvider) {
        return new ZipcodePresenter(app, schedulerProvider, baseView, context, prefProvider);
    }

    @Override
    public ZipcodePresenter get() {
        // Provider order here must line up with the newInstance parameters.
        return ZipcodePresenterFactory.newInstance(appProvider.get(), schedulerProvider.get(), viewProvider.get(), contextProvider.get(), prefProvider.get());
    }
}
