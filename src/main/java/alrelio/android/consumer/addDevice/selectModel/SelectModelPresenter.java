/*
 * Drives the model-selection step of adding a device: it fills the brand and product pickers,
 * filters them by search text, and registers the chosen product with the backend. Every backend
 * call goes through AlrelioApi.request with a string flag and this presenter as the callback, so
 * onSuccess, onFailure and onError route each reply by that flag. Adding a device is a chain of
 * requests. First addDevices or addDevicesWithFlow posts the device. The QuanoLioID in that reply
 * then goes either to addDeviceToEnrollment or straight to fetchQuanoLio, and the loaded details
 * end at view.showProductDetails. Requests are tracked in the compositeDisposable inherited from
 * the base presenter.
 */
package alrelio.android.consumer.addDevice.selectModel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import alrelio.warranty.check.WarrantyCheckView;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;

import storage.ConfigStore;

import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.ProductVerificationWrapper;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import analytics.AnalyticsHelper;

import config.AppConfig;

@BaseSdkActivityScope
public class SelectModelPresenter extends SelectModelBasePresenter {

    /**
     * Holds the same view object that is passed to the base class, kept under the narrower
     * WarrantyCheckView type so that warranty, brand and product calls can be made on it.
     */
    private final WarrantyCheckView view;

    SelectModelPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper sessionHelper) {
        super(dataManager, schedulerProvider, view, context, sessionHelper);
        // The cast throws ClassCastException at construction if the supplied view does not
        // implement WarrantyCheckView.
        this.view = (WarrantyCheckView) view;
    }

    /**
     * Builds the request body shared by addDevices and addDevicesWithFlow.
     * ConsumerServiceRequestID is always sent as 0, and isSampleUpload is sent under the key
     * IsActive.
     */
    private HashMap<String, Object> buildDeviceParams(int consumerID, int productSubCategoryID, int brandID, int productID, boolean isUnderWarranty, boolean isSampleUpload) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ConsumerID", consumerID);
        map.put("BrandID", brandID);
        map.put("ProductSubCategoryID", productSubCategoryID);
        map.put("ProductID", productID);
        map.put("ConsumerServiceRequestID", 0);
        map.put("IsUnderWarranty", isUnderWarranty);
        map.put("IsActive", isSampleUpload);
        return map;
    }

    /**
     * The processing text goes through showError. The loaded details come back in onSuccess under
     * "getQuanoLioDetails".
     */
    private void fetchQuanoLio(int quanoLioID) {
        view.showError(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", quanoLioID);

        // The flag must match the getQuanoLioDetails case in onSuccess. That switch has no
        // default, so a reply under any other flag would be dropped silently.
        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails", dataManager.getQuanoLioDetails(params), schedulerProvider, this));
    }

    /**
     * Missing data or a QuanoLioID of 0 or less counts as failure. When the extras carry an
     * enrollment plan (only addDevicesWithFlow adds one), the product is first attached to that
     * plan and its details are fetched after that succeeds. Otherwise the details are fetched at
     * once.
     */
    private void handleAddDevicesResponse(AlrelioResponse<QuanoLio> response, HashMap<String, Object> data) {
        if (response.getData() != null && response.getData().getQuanoLioID() > 0) {
            if (data != null && data.containsKey("enrollment_plan_detail")) {
                // ConsumerID is read back from the extras map that addDevicesWithFlow filled, not
                // from the reply. The (int) cast unboxes the Integer stored there.
                addDeviceToEnrollment(((int) data.get("ConsumerID")), response.getData().getQuanoLioID(), (EnrollmentPlanDetail) data.get("enrollment_plan_detail"));
            } else {
                fetchQuanoLio(response.getData().getQuanoLioID());
            }
        } else {
            showFailure(true);
        }
    }

    /**
     * The view receives response.getData() whatever isSuccess returns, so showProductDetails has
     * to cope with a null product.
     */
    private void onProductDetailsLoaded(AlrelioResponse<QuanoLio> response) {
        if (response.isSuccess()) {
            response.getData();
        }
        view.showProductDetails(response.getData());
    }

    /**
     * When the reply has no data, nothing changes on screen. Otherwise the view gets the warranty
     * check result and the flag that disables adding by IMEI, followed by the product list and the
     * choices.
     */
    private void onVerificationLoaded(AlrelioResponse<ProductVerificationWrapper> response) {
        if (response.getData() != null) {
            ProductVerificationWrapper verificationWrapper = response.getData();
            view.showWarrantyDetails(verificationWrapper.getWarrantyCheckDetails(), verificationWrapper.isDisableAddDeviceByIMEI());

            // A fresh list is built so that a null product list still reaches the view as an empty
            // list rather than as null.
            ArrayList<Product> products = new ArrayList<>();
            if (verificationWrapper.getProductList() != null) {
                products.addAll(verificationWrapper.getProductList());
            }

            view.showProducts(products);
            view.showProductChoices(products);
        }
    }

    /**
     * Used for plan-filtered brand replies, where brands is null after a failure. Here
     * showFailure(false) only hides the progress.
     */
    private void showBrands(ArrayList<Brand> brands) {
        if (view != null) {
            showFailure(false);
            view.showBrands(brands);
            view.showBrandChoices(brands);
        }
    }

    /**
     * Mirrors showBrands for plan-filtered product replies. A null list reaches the view
     * unchanged.
     */
    private void showProducts(ArrayList<Product> products) {
        if (view != null) {
            showFailure(false);
            view.showProducts(products);
            view.showProductChoices(products);
        }
    }

    /**
     * Every call hides the progress, but the generic error toast appears only when hasFailed is
     * true. showFailure(false) is therefore the quiet way to end a loading state.
     */
    private void showFailure(boolean hasFailed) {
        view.hideProgress();
        if (hasFailed) {
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }


    /**
     * Links an added product to a sold plan group, using the group and plan IDs from the
     * EnrollmentPlanDetail. On success, onSuccess chains into fetchQuanoLio with the QuanoLioID
     * from the reply. On failure, the server message is toasted, or a generic message when that
     * one is empty.
     */
    void addDeviceToEnrollment(int consumerID, int quanoLioID, EnrollmentPlanDetail enrollmentPlanDetail) {
        view.showError(context.getString(R.string.processing));
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);
        params.put("QuanoLioID", quanoLioID);
        params.put("GroupSoldPlanID", enrollmentPlanDetail.getGroupSoldPlanID());
        params.put("PlanID", enrollmentPlanDetail.getPlanID());
        // Like the eligible-list requests, this overload also hands over compositeDisposable. The
        // add and product-list requests use the shorter overload.
        compositeDisposable.add(AlrelioApi.request("add_device_in_enrollment", dataManager.addDeviceToSubscription(params), schedulerProvider, this, null, compositeDisposable));
    }

    /**
     * No extras map goes with this request, so handleAddDevicesResponse takes the direct
     * fetchQuanoLio path.
     */
    void addDevices(int consumerID, int productSubCategoryID, int brandID, int productID, boolean isUnderWarrantyChecked, boolean isSampleUpload) {

        view.showError(context.getString(R.string.processing));
        HashMap<String, Object> params = buildDeviceParams(consumerID, productSubCategoryID, brandID, productID, isUnderWarrantyChecked, isSampleUpload);
        compositeDisposable.add(AlrelioApi.request("addDevices", dataManager.addDevice(params), schedulerProvider, this));
    }

    /**
     * The extras map travels with the request and comes back as params in onSuccess. Its
     * enrollment_plan_detail key is what routes the reply into addDeviceToEnrollment.
     */
    void addDevicesWithFlow(int consumerID, int productSubCategoryID, int brandID, int productID, boolean isUnderWarrantyChecked, boolean isSampleUpload, int flowType, EnrollmentPlanDetail enrollmentPlanDetail) {

        view.showError(context.getString(R.string.processing));
        HashMap<String, Object> params = buildDeviceParams(consumerID, productSubCategoryID, brandID, productID, isUnderWarrantyChecked, isSampleUpload);
        HashMap<String, Object> data = new HashMap<>();
        data.put("flowAction", flowType);
        data.put("enrollment_plan_detail", enrollmentPlanDetail);
        data.put("ConsumerID", consumerID);
        compositeDisposable.add(AlrelioApi.request("addDevices", dataManager.addDevice(params), schedulerProvider, this, data));
    }

    /**
     * Logs a product_added analytics event carrying the category, brand and product names of the
     * loaded product, with the method tagged as User Added.
     */
    public void trackProductAdded(androidx.appcompat.app.AppCompatActivity activity, QuanoLio pr, int subCategoryId, String partnerName){
        Bundle b = new Bundle();
        b.putString("category", pr.getProductSubcategoryName());
        b.putString("brand", pr.getBrandName());
        b.putString("product", pr.getQuanoLioName());
        b.putString("method", "User Added");
        analyticsHelper.logEvent("product_added", b);
    }

    /**
     * Uses the sub-category's own brands when it has at least one. Otherwise an AppConfig build
     * flag picks a single fixed brand. When no flag is set, the cached appConfig is searched for
     * the sub-category with the same ID and its brands are used: if several match, the last one
     * wins, and if none match the list stays empty.
     */
    public void loadBrands(ProductSubCategory selectedProductSubCategory) {

        ArrayList<Brand> brands = new ArrayList<>();
        if (selectedProductSubCategory.getBrand() != null && selectedProductSubCategory.getBrand().size() != 0) {
            brands = selectedProductSubCategory.getBrand();
        } else {
            // The build flags are checked in this order, so the first one that is true decides the
            // brand.
            if (AppConfig.isBrand28Build) {
                brands.add(new Brand(28, "Northwind", ""));
            } else if (AppConfig.isBrand98Build) {
                brands.add(new Brand(98, "Fabrikam", ""));
            } else if (AppConfig.isBrand30Build) {
               brands.add(new Brand(30, "Contoso" , ""));
            }  else {
                // The cast assumes the appConfig entry in ConfigStore holds a Config.
                Config config= (Config)ConfigStore.get("appConfig");
                for ( ProductSubCategory category : config.getProducts()) {
                    if (category.getProductSubCategoryId() == selectedProductSubCategory.getProductSubCategoryId()) {
                        brands = category.getBrand();
                    }
                }
            }
        }

        view.showBrands(brands);

        view.showBrandChoices(brands);

        // No request is made here, so the progress is hidden right after both lists are shown.
        view.hideProgress();
    }

    /**
     * Asks which brands of the sub-category are eligible for one plan. PlanArray wraps the single
     * planId in an array, and an AdditionalFilter of Brand selects brands. The reply is handled
     * under eligible_brand_list_for_plan.
     */
    public void loadEligibleBrands(int subCategoryType, int consumerId, int planId) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("PlanArray", new int[]{planId});
        params.put("ProductSubCategoryID", subCategoryType);
        params.put("AdditionalFilter", "Brand");

        compositeDisposable.add(AlrelioApi.request("eligible_brand_list_for_plan", dataManager.getPlanBrands(params), schedulerProvider, this, null, compositeDisposable));
    }

    /**
     * The product counterpart of loadEligibleBrands. It also narrows the result to the chosen
     * brand, and an AdditionalFilter of Product selects products.
     */
    public void loadEligibleProducts(int subCategoryType, int selectedBrandId, int consumerId, int planId) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerId);
        params.put("PlanArray", new int[]{planId});
        params.put("ProductSubCategoryID", subCategoryType);
        params.put("BrandID", selectedBrandId);
        params.put("AdditionalFilter", "Product");

        compositeDisposable.add(AlrelioApi.request("eligible_product_list_for_plan", dataManager.getFilteredPlanProducts(params), schedulerProvider, this, null, compositeDisposable));
    }

    /**
     * Looks up products by brand and sub-category without any plan filter. The getProductList
     * reply also carries warranty check details, which onVerificationLoaded shows.
     */
    public void loadProducts(int selectedBrandId, int selectedSubCategoryId) {
        view.showProgress();
        HashMap<String, Object> params = new HashMap<>();
        params.put("ProductSubCategoryID", selectedSubCategoryId);
        params.put("BrandID", selectedBrandId);

        compositeDisposable.add(AlrelioApi.request("getProductList", dataManager.fetchProductsByBrand(params), schedulerProvider, this));
    }

    /**
     * Handles transport errors. The base handling runs first, then the generic toast is shown, and
     * for the two eligible-list flags the list is cleared by sending null to the view.
     */
    @Override
    public void onError(String flag, Throwable error, HashMap<String, Object> params) {
        super.onError(flag, error, params);
        showFailure(true);

        switch (flag) {
            case "eligible_brand_list_for_plan":
                // showBrands calls showFailure(false) again, which hides the progress a second
                // time without another toast.
                showBrands(null);
                break;

            case "eligible_product_list_for_plan":
                showProducts(null);
                break;


        }

    }

    /**
     * Handles server-side failures. The eligible-list flags end loading quietly and clear the
     * list, and the enrollment step shows the server message. Any other flag, such as addDevices,
     * getQuanoLioDetails or getProductList, gets the generic toast.
     */
    @Override
    public void onFailure(String flag, AlrelioResponse response, HashMap<String, Object> params) {

        switch (flag) {
            case "eligible_brand_list_for_plan":
                showFailure(false);
                showBrands(null);
                break;
            case "eligible_product_list_for_plan":
                showFailure(false);
                showProducts(null);
                break;

            case "add_device_in_enrollment":
                showFailure(false);
                // With a null response only the progress is hidden, and no message appears.
                if (response != null) {
                    view.showToastMessage(TextUtils.isEmpty(response.getMsg()) ? context.getString(R.string.something_went_wrong) : response.getMsg(), true);
                }
                break;

            default:
                showFailure(true);
                break;
        }

    }

    /**
     * Routes replies by flag and ignores any flag that has no case. Each cast of
     * response.getData() relies on the data type of its request; for example, an addDevices reply
     * holds a QuanoLio.
     */
    @Override
    public void onSuccess(String flag, AlrelioResponse response, HashMap<String, Object> params) {
        switch (flag) {

            case "add_device_in_enrollment":
                // A reply without data stops the chain here, and no failure is shown.
                if (response != null && response.getData() != null) {
                    fetchQuanoLio(((QuanoLio) response.getData()).getQuanoLioID());
                }
                break;

            case "getQuanoLioDetails":
                showFailure(false);
                onProductDetailsLoaded(response);
                break;

            case "addDevices":
                // params carries the extras given to the request, and those extras decide whether
                // the enrollment branch is taken.
                handleAddDevicesResponse(response, params);
                break;

            case "eligible_product_list_for_plan":
                showProducts(response != null && response.getData() != null ? (ArrayList<Product>) response.getData() : null);
                break;

            case "eligible_brand_list_for_plan":
                showBrands(response != null && response.getData() != null ? (ArrayList<Brand>) response.getData() : null);
                break;

            case "getProductList":
                showFailure(false);
                onVerificationLoaded(response);
                break;
        }

    }

    /**
     * Matches brand names by case-insensitive substring. Brands with a null name are dropped, and
     * an empty search keeps every named brand. Only the choice list is updated. A null brandList
     * does nothing, and searchString must not be null.
     */
    public void filterBrands(String searchString, ArrayList<Brand> brandList) {

        if (brandList != null) {
            ArrayList<Brand> filteredList = new ArrayList<>();
            for (int i = 0; i < brandList.size(); i++) {

                Brand tempBrandObject = brandList.get(i);
                if (tempBrandObject.getBrandName() != null && tempBrandObject.getBrandName().toLowerCase().contains(searchString.toLowerCase())) {
                    filteredList.add(brandList.get(i));
                }
            }

            if (view != null) {
                view.showBrandChoices(filteredList);
            }
        }
    }

    /**
     * Uses the same matching rules as filterBrands, applied to product names, and updates only the
     * product choices.
     */
    public void filterProducts(String searchString, ArrayList<Product> productList) {
        if (productList != null) {

            ArrayList<Product> filteredList = new ArrayList<>();
            for (int i = 0; i < productList.size(); i++) {

                Product tempProductObject = productList.get(i);
                if (tempProductObject.getProductName() != null && tempProductObject.getProductName().toLowerCase().contains(searchString.toLowerCase())) {
                    filteredList.add(productList.get(i));
                }
            }

            if (view != null){
                view.showProductChoices(filteredList);
            }

        }
    }
}
