/*
 * Fragment that lists plan-type groups and opens the next purchase screen for the group tapped. On
 * view creation it reads the groups, source and deeplink data from its arguments, falling back to
 * locally stored eligible plans, then binds the groups to a RecyclerView. Each row is a
 * PlanTypeViewHolder using the injected Glide RequestManager. Tapping a group with several plans
 * opens plan selection, and a group with exactly one plan goes straight to that plan's details.
 */
package app.insurance.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListPanelBinding;
import app.binding.IconTextBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.map2.MapBaseFragment;

import oneplus.consumer.android.R;

import app.common.PlanUtilsKt;

import storage.ConfigStore;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.android.consumer.insurance.planPurchase.PlanDetailsActivity;
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;

import app.di2.ActivityComponent;

import app.plantype.adapter.PlanTypeViewHolder;

public class StandardPlanFragment extends MapBaseFragment<ListPanelBinding> {

    /**
     * Package-private so StandardPlanFragmentMembersInjector can assign it; it has to be set
     * before the adapter creates its first row.
     */
    RequestManager requestManager;

    /**
     * Null until readArguments runs; setupRecyclerView relies on it being filled first.
     */
    private List<PlanTypeWrapper> planGroups;
    private String source;
    /**
     * Forwarded unchanged to whichever activity a tap opens.
     */
    private HashMap<String, String> deeplinkData;


    @Override
    protected String getScreenName() {
        return "Standard Plan";
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_standard_plan;
    }

    /**
     * The bundle keys written here ("planGroups", "Source", "deeplinkData") are the ones
     * readArguments reads back; a renamed key would make the read return null.
     */
    public static StandardPlanFragment newInstance(String source, ArrayList<PlanTypeWrapper> planGroups, String flow, HashMap<String, String> deeplinkData) {
        StandardPlanFragment fragment = new StandardPlanFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("planGroups", planGroups);
        args.putString("Source", source);
        args.putString("flow", flow);
        args.putSerializable("deeplinkData", deeplinkData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before the list is built because the adapter takes planGroups as its
        // items.
        readArguments();
        setupRecyclerView();
    }

    /**
     * Rows are inflated from item_standard_plans_selection, wrapped by createViewHolder, and taps
     * go to onPlanTypeClicked with the row position and its PlanTypeWrapper.
     */
    private void setupRecyclerView() {
        SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<>(context, PlanTypeWrapper.class, R.layout.item_standard_plans_selection, this::createViewHolder)
                .setItems(planGroups)
                .setClickable(true)
                .setOnItemClicked(this::onPlanTypeClicked)
                .buildRecyclerViewAdapter();
        binding.itemList.setVisibility(View.VISIBLE);
        binding.itemList.setLayoutManager(new LinearLayoutManager(context));
        binding.itemList.setAdapter(adapter);
    }

    private void onPlanTypeClicked(int pos, Object item) {
        PlanTypeWrapper planTypeWrapper = (PlanTypeWrapper) item;
        // A group without plans ignores the tap, so no screen opens for it.
        if (!planTypeWrapper.hasPlans())
            return;

        // A group with three plans opens SelectPlanActivity; a group with one plan opens
        // PlanDetailsActivity with that plan and the group found from planDetail.getGroup().
        if (planTypeWrapper.getAllPlanDetails().size() > 1) {
            context.startActivity(SelectPlanActivity.createWrapperIntent(context,
                    planTypeWrapper, "Action", true, deeplinkData));
        } else {
            // skip the next screen if there is only 1 plan in the category
            PlanDetail planDetail = planTypeWrapper.getAllPlanDetails().get(0);
            context.startActivity(PlanDetailsActivity.createDeeplinkIntent(context,
                    planTypeWrapper.getPlanGroup(planDetail.getGroup()), planDetail,
                    "Action", true, deeplinkData));
        }
    }

    /**
     * The row binding is cast to IconTextBinding, so the item layout must produce that binding
     * type.
     */
    private AbstractBetterViewHolder createViewHolder(ViewDataBinding itemBinding) {
        return new PlanTypeViewHolder((IconTextBinding) itemBinding, requestManager);
    }

    private void readArguments() {
        if (getArguments() != null) {
            planGroups = getArguments().getParcelableArrayList("planGroups");
            source = getArguments().getString("Source", "");
            deeplinkData = (HashMap<String, String>) getArguments().getSerializable("deeplinkData");


            // With no groups in the arguments, the list is rebuilt from the "eligiblePlansLocal"
            // entry in ConfigStore, filtered by getPurchasableTypeWrappers.
            if (planGroups == null) {
                planGroups = PlanUtilsKt.getPurchasableTypeWrappers(
                        (List) ConfigStore.get("eligiblePlansLocal"));
            }

            // An empty result, from arguments or the fallback, shows an error toast and finishes
            // the screen.
            if (planGroups.isEmpty()) {
                alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
                finish();
            }
        } else {
            alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
            finish();
        }
    }

}
