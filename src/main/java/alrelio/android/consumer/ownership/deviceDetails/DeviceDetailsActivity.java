/*
 * Shows one product's details screen. It reads the product and its options from a secured launch
 * intent, fills a header with image, brand, name and state, and builds a tabbed pager of services,
 * bills and device-info pages. When online, it asks the presenter for product details or plans.
 * The plan callbacks keep plan groups, pending plans and enrolled plans in fields, and then
 * rebuild a plans tab at the end of the pager. Bus subscriptions replace the shared product object
 * when it is updated elsewhere, and back navigation picks its target from the listener id, config
 * flags and the screen tag.
 */
package alrelio.android.consumer.ownership.deviceDetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import on.FragmentListAdapter;
import app.map.BaseBindingActivity;
import app.fendavik.FendaVikFragment;
import app.binding.DeviceDetailsActivityBinding;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import config.AppConfig;
import app.insurance.InsurancePlansView;
import app.insurance.PlanListener;
import app.quanolio.DeviceInfoFragment;
import app.di2.ActivityComponent;

import java.util.ArrayList;

import javax.inject.Inject;

import logging.Logger;

import oneplus.consumer.android.R;

import app.insurance.ui.PlanTabFragment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.services.ServicesFragment;

import app.common.AppUtils2;
import app.common.DisposableManager;
import app.common.PlanUtilsKt;

public class DeviceDetailsActivity extends BaseBindingActivity<DeviceDetailsActivityBinding> implements InsurancePlansView, PlanListener, DeviceInfoFragment.ProductProvider {

    /**
     * Created in initView and null before it; isProductOwnedByDevice and the edit sheet read it,
     * so both need initView to have run.
     */
    private ReadDeviceUtils deviceUtils;
    /**
     * Set by the two update-bus handlers and cleared in onResume, so each batch of updates
     * restyles the tabs once on the next resume.
     */
    private boolean productUpdated = false;
    /**
     * Holds only purchasable groups and is replaced only when a non-empty list arrives; otherwise
     * the earlier value stays.
     */
    private ArrayList<PlanGroup> planGroups;
    /**
     * Merged with pendingPlanDetails in refreshPlanTabs, and checked for an active plan before the
     * delete row may show.
     */
    private ArrayList<EnrollmentPlanDetail> enrollmentPlans;
    private QuanoLio quanoLio;
    /**
     * From the "listener" extra, and 0 when that extra is absent; the values 26 and 27 send back
     * navigation to MyDevicesActivity.
     */
    private int listenerId;
    private boolean editMode = false;
    private FragmentListAdapter pagerAdapter;
    /**
     * A case-insensitive "My Devices" or "Home" gives plain back navigation; any other value, or
     * null, reopens Home on its My Devices item.
     */
    private String screenTag;
    /**
     * Plans that refreshPlanTabs adds to enrollmentPlans; set only from a non-empty list.
     */
    private ArrayList<EnrollmentPlanDetail> pendingPlanDetails;
    /**
     * Passed on to MyDevicesActivity when back navigation goes there.
     */
    private EnrollmentPlanDetail selectedPlanDetail;

    @Inject
    DeviceDetailsPresenter presenter;

    @Inject
    RequestManager requestManager;

    @Override
    public void showPlanGroups(ArrayList<PlanGroup> planGroups) {
        // A null or empty list keeps the previous groups; either way, plans are requested next.
        if (planGroups != null && planGroups.size() > 0)
            this.planGroups = (ArrayList<PlanGroup>) PlanUtilsKt.filterPurchasableGroups(planGroups);
        loadPlans();
    }

