/*
 * View callbacks for plan cancellation, taking either a QuanoLio product or the whole
 * AlrelioResponse around a PlanCancellationResponse, plus the BaseView methods.
 */
package app.insurance.plans;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.PlanCancellationResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;

public interface PlanCancellationView extends BaseView {
    void showProductCancelled(QuanoLio quanoLio);

    void showCancellationResponse(AlrelioResponse<PlanCancellationResponse> response);
}
