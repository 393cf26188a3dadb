/*
 * Fetches the devices stored for the consumer ID in prefs, wraps them as list items and hands them
 * to MyDevicesView. loadProducts sends a "getConsumerProducts" request through AlrelioApi with
 * this presenter as callback; onSuccess routes it to handleProductsResponse, which fills the list
 * on an io thread via buildProductList and finishes on the main thread in prepareList. When this
 * phone is missing from the response, prepareList may call addDefaultDevice, whose successful
 * reply triggers a fresh loadProducts. setFilters must run before loadProducts, since the filter
 * state shapes the request, which devices pass and which fixed items appear.
 */
package app.mydevices;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;

import oneplus.consumer.android.R;

import app.common.ConsumerRequestParams;
import app.common.FeatureFlagsKt;
import app.common.AppUtils;
import app.common.AlrelioApi;
import app.common.AppUtils2;
import app.common.AppConfigHelper;
import app.common.PlanUtilsKt;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.home.models.FixedProducts;
import alrelio.android.consumer.ownership.models.ConsumerProductsResponse;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;
import analytics.AnalyticsHelper;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import api.DataManager;

@BaseSdkActivityScope
public class MyDevicesPresenter extends BaseMyDevicesPresenter {
    /**
     * The injected BaseView cast once in the constructor, so the bound view must implement
     * MyDevicesView or construction throws ClassCastException.
     */
    private final MyDevicesView view;

    private final ReadDeviceUtils deviceUtils;
    private final AlrelioPref prefs;

    /**
     * Read once at construction; isCurrentDevice compares against these cached values, while
     * addDefaultDevice reads fresh ones from deviceUtils each time.
     */
    private final String imei;
    private final String deviceSerial;
    /**
     * Cleared by the first auto-open in prepareList, so the current device opens automatically at
     * most once per presenter.
     */
    private boolean isFirstLoad = true;
    /**
     * 0 is the unfiltered listing; any other value is also sent as IsServiceable, switches on
     * passesFilter, and 1 additionally enables the empty view and the error toast on a failed
     * load.
     */
    private int filterType = 0;
    /**
     * Only read when filterType is not 0: 2 can hide the fixed item, 4 filters by configured brand
     * IDs and 11 lets every device through.
     */
    private int filterCategory;
    /**
     * Empty means no mode restriction in matchesMode.
     */
    private String filterMode = "";
    /**
     * Limits the special-mode branch of prepareList to a single addDefaultDevice call per
     * presenter, while the non-special branch may retry on every load.
     */
    private boolean defaultDeviceAttempted = false;
    /**
     * Sentinel compared by identity in isQuanoLio: anything toOptional maps to this
     * instance is dropped from search results.
     */
    private final QuanoLio emptyProduct = new QuanoLio();

    MyDevicesPresenter(DataManager dataManager, SchedulerProvider scheduler, BaseView view, @BaseSdkApplicationContext Context context,
                       AnalyticsHelper analytics, ReadDeviceUtils deviceUtils, AlrelioPref prefs) {
        super(dataManager, scheduler, view, context, analytics);
        this.view = (MyDevicesView) view;
        this.deviceUtils = deviceUtils;
        this.prefs = prefs;
        this.imei = deviceUtils.getIMEINumber();
        this.deviceSerial = deviceUtils.getDeviceSerial(prefs);
    }

    void init() {
    }

