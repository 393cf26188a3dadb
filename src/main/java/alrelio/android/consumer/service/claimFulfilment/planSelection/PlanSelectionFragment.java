/*
 * Lets the user pick one of several plans for a product before a service request starts. The
 * arguments carry the QuanoLio product, the service category, the source and a list of
 * ProductDetails; when that list is non-empty, onViewCreated fills rvPlans with a
 * PlanSelectionAdapter. A tapped plan either opens the claim introduction for that plan or goes
 * through requestService, which opens area search and records an "Initiate Request" analytics
 * event. These later steps share product, serviceCategory and source, which are kept in fields.
 */
package alrelio.android.consumer.service.claimFulfilment.planSelection;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.fragment.BaseFragment;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.service.claimFulfilment.claimIntroduction.ClaimIntroductionActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;

public class PlanSelectionFragment extends BaseFragment {
    /**
     * Assigned by ButterKnife.bind in onViewCreated, and null before that.
     */
    @BindView(R.id.rvPlans)
    RecyclerView rvPlans;

    /**
     * Read from the "QuanoLio" argument. requestService calls getProductSubCategory on it, so it
     * must be set before a tap reaches that path.
     */
    private QuanoLio product;
    /**
     * Starts as the "ServiceCategory" argument, or "" if that is absent. requestService overwrites
     * it with "repair" before area search starts.
     */
    private String serviceCategory;
    /**
     * Used only as the "Source" attribute of the analytics event.
     */
    private String source;
    private ArrayList<ProductDetails> selectedProducts;

    /**
     * Left empty, so this fragment injects nothing.
     */
    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
    }

    /**
     * The bundle is stored as the fragment's arguments, so it survives recreation and is read
     * again in onViewCreated.
     */
    public static PlanSelectionFragment newInstance(Bundle bundle) {
        PlanSelectionFragment fragment = new PlanSelectionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_plan_selection, container, false);
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The older base binds no views: rvPlans comes from the _ViewBinding.
        ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Keys must match what the caller put in the extras. A missing key gives null, except
            // ServiceCategory, which falls back to "".
            product = bundle.getParcelable("QuanoLio");
            serviceCategory = bundle.getString("ServiceCategory", "");
            selectedProducts = bundle.getParcelableArrayList("SelectedProductDetails");
            source = bundle.getString("Source");
            // A null or empty list leaves rvPlans without an adapter, so nothing is listed.
            if (selectedProducts != null && selectedProducts.size() > 0)
                showPlans();
        }
    }

    private void showPlans() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        // Plan ID 0, or a null or empty claim intro, leads to area search with "repair". Otherwise
        // claim introduction opens.
        PlanSelectionAdapter adapter = new PlanSelectionAdapter(selectedProducts, context, (v, o) -> {
            // The listener receives an Object, which is cast back to ProductDetails because this
            // adapter only holds those.
            ProductDetails plan = (ProductDetails) o;
            if (plan.getPlanID() == 0)
                requestService("repair");
            else {
                if (plan.getClaimIntro() == null || plan.getClaimIntro().size() == 0) {
                    requestService("repair");
                } else
                    startClaimIntroduction(plan);
            }
        });

        rvPlans.setLayoutManager(linearLayoutManager);
        rvPlans.setAdapter(adapter);
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // a relayout.
        rvPlans.setHasFixedSize(true);
    }

    private void startClaimIntroduction(ProductDetails plan) {
        // Passes the current serviceCategory field, which still holds the argument value unless an
        // earlier requestService replaced it with "repair".
        context.startActivity(ClaimIntroductionActivity.newIntent(context, product, plan, serviceCategory, false));
    }

    private void requestService(String serviceCategory) {
        // Without a sub category the tap ends here with only a debug log, and serviceCategory is
        // left unchanged.
        if (product.getProductSubCategory() != null) {
            this.serviceCategory = serviceCategory;
            startSearchArea(product);
        } else
            Logger.debug("Product sub category not found in config");
    }

    private void startSearchArea(QuanoLio product) {
        // The search activity opens first; the analytics event follows only when product is
        // non-null.
        context.startActivity(SearchAreaActivity.createIntentForProduct(context, product, serviceCategory, 4, false, true, null, null, true));

        if (product != null) {
            HashMap<String, Object> attributes = new HashMap<>();

            // DeviceName is added only when the product carries a product object. ServiceName and
            // Source are always added, and Source may be null.
            if (product.getProduct() != null)
                attributes.put("DeviceName", product.getProduct().getProductName());
            attributes.put("ServiceName", serviceCategory);
            attributes.put("Source", source);
            analyticsHelper.trackEvent("Initiate Request", attributes, false);
        }
    }
}
