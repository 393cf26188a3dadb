package alrelio.android.consumer.payment.makePayment;

/** Gives MakePaymentActivity its presenter (the older ActivityComponent's inject(MakePaymentActivity)). */
public final class MakePaymentActivity_MembersInjector {
    public static void injectPresenter(MakePaymentActivity instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
