package alrelio.android.consumer.payment.makePayment;

import te.b_2;

/** Gives MakePaymentActivity its presenter (the older ActivityComponent's inject(MakePaymentActivity)). */
public final class MakePaymentActivity_MembersInjector implements b_2<MakePaymentActivity> {
    public static void injectPresenter(MakePaymentActivity instance, PaymentPresenter presenter) {
        instance.presenter = presenter;
    }
}
