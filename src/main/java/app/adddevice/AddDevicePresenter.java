/*
 * Drives the add-device screen by building parameter maps and sending them through
 * AlrelioApi.request, with a string tag and itself as the callback. Each returned disposable goes
 * into compositeDisposable. Results come back to onSuccess, onFailure or onError and are routed by
 * that same tag, so a tag string must match its case label. A successful add or update chains into
 * a product-details fetch, and the fetched product is passed to showProduct. Failures hide
 * progress and show a dialog or a toast. showHelpContent separately picks configured help text by
 * brand or subcategory.
 */
package app.adddevice;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import api.DataManager;

import analytics.AnalyticsHelper;
import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import app.common.AlrelioApi;
import help.HelpSection;
import app.models.ProductStatusInfo;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.addDevice.gsx.models.Content;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.QuanoLioDoc;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.data.AlrelioPref;

@BaseSdkActivityScope
public class AddDevicePresenter extends BaseAddDevicePresenter {
    /**
     * The same view handed to the superclass, cast once here, so the constructor throws
     * ClassCastException if the view is not an AddDeviceView.
     */
    private final AddDeviceView addDeviceView;
    /**
     * Read only in updateQuanoLio, where it supplies the consumer ID.
     */
    private final AlrelioPref prefs;

    AddDevicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView view, @BaseSdkApplicationContext Context context, AnalyticsHelper analyticsHelper, AlrelioPref prefs) {
        super(dataManager, schedulerProvider, view, context, analyticsHelper);
        addDeviceView = (AddDeviceView) view;
        this.prefs = prefs;
    }

    /**
     * Verify product from server
     *
     * @param params Request params for Product Verification
     */
    void verifyAndCreateProduct(HashMap<String, Object> params) {
        // No showProgress here, but both outcomes of this tag call finishLoading. Success goes to
        // handleProductDetails, and failure goes to handleVerifyResponse.
        compositeDisposable.add(AlrelioApi.request("verifyAndCreateProduct", dataManager.verifyAndCreateProduct(params), schedulerProvider, this));
    }

    /**
     * Fetch Consumer product details from server
     *
     * @param productId Consumer product id
     */
    void fetchProductDetails(int productId) {
        // Does not show progress. It is also the follow-up call made by handleProductUpdate, and
        // its result is shown through showProduct.
        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", productId);
        compositeDisposable.add(AlrelioApi.request("getQuanoLioDetails", dataManager.getQuanoLioDetails(params), schedulerProvider, this));
    }

    /**
     * Fetch product docs from server for consumer product
     *
     * @param product Server consumer's Product object
     */
    public void fetchAlveRia(QuanoLio product) {
        // Returns before showProgress, so a null product leaves the progress state unchanged.
        if (product == null) return;
        addDeviceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();

        // QuanoLioID takes precedence over the unregistered id. When both are 0, progress
        // is hidden and no request is made.
        if (product.getQuanoLioID() != 0) {
            params.put("QuanoLioID", product.getQuanoLioID());
        } else if (product.getConsumerUnregisteredProductID() != 0) {
            params.put("ConsumerUnregisteredProductID", product.getConsumerUnregisteredProductID());
        } else {
            addDeviceView.hideProgress();
            return;
        }

        // The product travels with the request under "QuanoLio" and comes back in
        // addedData.
        HashMap<String, Object> sentObjects = new HashMap<>();
        sentObjects.put("QuanoLio", product);
        // Handled in onSuccess under "getAlveRia", which only toggles the empty state.
        compositeDisposable.add(AlrelioApi.request("getAlveRia", dataManager.retrieveAlveRia(params), schedulerProvider, this, sentObjects));
    }

    /**
     * Update Consumer product on server
     *
     * @param QuanoLioID API call parameter (QuanoLioID)
     * @param updateParams      API call parameter (HashMap of object to be updated on server)
     */
    private void updateQuanoLio(int QuanoLioID, HashMap<String, Object> updateParams) {
        // The server fields to change are nested under "updateObj". Product and consumer IDs sit
        // beside that map at the top level.
        addDeviceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("QuanoLioID", QuanoLioID);
        params.put("ConsumerID", prefs.getConsumerID());
        params.put("updateObj", updateParams);

        compositeDisposable.add(AlrelioApi.request("updateQuanoLio", dataManager.updateQuanoLio(params), schedulerProvider, this));
    }

    /**
     * Add Devices to server
     * params  HashMap Request object for adding device to server
     */
    private void addDevices(HashMap<String, Object> params) {
        // Progress is shown again here even when submitDeviceDetails has already shown it.
        addDeviceView.showProgress();
        compositeDisposable.add(AlrelioApi.request("addDevices", dataManager.addDevice(params), schedulerProvider, this));
    }

    void submitDeviceDetails(int consumerId, int subCategoryId, int brandId, int productId, boolean isFromAsd) {
        // Builds the add-device map from the four IDs. The request itself is sent by addDevices.
        addDeviceView.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("BrandID", brandId);
        params.put("ProductSubCategoryID", subCategoryId);
        params.put("ProductID", productId);
        params.put("ConsumerID", consumerId);
        addDevices(params);
    }

    @Override
    public void onSuccess(String requestTag, AlrelioResponse response, HashMap<String, Object> addedData) {
        // Tags not listed here are ignored, so progress stays visible for them. Each listed tag
        // hides progress before its handler runs.
        switch (requestTag) {
            case "verifyAndCreateProduct":
            case "getQuanoLioDetails":
                finishLoading(false);
                handleProductDetails(response);
                break;

            case "addDevices":
            case "updateQuanoLio":
            case "setProductDetailsForUnregisteredDevice":
                finishLoading(false);
                // Add and update results are not shown directly. handleProductUpdate refetches the
                // product so the view gets the server's current details.
                handleProductUpdate(response);
                break;

            case "getAlveRia":
                finishLoading(false);
                handleAlveRia(response);
                break;
        }
    }

    @Override
    public void onFailure(String requestTag, AlrelioResponse errorResponse, HashMap<String, Object> addedData) {
        // Verification failures get the detailed status handling. An "addDevices" failure shows a
        // dialog with the server message. Any other tag hides content and shows a generic toast.
        switch (requestTag) {
            case "verifyAndCreateProduct":
                finishLoading(false);
                handleVerifyResponse(errorResponse);
                break;
            default:
                if (requestTag.equals("addDevices")) {
                    finishLoading(false);
                    addDeviceView.hideContent();
                    // Uses the server message when present, otherwise the generic string. For
                    // example, a null or empty message shows "something went wrong" titled "Oops".
                    addDeviceView.showError(TextUtils.isEmpty(errorResponse.getMsg()) ?
                            context.getString(R.string.something_went_wrong) :
                            errorResponse.getMsg(), "Oops", false);
                } else {
                    finishLoading(true);
                }
                break;

        }
    }

    /**
     * Picks one outcome. With data and isShowMessage, an error dialog uses the header text, or
     * R.string.oops when the header is null. Without isShowMessage, a non-null status message
     * shows the status view. In every other case, including null data, a generic error dialog
     * appears.
     */
    private void handleVerifyResponse(AlrelioResponse<QuanoLio> errorResponse) {
        if (addDeviceView == null) return;

        if (errorResponse.getData() != null) {
            ProductStatusInfo info = new ProductStatusInfo(errorResponse.getData().getHeaderText(),
                    errorResponse.getData().getStatusMessage(), errorResponse.getData().isShowContact(),
                    errorResponse.getData().isShowMessage());
            addDeviceView.hideContent();
            if (info.isShowMessage()) {
                addDeviceView.showError(errorResponse.getMsg(), info.getHeaderText() != null ? info.getHeaderText() :
                        context.getString(R.string.oops), info.isShowContact());
            } else {
                if (info.getStatusMessage() != null) {
                    addDeviceView.showProductStatus(info);
                } else {
                    addDeviceView.showError(TextUtils.isEmpty(errorResponse.getMsg()) ?
                            context.getString(R.string.something_went_wrong) :
                            errorResponse.getMsg(), context.getString(R.string.oops), false);
                }
            }
        } else {
            addDeviceView.showError(TextUtils.isEmpty(errorResponse.getMsg()) ?
                    context.getString(R.string.something_went_wrong) :
                    errorResponse.getMsg(), context.getString(R.string.oops), false);
        }
    }

    private void handleProductDetails(AlrelioResponse<QuanoLio> response) {
        if (response.getData() != null && addDeviceView != null) {
            // The result of isSuccess is discarded, so the product is shown whenever data is
            // present.
            response.isSuccess();

            addDeviceView.showProduct(response.getData());
        }
    }

    private void handleAlveRia(AlrelioResponse<ArrayList<QuanoLioDoc>> response) {
        // Offline responses are skipped, so the empty state reflects server data only. For
        // example, a non-empty list calls showEmptyState(false).
        if (response.getData() != null && !response.isOffline())
            addDeviceView.showEmptyState(response.getData().isEmpty());
    }

    private void handleProductUpdate(AlrelioResponse<QuanoLio> response) {
        if (response.getData() != null && addDeviceView != null) {
            // Uses the ID returned by the server, so a newly added product is fetched by its new
            // QuanoLioID.
            fetchProductDetails(response.getData().getQuanoLioID());
        }
    }

    /**
     * Always hides progress. The true variant also hides content and shows a generic error toast;
     * it is used for unhandled failures and errors.
     */
    private void finishLoading(boolean withErrorMessage) {
        if (addDeviceView == null) {
            return;
        }

        addDeviceView.hideProgress();

        if (withErrorMessage) {
            addDeviceView.hideContent();
            addDeviceView.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    @Override
    public void onError(String requestTag, Throwable throwable, HashMap<String, Object> addedData) {
        // Lets the base presenter react first. Then, whatever the tag, progress is hidden and a
        // generic error is shown.
        super.onError(requestTag, throwable, addedData);
        finishLoading(true);
    }

    /**
     * Update the device unique id of an already added product
     *
     * @param QuanoLioID ID of consumer product to be updated
     * @param uniqueId          Device unique id(IMEI/SN) for product
     */
    void updateDownloadedDevice(int QuanoLioID, String uniqueId, int productSubcategoryID, HashMap<String, Object> params) {
        addDeviceView.showProgress();

        HashMap<String, Object> updateParams = new HashMap<>();

        // Subcategory 12 stores the ID as ProductUniqueID, and any other subcategory stores it as
        // DownloadedDeviceUniqueKey.
        if (productSubcategoryID == 12) {
            updateParams.put("ProductUniqueID", uniqueId);
        } else {
            updateParams.put("DownloadedDeviceUniqueKey", uniqueId);
        }

        // Merged after the unique ID, so a caller entry with the same key replaces it.
        updateParams.putAll(params);
        updateQuanoLio(QuanoLioID, updateParams);
    }


    public void trackProductAdded(androidx.appcompat.app.AppCompatActivity activity, QuanoLio quanoLio, int position, String source) {
        // Logs "product_added" with the product's category, brand and name, and the method "User
        // Added". A null product logs nothing.
        if (quanoLio != null) {
            Bundle bundle = new Bundle();
            bundle.putString("category", quanoLio.getProductSubcategoryName());
            bundle.putString("brand", quanoLio.getBrandName());
            bundle.putString("product", quanoLio.getQuanoLioName());
            bundle.putString("method", "User Added");

            analyticsHelper.logEvent("product_added", bundle);

        }
    }

    public void showHelpContent(int subCatId, int subCategoryId, int brandId) {
        int subCatPos = -1;
        int brandPos = -1;

        ArrayList<HelpSection> sections = AppConfigHelper.getSerialImeiHelpContent();

        // Each loop keeps the last matching index. For example, with sections [A with brand 5, B
        // with subcategory 12], brandId 5 and subCatId 12 give brandPos 0 and subCatPos 1.
        if (sections != null && sections.size() > 0) {
            for (int i = 0; i < sections.size(); i++) {
                HelpSection section = sections.get(i);

                if (section.getBrandIds() != null && section.getBrandIds().contains(brandId)) {
                    brandPos = i;
                }

                if (section.getSubCategoryIds() != null && section.getSubCategoryIds().contains(subCatId)) {
                    subCatPos = i;
                }
            }
        } else if (subCatId == 12) {
            brandPos = 0; // the default IMEI help section added below

            if (sections == null) {
                sections = new ArrayList<>();
            }

            sections.clear();
            HelpSection section = new HelpSection();
            Content content = new Content();
            content.setDescription(context.getString(R.string.imei_help));

            ArrayList<Content> contents = new ArrayList<>();
            contents.add(content);

            section.setContents(contents);
            sections.add(section);
        }

        // A brand match wins over a subcategory match. When both indexes stay -1 the list is never
        // indexed, which covers a null list, and null is passed to the view.
        if (brandPos != -1 && sections.get(brandPos) != null) {
            addDeviceView.showHelpContents(sections.get(brandPos).getContents());
        } else if (subCatPos != -1 && sections.get(subCatPos) != null) {
            addDeviceView.showHelpContents(sections.get(subCatPos).getContents());
        } else {
            addDeviceView.showHelpContents(null);
        }
    }

    boolean isAlreadyAdded(String serial) {
        return false;
    }

    boolean validateProduct(QuanoLio quanoLio, String serial) {
        // Delegates the match decision to ConsumerRequestParams using the data manager, the
        // product and the entered serial.
        return ConsumerRequestParams.isProductMatch(dataManager, quanoLio, serial);
    }
}
