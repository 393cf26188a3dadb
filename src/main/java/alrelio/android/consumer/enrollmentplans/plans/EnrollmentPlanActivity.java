/*
 * Shows a consumer's enrollment plans in two tabs, active and cancelled, with pull-to-refresh.
 * onCreate unwraps the secured launch intent and calls initView, which styles the toolbar, tabs
 * and swipe refresh and asks the presenter to load plans for the stored consumer ID. The presenter
 * answers through onPlansLoaded, which splits the list into active and cancelled lists, tags each
 * with a display status and calls setupTabs. setupTabs builds the two SelectPlanFragment pages on
 * the first load and only notifies the adapter after that. Each fragment gets this activity as its
 * plan provider, which answers getPlansByTab, and the refreshing flag decides whether progress
 * shows as a dialog or as the swipe spinner.
 */
package alrelio.android.consumer.enrollmentplans.plans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.binding.ViewPagerBinding;

import app.map.BaseBindingActivity;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.PlanUtilsKt;

import app.di2.ActivityComponent;

import on.FragmentListAdapter;

import config.AppConfig;

import enrollment.EnrollmentPlanPresenter;
import enrollment.EnrollmentPlanView;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanFragment;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class EnrollmentPlanActivity extends BaseBindingActivity<ViewPagerBinding> implements EnrollmentPlanView, SwipeRefreshLayout.OnRefreshListener, SelectPlanFragment.EnrollmentPlanProvider {

    /**
     * Stays null until the first non-null plan list arrives, and setupTabs uses that null to tell
     * a first build from a refresh.
     */
    private FragmentListAdapter tabAdapter;

    /**
     * Both lists are null until onPlansLoaded gets a non-null list, and getPlansByTab hands them
     * out as they stand.
     */
    ArrayList<EnrollmentPlanDetail> activePlans;
    ArrayList<EnrollmentPlanDetail> cancelledPlans;

    /**
     * True only from onRefresh until stopRefreshing; while set, progress calls drive the swipe
     * spinner instead of the loading dialog.
     */
    private boolean refreshing;

    /**
     * Injected through EnrollmentPlanActivityInjector; initView calls it, so it must be set before
     * initView runs.
     */
    EnrollmentPlanPresenter presenter;

    /**
     * The matching unwrapSecureIntent call runs in onCreate through unwrapIntent.
     */
    public static Intent createIntent(Context context) {
        return SecurityUtilsKt.wrapIntentForSecurity(new Intent(context, EnrollmentPlanActivity.class));
    }

    private void unwrapIntent() {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Called by TabLayoutMediator for each page; titles follow the order fragments were added, so
     * position 0 is the active tab and 1 the cancelled tab.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        if (tabAdapter != null) {
            tab.setText(tabAdapter.getPageTitle(position));
        }
    }

    private void setupTabs() {

        RecyclerView.Adapter viewPagerAdapter = tabAdapter;

        if (viewPagerAdapter == null) {

            // First load: both fragments are created once and later loads reuse them.
            tabAdapter = new FragmentListAdapter(this);

            // The tab types 1 and 2 given here must match the cases in getPlansByTab, or the
            // fragment gets null.
            SelectPlanFragment activeSystem = SelectPlanFragment.newInstanceForTabType(1, "MyPlans", "My Plan", getString(R.string.active_plan_error_message));
            activeSystem.setPlanProvider(this);
            tabAdapter.addFragment(activeSystem, getString(R.string.activate_plan_tab));

            SelectPlanFragment cancelledBranded = SelectPlanFragment.newInstanceForTabType(2, "MyPlans", "My Plan", getString(R.string.cancelled_plan_error_message));
            cancelledBranded.setPlanProvider(this);
            tabAdapter.addFragment(cancelledBranded, getString(R.string.cancelled_plan_tab));

            // The adapter is set before the mediator attaches, since TabLayoutMediator.attach
            // needs the ViewPager2 to already have an adapter.
            binding.viewPager.setAdapter(tabAdapter);
            binding.viewPager.setCurrentItem(0);
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> configureTab(tab, position)).attach();

            hideProgress();
        } else {
            // Later loads keep the same fragments and only signal that their data changed, so they
            // read the newly assigned lists.
            viewPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_enrollment_plan;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        unwrapIntent();
        initView();
    }

    @Override
    public void showToastMessage(String msg, boolean isError) {
        alrelioToast(msg, Toast.LENGTH_SHORT, isError);
    }


    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectEnrollmentPlanActivity(this);
    }

    @Override
    public void showProgress() {
        // During a swipe refresh the spinner already shows progress, so no dialog is opened.
        if (!refreshing)
            showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        // Ends whichever indicator showProgress started: the dialog normally, the spinner during a
        // refresh.
        if (!refreshing)
            dismissLoadingDialog();
        else
            stopRefreshing();

    }

    @Override
    public void stopRefreshing() {
        if (binding.swipeRefresh.isRefreshing()) {
            binding.swipeRefresh.setRefreshing(false);
        }

        // Cleared after the spinner stops so the next load shows the dialog again.
        refreshing = false;
    }

    @Override
    public void initView() {

        setupToolbar(getString(R.string.my_plan_toolbar), R.color.toolbar_text, R.color.toolbar,
                R.drawable.ic_back_cross);

        // refreshing is still false on this first load, so progress shows as the dialog.
        presenter.loadPlans(alrelioPref.getConsumerID());
        AppUtils2.applyTabTypeface(context, binding.tabLayout);
        // Tab margins are 5 in compact mode and 30 otherwise.
        AppUtils2.setTabLayoutMargins(binding.tabLayout, AppConfig.compactTabs ? 5 : 30);

        binding.swipeRefresh.setOnRefreshListener(this);
        refreshing = false;
        binding.swipeRefresh.setSize(getResources().getInteger(R.integer.swipeRefreshSize));
        binding.swipeRefresh.setProgressViewOffset(true, 0, getResources().getDimensionPixelSize(R.dimen.swipe_refresh_height));
    }

    @Override
    public void onPlansLoaded(ArrayList<EnrollmentPlanDetail> enrollments) {

        // A null list leaves the plan lists and tabs as they were; on the first load no tabs are
        // built at all.
        if(enrollments==null) return;
        // Each filtered list is tagged with its status text before setupTabs runs, so the
        // fragments see labelled items.
        activePlans = PlanUtilsKt.filterActiveGroupSold(enrollments);

        PlanUtilsKt.setFeStatusAll(activePlans, getString(R.string.sold_plan_status_active));

        cancelledPlans = PlanUtilsKt.filterCancelledEnrollments(enrollments);
        PlanUtilsKt.setFeStatusAll(cancelledPlans, getString(R.string.sold_plan_status_cancelled));
        // Runs only after both lists are assigned, so either tab reads fresh data.
        setupTabs();
    }

    // Tab type 1 holds the active plans, tab type 2 the cancelled ones
    @Override
    public ArrayList<EnrollmentPlanDetail> getPlansByTab(int tabType) {
        ArrayList<EnrollmentPlanDetail> selectedPlans = null;
        switch (tabType) {
            case 1:
                selectedPlans = activePlans;
                break;
            case 2:
                selectedPlans = cancelledPlans;
                break;
        }
        // Any tab type other than 1 or 2 yields null.
        return selectedPlans;
    }

    @Override
    public void onRefresh() {
        // Set before loading so the progress callbacks of this load go to the spinner.
        refreshing = true;
        presenter.loadPlans(alrelioPref.getConsumerID());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Applied after super.onBackPressed so the screen slides down as it closes.
        overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }


}
