/*
 * Runs the older payment screen's flow against the server and reports each outcome to the view. On
 * the card path, Stripe turns the card into a token, dataManager posts the charge, and a non-empty
 * charge id goes on to checkPaymentStatus. On the Razorpay path the id goes straight to
 * checkPaymentStatus. In both cases only the server's status answer marks the payment completed.
 * Network calls run on the io scheduler, return on the main thread and share one
 * CompositeDisposable. Call detachView when the screen goes away: it drops the view and cancels
 * pending calls.
 */
package alrelio.android.consumer.payment.makePayment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.stripe.android.ApiResultCallback;
import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsHelper;
import api.DataManager;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.payment.models.ChargeResponse;
import alrelio.android.consumer.payment.models.PaymentParams;
import alrelio.android.consumer.webservice.model.AlrelioResponse;

/**
 * Drives the older payment screen: a Stripe card is charged through the server, a Razorpay
 * payment id is reported to the server, and the server's answer decides whether the payment is
 * complete. A payment the server does not confirm is a failed one.
 */
public class PaymentPresenter {
    private final DataManager dataManager;
    private final AnalyticsHelper analyticsHelper;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PaymentContract.PaymentView view;

    public PaymentPresenter(DataManager dataManager, AnalyticsHelper analyticsHelper, PaymentContract.PaymentView view) {
        this.dataManager = dataManager;
        this.analyticsHelper = analyticsHelper;
        this.view = view;
    }

    /** Starts the payment for the signed-in consumer; without one the screen can only give up. */
    public void loadConsumer(alrelio.android.consumer.data.models.Consumer consumer) {
        // Does nothing once detached. The parameter's model type is written in full because the
        // imported Consumer name refers to RxJava's callback type.
        if (view == null) return;
        if (consumer == null) {
            view.onPaymentFailure(true);
            return;
        }
        view.startPayment(consumer);
    }

    /**
     * Has Stripe turn the card into a token (with the gateway's key) and charges the token through
     * the server; the charge id then goes through the status check.
     */
    public void payWithCard(Card card, PaymentParams params) {
        // Quietly ignores a call without a view, card or params, before any progress is shown.
        if (view == null || card == null || params == null) return;
        view.showProcessing();
        HashMap<String, Object> body = new HashMap<>();
        body.put("Amount", params.getAmount());
        body.put("Currency", params.getCurrencyCode());
        body.put("Description", params.getPaymentDescription());
        body.put("PaymentProcessID", params.getPaymentProcessID());
        body.put("ConsumerID", params.getConsumerID());
        // The view is cast to Context for the Stripe client, so it must be an Android Context such
        // as the activity, or this throws ClassCastException. The body built above gets the token
        // id as Source only after Stripe succeeds.
        new Stripe((Context) view, params.getApiKey()).createToken(card, new ApiResultCallback<Token>() {
            @Override
            public void onSuccess(Token token) {
                body.put("Source", token.getId());
                subscribe(dataManager.chargeStripePayment(body), response -> {
                    ChargeResponse charge = response.getData();
                    // A charge counts only when the response succeeds and carries a non-empty
                    // PaymentID. Any other answer fails with endFlow false, which leaves the
                    // screen up for another card.
                    if (response.isSuccess() && charge != null && !TextUtils.isEmpty(charge.getPaymentID())) {
                        checkPaymentStatus(params, charge.getPaymentID());
                    } else {
                        finishFailed(response.getMsg(), false);
                    }
                }, false);
            }

            @Override
            public void onError(Exception e) {
                // A tokenizing error also keeps the screen up, and shows the exception message if
                // there is one.
                finishFailed(e.getMessage(), false);
            }
        });
    }

    /** Reports the Razorpay payment id; the server's confirmation completes the payment. */
    public void processRazorpayPayment(PaymentParams params, String razorpayPaymentId) {
        checkPaymentStatus(params, razorpayPaymentId);
    }

    /** Asks the server whether the payment with this reference went through. */
    public void checkPaymentStatus(PaymentParams params, String paymentReference) {
        if (view == null) return;
        // A missing reference fails without a server call and keeps the screen up, for example
        // when processRazorpayPayment is given an empty id.
        if (params == null || TextUtils.isEmpty(paymentReference)) {
            view.hideProgress();
            view.onPaymentFailure(false);
            return;
        }
        view.showProcessing();
        subscribe(dataManager.postPaymentAction(buildStatusParams(params, paymentReference)), response -> {
            // Guards against a response that arrives after detachView. A server rejection here
            // ends the flow, unlike a failed charge, and a network error does the same through
            // endFlowOnError true.
            if (view == null) return;
            view.hideProgress();
            if (response.isSuccess()) {
                view.onPaymentCompleted();
            } else {
                finishFailed(response.getMsg(), true);
            }
        }, true);
    }

    private static HashMap<String, Object> buildStatusParams(PaymentParams params, String paymentReference) {
        HashMap<String, Object> body = new HashMap<>();
        body.put("PaymentID", paymentReference);
        body.put("PaymentProcessID", params.getPaymentProcessID());
        body.put("ConsumerID", params.getConsumerID());
        body.put("QuanoLioID", params.getQuanoLioID());
        body.put("ConsumerServiceRequestID", params.getConsumerServiceRequestID());
        body.put("DateOfPurchase", params.getDateOfPurchase());
        body.put("StateCode", params.getStateCode());
        if (params.getPlanArray() != null) {
            body.put("PlanArray", params.getPlanArray());
        }
        // TransactionType depends on the plan array. With one (say, two plans), the body gets
        // PlanArray and "Plan Purchase". With none, no PlanArray key is added and it reads
        // "Service Request". An empty but non-null array still counts as a plan purchase.
        body.put("TransactionType", params.getPlanArray() != null ? "Plan Purchase" : "Service Request");
        return body;
    }

    /**
     * Logs one make_payment event per plan with the same category and action, so three plans give
     * three events. A null list, an empty list or a missing analytics helper logs nothing.
     */
    public void logPlanEvent(String category, String action, ArrayList<PlanDetail> plans) {
        if (analyticsHelper == null || plans == null) return;
        for (PlanDetail plan : plans) {
            Bundle bundle = new Bundle();
            bundle.putString("category", category);
            bundle.putString("action", action);
            bundle.putString("plan_name", plan.getPlanName());
            analyticsHelper.logEvent(bundle, "make_payment");
        }
    }

    public void detachView() {
        view = null;
        // clear cancels pending calls but, unlike dispose, leaves the container usable, so later
        // subscribe calls are still tracked.
        disposables.clear();
    }

    /**
     * Hides progress and shows the message as an error only when it is non-empty, then reports the
     * failure. Stream errors pass null, so they show no message.
     */
    private void finishFailed(String message, boolean endFlow) {
        if (view == null) return;
        view.hideProgress();
        if (!TextUtils.isEmpty(message)) {
            view.showMessage(message, true);
        }
        view.onPaymentFailure(endFlow);
    }

    private <T> void subscribe(Flowable<AlrelioResponse<T>> call, Consumer<AlrelioResponse<T>> onResponse, boolean endFlowOnError) {
        // Adding each subscription to disposables is what lets detachView cancel it.
        disposables.add(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onResponse, error -> finishFailed(null, endFlowOnError)));
    }
}
