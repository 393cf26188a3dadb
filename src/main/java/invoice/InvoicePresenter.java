/*
 * Presents an invoice screen: each public action shows progress, sends one request through
 * AlrelioApi.request under a string key, and adds the returned disposable to the shared
 * compositeDisposable. Results come back to onSuccess, onFailure or onError with that same key,
 * whose switch statements hide progress and route data or messages to the InvoiceView, so a key
 * string changed in one place must change in the other. getInvoiceItems and getRefundItems only
 * convert data, flattening an Invoice into ordered display rows for InvoiceItemViewHolder, where
 * sign 0 means a deduction.
 */
package invoice;

import android.content.Context;
import android.os.Bundle;

import api.DataManager;

import app.common.AlrelioApi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.models.Invoice;
import alrelio.android.consumer.payment.models.InvoiceItem;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import io.reactivex.rxjava3.core.Flowable;

@BaseSdkActivityScope
public class InvoicePresenter extends InvoiceBasePresenter {
    /**
     * Same object as the base view, cast once so invoice-specific callbacks can be called; a view
     * that is not an InvoiceView makes the constructor throw ClassCastException.
     */
    private final InvoiceView invoiceView;

    InvoicePresenter(DataManager dataManager,
                     SchedulerProvider schedulerProvider,
                     BaseView baseView, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper) {
        super(dataManager, schedulerProvider, baseView, context, analyticsHelper);
        invoiceView = (InvoiceView) baseView;
    }

    /**
     * Shared error path for onError and onFailure: clears the progress indicator, then shows the
     * generic something-went-wrong message.
     */
    private void showSomethingWentWrong() {
        invoiceView.hideProgress();
        invoiceView.showToastMessage(context.getString(R.string.something_went_wrong), true);
    }

    /**
     * Shows a processing message and asks for the request's payment status; the result arrives in
     * onSuccess as a ConsumerPayableAmount for showPaymentStatus, while a failure response only
     * hides the progress.
     */
    public void checkPaymentStatus(ConsumerPayableAmount consumerPayableAmount) {
        Logger.log("checkPaymentStatus called");
        invoiceView.showProgressWithMessage(context.getString(R.string.processing));
        compositeDisposable.add(AlrelioApi.request("getConsumerServiceRequestPaymentStatus", dataManager.getConsumerServiceRequestPaymentStatus(consumerPayableAmount), schedulerProvider, InvoicePresenter.this));
    }

    /**
     * Unlike the other calls, returns the raw Flowable with no progress, subscription or disposal,
     * so the caller must subscribe and own its lifetime.
     */
    public Flowable<AlrelioResponse<ConsumerPayableAmount>> fetchPaymentStatus(ConsumerPayableAmount consumerPayableAmount) {
        return dataManager.getPaymentStatus(consumerPayableAmount);
    }

    /**
     * Sends the invoice for service request srId to the given email; both success and failure end
     * in showEmailResult, with the response's own success flag and a sent or failed message.
     */
    public void emailInvoice(String email, int srId) {
        invoiceView.showProgressWithMessage(context.getString(R.string.processing));
        Logger.log("emailInvoice called");

        HashMap<String, Object> param = new HashMap<>();
        param.put("Email", email);
        param.put("ConsumerServiceRequestID", srId);
        compositeDisposable.add(AlrelioApi.request("emailInvoice", dataManager.emailInvoice(param), schedulerProvider, InvoicePresenter.this, compositeDisposable));
    }

    /**
     * Same flow as emailInvoice but for a list of sold plan IDs; it shares the email cases in
     * every callback switch, so its outcome is reported the same way.
     */
    public void emailPlanInvoice(String email, ArrayList<Integer> soldPlans, boolean invoiceCheck) {
        invoiceView.showProgressWithMessage(context.getString(R.string.processing));
        Logger.log("emailPlanInvoice called");

        HashMap<String, Object> param = new HashMap<>();
        param.put("Email", email);
        param.put("SoldPlanArray", soldPlans);
        param.put("InvoiceCheck", invoiceCheck);
        compositeDisposable.add(AlrelioApi.request("emailPlanInvoice", dataManager.emailPlanInvoice(param), schedulerProvider, InvoicePresenter.this, compositeDisposable));
    }

