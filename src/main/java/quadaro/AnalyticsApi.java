package quadaro;

import java.util.ArrayList;
import java.util.Calendar;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * What the claim form (QuadaRoFragment) offers its RaisePresenter: the damage types and bills it
 * loads, the outcome of a raised claim, and the clock and purchase date the form checks dates
 * against.
 */
public interface AnalyticsApi extends BaseView {

    void showDamageTypes(ArrayList<DamageResponse> damageTypesList);

    /** The bills already on the product; any bill lifts the invoice requirement. */
    void showAttachments(ArrayList<AttachFile> attachFiles);

    void onRaiseSuccess(int requestId, String message);

    /** Raises the claim from the form, e.g. once the alternate number has its OTP. */
    void submitClaim();

    /** Continues the claim through the repair router instead of raising it here. */
    void onProceed();

    void openRequestResponse();

    void showProgressMessage(String message);

    AnalyticsHelper getAnalyticsTracker();

    AlrelioPref getAlrelioPref();

    Calendar getCurrentCalendar();

    long getCurrentTimeMillis();

    long getPurchaseTimeMillis();
}
