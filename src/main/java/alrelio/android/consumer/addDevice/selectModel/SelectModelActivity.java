/*
 * Lets the user pick a brand and then a product model within a product subcategory, and sends the
 * chosen item on to the next screen. The intent extras read in onCreate set the mode. With no
 * brand extra the screen lists brands; with a brand it lists that brand's products. The entry
 * point number decides which presenter load runs and where a tapped product goes. Presenter
 * results arrive through the overridden view callbacks, which build a generic RecyclerView adapter
 * whose rows come from getView and getViewHolder. Tapping a brand opens a new copy of this
 * activity with that brand, and the static productList is shared by all copies.
 */
package alrelio.android.consumer.addDevice.selectModel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import alrelio.warranty.check.WarrantyCheckView;

import app.binding.BrandItemBinding;
import app.binding.SearchResultsBase;
import app.binding.ImageTextBinding;
import app.binding.HeaderBinding2;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.AppConfigHelper;

import config.AppConfig;

import app.di2.ActivityComponent;

import ui.viewholders.BrandViewHolder;
import ui.viewholders.DefaultViewHolder;
import ui.viewholders.ProductViewHolder;

import alrelio.android.consumer.addDevice.AddUnregisteredDeviceActivity;
import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.AllowedValue;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.WarrantyCheckDetails;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * One object serves both as the WarrantyCheckView for its presenter and as the row factory for the
 * adapter it builds, so row bindings and click callbacks both come back to this activity.
 */
@SuppressWarnings("all")
public class SelectModelActivity extends BaseBindingActivity<SearchResultsBase> implements WarrantyCheckView, GenericAdapterBuilder.GetViewHolder {
    private static final String KEY_SUB_CATEGORY = "SubCategory";
    private static final String KEY_BRAND = "Brand";
    private static final String KEY_SERVICE_CATEGORY = "ServiceCategory";
    /**
     * createBaseIntent stores its int flow argument under KEY_LISTENER, and readIntentExtras reads
     * it back into entryPoint. KEY_FLOW carries the category string.
     */
    private static final String KEY_LISTENER = "listener";
    private static final String KEY_SOURCE = "Source";
    private static final String KEY_ISPUSHED = "isPushed";
    private static final String KEY_FLOW = "flow";

    /**
     * Stays 3 when the extra is missing. 3 and 27 go through fetchWarrantyDetails, 2 and 11 open
     * add-device details, 1 opens the service estimator and 4 opens search area. 27 counts as the
     * enrollment flow only when a plan detail is also present.
     */
    private int entryPoint = 3;
    private ProductSubCategory subCategory;
    private Brand brand;
    private String serviceCategory = "";
    private WarrantyCheckDetails warrantyCheckDetails;
    private String source;
    /**
     * Set to true by readIntentExtras when no brand extra arrived. It switches the title, the
     * empty message, the fixed-action text and which list the search filters, and
     * showProductChoices sets it back to false.
     */
    private boolean brandSelection = false;
    /**
     * Comes from KEY_ISPUSHED. When true the screen uses the back arrow and slides out to the
     * right; otherwise it uses a tinted cross and slides down.
     */
    private boolean pushed = false;
    /**
     * Starts with the subcategory's brands and is replaced by showBrands. showBrandChoices checks
     * this list for emptiness, and the search filter uses it as its unfiltered source.
     */
    private ArrayList<Brand> brands = new ArrayList<>();
    private Product product;
    private GenericRecyclerViewAdapter adapter;
    private EnrollmentPlanDetail enrollmentPlanDetail;

    /**
     * Static, so every instance of this activity shares one list, and showProducts overwrites it.
     * The search filter and the empty check in showProductChoices read it.
     */
    public static ArrayList<Product> productList = new ArrayList<>();

    /**
     * Filled by SelectModelActivityInjector.injectRequestManager and handed to BrandViewHolder for
     * brand rows.
     */
    RequestManager requestManager;

