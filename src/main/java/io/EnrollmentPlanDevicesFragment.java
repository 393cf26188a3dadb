/*
 * Lists the devices tied to an enrollment plan in one of two modes, chosen by the "Source"
 * argument. When the source equals "fetch_added_device", it shows the devices already added, with
 * swipe refresh, a plan sheet for adding more, and a result published on exit. Any other source
 * loads devices page by page. Results arrive through the view callbacks showProducts and
 * appendProducts, are wrapped as ItemEncapsulator rows, sorted, and pushed to a generic
 * RecyclerView adapter whose view types are layout ids. The shared items list backs the adapter,
 * the search filter, the empty-state checks and the device count that setResult publishes.
 */
package io;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.map.BaseBindingActivity;

import app.binding.DeviceCardBindingBase;
import app.binding.ItemRowBase;
import app.binding.MyDevicesBinding2;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.DisposableManager;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import app.insurance.holders.DeviceItemViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import oneplus.consumer.android.R;

import app.productlist.FixedProductViewHolder;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.home.models.FixedProducts;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;

public class EnrollmentPlanDevicesFragment extends MapBaseFragment<MyDevicesBinding2> implements GenericAdapterBuilder.GetViewHolder, EnrollmentPlanDevicesView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Holds the full list of device rows on screen. initView creates it empty, showProducts
     * replaces it and appendProducts extends it across pages. Its size decides the empty-state
     * checks and the count written by setResult.
     */
    ArrayList<ItemEncapsulator> items;
    /**
     * These three are package-visible so DevicesFragment_MembersInjector can assign them. They
     * stay null until callDependencyInjector has run.
     */
    com.bumptech.glide.RequestManager requestManager;
    DevicesPresenter devicesPresenter;
    AlrelioPref prefs;
    private GenericRecyclerViewAdapter adapter;
    /**
     * Set when paged mode ends with no devices. onResume reads it to pop this screen off the back
     * stack.
     */
    private boolean isEmptyShown;
    private EnrollmentPlanDetail planDetail;
    /**
     * True while a swipe refresh is running. While it is set, the loading dialog is suppressed and
     * hideProgress stops the refresh spinner instead.
     */
    private boolean isLoading;
    private String source;
    /**
     * One-based page counter used only in paged mode. initView resets it to 1 and appendProducts
     * advances it when a later page is reported.
     */
    private int page = 1;

    /**
     * Opens a dialog with two fixed rows, "add new device" and "add from my device". Tapping a row
     * closes the dialog and routes through onFixedItemSelected. It reads planDetail, so
     * readArguments must have run first.
     */
    private void showPlanSheet() {

        final Dialog dialog = AppUtils2.createSimpleDialog(context, 0);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_select_plans, null, false);

        TextView heading = dialogView.findViewById(R.id.tvHeader);

        // An empty plan name becomes "", so the header never formats a null into the text.
        heading.setText(String.format(context.getString(R.string.add_device_small),
            TextUtils.isEmpty(planDetail.getPlanName()) ? "" : planDetail.getPlanName()));

        LinearLayout buttonLayout = dialogView.findViewById(R.id.button_container);
        // The dialog's button bar is hidden because a choice is made by tapping a row.
        buttonLayout.setVisibility(View.GONE);


        ArrayList<ItemEncapsulator> items = new ArrayList<>();
        items.add(new ItemEncapsulator(R.layout.fixed_item, new FixedProducts(
            getString(R.string.add_new_device), 0, R.drawable.ic_add)));

        items.add(new ItemEncapsulator(R.layout.fixed_item, new FixedProducts(
            getString(R.string.add_from_my_device), 0, R.drawable.ic_add_my_device)));

        // This adapter is local to the dialog and separate from the fragment's main list adapter.
        // Its click callback receives the dialog so it can dismiss it before navigating.
        SimpleGenericRecyclerViewAdapter adapter =
            new SimpleGenericAdapterBuilder<>(context, ItemEncapsulator.class, R.layout.fixed_item, FixedProductViewHolder::new)
                .setItems(items)
                .setClickable(true)
                .setOnItemClicked((position, item) -> onPlanSheetItemClicked(dialog, position, item))
                .buildRecyclerViewAdapter();

        LinearLayout layout = dialogView.findViewById(R.id.rlPlans);
        layout.setPadding(0, (int) getResources().getDimension(R.dimen._20dp), 0, 0);

        RecyclerView rvPlans = dialogView.findViewById(R.id.rvBottomSheet);

        rvPlans.setLayoutManager(new LinearLayoutManager(context));
        rvPlans.setAdapter(adapter);
        rvPlans.setNestedScrollingEnabled(true);
        rvPlans.setPadding(0, 0, 0, 0);
        dialog.setContentView(dialogView);
        dialog.show();
    }

    /**
     * The bundle keys here must match the ones read back in readArguments. The source value
     * decides which mode the new fragment runs in.
     */
    public static EnrollmentPlanDevicesFragment newInstance(EnrollmentPlanDetail planDetail, String source, String flow) {
        Bundle args = new Bundle();
        EnrollmentPlanDevicesFragment fragment = new EnrollmentPlanDevicesFragment();
        args.putParcelable("enrollment_plan_detail", planDetail);
        args.putString("Source", source);
        args.putString("flow", flow);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without arguments, every field keeps its default. A null source then puts the fragment in
     * paged mode.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            planDetail = args.getParcelable("enrollment_plan_detail");
            source = args.getString("Source");
            flow = args.getString("flow");
        }
    }

    @Override
    protected void callDependencyInjector(ActivityComponent graph) {
        graph.injectMembers5(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_enrollment_plan_devices;
    }

    /**
     * Hides the host activity's toolbar and styles the fragment's own header and footer instead.
     * The cast throws a ClassCastException if the host is not a BaseBindingActivity.
     */
    private void setupToolbar() {

        ((BaseBindingActivity) getActivity()).getToolbar().setVisibility(View.GONE);
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.toolbar), getActivity());

        binding.footerText.setTextColor(ContextCompat.getColor(context, R.color.white));
        binding.footerText.setText(getString(R.string.device_protected_header));
        binding.loadingLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar));
        binding.headerLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.toolbar));

        binding.leftIcon.setImageResource(R.drawable.ic_back);
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.leftIcon.setOnClickListener(this::onBackClicked);

    }

    /**
     * Gives onBackPressed the first chance to handle the press. In paged mode it returns false, so
     * the parent fragment manager pops this fragment.
     */
    private void onBackClicked(View view) {
        if (!onBackPressed()) {
            getParentFragmentManager().popBackStack();
        }
    }

    /**
     * The casts hold for both rows built in showPlanSheet, since each is an ItemEncapsulator
     * wrapping a FixedProducts.
     */
    private void onPlanSheetItemClicked(Dialog dialog, int position, Object item) {
        dialog.dismiss();
        onFixedItemSelected((FixedProducts) ((ItemEncapsulator) item).getItem());
    }

    /**
     * Rows of any view type other than item_devices are ignored on click.
     */
    private void onDeviceItemClicked(int position, Object item) {
        ItemEncapsulator data = (ItemEncapsulator) item;
        if (data.getItemType() == R.layout.item_devices) {
            onDeviceSelected((QuanoLio) data.getItem());
        }
    }

    /**
     * Picks the action by comparing the row's device tag, ignoring case, with the localized "add
     * from my device" label. Null data, or any other tag, falls through to adding a new device.
     */
    private void onFixedItemSelected(FixedProducts data) {
        if (data != null && data.getDeviceTag().equalsIgnoreCase(getString(R.string.add_from_my_device))) {
            openAddFromMyDevices();
        } else openAddNewDevice();
    }

    /**
     * Pushes a new instance that keeps the same plan and flow. Its source is not
     * "fetch_added_device", so the new screen runs in paged mode.
     */
    private void openAddFromMyDevices() {
        EnrollmentPlanDevicesFragment fragmentEnrollmentPlanDevices =
            newInstance(planDetail, "eligible_devices_from_my_list", flow);
        FragmentUtils.replaceFragment(getParentFragmentManager(), R.id.fragment_container, fragmentEnrollmentPlanDevices, true);
    }

    private void openAddNewDevice() {
        Intent i = SelectSubCategoryActivity.createIntentWithPlan(context, "", 27, source, false, flow, planDetail);
        context.startActivity(i);

        // The slide-up animation applies to the activity that was just started.
        activity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Lint's DefaultLocale warning is suppressed for the count formatting.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void showProducts(ArrayList<QuanoLio> data) {

        // A null or empty list shows the empty state and returns early, leaving the current items
        // and adapter contents untouched.
        if (data == null || data.size() == 0) {
            showEmptyState();
            return;
        }

        binding.emptyLayout.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
        // The sort runs in place, so it also reorders the caller's list.
        Collections.sort(data, new DeviceComparator());
        // Replaces the rows rather than appending to them, unlike appendProducts.
        items = new ArrayList<>();
        ArrayList<ItemEncapsulator> items2 = new ArrayList<>(AppUtils.toItemList(R.layout.item_devices, data));
        items.addAll(items2);

        // For example, five devices give the protected-devices header followed by "(5)".
        binding.footerText.setText(String.format("%s(%d)", getString(R.string.device_protected_header), data.size()));

        updateItems(items);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void appendProducts(ArrayList<QuanoLio> data, int pageNumber) {
        // The empty state is shown here only when three things hold together: this call brought no
        // devices, nothing is loaded yet, and no later page is pending (pageNumber is not above
        // page).
        if ((data == null || data.size() == 0) && (items == null || items.size() == 0) && pageNumber <= page) {
            binding.titleText.setVisibility(View.GONE);
            showEmptyState();
            return;
        }

        // Only this page is sorted before being appended after the earlier pages, so the order is
        // sorted within each page, not across the whole list.
        if (data != null) data.sort(new DeviceComparator());
        ArrayList<ItemEncapsulator> items2 = new ArrayList<>(AppUtils.toItemList(R.layout.item_devices, data));
        if (items == null) {
            items = new ArrayList<>();
        }
        items.addAll(items2);

        // If the reported pageNumber is above the current page, the counter advances and the next
        // page is requested. For example, with page 1 and pageNumber 2, page becomes 2 and
        // fetchPagedDevices asks for page 2. Otherwise no fetch follows, and the empty state is
        // checked instead.
        if (pageNumber > page) {
            page++;
            fetchDevicesOrEmpty(true);
        } else {
            fetchDevicesOrEmpty(false);
        }
        // The footer count is the total number of rows across all loaded pages, not just this
        // page.
        binding.footerText.setText(String.format("%s(%d)", getString(R.string.my_devices_toolbar), items.size()));
        updateItems(items);
    }

    /**
     * In added-device mode, or when the product is null, the device details open directly with an
     * animation. Otherwise the presenter handles the selection for the current consumer and plan.
     */
    public void onDeviceSelected(QuanoLio product) {
        if (isAddedDeviceFlow() || product == null)
            openDeviceDetails(product, true);
        else
            devicesPresenter.selectDevice(prefs.getConsumerID(), product, planDetail);
    }

    @Override
    public void showLoading(String message) {
        // While a swipe refresh is running, the refresh spinner already shows progress, so no
        // dialog is opened.
        if (!isLoading) {
            showLoadingDialog(message, false);
        }
    }

    public void openDeviceDetails(QuanoLio product, boolean isAnimate) {
        // Nothing happens if the fragment is not visible, so a late callback cannot start the
        // details screen in the background.
        if (isVisible()) {
            startActivity(DeviceDetailsActivity.createEnrollmentIntent(context, product, false, flow, 26, planDetail));
            // The enter-from-right animation is used only when isAnimate is true. Otherwise
            // transitions are disabled with zero resources.
            if (isAnimate)
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            else
                overridePendingTransition(0, 0);
        }
    }

    @Override
    public void hideRefreshing() {
        // In paged mode this returns without changing isLoading. onRefresh never sets it there, so
        // it stays false.
        if (!isAddedDeviceFlow()) {
            return;
        }
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }
        isLoading = false;
    }

    @Override
    public void onRefresh() {
        if (!isAddedDeviceFlow()) {
            return;
        }
        // isLoading is set before the fetch so that progress callbacks during the refresh go to
        // the spinner instead of the dialog.
        isLoading = true;
        fetchAddedDevices();
        binding.titleText.setVisibility(View.VISIBLE);
    }

    /**
     * Bound to the title text. In paged mode it reloads the current page. In added-device mode it
     * opens the plan sheet through runNetworkDependentTask.
     */
    public void onRetryClicked(View view) {
        if (!isAddedDeviceFlow()) {
            fetchPagedDevices();
        } else runNetworkDependentTask(this::showPlanSheet, null);
    }

    @Override
    public ViewDataBinding getView(ViewGroup viewGroup, int viewType) {
        // The view type is the row's layout id. Only item_devices and fixed_item are inflated, and
        // any other type throws TypeNotSupportedException.
        switch (viewType) {
            case R.layout.item_devices:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_devices, viewGroup, false);

            case R.layout.fixed_item:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fixed_item, viewGroup, false);

            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding viewDataBinding, int viewType) {
        // This must cover the same view types as getView, because each holder casts the binding
        // that getView inflated for that type.
        switch (viewType) {
            case R.layout.fixed_item:
                return new FixedProductViewHolder((ItemRowBase) viewDataBinding);
            case R.layout.item_devices:
                // Device rows get the injected Glide RequestManager, so injection must have run
                // before the first row binds.
                return new DeviceItemViewHolder((DeviceCardBindingBase) viewDataBinding, requestManager);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    public void setupRecyclerView() {
        // The fragment supplies bindings and view holders to the adapter. Clicks go to
        // onDeviceItemClicked, which acts only on device rows.
        adapter = new GenericAdapterBuilder<>(context, this)
            .setClickable(true)
            .setOnItemClicked(this::onDeviceItemClicked)
            .buildRecyclerViewAdapter();

        RecyclerView.LayoutManager l = new LinearLayoutManager(context);
        binding.itemList.setLayoutManager(l);
        binding.itemList.setAdapter(adapter);
        binding.itemList.setHasFixedSize(false);
        binding.itemList.setItemViewCacheSize(20);
        binding.itemList.setDrawingCacheEnabled(true);
    }

    @Override
    public void hideProgress() {
        // Depending on whether a refresh is running, this closes either the dialog opened by
        // showProgress/showLoading or the refresh spinner.
        if (!isLoading) {
            dismissLoadingDialog();
        } else {
            hideRefreshing();
        }
    }

    @Override
    public void initView() {
        setupToolbar();
        items = new ArrayList<>();
        setupRecyclerView();
        binding.swipeRefresh.setOnRefreshListener(this);
        isLoading = false;
        binding.swipeRefresh.setSize(getResources().getInteger(R.integer.swipeRefreshSize));
        binding.swipeRefresh.setProgressViewOffset(true, 0, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_height));
        if (isAddedDeviceFlow()) {
            fetchAddedDevices();
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            // The page is reset so that a re-created view starts again from the first page.
            page = 1;
            fetchPagedDevices();
        }
        binding.titleText.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void showEmptyState() {
        // Added-device mode shows the right icon and a plain error text. Paged mode instead pushes
        // the message 120dp down, recolours it, and shows a tappable subtitle that opens the
        // add-new-device flow.
        binding.emptyLayout.setVisibility(View.VISIBLE);
        binding.emptyText.setVisibility(View.VISIBLE);
        if (isAddedDeviceFlow()) {
            binding.rightIcon.setVisibility(View.VISIBLE);
            binding.emptyText.setText(getString(R.string.empty_device_error));
        } else {
            binding.rightIcon.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.emptyText.getLayoutParams();
            // dpToPx converts the 120dp offset to pixels for the current screen density.
            layoutParams.topMargin = ActivityUtilsKt.dpToPx(120.f, context);
            binding.emptyText.setLayoutParams(layoutParams);
            binding.emptyText.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
            binding.emptyText.setText(getString(R.string.empty_message_for_added_devices));
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setOnClickListener(this::onAddDeviceClicked);
        }
    }

    private void onAddDeviceClicked(View view) {
        openAddNewDevice();
    }

    @Override
    public void updateItems(ArrayList<ItemEncapsulator> items) {
        // The whole list is republished and redrawn, with no per-item change events. adapter must
        // already exist, so this only works after setupRecyclerView.
        adapter.publishResults(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onBackPressed() {
        // setResult only acts in the added-device flow. Returning true marks the back press as
        // handled; in paged mode false is returned so the host handles it.
        if (!isAddedDeviceFlow()) {
            return false;
        }
        setResult();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to a paged screen that ended empty closes that screen. The flag is cleared
        // first, so one empty result triggers only one pop.
        if ((items == null || items.size() == 0) && isEmptyShown && !isAddedDeviceFlow()) {
            isEmptyShown = false;
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The arguments are read before initView because isAddedDeviceFlow depends on source, and
        // initView uses it to choose the fetch. The search listener is attached last, after items
        // has been created.
        readArguments();
        isOfflineActive = true;
        initView();
        addSearchListener();
    }

    @Override
    public void openRaiseRequest(QuanoLio product) {

        // The host activity is finished right after starting the raise-request screen, so that
        // screen replaces this one.
        startActivity(RaiseRequestResponseActivity.buildIntentWithEnrollmentPlan(context, product, 27, flow, planDetail));
        finish();
    }

    @Override
    public void setResult() {
        if (isAddedDeviceFlow()) {
            planDetail.setNoOfDevicesCovered(items != null ? items.size() : 0);
            DisposableManager.publish("enrollment_device_refresh", planDetail);
            finish();
        }
    }

    @Override
    public void showProgress() {
        if (!isLoading)
            showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void fetchDevicesOrEmpty(boolean hit) {
        if (hit) fetchPagedDevices();
        else if (items == null || items.size() == 0) {
            binding.titleText.setVisibility(View.GONE);
            showEmptyState();
            isEmptyShown = true;
        }
    }

    private void fetchPagedDevices() {
        // The current page value is sent as is. appendProducts has already advanced it before
        // calling here.
        devicesPresenter.fetchDevicesPage(planDetail, prefs.getConsumerID(), page);
    }

    private void fetchAddedDevices() {
        devicesPresenter.fetchAddedDevices(planDetail, prefs.getConsumerID());
    }

    /**
     * The match ignores case. A null or empty source means paged mode.
     */
    private boolean isAddedDeviceFlow() {
        return !TextUtils.isEmpty(source) && source.equalsIgnoreCase("fetch_added_device");
    }

    /**
     * Sorts null devices first. Other devices are ordered by enrollment product name and then by
     * tag name, each in natural order with null names last. For example, product names "A", null
     * and "B" sort as A, B, null.
     */
    static class DeviceComparator implements Comparator<QuanoLio> {

        @Override
        public int compare(QuanoLio o1, QuanoLio o2) {
            if (o1 == null && o2 == null) return 0;
            else if (o1 == null) return -1;
            else if (o2 == null) return 1;
            else return Comparator.comparing(QuanoLio::getEnrollmentProductName, Comparator.nullsLast(Comparator.naturalOrder()))
                .thenComparing(QuanoLio::getTagName, Comparator.nullsLast(Comparator.naturalOrder()))
                .compare(o1, o2);
        }
    }

    /**
     * Filtering runs on every text change, without a delay between keystrokes.
     */
    private void addSearchListener() {
        binding.searchInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // Non-empty text asks the presenter to filter against the full items list.
                // Clearing the box republishes that full list.
                if (s.length() > 0)
                    devicesPresenter.filterDevices(binding.searchInput.getText().toString(), items);
                else
                    updateItems(items);
            }
        });
    }

    @Override
    public void showToastMessage(String message, boolean isLong) {
        alrelioToast(message, Toast.LENGTH_SHORT, isLong);
    }
}
