/*
 * Fragment tab that lists a device's purchased and eligible plans in one RecyclerView and opens a
 * detail screen on tap. newInstance stores the two plan lists, the source and the title in the
 * arguments. onViewCreated reads them back, then buildItems wraps each row in an ItemEncapsulator
 * whose type is a layout id. That layout id drives all three lookups: getView inflates it,
 * getViewHolder picks the holder, and onItemClicked picks the action. Sections appear in a fixed
 * order, each with a header row when it has rows.
 */
package app.insurance.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.HeaderOverlayBinding;
import app.binding.RecyclerPanelBinding;
import app.binding.RelativeTextBinding;
import app.binding.ServiceDetailBinding;

import app.di2.ActivityComponent;

import app.insurance.holders.EnrollmentPlanViewHolder;
import app.insurance.holders.PlanDetailViewHolder;

import app.insurance.holders2.StringViewHolder;

import app.map2.MapBaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.PlanUtilsKt;

import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;

public class PlanTabFragment extends MapBaseFragment<RecyclerPanelBinding> implements GenericAdapterBuilder.GetViewHolder {
  /**
   * Groups of plans still for sale. openPlanDetail also searches them to find the group a tapped
   * plan belongs to; the field stays null when the fragment has no arguments.
   */
  private ArrayList<PlanGroup> eligiblePlans;
  private ArrayList<EnrollmentPlanDetail> purchasedPlans;
  private String source;

  /**
   * Package-private so PlanTabFragment_MembersInjector can set it. It is handed to the plan and
   * enrollment view holders, so it must be injected before the list is built.
   */
  RequestManager requestManager;

  /**
   * Rows of the list in display order, rebuilt from scratch each time buildItems runs.
   */
  private ArrayList<ItemEncapsulator> items;

