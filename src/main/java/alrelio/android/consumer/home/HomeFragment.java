/*
 * Builds and updates the home screen: a banner carousel, a grid of action tiles and a horizontal
 * list of service requests or plans under review. initView sends the presenter's fetch requests
 * and at once draws the banners and plans cached in ConfigStore. The presenter's results then
 * arrive on the PlansView methods, which redraw one section each, and showHomeContent turns
 * eligible plans into flags that decide which banners show. Plan activation, buying, diagnosis and
 * trade-in first send a device without a unique ID to a serial/IMEI screen; the listener code in
 * that screen's result, read by handleActivityResult, picks the fetch and follow-up step that run
 * next. The banners list, upgradeDetails and the trade-in fields carry state between these
 * callbacks, and the carousel's auto-scroll task is cancelled in onPause and reposted in onResume.
 */
package alrelio.android.consumer.home;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.location.Address;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.location.LocationRequest;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;
import app.address2.AddressPresenter;
import analytics.AnalyticsHelper;
import app.map2.MapBaseFragment;
import storage.ConfigStore;
import config.AppConfig;
import androidx.activity.result.contract.ActivityResultContracts;
import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;
import app.binding.HomeLayoutBinding;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import on.PageIndicatorAdapter;
import app.di2.ActivityComponent;
import com.google.gson.Gson;
import location.picker.LocationController;
import location.picker.PlaceSuggestion;
import logging.Logger;
import homemodule.HomeModule;
import oneplus.consumer.android.R;
import app.home.InstructionViewHolder;
import app.home.ListUtils;
import app.home.PlansView;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.AppConfigHelper;
import app.common.ConsumerRequestParams;
import app.common.DeepLinkHandler;
import app.common.DiagnosisUtilsKt2;
import app.documents.ButtonClickHandler;
import app.common.DisposableManager;
import app.common.FeatureFlagsKt;
import app.common.HomeActions;
import app.common.PermissionUtils2;
import app.common.PlanUtilsKt;
import app.common.TradeInHelper;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.AvailableOption;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.Disclaimer;
import alrelio.android.consumer.data.models.Instruction;
import alrelio.android.consumer.data.models.SoldPlanUnderReview;
import alrelio.android.consumer.data.models.UpgradeDetails;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInHomeRetailActivity;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.android.consumer.insurance.models.BottomSheetText;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.insurance.jalnoTix.ActivationIntroActivity;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.android.consumer.upgrade.deviceCondition.DeviceConditionActivity;
import alrelio.android.consumer.user.profile.AboutUsActivity;
import alrelio.android.consumer.user.profile.general.EditProfileActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.WordUtils;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;

/**
 * Serves as the view for HomePresenter through PlansView and as the swipe-to-refresh listener. It
 * also receives plan activation results, diagnosis completion and location lookups, and is the
 * banner click target handed to BannerPagerAdapter. Presenter results arrive on the overridden
 * show methods, and the private helpers build the banners, tiles and intents those methods need.
 */
