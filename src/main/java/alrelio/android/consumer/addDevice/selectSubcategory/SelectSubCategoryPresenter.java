/*
 * Supplies the sub-category list to SubCategoryView, either from the local app config filtered by
 * supported mode or from a plan-eligibility request. Each source ends in the same pair of view
 * calls: showSubCategories hands over the full list and showFilteredSubCategories the list to
 * draw. Search filtering works on the list the activity holds and updates only the drawn list. On
 * failure or error of the plan request, the view gets null for both.
 */
package alrelio.android.consumer.addDevice.selectSubcategory;

import android.content.Context;
import android.text.TextUtils;

import app.selectsubcategory.SubCategoryView;

import java.util.ArrayList;
import java.util.HashMap;

import app.common.AlrelioApi;
import app.common.AppConfigHelper;

import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import analytics.AnalyticsHelper;

@BaseSdkActivityScope
public class SelectSubCategoryPresenter extends BaseSubCategoryPresenter {

    /**
     * The same view object passed to the base class, cast to SubCategoryView; the constructor
     * throws if the view does not implement it.
     */
    private final SubCategoryView view;

    public SelectSubCategoryPresenter(DataManager dataProvider,
                                      SchedulerProvider schedulerProvider,
                                      BaseView view,
                                      @BaseSdkApplicationContext Context context,
                                      AnalyticsHelper sessionHelper) {
        super(dataProvider, schedulerProvider, view, context, sessionHelper);

        this.view = (SubCategoryView) view;
    }

    /**
     * Passes null through unchanged, so a failed request ends in the view's empty state.
     */
    private void updateSubCategories(ArrayList<ProductSubCategory> response) {
        if (this.view != null) {
            this.view.hideProgress();
            this.view.showSubCategories(response);
            this.view.showFilteredSubCategories(response);
        }
    }

    void loadEligibleSubCategories(int consumerID, int planID) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);
        params.put("PlanArray", new int[]{planID});

        compositeDisposable.add(AlrelioApi.request("eligible_subcategory_list_for_plan", dataManager.getPlanSubCategories(params), schedulerProvider, this, null, compositeDisposable));
    }


    /**
     * A null or empty mode keeps every sub-category. Otherwise an item is kept only when its
     * supported modes list contains the mode exactly, and an item with a null modes list is
     * excluded.
     */
    public void filterBySupportedMode(String supportedMode) {
        ArrayList<ProductSubCategory> productSubCategories = AppConfigHelper.getProductSubCategories();
        ArrayList<ProductSubCategory> filteredList = new ArrayList<>();

        for (int i = 0; i < productSubCategories.size(); i++) {
            ArrayList<String> modes = productSubCategories.get(i).getSupportedModes();
            if (TextUtils.isEmpty(supportedMode) || (modes != null && modes.contains(supportedMode))) {
                filteredList.add(productSubCategories.get(i));
            }
        }
        view.showSubCategories(filteredList);
        view.showFilteredSubCategories(filteredList);
    }

    /**
     * Matches by case-insensitive substring on the sub-category name and drops entries whose name
     * is null.
     */
    public void filterSubCategories(String searchString, ArrayList<ProductSubCategory> productSubCategorylist) {

        if (productSubCategorylist != null) {
            ArrayList<ProductSubCategory> filteredList = new ArrayList<>();
            for (ProductSubCategory tempSubcategoryObject : productSubCategorylist) {
                if (tempSubcategoryObject.getProductSubCategory() != null && tempSubcategoryObject.getProductSubCategory().toLowerCase().contains(searchString.toLowerCase())) {
                    filteredList.add(tempSubcategoryObject);
                }
            }
            if (view != null) {
                view.showFilteredSubCategories(filteredList);
            }
        }
    }

    /**
     * Progress is hidden for every flag, but the list is cleared only for the plan request.
     */
    @Override
    public void onError(String flag, Throwable error, HashMap<String, Object> params) {
        view.hideProgress();
        super.onError(flag, error, params);

        switch (flag) {
            case "eligible_subcategory_list_for_plan":
                updateSubCategories(null);
                break;
        }
    }

    @Override
    public void onFailure(String flag, AlrelioResponse response, HashMap<String, Object> params) {
        view.hideProgress();
        switch (flag) {
            case "eligible_subcategory_list_for_plan":
                updateSubCategories(null);
                break;
        }
    }

    @Override
    public void onSuccess(String flag, AlrelioResponse response, HashMap<String, Object> params) {
        view.hideProgress();
        switch (flag) {
            case "eligible_subcategory_list_for_plan":
                updateSubCategories(response != null && response.getData() != null ? (ArrayList<ProductSubCategory>) response.getData() : null);
                break;


        }
    }
}