    private void fetchDeviceDetails() {
        // Product details are requested only for a saved product (ID not 0) that is this very
        // device, and only under one of three config flags. Any other case goes straight to the
        // plans request. Example: a product with ID 0 on this device still skips the details call.
        if (quanoLio.getQuanoLioID() != 0 && isProductOwnedByDevice() && (AppConfig.isCompactLayout || AppConfig.isLegacyFlow || AppConfig.isPlanPurchaseEnabled)) {
            presenter.fetchProductDetails(alrelioPref.getConsumerID(), quanoLio, deviceUtils);
        } else {
            loadPlans();
        }
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Unwraps before any extra is read, matching wrapIntentForSecurity in the factories below;
        // the extra keys must stay equal to those the factories write.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            quanoLio = intent.getParcelableExtra("QuanoLio");
            screenTag = intent.getStringExtra("screenTag");
            editMode = intent.getBooleanExtra("IsEditMode", false);
            listenerId = intent.getIntExtra("listener", 0);
            selectedPlanDetail = intent.getParcelableExtra("enrollment_plan_detail");
        }
        // Without a product, initView never runs, so the views, the pager and deviceUtils stay
        // unset. The activity finishes.
        if (quanoLio == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            finish();
            return;
        }
        initView();
    }

    private boolean isProductOwnedByDevice() {
        // Both values come from deviceUtils, so this method needs initView to have created it.
        String deviceIMEI = deviceUtils.getIMEINumber();
        String deviceSerialNo = deviceUtils.getDeviceSerial(alrelioPref);
        // Since && binds tighter than ||, the result is true when the unique ID equals the IMEI or
        // the downloaded key equals the serial. Each test ignores case and needs both sides
        // non-empty. Example: with an empty IMEI, a serial match still returns true.
        return !TextUtils.isEmpty(quanoLio.getProductUniqueID()) && !TextUtils.isEmpty(deviceIMEI) &&
                quanoLio.getProductUniqueID().equalsIgnoreCase(deviceIMEI) ||
                (!TextUtils.isEmpty(quanoLio.getDownloadedDeviceUniqueKey()) && !TextUtils.isEmpty(deviceSerialNo) &&
                        quanoLio.getDownloadedDeviceUniqueKey().equalsIgnoreCase(deviceSerialNo));
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device_screen;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void setLoadingVisible(boolean isLoading) {
        editMode = isLoading;
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    public void showNoPlans() {
        // runOnUiThread keeps the tracking and back navigation on the main thread, whichever
        // thread calls this.
        runOnUiThread(this::finishAfterDelete);
    }

    private void finishAfterDelete() {
        // Reads subcategory, brand and name from the product, so quanoLio must still be set when
        // this runs.
        presenter.trackDeletion(quanoLio.getProductSubcategoryName(), quanoLio.getBrandName(), quanoLio.getQuanoLioName());
        onBackPressed();
    }

    private void configureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for each tab position; with no adapter yet, the tab stays
        // untitled.
        if (pagerAdapter != null) {
            tab.setText(pagerAdapter.getPageTitle(position));
        }
    }

    private void onDeviceUpdatedWithProductId(Object receivedObj) {
        Logger.debug("Update Bus Called Device Detail Activity");
        // Payloads that are not QuanoLio are ignored; the flag defers the tab restyle to the next
        // onResume.
        if (receivedObj instanceof QuanoLio) {
            Logger.debug("Came here : " + new Gson().toJson(receivedObj));
            quanoLio = (QuanoLio) receivedObj;
            productUpdated = true;
        }
    }

    private void onDeviceUpdatedWithDetails(Object receivedObj) {
        Logger.debug("Update Bus Called From Fragment");
        // Same handling as the handler above, for updates sent from a fragment.
        if (receivedObj instanceof QuanoLio) {
            quanoLio = (QuanoLio) receivedObj;
            productUpdated = true;
        }
    }

    private void onProductVerified(Object receivedObj) {
        // Replaces the product without setting productUpdated, so no restyle follows.
        if (receivedObj instanceof QuanoLio) {
            quanoLio = (QuanoLio) receivedObj;
        }
    }

    private void onAppOnline(Object receivedObj) {
        // This subscription exists only between onResume and onPause. When the check on
        // previousState passes, a saved product is refreshed by ID with the state set to
        // REFRESHING, details or plans are fetched again, and ONLINE is stored for the next check.
        if (AppState.shouldRefreshOnAppOnline(previousState)) {
            Logger.info("App Online. Refreshing device details");
            if (quanoLio.getQuanoLioID() != 0) {
                AppState.setAppState(AppState.REFRESHING);
                presenter.refreshProduct(quanoLio.getQuanoLioID());
            }
            fetchDeviceDetails();
            previousState = AppState.ONLINE;
        }
    }

    private void applyTabLayoutStyle() {
        AppUtils2.applyTabTypeface(context, binding.tabLayout);
        // The margin is 5 in compact layout and 30 otherwise, the same values initView uses.
        AppUtils2.setTabLayoutMargins(binding.tabLayout, AppConfig.isCompactLayout ? 5 : 30);
    }


    private void updateNameAndDeleteVisibility() {
        // A product that is this device cannot be deleted here, and its name is the tag name if
        // set, else the formatted this-device string with the product name.
        if (isProductOwnedByDevice()) {
            binding.deleteLayout.setVisibility(View.GONE);
            String defaultName = quanoLio.getTagName();
            if (TextUtils.isEmpty(defaultName)) {
                binding.nameText.setText(String.format(getString(R.string.this_device), quanoLio.getQuanoLioName()));
            } else {
                binding.nameText.setText(defaultName);
            }
        } else {
            binding.nameText.setText(quanoLio.getQuanoLioName());
            // For another device, delete shows only with no service request (ID 0), a deletable
            // product and no active enrolled plan.
            binding.deleteLayout.setVisibility(quanoLio.getConsumerServiceRequestID() == 0 && quanoLio.isDeletable() &&
                    !PlanUtilsKt.hasActiveStatus(enrollmentPlans) ? View.VISIBLE : View.GONE);
        }
    }

    private void populateDeviceViews() {
        // Compact layout offers the edit sheet, and other layouts offer direct delete; exactly one
        // of the two buttons shows.
        binding.editButton.setVisibility(AppConfig.isCompactLayout ? View.VISIBLE : View.GONE);
        binding.deleteButton.setVisibility(AppConfig.isCompactLayout ? View.GONE : View.VISIBLE);
        // Delete row, brand and state are hidden first, so each shows only when its data below
        // exists.
        binding.deleteLayout.setVisibility(View.GONE);
        binding.brandText.setVisibility(View.GONE);
        binding.stateText.setVisibility(View.GONE);
        // CENTER_INSIDE fits the placeholder; the listener switches to FIT_CENTER once the real
        // image is ready.
        binding.productImage.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        String displayPicUrl = quanoLio.getQuanoLioImageUrl();
        // With an empty URL, no load starts and the layout's own image stays.
        if (!TextUtils.isEmpty(displayPicUrl)) {
            requestManager
                    .load(displayPicUrl)
                    .placeholder(R.drawable.loading_animation)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            binding.productImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            // Returning false lets Glide still set the drawable into the view.
                            return false;
                        }
                    })
                    .into(binding.productImage);
        }

        if (quanoLio.getBrand() != null && quanoLio.getBrand().getBrandName() != null) {
            binding.brandText.setVisibility(View.VISIBLE);
            binding.brandText.setText(quanoLio.getBrand().getBrandName());
        }
        // With a trackable open request, the state view shows whatever text the layout gives it;
        // otherwise it shows the device state name after a bullet, or is hidden when there is
        // none.
        if (quanoLio.isShowTrackRequest() && quanoLio.getConsumerServiceRequestID() > 0) {
            binding.stateText.setVisibility(View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(quanoLio.getDeviceStateName())) {
                binding.stateText.setVisibility(View.VISIBLE);
                binding.stateText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
                binding.stateText.setText(String.format("\u2022 %s", quanoLio.getDeviceStateName()));
            } else {
                binding.stateText.setVisibility(View.GONE);
            }
        }
    }

    private void setupViewPager() {
        // Page order is services (unless hidden by config), then bills when brand, product and a
        // non-zero ID exist, then device info. refreshPlanTabs later adds the plans page last.
        pagerAdapter = new FragmentListAdapter(this);
        if (!AppConfig.isHideServicesTab) {
            pagerAdapter.addFragment(ServicesFragment.newInstance(), getString(R.string.services_tab));
        }
        if (quanoLio.getBrand() != null && quanoLio.getProduct() != null && quanoLio.getQuanoLioID() != 0) {
            pagerAdapter.addFragment(FendaVikFragment.newInstance(), getString(R.string.bills_tab));
        }
        DeviceInfoFragment fragment = DeviceInfoFragment.newInstance(editMode, false, false, true, false);
        // The fragment reads the current product through getQuanoLio, so later replacements of
        // quanoLio reach it.
        fragment.setProductProvider(this);
        pagerAdapter.addFragment(fragment, getString(R.string.device_details_tab));
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onProductSelected(QuanoLio quanoLio) {
        // Replaces the product held here, which getQuanoLio then returns to the device-info page,
        // and restyles the tabs.
        this.quanoLio = quanoLio;
        applyTabLayoutStyle();
    }

    private void refreshPlanTabs() {
        // The pending plans join the enrolled ones once, and a reload's plans tab takes the place
        // of the earlier one at the end.
        if (pendingPlanDetails != null && pendingPlanDetails.size() > 0) {
            // Example: enrolled [A, B] and pending [B, C] become [A] after removeAll and [A, B, C]
            // after addAll, so B is not listed twice.
            if (enrollmentPlans == null) {
                enrollmentPlans = new ArrayList<>();
            }
            enrollmentPlans.removeAll(pendingPlanDetails);
            enrollmentPlans.addAll(pendingPlanDetails);
        }
        // Runs whether or not a new tab follows, so with no groups and no enrolled plans the plans
        // tab disappears.
        pagerAdapter.removeFragments(PlanTabFragment.class);

        if (planGroups != null && planGroups.size() > 0) {
            pagerAdapter.addFragment(pagerAdapter.getItemCount(), PlanTabFragment.newInstance(planGroups, enrollmentPlans, "MyDevices", "Buy a Plan"), getString(R.string.plans_tab));
            pagerAdapter.notifyDataSetChanged();
        } else if (enrollmentPlans != null && enrollmentPlans.size() > 0) {
            // Same tab as above, here with planGroups possibly null.
            pagerAdapter.addFragment(pagerAdapter.getItemCount(), PlanTabFragment.newInstance(planGroups, enrollmentPlans, "MyDevices", "Buy a Plan"), getString(R.string.plans_tab));
            pagerAdapter.notifyDataSetChanged();
        }
        // Runs after the merge because delete visibility depends on whether any plan is active.
        updateNameAndDeleteVisibility();
        if (editMode) {
            // In edit mode the pager jumps to the page the adapter reports as primary.
            binding.viewPager.setCurrentItem(pagerAdapter.indexOfPrimaryFragment());
        }
    }

    public static Intent createIntentWithScreenTag(Context context, QuanoLio quanoLio, String screenTag, String source) {
        // Edit mode is always false on this route.
        Intent intent = createBaseIntent(context, quanoLio, false, source);
        intent.putExtra("screenTag", screenTag);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent createIntentWithPlanType(Context context, QuanoLio quanoLio, String screenTag, String planType, boolean isMulti, String source) {
        Intent intent = createIntentWithScreenTag(context, quanoLio, screenTag, source);
        intent.putExtra("planType", planType);
        intent.putExtra("isMultiple", isMulti);
        // Adds plan type and multiple flag on top of the screen-tag intent.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent createBaseIntent(Context context, QuanoLio quanoLio, boolean editMode, String source) {
        Intent intent = new Intent(context, DeviceDetailsActivity.class);
        // The keys written here are the ones readIntentExtras reads back.
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("IsEditMode", editMode);
        intent.putExtra("flow", source);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent createEnrollmentIntent(Context context, QuanoLio quanoLio, boolean editMode, String source, int listener, EnrollmentPlanDetail enrollmentPlanDetail) {
        // The base intent is built with edit mode false, and the later IsEditMode put replaces it
        // with the given value.
        Intent intent = createBaseIntent(context, quanoLio, false, source);
        intent.putExtra("listener", listener);
        intent.putExtra("IsEditMode", editMode);
        intent.putExtra("enrollment_plan_detail", enrollmentPlanDetail);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        // Three routes: MyDevices for listener 26 or 27 in the My Devices flow, a fresh Home task
        // when returnToHome is set, or else the screen-tag choice.
        if (AppConfig.isMyDevicesFlow
                && (listenerId == 26 ||
                listenerId == 27)) {
            Intent intent = MyDevicesActivity.newIntentWithPlanDetail(
                    context,
                    "",
                    28,
                    "fetch_added_device",
                    flow,
                    selectedPlanDetail
            );
            // CLEAR_TOP reuses an existing MyDevicesActivity instance, dropping the activities
            // above it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.fadein, R.anim.exit_to_right);
            // Returning here skips the shared transition at the end, since this route sets its
            // own.
            return;
        } else if (AppConfig.returnToHome) {
            Intent intent = new Intent(this, HomeActivity.class);
            // Starts Home as a new task and clears the old one, this activity included.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            if (screenTag != null && (screenTag.equalsIgnoreCase("My Devices") || screenTag.equalsIgnoreCase("Home"))) {
                super.onBackPressed();
            } else {
                openHomeMyDevices();
            }
        }
        overridePendingTransition(R.anim.fadein, R.anim.exit_to_right);
    }

    public void openHomeMyDevices() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Bundle bundle = new Bundle();
        // fragId selects the My Devices navigation item when Home opens.
        bundle.putInt("fragId", R.id.navMyDevices);
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.stay);
    }


    public void editDeviceDetails(View view) {
        // Tracked against this screen's name and flow before the sheet opens.
        sessionManager.track(view, getScreenName(), flow);
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_device_details, null, false);
        RelativeLayout deleteRl = bottomSheetView.findViewById(R.id.rlDeleteDevice);
        deleteRl.setOnClickListener(this::onDeleteDeviceClicked);
        // Hides delete only on an IMEI match; unlike isProductOwnedByDevice, a serial match leaves
        // delete visible.
        if (quanoLio != null && !TextUtils.isEmpty(quanoLio.getProductUniqueID()) &&
                quanoLio.getProductUniqueID().equalsIgnoreCase(deviceUtils.getIMEINumber())) {
            deleteRl.setVisibility(View.GONE);
        }
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read, and the views built through initView, before the bus subscriptions and
        // the presenter attach.
        readIntentExtras();
        DisposableManager.subscribe("deviceUpdatedWithQuanoLioID", this, this::onDeviceUpdatedWithProductId);
        DisposableManager.subscribe("deviceUpdatedWithDetails", this, this::onDeviceUpdatedWithDetails);
        DisposableManager.subscribe("productVerified", this, this::onProductVerified);
        attachPresenter(presenter);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // Detaches the view before the base teardown; the presenter may be null if injection
            // never ran.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the subscription in onResume, so online events are handled only while this
        // screen is in front.
        DisposableManager.disposeKeyed("appOnline", this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (productUpdated) {
            productUpdated = false;
            applyTabLayoutStyle();
        }
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
    }

    @Override
    public void showAvailablePlans(ArrayList<EnrollmentPlanDetail> availablePlans) {
        if (availablePlans != null && availablePlans.size() > 0) {
            // A null or empty list keeps the previous pending plans; either way the enrolled plans
            // are requested next.
            pendingPlanDetails = new ArrayList<>();
            pendingPlanDetails = availablePlans;
        }
        fetchEnrollmentPlans();
    }

    @Override
    public void showEnrolledPlans(ArrayList<EnrollmentPlanDetail> enrolledPlans) {
        if (enrolledPlans != null && enrolledPlans.size() > 0) {
            // A null or empty list keeps the previous enrolled plans; then the plans tab is
            // rebuilt and the tabs restyled.
            enrollmentPlans = new ArrayList<>();
            enrollmentPlans = enrolledPlans;
        }
        refreshPlanTabs();
        applyTabLayoutStyle();
    }

    @Override
    public void showProductPlans(QuanoLio product) {
        // Only replaces the product; no view is refreshed here.
        quanoLio = product;
    }

    public void showDeleteBottomSheet(View view) {
        // Closes the edit sheet first, if it is open. Yes runs deleteProduct, and the text size is
        // 18 in compact layout and 24 otherwise.
        bottomSheetDialog.dismiss();
        String msgDelete = getString(R.string.sure_want_to_delete);
        String yesText = getString(R.string.yes);
        String noText = getString(R.string.no);
        AppUtils2.showBottomSheetWithTextSize(this, "", "", msgDelete, yesText, noText,
                true,
                this::deleteProduct, null, null, false,
                AppConfig.isCompactLayout ? 18.0F : 24.0F);
    }


    private void loadPlans() {
        fetchEnrollmentPlans();
    }

    private void fetchEnrollmentPlans() {
        // Uses the stored consumer ID and the current product; the results come back through the
        // plan callbacks above.
        presenter.fetchPlans(alrelioPref.getConsumerID(), quanoLio);
    }

    private void handleDeleteClick(View view) {
        showDeleteBottomSheet(view);
    }

    private void onDeleteDeviceClicked(View view) {
        // Delete goes through runNetworkDependentTask, with null as the second argument.
        runNetworkDependentTask(() -> handleDeleteClick(view), null);
    }

    private void onBackButtonClicked(View view) {
        goBack();
    }


    private void deleteProduct() {
        presenter.deleteProduct(quanoLio);
    }

    public boolean isEditMode() {
        return editMode;
    }

    @Override
    public QuanoLio getQuanoLio() {
        return quanoLio;
    }

    @Override
    public void initView() {
        // Order matters: deviceUtils is created before fetchDeviceDetails reads it, and
        // setupViewPager sets the adapter before the mediator attaches.
        getToolbar().setVisibility(View.GONE);
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.white), this);
        deviceUtils = ReadDeviceUtils.getInstance(this, alrelioPref);
        populateDeviceViews();
        setupViewPager();
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, this::configureTab);
        tabLayoutMediator.attach();
        AppUtils2.applyTabTypeface(context, binding.tabLayout);
        AppUtils2.setTabLayoutMargins(binding.tabLayout, AppConfig.isCompactLayout ? 5 : 30);
        // Offline, no request is sent here; onAppOnline sends it once the app is back online.
        if (AppState.isAppOnline()) {
            fetchDeviceDetails();
        }
        binding.editButton.setOnClickListener(this::editDeviceDetails);
        binding.deleteButton.setOnClickListener(this::showDeleteBottomSheet);
        binding.backButton.setOnClickListener(this::onBackButtonClicked);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        // Fills the presenter and requestManager fields marked for injection.
        activityComponent.injectDeviceDetailsActivity(this);
    }
}
