/*
 * Lets the user pick what to raise a repair claim against, in one of two modes chosen by
 * isOnlyClaim. onCreate reads the extras and then runs initView, which builds a QuadaRoPresenter.
 * When isOnlyClaim is false, the passed products are listed through a multi-type adapter,
 * optionally followed by a synthetic normal repair entry with plan ID 0. When it is true, the
 * injected PlanListPresenter loads plans, which arrive in onPlanGroupsLoaded and are flattened
 * into a single list. Product taps go to selectProduct and plan taps to onPlanDetailSelected,
 * which hand off to the claim presenter or open the purchase date screen.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AbstractPlanItemBinding;
import app.binding.DetailsBinding;
import app.binding.RecyclerBinding;
import app.binding.RelativeTextBinding;

import app.claim.QuadaRoPresenter;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.PlanUtilsKt;

import app.di2.ActivityComponent;

import app.insurance.holders2.PlanDetailViewHolder;
import app.insurance.holders2.ProductViewHolder;
import app.insurance.holders2.StringViewHolder;

import app.map.BaseBindingActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import config.AppConfig;

import planlist.PlanListPresenter;
import planlist.PlanListView;

import logging.Logger;

import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.jalnoTix.DevicePurchaseDateActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * List of available plans/products, plan selection screen
 */
