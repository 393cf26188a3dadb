/*
 * Loads the plans a device can still buy and hands them to a plan-selection screen.
 * fetchEligiblePlans shows progress, builds a request map from consumer, device and purchase data,
 * and sends it through AlrelioApi.request with this presenter as the callback. The name
 * "fethEligiblePlans" tags that call and is matched again in onSuccess and onFailure. On success,
 * handleEligiblePlans keeps the groups that PlanUtilsKt.findOtherPurchasableGroups picks relative
 * to the view's current group, flattens their plans, hides progress and calls showPlans.
 */
package app.insurance.ui;

import android.content.Context;

import api.DataManager;

import analytics.AnalyticsHelper;
import app.common.PlanUtilsKt;
import app.common.AlrelioApi;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.util.ReadDeviceUtils;

import io.reactivex.rxjava3.core.Flowable;

@BaseSdkActivityScope
public class EligiblePlansPresenter extends PlanPresenterBase {

  /**
   * The same view object passed to the base class, cast once so the plan-specific calls are
   * available; the constructor throws ClassCastException if the view is not a PlanSelectionView.
   */
  private final PlanSelectionView view;

  EligiblePlansPresenter(DataManager repository, SchedulerProvider schedulerProvider,
      BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper helper) {
    super(repository, schedulerProvider, view, context, helper);
    this.view = (PlanSelectionView) view;
  }

  /**
   * With null data both lists stay empty, so the view still gets hideProgress and an empty
   * showPlans. Example: groups holding 2 and 3 plans give a five-entry list in group order.
   * blockingGet returns at once because the Flowable is built from an in-memory list.
   */
  private void handleEligiblePlans(AlrelioResponse<ArrayList<PlanGroup>> response) {
    ArrayList<PlanDetail> list = new ArrayList<>();
    ArrayList<PlanGroup> planGroups = new ArrayList<>();
    if (response.getData() != null) {
      PlanGroup currentGroup = view.getPlanGroup();
      planGroups.addAll(PlanUtilsKt.findOtherPurchasableGroups(response.getData(), currentGroup));
      // Flatten the plans of every group into one list.
      list.addAll(Flowable.fromIterable(planGroups)
          .map(PlanGroup::getPlanObject)
          .flatMapIterable(EligiblePlansPresenter::toIterable)
          .toList()
          .blockingGet());
    }
    view.hideProgress();
    view.showPlans(list, planGroups);
  }

  /** API calls. */

  public void fetchEligiblePlans(int cid, int cpid,
      String dateOfPurchase, long sku, ReadDeviceUtils utils, int countryId) {
    view.showProgress();
    // Read once so the top-level StorageCapacity and the ExtraFilter value are always the same
    // string.
    String storageCapacity = utils.getStorageCapacity();
    HashMap<String, Object> params = new HashMap<>();
    params.put("ConsumerID", cid);
    params.put("QuanoLioID", cpid);
    params.put("DateOfPurchase", dateOfPurchase);
    params.put("CountryID", countryId);

    params.put("StorageCapacity", storageCapacity);
    params.put("RAM", utils.getRAM());
    params.put("SKU", sku);
    HashMap<String, Object> extra_filter = new HashMap<>();
    extra_filter.put("Type", "StorageCapacity");
    extra_filter.put("Value", storageCapacity);
    params.put("ExtraFilter", extra_filter);

    // The subscription is added to compositeDisposable, the presenter's shared holder of
    // subscriptions. The name string must match the one checked in onSuccess and onFailure, or the
    // response is ignored.
    compositeDisposable.add(AlrelioApi.request("fethEligiblePlans", dataManager.getEligiblePlans(params), schedulerProvider, this, compositeDisposable));

  }


  @Override
  public void onError(String apiName, Throwable throwable, HashMap<String, Object> params) {
    // Hides progress for any failing API name, after the base class's own error handling.
    super.onError(apiName, throwable, params);
    view.hideProgress();
  }

  @Override
  public void onFailure(String apiName, AlrelioResponse response, HashMap<String, Object> params) {
    // Only the eligible-plans call hides progress here; the failed response itself is not passed
    // to the view.
    if ("fethEligiblePlans".equals(apiName)) {
      view.hideProgress();
    }
  }

  @Override
  public void onSuccess(String apiName,
      AlrelioResponse response, HashMap<String, Object> params) {
    if ("fethEligiblePlans".equals(apiName)) {
      handleEligiblePlans(response);
    }
  }

  /**
   * Identity mapper for flatMapIterable: getPlanObject yields an ArrayList, and the operator needs
   * an Iterable to expand each group into its plans.
   */
  private static Iterable<PlanDetail> toIterable(ArrayList<PlanDetail> list) {
    return list;
  }

}