    /**
     * Flattens an invoice into display rows in a fixed order: service charge, warranty concession,
     * onsite, premium and pickup/drop charges, then service tax, other, discount, tax, part, total
     * billed, advance, loyalty points, other cost, mandatory deductible, admin fees, claim amount
     * and consumer amount. A null section is skipped; a null invoice throws NullPointerException
     * on the first getter.
     */
    public ArrayList<InvoiceItem> getInvoiceItems(Invoice invoice) {
        ArrayList<InvoiceItem> invoiceItems = new ArrayList<>();
        if (invoice.getServiceCharge() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getServiceCharge().getDisplayName());
            // Values become text by string concatenation; the view holder later formats that text
            // as currency.
            ii.setValue(invoice.getServiceCharge().getValue() + "");
            ii.setSign(1);
            invoiceItems.add(ii);
        }

        if (invoice.getWarrantyConcession() != null) {
            // Warranty concession, onsite, premium, pickup/drop, loyalty points and other cost are
            // dropped when their value is 0, while service charge, tax, total billed and consumer
            // amount appear even at 0.
            if (invoice.getWarrantyConcession().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getWarrantyConcession().getDisplayName());
                ii.setValue(invoice.getWarrantyConcession().getValue() + "");
                // Sign 0 makes the holder show this amount in green with a leading minus, as a
                // deduction.
                ii.setSign(0);
                invoiceItems.add(ii);
            }
        }
        if (invoice.getOnsiteCharges() != null) {
            if (invoice.getOnsiteCharges().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getOnsiteCharges().getDisplayName());
                ii.setValue(invoice.getOnsiteCharges().getValue() + "");
                ii.setSign(1);
                invoiceItems.add(ii);
            }
        }
        if (invoice.getPremiumCharge() != null) {
            if (invoice.getPremiumCharge().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getPremiumCharge().getDisplayName());
                ii.setValue(invoice.getPremiumCharge().getValue() + "");
                ii.setSign(1);
                invoiceItems.add(ii);
            }
        }
        if (invoice.getPickup_DropCharges() != null) {
            if (invoice.getPickup_DropCharges().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getPickup_DropCharges().getDisplayName());
                ii.setValue(invoice.getPickup_DropCharges().getValue() + "");
                ii.setSign(1);
                invoiceItems.add(ii);
            }
        }
        // Sections with a values list add one row per map entry, named by the entry key, so a list
        // of two maps holding one and two entries yields three rows; order within a map follows
        // HashMap iteration order, not insertion order. The sign comes from the section rather
        // than a fixed 1 or 0.
        if (invoice.getServiceTax() != null) {
            List<HashMap<String, Object>> values = invoice.getServiceTax().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    // The type tag records which section a row came from; mandatory deductible and
                    // admin fees share the tag "Claim Fee".
                    ii.setType("Service Tax");
                    ii.setSign(invoice.getServiceTax().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        if (invoice.getOther() != null) {
            List<HashMap<String, Object>> values = invoice.getOther().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("other");
                    ii.setSign(invoice.getOther().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        if (invoice.getDiscount() != null) {
            List<HashMap<String, Object>> values = invoice.getDiscount().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("discount");
                    ii.setSign(invoice.getDiscount().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        // Tax is a single line emitted after the discount rows and before parts, always with sign
        // 1.
        if (invoice.getTax() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getTax().getDisplayName());
            ii.setValue(invoice.getTax().getValue() + "");
            ii.setSign(1);
            invoiceItems.add(ii);
        }

        if (invoice.getPart() != null) {
            List<HashMap<String, Object>> values = invoice.getPart().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("part");
                    ii.setSign(invoice.getPart().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        // Total billed amount sits between the part rows and the advance rows; if its display name
        // is "Total" or "Amount Payable" in any case, the holder renders it as an emphasised total
        // row.
        if (invoice.getTotalBilledAmount() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getTotalBilledAmount().getDisplayName());
            ii.setValue(invoice.getTotalBilledAmount().getValue() + "");
            ii.setSign(1);
            invoiceItems.add(ii);
        }

        if (invoice.getAdvance() != null) {
            List<HashMap<String, Object>> values = invoice.getAdvance().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("advance");
                    ii.setSign(invoice.getAdvance().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        if (invoice.getLoyaltyPointsAmount() != null) {
            // Loyalty points and other cost both count as deductions (sign 0) and are left out at
            // 0.
            if (invoice.getLoyaltyPointsAmount().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getLoyaltyPointsAmount().getDisplayName());
                ii.setValue(invoice.getLoyaltyPointsAmount().getValue() + "");
                ii.setSign(0);
                invoiceItems.add(ii);
            }
        }

        if (invoice.getOtherCost() != null) {
            if (invoice.getOtherCost().getValue() != 0) {
                InvoiceItem ii = new InvoiceItem();
                ii.setItemName(invoice.getOtherCost().getDisplayName());
                ii.setValue(invoice.getOtherCost().getValue() + "");
                ii.setSign(0);
                invoiceItems.add(ii);
            }
        }

        if (invoice.getMandatoryDeductible() != null) {
            List<HashMap<String, Object>> values = invoice.getMandatoryDeductible().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("Claim Fee");
                    ii.setSign(invoice.getMandatoryDeductible().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        if (invoice.getAdminFees() != null) {
            List<HashMap<String, Object>> values = invoice.getAdminFees().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("Claim Fee");
                    ii.setSign(invoice.getAdminFees().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        if (invoice.getClaimAmount() != null) {
            List<HashMap<String, Object>> values = invoice.getClaimAmount().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("Claim Amount");
                    ii.setSign(invoice.getClaimAmount().getSign());
                    invoiceItems.add(ii);
                }
            }
        }

        // Consumer amount is always the last row when present.
        if (invoice.getConsumerAmount() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getConsumerAmount().getDisplayName());
            ii.setValue(invoice.getConsumerAmount().getValue() + "");
            ii.setSign(1);
            invoiceItems.add(ii);
        }
        return invoiceItems;
    }

    /**
     * Builds the refund breakdown: covered value first, then one row per deductible-charge entry
     * with that section's sign, then the refund amount; null sections are skipped and no
     * zero-value filter applies.
     */
    public ArrayList<InvoiceItem> getRefundItems(Invoice invoice) {
        ArrayList<InvoiceItem> items = new ArrayList<>();
        if (invoice.getCoveredValue() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getCoveredValue().getDisplayName());
            ii.setValue(invoice.getCoveredValue().getValue() + "");
            ii.setSign(1);
            items.add(ii);
        }

        if (invoice.getDeductibleCharges() != null) {
            List<HashMap<String, Object>> values = invoice.getDeductibleCharges().getValues();
            for (HashMap<String, Object> value : values) {
                for (HashMap.Entry<String, Object> entry : value.entrySet()) {
                    String key = entry.getKey();
                    Object val = entry.getValue();
                    InvoiceItem ii = new InvoiceItem();
                    ii.setItemName(key);
                    ii.setValue(val + "");
                    ii.setType("Refund Deductibles");
                    ii.setSign(invoice.getDeductibleCharges().getSign());
                    items.add(ii);
                }
            }
        }

        if (invoice.getRefundAmount() != null) {
            InvoiceItem ii = new InvoiceItem();
            ii.setItemName(invoice.getRefundAmount().getDisplayName());
            ii.setValue(invoice.getRefundAmount().getValue() + "");
            ii.setSign(1);
            items.add(ii);
        }
        return items;
    }

    /**
     * Requests the invoice for srId under key getInvoice; every outcome of that key, whether
     * success, failure or error, ends with onInvoiceLoadComplete.
     */
    public void loadInvoice(int srId) {
        Logger.log("loadInvoice called");
        invoiceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", srId);
        compositeDisposable.add(AlrelioApi.request("getInvoice", dataManager.getInvoice(params), schedulerProvider, InvoicePresenter.this));
    }

    /**
     * Sends the same ConsumerServiceRequestID parameter through a different data manager call; on
     * success the data is also cast to Invoice and shown, but onInvoiceLoadComplete is not called
     * for this key.
     */
    public void loadInvoiceForBER(int srId) {
        Logger.log("loadInvoiceForBER called");
        invoiceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", srId);
        compositeDisposable.add(AlrelioApi.request("getAmountPayableToConsumer", dataManager.getAmountPayableToConsumer(params), schedulerProvider, InvoicePresenter.this));
    }

    /**
     * A null request or product only leaves its fields out of the bundle, and the event is still
     * logged. Logging is skipped only when analyticsHelper is null.
     */
    public void trackPaymentSuccess(ConsumerServiceRequest sr, QuanoLio product) {
        // Bundle keys are the analytics parameter names for the event; IDs go in as ints, names as
        // strings.
        Bundle bundle = new Bundle();
        if (product != null) {
            bundle.putString("brand", product.getBrandName());
            bundle.putInt("consumer_product_id", product.getQuanoLioID());
            bundle.putString("category", product.getProductSubcategoryName());
            bundle.putString("product", product.getQuanoLioName());
        }
        if (sr != null) {
            bundle.putInt("consumer_service_request_id", sr.getConsumerServiceRequestID());
        }
        if (analyticsHelper != null) {
            analyticsHelper.logEvent(bundle, "fulfilment_payment_success", null);
        }
    }

    /**
     * Sends the approval decision as the integer isApproved; success and failure both toast the
     * server's message, but only success calls onEstimationUpdated.
     */
    public void updateEstimation(int srId, int isApproved) {
        Logger.log("updateEstimation called");
        invoiceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerServiceRequestID", srId);
        params.put("IsApproved", isApproved);
        compositeDisposable.add(AlrelioApi.request("updateEstimation", dataManager.updateEstimation(params), schedulerProvider, InvoicePresenter.this, compositeDisposable));
    }

    /**
     * Handles thrown errors after the base class has seen them; listed keys get the generic error
     * and hidden progress, and getInvoice also logs the message and signals load completion. Keys
     * not listed get only the base handling.
     */
    @Override
    public void onError(String apiKey, Throwable e, HashMap<String, Object> parameters) {
        super.onError(apiKey, e, parameters);
        switch (apiKey) {
            case "getInvoice":
                Logger.log("loadInvoice call in error : " + e.getMessage());
                showSomethingWentWrong();
                invoiceView.onInvoiceLoadComplete();
                break;
            case "getConsumerServiceRequestPaymentStatus":
            case "emailInvoice":
            case "emailPlanInvoice":
            case "getAmountPayableToConsumer":
            case "updateEstimation":
                showSomethingWentWrong();
                break;

        }
    }

    /**
     * Handles responses that came back unsuccessful; progress is hidden for every key, and
     * getConsumerServiceRequestPaymentStatus and getAmountPayableToConsumer get no further
     * message.
     */
    @Override
    public void onFailure(String apiKey, AlrelioResponse response, HashMap<String, Object> parameters) {
        invoiceView.hideProgress();
        switch (apiKey) {
            case "emailInvoice":
            case "emailPlanInvoice":
                // Passes the response's own success flag with the failure text, so the view
                // decides the outcome from isSuccess.
                invoiceView.showEmailResult(response.isSuccess(), context.getString(R.string.failed_to_send_email));
                break;
            case "getInvoice":
                showSomethingWentWrong();
                invoiceView.onInvoiceLoadComplete();
                break;
            case "updateEstimation":
                invoiceView.showToastMessage(response.getMsg(), false);
                break;

        }
    }

    /**
     * Hides progress for every key before routing data; response.getData is cast per key, so a
     * payload of another type for that key throws ClassCastException.
     */
    @Override
    public void onSuccess(String apiKey, AlrelioResponse response, HashMap<String, Object> parameters) {
        invoiceView.hideProgress();
        switch (apiKey) {
            case "getConsumerServiceRequestPaymentStatus":
                invoiceView.showPaymentStatus((ConsumerPayableAmount) response.getData());
                break;
            case "emailInvoice":
            case "emailPlanInvoice":
                invoiceView.showEmailResult(response.isSuccess(), context.getString(R.string.email_sent));
                break;
            case "getInvoice":
                // Serialises the whole response with a new Gson instance just for the log line.
                Logger.log("onNext : " + new com.google.gson.Gson().toJson(response));
                invoiceView.showInvoice((Invoice) response.getData());
                invoiceView.onInvoiceLoadComplete();
                break;
            case "getAmountPayableToConsumer":
                Logger.log("onNext : " + new com.google.gson.Gson().toJson(response));
                invoiceView.showInvoice((Invoice) response.getData());
                break;
            case "updateEstimation":
                invoiceView.showToastMessage(response.getMsg(), false);
                invoiceView.onEstimationUpdated();
                break;
        }
    }
}
