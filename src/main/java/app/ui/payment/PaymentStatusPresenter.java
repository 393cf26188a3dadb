/*
 * Asks the backend for the status of a payment and reports the outcome to a PaymentStatusView.
 * checkPaymentStatus shows progress, packs its arguments into a parameter map and hands the call
 * to AlrelioApi.request with this presenter as the callback and the name getPaymentStatus, which
 * the overrides below compare against apiName. The request's disposable is kept in the inherited
 * compositeDisposable. Each of the three callbacks first hides progress. Only an error also shows
 * the unable-to-verify toast, while success and failure are forwarded to the view when the name
 * matches.
 */
package app.ui.payment;

import android.content.Context;

import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;
import app.common.AlrelioApi;

import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class PaymentStatusPresenter extends PaymentBasePresenter {
    private final PaymentStatusView paymentView;

    PaymentStatusPresenter(
            DataManager service,
            SchedulerProvider m_schedulerProvider,
            BaseView view,
            @BaseSdkApplicationContext Context context) {
        super(service, m_schedulerProvider, view, context);
        // The view is cast once here, so a view that does not implement PaymentStatusView fails at
        // construction with a ClassCastException rather than on the first callback.
        paymentView = (PaymentStatusView) view;
    }

    public void checkPaymentStatus(
            int ConsumerID,
            String amount,
            int QuanoLioID,
            int ConsumerServiceRequestID,
            String paymentID,
            String id,
            String redirect_url) {

        paymentView.showProgress();
        // Keys are the literal parameter names sent to getPaymentStatus; amount, paymentID, id and
        // redirect_url stay strings while the three IDs are boxed as Integer.
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("ConsumerID", ConsumerID);
        paramMap.put("amount", amount);
        paramMap.put("QuanoLioID", QuanoLioID);
        paramMap.put("ConsumerServiceRequestID", ConsumerServiceRequestID);
        paramMap.put("paymentID", paymentID);
        paramMap.put("id", id);
        paramMap.put("redirect_url", redirect_url);

        compositeDisposable.add(AlrelioApi.request("getPaymentStatus", dataManager.getPaymentStatus(paramMap), schedulerProvider, this, compositeDisposable));
    }

    private void dismissProgress(boolean error) {
        paymentView.hideProgress();
        if (error) {
            // show error message
            paymentView.showToastMessage(
                    context.getString(R.string.unable_to_verify_payment_status), true);

        }
    }

    @Override
    public void onError(String apiName, Throwable error, HashMap<String, Object> params) {
        super.onError(apiName, error, params);
        dismissProgress(true);
    }

    @Override
    public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
        dismissProgress(false);
        if ("getPaymentStatus".equals(apiName)) {
            paymentView.onPaymentFailure();
        }
    }

    @Override
    public void onSuccess(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
        dismissProgress(false);
        if ("getPaymentStatus".equals(apiName)) {
            paymentView.onPaymentSuccess();
        }
    }
}
