/*
 * Shows the user's devices in a swipe-to-refresh list and sends a tap on a device to one of
 * several flows, chosen by the flowType argument. onViewCreated reads the arguments, then initView
 * styles the header and empty state, builds the adapter and asks the presenter for products
 * through loadDevices. The presenter answers through showItems, showProducts, showProgress,
 * hideProgress and showOfflineMode. The items list given to showItems is shared: updateProduct
 * edits it in place, the search watcher filters it, and loadDevices checks whether it is empty.
 * Device-update events set pendingRefresh, and onResume forces a reload whenever it is set.
 */
package app.mydevices;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.CardItemBinding;
import app.binding.DeviceStatusBindingBase;
import app.binding.ItemRowBase;
import app.binding.MyDevicesBinding;

import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;

import app.claim.QuadaRoPresenter;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.DisposableManager;
import config.AppConfig;
import app.di2.ActivityComponent;
import app.home.DeviceCountView;
import logging.Logger;
import app.productlist.QuanoLioViewHolder;
import app.productlist.FixedProductViewHolder;
import storage.ConfigStore;

import com.bumptech.glide.RequestManager;

import devices.DeviceViewHolder;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.service.serviceEstimator.ServiceEstimatorActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.util.ReadDeviceUtils;

public class MyDevicesFragment extends MapBaseFragment<MyDevicesBinding> implements MyDevicesView, SwipeRefreshLayout.OnRefreshListener, GenericAdapterBuilder.GetViewHolder {

    private final boolean canRefresh = true;
    MyDevicesPresenter presenter;
    RequestManager requestManager;
    /**
     * Chooses the flow: 3, the default, is the user's own device list, and 1, 2, 4 and 11 are the
     * flows handled in onProductSelected. It is read from the "listener" argument.
     */
    private int flowType = 3;
    private String serviceCategory = "";
    private String source = "";
    /**
     * Has no default, so it stays null when the "flow" argument is absent. It is passed on to
     * every launched screen and to click analytics.
     */
    private String sourceFlow;
    /**
     * Built in setupRecyclerView. updateProduct and the update handlers redraw through it.
     */
    private GenericRecyclerViewAdapter adapter;
    /**
     * Set after a row is updated in place, so the next onResume forces a full reload.
     */
    private boolean pendingRefresh = false;
    /**
     * The full list the presenter last passed to showItems. It is null until then, and search
     * always filters from this list, not from the shown one.
     */
    private List<ItemEncapsulator> items;
    private boolean isRefreshing;