    /**
     * Filled by SelectModelActivityInjector.injectPresenter and detached in onDestroy.
     */
    SelectModelPresenter presenter;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_brand_model;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSelectModelActivity(this);
    }

    /**
     * readIntentExtras expects the returned intent to have been passed through
     * wrapIntentForSecurity, because it calls unwrapSecureIntent before reading any extra.
     */
    @SuppressWarnings("all")
    public static Intent createBaseIntent(Context context,
                                          ProductSubCategory subCategory,
                                          String serviceCategory, int flow,
                                          String source, boolean callback,
                                          String category) {
        Intent i = new Intent(context, SelectModelActivity.class);
        i.putExtra(KEY_SUB_CATEGORY, subCategory);
        i.putExtra(KEY_SERVICE_CATEGORY, serviceCategory);
        i.putExtra(KEY_LISTENER, flow);
        i.putExtra(KEY_SOURCE, source);
        i.putExtra(KEY_ISPUSHED, callback);
        i.putExtra(KEY_FLOW, category);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * The plan detail goes under the literal key "enrollment_plan_detail", which readIntentExtras
     * also reads. The wrap runs again after that extra is added.
     */
    public static Intent createEnrollmentIntent(Context context,
                                                ProductSubCategory subCategory,
                                                String serviceCategory, int flow,
                                                String source, boolean callback,
                                                String category,
                                                EnrollmentPlanDetail enrollmentPlanDetail) {
        Intent i = createBaseIntent(context, subCategory, serviceCategory, flow, source, callback, category);
        i.putExtra("enrollment_plan_detail", enrollmentPlanDetail);

        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Because a brand is present, the screen this intent opens starts in product-listing mode
     * rather than brand selection.
     */
    @SuppressWarnings("all")
    public static Intent createBrandIntent(Context context,
                                           ProductSubCategory subCategory,
                                           Brand brand, String serviceCategory,
                                           int flow, String source,
                                           boolean callback, String category) {
        Intent i = createBaseIntent(context, subCategory, serviceCategory, flow, source, callback, category);
        i.putExtra(KEY_BRAND, brand);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    public static Intent createBrandEnrollmentIntent(Context context,
                                                     ProductSubCategory subCategory,
                                                     Brand brand, String serviceCategory,
                                                     int flow, String source,
                                                     boolean callback, String category,
                                                     EnrollmentPlanDetail enrollmentPlanDetail) {
        Intent i = createBaseIntent(context, subCategory, serviceCategory, flow, source, callback, category);
        i.putExtra(KEY_BRAND, brand);
        i.putExtra("enrollment_plan_detail", enrollmentPlanDetail);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    @Override
    protected String getCategory() {
        // Returns an empty string rather than null when no subcategory has been read yet.
        return subCategory == null ? "" : subCategory.getProductSubCategory();
    }

    @Override
    public String getBrand() {
        return brand == null ? "" : brand.getBrandName();
    }

    @Override
    protected String getScreenName() {
        // Also passed as the screen name to sessionManager.trackClick in addDeviceBySerialOrIMEl.
        return brandSelection ? "Select Brand" : "Select Product Type";
    }

    // Entry point 27 is the enrollment flow (see isEnrollmentFlow)
    @SuppressWarnings("all")
    private void routeByEntryPoint() {
        // Runs after a product row is tapped, with product already stored. Entry points not listed
        // here do nothing. 3 and 27 hand off to the presenter instead of starting a screen
        // directly.
        switch (entryPoint) {

            case 3:
            case 27:
                fetchWarrantyDetails();
                break;
            case 2:
            case 11:
                openAddDeviceDetails();
                break;
            case 1:
                openServiceEstimator();
                break;
            case 4:
                openSearchArea();
                break;
        }

    }

    /**
     * Requires product, brand and subCategory all to be non-null, because each one's ID is read
     * directly. The record is marked as not under warranty.
     */
    private void openSearchArea() {
        QuanoLio quanoLio = new QuanoLio();
        quanoLio.setProduct(product);
        quanoLio.setProductID(product.getProductID());
        quanoLio.setBrand(brand);
        quanoLio.setBrandID(brand.getBrandID());
        quanoLio.setProductSubCategory(subCategory);
        quanoLio.setProductSubCategoryID(subCategory.getProductSubCategoryId());
        quanoLio.setBrandID(brand.getBrandID());
        quanoLio.setIsUnderWarranty(false);

        startActivity(SearchAreaActivity.createIntentForProduct(context,
                quanoLio, serviceCategory, 6,
                false, false, null,
                null, true));
        overridePendingTransition(R.anim.enter_from_right,
                R.anim.stay);
    }

    /**
     * Needs brand and subCategory to be non-null for their IDs. Unlike openSearchArea, it sets no
     * product ID on the record.
     */
    private void openServiceEstimator() {
        QuanoLio quanoLio = new QuanoLio();
        quanoLio.setProduct(product);
        quanoLio.setBrand(brand);
        quanoLio.setProductSubCategory(subCategory);
        quanoLio.setProductSubCategoryID(subCategory.getProductSubCategoryId());
        quanoLio.setBrandID(brand.getBrandID());
        quanoLio.setIsUnderWarranty(false);

        startActivity(ServiceEstimatorActivity.createIntent(context,
                quanoLio, true, flow));
        overridePendingTransition(R.anim.enter_from_right,
                R.anim.stay);
    }

    /**
     * Hides the standard toolbar because the layout's own header row takes its place. The icon is
     * only changed when AppConfig.brandedMode is off.
     */
    private void configureToolbar() {
        getToolbar().setVisibility(View.GONE);
        binding.countText.setText(getString(brandSelection ? R.string.select_brand : R.string.select_product));
        if (!AppConfig.brandedMode) {
            binding.icon.setImageResource(pushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
            if (!pushed)
                binding.icon.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_cross));
        }

    }

    @SuppressWarnings("all")
    private void onItemClicked(int position, Object object) {
        // The item type is the row's layout resource ID, the same ID that getView and
        // getViewHolder switch on.
        ItemEncapsulator encapsulator = (ItemEncapsulator) object;
        switch (encapsulator.getItemType()) {
            case R.layout.item_brand_row:
                // Stores the tapped brand, then opens this activity again with that brand and
                // pushed set to true, so the next screen lists that brand's products. entryPoint
                // and flow are passed through unchanged.
                if ((brand = (Brand) encapsulator.getItem()) != null) {
                    if (isEnrollmentFlow()) {
                        startActivity(createBrandEnrollmentIntent(context, subCategory, brand,
                                serviceCategory, entryPoint, source, true, flow, enrollmentPlanDetail));
                    } else {
                        startActivity(createBrandIntent(context, subCategory, brand,
                                serviceCategory, entryPoint, source, true, flow));
                    }
                    overridePendingTransition(R.anim.enter_from_right,
                            R.anim.stay);
                }
                break;
            case R.layout.item_model_row:
                // The product must be stored before routing, because every route target reads this
                // field.
                if ((product = (Product) encapsulator.getItem()) != null) {
                    routeByEntryPoint();

                }
                break;

            // This row exists only when addFixedActionItem appended it.
            case R.layout.item_fixed_action:
                openAddUnregisteredDevice();
                break;
        }
    }

    /**
     * When AppConfig.contactSupportForMissingDevice is set, this shows the contact sheet instead
     * of opening a screen. Otherwise the brand is included only on the product list, when one has
     * already been chosen.
     */
    private void openAddUnregisteredDevice() {
        if (AppConfig.contactSupportForMissingDevice) {
            showContactOptions(this);
        } else {
            if (brandSelection) {
                startActivity(AddUnregisteredDeviceActivity.createIntent(context, subCategory,
                        serviceCategory, entryPoint, source, true, false));
            } else {
                startActivity(AddUnregisteredDeviceActivity.createBrandIntent(context, subCategory, brand,
                        serviceCategory, entryPoint, source, true, true));
            }
            overridePendingTransition(R.anim.enter_from_right,
                    R.anim.stay);
        }
    }

    @SuppressWarnings("all")
    private void openAddDeviceDetails() {
        // Opens AddDeviceDetailsActivity by default and switches to SerialIMEIActivity when the
        // warranty check covers the whole brand or the product itself. product is dereferenced
        // only when the brand-wide check is absent or false.
        Intent intent = AddDeviceDetailsActivity.createIntent(context, subCategory, brand, product,
                serviceCategory, entryPoint, source, true);
        if ((warrantyCheckDetails != null &&
                warrantyCheckDetails.isValidForEntireBrand()) || product.isWarrantyCheckValid()) {
            //gsx flow
            intent = SerialIMEIActivity.newIntentWithServiceCategorySource(context, subCategory, product,
                    brand, entryPoint, collectAllowedValues(), serviceCategory, source);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right,
                R.anim.stay);
    }

    /**
     * Finishes this screen so that going back from the raise-request screen does not return to the
     * list.
     */
    private void openRaiseRequest(QuanoLio mQuanoLio) {
        startActivity(RaiseRequestResponseActivity
                .buildIntentWithEnrollmentPlan(context, mQuanoLio, entryPoint, flow, enrollmentPlanDetail));
        finish();
    }

    /**
     * Pairs the exit animation with how the screen was opened: a pushed screen slides out to the
     * right, any other slides down.
     */
    private void applyBackTransition() {
        if (pushed)
            overridePendingTransition(R.anim.stay,
                    R.anim.exit_to_right);
        else
            overridePendingTransition(R.anim.stay,
                    R.anim.slide_down_bottom);
    }

    /**
     * Hides the list and fills the placeholder with either the brands or the products string,
     * depending on the current mode.
     */
    private void showEmptyMessage() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setText(String.format(context.getString(R.string.empty_message), getString(brandSelection ? R.string.brands : R.string.products)));
    }

    /**
     * This only creates the adapter, with this activity as both context and row factory, and
     * routes clicks to onItemClicked. The caller still has to attach it to recyclerView.
     */
    @SuppressWarnings("all")
    private void setupAdapter(ArrayList<ItemEncapsulator> items) {
        adapter = new GenericAdapterBuilder<Integer>(this, this)
                .setItems(items).setClickable(true)
                .setOnItemClicked((position, object) -> onItemClicked(position, object))
                .setSelectable(false).buildRecyclerViewAdapter();
    }

    /**
     * Static, so any BaseBindingActivity can call it. items, actions and icons are parallel lists
     * in which index i belongs together. A phone entry is added only when support numbers exist
     * and an email entry only when support emails exist, so with neither the sheet has no buttons.
     */
    public static void showContactOptions(final BaseBindingActivity activity) {

        List<String> phoneNumbers = AppConfigHelper.getSupportPhoneNumbers();
        List<String> emailAddresses = AppConfigHelper.getSupportEmails();
        boolean phones = phoneNumbers.size() > 0;
        boolean emails = emailAddresses.size() > 0;

        ArrayList<String> items = new ArrayList<>();
        ArrayList actions = new ArrayList<>();
        ArrayList<Integer> icons = new ArrayList<>();

        if (phones) {
            items.add(activity.getString(R.string.call_us));
            actions.add(AppUtils2.buildPhoneCallAction(activity, phoneNumbers));
            icons.add(R.drawable.ic_call);
        }
        if (emails) {
            items.add(activity.getString(R.string.email_us));
            actions.add(AppUtils2.buildEmailAction(activity, emailAddresses));
            icons.add(R.drawable.ic_email);
        }

        String title = AppConfigHelper.getHelpTitle(activity);
        String subtitle = "";
        String description = AppConfig.brandedMode ? activity.getString(R.string.help_desc) :
                activity.getString(R.string.please_contact_us_using_the_below_options);

        AppUtils2.showDynamicButtonsSheet(activity,
                title,
                subtitle,
                description,
                items,
                actions,
                icons,
                true,
                null,
                R.style.CleanButton
        );

    }


    /**
     * Adds the row only for entry points 3 and 27, and only when unlisted devices or contacting
     * support is enabled. It is appended after sorting, so it always shows last.
     */
    private void addFixedActionItem(ArrayList<ItemEncapsulator> items) {
        if ((entryPoint == 3
                || entryPoint == 27)) {
            if (AppConfig.allowUnlistedDevices || AppConfig.contactSupportForMissingDevice) {
                items.add(new ItemEncapsulator(R.layout.item_fixed_action,
                        getString(brandSelection ? R.string.can_not_find_brand : R.string.can_not_find_product)));

            }
        }
    }

    /**
     * Needs subCategory, brand and product all to be set. The enrollment variant also sends
     * entryPoint and the plan detail.
     */
    private void fetchWarrantyDetails() {
        if (isEnrollmentFlow()) {
            presenter.addDevicesWithFlow(alrelioPref.getConsumerID(),
                    subCategory.getProductSubCategoryId(),
                    brand.getBrandID(),
                    product.getProductID(),
                    false,
                    true, entryPoint, enrollmentPlanDetail);
        } else {
            presenter.addDevices(alrelioPref.getConsumerID(), subCategory.getProductSubCategoryId(),
                    brand.getBrandID(), product.getProductID(), false, true);
        }
    }

    /**
     * Returns an empty list, never null, when there are no warranty details. With no product it
     * uses the brand-wide allowed values; with a product it uses that product's own entry.
     */
    private ArrayList<AllowedValue> collectAllowedValues() {
        ArrayList<AllowedValue> allowedValues = new ArrayList<>();
        if (product == null) {
            if (warrantyCheckDetails != null &&
                    warrantyCheckDetails.getAllowedValues() != null)
                allowedValues.addAll(warrantyCheckDetails.getAllowedValues());
        } else {
            if (warrantyCheckDetails != null &&
                    warrantyCheckDetails.getWarrantyCheckDetailsForProduct(product.getProductID())
                            != null)
                allowedValues.addAll(warrantyCheckDetails.getWarrantyCheckDetailsForProduct(product.getProductID()).getAllowedValues());

        }
        return allowedValues;
    }

    @SuppressWarnings("all")
    private void readIntentExtras() {
        Intent mIntent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(mIntent, this);
        if (mIntent != null) {
            subCategory = mIntent.getParcelableExtra(KEY_SUB_CATEGORY);
            brand = mIntent.getParcelableExtra(KEY_BRAND);
            serviceCategory = mIntent.getStringExtra(KEY_SERVICE_CATEGORY);
            entryPoint = mIntent.getIntExtra(KEY_LISTENER, 3);
            source = mIntent.getStringExtra(KEY_SOURCE);
            pushed = mIntent.getBooleanExtra(KEY_ISPUSHED, false);
            enrollmentPlanDetail = mIntent.getParcelableExtra("enrollment_plan_detail");

            if (subCategory == null) {
                showToastMessage(getString(R.string.something_went_wrong), true);
                return;
            }
            if (brand == null) {
                brandSelection = true;
                if (subCategory.getBrand() != null)
                    brands = subCategory.getBrand();
            }
        }
        initView();
    }

    /**
     * Clears product so that the next screens work at brand level. Only entry points 2, 3, 11 and
     * 27 continue, and any other value only records the click.
     */
    public void addDeviceBySerialOrIMEl(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        product = null;
        if ((entryPoint == 2
                || entryPoint == 3
                || entryPoint == 11
                || entryPoint == 27
        )) {
            openAddDeviceDetails();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The transition is applied after super.onBackPressed so that it overrides the default
        // exit animation.
        applyBackTransition();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so later presenter results do not
        // reach this activity.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    void closeScreen() {
        // The keyboard is hidden first, then the normal back handling runs, including the exit
        // animation.
        hideKeyboard();
        onBackPressed();
    }

    private boolean isEnrollmentFlow() {
        // Both conditions are needed: entry point 27 without a plan detail loads and routes like
        // the normal flow.
        return enrollmentPlanDetail != null && entryPoint == 27;
    }

    @SuppressWarnings("all")

    @Override
    public void showWarrantyDetails(WarrantyCheckDetails warrantyCheckDetails, boolean underWarranty) {
        // The details are always stored for openAddDeviceDetails and collectAllowedValues. The
        // header changes only for entry points 2 and 3 with a brand-wide check: the title shows
        // the valid unique-ID text, and the content row is visible only when the device is not
        // under warranty.
        this.warrantyCheckDetails = warrantyCheckDetails;
        if (entryPoint == 2
                || entryPoint == 3) {
            if (warrantyCheckDetails != null) {
                if (warrantyCheckDetails.isValidForEntireBrand()) {
                    String uniqueIdText = WarrantyCheckDetails.getValidUniqueIdString(warrantyCheckDetails.getAllowedValues(),
                            subCategory.getProductSubCategoryId(), context);
                    binding.titleText.setText(String.format(getString(R.string.add_device_with_unique_id),
                            uniqueIdText));
                    binding.contentLayout.setVisibility(underWarranty ? View.GONE : View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void showProductDetails(QuanoLio mQuanoLio) {
        // With a null record, a fallback is built from the current subcategory, product and brand.
        // The record is then tracked and the raise-request screen opens, which finishes this one.
        if (mQuanoLio ==  null)
        {
            mQuanoLio = new QuanoLio();
            mQuanoLio.setProductSubCategory(subCategory);
            mQuanoLio.setProduct(product);
            mQuanoLio.setBrand(brand);
        }
        presenter.trackProductAdded(this,mQuanoLio,entryPoint,source);
        openRaiseRequest(mQuanoLio);
    }

    @Override
    public void showProducts(ArrayList<Product> products) {
        // Assigns the static field, so every instance of this activity sees the new list.
        this.productList = products;
    }

    @Override
    public void showProductChoices(ArrayList<Product> list) {
        // Sorts the passed list in place by product name, for example B, A becomes rows A, B
        // followed by the fixed action. Whether the rows or the empty message appear depends on
        // the static productList.
        brandSelection = false;
        if (productList != null && productList.size() > 0) {
            Collections.sort(list, Comparator.comparing(Product::getProductName));
            ArrayList<ItemEncapsulator> modelList =
                    new ArrayList<>(AppUtils.toItemList(R.layout.item_model_row, list));
            addFixedActionItem(modelList);
            setupAdapter(modelList);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.GONE);
        } else showEmptyMessage();
    }

    @Override
    public void showError(String error) {
        showLoadingDialog("", false);
    }

    @Override
    public void showBrands(ArrayList<Brand> brands) {
        // Replaces the list that the search filter and showBrandChoices read.
        this.brands = brands;
    }

    @SuppressWarnings("all")
    @Override
    public void showBrandChoices(ArrayList<Brand> list) {
        // Sorts the passed list in place by brand name. Whether the rows or the empty message
        // appear depends on the brands field, not on the argument.
        if (brands != null && brands.size() > 0) {
            Collections.sort(list, Comparator.comparing(Brand::getBrandName));
            ArrayList<ItemEncapsulator> brandList =
                    new ArrayList<>(AppUtils.toItemList(R.layout.item_brand_row, list));
            addFixedActionItem(brandList);
            setupAdapter(brandList);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(adapter);
        } else showEmptyMessage();
    }

    @Override
    public void showToastMessage(String message, boolean error) {
        alrelioToast(message, Toast.LENGTH_SHORT, error);
    }

    @SuppressWarnings("all")
    @Override
    public void showProgress() {
        // Shows actionsLayout while loading. hideProgress hides it again and also dismisses the
        // loading dialog.
        binding.actionsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        binding.actionsLayout.setVisibility(View.GONE);
        dismissLoadingDialog();
    }

    @Override
    public void initView() {
        // The search listener must be attached before loading starts. contentLayout stays hidden
        // until showWarrantyDetails decides to show it.
        configureToolbar();
        setupSearchListener();

        binding.searchInput.setHint(getString(R.string.hint_search_here));
        binding.contentLayout.setVisibility(View.GONE);
        // Chooses one of four presenter loads: eligible brands or products for the plan in the
        // enrollment flow, or all brands or products otherwise.
        if (isEnrollmentFlow()) {
            if (brandSelection) {
                presenter.loadEligibleBrands(subCategory.getProductSubCategoryId(),
                        alrelioPref.getConsumerID(),
                        enrollmentPlanDetail.getPlanID());
            } else if (brand != null) {
                presenter.loadEligibleProducts(subCategory.getProductSubCategoryId(),
                        brand.getBrandID(),
                        alrelioPref.getConsumerID(),
                        enrollmentPlanDetail.getPlanID());
            }
        } else {
            if (brandSelection) {
                presenter.loadBrands(subCategory);
            } else if (brand != null) {
                presenter.loadProducts(brand.getBrandID(),
                        subCategory.getProductSubCategoryId());
            }

        }

        AppUtils2.makeEditTextFocusable(binding.searchInput, binding.footerLayout);

        // Tapping the title starts the add-by-serial-or-IMEI path, and tapping the icon closes the
        // screen.
        binding.titleText.setOnClickListener(view -> onAddDeviceClicked(view));
        binding.icon.setOnClickListener(view -> onCloseClicked(view));

    }

    private void onAddDeviceClicked(View view) {
        addDeviceBySerialOrIMEl(view);
    }

    private void onCloseClicked(View view) {
        closeScreen();
    }

    /**
     * On every text change, the whole current text and the unfiltered source list go to the
     * presenter: brands during brand selection, otherwise the static productList.
     */
    private void setupSearchListener() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (brandSelection) {
                    presenter.filterBrands(binding.searchInput.getText().toString(), brands);
                } else presenter.filterProducts(binding.searchInput.getText().toString(), productList);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @NonNull
    @Override
    public ViewDataBinding getView(@NonNull ViewGroup parent, int type) {
        switch (type) {
            case R.layout.item_brand_row:
                return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_brand_row, parent, false);

            case R.layout.item_model_row:
                return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_model_row, parent, false);

            case R.layout.item_fixed_action:
                return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_fixed_action, parent, false);

            default:
                throw TypeNotSupportedException.create("Type not supported");

        }

    }

    @SuppressWarnings("all")
    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding inflatedView, int type) {
        // Must stay in step with getView, because each case casts the inflated binding to the
        // class generated for the same layout. Brand rows also receive the Glide RequestManager.
        switch (type) {
            case R.layout.item_brand_row:
                return new BrandViewHolder((BrandItemBinding) inflatedView, requestManager);
            case R.layout.item_model_row:
                return new ProductViewHolder((HeaderBinding2) inflatedView);
            case R.layout.item_fixed_action:
                return new DefaultViewHolder((ImageTextBinding) inflatedView);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }
}
