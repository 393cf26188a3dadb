/*
 * Shows the result screen after a plan is purchased or activated. The title and message depend on
 * whether the plan from the intent is complimentary, and for purchases it asks the
 * EligiblePlansPresenter to fetch further eligible plans. showPlans fills a list of plans or an
 * empty state, and tapping a plan opens its details with the group that holds it. Every exit, back
 * included, starts HomeActivity over a cleared stack and finishes this screen. onCreate must read
 * the intent extras before initView, which relies on them.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.PlanSelectionBaseBinding;

import app.common.AppUtils2;
import app.common.PlanUtilsKt;

import app.di2.ActivityComponent;

import app.insurance.ui.EligiblePlansPresenter;
import app.insurance.ui.PlanSelectionView;

import app.map.BaseBindingActivity;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class PurchaseSuccessfulActivity extends BaseBindingActivity<PlanSelectionBaseBinding> implements PlanDetailAdapter.OnPlanClickListener, PlanSelectionView {

    /**
     * The extra keys written here must match those read in readIntentExtras; the intent is wrapped
     * by SecurityUtilsKt and must be unwrapped before it is read.
     */
    public static Intent createIntent(Context context, PlanGroup planGroup, PlanDetail planDetail, QuanoLio quanoLio, String purchaseDate, int countryId) {
        Intent intent = new Intent(context, PurchaseSuccessfulActivity.class);
        intent.putExtra("planGroup", planGroup);
        intent.putExtra("PlanDetails", planDetail);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("DateOfPurchase", purchaseDate);
        intent.putExtra("CountryID", countryId);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
    ReadDeviceUtils deviceUtils;
    RequestManager requestManager;
    private PlanDetail planDetail;
    private QuanoLio quanoLio;
    private String purchaseDate;
    private PlanGroup selectedPlanGroup;
    private int countryId;
    /**
     * True for complimentary plans, which are shown as activated and skip recordPurchase.
     */
    private boolean planActivated = false;
    /**
     * Set by showPlans and read in onPlanClicked; clicks can only arrive after showPlans, because
     * the adapter that reports them is created there.
     */
    private ArrayList<PlanGroup> planGroups;

    EligiblePlansPresenter presenter;

    /**
     * Requests eligible plans using the consumer ID from preferences, two IDs from quanoLio, the
     * given date, deviceUtils and the country ID.
     */
    private void recordPurchase(String date) {
        presenter.fetchEligiblePlans(alrelioPref.getConsumerID(), quanoLio.getQuanoLioID(), date, quanoLio.getFinishedGoodID(), deviceUtils, countryId);
    }

    @Override
    public void onBackPressed() {
        // Back goes home instead of to the previous screen; the null view is passed on to click
        // tracking.
        goToHome(null);
    }


    private void readIntentExtras() {
        Intent intent = getIntent();
        // The intent is unwrapped before any extra is read; a missing CountryID reads as 0.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            selectedPlanGroup = intent.getParcelableExtra("planGroup");
            planDetail = intent.getParcelableExtra("PlanDetails");
            quanoLio = intent.getParcelableExtra("QuanoLio");
            purchaseDate = intent.getStringExtra("DateOfPurchase");
            countryId = intent.getIntExtra("CountryID", 0);
            this.planActivated = PlanUtilsKt.isComplimentary(planDetail);
        }
    }

    @Override
    public void showPlans(ArrayList<PlanDetail> plans, ArrayList<PlanGroup> planGroups) {
        this.planGroups = planGroups;
        // A null or empty list shows the empty state, hides the list and the buy-more link, and
        // sets the success block's height to MATCH_PARENT.
        if (plans == null || plans.isEmpty()) {
            binding.flEmptyPlans.setVisibility(View.VISIBLE);
            binding.rvSelectPlan.setVisibility(View.GONE);
            binding.tvBuyMore.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSuccess.getLayoutParams();
            params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
        } else {
            binding.flEmptyPlans.setVisibility(View.GONE);
            binding.rvSelectPlan.setVisibility(View.VISIBLE);
            // Each call builds a fresh adapter and layout manager, replacing any earlier list;
            // this activity receives the plan clicks.
            PlanDetailAdapter adapter = new PlanDetailAdapter(plans, context, this, requestManager);
            binding.rvSelectPlan.setLayoutManager(new LinearLayoutManager(context));
            binding.rvSelectPlan.setAdapter(adapter);
            binding.tvBuyMore.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        getToolbar().setVisibility(View.GONE);
        AppUtils2.setStatusBarStyle(
                ContextCompat.getColor(context, R.color.white), this);

        if (planActivated) {
            binding.tvTitle.setText(R.string.activated);
            // A null planDetail leaves the plan name blank in the message.
            binding.tvResponse.setText(String.format(getString(R.string.successfully_activated_plan), planDetail != null ? planDetail.getPlanHeader() : ""));
        } else {
            binding.tvTitle.setText(R.string.purchased);
            binding.tvResponse.setText(String.format(getString(R.string.successfully_purchased_plan), planDetail != null ? planDetail.getPlanHeader() : ""));
            // Only the purchased branch starts the eligible-plan request.
            recordPurchase(purchaseDate);
        }
        binding.btnRight.setOnClickListener(this::onContinueClicked);
        binding.ivCross.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // initView reads planActivated, planDetail and purchaseDate, so the extras must be read
        // first.
        readIntentExtras();
        initView();
    }

    @Override
    public void onPlanClicked(View view, Object object, int position) {
        if (view.getId() == R.id.rlPlanContainer) {

            // Falls back to the first group if no group holds the clicked plan.
            PlanGroup group = planGroups.get(0);
            PlanDetail detail = (PlanDetail) object;

            // Pick the group that contains the clicked plan
            for (PlanGroup g : planGroups) {
                for (PlanDetail d : g.getPlanObject()) {
                    if (d.getPlanID()!=null && detail.getPlanID()!=null && d.getPlanID().intValue() == detail.getPlanID().intValue()) {
                        // There is no break, so the last matching group wins: if plan 12 appears
                        // in groups A and C, C is used; null plan IDs never match.
                        group = g;
                    }
                }
            }

            startActivity(PlanDetailsActivity.createPlanIntent(context, group, detail, null, true));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    private void onContinueClicked(View view) {
        goToHome(view);
    }


    private void onCloseClicked(View view) {
        goToHome(view);
    }

    public void goToHome(View v) {
        // Tracks the click under the screen name before leaving; HomeActivity then starts over a
        // cleared stack and this screen finishes.
        sessionManager.trackClick(v,getScreenName(),getScreenName());
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public PlanGroup getPlanGroup() {
        // Returns the group from the intent, not the one chosen in onPlanClicked.
        return selectedPlanGroup;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_purchase_successful;
    }

    @Override
    public void hideProgress() {
        binding.flLoader.setVisibility(View.GONE);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectPurchaseSuccessfulActivity(this);
    }

    @Override
    public void showProgress() {
        binding.flLoader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String s, boolean isError) {
        alrelioToast(s, Toast.LENGTH_SHORT, isError);
    }

}