    /**
     * Must run before initView, because updateToolbarAndEmptyState and loadDevices depend on
     * flowType and serviceCategory.
     */
    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            flowType = bundle.getInt("listener", 3);
            // getString with a default also returns the default when newInstance stored a null, so
            // serviceCategory and source are never null after this.
            serviceCategory = bundle.getString("ServiceCategory", "");
            source = bundle.getString("Source", "");
            sourceFlow = bundle.getString("flow");
        }
    }

    /**
     * Logs the add event only for flows 3, 2 and 11, with origin "My Devices" for flow 3 and
     * "During Repair" otherwise. For example, flowType 3 slides up from the bottom with isNew
     * false, while flowType 11 enters from the right with isNew true.
     */
    private void proceedToNextScreen() {
        if (flowType == 3 || flowType == 2 || flowType == 11) {
            Bundle bundle = new Bundle();
            bundle.putString("origin", (flowType == 3) ? "My Devices" : "During Repair");
            analyticsTracker.logEvent("product_addition_initiated", bundle);
        }

        final int anim = flowType == 3 ? R.anim.slide_up_bottom : R.anim.enter_from_right;
        boolean isNew = (flowType != 3);

        // These build flags skip subcategory selection and go straight to model selection.
        if (AppConfig.isGraniteBuild || AppConfig.isOakBuild || AppConfig.isPineBuild || AppConfig.isSpruceBuild
                || AppConfig.isEmberBuild || AppConfig.isVertexBuild) {
            openSelectModel(isNew, anim);
        } else {
            startActivity(SelectSubCategoryActivity.createIntent(context, serviceCategory, flowType, source, isNew, sourceFlow));
            overridePendingTransition(anim, R.anim.stay);
        }
    }

    /**
     * Starts from a fixed subcategory and a brand picked by build flags; when flags overlap, the
     * later check wins. The first subcategory in the stored app config replaces these defaults,
     * and its first brand replaces the brand. For example, if that subcategory has an empty brand
     * list, the config subcategory is used with the flag-chosen brand.
     */
    private void openSelectModel(boolean isNew, int anim) {
        ProductSubCategory productSubCategory = new ProductSubCategory(12, "Mobile");
        Brand brand = new Brand(28, "Northwind", "");
        if (AppConfig.isBrightlineBuild) {
            brand = new Brand(98, "Brightline", "");
        }
        if (AppConfig.isGraniteBuild) {
            brand = new Brand(30, "Granite", "");
        }
        if (AppConfig.isNorthwindBuild) {
            brand = new Brand(28, "Northwind", "");
        }
        if (AppConfig.isEmberBuild) {
            brand = new Brand(35, "Ember", "");
        }

        if (AppConfig.isVertexBuild) {
            brand = new Brand(51, "Vertex", "");
        }

        Config config = (Config) ConfigStore.get("appConfig");
        if (config != null) {
            ArrayList<ProductSubCategory> productSubCategoryList = config.getProducts();
            if (productSubCategoryList != null && productSubCategoryList.size() > 0) {
                productSubCategory = productSubCategoryList.get(0);
                if (productSubCategory.getBrand() != null && productSubCategory.getBrand().size() > 0) {
                    brand = productSubCategory.getBrand().get(0);
                }

            }
        }

        startActivity(SelectModelActivity.createBrandIntent(context, productSubCategory, brand, serviceCategory, flowType, source, isNew, sourceFlow));
        overridePendingTransition(anim, R.anim.stay);

    }

    /**
     * Every flow except 3 runs behind runNetworkDependentTask. Flow 3 opens the details screen
     * directly with the slide animation, and any other flowType does nothing.
     */
    private void onProductSelected(final QuanoLio item, final int position) {
        switch (flowType) {
            case 1: // service estimate
                runNetworkDependentTask(() -> openServiceEstimatorFlow(item, position), null);
                break;
            case 2: // raise a request for the product
                runNetworkDependentTask(() -> openSelectedProductFlow(item, position), null);
                break;
            case 3: // own device list: open the details
                openProduct(item, true);
                break;
            case 4: // pick the service address
                runNetworkDependentTask(
                        () -> openSearchAreaFlow(item, position),
                        null);
                break;
            case 11: // repair
                runNetworkDependentTask(
                        () -> openRepairFlow(item),
                        null);
                break;
            default:
        }
    }

    /**
     * Must run before loadDevices in initView, because the serviceable flows set the presenter's
     * filters here. Flow 3 sets no filter.
     */
    private void updateToolbarAndEmptyState() {
        if (AppConfig.isHeaderlessBuild) {
            binding.actionText.setVisibility(View.GONE);
            binding.contentContainer.setVisibility(View.GONE);
        }
        if (AppConfig.isNorthwindBuild) {
            binding.titleText.setVisibility(View.VISIBLE);
            binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.clickable_text));
        }
        // Sets a default status bar colour first. The flow-3 branch below can overwrite it for
        // some builds.
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.status_bar_color), getActivity());

        // The serviceable-device flows hide the error view and set the serviceable filter here
        // (a null serviceCategory is sent as ""); initView then loads through loadDevices.
        if (flowType == 1 || flowType == 2) {
            binding.errorContainer.setVisibility(View.GONE);
            presenter.setFilters(1, serviceCategory == null ? "" : serviceCategory, flowType);
            // subtitleText is made visible only in offline mode, by showProducts.
            binding.subtitleText.setText(R.string.no_serviceable_devices_found);
        } else if (flowType == 3) {
            if (AppConfig.isCedarBuild || AppConfig.isNorthwindBuild
                    || AppConfig.isMapleBuild || AppConfig.isWillowBuild || AppConfig.isAspenBuild || AppConfig.isGraniteBuild
                    || AppConfig.isBirchBuild || AppConfig.isOakBuild || AppConfig.isPineBuild || AppConfig.isSpruceBuild
                    || AppConfig.isEmberBuild || AppConfig.isLindenBuild) {
                binding.actionText.setBackgroundColor(ContextCompat.getColor(context, R.color.screen_background_color));
                binding.actionText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
                binding.errorContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.screen_background_color));
                binding.contentContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.screen_background_color));
                AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.screen_background_color), getActivity());

            }
            binding.subtitleText.setText(R.string.no_devices_found);
        } else if (flowType == 4 || flowType == 11) {
            binding.errorContainer.setVisibility(View.GONE);
            presenter.setFilters(1, serviceCategory == null ? "" : serviceCategory, flowType);
            binding.subtitleText.setText(R.string.no_serviceable_devices_found);
        }
    }

    /**
     * Does nothing unless the host is a BaseBindingActivity. Unlike openProductFlow, it passes
     * "repair" in place of serviceCategory and calls startRaiseRequest with true.
     */
    private void openRepairFlow(QuanoLio object) {
        if (getActivity() instanceof BaseBindingActivity) {
            BaseBindingActivity baseBindingActivity = (BaseBindingActivity) getActivity();
            QuadaRoPresenter c = new QuadaRoPresenter(object, baseBindingActivity, "repair");
            c.startRaiseRequest(true);
        }
    }

    /**
     * Subscribed in onResume and disposed in onPause, so it reacts only while the fragment is
     * resumed. It reloads without forcing a sync, and only when AppState says the previous state
     * calls for it.
     */
    private void onAppOnline(final Object bundle) {
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.info("App online. Refreshing my devices");
            loadDevices(false);
        }
    }

    /**
     * Ignores anything that is not a QuanoLio. It patches the matching row at once and defers the
     * full reload to the next onResume through pendingRefresh.
     */
    private void onDeviceUpdatedWithQuanoLioId(Object bundle) {
        Logger.debug("Update Bus Called Select Devices Fragment");
        if (bundle != null && bundle instanceof QuanoLio) {
            QuanoLio quanoLio = (QuanoLio) bundle;
            if (adapter != null) {
                updateProduct(quanoLio);
                pendingRefresh = true;
            }
        }
    }

    /**
     * Same handling as onDeviceUpdatedWithQuanoLioId, for the device-details event.
     */
    private void onDeviceUpdatedWithDetails(Object bundle) {
        Logger.debug("Update Bus Called Device Details");
        if (bundle != null && bundle instanceof QuanoLio) {
            QuanoLio quanoLio = (QuanoLio) bundle;
            if (adapter != null) {
                updateProduct(quanoLio);
                pendingRefresh = true;
            }
        }
    }

    /**
     * A deletion forces a synced reload at once, instead of waiting for onResume.
     */
    private void onDeviceDeleted(Object bundle) {
        if (presenter != null) {
            loadDevices(true);
        }
    }

    /**
     * The item type is the layout resource id. A fixed_item row works as an add-device button,
     * with a null view for analytics, and item_home_product rows do nothing when clicked.
     */
    private void onItemClicked(int position, Object o) {
        ItemEncapsulator wrapped = (ItemEncapsulator) o;
        switch (wrapped.getItemType()) {
            case R.layout.item_consumer_product:
                onProductSelected((QuanoLio) wrapped.getItem(), position);
                break;
            case R.layout.fixed_item:
                onAddDeviceClicked(null);
                break;
            default:
                break;
        }
    }

    /**
     * Only keeps the reference; showProducts is what draws the list.
     */
    @Override
    public void showItems(List<ItemEncapsulator> items) {
        this.items = items;
    }

    public MyDevicesFragment() {
    }

    /**
     * The argument keys must match those read in loadArguments.
     */
    public static MyDevicesFragment newInstance(String serviceCategory, int listener, String source, String flow) {
        final MyDevicesFragment myDevicesFragment = new MyDevicesFragment();
        final Bundle args = new Bundle();
        args.putInt("listener", listener);
        args.putString("ServiceCategory", serviceCategory);
        args.putString("Source", source);
        args.putString("flow", flow);
        myDevicesFragment.setArguments(args);
        return myDevicesFragment;
    }

    /**
     * Same as newInstance, plus the isOnlyClaim flag in the arguments.
     */
    public static MyDevicesFragment newInstanceOnlyClaim(String serviceCategory, int listener, String source, boolean isOnlyClaim,
                                                         String flow) {
        final MyDevicesFragment myDevicesFragment = new MyDevicesFragment();
        final Bundle args = new Bundle();
        args.putInt("listener", listener);
        args.putString("ServiceCategory", serviceCategory);
        args.putBoolean("isOnlyClaim", isOnlyClaim);
        args.putString("Source", source);
        args.putString("flow", flow);
        myDevicesFragment.setArguments(args);
        return myDevicesFragment;
    }

    /**
     * Starts a raise-request with the fragment's serviceCategory, and only when hosted by a
     * BaseBindingActivity.
     */
    private void openProductFlow(final QuanoLio item, final int pos) {
        if (getActivity() instanceof BaseBindingActivity) {
            QuadaRoPresenter c = new QuadaRoPresenter(item, (BaseBindingActivity) getActivity(), serviceCategory);
            c.startRaiseRequest(false);
        }
    }

    private void openSearchArea(final QuanoLio item, final int pos) {
        startActivity(SearchAreaActivity.createIntentForProduct(context, item, "", 6, false, true, null, null, true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openServiceEstimator(final QuanoLio item, final int pos) {
        startActivity(ServiceEstimatorActivity.createIntent(context, item, true, sourceFlow));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * The fragment itself is the view-holder factory, so getView and getViewHolder must cover
     * every item type the presenter emits. Clicks go to onItemClicked.
     */
    private void setupRecyclerView() {
        adapter = new GenericAdapterBuilder<>(context, this)
                .setClickable(true)
                .setOnItemClicked(this::onItemClicked)
                .buildRecyclerViewAdapter();

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        binding.secondList.setLayoutManager(linearLayoutManager);
        binding.secondList.setAdapter(adapter);
        binding.secondList.setHasFixedSize(false);
        binding.secondList.setItemViewCacheSize(20);
        binding.secondList.setDrawingCacheEnabled(true);
    }

    /**
     * Appends the count stored under "MyDeviceCount" in parentheses; for example, a count of 4
     * gives the toolbar title followed by "(4)". It is skipped in offline mode, for one build
     * flag, and when the activity is not a DeviceCountView.
     */
    private void updateTitle(boolean isOfflineMode) {
        if (!AppConfig.isNorthwindBuild) {
            if (getActivity() != null && getActivity() instanceof DeviceCountView && !isOfflineMode) {
                binding.actionText.setText(String.format("%s(%d)", context.getString(R.string.my_devices_toolbar),
                        alrelioPref.getInt("MyDeviceCount")));
            }
        }
    }

    /**
     * Saves the scroll position before publishing the new rows and restores it afterwards, so a
     * refresh does not jump back to the top.
     */
    @Override
    public void showProducts(List<ItemEncapsulator> listing, boolean isOfflineMode) {
        Parcelable previousListState = null;
        if (binding.secondList.getLayoutManager() != null) {
            previousListState = binding.secondList.getLayoutManager().onSaveInstanceState();
        }

        updateTitle(isOfflineMode);

        adapter.publishResults(listing);

        binding.subtitleText.setVisibility(isOfflineMode ? View.VISIBLE : View.GONE);

        if (previousListState != null) {
            binding.secondList.getLayoutManager().onRestoreInstanceState(previousListState);
        }
    }

    /**
     * Launches only while the fragment is visible. With isAnimated false, the transition is turned
     * off.
     */
    @Override
    public void openProduct(QuanoLio quanoLio, boolean isAnimated) {
        if (isVisible()) {
            startActivity(DeviceDetailsActivity.createIntentWithScreenTag(context, quanoLio, getScreenName(), sourceFlow));
            if (isAnimated) {
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            } else {
                overridePendingTransition(0, 0);
            }

        }
    }

    /**
     * Stops only the swipe spinner and clears isRefreshing. The central indicator is left as it
     * is.
     */
    @Override
    public void showOfflineMode() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        isRefreshing = false;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_my_devices;
    }


    @Override
    public void onRefresh() {
        // Tells showProgress and hideProgress to leave the central indicator alone while the swipe
        // spinner is showing. hideProgress and showOfflineMode clear it again.
        isRefreshing = true;
        loadDevices(false);
    }

    /**
     * Unknown types throw TypeNotSupportedException. Each case must match a case in getViewHolder,
     * which casts the binding to that layout's binding class.
     */
    @Override
    public ViewDataBinding getView(ViewGroup parent, int type) {
        switch (type) {
            case R.layout.fixed_item:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fixed_item, parent, false);
            case R.layout.item_consumer_product:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_consumer_product, parent, false);
            case R.layout.item_home_product:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_home_product, parent, false);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    /**
     * The binding casts rely on getView having inflated the layout with the same id.
     */
    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding binding, int itemType) {
        switch (itemType) {
            case R.layout.fixed_item:
                return new FixedProductViewHolder((ItemRowBase) binding);
            case R.layout.item_consumer_product:
                return new QuanoLioViewHolder((DeviceStatusBindingBase) binding, ReadDeviceUtils.getInstance(activity, alrelioPref, this),
                        requestManager, alrelioPref);
            case R.layout.item_home_product:
                return new DeviceViewHolder((CardItemBinding) binding, requestManager);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    @Override
    public void showToastMessage(String message, boolean isSuccess) {
        alrelioToast(message, Toast.LENGTH_SHORT, isSuccess);
    }

    @Override
    public void hideProgress() {
        // isRefreshing is read before it is cleared below. During a swipe refresh, showProgress
        // never showed the central indicator.
        if (!isRefreshing) {
            binding.progressIndicator.setVisibility(View.GONE);
        }
        binding.swipeRefresh.setRefreshing(false);
        isRefreshing = false;
        binding.secondList.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    /**
     * Order matters: the toolbar setup sets presenter filters and the adapter is built before
     * loadDevices, so results have somewhere to land. The first load forces a sync.
     */
    @Override
    public void initView() {
        updateToolbarAndEmptyState();
        setupRecyclerView();
        binding.swipeRefresh.setOnRefreshListener(this);
        isRefreshing = false;

        binding.swipeRefresh.setSize(getResources().getInteger(R.integer.swipeRefreshSize));
        binding.swipeRefresh.setProgressViewOffset(true,
                0, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_height));
        loadDevices(true);
        setupSearchListener();

        binding.titleText.setOnClickListener(this::onAddDeviceClicked);
    }

    @Nullable
    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }

        if (animation != null) {
            this.getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }

    @Override
    public void onDestroy() {
        // The presenter may be missing if injection did not happen.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Disposing "appOnline" here, with the subscription in onResume, limits online refreshes to
     * the resumed state.
     */
    @Override
    public void onPause() {
        presenter.detachView();
        DisposableManager.disposeKeyed("appOnline", this);
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyed subscription is renewed on every resume, after the dispose in onPause.
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
        // pendingRefresh comes from the device-update handlers.
        if (pendingRefresh) {
            loadDevices(true);
        }
    }

    /**
     * loadArguments must come before initView. The bus handlers are subscribed after initView, so
     * the adapter already exists when they run.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadArguments();
        isOfflineActive = true;
        initView();

        DisposableManager.subscribe("deviceUpdatedWithQuanoLioID", this, this::onDeviceUpdatedWithQuanoLioId);
        DisposableManager.subscribe("deviceUpdatedWithDetails", this, this::onDeviceUpdatedWithDetails);
        DisposableManager.subscribe("deleteDevice", this, this::onDeviceDeleted);

        attachPresenter(presenter);
        AppUtils2.makeEditTextFocusable(binding.searchEdit, binding.emptyLayout);
    }

    /**
     * view is null when called from the fixed add-device row. The next screen opens only through
     * runNetworkDependentTask.
     */
    public void onAddDeviceClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), sourceFlow);
        runNetworkDependentTask(this::proceedToNextScreen, null);
    }

    @Override
    public void showProgress() {
        // During a swipe refresh, the swipe spinner stands in for the central indicator.
        if (!isRefreshing) {
            binding.progressIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Used both for click analytics and as the screen tag sent to the details screen, whatever the
     * flow.
     */
    @Override
    protected String getScreenName() {
        return "My Serviceable Devices";
    }

    /**
     * Replaces only the first row whose QuanoLioID matches, then redraws the whole list. It
     * edits the list given to showItems in place, so the presenter's searches see the new product
     * too. If items is null or no row matches, nothing changes.
     */
    public void updateProduct(QuanoLio quanoLio) {
        if (items != null) {
            int count = items.size();
            ItemEncapsulator encapsulator;
            ItemEncapsulator encapsulated;
            for (int i = 0; i < count; i++) {
                encapsulator = items.get(i);
                // Null rows and rows that wrap something other than a QuanoLio, such as the fixed
                // add-device row, are skipped.
                if (encapsulator != null && encapsulator.getItem() instanceof QuanoLio) {
                    encapsulated = items.get(i);
                    if (((QuanoLio) encapsulated.getItem()).getQuanoLioID() == quanoLio.getQuanoLioID()) {
                        items.set(i, AppUtils.wrapItem(R.layout.item_consumer_product, quanoLio));
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * The first flag is always true. The last one tells the presenter that nothing is loaded yet,
     * either because items is still null or because it is empty.
     */
    private void loadDevices(boolean forceSync) {
        presenter.loadProducts(true, forceSync, items == null || items.isEmpty());
    }

    private void openSelectedProductFlow(final QuanoLio item, final int pos) {
        openProductFlow(item, pos);
    }

    private void openServiceEstimatorFlow(final QuanoLio item, final int pos) {
        openServiceEstimator(item, pos);
    }

    private void openSearchAreaFlow(final QuanoLio item, final int pos) {
        openSearchArea(item, pos);
    }

    /**
     * Each non-empty change filters the full items list again, so deleting characters widens the
     * results. Clearing the text restores the full list, or an empty one before any load.
     */
    private void setupSearchListener() {
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    presenter.filterProducts(binding.searchEdit.getText().toString(), items);
                } else {
                    presenter.updateView(items == null ? new ArrayList<>() : items);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Sets presenter and requestManager, which initView and the view holders read from
     * onViewCreated onward.
     */
    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.inject(this);
    }
}