public class ClaimPlanSelectionActivity extends BaseBindingActivity<RecyclerBinding>
        implements PlanListView, GenericAdapterBuilder.GetViewHolder {

    /**
     * May be null when the extra is missing; setupProductList swaps null for an empty list before
     * using it.
     */
    private ArrayList<ProductDetails> productDetailsList;
    private QuanoLio quanoLio;
    private String serviceCategory;
    /**
     * Package-private so ClaimPlanSelectionInjector can set it; only used in the isOnlyClaim mode.
     */
    PlanListPresenter planPresenter;
    /**
     * Created in initView, so quanoLio and serviceCategory must already be read at that point.
     */
    private QuadaRoPresenter claimPresenter;
    /**
     * False shows the product list from extras, and true loads plans through planPresenter
     * instead.
     */
    private boolean isOnlyClaim;
    private GenericRecyclerViewAdapter genericAdapter;

    /**
     * Handed to every ProductViewHolder; set from outside by ClaimPlanSelectionInjector.
     */
    RequestManager requestManager;

    /** Set only by the older ButterKnife binding (_ViewBinding); the screen lists through binding.recyclerView1. */
    RecyclerView rvList;

    /**
     * Keys must match those read in readIntentExtras.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio, ArrayList<ProductDetails> productDetailsList, String serviceCategory, boolean isOnlyClaim) {
        Intent intent = new Intent(context, ClaimPlanSelectionActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("AllProductDetailsList", productDetailsList);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("isOnlyClaim", isOnlyClaim);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Must run before initView, which uses every field set here. A missing extra leaves its field
     * null, or false for isOnlyClaim.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            quanoLio = intent.getParcelableExtra("QuanoLio");
            productDetailsList = intent.getParcelableArrayListExtra("AllProductDetailsList");
            serviceCategory = intent.getStringExtra("ServiceCategory");
            isOnlyClaim = intent.getBooleanExtra("isOnlyClaim",
                    false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_claim_plan_selection;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectClaimPlanSelectionActivity(this);
    }

    @Override
    public void initView() {

        setupToolbar(context.getString(R.string.repair_mode_toolbar_title),
                R.color.toolbar_text,
                R.color.toolbar, R.drawable.ic_back);

        // context is cast to BaseBindingActivity, so it must refer to an activity of that type.
        claimPresenter = new QuadaRoPresenter(quanoLio, (BaseBindingActivity) context, serviceCategory);
        // The product list is built right away from extras, while the plan path completes later in
        // onPlanGroupsLoaded.
        if (!isOnlyClaim) {
            setupProductList();
        } else {
            planPresenter.loadPlans(quanoLio);
        }
    }

    @Override
    public void onPlanGroupsLoaded(ArrayList<PlanGroup> planGroups) {
        // Null and empty are handled alike: a bottom sheet whose action finishes the screen, with
        // no list shown.
        if (planGroups == null || planGroups.isEmpty()) {
            alrelioBottomSheet("", context.getString(R.string.no_plans_for_claim), context.getString(R.string.okay), this::finish,true);
            return;
        }
        // This check runs only after plans exist. quanoLio is dereferenced here, so the
        // extra must be present.
        if (!quanoLio.isRepairAllowed()) {
            // When repairs are not allowed for this quanoLio, a support dialog replaces the plan
            // list.
            AppUtils2.showContactSupportDialog((BaseBindingActivity) context);
            return;
        }
        showPlanList(planGroups);
    }

    /**
     * A tap only has an effect when isRepairsExhausted returns true for the plan; otherwise
     * nothing happens. Status 1 hands the plan's coverages to the claim presenter, and a pending
     * status opens the purchase date screen for the plan's group.
     */
    private void onPlanDetailSelected(PlanDetail planDetail, ArrayList<PlanGroup> planGroups) {
        if (PlanUtilsKt.isRepairsExhausted(planDetail)) {
            if (PlanUtilsKt.getStatusOrDefault(planDetail) == 1) {
                // Copying into a fresh list means the presenter gets an empty list rather than
                // null when the plan has no sold coverages.
                ArrayList<SoldPlanCoverageDetails> coverages = new ArrayList<>();
                if (planDetail.getSoldPlanCoverages() != null) {
                    coverages.addAll(planDetail.getSoldPlanCoverages());
                }

                claimPresenter.selectCoverageOrShow(coverages, new ProductDetails(planDetail));
            } else if (PlanUtilsKt.isPendingStatus(planDetail)) {
                if (quanoLio.hasValidUniqueID()) {
                    // The group that holds the tapped plan is found among planGroups and passed as
                    // a one-item list.
                    context.startActivity(DevicePurchaseDateActivity.createIntentWithProduct(context, quanoLio, AppUtils.wrapInArrayList(PlanUtilsKt.findGroupContaining(planDetail, planGroups)), 11,"Raise a Request"));
                    overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
                } else {
                    // A quanoLio without a valid unique ID cannot continue to the purchase date
                    // screen.
                    alrelioToast(context.getString(R.string.invalid_unique_id),
                            Toast.LENGTH_SHORT, true);
                }
            }
        }
    }

    /**
     * Items arrive wrapped in ItemEncapsulator; only the product type reacts, so header rows are
     * ignored.
     */
    private void onProductItemClicked(int actionType, Object itemData) {
        ItemEncapsulator itemEncapsulator = (ItemEncapsulator) itemData;
        if (itemEncapsulator.getItemType() == R.layout.item_product_detail) {
            selectProduct((ProductDetails) itemEncapsulator.getItem());
        }
    }

    /**
     * Assumes item_claim_plan inflates to AbstractPlanItemBinding, or the cast fails.
     */
    private static AbstractBetterViewHolder createPlanViewHolder(ViewDataBinding viewDataBinding) {
        return new PlanDetailViewHolder((AbstractPlanItemBinding) viewDataBinding);
    }

    /**
     * actionType is unused; planGroups is captured by the click lambda so the tapped plan's group
     * can be looked up later.
     */
    private void onPlanItemClicked(ArrayList<PlanGroup> planGroups, int actionType, Object itemData) {

        onPlanDetailSelected((PlanDetail) itemData, planGroups);
    }

    private void selectProduct(final ProductDetails productDetail) {
        // Plan ID 0 marks the normal repair entry from createNormalRepairDetails, which refreshes
        // claim state instead of submitting a product.
        if (productDetail.getPlanID()==0) {
            claimPresenter.refreshClaimState();
        } else {
            claimPresenter.submitClaimProduct(productDetail, quanoLio);
        }
    }

    /**
     * Builds a new object on each call, so the displayed item and the entry added to
     * productDetailsList are separate instances.
     */
    private ProductDetails createNormalRepairDetails() {
        ProductDetails productDetails = new ProductDetails();
        productDetails.setPlanHeader(context.getString(R.string.normal_repair));
        productDetails.setPlanName(context.getString(R.string.normal_repair));
        productDetails.setPlanDescription(context.getString(R.string.normal_repair_description));
        productDetails.setPlanID(0);
        productDetails.setLocalImage(R.drawable.ic_request_repair);
        return productDetails;
    }

    private void showPlanList(final ArrayList<PlanGroup> planGroups) {

        Logger.log("Received plans " + planGroups.size());

        // Every group's plan details are flattened into one list that uses a single row layout.
        SimpleGenericRecyclerViewAdapter planListAdapter = new SimpleGenericAdapterBuilder<>(context,
                PlanDetail.class, R.layout.item_claim_plan,
                ClaimPlanSelectionActivity::createPlanViewHolder)
                .setItems(PlanUtilsKt.flattenAllPlanDetails(planGroups))
                .setClickable(true)
                .setOnItemClicked((i, itemData) -> this.onPlanItemClicked(planGroups, i, itemData))
                .buildRecyclerViewAdapter();

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView1.setAdapter(planListAdapter);
        binding.recyclerView1.setHasFixedSize(true);

    }

    private void setupProductList() {

        // Replacing null with an empty list lets the size checks and the add below work.
        if (productDetailsList == null) {
            productDetailsList = new ArrayList<>();
        }

        ArrayList itemList = new ArrayList<>();
        Logger.log("productDetailsList.isEmpty(): " + productDetailsList.size());

        if (!productDetailsList.isEmpty()) {
            // Each product is wrapped with the item_product_detail type that getView and
            // getViewHolder switch on.
            itemList.addAll(AppUtils.toItemList(R.layout.item_product_detail, new ArrayList<>(productDetailsList)));
        }

        // When the option is on, the normal repair entry goes into both the shown items and
        // productDetailsList, and auto-select is skipped.
        if (AppConfigHelper.isShowNormalRepairOptions()) {
            itemList.add(new ItemEncapsulator(R.layout.item_product_detail, createNormalRepairDetails()));
            productDetailsList.add(createNormalRepairDetails());
        } else if (productDetailsList.size() == 1 && !AppConfig.disableAutoSelect) {
            selectProduct(productDetailsList.get(0));
        }

        binding.recyclerView1.setVisibility(View.VISIBLE);
        genericAdapter = new GenericAdapterBuilder<>(context, this)
                .setClickable(true)
                .setOnItemClicked((i, itemData) ->
                        ClaimPlanSelectionActivity.this.onProductItemClicked(i, itemData)).buildRecyclerViewAdapter();

        binding.recyclerView1.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerView1.setAdapter(genericAdapter);
        // The list mixes item types, so the adapter is not set to a fixed size.
        binding.recyclerView1.setHasFixedSize(false);
        binding.recyclerView1.setItemViewCacheSize(20);
        binding.recyclerView1.setDrawingCacheEnabled(true);
        // Items are published only after the adapter is attached to the list.
        genericAdapter.publishResults(itemList);
    }

    @Override
    public ViewDataBinding getView(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case R.layout.item_header_layout:
                return DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.item_header_layout, viewGroup, false);
            case R.layout.item_product_detail:
                return DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.item_product_detail, viewGroup, false);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding viewDataBinding, int itemType) {
        switch (itemType) {
            case R.layout.item_header_layout:
                return new StringViewHolder((RelativeTextBinding) viewDataBinding, false);
            case R.layout.item_product_detail:
                return new ProductViewHolder((DetailsBinding) viewDataBinding, requestManager, true);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the exit animation applies to the closing screen.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT,isError);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        initView();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(context.getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
