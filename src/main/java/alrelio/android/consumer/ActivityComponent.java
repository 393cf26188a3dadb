package alrelio.android.consumer;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import analytics.AnalyticsHelper;
import api.DataManager;
import app.map.BaseActivityComponent2;
import app.map.DaggerBaseActivityComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.diagnosis.DiagnosisActivity;
import alrelio.android.consumer.diagnosis.DiagnosisActivityMembersInjector;
import alrelio.android.consumer.diagnosis.DiagnosisUploader;
import alrelio.android.consumer.diagnosis.StartDiagnosisFragment;
import alrelio.android.consumer.diagnosis.TouchScreenCheckActivity;
import alrelio.android.consumer.payment.makePayment.MakePaymentActivity;
import alrelio.android.consumer.payment.makePayment.MakePaymentActivity_MembersInjector;
import alrelio.android.consumer.payment.makePayment.PaymentPresenter;
import alrelio.android.consumer.service.claimFulfilment.claimIntroduction.ClaimIntroductionActivity;
import alrelio.android.consumer.service.claimFulfilment.planSelection.PlanSelectionActivity;
import alrelio.android.consumer.storeLogin.StoreLoginActivity;
import alrelio.android.consumer.storeLogin.appointment.AppointmentTypeActivity;
import alrelio.android.consumer.storeLogin.appointment.ReservationSuccesfullActivity;
import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * The older-generation screens' component (alrelio.android.consumer.base.activity.BaseActivity and
 * BaseFragment call {@code component.inject(this)} through injectComponent). It hands out the same
 * app-wide objects the newer screens get from their BaseActivityComponent2, which it builds the first
 * time one is asked for (so a screen whose inject method sets nothing needs no AlrelioApp).
 */
public class ActivityComponent {

    private final AppCompatActivity activity;
    private BaseActivityComponent2 parent;

    private ActivityComponent(AppCompatActivity activity) {
        this.activity = activity;
    }

    /** The component of one screen. */
    public static ActivityComponent create(AppCompatActivity activity) {
        return new ActivityComponent(activity);
    }

    private BaseActivityComponent2 parent() {
        if (parent == null) {
            parent = DaggerBaseActivityComponent.newBuilder()
                    .parentComponent(((AlrelioApp) activity.getApplicationContext()).getAppComponent())
                    .baseActivityModule(new BaseActivityModule(activity))
                    .build();
        }
        return parent;
    }

    public DataManager dataManager() {
        return parent().getRemoteDataSource();
    }

    public SchedulerProvider schedulerProvider() {
        return parent().getSchedulerProvider();
    }

    public AlrelioPref alrelioPref() {
        return parent().getAlrelioPref();
    }

    public AnalyticsHelper analyticsHelper() {
        return parent().getSessionManager();
    }

    public Context context() {
        return activity;
    }

    /** The payment screen's presenter (it is the presenter's PaymentView). */
    public void inject(MakePaymentActivity activity) {
        MakePaymentActivity_MembersInjector.injectPresenter(activity,
                new PaymentPresenter(dataManager(), analyticsHelper(), activity));
    }

    // The screens below create what they use themselves; their inject methods set nothing.

    public void inject(AppointmentTypeActivity activity) {
    }

    public void inject(ReservationSuccesfullActivity activity) {
    }

    public void inject(StoreLoginActivity activity) {
    }

    public void inject(ClaimIntroductionActivity activity) {
    }

    public void inject(ClaimIntroductionActivity.ClaimIntroductionFragment fragment) {
    }

    public void inject(PlanSelectionActivity activity) {
    }

    /** The in-app diagnosis uploads its results through this uploader. */
    public void inject(DiagnosisActivity activity) {
        DiagnosisActivityMembersInjector.injectDiagnosisUploader(activity,
                new DiagnosisUploader(dataManager(), schedulerProvider(), alrelioPref(), context()));
    }

    public void inject(TouchScreenCheckActivity activity) {
    }

    public void inject(StartDiagnosisFragment fragment) {
    }
}