  public static PlanTabFragment newInstance(ArrayList<PlanGroup> eligiblePlans,
      ArrayList<EnrollmentPlanDetail> purchasedPlans, String source, String title) {

    Bundle args = new Bundle();
    args.putParcelableArrayList("eligible_plan_list", eligiblePlans);
    args.putParcelableArrayList("purchased_plan_list", purchasedPlans);
    args.putString("Source", source);
    args.putString("flow", title);
    PlanTabFragment fragment = new PlanTabFragment();
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Without arguments both lists stay null and a toast is shown; buildItems then finds nothing and
   * hides the list. The source defaults to an empty string when absent.
   */
  private void readArguments() {
    if (getArguments() != null) {
      eligiblePlans = getArguments().getParcelableArrayList("eligible_plan_list");
      purchasedPlans = getArguments().getParcelableArrayList("purchased_plan_list");
      source = getArguments().getString("Source", "");
    } else {
      alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
    }
  }

  /**
   * Taps on any row reach onItemClicked with that row's ItemEncapsulator; nested scrolling is
   * turned off on the RecyclerView.
   */
  private GenericRecyclerViewAdapter setupRecyclerView(ArrayList<ItemEncapsulator> items, RecyclerView rv) {
    GenericAdapterBuilder builder = new GenericAdapterBuilder(context, this);
    GenericRecyclerViewAdapter adapter = builder
        .setClickable(true)
        .setOnItemClicked((position, object) -> onItemClicked(position, object))
        .buildRecyclerViewAdapter();
    rv.setVisibility(View.VISIBLE);
    rv.setLayoutManager(new LinearLayoutManager(context));
    rv.setAdapter(adapter);
    rv.setHasFixedSize(false);
    rv.setItemViewCacheSize(20);
    rv.setDrawingCacheEnabled(true);
    rv.setNestedScrollingEnabled(false);
    adapter.publishResults(items);
    return adapter;
  }

  /**
   * Header rows match neither case, so tapping them does nothing.
   */
  private void onItemClicked(int position, Object object) {
    ItemEncapsulator item = (ItemEncapsulator) object;
    switch (item.getItemType()) {
      case R.layout.item_plan_detail:
        openPlanDetail((PlanDetail) item.getItem());
        break;
      case R.layout.item_subscription_plan_detail:
        openEnrollmentPlan((EnrollmentPlanDetail) item.getItem());
        break;
    }
  }

  /**
   * Returns early for a null item, an empty, Expired or Canceled status (compared
   * case-insensitively), or an empty category.
   */
  private void openEnrollmentPlan(EnrollmentPlanDetail item) {
    if (item == null) {
      return;
    }

    if (TextUtils.isEmpty(item.getFEStatus()) || "Expired".equalsIgnoreCase(item.getFEStatus())
        || "Canceled".equalsIgnoreCase(item.getFEStatus())) {
      return;
    }

    if (TextUtils.isEmpty(item.getCategory())) {
      return;
    }
    // Status and category are read only after the emptiness checks, so the string switches below
    // never receive null.
    final String category = item.getCategory();
    final String status = item.getFEStatus();

    switch (status) {
      case "Activation Pending":
        switch (category) {
          case "EMI":
            break;
          case "SUBSCRIPTION":
            break;
          case "ENROLLMENT":
          case "NORMAL":
            break;
          default:
        }
        break;
      // Only the NORMAL category under Active starts PlanDetailsActivity, with the inherited
      // toolbarTitle and this fragment's source.
      case "Active":
        switch (category) {
          case "NORMAL":
            Intent intent = PlanDetailsActivity.createEnrollmentIntent(context, item, source,
                toolbarTitle, true);
            startActivity(intent);
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            break;
        }
        break;
    }

  }

  /**
   * The tapped plan's group is looked up in eligiblePlans so the detail screen gets both the group
   * and the plan.
   */
  private void openPlanDetail(PlanDetail planDetail) {
    if (planDetail == null) {
      return;
    }

    PlanGroup group = PlanUtilsKt.findGroupContaining(planDetail, eligiblePlans);
    Intent intent = PlanDetailsActivity.createPlanIntent(context, group, planDetail, source, true);
    startActivity(intent);
    overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
  }

  /**
   * Appends one section: a header whose text is the first item's getDisplayText, then one row per
   * plan. An empty list adds nothing, so a header never appears without rows. Before wrapping, the
   * status string is passed to PlanUtilsKt.setFeStatusAll for these items; openEnrollmentPlan
   * later compares item statuses with labels such as "Active".
   */
  private void addPlanSection(ArrayList<EnrollmentPlanDetail> items, String status) {
    if (items.size() > 0) {
      this.items.add(new ItemEncapsulator(R.layout.item_header_layout, items.get(0).getDisplayText()));
      PlanUtilsKt.setFeStatusAll(items, status);
      this.items.addAll(new ArrayList<>(AppUtils.toItemList(R.layout.item_subscription_plan_detail, items)));
    }
  }

  /**
   * Screen order: pending activation, active, eligible plans, then benefit used, transferred,
   * canceled, expired, upgraded and downgraded. Example: one pending and two expired purchases
   * plus one eligible group of three plans give header+1, header+3 and header+2, for nine rows.
   */
  private void buildItems() {
    items = new ArrayList<>();

    if (purchasedPlans != null && purchasedPlans.size() > 0) {
      ArrayList<EnrollmentPlanDetail> pendingPlans = PlanUtilsKt.filterPendingActivation(purchasedPlans);
      addPlanSection(pendingPlans, "Activation Pending");

      ArrayList<EnrollmentPlanDetail> activePlans = PlanUtilsKt.filterActiveGroupSold(purchasedPlans);
      addPlanSection(activePlans, "Active");
    }

    if (eligiblePlans != null && eligiblePlans.size() > 0) {
      List<PlanDetail> list = PlanUtilsKt.flattenPlanDetails(eligiblePlans);
      // Checked again after flattening, because the groups may hold no plans; in that case no
      // eligible header is added.
      if (list.size() > 0) {
        items.add(new ItemEncapsulator(R.layout.item_header_layout, getString(R.string.sold_plan_status_eligible_plans)));
        items.addAll(new ArrayList<>(AppUtils.toItemList(R.layout.item_plan_detail, list)));
      }
    }

    if (purchasedPlans != null && purchasedPlans.size() > 0) {
      ArrayList<EnrollmentPlanDetail> plans;
      plans = PlanUtilsKt.filterByStatus10(purchasedPlans);
      addPlanSection(plans, "Benefit_used");

      plans = PlanUtilsKt.filterByStatusMinus6(purchasedPlans);
      addPlanSection(plans, "Transferred");

      plans = PlanUtilsKt.filterCancelledEnrollments(purchasedPlans);
      addPlanSection(plans, "Canceled");

      plans = PlanUtilsKt.filterByStatusMinus3(purchasedPlans);
      addPlanSection(plans, "Expired");

      plans = PlanUtilsKt.filterByStatus5(purchasedPlans);
      addPlanSection(plans, "Plan Upgraded");

      plans = PlanUtilsKt.filterByStatusMinus5(purchasedPlans);
      addPlanSection(plans, "Plan Downgraded");
    }


    // With no rows at all, the list is hidden rather than built.
    if (items != null && items.size() > 0) {
      setupRecyclerView(items, binding.recyclerView1);
    } else {
      binding.recyclerView1.setVisibility(View.GONE);
    }

  }

  /**
   * Every layout id used in buildItems needs a case here and in getViewHolder; any other id throws
   * TypeNotSupportedException.
   */
  @Override
  public ViewDataBinding getView(ViewGroup parent, int viewType) {
    switch (viewType) {
      case R.layout.item_header_layout:
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.item_header_layout, parent, false);
      case R.layout.item_plan_detail:
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.item_plan_detail, parent, false);
      case R.layout.item_subscription_plan_detail:
        return DataBindingUtil.inflate(LayoutInflater.from(getContext()),
            R.layout.item_subscription_plan_detail, parent, false);
    }

    throw TypeNotSupportedException.create("Type not supported");
  }

  @Override
  public AbstractBetterViewHolder getViewHolder(ViewDataBinding binding, int viewType) {
    switch (viewType) {
      case R.layout.item_header_layout:
        // Each binding cast must match the layout that getView inflated for that id.
        return new StringViewHolder((RelativeTextBinding) binding, true);
      case R.layout.item_plan_detail:
        return new PlanDetailViewHolder((HeaderOverlayBinding) binding, requestManager);
      case R.layout.item_subscription_plan_detail:
        return new EnrollmentPlanViewHolder((ServiceDetailBinding) binding, requestManager, false);
    }

    throw TypeNotSupportedException.create("Type not supported");
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The arguments are read first because buildItems uses the fields they set.
    readArguments();
    buildItems();
  }

  @Override protected void callDependencyInjector(ActivityComponent appComponent) {
    appComponent.injectMembers4(this);
  }

  @Override protected BaseView getBaseView() {
    return null;
  }

  @Override public int getFragmentLayoutId() {
    return R.layout.frgament_device_detail_plan_tab;
  }

}