    /**
     * Registers this phone with the backend. When gating is on, the pref must be exactly 1; the
     * default -1 for an unset pref blocks it. Without READ_PHONE_STATE nothing happens, not even
     * progress.
     */
    private void addDefaultDevice(boolean hasProgress) {
        if (FeatureFlagsKt.isDefaultDeviceGated()) {
            int ADD_DEFAULT = prefs.getInt("CanAddDefaultDevice", -1);
            if (1 != ADD_DEFAULT) return;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            if (hasProgress && view != null) {
                view.showProgress();
            }
            HashMap<String, Object> data = new HashMap<>();
            data.put("ConsumerID", prefs.getConsumerID());
            data.put("ProductName", deviceUtils.getDeviceModel());
            data.put("Brand", deviceUtils.getDeviceBrand());
            data.put("Manufacturer", deviceUtils.getDeviceManufacturer());
            data.put("Device", deviceUtils.getDevice());
            data.put("DownloadedDeviceUniqueKey", deviceUtils.getDeviceSerial(prefs));
            data.put("ProductUniqueID", deviceUtils.getIMEINumber());
            data.put("StorageCapacity", deviceUtils.getStorageCapacity());
            data.put("AlternateUniqueKey", deviceUtils.getAlternateIMEI());
            data.put("IsActive", true);

            // The push token is sent only when one has been saved and is non-empty.
            String deviceToken = prefs.getString("pushToken");
            if (deviceToken != null && !deviceToken.isEmpty()) {
                data.put("DeviceToken", deviceToken);
            }

            // Android ID is added only on API levels above 28.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                data.put("DeviceID", ReadDeviceUtils.getAndroidID(context));
            }
            data.put("IsUnderWarranty", false);

            // Incomplete device data stops here, first hiding any progress this call showed.
            if (!ConsumerRequestParams.isDeviceDataComplete(data)) {
                if (hasProgress && view != null) view.hideProgress();
                return;
            }

            // Carries showProgress through the request so handleAddDefaultResponse can pass it on
            // to the follow-up loadProducts.
            HashMap<String, Object> extraParams = new HashMap<>();
            extraParams.put("showProgress", hasProgress);
            compositeDisposable.add(AlrelioApi.request("addDefaultDevice", dataManager.addDefaultDevice(data), schedulerProvider,
                    this, extraParams));
        }
    }

    /**
     * Runs on the main thread with the list built by buildProductList; addedDefault is true when
     * this phone was found in the response. With filterType 0 passesFilter accepts everything, so
     * a found current device sits at index 0 and moves to 1 once the fixed item is prepended,
     * which is the index openProduct reads.
     */
    private void prepareList(ArrayList<ItemEncapsulator> list, Boolean addedDefault) {
        if (filterType == 0) {
            if (hasProductFeature()) {
                list.add(0, AppUtils.wrapItem(R.layout.fixed_item, new FixedProducts()));
            }
            if (addedDefault) {
                if (AppConfig.autoOpensDefaultDevice && isFirstLoad && baseView != null) {
                    isFirstLoad = false;
                    view.openProduct((QuanoLio) list.get(hasProductFeature() ? 1 : 0).getItem(), false);
                    // Auto-opening returns before the count is saved and before anything is shown.
                    return;
                }
            } else if (isNotSpecialMode()) {
                if (AlrelioApp.getDefaultDeviceProduct() != null) {
                    addDefaultDevice(list.isEmpty());
                }
            } else if (!defaultDeviceAttempted && isDefaultDeviceAllowed() && AlrelioApp.getDefaultDeviceProduct() != null) {
                defaultDeviceAttempted = true;
                addDefaultDevice(list.isEmpty());
            }
        } else {
            // Example: filterCategory 2 without normal repair options gives no fixed item, while
            // any other category only needs hasProductFeature.
            boolean shouldAdd = hasProductFeature() && (filterCategory != 2 || AppConfigHelper.isShowNormalRepairOptions());
            if (shouldAdd) {
                list.add(0, AppUtils.wrapItem(R.layout.fixed_item, new FixedProducts()));
            }
        }

        // The count is saved before display, and both showItems and showProducts (via updateView)
        // receive the same list.
        if (view != null) {
            saveDeviceCount(list);
            view.showItems(list);
            updateView(list);
        }
    }

    /**
     * Only stores the values; nothing reloads until loadProducts is called.
     */
    void setFilters(int type, String filterMode, int category) {
        this.filterType = type;
        this.filterMode = filterMode;
        this.filterCategory = category;
    }

    /**
     * Decides whether a fixed item is prepended; the filtered listing accepts a wider flag set,
     * including hidesDeviceCount and the filteredFixedItems flags.
     */
    private boolean hasProductFeature() {
        boolean show = false;
        if (filterType == 0) {
            if (AppConfig.fixedItemsWithoutDefaultDevice || AppConfig.fixedItemsFirst || AppConfig.fixedItemsSecond ||
                    AppConfig.fixedItemsThird || AppConfig.fixedItemsFourth || AppConfig.fixedItemsFifth ||
                    AppConfig.fixedItemsSixth || AppConfig.emptyViewFixedItemsFirst || AppConfig.emptyViewFixedItemsSecond ||
                    AppConfig.fixedItemsSeventh || AppConfig.emptyViewFixedItemsThird || AppConfig.skipsDefaultDevice) {
                show = true;
            }
        } else {
            if (AppConfig.fixedItemsWithoutDefaultDevice || AppConfig.hidesDeviceCount || AppConfig.fixedItemsFirst ||
                    AppConfig.fixedItemsSecond || AppConfig.fixedItemsThird ||
                    AppConfig.fixedItemsFourth || AppConfig.filteredFixedItemsFirst || AppConfig.fixedItemsFifth ||
                    AppConfig.fixedItemsSixth || AppConfig.emptyViewFixedItemsFirst || AppConfig.emptyViewFixedItemsSecond ||
                    AppConfig.fixedItemsSeventh || AppConfig.filteredFixedItemsSecond ||
                    AppConfig.filteredFixedItemsThird || AppConfig.emptyViewFixedItemsThird || AppConfig.skipsDefaultDevice) {
                show = true;
            }
        }
        return show;
    }

    /**
     * The data map doubles as request params handed back to the callbacks. Example: a refresh of
     * the unfiltered list (isRefreshed true, filterType 0) sends the request without a spinner.
     */
    public void loadProducts(boolean isSortByOrderRequired,
                             boolean isRefreshed, boolean loaderRequired) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("ConsumerID", prefs.getConsumerID());
        data.put("sortByOrder", isSortByOrderRequired);
        data.put("IsServiceable", filterType);

        if ((!isRefreshed || filterType != 0) && view != null && loaderRequired && AppState.isAppOnline()) {
            view.showProgress();
        }

        // Offline, no request is made, so no callback follows and the view only switches to
        // offline mode.
        if (AppState.isAppOnline()) {
            AlrelioApi.request("getConsumerProducts", dataManager.getDevices(data),
                    schedulerProvider, this, data);
        } else {
            if (view != null) {
                view.showOfflineMode();
            }
        }
    }

    /**
     * Callers check view for null first, since this dereferences it directly. Example: filterType
     * 1 with an empty list calls showProducts(list, true); a non-empty list always passes false.
     */
    void updateView(final List<ItemEncapsulator> itemArrayList) {
        boolean hasEmptyView = filterType == 1 || AppConfig.emptyViewFirst ||
                AppConfig.emptyViewSecond || AppConfig.emptyViewFixedItemsFirst || AppConfig.emptyViewFixedItemsSecond ||
                AppConfig.emptyViewFixedItemsThird;

        view.showProducts(itemArrayList, hasEmptyView && itemArrayList.isEmpty());
    }

    /**
     * Client-side search over an already shown list; a null or empty list leaves the view
     * untouched. Items whose payload is null or not a QuanoLio, such as the fixed item, are
     * dropped, and matches are rewrapped as plain product rows.
     */
    public void filterProducts(final String filterText, List<ItemEncapsulator> list) {
        if (list != null && !list.isEmpty()) {
            List<ItemEncapsulator> filteredList = new ArrayList<>();
            // fromIterable is cold and synchronous, so isEmpty and toList each iterate the list
            // again on the calling thread.
            Flowable<ItemEncapsulator> matches = Flowable.fromIterable(list).map(this::toOptional)
                    .filter(this::isQuanoLio).map(MyDevicesPresenter::unwrapProduct)
                    .filter(item -> matchesSearch(filterText, item))
                    .map(MyDevicesPresenter::toItem);
            // With no matches the empty filteredList is shown, which can bring up the empty view.
            if (!matches.isEmpty().blockingGet()) {
                filteredList = matches.toList().blockingGet();
            }

            if (view != null) {
                updateView(filteredList);
            }
        }
    }

    /**
     * Missing brand, subcategory or product are passed as empty strings; tag name and product name
     * go through as they are.
     */
    private static boolean matchesSearch(String search, QuanoLio item) {
        return ConsumerRequestParams.containsSearchText(search,
                item.getTagName(), item.getQuanoLioName(),
                item.getBrand() != null ? item.getBrand().getBrandName() : "",
                item.getProductSubCategory() != null ? item.getProductSubCategory().getProductSubCategory() : "",
                item.getProduct() != null ? item.getProduct().getProductName() : ""
        );
    }

    private static ItemEncapsulator toItem(QuanoLio item) {
        return AppUtils.wrapItem(R.layout.item_consumer_product, item);
    }

    private Optional toOptional(ItemEncapsulator itemEncapsulator) {
        return Optional.orElse(itemEncapsulator.getItem(), emptyProduct);
    }

    /**
     * Identity comparison, so only the sentinel itself is rejected, never a real QuanoLio that
     * merely looks empty.
     */
    private boolean isQuanoLio(Optional optional) {
        return optional.get() instanceof QuanoLio && optional.get() != emptyProduct;
    }

    private static QuanoLio unwrapProduct(Optional optional) {
        return (QuanoLio) optional.get();
    }

    @Override
    public void onFailure(String API, AlrelioResponse serviceProviderResponse,
                          HashMap<String, Object> apiHashMap) {
        // Any other API name is ignored.
        switch (API) {
            case "getConsumerProducts":
                // A failed product load always shows offline mode but toasts only for filterType
                // 1.
                showLoadError(filterType == 1);
                break;
            case "addDefaultDevice":
                view.hideProgress();
                break;
        }
    }

    @Override
    public void onError(String API, Throwable throwable, HashMap<String, Object> requestParams) {
        super.onError(API, throwable, requestParams);
        // Every error, for either request, ends with offline mode and a toast after the base
        // handling.
        showLoadError(true);
    }

    @Override
    public void onSuccess(String API, AlrelioResponse result, HashMap<String, Object> requestParams) {
        // Progress is hidden for every successful call before routing; a products reply with null
        // data then changes nothing else.
        if (view != null) {
            view.hideProgress();
        }
        switch (API) {
            case "getConsumerProducts":
                if (result.getData() != null) {
                    handleProductsResponse(result);
                }
                break;
            case "addDefaultDevice":
                handleAddDefaultResponse(result, requestParams);
                break;
        }
    }

    /**
     * requestParams is the extraParams map from addDefaultDevice, so showProgress is always
     * present for the unboxing cast. On success the new device is saved, then the list reloads
     * sorted and as a non-refresh.
     */
    private void handleAddDefaultResponse(AlrelioResponse result, HashMap<String, Object> requestParams) {
        if (result.getData() != null) {
            PlanUtilsKt.saveProduct((QuanoLio) result.getData());
            ConsumerRequestParams.saveDeviceIdsToPref((QuanoLio) result.getData(), prefs);
            view.hideProgress();
            loadProducts(true, false, (Boolean) requestParams.get("showProgress"));
        } else {
            if (view != null) {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void handleProductsResponse(AlrelioResponse result) {
        ArrayList<ItemEncapsulator> list = new ArrayList<>();
        if (result == null) {
            showLoadError(true);
        } else {
            // These branches only log; the list is built from the response in every case.
            if (result.isOffline() || !result.isSuccess() ||
                    filterType != 0) {
                Logger.log("Displaying locally saved devices");
            } else {
                List<QuanoLio> serviceable = new ArrayList<>(((ConsumerProductsResponse) result.getData()).getSupportedDevices());
                serviceable.addAll(((ConsumerProductsResponse) result.getData()).getUnSupportedDevices());
                Logger.log("Saved consumer products");
            }

            // Builds the list off the main thread, then shows it on the main thread
            Flowable.fromCallable(() -> buildProductList(list, result))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(added -> prepareList(list, added));
        }
    }

    /**
     * Supported devices come first, then unsupported ones; either list may be null, and when both
     * are null the result is false with an empty list.
     */
    private boolean buildProductList(ArrayList<ItemEncapsulator> list, AlrelioResponse<ConsumerProductsResponse> result) {
        Flowable<QuanoLio> source = null;
        if (result.getData().getSupportedDevices() != null) {
            source = Flowable.fromIterable(result.getData().getSupportedDevices());
        }

        if (result.getData().getUnSupportedDevices() != null) {
            List<QuanoLio> unSupportedDevices = result.getData().getUnSupportedDevices();
            source = source == null ? Flowable.fromIterable(unSupportedDevices) : source.concatWith(Flowable.fromIterable(unSupportedDevices));
        }

        boolean added = false;

        ArrayList<Integer> brandIdsForProducts = AppConfigHelper.getBrandIdsForProducts();
        // Both passes subscribe to the same cold source, and fromIterable emits synchronously, so
        // the list is complete when this returns. Example: supported [A, B], unsupported [C], B
        // being this phone: the first pass adds B, the second skips it, giving [B, A, C] and true.
        if (source != null) {
            source = source.filter(this::matchesMode);
            added = addFirstMatchingProduct(list, brandIdsForProducts, source);
            // The current device is always excluded here, so if addFirstMatchingProduct declined
            // it because of gating, it does not appear at all.
            source.filter(this::isNotCurrentDevice)
                    .forEach(item -> addItemFromStream(list, brandIdsForProducts, item));
        }

        return added;
    }

    private boolean isNotCurrentDevice(QuanoLio input) {
        return !isCurrentDevice(input);
    }

    private void addItemFromStream(ArrayList<ItemEncapsulator> list, ArrayList<Integer> brandIdsForProducts, QuanoLio item) {
        addProductItem(item, list, brandIdsForProducts);
    }

    /**
     * Counts devices, not rows: a fixed item at index 0 is left out. Example: [fixed, A, B] stores
     * 2, an empty or null list stores 0. Only index 0 is checked.
     */
    private void saveDeviceCount(ArrayList<ItemEncapsulator> list) {
        if (!AppConfig.hidesDeviceCount) {
            int deviceCount = 0;
            if (list != null && !list.isEmpty()) {
                deviceCount = list.get(0).getItemType() == R.layout.fixed_item ? list.size() - 1 : list.size();
            }
            prefs.putInt("MyDeviceCount", deviceCount);
        }
    }

    // Puts the product of the current device at the top of the list
    private boolean addFirstMatchingProduct(ArrayList<ItemEncapsulator> list, ArrayList<Integer> brandIdsForProducts,
                                            Flowable<QuanoLio> source) {
        // Same gate as addDefaultDevice; returning false here also makes prepareList take its
        // add-default branches.
        if (FeatureFlagsKt.isDefaultDeviceGated()) {
            int ADD_DEFAULT = prefs.getInt("CanAddDefaultDevice", -1);
            if (1 != ADD_DEFAULT) return false;
        }
        try {
            // blockingFirst stops at the first match and throws NoSuchElementException when there
            // is none, which the catch turns into false.
            QuanoLio product = source
                    .filter(this::isCurrentDevice)
                    .blockingFirst();
            // The found device is saved to prefs even when passesFilter keeps it off the list, and
            // the method still returns true then.
            PlanUtilsKt.saveProduct(product);
            ConsumerRequestParams.saveDeviceIdsToPref(product, prefs);
            if (passesFilter(product, brandIdsForProducts)) {
                list.add(0, AppUtils.wrapItem(R.layout.item_consumer_product, product));
            }
            return true;
        } catch (NoSuchElementException exception) {
            return false;
        }
    }

    private void addProductItem(QuanoLio item, ArrayList<ItemEncapsulator> list,
                                ArrayList<Integer> brandIdsForProducts) {
        // Appends in stream order, after any current device placed at index 0.
        boolean show = passesFilter(item, brandIdsForProducts);
        if (show) {
            list.add(AppUtils.wrapItem(R.layout.item_consumer_product, item));
        }
    }

    /**
     * Example: filterType 1 with category 4 keeps only devices whose brand ID is in the configured
     * list; category 11 keeps all; any other category needs product details.
     */
    private boolean passesFilter(QuanoLio item, ArrayList<Integer> brandIdsForProducts) {
        return filterType == 0 ||
                (filterCategory == 4 ? brandIdsForProducts.contains(item.getBrandID()) :
                        filterCategory == 11 || AppUtils2.hasProductDetails(item));
    }

    /**
     * True only when none of the listed flags is set; prepareList then tries to add the default
     * device on every load that lacks this phone.
     */
    private boolean isNotSpecialMode() {
        return !AppConfig.emptyViewFirst && !AppConfig.emptyViewSecond && !AppConfig.emptyViewFixedItemsFirst &&
                !AppConfig.emptyViewFixedItemsSecond &&
                !AppConfig.emptyViewFixedItemsThird && !AppConfig.hidesDeviceCount && !AppConfig.noDefaultDeviceFirst &&
                !AppConfig.noDefaultDeviceSecond && !AppConfig.noDefaultDeviceThird && !AppConfig.skipsDefaultDevice &&
                !AppConfig.noDefaultDeviceFourth && !AppConfig.noDefaultDeviceFifth && !AppConfig.noDefaultDeviceSixth &&
                !AppConfig.noDefaultDeviceSeventh && !AppConfig.noDefaultDeviceEighth && !AppConfig.fixedItemsWithoutDefaultDevice;
    }

    private boolean isDefaultDeviceAllowed() {
        return !AppConfig.skipsDefaultDevice;
    }

    /**
     * Without a subcategory or supported modes, a device fails any non-empty mode.
     */
    private boolean matchesMode(QuanoLio e) {
        return TextUtils.isEmpty(filterMode) ||
                (e.getProductSubCategory() != null && e.getProductSubCategory().getSupportedModes() != null &&
                        e.getProductSubCategory().getSupportedModes().contains("" + filterMode));
    }

    // Matches by IMEI, or by the device serial when no IMEI is available
    private boolean isCurrentDevice(QuanoLio e) {
        // Comparisons ignore case. With an IMEI, either the unique ID or the alternate key may
        // match; without one, a device with an empty downloaded key never matches.
        return TextUtils.isEmpty(imei) ?
                (!TextUtils.isEmpty(e.getDownloadedDeviceUniqueKey()) &&
                        e.getDownloadedDeviceUniqueKey().equalsIgnoreCase(deviceSerial)) :

                (e.getProductUniqueID() != null && e.getProductUniqueID().equalsIgnoreCase(imei)) ||
                        (e.getAlternateUniqueKey() != null && e.getAlternateUniqueKey().equalsIgnoreCase(imei));
    }

    /**
     * Does nothing without a view; otherwise it always hides progress and shows offline mode, and
     * toasts only on request.
     */
    private void showLoadError(boolean showToastMessage) {
        if (view != null) {
            view.hideProgress();
            view.showOfflineMode();
            if (showToastMessage) {
                view.showToastMessage(context.getString(R.string.something_went_wrong), true);
            }
        }
    }
}
