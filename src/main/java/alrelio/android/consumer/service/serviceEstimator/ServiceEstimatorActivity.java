/*
 * Estimates a repair charge from the issues a user selects for a product. readIntentData takes the
 * QuanoLio from the unwrapped intent, stores its IDs and warranty flag, and calls initView, which
 * asks the presenter for the issue list. The presenter answers through showItems, which lays the
 * issues out on a grid one span per pixel wide. Each change in selection or warranty answer runs
 * updateEstimate. The first time, it only requests the price card, which showPrice stores; after
 * that, showEmptyState computes and shows the charge. Pressing back reports the last shown
 * estimate through the presenter.
 */
package alrelio.android.consumer.service.serviceEstimator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.ProfileDetailBinding;

import app.common.CurrencyFormatHelper;
import app.common.AppUtils2;

import app.di2.ActivityComponent;

import app.estimator.EstimatorView;

import app.issue.IssueAdapter;

import logging.Logger;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.serviceEstimator.models.PriceCard;
import alrelio.android.consumer.service.serviceEstimator.models.PriceModel;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ServiceEstimatorActivity extends BaseBindingActivity<ProfileDetailBinding>
        implements EstimatorView {

    /**
     * Assigned by ServiceEstimatorActivityInjector, which can reach this field because both
     * classes are in this package.
     */
    EstimatorPresenter presenter;

    private String currencyCode;
    private IssueAdapter adapter;
    private int productSubCategoryId;
    private int brandId;
    private long productId;
    private QuanoLio product;
    /**
     * These start inverted (min 3, max 1) so that the first selected issue level replaces both.
     * recalculateIssueLevels resets them to these values on every pass.
     */
    private int minIssueLevel = 3;
    private int maxIssueLevel = 1;

    /**
     * Holds the last text shown: a formatted price, a range or the literal free. It is sent with
     * the tracking event in onBackPressed.
     */
    private String estimateText = "";

    private boolean underWarranty = false;

    private ArrayList<ItemEncapsulator> items = new ArrayList<>();
    /**
     * Stays null until showPrice runs. updateEstimate uses that null to decide whether to fetch
     * the price card.
     */
    private ArrayList<Double> priceLevels;
    private boolean isPushed = false;
    private int countryId = 0;

    public static Intent createIntent(Context context, QuanoLio quanoLio, boolean isPushed,String flow) {
        Intent intent = new Intent(context, ServiceEstimatorActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("isPushed", isPushed);
        intent.putExtra("flow",flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void showWarrantyDialog() {
        AppUtils2.showBottomSheetWithActions(
                this,
                getString(R.string.is_your_deivce_in_warranty),
                "",
                "",
                getString(R.string.yes),
                getString(R.string.no),
                true,
                this::onWarrantyYes,
                this::onWarrantyNo,
                null,
                false
        );
    }

    private void onWarrantyYes() {
        underWarranty = true;
        updateWarrantyText();
        updateEstimate();
    }

    private void onWarrantyNo() {
        underWarranty = false;
        updateWarrantyText();
        updateEstimate();
    }

    private void onWarrantyTextClick(View view) {
        showWarrantyDialog();
    }

    private void onInfoClick(View view) {
        showWarrantyDialog();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void showEstimatedPrice() {

        // Each level is looked up in priceLevels at level minus one. For example, selected levels
        // 1 and 3 read indexes 0 and 2 and show them as "a-b". If the two prices are equal, a
        // single amount is shown.
        double serviceCharge = getPriceForMinLevel();
        double maxCharge = getPriceForMaxLevel();

        if (serviceCharge == maxCharge) {

            estimateText = CurrencyFormatHelper.formatCurrency(context, countryId,currencyCode, serviceCharge);
        } else {

            estimateText = String.format("%s-%s",
                    CurrencyFormatHelper.formatCurrency(context, countryId,currencyCode, serviceCharge),
                    CurrencyFormatHelper.formatCurrency(context, countryId,currencyCode, maxCharge));
        }

        binding.priceText.setText(estimateText);
        binding.subtitleText.setText(R.string.estimated_service_charge);
    }

    private void showFreePrice() {
        estimateText = "free";
        binding.priceText.setText(R.string.free);
        binding.subtitleText.setText(R.string.subject_to_warranty_registration);
    }

    private void updateWarrantyText() {
        if (underWarranty) {
            binding.titleText.setText(R.string.device_in_warranty);
        } else {
            binding.titleText.setText(R.string.device_not_in_warranty);
        }
    }

    private void loadIssueList() {
        presenter.fetchIssues(productSubCategoryId, brandId, productId);
    }

    private void loadPriceModel() {
        presenter.fetchPriceCard(productSubCategoryId, brandId);
    }


    private void recalculateIssueLevels() {

        // Reset before the loop so deselected issues stop counting. With nothing selected the
        // values stay at min 3 and max 1.
        maxIssueLevel = 1;
        minIssueLevel = 3;

        for (Issue issue : IssueAdapter.getSelectedIssues(items)) {

            int level = issue.getIssueLevel();
            if (level < minIssueLevel)
                minIssueLevel = level;

            if (level > maxIssueLevel)
                maxIssueLevel = level;
        }

    }

    private double getPriceForMinLevel() {
        // Levels are 1-based, so level 3 reads index 2 of the three stored prices. A level beyond
        // the list's end yields 0.
        return priceLevels.size() > (minIssueLevel - 1) ? priceLevels.get(minIssueLevel - 1) : 0;
    }

    private double getPriceForMaxLevel() {
        return priceLevels.size() > (maxIssueLevel - 1) ? priceLevels.get(maxIssueLevel - 1) : 0;
    }

    private void hidePriceCard() {

        binding.leftPanel.setVisibility(View.GONE);
    }

    @Override
    public void showItems(ArrayList<ItemEncapsulator> items) {
        // A null or empty list leaves the previous items and grid as they were.
        if (items != null && items.size() > 0) {
            this.items = items;

            // The available width is the screen width minus 32dp of padding on each side. It
            // becomes both the grid's span count and each issue's largest span; for example, 1080
            // px minus 2 × 84 px gives 912.
            int screenWidth = ActivityUtilsKt.getScreenWidth();
            int sidePadding = getResources().getDimensionPixelSize(R.dimen._32dp);
            int availableWidth = screenWidth - (sidePadding * 2);
            // Spans are stored on the issues before the layout manager's lookup reads them.
            applySpanToIssues(availableWidth);
            setupAdapter();

            binding.itemList.setLayoutManager(createLayoutManager(availableWidth));
            binding.itemList.setAdapter(adapter);
            binding.itemList.setHasFixedSize(true);
        }
    }

    private void applySpanToIssues(int maxWidth) {
        for (int index = 0; index < items.size(); index++) {
            // item type 2 is an issue entry
            if (items.get(index).getItemType() == 2) {

                // Each issue's span is the measured width of its display text. getSpanSize caps it
                // so that it never exceeds a full row.
                String str = ((Issue) items.get(index).getItem()).getDisplayText();
                int span = IssueAdapter.measureWidth(context, str, maxWidth);
                ((Issue) items.get(index).getItem()).setSpan(span);
            }
        }
    }

    private void setupAdapter() {
        adapter = new IssueAdapter(new IssueAdapter.Callback() {
            @Override
            public void onItemToggled(int type) {
                List<Issue> selectedIssues = IssueAdapter.getSelectedIssues(items);

                // The status text covers counts up to four, matching getMaxSelection. A count
                // above four would leave the old text in place.
                if (selectedIssues.size() == 0)
                    binding.statusText.setText(R.string.select_issue);
                else if (selectedIssues.size() <= 4)
                    binding.statusText.setText(String.format(getString(R.string.issue_selected), selectedIssues.size()));

                updateEstimate();
            }

            @Override
            public int getMaxSelection() {
                return 4;
            }

            @Override
            public boolean isLocked(Issue issue) {
                return false;
            }

            @Override
            public void onLimitReached() {
                showToastMessage(getString(R.string.cant_select_more_than_4_issue), true);
            }

            @Override
            public Context getContext() {
                return context;
            }

            @Override
            public ItemEncapsulator getItem(int position) {
                return items.get(position);
            }

            @Override
            public int getItemCount() {
                return items.size();
            }

            @Override
            public List<ItemEncapsulator> getItems() {
                return items;
            }

            @Override
            public void setSelected(int index, boolean selected) {

            }
        });
    }

    private GridLayoutManager createLayoutManager(int maxWidth) {

        // one span per pixel of available width
        GridLayoutManager manager = new GridLayoutManager(context, maxWidth);

        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {

                // item type 1 is a header and takes the full row
                if (adapter.getItem(position).getItemType() == 1)
                    return maxWidth;
                else
                    return Math.min(((Issue) adapter.getItem(position).getItem()).getSpan(), maxWidth);

            }
        });

        return manager;
    }

    private void updateEstimate() {

        if (IssueAdapter.hasSelectedIssues(items)) {

            // On the first selection this only requests the price card. priceLevels stays null
            // until showPrice runs, so no estimate is drawn on this pass.
            if (priceLevels == null) {
                loadPriceModel();
            } else
                showEmptyState();

        } else {
            fadeOutPriceCard();
        }

    }

    @Override
    public void showEmptyState() {
        Logger.log("Display card");

        recalculateIssueLevels();

        // Warranty takes priority: an in-warranty device shows free whatever issues are selected.
        if (underWarranty)
            showFreePrice();
        else
            showEstimatedPrice();

        binding.leftPanel.setVisibility(View.VISIBLE);

        // Fades in only when exactly one issue is selected. Updates made while two or more are
        // selected change the text without animating.
        if (IssueAdapter.getSelectedIssues(items).size() == 1) {

            binding.leftPanel.setAlpha(0);
            binding.leftPanel.animate().alpha(1).setDuration(500).start();
        }

    }

    private void fadeOutPriceCard() {

        // Alpha is forced to 1 so the fade starts from fully visible. hidePriceCard sets the panel
        // to GONE only after the fade ends.
        binding.leftPanel.setAlpha(1f);
        binding.leftPanel.animate().alpha(0).setDuration(500).withEndAction(this::hidePriceCard).start();

    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentData();

    }

    @Override
    protected String getScreenName() {
        return "Service Estimator";
    }

    @Override
    protected String getBrand() {
        return product != null ? product.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return product != null ? product.getProductSubcategoryName() : null;
    }

    @Override
    public void showPrice(PriceModel priceModel) {

        PriceCard card = priceModel.getPriceCard();

        // Replaced as a whole, so indexes 0 to 2 hold levels 1 to 3 of the card. The country and
        // currency are kept for formatting the charge.
        priceLevels = new ArrayList<>();
        priceLevels.add(card.getLevel1());
        priceLevels.add(card.getLevel2());
        priceLevels.add(card.getLevel3());

        countryId = card.getCountryID();
        currencyCode = card.getCurrencyCode();
    }

    @Override
    public void showToastMessage(String msg, boolean errorMsg) {
        alrelioToast(msg, Toast.LENGTH_SHORT, errorMsg);
    }

    @Override
    public void initView() {

        getToolbar().setVisibility(View.GONE);

        loadIssueList();

        updateWarrantyText();

        // Back arrow when pushed over another screen, close cross when opened alone. onBackPressed
        // picks the matching exit animation.
        if (isPushed) {

            binding.avatarImage.setImageResource(R.drawable.ic_back);
            binding.avatarImage.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_back));

        } else {

            binding.avatarImage.setImageResource(R.drawable.ic_back_cross);
            binding.avatarImage.setColorFilter(ContextCompat.getColor(context, R.color.toolbar_cross));

        }

        binding.titleText.setOnClickListener(this::onWarrantyTextClick);
        binding.iconImage.setOnClickListener(this::onInfoClick);
        binding.avatarImage.setOnClickListener(this::onBackClick);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void readIntentData() {

        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            // With extras but no product the screen finishes. With no extras at all nothing is set
            // up.
            product = intent.getParcelableExtra("QuanoLio");
            isPushed = intent.getBooleanExtra("isPushed", false);

            if (product != null) {
                productSubCategoryId = product.getProductSubCategoryID();
                brandId = product.getBrandID();
                productId = product.getProductID();
                // The product's warranty flag sets the first title. The user can change it through
                // the bottom sheet.
                underWarranty = product.IsUnderWarranty();
                initView();
            } else {
                Logger.error("Data not received");
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The estimate is tracked after back navigation starts, using the last shown text and the
        // current selection.
        super.onBackPressed();

        presenter.trackEstimateRequested(product, underWarranty, IssueAdapter.getSelectedIssues(items), estimateText);

        if (isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    public void goBack() {
        onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_estimator;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectServiceEstimatorActivity(this);
    }

    @Override
    protected void onDestroy() {

        // The null check covers a presenter that was never injected.
        if (presenter != null)
            presenter.detachView();

        super.onDestroy();
    }
}
