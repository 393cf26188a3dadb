/*
 * Callback contract that ServiceRequestPresenter drives. It extends BaseView with methods to show
 * a raised or updated service request, advance details, the consumer profile, a progress message,
 * the decision-matrix flag and a payable-amount call.
 */
package app.confirmrequest;

import alrelio.android.consumer.data.models.AdvanceDetailResponse;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.base.contract.BaseView;

import io.reactivex.rxjava3.core.Flowable;

public interface ServiceRequestView extends BaseView {

  void showServiceRequest(ConsumerServiceRequest request);

  void showAdvanceDetail(AdvanceDetailResponse response);

  void showRaisedRequest(ConsumerServiceRequest serviceRequest);

  void showConsumerProfile(Consumer data);

  void showProgressMessage(String raising_request);

  /**
   * Receives the payable-amount call itself, not its result, so the implementation must run it and
   * hide the progress the presenter showed.
   */
  void showPayableAmount(Flowable<AlrelioResponse<ConsumerPayableAmount>> apiCall);

  void showDecisionMatrix(boolean isDecisionMatrixEnabled);
}
