/*
 * Runs the home screen: an auto-scrolling banner pager with a page indicator, a two-column action
 * grid, an about-us image, the app version, and the banner-driven navigation, including diagnosis.
 * The presenter, action adapter and Glide manager are supplied by the Dagger component built in
 * initialiseDaggerDependencies. initView then asks the presenter for banners and diagnosis data,
 * and the results come back through showBanners, showNoBanners and showDiagnosisStatus. One
 * Handler and one Runnable advance the pager every 2500 ms: onResume restarts them, onPause stops
 * them, and each scroll pushes the next advance back. Diagnosis SDK results return through
 * onComplete, and pull-to-refresh or the app-online event reload the data.
 */
package alrelio.android.consumer.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.HomeLayoutBinding;

import app.home.HomePresenter;
import app.home.HomeView;

import app.map.BaseActivityComponent2;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.DisposableManager;
import app.common.HomeActions;

import app.di2.ActivityComponent;

import homemodule.HomeModule;

import app.documents.ButtonClickHandler;

import on.PageIndicatorAdapter;

import analytics.AnalyticsHelper;

import config.AppConfig;


import logging.Logger;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.data.models.Banner;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.user.profile.AboutUsActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

public class HomeFragment2 extends MapBaseFragment<HomeLayoutBinding> implements HomeView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener, ActionSheetListener, OnCompletionCallback {

    /**
     * Rebuilt on every showBanners call; this is the list handed to the pager adapter.
     */
    private ArrayList<Banner> banners;
    private PageIndicatorAdapter indicatorAdapter;
    /**
     * Handler and Runnable stay null until the first setupBannerPager call, which is why the
     * lifecycle methods check both before using them.
     */
    private Handler handler;
    HomePresenter presenter23;
    private Runnable autoScrollRunnable;
    ActionListAdapter adapter;
    ReadDeviceUtils deviceUtils;

    private HomeActions productDataProvider;
    com.bumptech.glide.RequestManager glideRequestManager;

