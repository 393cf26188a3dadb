/*
 * Callbacks from the adapter: a full code typed in a row, or a QR icon tap.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import alrelio.android.consumer.insurance.models.PlanDetail;

interface JalnoTixListener {
    void onCodeEntered(PlanDetail item, String code, int position);
    void onActivateRequested(PlanDetail item, int position);
}
