/*
 * Shows a plan's sold coverages and forwards the tapped coverage, along with the plan's product
 * details, to a QuadaRoPresenter. onCreate sets the toolbar, readIntentExtras fills the coverage
 * list and product details and builds the presenter, and initView then builds the list adapter.
 * requestManager comes from CoverageSelectionInjector and is passed to every coverage row holder
 * together with the plan image.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailsBinding;
import app.binding.RecyclerTextBinding;

import app.claim.QuadaRoPresenter;

import app.di2.ActivityComponent;

import app.insurance.holders2.CoverageViewHolder;

import app.map.BaseBindingActivity;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class CoverageSelectionActivity extends BaseBindingActivity<RecyclerTextBinding>
        implements BaseView {

    /**
     * Package-private so CoverageSelectionInjector can set it.
     */
    RequestManager requestManager;
    /** Set only by the older ButterKnife binding (_ViewBinding); the screen lists through its data binding. */
    RecyclerView rvList;
    private ProductDetails productDetails;
    private QuadaRoPresenter coveragePresenter;
    /**
     * Null when the extra is missing, in which case setupCoverageList shows an error instead of a
     * list.
     */
    private ArrayList<SoldPlanCoverageDetails> soldPlanCoverages;


    public static Intent createIntent(Context context, QuanoLio quanoLio, String serviceCategory,
                                      ArrayList<SoldPlanCoverageDetails> soldPlanCoverageDetails, ProductDetails productDetail) {
        Intent intent = new Intent(context, CoverageSelectionActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("ServiceCategory", serviceCategory);
        // Stored as a parcelable list to match getParcelableArrayListExtra in readIntentExtras.
        intent.putParcelableArrayListExtra("soldPlanCoverageDetails", soldPlanCoverageDetails);
        intent.putExtra("ProductDetail", productDetail);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            soldPlanCoverages = intent.getParcelableArrayListExtra("soldPlanCoverageDetails");
            productDetails = intent.getParcelableExtra("ProductDetail");
            QuanoLio quanoLio = intent.getParcelableExtra("QuanoLio");
            String serviceCategory = intent.getStringExtra("ServiceCategory");
            // quanoLio and serviceCategory are only used here, so they are not kept as fields.
            coveragePresenter = new QuadaRoPresenter(quanoLio, (BaseBindingActivity) context, serviceCategory);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coverage_selection;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The toolbar uses no extras, so it can be set before they are read.
        setupToolbar(context.getString(R.string.select_a_coverage),
                R.color.toolbar_text,
                R.color.toolbar, R.drawable.ic_back);
        // Must precede initView, because setupCoverageList reads soldPlanCoverages.
        readIntentExtras();
        initView();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectCoverageSelectionActivity(this);
    }

    @Override
    public void initView() {
        setupCoverageList();
    }


    private void setupCoverageList() {

        // A null list gives an error toast and no adapter; a non-null empty list shows an empty
        // list.
        if (soldPlanCoverages == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            return;
        }

        binding.list.setLayoutManager(new LinearLayoutManager(context));
        // Each coverage row reuses the item_product_detail layout, so its binding is a
        // DetailsBinding.
        SimpleGenericRecyclerViewAdapter coverageListAdapter =
                new SimpleGenericAdapterBuilder<>(context, SoldPlanCoverageDetails.class,
                        R.layout.item_product_detail, this::createCoverageViewHolder)
                        .setItems(soldPlanCoverages)
                        .setClickable(true)
                        .setOnItemClicked((i, itemData) -> onCoverageItemClicked(i, itemData))
                        .buildRecyclerViewAdapter();

        binding.list.setAdapter(coverageListAdapter);
        binding.list.setHasFixedSize(true);
    }

    private AbstractBetterViewHolder createCoverageViewHolder(ViewDataBinding viewDataBinding) {
        // When there are no product details, an empty string is passed as the plan image.
        return new CoverageViewHolder((DetailsBinding) viewDataBinding,
                requestManager, productDetails != null ? productDetails.getPlanImage() : "");
    }

    private void onCoverageItemClicked(int actionType, Object itemData) {
        // actionType is unused; itemData is the tapped coverage itself.
        selectCoverage((SoldPlanCoverageDetails) itemData, productDetails);
    }

    private void selectCoverage(final SoldPlanCoverageDetails coverage, ProductDetails productDetails) {
        // productDetails is passed as read from extras and may be null.
        coveragePresenter.selectCoverage(coverage, productDetails);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT,isError);
    }

    @Override
    public void showProgress() {
        // An empty string is used as the loading message.
        showLoadingDialog("", false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }
}