    /**
     * Attaches an empty arguments Bundle; the fragment reads no arguments from it in this file.
     */
    public static HomeFragment2 newInstance() {
        HomeFragment2 fragment = new HomeFragment2();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    //region lifecycle methods

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.refreshLayout.setOnRefreshListener(this);
        isOfflineActive = true;
        binding.homeScrollView.setVerticalScrollBarEnabled(true);
        initView();
        // initView has already called presenter23 by this point, so the presenter must be injected
        // before onViewCreated runs.
        setBasePresenter(presenter23);
        // Routes the "appOnline" event to onAppOnline for as long as this subscription lasts.
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
        binding.trackServiceContainer.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Removing the callback before posting ensures a resume never leaves two auto-scroll posts
        // queued.
        if (handler != null && autoScrollRunnable != null) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, 2500);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (handler != null && autoScrollRunnable != null) {
            // Stops the pager from advancing while the fragment is paused.
            handler.removeCallbacks(autoScrollRunnable);
        }
        // Clears the refresh spinner so it is not left showing when the fragment returns.
        binding.refreshLayout.setRefreshing(false);
        binding.refreshLayout.destroyDrawingCache();
        binding.refreshLayout.clearAnimation();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached before the base class tears down.
        if (presenter23 != null) {
            presenter23.detachView();
        }
        super.onDestroy();
    }

    //endregion


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    private void fetchHomeData() {
        presenter23.fetchBanners();
    }

    @Override
    public void showBanners(ArrayList<Banner> bannerList) {
        // A fresh list on every call, so banners from an earlier response are not kept; a null or
        // empty response switches to the default banners.
        banners = new ArrayList<>();
        if (bannerList == null || bannerList.size() == 0) {
            banners = createDefaultBanners();
        } else {
            Logger.debug("Banners size : " + bannerList.size());
            addBanners(bannerList);
        }
        // Each call builds a new adapter for the pager, replacing the previous one.
        setupBannerPager(banners);
        binding.refreshLayout.setRefreshing(false);
    }

    @Override
    public void showNoBanners() {
        // Only the refresh spinner is stopped; whatever pager content already exists is left
        // unchanged.
        if (binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAccessTokenExpired(int requestCode) {
        accessTokenExpired();
    }


    @Override
    public void initView() {
        binding.aboutUsScrollContainer.setVisibility(View.VISIBLE);
        binding.aboutUsContainer.setVisibility(View.GONE);
        binding.refreshLayout.setSize(getResources().getInteger(R.integer.swipeRefreshSize));
        binding.refreshLayout.setProgressViewOffset(true, 0, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_height));
        binding.appVersionText.setVisibility(View.VISIBLE);
        binding.appVersionText.setText(AppUtils2.getAppVersionName(getActivity()));
        fetchHomeData();
        setupProducts();
        setupPoweredBy();
        // Device details are saved to the preferences on every initView call, which includes every
        // pull-to-refresh.
        deviceUtils = ReadDeviceUtils.getInstance((androidx.appcompat.app.AppCompatActivity) getActivity(), alrelioPref, this);
        deviceUtils.saveDeviceInformation(getActivity(), alrelioPref);
        // Diagnosis data is requested only when a default device product exists.
        if (AlrelioApp.getDefaultDeviceProduct() != null) {
            presenter23.fetchDiagnosisData(activity, this);
        }
        binding.aboutUsImage.setOnClickListener(this::onAboutClick);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reruns the whole of initView, rebuilding the action grid and re-fetching
        // banners and device data as well.
        initView();
    }

    private void onAboutClick(View view) {
        openAboutUs();
    }

    public void openAboutUs() {
        startActivity(new Intent(context, AboutUsActivity.class));
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void setupProducts() {
        loadProductsGrid();
    }

    private void setupPoweredBy() {
        // The two flags are applied independently; with both set, the image stays hidden but still
        // receives the powered-by drawable.
        if (AppConfig.hideAboutUsImage) {
            binding.aboutUsImage.setVisibility(View.GONE);
        }

        if (AppConfig.usePoweredByImage) {
            binding.aboutUsImage.setPadding(0, 0, 0, 0);
            // The bottom margin is only changed when the image sits in a LinearLayout, since only
            // that params type is cast here.
            if (binding.aboutUsImage.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.aboutUsImage.getLayoutParams();
                params.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._32dp));
            }
            binding.aboutUsImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.powered_by_alrelio));
        }
    }

    private void loadProductsGrid() {
        // toolbarTitle falls back to an empty string when it is absent.
        productDataProvider = new HomeActions(null, (BaseBindingActivity) activity, null,
                (ButtonClickHandler) getActivity(),
                Optional.orElse(toolbarTitle, "").get(), "Home");
        final ArrayList<ActionItem> actionItems = productDataProvider.buildActions();
        adapter.setItems(actionItems);
        // The value computed over all action items becomes the adapter's minimum line count for
        // every cell.
        int linesInLongestContent = ActionListAdapter.computeMaxLineCount(actionItems, this.context);
        adapter.setMinLines(linesInLongestContent);
        // Two columns, with vertical scrolling turned off on the grid itself.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // A null item animator removes the add, remove and change animations from the grid.
        binding.actionsRecyclerView.setItemAnimator(null);
        binding.actionsRecyclerView.setLayoutManager(layoutManager);
        binding.actionsRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        //No implementation
    }

    @Override
    protected void initialiseDaggerDependencies(BaseActivityComponent2 parentComponent) {
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .activityModule(parentComponent)
                .build()
                .injectHomeView(this);
    }

    //region Helper methods
    private void setupBannerPager(ArrayList<Banner> bannerList) {
        binding.homeBannerContainer.setVisibility(View.VISIBLE);
        // The banner container's height is taken from AppUtils2.getBottomSheetWidth(), and its
        // width matches the parent.
        binding.homeBannerContainer.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils2.getBottomSheetWidth()));

        BannerPagerAdapter<Banner> bannerAdapter =
                new BannerPagerAdapter<>(context, bannerList, glideRequestManager);
        bannerAdapter.setListener(this);
        binding.bannerPager.setAdapter(bannerAdapter);
        setupIndicator(bannerList.size());
        if (handler == null) {
            handler = new Handler();
        }
        if (autoScrollRunnable == null) {
            // Wraps past the last page. With 3 banners, current item 2 becomes -1, so the pager
            // moves to item 0; current item 1 moves to item 2.
            autoScrollRunnable = new Runnable() {
                @Override
                public void run() {
                    int position = binding.bannerPager.getCurrentItem();
                    position = (position == (bannerList.size() - 1)) ? -1 : position;
                    binding.bannerPager.setCurrentItem(position + 1, true);
                    handler.postDelayed(this, 2500);
                }
            };
        }
        // The first advance is posted later, by onPageScrolled or onResume, not here.
        handler.removeCallbacks(autoScrollRunnable);
        binding.bannerPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int int1) {
                //No Action
            }

            @Override
            public void onPageScrolled(int int1, float float1, int int2) {
                // onPageScrolled fires during manual and automatic scrolls alike, so the indicator
                // follows the left-most visible page. The 2500 ms delay therefore restarts from
                // the last scroll movement.
                updateIndicator(int1);
                handler.removeCallbacks(autoScrollRunnable);
                handler.postDelayed(autoScrollRunnable, 2500);
            }

            @Override
            public void onPageSelected(int i) {
                //No Action
            }
        });
        // Runs after the adapter is set so the replacement scroller applies to the configured
        // pager.
        changeViewPagerScroller();

    }

    // Swaps the pager's scroller for one with a fixed scroll duration
    private void changeViewPagerScroller() {
        // Reads the private "mScroller" field by reflection; if it cannot be found or set, the
        // exception is only logged and the pager keeps its default scrolling.
        try {
            Field field = ViewPager2.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            SlowScroller scroller = new SlowScroller(context, 250);
            field.set(binding.bannerPager, scroller);
        } catch (Exception e) {
            Logger.debug("error of change scroller ");
        }
    }

    /**
     * A Scroller whose scrolls always last the duration given at construction (250 ms here),
     * whatever duration the caller passes.
     */
    private class SlowScroller extends Scroller {
        private int duration;

        SlowScroller(Context context, int duration) {
            super(context);
            this.duration = duration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, this.duration);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, duration);
        }
    }

    private void setupIndicator(int length) {
        // The indicator list is looked up through the activity, so setup only happens while the
        // fragment is attached.
        if (isAdded()) {
            indicatorAdapter = new PageIndicatorAdapter(length, 0);
            RecyclerView indicatorRecyclerView = (RecyclerView) activity.findViewById(R.id.rvCircleIndicator);
            indicatorRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            indicatorRecyclerView.setAdapter(indicatorAdapter);
            indicatorRecyclerView.setItemAnimator(new DefaultItemAnimator());
            indicatorRecyclerView.setHasFixedSize(false);
            // With a single banner the indicator is hidden, since there is nothing to switch
            // between.
            indicatorRecyclerView.setVisibility(length == 1 ? View.GONE : View.VISIBLE);
        }
    }

    private void updateIndicator(int position) {
        // indicatorAdapter stays null until setupIndicator has run while the fragment was
        // attached.
        if (isAdded() && isVisible()) {
            if (indicatorAdapter != null) {
                indicatorAdapter.setSelectedPosition(position);
            }
        }
    }

    // Only the diagnosis banner is added to the default list
    private ArrayList<Banner> createDefaultBanners() {
        ArrayList<Banner> defaultBanners = new ArrayList<>();
        Banner diagnosisBanner = new Banner();
        diagnosisBanner.setPostId(1);
        diagnosisBanner.setLocalImage("banner_diagnose");
        diagnosisBanner.setAction("diagnosis");
        Banner bookRepairBanner = new Banner();
        bookRepairBanner.setPostId(2);
        bookRepairBanner.setLocalImage("banner_premium_service");
        bookRepairBanner.setAction("bookRepair");
        Banner addDeviceBanner = new Banner();
        addDeviceBanner.setPostId(3);
        addDeviceBanner.setLocalImage("banner_add_device");
        addDeviceBanner.setAction("addDevice");
        defaultBanners.add(diagnosisBanner);
        return defaultBanners;
    }

    private void addBanners(ArrayList<Banner> bannerList) {
        // Keeps every banner that has a non-empty action, in its original order, and drops those
        // with a null or empty action. The cases differ only in what they log.
        for (Banner bannerItem : bannerList) {
            if (!TextUtils.isEmpty(bannerItem.getAction())) {
                switch (bannerItem.getAction()) {
                    case "bookRepair":
                        banners.add(bannerItem);
                        Logger.debug("Showing book repair");
                        break;
                    case "addDevice":
                        banners.add(bannerItem);
                        break;
                    case "diagnosis":
                        banners.add(bannerItem);
                        break;
                    default:
                        banners.add(bannerItem);
                        Logger.debug("Showing " + bannerItem.getAction());
                        break;
                }
            }
        }
    }
    //endregion

    @Override
    public void onBannerClick(Banner bannerItem) {
        // A null banner is ignored.
        if (bannerItem != null) {
            if (bannerItem.getAction() != null) {
                analyticsTracker.trackAction(bannerItem.getAction(), "Banner - ", toolbarTitle);
            }
            Intent intent = null;
            // bookRepair and addDevice build an intent that is opened below; every other handled
            // action starts its own screen and returns at once.
            switch (bannerItem.getAction()) {
                case "bookRepair":
                    intent = MyDevicesActivity.newIntent(context, "repair", 2, "Banner", "Raise a Request");
                    break;

                case "diagnosis":
                    startDiagnosis();
                    return;

                case "addDevice":
                    intent = SelectSubCategoryActivity.createIntent(context, "", 3, "Banner", false, "Add a Device");
                    break;

                case "registerDefaultDevice":
                    // The link with id 20 is formatted with the device serial; when the flag is
                    // off, the click does nothing.
                    if (AppConfig.registerDefaultDeviceEnabled) {
                        context.startActivity(HomeActions.buildWebViewIntent(context, String.format(AppConfigHelper.getActionLink(20), deviceUtils.getDeviceSerial(alrelioPref))));
                        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    }
                    return;
                case "troubleshooter":
                    context.startActivity(HomeActions.buildWebViewIntent(context, AppConfigHelper.getActionLink(24)));
                    activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    return;
                case "servicePortal":
                    context.startActivity(HomeActions.buildWebViewIntent(context, AppConfigHelper.getActionLink(23)));
                    activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    return;
                case "milaService":
                    context.startActivity(HomeActions.buildWebViewIntent(context, AppConfigHelper.getActionLink(22)));
                    activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                    return;
                default:
                    break;
            }
            if (intent != null) {
                // The lambda needs an effectively final variable, and intent is reassigned in the
                // switch, so it is copied first.
                Intent finalIntent = intent;
                runNetworkDependentTask(() -> openActivity(finalIntent), null);
            }
        }
    }

    @Override
    public void sendAnalyticsEvent(String action, HashMap<String, Object> payload, int source) {
        // Source 1 tags the payload "home" and source 2 tags it "Home banner". Any other source
        // sends the payload without an origin, and a null payload or empty action sends nothing.
        if (payload != null && !TextUtils.isEmpty(action)) {
            switch (source) {
                case 1:
                    payload.put("origin", "home");
                    break;

                case 2:
                    payload.put("origin", "Home banner");
                    break;
            }

            AnalyticsHelper.addProductParams(payload, null);
            analyticsTracker.trackEvent(payload, action);
        }
    }

    private void openActivity(Intent intent) {
        context.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void startDiagnosis() {
        // The Android ID is stored as "IMEI" when that preference is empty. This happens before
        // the parameters are built, so both the diagnosis request and the result links read the
        // same value.
        if (TextUtils.isEmpty(alrelioPref.getString("IMEI"))) {
            alrelioPref.putString("IMEI", ReadDeviceUtils.getAndroidID(context));
        }
        DiagnosisFeatureParameter diagnosisFeatureParameter = DiagnosisUtilsKt2.buildBaseFeatureParameter(alrelioPref, true, 1, context);
        // Request code 2 is passed here, and onComplete accepts results for codes 1 and 2.
        AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(activity, 0, diagnosisFeatureParameter, null, this, 2);
    }

    //region SDK response handler

    @Override
    public void onComplete(int resultCode, String header, String message, HashMap<String, Object> additionalData, Bundle result, int requestCode) {
        if (requestCode == 1 || requestCode == 2) {
            // Result code 2345 carries the outcome in the result bundle; a null bundle ends the
            // handling.
            if (resultCode == 2345) {
                if (result == null) {
                    return;
                }
                boolean isResultFaulty = result.getBoolean("isResultFaulty");
                ArrayList<String> diagnosisIrisCodesArray = result.getStringArrayList("DiagnosisIrisCodesArray");
                String irisCodePattern = result.getString("iris_code_pattern");

                if (isResultFaulty) {
                    // A faulty result opens the link with id 21, formatted with the IMEI and the
                    // iris code pattern. It needs that link, at least one iris code and a
                    // non-empty pattern.
                    if (!TextUtils.isEmpty(AppConfigHelper.getActionLink(21))
                            && diagnosisIrisCodesArray != null && diagnosisIrisCodesArray.size() > 0
                            && !TextUtils.isEmpty(irisCodePattern)) {
                        String finalLinkForRepaiDefaultDevice = String.format(AppConfigHelper.getActionLink(21), alrelioPref.getString("IMEI"), irisCodePattern);
                        Logger.debug("finalLinkForRepaiDefaultDevice " + finalLinkForRepaiDefaultDevice);
                        context.startActivity(WebViewActivity.createIntent(context, finalLinkForRepaiDefaultDevice, "", "", false, false, false,false,false));
                    }
                } else {
                    // A healthy result opens the link with id 19, formatted with the IMEI alone.
                    if (!TextUtils.isEmpty(AppConfigHelper.getActionLink(19))) {
                        String finalLinkForRegisterDefaultDevice = String.format((AppConfigHelper.getActionLink(19)), alrelioPref.getString("IMEI"));
                        context.startActivity(WebViewActivity.createIntent(context, finalLinkForRegisterDefaultDevice, "", "", false, false, false,false,false));
                    }
                }

            } else if (DiagnosisUtilsKt2.isBackButtonPressed(result)) {
                startDiagnosis();
            }
        }
    }
    //endregion

    private void loadHome() {
        // Reloads only diagnosis data and banners; the action grid is left as it is.
        presenter23.fetchDiagnosisData(activity, this);
        fetchHomeData();
    }

    @Override
    public void showDiagnosisStatus(boolean hasSubscribements, int undiagnosedCount) {
        if (hasSubscribements) {
            // The diagnosis action is replaced only when one was present and removed; no diagnosis
            // action is added if none existed, or when hasSubscribements is false.
            if (adapter.removeItem(productDataProvider.getActionTitle(1))) {
                adapter.addItem(productDataProvider.createDiagnosisAction(hasSubscribements, undiagnosedCount), true);
            }
        }
    }

    private void onAppOnline(Object event) {
        // Refreshes only when the previous app state calls for it and the app is in the
        // foreground.
        if (AppState.shouldRefreshOnAppOnline(getPreviousState()) && !AppUtils2.isAppInBackground(context)) {
            Logger.info("App is online. Refreshing home");
            loadHome();
        }
    }
}
