/*
 * Shows a list of insurance plans to choose from and opens the detail screen for the chosen one.
 * The static factories build the arguments, which are read in onViewCreated before loadPlans runs.
 * loadPlans takes plans from one of two sources: an EnrollmentPlanProvider returns enrollment
 * plans for the tab type, otherwise purchasable plans are gathered from the plan type wrappers.
 * Each item is wrapped with a view type, which getView and getViewHolder map to a layout and
 * holder, and which onItemClicked uses to choose the detail intent.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.RecyclerLayoutBinding;
import app.binding.ItemPlanDetailBinding;
import app.binding.DetailsBinding;
import app.binding.ServiceDetailBinding;
import app.binding.RelativeTextBinding;

import app.common.AppUtils;
import app.common.PlanUtilsKt;

import app.di2.ActivityComponent;
import app.insurance.holders.EnrollmentPlanViewHolder;
import app.insurance.holders.PlanDetailViewHolder;
import app.insurance.holders2.ProductViewHolder;
import app.insurance.holders2.StringViewHolder;
import app.map2.MapBaseFragment;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;

public class SelectPlanFragment extends MapBaseFragment<RecyclerLayoutBinding>
        implements PlanDetailAdapter.OnPlanClickListener, GenericAdapterBuilder.GetViewHolder {

    /**
     * Set by findPlanGroup just before a plan detail screen is started; it can be null when no
     * wrapper holds the plan's group.
     */
    private PlanGroup planGroup;
    /**
     * Null when the fragment is built by newInstanceForTabType, which passes no list.
     */
    private ArrayList<PlanTypeWrapper> planTypeWrappers;
    /**
     * Read from the "Source" key and defaults to an empty string; the value "MyPlans", in any
     * case, turns off the purchasable-plan list.
     */
    private String source;
    /** buildArguments stores it under "flow"; the detail screens take it as their flow. */
    private String countryId;
    private GenericRecyclerViewAdapter adapter;
    /**
     * Read from the "deeplinkData" argument, which none of the factories here set, and passed only
     * to the plan detail intent.
     */
    private HashMap<String, String> deeplinkData;

    private ArrayList<EnrollmentPlanDetail> enrollmentPlans;
    private EnrollmentPlanProvider planProvider;
    /**
     * Formatted into the empty-list message; the argument overwrites it and gives null when that
     * argument is absent.
     */
    private String planType = "";

    /**
     * Package-private so SelectPlanFragmentInjector can assign it; every row view holder receives
     * it.
     */
    RequestManager requestManager;

    /**
     * Chooses which enrollment plans the provider returns; it is 0 when no "tab_type" argument was
     * given.
     */
    private int tabType;

    @Override
    protected String getScreenName() {
        return "Find Plan";
    }


    /**
     * The keys are crossed: flow is stored under "Source" and countryId under "flow", and
     * readArguments reads them back with the same pairing.
     */
    public static Bundle buildArguments(ArrayList<PlanTypeWrapper> planGroups, String flow, String countryId) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("planGroup", planGroups);
        bundle.putString("Source", flow);
        bundle.putString("flow", countryId);
        return bundle;
    }

    /**
     * Puts the single wrapper into a one-element list so the same argument layout as newInstance
     * is used.
     */
    public static SelectPlanFragment newInstanceForWrapper(PlanTypeWrapper wrapper, String flow, String countryId) {
        ArrayList<PlanTypeWrapper> wrappers = new ArrayList<>();
        wrappers.add(wrapper);
        SelectPlanFragment fragment = new SelectPlanFragment();
        Bundle bundle = buildArguments(wrappers, flow, countryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static SelectPlanFragment newInstance(ArrayList<PlanTypeWrapper> details, String source, String countryId) {
        SelectPlanFragment fragment = new SelectPlanFragment();
        Bundle bundle = buildArguments(details, source, countryId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Passes no wrapper list; the tab type matters only when a plan provider is present.
     */
    public static SelectPlanFragment newInstanceForTabType(int type,  String flow, String countryId, String planType) {
        SelectPlanFragment fragment = new SelectPlanFragment();
        Bundle bundle = buildArguments(null, flow, countryId);
        bundle.putInt("tab_type", type);
        bundle.putString("planType",planType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Without arguments only a toast is shown and the fields keep their defaults, and loadPlans
     * still runs afterwards.
     */
    private void readArguments() {
        if (getArguments() != null) {
            deeplinkData = (HashMap<String, String>) getArguments().getSerializable("deeplinkData");
            planTypeWrappers = getArguments().getParcelableArrayList("planGroup");
            source = getArguments().getString("Source", "");
            countryId = getArguments().getString("flow");
            tabType = getArguments().getInt("tab_type");
            planType = getArguments().getString("planType");
        } else {
            alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
        }
    }

    /**
     * The item type is the view type given when the list was built in loadPlans; any other type,
     * such as the header layout, does nothing on click.
     */
    private void onItemClicked(int position, Object o) {
        ItemEncapsulator encapsulator = (ItemEncapsulator) o;
        // 100: plan detail item, 101: product detail item
        switch (encapsulator.getItemType()) {
            case R.layout.item_subscription_plan_detail:
                openEnrollmentPlanDetail((EnrollmentPlanDetail) encapsulator.getItem());
                break;
            case 100:
                openPlanDetail((PlanDetail) encapsulator.getItem());
                break;
            case 101:
                openProductDetail((ProductDetails) encapsulator.getItem());
                break;
        }
    }

    private void openEnrollmentPlanDetail(EnrollmentPlanDetail planDetail) {
        if (planDetail == null) return;

        // Plans whose group sold status is missing or equal to -3 are not opened.
        if (planDetail.getGroupSoldPlanStatus() == null || planDetail.getGroupSoldPlanStatus() == -3) {
            return;
        }
        startActivity(PlanDetailsActivity.createEnrollmentIntent(context, planDetail, source, countryId, true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openPlanDetail(PlanDetail planDetail) {
        if (planDetail == null) return;

        planGroup = findPlanGroup(planDetail);

        startActivity(PlanDetailsActivity.createDeeplinkIntent(context, planGroup, planDetail, source, true, deeplinkData));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private PlanGroup findPlanGroup(PlanDetail planDetail) {
        // The group is looked up in each wrapper in turn until one has it.
        for (PlanTypeWrapper wrapper : planTypeWrappers) {
            PlanGroup group = wrapper.getPlanGroup(planDetail.getGroup());
            if (group != null) return group;
        }
        // Returns null when no wrapper holds the group.
        return null;
    }

    private void openProductDetail(ProductDetails productDetails) {
        if (productDetails == null) return;

        startActivity(PlanDetailsActivity.createProductIntent(context, productDetails, source, true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Hides the list and formats the no_plan_message template with planType.
     */
    private void showEmptyMessage() {
        binding.rvSelectPlan.setVisibility(View.GONE);
        binding.tvEmptyMessage.setVisibility(View.VISIBLE);
        binding.tvEmptyMessage.setText(String.format(context.getString(R.string.no_plan_message), planType));
    }

    private void setupRecyclerView(ArrayList<ItemEncapsulator> plans) {
        // The fragment is its own GetViewHolder, so the adapter calls getView and getViewHolder
        // for each view type, and clicks are routed to onItemClicked.
        adapter = new GenericAdapterBuilder<>(context, this)
                .setClickable(true)
                .setOnItemClicked((i, o) -> onItemClicked(i, o))
                .buildRecyclerViewAdapter();
        // Shows the list and hides the empty message, the reverse of showEmptyMessage.
        binding.tvEmptyMessage.setVisibility(View.GONE);
        binding.rvSelectPlan.setVisibility(View.VISIBLE);
        binding.rvSelectPlan.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSelectPlan.setAdapter(adapter);
        binding.rvSelectPlan.setHasFixedSize(false);
        binding.rvSelectPlan.setItemViewCacheSize(20);
        binding.rvSelectPlan.setDrawingCacheEnabled(true);
        // Items are published only after the adapter has been attached to the RecyclerView.
        adapter.publishResults(plans);
    }

    private void loadPlans() {
        ArrayList<ItemEncapsulator> planDetails = new ArrayList<>();
        // The provider takes priority: when it is present, the wrapper list is never consulted.
        if( planProvider != null ) {
            enrollmentPlans = planProvider.getPlansByTab(tabType);

            // A null or empty result shows the empty message instead of a list.
            if( enrollmentPlans != null && enrollmentPlans.size() > 0 ) {
                // Each enrollment plan is wrapped with the subscription layout id as its view
                // type, which getView, getViewHolder and onItemClicked all switch on.
                planDetails.addAll(AppUtils.toItemList(R.layout.item_subscription_plan_detail, new ArrayList(enrollmentPlans)));
                setupRecyclerView(planDetails);
            } else {
                showEmptyMessage();
            }

            return;
        }

        // In the MyPlans flow without a provider, nothing is loaded into the list.
        if( !isMyPlansFlow() ) {
            List<PlanDetail> planList = PlanUtilsKt.collectPurchasableDetails(planTypeWrappers);
            // With no purchasable plans a toast is shown, and an empty list is still set up below.
            if (planList.size() == 0) {
                alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
            } else if (planList.size() == 1) {
                // A single plan opens its details directly and closes this screen
                planGroup = findPlanGroup(planList.get(0));
                startActivity(PlanDetailsActivity.createPlanIntent(context, planGroup, planList.get(0),
                        source, true));
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
                finish();
                return;
            } else {
                // Two or more plans, for example three, become three items of view type 100.
                planDetails.addAll(AppUtils.toItemList(100, new ArrayList<>(planList)));
            }

            setupRecyclerView(planDetails);
        }

    }

    private boolean isMyPlansFlow() {
        // A null or empty source is not MyPlans, and the comparison ignores case.
        return !TextUtils.isEmpty(source) && source.equalsIgnoreCase("MyPlans");
    }

    @Override
    public ViewDataBinding getView(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 100:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_plan_detail, parent, false);
            case R.layout.item_subscription_plan_detail:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_subscription_plan_detail, parent, false);
            case 101:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_product_detail, parent, false);
            case R.layout.item_header_layout:
                return DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_header_layout, parent, false);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }

    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding itemBinding, int viewType) {
        switch (viewType) {

            case 100:
                return new PlanDetailViewHolder((ItemPlanDetailBinding) itemBinding, requestManager);
            case R.layout.item_subscription_plan_detail:
                return new EnrollmentPlanViewHolder((ServiceDetailBinding) itemBinding, requestManager, true);
            case 101:
                return new ProductViewHolder((DetailsBinding) itemBinding, requestManager, false);
            case R.layout.item_header_layout:
                return new StringViewHolder((RelativeTextBinding) itemBinding, false);
            default:
                throw TypeNotSupportedException.create("Type not supported");
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if( context instanceof EnrollmentPlanProvider ){
            planProvider = (EnrollmentPlanProvider) context;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Arguments are read first because loadPlans depends on source, tabType and the wrapper
        // list.
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        loadPlans();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_plan;
    }

    @Override
    public void onPlanClicked(View view, Object object, int position) {
        // Only the plan container view opens details; clicks on other view ids are ignored.
        switch (view.getId()) {
            case R.id.rlPlanContainer:
                openPlanDetail((PlanDetail) object);
                break;
        }
    }

    @Override
    protected void callDependencyInjector(ActivityComponent injector) {
        injector.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * Takes effect only if called before onViewCreated, because loadPlans reads the provider once
     * there.
     */
    public void setPlanProvider(EnrollmentPlanProvider planProvider) {
        this.planProvider = planProvider;
    }

    /**
     * Supplies enrollment plans for a tab type; a null or empty list makes the fragment show its
     * empty message.
     */
    public interface EnrollmentPlanProvider {
        ArrayList<EnrollmentPlanDetail> getPlansByTab(int type);
    }
}