public class HomeFragment
        extends
        MapBaseFragment<HomeLayoutBinding>
        implements
        PlansView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
        ActionSheetListener,
        PlanResultListener,
        OnCompletionCallback,
        LocationController.Listener {
    /**
     * Created lazily by setupLocationProvider from the country's location mode.
     * requestLocationUpdates relies on it, and onLocationFound uses it to format the first
     * address.
     */
    protected LocationController tradeInPresenter;
    /**
     * Injected image loader, shared by the banner pager adapter and the click router for the lower
     * list.
     */
    @Inject
    com.bumptech.glide.RequestManager imageLoader;
    /**
     * Injected through the component built in initialiseDaggerDependencies. Its results come back
     * through the PlansView methods below, and onDestroy detaches it.
     */
    @Inject
    HomePresenter presenter;
    /**
     * Holds the action tiles. showUpgradePlans replaces its items, and the trade-in, protect and
     * upgrade tiles are then appended with addItem.
     */
    @Inject
    ActionListAdapter homeAdapter;
    /**
     * Registered in a field initialiser because AndroidX requires result launchers to be
     * registered before the fragment is created. It drives the serial/IMEI screen, and initView
     * sends its results to handleActivityResult.
     */
    private final CommonActivityResult<Intent, ActivityResult> tradeInLauncher =
            CommonActivityResult.registerActivityForResult(this);
    /**
     * Handed out through getActivityResultLauncher for IntentSender requests; this fragment
     * registers no result handling on it.
     */
    private CommonActivityResult<IntentSenderRequest, ActivityResult> intentSenderLauncher =
            CommonActivityResult.registerForActivityResult(this, new ActivityResultContracts.StartIntentSenderForResult());
    /**
     * Set in onViewCreated before initView runs, because initView passes it to the eligible-plan
     * fetch and uses it to save device information.
     */
    ReadDeviceUtils deviceUtils;
    /**
     * Shared by the track-request list and the plans-under-review list. Whichever list was drawn
     * last sets the click listener, and so decides how a clicked item is cast.
     */
    private HomeViewHolderFactory clickRouter;
    /**
     * Created only for the branded flavor or group three and null otherwise, which is why
     * updateBannerIndicator checks it before use.
     */
    private PageIndicatorAdapter bannerIndicatorAdapter;
    /**
     * Created once in showBanners and kept together with autoScrollTask, so onPause and onResume
     * can cancel and repost the same task.
     */
    private Handler handler;
    private Runnable autoScrollTask;
    /**
     * Set in initView when the launching intent carries data or the benefit_type extra;
     * hasPendingPlan reads it.
     */
    private boolean hasDeepLink;
    /**
     * Null until the presenter calls showUpgradeDetails. getUpgradeOption reads it without a null
     * check, so the upgrade tile and dialog exist only after that call.
     */
    private UpgradeDetails upgradeDetails;
    /**
     * Replaced by each activation that startJalnoTix starts, with this fragment as its result
     * listener.
     */
    private JalnoTixPresenter jalnoTixPresenter;
    /**
     * The fused client and location request stay null unless the country location mode is 1, in
     * which case requestLocationUpdates passes a null client to the controller.
     */
    private FusedLocationProviderClient fusedLocationClient;
    private LocationRequest locationRequest;
    /**
     * Banners currently shown. showHomeContent starts a new list, filterBanners appends to it, and
     * showLoading inserts or removes the default-device banner in place. It is null before the
     * first showHomeContent, and showLoading skips its work then.
     */
    private ArrayList<Banner> banners;
    /**
     * Scroll position of the lower horizontal list. It is saved before the list's adapter and
     * layout manager are replaced and restored onto the new ones, so a redraw keeps the user's
     * place.
     */
    private Parcelable recyclerState;
    private AddressPresenter geocoderHelper;
    /**
     * Trade-in state carried from the presenter callbacks to handleTradeInFailure: a response held
     * while the location is resolved, an error message, and whether that message shows as a toast
     * or as a dialog.
     */
    TradeInDetailResponse tradeInResponse;
    String tradeInErrorMessage = "";
    boolean showErrorToast = false;

    /**
     * When the product has no unique ID, opens the serial/IMEI screen with listener 25, and an OK
     * result with that listener makes handleActivityResult fetch the trade-in request. With an ID
     * present, the fetch starts at once, for the current default device rather than for the
     * argument.
     */
    private void startTradeIn(QuanoLio product) {
        if (TextUtils.isEmpty(product.getProductUniqueID())) {
            ActivityResult result = ConsumerRequestParams.openSerialImeiActivity(
                    activity,
                    product,
                    25,
                    "Trade In Tile",
                    tradeInLauncher);
            // The returned result takes the same route as a launcher callback;
            // handleActivityResult ignores null results, non-OK results and results without data.
            handleActivityResult(result);
        } else {
            presenter.fetchTradeInRequest(AlrelioApp.getDefaultDeviceProduct());
        }
    }

    /**
     * Dismisses the plan sheet first, then starts activation with an activation code and tags the
     * origin as the bottom drawer.
     */
    private void onBottomDrawerActivateClicked(PlanGroup planGroup, View v) {
        bottomSheetDialog.dismiss();
        startJalnoTix(true, "Bottom Drawer", planGroup);
    }

    private void onProductAddedNextClicked(QuanoLio product, View v) {
        bottomSheetDialog.dismiss();
        // Without a unique ID the serial/IMEI screen opens with listener 17, unless the build
        // skips the device check; otherwise eligible plans are fetched again.
        if (TextUtils.isEmpty(product.getProductUniqueID())) {
            showPlansUnavailable();
        } else refreshDeviceStatus(product);
    }

    private void onDisclaimerDoneClicked(Runnable onDonePressed, View v1) {
        bottomSheetDialog.dismiss();
        // The callback is optional; showUpgradeDialog passes one so that the upgrade dialog
        // follows the disclaimer.
        if (onDonePressed != null) onDonePressed.run();
    }

    /**
     * Starts plan activation for the default device. A device without a unique ID goes to the
     * serial/IMEI screen with listener 20; handleActivityResult then refetches eligible plans with
     * code 20, and showHomeContent calls showPlanGroups, which comes back here. Otherwise
     * activation needs at least one group with non-empty flattened plan details, and a
     * JalnoTixPresenter is built only if a device exists or hasTddTestField accepts the groups.
     */
    private void startJalnoTix(
            boolean useActivationCode, String origin, PlanGroup... planGroup) {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product != null && TextUtils.isEmpty(product.getProductUniqueID())) {
            ActivityResult result = ConsumerRequestParams.openSerialImeiActivity(
                    activity, product, 20, origin, tradeInLauncher);
            handleActivityResult(result);
        } else if (planGroup != null
                && planGroup.length != 0
                && !PlanUtilsKt.flattenGroupDetails(planGroup).isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("origin", origin);
            analyticsTracker.logEvent("plan_activation_initiated", bundle);
            if (product != null
                    || PlanUtilsKt.hasTddTestField(ListUtils.asUnmodifiableList(planGroup))) {
                // Without a device, the purchase date passed to the presenter falls back to an
                // empty string.
                jalnoTixPresenter = new JalnoTixPresenter(
                        product,
                        (BaseBindingActivity) getActivity(),
                        new ArrayList<>(Arrays.asList(planGroup)),
                        product != null ? product.getDateOfPurchase() : "",
                        0.0,
                        0,
                        this);
                jalnoTixPresenter.handleActivationChoice(useActivationCode);
            }
        }
    }

    /**
     * CanAddDefaultDevice holds three states: -1 means never asked, so the prompt shows; 0
     * (declined) and 1 (accepted) both refresh the banners through showLoading. Only 1, with
     * phone-state permission granted, saves the device. For example, after Yes is tapped but the
     * permission is denied, the stored value is 1, yet nothing is saved until the permission is
     * granted.
     */
    private void handleDefaultDevicePrompt() {
        if (-1 != alrelioPref.getInt("CanAddDefaultDevice", -1)) {
            showLoading();
            if (1 == alrelioPref.getInt("CanAddDefaultDevice", -1)
                    && PermissionUtils2.hasPermission(
                    getActivity(), Manifest.permission.READ_PHONE_STATE)) {
                checkNetworkAndSaveDevice();
            }
        } else {
            promptAddDevice();
        }
    }

    /**
     * Stores the refusal as 0. showLoading then re-evaluates the banners, and a stored 0 is one of
     * the conditions for adding the add-default-device banner.
     */
    private void declineDefaultDevice() {
        alrelioPref.putInt("CanAddDefaultDevice", 0);
        showLoading();
    }

    /**
     * Stores acceptance as 1 before asking for permission, so a later onResume with the permission
     * granted also saves the device.
     */
    private void acceptDefaultDevice() {
        alrelioPref.putInt("CanAddDefaultDevice", 1);
        requestPhoneStatePermission();
    }

    /**
     * Asks whether to add this phone, naming its model. The No and Yes labels are followed by
     * their actions in the same order: decline, then accept.
     */
    private void promptAddDevice() {
        AppUtils2.showBottomSheetWithActions((BaseBindingActivity) getActivity(),
                getString(R.string.str_add_my_device, deviceUtils.getDeviceModel()),
                "",
                "",
                getString(R.string.no),
                getString(R.string.yes),
                false,
                this::declineDefaultDevice,
                this::acceptDefaultDevice,
                null,
                false);
    }

    /**
     * Sorts activatable groups that have at least one plan. A group whose first plan is
     * complimentary opens its detail sheet straight away; any other such group is appended to
     * activationPlans. The showActivation flag in ConfigStore is cleared after the scan, whether
     * or not anything matched.
     */
    private void processEligiblePlans(List<PlanGroup> eligiblePlans, ArrayList<PlanGroup> activationPlans) {
        for (PlanGroup list : eligiblePlans) {
            if (list.canBeActivated()
                    && list.getPlanObject() != null
                    && list.getPlanObject().size() > 0) {
                PlanDetail planDetail = list.getPlanObject().get(0);
                if (PlanUtilsKt.isComplimentary(planDetail)) {
                    showPlanDetail(list, null);
                    ConfigStore.put("showActivation", Boolean.FALSE);
                } else {
                    activationPlans.add(list);
                }
            }
        }
        ConfigStore.put("showActivation", Boolean.FALSE);
    }

    /**
     * The tile keeps a reference to the passed list; tapping it opens the buy-now dialog for those
     * groups through runNetworkDependentTask.
     */
    private void addProtectDeviceTile(ArrayList<PlanGroup> activationPlans) {
        ActionItem item =
                new ActionItem(
                        R.drawable.ic_protect,
                        getString(R.string.protect_this_device),
                        () -> activatePlanList(activationPlans));
        homeAdapter.addItem(item, true);
    }

    private void activatePlanList(ArrayList<PlanGroup> activationPlans) {
        runNetworkDependentTask(() -> showActivationDialog(activationPlans), null);
    }

    private void showActivationDialog(ArrayList<PlanGroup> activationPlans) {
        PlanUtilsKt.showBuyNowDialog(bottomSheetDialog, activity, activationPlans);
    }

    /**
     * Builds a banner backed by a local drawable name instead of a server image; the fallback list
     * and the default-device banner use it.
     */
    private Banner createBanner(int postID, String localImage, String action) {
        Banner localBanner = new Banner();
        localBanner.setPostId(postID);
        localBanner.setLocalImage(localImage);
        localBanner.setAction(action);
        return localBanner;
    }

    /**
     * Rebuilds the pager adapter on every call. Outside the branded flavor the pager shows a peek
     * of the neighbouring pages: padding narrows the current page, clipping is turned off so
     * neighbours draw inside that padding, three off-screen pages stay laid out, and
     * MarginPageTransformer spaces the pages apart.
     */
    private void setupBannerPager(ArrayList<Banner> arrayList) {
        BannerPagerAdapter<Banner> adapter = new BannerPagerAdapter<>(context,
                arrayList,
                imageLoader);
        adapter.setListener(this);
        binding.bannerPager.setAdapter(adapter);
        if (!AppConfig.BRANDED_FLAVOR) {
            Resources resources = context.getResources();
            binding.bannerPager.setClipToPadding(false);
            binding.bannerPager.setClipChildren(false);
            binding.bannerPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
            binding.bannerPager.setOffscreenPageLimit(3);
            int pagerItemSpace = resources.getDimensionPixelOffset(R.dimen.inter_banner_space);
            int rightOffset = resources.getDimensionPixelOffset(R.dimen.right_banner_offset);
            int leftOffset = resources.getDimensionPixelOffset(R.dimen.left_banner_offset);
            int padding = resources.getDimensionPixelOffset(R.dimen.banner_padding);
            binding.bannerPager.setPageTransformer(new MarginPageTransformer(pagerItemSpace));
            // Each side inset adds the shared padding to that side's offset. With a 16px left
            // offset and 8px padding, the left padding is 24px and the container's bottom margin
            // becomes -8px, which takes back the extra bottom padding.
            binding.bannerPager.setPadding(
                    leftOffset + padding, padding, rightOffset + padding, padding);
            ((LinearLayout.LayoutParams) binding.homeBannerContainer.getLayoutParams()).bottomMargin =
                    -padding;
        }
    }

    /**
     * Sets an empty arguments bundle, so getArguments returns a bundle rather than null.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Shows the upgrade steps in a dialog. It gives up when the fragment is detached or no Upgrade
     * option exists, and it sends a device without an IMEI to the serial/IMEI screen instead. When
     * a disclaimer is given, only the disclaimer sheet shows now; its done button calls back with
     * null, which skips the disclaimer and opens the dialog.
     */
    private void showUpgradeDialog(Disclaimer disclaimer) {
        if (!isAdded()) return;

        if (TextUtils.isEmpty(deviceUtils.getIMEINumber())) {
            showPlansUnavailable();
            return;
        }

        AvailableOption upgradeOption = getUpgradeOption();
        if (upgradeOption == null) return;

        if (disclaimer != null) {
            showDisclaimerSheet(disclaimer, this::showUpgradeDialogWithoutDisclaimer);
        } else {
            Dialog dialog = new Dialog(getContext());
            Window window = dialog.getWindow();
            if (window == null) return;

            WindowManager.LayoutParams wlp = window.getAttributes();
            dialog.setContentView(R.layout.dialog_upgrade_device);
            // Outside the branded flavor, the dialog is pinned to the bottom at full width with
            // its height fitting the content.
            if (!AppConfig.BRANDED_FLAVOR) {
                window.setGravity(Gravity.BOTTOM);
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }

            TextView tvTitle = dialog.findViewById(R.id.tvTitle);
            tvTitle.setText(upgradeDetails.getUpgradeInstructions().getTitle());

            List<Instruction> instructions = upgradeDetails.getUpgradeInstructions().getInstructions();
            // Sorts the instructions in place by number, so the steps list in ascending order. The
            // list belongs to upgradeDetails, so the sorted order stays there too.
            instructions.sort(Comparator.comparing(Instruction::getNumber));

            RecyclerView rvSteps = dialog.findViewById(R.id.rvSteps);
            rvSteps.setAdapter(new SimpleGenericAdapterBuilder<>(
                    getContext(),
                    Instruction.class,
                    InstructionViewHolder.layoutResId,
                    InstructionViewHolder::new
            )
                    .setItems(instructions)
                    .buildRecyclerViewAdapter());
            rvSteps.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));

            Button btnYes = dialog.findViewById(R.id.btnYes);
            // Yes starts the device-condition flow for the chosen option and then closes the
            // dialog; No only closes it.
            btnYes.setOnClickListener(v -> onUpgradeConfirmed(upgradeOption, dialog, v));

            Button btnNo = dialog.findViewById(R.id.btnNo);
            btnNo.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
        }
    }

    private void showUpgradeDialogWithoutDisclaimer() {
        showUpgradeDialog(null);
    }

    /**
     * A sold plan on the option marks the flow as a claim request. Without one, isClaimRequest is
     * false and the SoldPlan entry is null.
     */
    private void onUpgradeConfirmed(AvailableOption upgradeOption, Dialog dialog, View v2) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SoldPlan", upgradeOption.getSoldPlan());
        params.put("isClaimRequest", upgradeOption.getSoldPlan() != null);
        startActivity(DeviceConditionActivity.newIntent(context, params, "Upgrade"));
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        dialog.dismiss();
    }

    /**
     * Returns the first option whose text is exactly "Upgrade", or null when the option list is
     * missing or empty or nothing matches. upgradeDetails must already be set.
     */
    private AvailableOption getUpgradeOption() {
        if (upgradeDetails.getAvailableOptions() == null
                || upgradeDetails.getAvailableOptions().isEmpty()) {
            return null;
        }

        return upgradeDetails.getAvailableOptions().stream()
                .filter(HomeFragment::isUpgradeOption)
                .findFirst().orElse(null);
    }

    private static boolean isUpgradeOption(AvailableOption opt) {
        return opt.getText().equals("Upgrade");
    }

    /**
     * The tile's action reaches showUpgradeDialog through a network check and passes the option's
     * disclaimer, so the disclaimer shows first when there is one.
     */
    private ActionItem createUpgradeTile(String image, String text, Disclaimer disclaimer) {
        return new ActionItem(image, text, () -> onDisclaimerAction(disclaimer));
    }

    private void onDisclaimerAction(Disclaimer disclaimer) {
        runNetworkDependentTask(() -> showDisclaimer(disclaimer), null);
    }

    private void showDisclaimer(Disclaimer disclaimer) {
        showUpgradeDialog(disclaimer);
    }

    /**
     * Fills the shared bottom sheet with the disclaimer. The title falls back to the default
     * disclaimer string when the header is absent, and the description falls back to an empty
     * string when the text is absent. It returns early while detached, because it needs string
     * resources and a context.
     */
    private void showDisclaimerSheet(Disclaimer disclaimer, Runnable onDonePressed) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        View layout = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView tvBottomSheetTitle = layout.findViewById(R.id.tvBottomSheetTitle);
        tvBottomSheetTitle.setText(
                Optional.orElse(disclaimer.getHeaderText(), getString(R.string.disclaimer))
                        .get());
        TextView tvBottomSheetDescription = layout.findViewById(R.id.tvBottomSheetDescription);
        tvBottomSheetDescription.setText(
                Optional.orElse(disclaimer.getText(), "").get());
        Button btnBottomOne = layout.findViewById(R.id.btnDone);
        btnBottomOne.setText(getString(R.string.ok_got_it));
        btnBottomOne.setOnClickListener(v -> onDisclaimerDoneClicked(onDonePressed, v));

        bottomSheetDialog.setContentView(layout);
        if (AppConfig.BRANDED_FLAVOR) {
            Window window = bottomSheetDialog.getWindow();
            if (window != null) {
                // Branded builds fix the sheet at 300dp wide, converted to pixels for the current
                // screen density.
                window.setLayout(ActivityUtilsKt.dpToPx(300.0F, context), ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        bottomSheetDialog.show();
    }

    /**
     * True only when a default device exists and has at least one active plan. The bank flavor
     * uses it to choose between the activate, activated and contact banners.
     */
    private boolean hasProductPlans() {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        return product != null && !ConsumerRequestParams.getActivePlanDetails(product).isEmpty();
    }

    /**
     * Returns a new instance on each call, so showLoading tests membership with
     * AppUtils.containsBanner rather than by reference.
     */
    private Banner createDefaultDeviceBanner() {
        return createBanner(11, "banner_add_default_device", "addDefaultDevice");
    }

    /**
     * Adds the default device through the presenter only while none is stored, so the repeated
     * calls from resume, refresh and online events do nothing once a device exists.
     */
    private void saveDevice(boolean explicit) {
        if (AlrelioApp.getDefaultDeviceProduct() == null) {
            Logger.info("Saving device");
            presenter.addDefaultDevice(this.activity, this, explicit);
        }
    }

    /**
     * Repeats the data requests of initView without rebuilding views. It first saves the device
     * when phone-state permission is granted and no device is stored.
     */
    private void refreshHome() {
        if (PackageManager.PERMISSION_GRANTED
                == ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                && AlrelioApp.getDefaultDeviceProduct() == null) {
            Logger.info("Saving device");
            saveDevice(true);
        }
        prepareHomeData();
        validateConsumerProfile();
        refreshProductState();
        if (!AppConfig.DIAGNOSTICS_ONLY && !FeatureFlagsKt.isGroupThreeActive()) refreshHomeData(false);
    }

    /**
     * For a stored device, refetches eligible plans and saves the device again when its storage
     * capacity is missing. On system-app installs of the warranty, first-boot or system-app
     * flavors, it also checks warranty registration. Group three refetches plans even when there
     * is no device.
     */
    private void refreshProductState() {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product != null) {
            refreshDeviceStatus(product);
            if (product.getStorageCapacity() == null || product.getStorageCapacity().isEmpty()) {
                saveDevice(false);
            }
            if ((AppConfig.WARRANTY_FLAVOR
                    || AppConfig.FIRST_BOOT_FLAVOR
                    || AppConfig.SYSTEM_APP_FLAVOR)
                    && AppUtils2.isSystemApp(context)) {
                checkWarrantyRegistration();
            }
        }
        // refreshDeviceStatus never reads its argument, so passing null still starts the fetch.
        if (FeatureFlagsKt.isGroupThreeActive()) refreshDeviceStatus(null);
    }

    /**
     * Chooses the activation screen for one group. When the first plan allows plan creation, a
     * plan with status 0 anywhere in the group leads to the purchase-date screen with code 1, and
     * otherwise to the activation intro with code 2. When creation is not allowed, nothing opens.
     * The group must have at least one plan.
     */
    private void openJalnoTix(PlanGroup planGroup) {
        new ArrayList<>();
        boolean hasCreatablePlan = false;
        for (PlanDetail planDetail : planGroup.getPlanObject()) {
            if (PlanUtilsKt.getStatusOrDefault(planDetail) == 0) {
                Logger.info("Adding plan");
                hasCreatablePlan = true;
            }
        }
        Intent intent;
        if (PlanUtilsKt.isPlanCreationAllowed(planGroup.getPlanObject().get(0))) {
            ArrayList<PlanGroup> planGroups = new ArrayList<>();
            planGroups.add(planGroup);
            if (hasCreatablePlan) {
                intent = DevicePurchaseDateActivity.createIntent(context, planGroups, 1, "Activate a Plan");
            } else {
                Logger.debug("1");
                intent = ActivationIntroActivity.createIntent(context, planGroups, 2);
            }
        } else {
            intent = null;
        }
        if (intent != null) {
            Intent activationIntent = intent;
            runNetworkDependentTask(() -> launchActivation(activationIntent), null);
        }
    }

    /**
     * Slides the activation screen in from the right while the home screen stays in place.
     */
    private void launchActivation(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Reads the sheet's measured height on the first pre-draw pass, then removes the listener so
     * it runs only once. The value goes into a one-element array because an anonymous class can
     * write to a captured local only through an object.
     */
    private void measureSheetHeight(View sheetView) {
        int[] sheetHeight = {0};
        sheetView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                sheetView.getViewTreeObserver().removeOnPreDrawListener(this);
                sheetHeight[0] = ActivityUtilsKt.dpToPx(sheetView.getMeasuredHeight(), context);
                return true;
            }
        });
    }

    /**
     * Submits first-boot data for as long as the WarrantyRegisteredOnServer preference is unset;
     * this method does not set it.
     */
    private void checkWarrantyRegistration() {
        boolean isWarrantyAlreadyRegistered = alrelioPref.getBoolean("WarrantyRegisteredOnServer");
        Logger.info("Warranty registration on server " + isWarrantyAlreadyRegistered);
        if (!isWarrantyAlreadyRegistered) {
            presenter.submitFirstBootData();
        }
    }

    /**
     * Adjusts the footer for each build. Group two hides the about-us image, and branded builds
     * swap in the powered-by image with a bottom margin. Group three moves the about-us block out
     * of the scroll view and anchors the scroll view above it.
     */
    private void applyBrandingVisibility() {
        if (FeatureFlagsKt.isGroupTwoActive())
            binding.aboutUsImage.setVisibility(View.GONE);
        if (AppConfig.BRANDED_FLAVOR) {
            binding.aboutUsImage.setPadding(0, 0, 0, 0);
            if (binding.aboutUsImage.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                ((LinearLayout.LayoutParams) binding.aboutUsImage.getLayoutParams())
                        .setMargins(
                                0, 0, 0, getResources().getDimensionPixelSize(R.dimen._32dp));
            }
            binding.aboutUsImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.powered_by_alrelio));
        }
        if (FeatureFlagsKt.isGroupThreeActive()) {
            binding.aboutUsScrollContainer.setVisibility(View.GONE);
            binding.aboutUsContainer.setVisibility(View.VISIBLE);
            // The ABOVE rule applies only to RelativeLayout params, hence the type check before
            // they are changed.
            if (binding.homeScrollView.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) binding.homeScrollView.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ABOVE, R.id.llAboutUsContainer);
                binding.homeScrollView.setLayoutParams(layoutParams);
            }
        }

        if (!AppConfig.SHOW_APP_VERSION) binding.appVersionText.setVisibility(View.GONE);
    }

    /**
     * Fetches eligible plans with listener -1, which matches none of the follow-up codes in
     * showHomeContent. Diagnostics-only and single-column builds skip the fetch.
     */
    private void refreshDeviceStatus(QuanoLio product) {
        if (!AppConfig.DIAGNOSTICS_ONLY && !AppConfig.SINGLE_COLUMN) {
            presenter.fetchEligiblePlans(deviceUtils, -1);
        }
    }

    private void setViewPagerScrollSpeed() {
        // Swap in a scroller with a fixed paging duration through reflection
        try {
            // If the field lookup or the assignment throws, the exception is only logged and the
            // pager keeps its default scroll timing.
            Field field = ViewPager2.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            FixedDurationScroller scroller = new FixedDurationScroller(context, 800);
            field.set(binding.bannerPager, scroller);
        } catch (Exception e1) {
            Logger.debug("error of change scroller ");
        }
    }

    /**
     * Appends to the banners field each server banner whose action passes the plan flags. Banners
     * with an empty action are dropped, and banners with unknown actions are kept. If nothing
     * passes, the field is replaced by the locally built list. hasProductPlans is computed only
     * for the bank flavor and stays false elsewhere, which affects the contact, activateProtect
     * and activatedPlan rules.
     */
    private void filterBanners(
            ArrayList<Banner> bannerActions,
            boolean showPlansUnderActivateProtect,
            boolean showPlansUnderBuyProtect,
            boolean showPlansUnderBuySecure,
            boolean showPlansUnderBuyPlan,
            boolean showPlansUnderActivateSecure,
            boolean hasNotActivatedPartnerPlan,
            boolean hasNotActivatedABBPlan,
            boolean showComplimentaryBanner,
            boolean isNoneOfActivationPlans) {

        boolean hasProductPlans = false;
        if (AppConfig.BANK_FLAVOR) {
            hasProductPlans = hasProductPlans();
        }
        for (Banner banner : bannerActions) {
            if (!TextUtils.isEmpty(banner.getAction())) {
                switch (banner.getAction()) {
                    // Device, diagnosis, default-device and buy-plan-link banners are kept without
                    // any condition.
                    case "addDevice": {
                        banners.add(banner);
                        break;
                    }
                    case "diagnosis": {
                        banners.add(banner);
                        break;
                    }
                    case "buyProtect": {
                        if (showPlansUnderBuyProtect) {
                            banners.add(banner);
                        }
                        break;
                    }
                    case "activateSecure": {
                        if (showPlansUnderActivateSecure) {
                            banners.add(banner);
                            Logger.debug("Showing activate secure");
                        }
                        break;
                    }
                    case "buySecure": {
                        if (showPlansUnderBuySecure) {
                            banners.add(banner);
                        }
                        break;
                    }
                    case "buyPlan": {
                        if (showPlansUnderBuyPlan) {
                            banners.add(banner);
                        }
                        break;
                    }

                    case "addDefaultDevice": {
                        banners.add(banner);
                        break;
                    }

                    // In the bank flavor, the contact banner is dropped once there is something to
                    // activate or the device has active plans; other flavors always keep it. For
                    // example, a bank build with the activate-protect flag true drops it.
                    case "contact": {
                        boolean onlyShowIfProductsExistInTheBank =
                                AppConfig.BANK_FLAVOR && (showPlansUnderActivateProtect || hasProductPlans);

                        if (!onlyShowIfProductsExistInTheBank) {
                            banners.add(banner);
                        }
                        break;
                    }
                    case "activateProtect": {
                        if (AppConfig.BANK_FLAVOR) {
                            // Don't show banner if the product already has plans
                            if (!hasProductPlans && showPlansUnderActivateProtect) {
                                banners.add(banner);
                                Logger.debug("Showing activate protect");
                            }
                        } else {
                            if (showPlansUnderActivateProtect) {
                                banners.add(banner);
                                Logger.debug("Showing activate protect");
                            }
                        }
                        break;
                    }
                    // showHomeContent passes false for the ABB flag, so this banner never passes
                    // on that path.
                    case "activateABB": {
                        if (hasNotActivatedABBPlan) {
                            banners.add(banner);
                            Logger.debug("Showing activate ABB");
                        }
                        break;
                    }
                    case "createKotakAccount": {
                        if (hasNotActivatedPartnerPlan) {
                            banners.add(banner);
                            Logger.debug("Showing create account");
                        }
                        break;
                    }
                    case "activatedPlan": {
                        if (hasProductPlans) {
                            banners.add(banner);
                        }
                        break;
                    }
                    case "buyPlanLink": {
                        banners.add(banner);
                        break;
                    }
                    case "complimentary": {
                        if (showComplimentaryBanner) {
                            banners.add(banner);
                        }
                        break;
                    }
                    // Kept only when no buy or activate flag is set and the build is a protect,
                    // activation or no-plans-banner build.
                    case "noPlansEligible": {
                        if (isNoneOfActivationPlans
                                && (AppConfig.PROTECT_FLAVOR || AppConfig.ACTIVATION_FLAVOR || AppConfig.NO_PLANS_BANNER)) {
                            banners.add(banner);
                        }
                        break;
                    }
                    // When any buy-plan or activate flag is set, the repair banner stays only in
                    // repair or service builds; when none is set, it is always kept.
                    case "bookRepair": {
                        if (showPlansUnderBuyPlan
                                || showPlansUnderActivateProtect
                                || showPlansUnderActivateSecure) {
                            if (AppConfig.REPAIR_FLAVOR || AppConfig.SERVICE_FLAVOR) {
                                banners.add(banner);
                            }
                        } else {
                            banners.add(banner);
                            Logger.debug("Showing book repair");
                        }
                        break;
                    }
                    default: {
                        banners.add(banner);
                        Logger.debug("Showing " + banner.getAction());
                        break;
                    }
                }
            }
        }

        // Fallback for the case where every server banner was filtered out.
        if (banners.isEmpty()) {
            banners =
                    buildBannerList(
                            showPlansUnderBuyPlan,
                            showPlansUnderActivateProtect,
                            showPlansUnderActivateSecure,
                            hasNotActivatedPartnerPlan,
                            showComplimentaryBanner,
                            isNoneOfActivationPlans);
        }
    }

    /**
     * Draws the screen at once from the last cached banners and eligible plans. Either may be
     * null, which both showUpgradePlans and showHomeContent accept, and listener -1 triggers no
     * follow-up action.
     */
    private void loadCachedData() {
        ArrayList<Banner> bannerActions = (ArrayList<Banner>) ConfigStore.get("Banners");
        ArrayList<PlanGroup> eligiblePlans = (ArrayList<PlanGroup>) ConfigStore.get("eligiblePlansLocal");

        showUpgradePlans(eligiblePlans);
        showHomeContent(bannerActions, eligiblePlans, -1);
    }

    /**
     * Shows the carousel and sets up its timer. The auto-scroll task is created once and reused.
     * onPageScrolled posts it, rescheduling it three seconds after each scroll, so a manual swipe
     * resets the delay.
     */
    private void showBanners(List<Banner> bannerList) {
        binding.homeBannerContainer.setVisibility(View.VISIBLE);
        binding.homeBannerContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils2.getBottomSheetWidth()));
        setupBannerPager((ArrayList<Banner>) bannerList);
        setupBannerIndicator(bannerList.size());
        if (handler == null) handler = new Handler();
        if (autoScrollTask == null) {
            // Advances the carousel every 3 seconds and wraps around after the last banner
            autoScrollTask =
                    new Runnable() {
                        @Override
                        public void run() {
                            // Wraps from the last page back to the first. At position size-1 the
                            // index becomes -1 and the increment gives 0, so with 4 banners the
                            // order is 0, 1, 2, 3, 0.
                            int currentPosition = binding.bannerPager.getCurrentItem();
                            if (currentPosition == bannerList.size() - 1) {
                                currentPosition = -1;
                            }
                            binding.bannerPager.setCurrentItem(++currentPosition, true);
                            handler.postDelayed(this, 3000L);
                        }
                    };
        }

        // Clears any pending run before the page callback reschedules it, so that only one run is
        // pending at a time.
        handler.removeCallbacks(autoScrollTask);

        binding.bannerPager.registerOnPageChangeCallback(
                new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {
                        updateBannerIndicator(position);
                        handler.removeCallbacks(autoScrollTask);
                        handler.postDelayed(autoScrollTask, 3000L);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {
                        super.onPageScrollStateChanged(state);
                    }

                    @Override
                    public void onPageSelected(int position) {
                        super.onPageSelected(position);
                    }
                });
        setViewPagerScrollSpeed();
    }

    /**
     * Skips the update while the fragment is detached or hidden, and when this build has no
     * indicator.
     */
    private void updateBannerIndicator(int position) {
        if (!isAdded() || !isVisible()) return;

        if (bannerIndicatorAdapter != null) {
            bannerIndicatorAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Keeps the newest upgrade details and swaps the upgrade tile. The tile with the same display
     * text is removed before the new one is added, so repeated calls from showUpgradePlans leave a
     * single tile. A null argument leaves the previous details and tiles unchanged.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void showUpgradeDetails(UpgradeDetails upgradeDetails) {
        if (upgradeDetails == null) return;

        this.upgradeDetails = upgradeDetails;
        AvailableOption upgradeOption = getUpgradeOption();
        if (upgradeOption != null) {
            homeAdapter.removeItem(upgradeOption.getDisplayText());
            homeAdapter.addItem(
                    createUpgradeTile(
                            upgradeOption.getImage(), upgradeOption.getDisplayText(), upgradeOption.getDisclaimer()),
                    true);
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sends a device without a unique ID from the diagnosis banner to the serial/IMEI screen with
     * listener 18. An OK result falls to the default branch in handleActivityResult, which
     * refetches plans.
     */
    private void startBannerFlow(QuanoLio product) {
        ActivityResult result = ConsumerRequestParams.openSerialImeiActivity(
                activity, product, 18, "Home banner", tradeInLauncher);
        handleActivityResult(result);
    }

    private void launchIntent(Intent intent) {
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Builds the buy-screen intent for the given plan type, or returns null. A device without a
     * unique ID opens the serial/IMEI screen with intentListener instead, and handleActivityResult
     * later refetches plans with that code. With matching plans, more than one group, or more than
     * one plan in the first group, opens a selection list; a single plan opens its detail screen.
     * For example, one group with two plans gives the list.
     */
    private Intent buildPlanIntent(
            String plans, List<PlanGroup> eligiblePlans, int intentListener) {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product != null && TextUtils.isEmpty(product.getProductUniqueID())) {
            ActivityResult result = ConsumerRequestParams.openSerialImeiActivity(
                    getActivity(), product, intentListener, "home", tradeInLauncher);
            handleActivityResult(result);
        } else {
            PlanTypeWrapper typeWrapper = PlanUtilsKt.getTypeWrapper(eligiblePlans, plans);
            if (typeWrapper != null
                    && typeWrapper.getPlanGroups() != null
                    && !typeWrapper.getPlanGroups().isEmpty()) {
                PlanGroup group = typeWrapper.getPlanGroups().get(0);
                if (typeWrapper.getPlanGroups().size() > 1
                        || group.getPlanObject().size() > 1) {
                    return SelectPlanActivity.createListIntent(
                            context, AppUtils.wrapInArrayList(typeWrapper), "Banner", false);
                }
                return PlanDetailsActivity.createPlanIntent(
                        context,
                        group,
                        typeWrapper.getPlanDetailFromPlanGroup(group),
                        "Banner",
                        false);
            }
        }
        return null;
    }

    /**
     * Builds the location controller for the country's mode. Only mode 1 also creates the fused
     * location client and the 10-second location request.
     */
    private void setupLocationProvider() {
        int locationMode = AppUtils2.loadCountryConfig();
        tradeInPresenter = LocationController.Companion.create(locationMode, this);
        if (locationMode == 1) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
            createLocationRequest();
        }
    }

    /**
     * Both service-request events reload the lower list with a progress indicator.
     */
    private void registerEventListeners() {
        DisposableManager.subscribe("serviceRequestUpdatedFromTrack", this, this::onServiceRequestUpdated);
        DisposableManager.subscribe("serviceRequestUpdatedFromDeviceService", this, this::onDeviceServiceUpdated);
    }

    /**
     * Starts assisted diagnosis with request code 2, the code that onComplete checks before
     * restarting diagnosis after a back press.
     */
    private void startDiagnosis() {
        Alrelio alrelio = AlrelioApp.getAlrelio(appContext);
        Integer requestCode = 2;
        alrelio.startDiagnosisAssistance(
                activity,
                0,
                DiagnosisUtilsKt2.buildBaseFeatureParameter(alrelioPref, true, 1, context),
                null,
                this,
                requestCode);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Banner and available-option requests, sent together on start and on refresh.
     */
    private void prepareHomeData() {
        presenter.fetchBanners();
        presenter.fetchAvailableOptions();
    }

    private void startDataSync() {
        presenter.fetchQuanoLioDetails();
    }

    private void syncOnResume() {
        presenter.fetchNotifications();
    }

    private void registerTrackListener() {
        // Items must be QuanoLio; onTrackRequestClicked casts without checking.
        clickRouter.setListener((v, t, position) -> {
            runNetworkDependentTask(() -> onTrackRequestClicked(t), null);
        });
    }

    /**
     * Points clickRouter at the review handler. showPlansUnderReview calls this after setting its
     * adapter, so clicks cast items to SoldPlanUnderReview.
     */
    private void registerPlanReviewListener() {
        clickRouter.setListener((v, t, position) -> {
            runNetworkDependentTask(() -> onSoldPlanReviewClicked(t), null);
        });
    }

    /**
     * Only branded and group-three builds show dot indicators, which start at page 0; a single
     * banner hides them. The view is looked up on the activity rather than in this fragment's
     * binding.
     */
    private void setupBannerIndicator(int pages) {
        if (!isAdded()) return;

        if (AppConfig.BRANDED_FLAVOR || FeatureFlagsKt.isGroupThreeActive()) {
            bannerIndicatorAdapter = new PageIndicatorAdapter(pages, 0);
            RecyclerView rvCircleIndicator = activity.findViewById(R.id.rvCircleIndicator);
            rvCircleIndicator.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            rvCircleIndicator.setAdapter(bannerIndicatorAdapter);
            rvCircleIndicator.setItemAnimator(new DefaultItemAnimator());
            rvCircleIndicator.setHasFixedSize(false);
            rvCircleIndicator.setVisibility(pages == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void openContactUs(BaseBindingActivity baseActivity) {
        if (getActivity() == null) {
            return;
        }
        HomeActions.showContactDialog(baseActivity);
    }

    /**
     * Adds the trade-in tile for the default device when trade-in is enabled; with no device it
     * adds nothing. showUpgradePlans calls it after setItems, so the tile follows the base
     * actions.
     */
    private void addTradeInTile() {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product == null) {
            return;
        }
        ActionItem item = TradeInHelper.createTradeInItem(
                (BaseBindingActivity) activity, product, () -> startTradeIn(product));
        if (homeAdapter != null && AppConfigHelper.isTradeInEnabled()) {
            homeAdapter.addItem(item, true);
            homeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fetches the profile when the stored name is empty or the login identifier is empty: the
     * mobile number for phone logins, the email for email logins. The result arrives in
     * showConsumer, which opens profile editing.
     */
    private void validateConsumerProfile() {
        String consumerName = alrelioPref.getString("ConsumerName");
        String mobileNumber = alrelioPref.getMobileNumber();
        String emailID = alrelioPref.getEmailID();
        boolean isEmailLogin = AppUtils.isEmailLogin(alrelioPref);
        if (TextUtils.isEmpty(consumerName)
                || !isEmailLogin && TextUtils.isEmpty(mobileNumber)
                || isEmailLogin && TextUtils.isEmpty(emailID)) {
            presenter.fetchConsumerProfile(alrelioPref.getConsumerID());
        }
    }

    /**
     * Logs the review popup with the product name and shows an informational sheet; both sheet
     * callbacks dismiss the loading dialog.
     */
    private void onSoldPlanReviewClicked(Object t) {
        SoldPlanUnderReview item = (SoldPlanUnderReview) t;
        Bundle bundle = new Bundle();
        bundle.putString("patient_device_product_name", item.getProductName());
        analyticsTracker.logEvent("diagnosis_under_review_popup", bundle);
        AppUtils2.showBottomSheetWithActions(
                (BaseBindingActivity) activity,
                getString(R.string.images_under_review),
                "",
                getString(R.string.diagnostics_under_review_will_contact),
                getString(R.string.okay),
                "",
                true,
                this::dismissLoadingOnSuccess,
                null,
                this::dismissLoadingOnError,
                true);
    }

    private void dismissLoadingOnSuccess() {
        dismissLoadingDialog();
    }

    private void dismissLoadingOnError() {
        dismissLoadingDialog();
    }

    /**
     * Opens request tracking for the clicked product and its service request. The item must be a
     * QuanoLio, which holds while registerTrackListener set the active listener.
     */
    private void onTrackRequestClicked(Object t) {
        QuanoLio product = (QuanoLio) t;
        startActivity(
                TrackRequestActivity.createIntent(
                        context,
                        product,
                        product.getConsumerServiceRequest(),
                        "HomeFragment",
                        0,
                        "Track a Request"));
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Refreshes only when the previous app state calls for it, the app is in the foreground and
     * the fragment is attached.
     */
    private void onAppOnline(Object event) {
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())
                && !AppUtils2.isAppInBackground(context)
                && isAdded()) {
            Logger.info("App is online. Refreshing home");
            refreshHome();
        }
    }

    private void refreshHomeData(boolean shouldShowProgress) {
        presenter.fetchDevicesUnderRepair(shouldShowProgress);
    }

    /**
     * Compares the first plan's type exactly, so the group needs at least one plan.
     */
    private boolean isProtectPlan(PlanGroup planGroup) {
        return planGroup.getPlanObject().get(0).getPlanType().equals("Protect");
    }

    private boolean isSecurePlan(PlanGroup planGroup) {
        return planGroup.getPlanObject().get(0).getPlanType().equals("Secure");
    }

    /**
     * True when some complimentary plan needs no activation code and still has status 0; a null
     * plan list gives false. onBannerClick uses the result to decide whether activation starts
     * with a code.
     */
    private boolean hasUnusedActivatablePlan(PlanGroup planGroup) {
        if (planGroup.getPlanObject() == null) {
            return false;
        }

        for (PlanDetail planDetail : planGroup.getPlanObject()) {
            if (PlanUtilsKt.isComplimentary(planDetail)
                    && !PlanUtilsKt.requiresActivationCode(planDetail)) {
                if (PlanUtilsKt.getStatusOrDefault(planDetail) == 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Uses the external browser only when that flag is set and the URL is non-empty; otherwise it
     * opens a custom tab titled with the given name.
     */
    private void openUrl(String actionUrl, String name) {
        if (AppConfig.EXTERNAL_BROWSER && !TextUtils.isEmpty(actionUrl)) {
            AppUtils2.openUri(context, Uri.parse(actionUrl));
        } else {
            new CustomTabsHelper(context, actionUrl, "" + name, true, null).launchCustomTab();
        }
    }

    /**
     * Builds the fallback banners from flavor flags in a fixed order, so the carousel order
     * follows the blocks below. The blocks are independent, so a build that matches two of them
     * gets the banners of both.
     */
    private ArrayList<Banner> buildBannerList(
            boolean showPlansUnderBuyProtect,
            boolean showPlansUnderActivateProtect,
            boolean showPlansUnderActivateSecure,
            boolean hasNotActivatedPartnerPlan,
            boolean showComplimentaryPlan,
            boolean hasActivationPlans) {

        // If we not receive any banners from API(backup), we need to create the banner manually.

        ArrayList<Banner> localBannerList = new ArrayList<>();

        // Each banner pairs a post ID with a local drawable and the action that onBannerClick
        // switches on.
        Banner diagnosisBanner = createBanner(1, "banner_diagnose", "diagnosis");
        Banner buyProtect = createBanner(2, "banner_buy_plan", "buyPlan");
        Banner activateProtect =
                createBanner(3, "banner_activate_protect", "activateProtect");
        Banner activateSecure =
                createBanner(5, "banner_activate_secure", "activateSecure");
        Banner premiumServices =
                createBanner(6, "banner_premium_service", "bookRepair");
        Banner addDevice = createBanner(7, "banner_add_device", "addDevice");
        Banner createAccount =
                createBanner(8, "banner_create_account", "createKotakAccount");
        Banner activatedPlan = createBanner(9, "banner_plan_activated", "activatedPlan");
        Banner contactUs =
                createBanner(10, "banner_contact", "contact");
        Banner complimentaryPlan =
                createBanner(10, "banner_complimentary", "contact");
        Banner addDevicePrompt = createDefaultDeviceBanner();
        Banner buyPlan = createBanner(11, "banner_buy_plan_link", "buyPlanLink");
        Banner hasNoneOfActivatePlans =
                createBanner(12, "banner_no_plans", "noPlansEligible");

        if (AppConfig.ACCOUNT_FLAVOR) {
            if (showPlansUnderActivateProtect) {
                localBannerList.add(activateProtect);
            }
            if (hasNotActivatedPartnerPlan) {
                localBannerList.add(createAccount);
            }
        }

        if (AppConfig.STYLED_TITLE_FLAVOR || AppConfig.ACTIVATION_FLAVOR || AppConfig.PROTECT_FLAVOR) {
            if (showPlansUnderActivateProtect) {
                localBannerList.add(activateProtect);
            }
        }

        if (AppConfig.DEVICE_FLAVOR || AppConfig.WARRANTY_FLAVOR || AppConfig.ADD_DEVICE_FLAVOR) {
            localBannerList.add(addDevice);
        }
        if (FeatureFlagsKt.isNoneOfGroupTwo()) {
            localBannerList.add(diagnosisBanner);
        }

        if (AppConfig.DIAGNOSIS_FLAVOR) {
            if (showPlansUnderBuyProtect) {
                localBannerList.add(buyProtect);
            }
            if (showPlansUnderActivateProtect) {
                localBannerList.add(activateProtect);
            }
            if (showPlansUnderActivateSecure) {
                localBannerList.add(activateSecure);
            }
            localBannerList.add(diagnosisBanner);
        }

        if (AppConfig.BRANDED_FLAVOR) {
            if (showPlansUnderBuyProtect) {
                localBannerList.add(buyProtect);
            }
            if (showPlansUnderActivateProtect) {
                localBannerList.add(activateProtect);
            }
            if (showPlansUnderActivateSecure) {
                localBannerList.add(activateSecure);
            }
            if (showComplimentaryPlan) {
                localBannerList.add(complimentaryPlan);
            }
            // Branded builds fall back to the repair banner when nothing can be bought, activated
            // or claimed as complimentary.
            if (!showPlansUnderBuyProtect
                    && !showPlansUnderActivateProtect
                    && !showPlansUnderActivateSecure
                    && !showComplimentaryPlan) {
                localBannerList.add(premiumServices);
            }
            if (hasNotActivatedPartnerPlan) {
                localBannerList.add(createAccount);
            }
        }

        if (AppConfig.ACCOUNT_FLAVOR || AppConfig.WARRANTY_FLAVOR) {
            localBannerList.add(addDevice);
        }

        // Bank builds add exactly one of three banners: activate when possible, otherwise the
        // activated-plan banner if the device has active plans, otherwise contact.
        if (AppConfig.BANK_FLAVOR) {
            if (showPlansUnderActivateProtect) {
                localBannerList.add(activateProtect);
            } else if (hasProductPlans()) {
                localBannerList.add(activatedPlan);
            } else {
                localBannerList.add(contactUs);
            }
        }

        // Group three adds the activate banner whatever the activate flag says.
        if (FeatureFlagsKt.isGroupThreeActive()) localBannerList.add(activateProtect);
        if (FeatureFlagsKt.isGroupElevenActive()) {
            localBannerList.add(contactUs);
        }

        return localBannerList;
    }

    /**
     * Place suggestions are not used on this screen.
     */
    @Override
    public void showAutocompleteResults(List<PlaceSuggestion> suggestionList) {
    }

    /**
     * While offline, only the network sheet appears and nothing is saved.
     */
    private void checkNetworkAndSaveDevice() {
        if (!AppState.isAppOnline()) showNetworkBottomSheet();
        else {
            Logger.info("Saving device");
            saveDevice(true);
        }
    }

    private void onServiceRequestUpdated(Object event) {
        Logger.debug("Update Bus Called Home Fragment");
        refreshHomeData(true);
    }

    private void onDeviceServiceUpdated(Object event) {
        Logger.debug("Update Bus Called Home Fragment");
        refreshHomeData(true);
    }

    /**
     * Starts a location lookup for trade-in and builds the controller on first use. Error toasts
     * are turned off and the country check is skipped before the permission request. A found
     * location arrives in onLocationFound, while a denial or a missing location goes to
     * handleTradeInFailure.
     */
    public void requestLocationUpdates() {
        if (!isAdded()) return;

        if (tradeInPresenter == null) setupLocationProvider();

        tradeInPresenter.setShowErrorToast(false);
        tradeInPresenter.setSkipCountryCheck(true);
        tradeInPresenter.requestLocationPermissionForFragment(fusedLocationClient, this);
    }

    public void openAboutUs() {
        Intent aboutIntent = new Intent(context, AboutUsActivity.class);
        startActivity(aboutIntent);
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Reuses the single-action sheet with the message as its title and no description; Okay only
     * dismisses it.
     */
    @Override
    public void showError(String message) {
        if (getActivity() != null && isAdded()) {
            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
            ((TextView) view.findViewById(R.id.tvBottomSheetTitle)).setText(message);
            view.findViewById(R.id.tvBottomSheetDescription).setVisibility(View.GONE);
            Button button = view.findViewById(R.id.btnDone);
            button.setText(getString(R.string.okay));
            button.setOnClickListener(this::onMessageSheetDone);
            bottomSheetDialog.setContentView(view);
            bottomSheetDialog.show();
        }
    }

    private void onMessageSheetDone(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Handles complimentary groups through processEligiblePlans, then starts activation for all
     * given groups without an activation code. planGroups must not be null.
     */
    @Override
    public void showPlanGroups(ArrayList<PlanGroup> planGroups, String origin) {
        if (!isAdded()) {
            return;
        }
        processEligiblePlans(planGroups, new ArrayList<>());
        startJalnoTix(false, origin, planGroups.toArray(new PlanGroup[0]));
    }

    @Override
    public void showProductDetails(QuanoLio product) {
        if (isAdded()) {
            Intent detailIntent = DeviceDetailsActivity.createIntentWithPlanType(
                    context, product, "Home", "Protect", false, "Add a Device");
            startActivity(detailIntent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    /**
     * OK starts location updates and a cancel takes the trade-in failure path; other result codes
     * and a null result are ignored.
     */
    @Override
    public void onLocationResolution(ActivityResult activityResult) {
        if (activityResult == null) return;
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            startLocationUpdates();
        } else if (activityResult.getResultCode() == Activity.RESULT_CANCELED) {
            onLocationSettingsError();
        }
    }

    /**
     * Works in two modes. With a group, the sheet text comes from the first plan's bottom-sheet
     * entry whose status matches that plan's status, and the sheet shows only if some plan has
     * status 0 or is pending. With only a detail, warranty builds set congratulation text. A
     * pending plan not yet handled then either opens the success screen, when auto-activation is
     * allowed, or starts activation with a code.
     */
    @Override
    public void showPlanDetail(PlanGroup planGroup, PlanDetail planDetail) {
        if (!isAdded()) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_image_with_action, null, false);
        ((ImageView) view.findViewById(R.id.ivBottomSheetImage)).setImageResource(R.drawable.protect);
        TextView tvTitle = view.findViewById(R.id.tvBottomSheetTitle);
        TextView tvDescription = view.findViewById(R.id.tvBottomSheetDescription);
        Button btnNext = view.findViewById(R.id.btnNext);
        ArrayList<PlanDetail> creatablePlans = new ArrayList<>();
        if (planGroup != null) {
            PlanDetail firstPlan = planGroup.getPlanObject().get(0);
            ArrayList<BottomSheetText> bottomSheetTexts = new ArrayList<>();
            if (firstPlan.getPlanConfig() != null) {
                bottomSheetTexts = firstPlan.getPlanConfig().getBottomSheetText();
            }
            if (bottomSheetTexts != null) {
                for (BottomSheetText text : bottomSheetTexts) {
                    // Each matching entry overwrites the texts, so the last match wins.
                    if (PlanUtilsKt.getStatusOrDefault(firstPlan) == text.getStatus()) {
                        tvTitle.setText(text.getHeader());
                        tvDescription.setText(text.getDescription());
                        btnNext.setText(text.getButton());
                    }
                }
            }
            for (PlanDetail plan : planGroup.getPlanObject()) {
                // Counts plans with status 0 or pending status. Only the list's size is used, so
                // which plan gets added makes no difference.
                if (PlanUtilsKt.getStatusOrDefault(plan) != 0 && !PlanUtilsKt.isPendingStatus(plan)) {
                    continue;
                }
                Logger.info("Adding plan");
                creatablePlans.add(firstPlan);
            }
            btnNext.setOnClickListener(v -> onBottomDrawerActivateClicked(planGroup, v));
            if (creatablePlans.size() > 0) {
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            }
        } else if (planDetail != null) {
            String planName;
            if (TextUtils.isEmpty(planDetail.getPlanHeader())) {
                planName = planDetail.getPlanName();
            } else {
                planName = planDetail.getPlanHeader();
            }
            if (AppConfig.WARRANTY_FLAVOR) {
                tvTitle.setText(planName);
                tvDescription.setText(String.format(getString(R.string.congrats_compli_micromax_protect), planName));
                btnNext.setText(getString(R.string.ok));
                btnNext.setOnClickListener(this::onComplimentaryOkClicked);
                measureSheetHeight(view);
            }
            // Only the auto-activation branch sets createdJalnoTix. The activation branch leaves
            // it unset, so that branch can run again for a later pending plan.
            if (PlanUtilsKt.isPendingStatus(planDetail) && !alrelioPref.getBoolean("createdJalnoTix")) {
                if (PlanUtilsKt.isAutoActivationAllowed(planDetail)) {
                    startActivity(PurchaseSuccessfulActivity.createIntent(context, planGroup, planDetail, null, null,
                            planDetail.getCountryID()));
                    overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    alrelioPref.putBoolean("createdJalnoTix", true);
                } else {
                    // Only the created plan is known here, so the activation runs on a group of it.
                    PlanGroup createdGroup = new PlanGroup();
                    createdGroup.setPlanObject(AppUtils.wrapInArrayList(planDetail));
                    startJalnoTix(true, "Bottom Drawer", createdGroup);
                }
            }
        }
    }

    private void onComplimentaryOkClicked(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Sends the default device to the serial/IMEI screen with listener 17, and an OK result
     * refetches plans. Builds that skip the device check do nothing here.
     */
    @Override
    public void showPlansUnavailable() {
        if (AppConfig.SKIP_DEVICE_CHECK) {
            return;
        }
        if (isAdded()) {
            QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
            handleActivityResult(ConsumerRequestParams.openSerialImeiActivity(
                    getActivity(), product, 17, "home", tradeInLauncher));
        }
    }

    /**
     * createSoldPlan with a planDetail entry shows that plan in detail mode, and
     * ask_device_additional_detail opens the serial/IMEI screen; other actions are ignored.
     */
    @Override
    public void deliverResult(String action, HashMap<String, Object> params) {
        if (TextUtils.isEmpty(action)) {
            return;
        }
        if (!action.equals("createSoldPlan")) {
            if (action.equals("ask_device_additional_detail")) {
                showMessage("createSoldPlan");
            }
        } else if (params != null && params.containsKey("planDetail")) {
            showPlanDetail(null, (PlanDetail) params.get("planDetail"));
        }
    }

    /**
     * Builds the home component with this fragment as the module's view, then fills the injected
     * fields.
     */
    @Override
    protected void initialiseDaggerDependencies(BaseActivityComponent2 parentComponent) {
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .activityModule(parentComponent)
                .build()
                .injectHomeFragment(this);
    }

    /**
     * Reconciles the add-default-device banner and redraws the carousel. It does nothing until
     * showBanners has set a BannerPagerAdapter and banners exist. The banner goes first when both
     * feature flags are on, no device is stored and the stored choice is 0; it is removed once any
     * of these stops holding, for example after a device is saved.
     */
    @Override
    public void showLoading() {
        if (binding.bannerPager.getAdapter() instanceof BannerPagerAdapter && banners != null) {
            boolean showDefaultDeviceBanner = FeatureFlagsKt.isDefaultDevicePromptEnabled()
                    && FeatureFlagsKt.isDefaultDeviceBannerEnabled()
                    && AlrelioApp.getDefaultDeviceProduct() == null
                    && alrelioPref.getInt("CanAddDefaultDevice", -1) == 0;
            if (!AppUtils.containsBanner(banners, createDefaultDeviceBanner()) && showDefaultDeviceBanner) {
                banners.add(0, createDefaultDeviceBanner());
            } else if (AppUtils.containsBanner(banners, createDefaultDeviceBanner()) && !showDefaultDeviceBanner) {
                AppUtils.removeBanner(banners, createDefaultDeviceBanner());
            }
            showBanners(banners);
        }
    }

    /**
     * Opens profile editing only when no bottom sheet is showing, so it never opens over an active
     * sheet.
     */
    @Override
    public void showConsumer(Consumer consumer) {
        Dialog dialog = bottomSheetDialog;
        if (dialog == null || !dialog.isShowing()) {
            startActivity(EditProfileActivity.createIntent(context, consumer));
            activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    /**
     * Stops the refresh spinner if it is running.
     */
    @Override
    public void showNoPlans() {
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Ignores the action and opens the serial/IMEI screen with listener 19; an OK result refetches
     * plans through the default branch.
     */
    @Override
    public void showMessage(String action) {
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (isAdded()) {
            handleActivityResult(ConsumerRequestParams.openSerialImeiActivity(
                    getActivity(), product, 19, "home", tradeInLauncher));
        }
    }

    /**
     * Rebuilds the tile grid in this order: base actions, the trade-in tile, a protect tile when
     * purchasable groups exist, then the upgrade tile from the last upgrade details. Branded and
     * group-three builds also set a minimum line count taken from the current tiles.
     */
    @Override
    public void showUpgradePlans(ArrayList<PlanGroup> eligiblePlans) {
        HomeActions homeActions = new HomeActions(
                null, (BaseBindingActivity) activity, new ArrayList<GuideTopic>(), (ButtonClickHandler) getActivity(),
                Optional.orElse(toolbarTitle, "").get(), "Home");
        homeAdapter.setItems(homeActions.buildActions());
        addTradeInTile();
        if (eligiblePlans != null) {
            List<PlanGroup> purchasablePlans = PlanUtilsKt.filterPurchasableGroups(eligiblePlans);
            if (!purchasablePlans.isEmpty() && isAdded()) {
                addProtectDeviceTile(new ArrayList<>(purchasablePlans));
            }
        }
        if (AppConfig.BRANDED_FLAVOR || FeatureFlagsKt.isGroupThreeActive()) {
            homeAdapter.setMinLines(ActionListAdapter.computeMaxLineCount(homeAdapter.getItems(), context));
        }
        // The grid does not scroll itself, which leaves scrolling to the surrounding home scroll
        // view. It has one column in single-column builds and three otherwise.
        GridLayoutManager layoutManager = new GridLayoutManager(context, AppConfig.SINGLE_COLUMN ? 1 : 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // No item animator, so rebuilding the items does not animate.
        binding.actionsRecyclerView.setItemAnimator(null);
        binding.actionsRecyclerView.setLayoutManager(layoutManager);
        binding.actionsRecyclerView.setAdapter(homeAdapter);
        showUpgradeDetails(upgradeDetails);
    }

    protected void createLocationRequest() {
        // Requests high-accuracy updates every 10 seconds, with the fastest interval also at 10
        // seconds.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(10000L).setFastestInterval(10000L);
    }

    /**
     * Stores the message and its display mode and clears any held trade-in response, so the
     * failure path shows the message instead of resuming a trade-in. It then requests the
     * location.
     */
    @Override
    public void updateStatus(String message, boolean showToast) {
        tradeInErrorMessage = message;
        showErrorToast = showToast;
        tradeInResponse = null;
        requestLocationUpdates();
    }

    /**
     * A response that carries a trade-in request starts the trade-in flow at once. Otherwise the
     * response is held, the error message is cleared, and the location is requested; the lookup
     * continues through onLocationFound.
     */
    @Override
    public void showTradeInDetails(TradeInDetailResponse tradeInDetailResponse) {
        if (tradeInDetailResponse == null) return;
        if (tradeInDetailResponse.getTradeInRequest() != null) {
            hideProgress();
            TradeInHelper.startTradeInFlow((BaseBindingActivity) activity, tradeInDetailResponse);
        } else {
            tradeInResponse = tradeInDetailResponse;
            tradeInErrorMessage = "";
            requestLocationUpdates();
        }
    }

    /**
     * DIAGNOSIS_FIRST opens the retail trade-in screen for the default device; any other flow
     * takes the failure path.
     */
    @Override
    public void showToast(String flow) {
        if (!flow.equals("DIAGNOSIS_FIRST")) {
            handleTradeInFailure();
        } else {
            hideProgress();
            context.startActivity(TradeInHomeRetailActivity.createIntent(context, AlrelioApp.getDefaultDeviceProduct()));
        }
    }

    /**
     * Runs from onViewCreated and again on every swipe refresh, so every request below, and the
     * home_page analytics event, repeats on each refresh.
     */
    @Override
    public void initView() {
        // The serial/IMEI screen's result (its listener code) resumes the flow that opened it.
        tradeInLauncher.setOnActivityResult(this::handleActivityResult);
        analyticsTracker.logEvent("home_page", new Bundle());
        // A deep link is either intent data or the benefit_type extra. Either one shows a blocking
        // loading dialog, and hasPendingPlan acts on it later.
        hasDeepLink = getActivity() != null
                && getActivity().getIntent() != null
                && (getActivity().getIntent().getData() != null
                || getActivity().getIntent().getBooleanExtra("benefit_type", false));
        if (hasDeepLink) {
            showLoadingDialog(getString(R.string.initialising), false);
        }
        binding.refreshLayout.setSize(getResources().getInteger(R.integer.swipeRefreshSize));
        binding.refreshLayout.setProgressViewOffset(
                true, 0, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_height));
        prepareHomeData();
        validateConsumerProfile();
        refreshProductState();
        if (!AppConfig.DIAGNOSTICS_ONLY && !FeatureFlagsKt.isGroupThreeActive()) {
            refreshHomeData(false);
        }
        // Cached data is drawn after the requests are sent, so something shows before their
        // results replace it.
        loadCachedData();
        applyBrandingVisibility();
        deviceUtils.saveDeviceInformation(getActivity(), alrelioPref);
        AppUtils2.setStatusBarStyle(
                AppUtils2.blendColors(
                        ContextCompat.getColor(activity, R.color.status_bar_color_home),
                        ContextCompat.getColor(activity, R.color.home_background)),
                getActivity());
        binding.aboutUsImage.setOnClickListener(this::onAboutUsClicked);
    }

    private void onAboutUsClicked(View view) {
        openAboutUs();
    }

    /**
     * Replaces the lower list with plans under review and keeps the scroll position across the
     * swap, or hides the section when the list is null or empty.
     */
    @Override
    public void showPlansUnderReview(ArrayList<SoldPlanUnderReview> plansUnderReview) {
        Logger.debug("Set Up Plan Review");
        if (binding.trackServiceRecyclerView.getLayoutManager() != null) {
            recyclerState = binding.trackServiceRecyclerView.getLayoutManager().onSaveInstanceState();
        }
        if (plansUnderReview != null && !plansUnderReview.isEmpty()) {
            binding.trackServiceContainer.setVisibility(View.VISIBLE);
            ItemListAdapter adapter = new ItemListAdapter(plansUnderReview, clickRouter);
            binding.trackServiceRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.trackServiceRecyclerView.setHasFixedSize(false);
            binding.trackServiceRecyclerView.setLayoutManager(manager);
            // PagerSnapHelper throws if the RecyclerView already has a fling listener, so it is
            // attached only on the first draw.
            if (binding.trackServiceRecyclerView.getOnFlingListener() == null) {
                new PagerSnapHelper().attachToRecyclerView(binding.trackServiceRecyclerView);
            }
            binding.trackServiceRecyclerView.setAdapter(adapter);
            if (recyclerState != null) {
                binding.trackServiceRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
            }
            registerPlanReviewListener();
        } else {
            binding.trackServiceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Marks once in ConfigStore that eligible plans arrived; a null list changes nothing.
     */
    @Override
    public void showAvailablePlans(ArrayList<PlanGroup> eligiblePlans) {
        if (eligiblePlans != null && !ConfigStore.getOrDefault("Eligible Plans", Boolean.FALSE).booleanValue()) {
            ConfigStore.put("Eligible Plans", Boolean.TRUE);
        }
    }

    @Override
    public void showProducts(ArrayList<QuanoLio> products) {
        Logger.debug("Set Up Track repair");
        if (binding.trackServiceRecyclerView.getLayoutManager() != null) {
            recyclerState = binding.trackServiceRecyclerView.getLayoutManager().onSaveInstanceState();
        }
        // Single-column builds show one empty placeholder product instead of hiding the section.
        if ((products == null || products.isEmpty()) && AppConfig.SINGLE_COLUMN) {
            products = new ArrayList<>();
            products.add(new QuanoLio());
        }
        if (products != null && !products.isEmpty()) {
            binding.trackServiceContainer.setVisibility(View.VISIBLE);
            ItemListAdapter adapter = new ItemListAdapter(products, clickRouter);
            binding.trackServiceRecyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
            binding.trackServiceRecyclerView.setHasFixedSize(false);
            binding.trackServiceRecyclerView.setLayoutManager(manager);
            if (binding.trackServiceRecyclerView.getOnFlingListener() == null) {
                new PagerSnapHelper().attachToRecyclerView(binding.trackServiceRecyclerView);
            }
            binding.trackServiceRecyclerView.setAdapter(adapter);
            if (recyclerState != null) {
                binding.trackServiceRecyclerView.getLayoutManager().onRestoreInstanceState(recyclerState);
            }
            // The click listener casts items to QuanoLio, so it must be registered again
            // whenever this adapter replaces the review list.
            registerTrackListener();
        } else {
            binding.trackServiceContainer.setVisibility(View.GONE);
        }
    }

    /**
     * added true means a device was just added: it is tracked, and a success sheet is offered
     * whose button moves on to plans. added false only refetches plans. Brand-locked, bank,
     * OEM-locked and partner-locked builds show the sheet only for products whose brand ID is in
     * the supported list.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public void setRefreshing(boolean added) {
        if (!isAdded()) {
            return;
        }
        QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
        if (product != null && getActivity() != null && isAdded()) {
            if (!added) {
                refreshDeviceStatus(product);
                return;
            }
            presenter.trackProductAdded(product, activity);
            Logger.info("Showing bottom sheet");
            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
            ((TextView) view.findViewById(R.id.tvBottomSheetTitle)).setText(R.string.great);
            ((TextView) view.findViewById(R.id.tvBottomSheetDescription))
                    .setText(String.format(getString(R.string.device_added), product.getQuanoLioName()));
            Button button = view.findViewById(R.id.btnDone);
            button.setText(R.string.awesome_next);
            button.setOnClickListener(v -> onProductAddedNextClicked(product, v));
            ArrayList<Integer> supportedBrandIds = AppConfigHelper.getBrandIdsForProducts();
            if (!AppConfig.BRAND_LOCKED && !AppConfig.BANK_FLAVOR && !AppConfig.OEM_LOCKED && !AppConfig.PARTNER_LOCKED) {
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            } else if (supportedBrandIds.contains(product.getBrandID())) {
                bottomSheetDialog.setContentView(view);
                bottomSheetDialog.show();
            }
        }
    }

    /**
     * A back press in diagnosis started with request code 2 starts diagnosis again; other
     * completions are ignored.
     */
    @Override
    public void onComplete(int status, String message, String code, HashMap<String, Object> params, Bundle bundle,
            int requestCode) {
        if (requestCode == 2 && DiagnosisUtilsKt2.isBackButtonPressed(bundle)) {
            startDiagnosis();
        }
    }

    /**
     * Detaches the presenter before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The banner carousel reposts itself, so it is stopped here and started again in onResume.
        if (handler != null && autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
        }
        // Stops the refresh spinner and clears its animation, so it is not left running when the
        // screen returns.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.destroyDrawingCache();
        binding.refreshLayout.clearAnimation();
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.info("Inside on resume home");
        // Reposts the carousel task with a fresh 3-second delay after removing any pending run.
        if (handler != null && autoScrollTask != null) {
            handler.removeCallbacks(autoScrollTask);
            handler.postDelayed(autoScrollTask, 3000L);
        }
        // With the default-device prompt feature on, the stored choice decides what happens.
        // Otherwise, outside group three, a missing device is saved automatically when phone-state
        // permission is already granted.
        if (FeatureFlagsKt.isDefaultDevicePromptEnabled()) {
            handleDefaultDevicePrompt();
        } else if (!FeatureFlagsKt.isGroupThreeActive()
                && AlrelioApp.getDefaultDeviceProduct() == null
                && PermissionUtils2.hasPermission(getActivity(), Manifest.permission.READ_PHONE_STATE)) {
            checkNetworkAndSaveDevice();
        }
        // Notifications are refetched on every resume except in group three.
        if (!FeatureFlagsKt.isGroupThreeActive()) {
            syncOnResume();
        }
    }

    /**
     * Order matters here: deviceUtils and clickRouter must exist before initView, because initView
     * fetches plans with deviceUtils and its results can draw the lower list.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        deviceUtils = ReadDeviceUtils.getInstance(activity, alrelioPref, this);
        if (geocoderHelper == null) {
            geocoderHelper = new AddressPresenter(getActivity(), alrelioPref);
        }
        binding.refreshLayout.setOnRefreshListener(this);
        clickRouter = new HomeViewHolderFactory(imageLoader);
        isOfflineActive = true;
        binding.homeScrollView.setVerticalScrollBarEnabled(false);
        applyHeaderStyling();
        initView();
        registerEventListeners();
        if (FeatureFlagsKt.isGroupThreeActive()) {
            startDataSync();
        }
        setBasePresenter(presenter);
        DisposableManager.subscribe("appOnline", this, this::onAppOnline);
    }

    /**
     * Derives the plan flags and shows one-time success screens for activated complimentary plans.
     * It then chooses the banners and finally runs the follow-up step that listener names.
     */
    @Override
    public void showHomeContent(ArrayList<Banner> bannerActions, ArrayList<PlanGroup> eligiblePlans, int listener) {
        banners = new ArrayList<>();
        boolean hasNotActivatedPartnerPlan;
        boolean showComplimentaryPlan;
        boolean showPlansUnderActivateSecure;
        boolean showPlansUnderActivateProtect;
        boolean showPlansUnderBuySecure;
        boolean showPlansUnderBuyProtect;
        boolean showPlansUnderBuyPlan;
        if (eligiblePlans != null) {
            showPlansUnderBuyPlan = PlanUtilsKt.hasPurchasableGroup(eligiblePlans);
            showPlansUnderBuyProtect = false;
            showPlansUnderBuySecure = false;
            showPlansUnderActivateProtect = false;
            showPlansUnderActivateSecure = false;
            hasNotActivatedPartnerPlan = false;
            showComplimentaryPlan = false;
            // Each flag is OR-ed across groups, so a single qualifying group sets it. A group that
            // canBuyDetail accepts sets only the complimentary flag. For Protect groups, a partner
            // plan is one that can be activated, allows creation and has group status -2; it sets
            // the partner flag instead of the activate flag. For example, an activatable Protect
            // group with status 1 sets only the activate-protect flag.
            for (PlanGroup planGroup : eligiblePlans) {
                if (planGroup.getPlanObject() != null && planGroup.getPlanObject().size() > 0) {
                    PlanDetail planDetail = planGroup.getPlanObject().get(0);
                    if (PlanUtilsKt.canBuyDetail(planGroup, planDetail)) {
                        showComplimentaryPlan = true;
                        continue;
                    }
                    if (planDetail.getPlanType() != null && planDetail.getPlanType().equals("Protect")) {
                        showPlansUnderBuyProtect = planGroup.isPurchaseAllowed() && planGroup.canBePurchased()
                                || showPlansUnderBuyProtect;
                        boolean isPartnerPlan = planGroup.canBeActivated()
                                && PlanUtilsKt.isPlanCreationAllowed(planDetail)
                                && planGroup.getGroupStatus() == -2;
                        hasNotActivatedPartnerPlan = isPartnerPlan || hasNotActivatedPartnerPlan;
                        showPlansUnderActivateProtect = planGroup.canBeActivated() && !isPartnerPlan
                                || showPlansUnderActivateProtect;
                        continue;
                    }
                    if (planDetail.getPlanType() != null && planDetail.getPlanType().equals("Secure")) {
                        showPlansUnderBuySecure = planGroup.isPurchaseAllowed() && planGroup.canBePurchased()
                                || showPlansUnderBuySecure;
                        showPlansUnderActivateSecure = planGroup.canBeActivated() || showPlansUnderActivateSecure;
                    }
                }
            }
        } else {
            showPlansUnderActivateSecure = false;
            showPlansUnderActivateProtect = false;
            showPlansUnderBuySecure = false;
            hasNotActivatedPartnerPlan = false;
            showPlansUnderBuyProtect = false;
            showPlansUnderBuyPlan = false;
            showComplimentaryPlan = false;
        }
        // Second pass, over groups with status 1. A complimentary plan that allows creation opens
        // the success screen once, guarded by its own preference flag.
        if (eligiblePlans != null) {
            for (PlanGroup planGroup : eligiblePlans) {
                if (planGroup.getPlanObject() != null
                        && planGroup.getPlanObject().size() > 0
                        && planGroup.getGroupStatus() == 1) {
                    PlanDetail planDetail = planGroup.getPlanObject().get(0);
                    if (planDetail == null) {
                        // A null first plan ends the whole method before any banner is drawn.
                        return;
                    }
                    if (PlanUtilsKt.isComplimentary(planDetail) && PlanUtilsKt.isPlanCreationAllowed(planDetail)) {
                        Logger.debug("Activated plan Partner");
                        if (!alrelioPref.getBoolean("kotakActivationShown")) {
                            startActivity(PurchaseSuccessfulActivity.createIntent(context, planGroup, planDetail, null,
                                    null, planDetail.getCountryID()));
                            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                            alrelioPref.putBoolean("kotakActivationShown", true);
                        }
                    }
                    // The "createdJalnoTix" flag is shared with showPlanDetail, so whichever
                    // path shows the success screen first suppresses the other.
                    if (PlanUtilsKt.isComplimentary(planDetail)
                            && PlanUtilsKt.isPendingStatus(planDetail)
                            && !alrelioPref.getBoolean("createdJalnoTix")) {
                        startActivity(PurchaseSuccessfulActivity.createIntent(context, planGroup, planDetail, null,
                                null, planDetail.getCountryID()));
                        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                        alrelioPref.putBoolean("createdJalnoTix", true);
                    }
                    Logger.debug("Activated plan");
                }
            }
        }
        // True when no buy or activate flag is set; the complimentary and partner flags are not
        // part of this check.
        boolean isNoneOfActivationPlans = PlanUtilsKt.areAllFalse(showPlansUnderBuyProtect, showPlansUnderBuySecure,
                showPlansUnderBuyPlan, showPlansUnderActivateProtect, showPlansUnderActivateSecure);
        if (bannerActions != null && bannerActions.size() != 0) {
            Logger.debug("Banners size : " + bannerActions.size());
            Logger.debug(String.format("ShowPB : %s ShowPA : %s ShowSA : %s", showPlansUnderBuyPlan,
                    showPlansUnderActivateProtect, showPlansUnderActivateSecure));
            filterBanners(bannerActions, showPlansUnderActivateProtect, showPlansUnderBuyProtect,
                    showPlansUnderBuySecure, showPlansUnderBuyPlan, showPlansUnderActivateSecure,
                    hasNotActivatedPartnerPlan, false, showComplimentaryPlan, isNoneOfActivationPlans);
        } else {
            banners = buildBannerList(showPlansUnderBuyPlan, showPlansUnderActivateProtect,
                    showPlansUnderActivateSecure, hasNotActivatedPartnerPlan, showComplimentaryPlan,
                    isNoneOfActivationPlans);
        }
        // showLoading draws the carousel a second time, after adding or removing the
        // default-device banner.
        showBanners(banners);
        showLoading();
        // The listener codes are the serial/IMEI codes that handleActivityResult refetches with.
        // 20 activates, 21 opens buy-now, and 23 and 24 open Protect or Secure buying; each needs
        // its matching flag, and -1 matches none.
        if (listener == 20 && (showPlansUnderActivateProtect || showPlansUnderActivateSecure)) {
            showPlanGroups(eligiblePlans, "Home banner");
        } else if (listener == 21 && showPlansUnderBuyPlan) {
            PlanUtilsKt.showBuyNowDialog(bottomSheetDialog, activity,
                    new ArrayList<>(PlanUtilsKt.filterPurchasableGroups(eligiblePlans)));
        } else if (listener == 23 && showPlansUnderBuyProtect) {
            Intent planIntent = buildPlanIntent("Protect", eligiblePlans, 23);
            if (planIntent != null) {
                startActivity(planIntent);
                activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            }
        } else if (listener == 24 && showPlansUnderBuySecure) {
            Intent planIntent = buildPlanIntent("Secure", eligiblePlans, 24);
            if (planIntent != null) {
                startActivity(planIntent);
                activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            }
        }
    }

    /**
     * Reads the cached eligible plans and keeps the last Protect group, the last Secure group,
     * both lists and the activation-code choice of the last Protect group, then routes on the
     * banner action. Actions that return early handle their own navigation; those that set intent
     * open it after a network check.
     */
    @Override
    public void onBannerClick(Banner banner) {
        ArrayList<PlanGroup> eligiblePlans = (ArrayList<PlanGroup>) ConfigStore.get("eligiblePlansLocal");
        ArrayList<PlanGroup> protectPlans = new ArrayList<>();
        ArrayList<PlanGroup> securePlans = new ArrayList<>();
        boolean useActivationCode = false;
        PlanGroup protectGroup = null;
        PlanGroup complimentaryGroup = null;
        PlanGroup secureGroup = null;
        if (eligiblePlans != null) {
            for (PlanGroup planGroup : eligiblePlans) {
                // findComplimentaryGroup searches the whole list, so every iteration gives the
                // same result.
                complimentaryGroup = PlanUtilsKt.findComplimentaryGroup(eligiblePlans);
                if (isProtectPlan(planGroup)) {
                    protectPlans.add(planGroup);
                    useActivationCode = hasUnusedActivatablePlan(planGroup);
                    protectGroup = planGroup;
                } else if (isSecurePlan(planGroup)) {
                    securePlans.add(planGroup);
                    secureGroup = planGroup;
                }
            }
        }
        Bundle bundle = new Bundle();
        if (banner == null) {
            return;
        }
        Intent intent = null;
        switch (banner.getAction()) {
            case "bookRepair":
                intent = MyDevicesActivity.createIntent(this.context, "repair", 2, "Banner", "Raise a Request");
                break;
            case "createKotakAccount":
                if (protectGroup == null) {
                    return;
                }
                openJalnoTix(protectGroup);
                break;
            case "activateSecure":
                // Without an active promotion, every Secure group that excludeCustomGroups keeps
                // goes to showPlanGroups. With a promotion, or when there are no Secure groups,
                // the last Secure group is activated directly.
                if (securePlans.size() > 0 && !presenter.isPromoActive()) {
                    showPlanGroups((ArrayList<PlanGroup>) PlanUtilsKt.excludeCustomGroups(securePlans), "Home banner");
                    break;
                }
                if (secureGroup != null) {
                    startJalnoTix(false, "Home banner", secureGroup);
                    return;
                }
                break;
            case "buyProtect":
                intent = buildPlanIntent("Protect", eligiblePlans, 23);
                break;
            case "buySecure":
                intent = buildPlanIntent("Secure", eligiblePlans, 24);
                break;
            case "addDevice": {
                Bundle originBundle = new Bundle();
                originBundle.putString("origin", "Home banner");
                analyticsTracker.logEvent("product_addition_initiated", originBundle);
                intent = SelectSubCategoryActivity.createIntent(this.context, "", 3, "Banner", false, "Add a Device");
                break;
            }
            case "buyPlan":
                PlanUtilsKt.showBuyNowDialog(bottomSheetDialog, activity,
                        new ArrayList<>(PlanUtilsKt.filterPurchasableGroups(eligiblePlans)));
                break;
            case "addDefaultDevice": {
                requestPhoneStatePermission();
                Bundle originBundle = new Bundle();
                originBundle.putString("origin", "Home banner");
                analyticsTracker.logEvent("product_addition_initiated", originBundle);
                break;
            }
            case "registerDefaultDevice":
                // Opens the registration web page for the device serial, but only in builds that
                // show the app version.
                if (AppConfig.SHOW_APP_VERSION) {
                    context.startActivity(HomeActions.buildWebViewIntent(context,
                            String.format(AppConfigHelper.getActionLink(20), deviceUtils.getDeviceSerial(alrelioPref))));
                    activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                }
                return;
            case "buyPlanLink":
                if (FeatureFlagsKt.isBuyPlanLinkEnabled()) {
                    openUrl(banner.getActionURL(), getString(R.string.buy_plan));
                }
                break;
            case "contact":
                analyticsTracker.logEvent("contact_us_click", bundle);
                if (getActivity() != null && getActivity() instanceof BaseBindingActivity) {
                    openContactUs((BaseBindingActivity) getActivity());
                }
                return;
            case "complimentary":
                if (complimentaryGroup == null) {
                    return;
                }
                showPlanDetail(complimentaryGroup, PlanUtilsKt.findFirstComplimentaryDetail(complimentaryGroup));
                break;
            case "diagnosis": {
                QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
                // With no default device this banner does nothing; a device without a unique ID
                // goes to the serial/IMEI screen first.
                if (product != null) {
                    if (TextUtils.isEmpty(product.getProductUniqueID())) {
                        runNetworkDependentTask(() -> startBannerFlow(product), null);
                        break;
                    }
                    startDiagnosis();
                }
                break;
            }
            case "activateProtect": {
                Bundle menuBundle = new Bundle();
                if (AlrelioApp.getDefaultDeviceProduct() != null) {
                    menuBundle.putString("brand", AlrelioApp.getDefaultDeviceProduct().getProductName());
                    menuBundle.putLong("product_id", AlrelioApp.getDefaultDeviceProduct().getProductID());
                    analyticsTracker.logBundleEvent(menuBundle, "activation_menu_clicked");
                } else {
                    analyticsTracker.logEvent("activation_menu_clicked", menuBundle);
                }
                if (!protectPlans.isEmpty() && !presenter.isPromoActive()) {
                    showPlanGroups((ArrayList<PlanGroup>) PlanUtilsKt.excludeCustomGroups(protectPlans), "Home banner");
                    break;
                }
                if (protectGroup != null) {
                    startJalnoTix(useActivationCode, "Home banner", protectGroup);
                    return;
                }
                break;
            }
            // Asks the presenter for sold plans under review; no screen opens here.
            case "activatedPlan":
                if (presenter != null) {
                    presenter.fetchSoldPlansUnderReview();
                }
                return;
            default:
                break;
        }
        if (intent != null) {
            Intent bannerIntent = intent;
            runNetworkDependentTask(() -> launchIntent(bannerIntent), null);
        }
    }

    /**
     * Adds the home-banner origin for source 2 and the default device's product fields to the
     * caller's map, then logs it. A null map or an empty event name logs nothing.
     */
    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> properties, int source) {
        if (properties != null && !TextUtils.isEmpty(eventName)) {
            if (source == 2) {
                properties.put("origin", "Home banner");
            }
            AnalyticsHelper.addProductParams(properties, AlrelioApp.getDefaultDeviceProduct());
            analyticsTracker.logMapEvent(properties, eventName);
        }
    }

    @Override
    public void showProgress() {
        if (isAdded()) {
            showLoadingDialog(getString(R.string.processing), false);
        }
    }

    /**
     * Uses the formatted first address, falling back to that address's admin area when formatting
     * gives nothing, and to an empty string when there are no addresses. The result and the source
     * go to the presenter.
     */
    @Override
    public void onLocationFound(double latitude, double longitude, List<? extends Address> addresses, String source) {
        String address;
        if (addresses != null && !addresses.isEmpty() && addresses.get(0) != null) {
            address = tradeInPresenter.formatAddress(addresses.get(0));
        } else {
            address = "";
        }
        String location = TextUtils.isEmpty(address) && addresses != null && !addresses.isEmpty()
                && addresses.get(0) != null ? addresses.get(0).getAdminArea() : address;
        presenter.fetchFreshdeskFeatureFlag(location, source);
    }

    /**
     * Returns true whenever the launch had a deep link. A benefit_type link with a cached
     * complimentary group opens that group's plan sheet; any other deep link goes to
     * DeepLinkHandler.
     */
    @Override
    public boolean hasPendingPlan() {
        Logger.debug("deep link " + hasDeepLink);
        if (hasDeepLink) {
            if (getActivity() != null
                    && getActivity().getIntent() != null
                    && getActivity().getIntent().getBooleanExtra("benefit_type", false)) {
                Logger.debug("deep link for complimentary plan");
                PlanGroup planGroupIfActivatableHasComplimentaryPlan =
                        PlanUtilsKt.findComplimentaryGroup((List<PlanGroup>) ConfigStore.get("eligiblePlansLocal"));
                Logger.debug(
                        "plan groups local "
                                + new Gson().toJson(planGroupIfActivatableHasComplimentaryPlan));
                if (planGroupIfActivatableHasComplimentaryPlan != null
                        && planGroupIfActivatableHasComplimentaryPlan.getPlanObject() != null) {
                    PlanDetail detail =
                            PlanUtilsKt.findComplimentaryCreatablePlan(
                                    planGroupIfActivatableHasComplimentaryPlan.getPlanObject());
                    Logger.debug("complimentary plan " + new Gson().toJson(detail));
                    showPlanDetail(planGroupIfActivatableHasComplimentaryPlan, detail);
                    return true;
                }
            }
            DeepLinkHandler.checkDeepLink(alrelioPref, getActivity());
            return true;
        }
        return false;
    }

    private void requestPhoneStatePermission() {
        PermissionUtils2.requestPermission(activity, this, Manifest.permission.READ_PHONE_STATE,
                this::checkNetworkAndSaveDevice);
    }

    /**
     * Routes an OK serial/IMEI result by its listener extra. 20, 21, 23 and 24 refetch eligible
     * plans with that code, so showHomeContent continues the step, and 25 fetches the trade-in
     * request. Anything else, including a missing extra read as -1, refetches plans. Null results,
     * non-OK results and results without data are ignored. For example, a result with listener 25
     * goes straight to fetchTradeInRequest.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result != null) {
            QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
            Intent intent = result.getData();
            if (result.getResultCode() == Activity.RESULT_OK && intent != null) {
                int intentListener = intent.getIntExtra("listener", -1);
                switch (intentListener) {
                    case 20:
                    case 21:
                    case 23:
                    case 24:
                        presenter.fetchEligiblePlans(deviceUtils, intentListener);
                        break;
                    case 25:
                        presenter.fetchTradeInRequest(product);
                        return;
                    default:
                        refreshDeviceStatus(product);
                        break;
                }
            }
        }
    }

    /**
     * Hides progress, then resumes a held trade-in response if it has a request, and otherwise
     * shows the stored error message. When neither exists, nothing more appears.
     */
    private void handleTradeInFailure() {
        hideProgress();
        if (tradeInResponse != null && tradeInResponse.getTradeInRequest() != null) {
            TradeInHelper.startTradeInFlow((BaseBindingActivity) activity, tradeInResponse);
        } else if (!TextUtils.isEmpty(tradeInErrorMessage)) {
            showErrorMessage();
        }
    }

    /**
     * The showErrorToast value stored by updateStatus chooses a toast over the error dialog.
     */
    private void showErrorMessage() {
        if (showErrorToast) {
            showToastMessage(tradeInErrorMessage, true);
        } else {
            TradeInHelper.showErrorDialog(activity, tradeInErrorMessage);
        }
    }

    /**
     * Styles the toolbar for each build. Diagnostics-only builds disable swipe refresh, and
     * diagnosis and styled-title builds load a custom typeface and render the app name as HTML; a
     * missing typeface is only logged, so the default stays. Non-branded builds show the toolbar
     * on a transparent header and hide the section titles, and custom-logo builds replace the
     * title text with an image.
     */
    private void applyHeaderStyling() {
        if (AppConfig.DIAGNOSTICS_ONLY) {
            binding.refreshLayout.setEnabled(false);
        } else if (AppConfig.DIAGNOSIS_FLAVOR || AppConfig.STYLED_TITLE_FLAVOR) {
            try {
                Typeface tf_book = AppUtils2.getTypeface(context, 92);
                binding.homeToolbarText.setTypeface(tf_book);
            } catch (NullPointerException | Resources.NotFoundException ex) {
                Logger.debug("Type Face Not Found");
            }
            binding.homeToolbarText.setText(WordUtils.fromHtml(getString(R.string.home_app_name)));
        } else if (AppConfig.HTML_TITLE_FLAVOR) {
            binding.homeToolbarText.setText(WordUtils.fromHtml(getString(R.string.home_app_name)));
        }
        if (!AppConfig.BRANDED_FLAVOR) {
            binding.homeToolbarContainer.setVisibility(View.VISIBLE);
            binding.trackServiceTitle.setVisibility(View.GONE);
            binding.actionsTitle.setVisibility(View.GONE);
            binding.headerBackground.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            binding.homeToolbarText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
        }
        if (AppConfig.CUSTOM_LOGO) {
            binding.homeToolbarText.setVisibility(View.GONE);
            binding.homeToolbarImage.setVisibility(View.VISIBLE);
            binding.homeToolbarImage.setImageDrawable(
                    ContextCompat.getDrawable(context, R.drawable.care_plus_diagnostics_logo));
        }
    }

    @Override
    public void showSoldPlans(ArrayList<SoldPlan> soldPlans) {
        startActivity(PlanActivatedActivity.createActivatedPlansIntent(context, soldPlans));
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
    }

    @Override
    public void onAddressResolved(ConsumerAddress address) {
    }

    /**
     * Turns the refresh spinner on.
     */
    @Override
    public void showEmptyState() {
        binding.refreshLayout.setRefreshing(true);
    }

    @Override
    public AddressPresenter getAddressFormatter() {
        return geocoderHelper;
    }

    @Override
    public CommonActivityResult<IntentSenderRequest, ActivityResult> getActivityResultLauncher() {
        return intentSenderLauncher;
    }

    @Override
    public void showProgressMessage(String message) {
        showLoadingDialog(message, false);
    }

    /**
     * Swipe refresh reruns initView, so it repeats every startup request.
     */
    @Override
    public void onRefresh() {
        initView();
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Null unless setupLocationProvider created it for location mode 1.
     */
    @Override
    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    @Override
    public AlrelioPref getAlrelioPref() {
        return alrelioPref;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * Location-settings errors, a missing location and permission denials all end in
     * handleTradeInFailure.
     */
    @Override
    public void onLocationSettingsError() {
        handleTradeInFailure();
    }

    @Override
    public void onLocationUnavailable() {
        handleTradeInFailure();
    }

    @Override
    public void onAccessTokenExpired(int code) {
        accessTokenExpired();
    }

    @Override
    public void onPermissionDenied() {
        handleTradeInFailure();
    }

    @Override
    public void onPermissionDeniedForever() {
        handleTradeInFailure();
    }

    @Override
    public AnalyticsHelper getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void startLocationUpdates() {
    }

    /**
     * Scroller that replaces the requested duration in both startScroll overloads with the one
     * given at construction, which setViewPagerScrollSpeed sets to 800 ms.
     */
    private class FixedDurationScroller extends Scroller {
        private int duration;

        FixedDurationScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
            super.startScroll(startX, startY, dx, dy, duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }
}
