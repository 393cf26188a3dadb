/*
 * Builds the requests that register a device and fetch model-name suggestions, and sends each API
 * result back to the view. Each request goes through AlrelioApi.request with a string tag and is
 * added to compositeDisposable from the base presenter. The tag comes back in onSuccess, onFailure
 * or onError and decides which handler runs. addDevice shows progress, and the tagged callbacks
 * hide it again.
 */
package alrelio.android.consumer.addDevice.addDeviceDetails;

import contract.AddDeviceView;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import api.DataManager;

import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

@BaseSdkActivityScope
public class AddDeviceDetailsPresenter extends AddDeviceDetailsBasePresenter {

    /**
     * Same object the base presenter receives, cast once so AddDeviceView methods can be called.
     * The cast throws ClassCastException if the injected BaseView is not an AddDeviceView.
     */
    private final AddDeviceView view;

    /**
     * Package-private, so instances are built through AddDeviceDetailsPresenterFactory.newInstance
     * in the same package.
     */
    AddDeviceDetailsPresenter(DataManager consumer, SchedulerProvider scheduler, BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper session) {
        super(consumer, scheduler, view, context, session);
        this.view = (AddDeviceView) view;
    }

    @SuppressWarnings("unchecked")
    private void onModelNamesLoaded(AlrelioResponse response) {
        if (response.getData() != null) {
            ArrayList<HashMap<String, Object>> model = (ArrayList<HashMap<String, Object>>) response.getData();
            ArrayList<String> modelNames = new ArrayList<>();
            for (HashMap<String, Object> map : model) {
                modelNames.add(map.get("ModelName") + "");
            }
            if (view != null) {
                view.showSuggestions(modelNames);
            }
        }
    }

    /**
     * Used for both add-device tags. The view only hears back when the response carries a non-null
     * QuanoLio. Otherwise nothing happens beyond the progress that onSuccess already hid.
     */
    private void onProductLoaded(AlrelioResponse response) {
        QuanoLio quanoLio = (QuanoLio) response.getData();
        if (quanoLio != null && view != null) {
            response.isSuccess();
            view.onQuanoLioReady(quanoLio);
        }
    }

    /**
     * Hides progress for every caller; showToast adds the generic error message. onSuccess passes
     * false only to hide progress.
     */
    private void handleFailure(boolean showToast) {
        if (view != null) {
            view.hideProgress();
            if (showToast) {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
        }
    }


    /**
     * Logs a "product_added" analytics event built from the QuanoLio's subcategory, brand and
     * product names, with the method fixed to "User Added".
     */
    void trackProductAdded(int listenerId, String imei, androidx.appcompat.app.AppCompatActivity activity, QuanoLio quanoLio) {
        Bundle extras2 = new Bundle();
        extras2.putString("category", quanoLio.getProductSubcategoryName());
        extras2.putString("brand", quanoLio.getBrandName());
        extras2.putString("product", quanoLio.getQuanoLioName());
        extras2.putString("method", "User Added");
        analyticsHelper.logEvent("product_added", extras2);

    }

    /**
     * Needs a QuanoLio whose brand, product subcategory and product are non-null, or building the
     * map throws NullPointerException. Progress shown here lasts until one of the tagged callbacks
     * hides it.
     */
    public void addDevice(int consumerId, QuanoLio quanoLio, String imei, String imeiNo, String serialNo,
                          String skuCode, String email, boolean isUnderWarranty, String warrantyTill, boolean isActive, boolean isSupported) {
        view.showProgress();
        HashMap<String, Object> data = new HashMap<>();
        data.put("ConsumerID", consumerId);
        data.put("BrandID", quanoLio.getBrand().getBrandID());
        data.put("ProductSubCategoryID", quanoLio.getProductSubCategory().getProductSubCategoryId());
        data.put("ProductID", quanoLio.getProduct().getProductID());
        data.put("ConsumerServiceRequestID", 0);
        data.put("IsUnderWarranty", isUnderWarranty);
        data.put("WarrantyTill", warrantyTill);
        // The map keys differ from the parameter names: imei becomes TagName, imeiNo
        // ProductUniqueID, serialNo AlternateUniqueKey, skuCode ModelNo and email
        // DownloadedDeviceUniqueKey.
        data.put("TagName", imei);
        data.put("ProductUniqueID", imeiNo);
        data.put("AlternateUniqueKey", serialNo);
        data.put("ModelNo", skuCode);
        data.put("DownloadedDeviceUniqueKey", email);
        data.put("IsActive", isActive);
        // Supported products go out tagged "addDevices", others tagged
        // "addUnsupportedQuanoLio". Both tags end up in onProductLoaded.
        if (isSupported) {
            submitDevices(data);
        } else {
            // Unsupported products are sent with their brand and product names
            data.put("Brand", quanoLio.getBrand().getBrandName());
            data.put("ProductName", quanoLio.getProduct().getProductName());
            submitUnsupportedProduct(data);
        }
    }

    /**
     * Shows no progress. The result is dispatched under the "getModelName" tag to
     * onModelNamesLoaded.
     */
    public void fetchModelName(long productId) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ProductID", productId);
        compositeDisposable.add(AlrelioApi.request("getModelName", dataManager.getModelNames(data), this.schedulerProvider, this));
    }

    /**
     * Runs the base handling first, then hides progress and shows the error toast for every tag,
     * getModelName included.
     */
    @Override
    public void onError(String method, Throwable e, HashMap<String, Object> data) {
        super.onError(method, e, data);
        handleFailure(true);
    }

    @Override
    public void onFailure(String method, AlrelioResponse response, HashMap<String, Object> data) {
        // A failed model-name lookup stays silent, since fetchModelName never showed progress.
        // Both add-device tags hide progress and toast.
        if (!"getModelName".equals(method)) {
            handleFailure(true);
        }
    }

    @Override
    public void onSuccess(String method, AlrelioResponse response, HashMap<String, Object> data) {
        // Progress is hidden before dispatch for every tag. A tag with no case label only does
        // that.
        handleFailure(false);
        switch (method) {
            case "getModelName":
                onModelNamesLoaded(response);
                break;
            case "addDevices":
                onProductLoaded(response);
                break;
            case "addUnsupportedQuanoLio":
                onProductLoaded(response);
                break;
        }
    }

    private void submitDevices(HashMap<String, Object> data) {
        // The tag must match the "addDevices" case in onSuccess, or the result is dropped.
        compositeDisposable.add(AlrelioApi.request("addDevices", dataManager.addDevice(data), this.schedulerProvider, this));
    }

    private void submitUnsupportedProduct(HashMap<String, Object> data) {
        // The tag must match the "addUnsupportedQuanoLio" case in onSuccess, or the result is
        // dropped.
        compositeDisposable.add(AlrelioApi.request("addUnsupportedQuanoLio", dataManager.addUnsupportedDevice(data), this.schedulerProvider, this));
    }

    public boolean isProductValid(Product quanoLio, String imeiNo) {
        return ConsumerRequestParams.isOwnedProductMatch(dataManager, quanoLio, imeiNo);
    }
}
