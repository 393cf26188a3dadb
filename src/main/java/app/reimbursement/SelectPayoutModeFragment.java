/*
 * Lists the payout modes for a service request and forwards the chosen one to
 * PayoutInputDetailsFragment. onViewCreated calls readArguments, which reads the request and title
 * from the bundle and works out serviceTypeId. initView then sets the toolbar and asks the
 * presenter to load modes for that ID. showPayoutModes builds a clickable list, or hides the list
 * when there are no modes. Tapping a row adds the mode to the same bundle and replaces this
 * fragment, so the bundle collects keys across the flow.
 */
package app.reimbursement;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ImageCardBinding;
import app.binding.ListBase;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.service.models.claimFulfilment.PayoutModes;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.FragmentUtils;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

public class SelectPayoutModeFragment extends MapBaseFragment<ListBase> implements BaseView {

    /**
     * Package-private so the members injector can assign it.
     */
    SelectPayoutModePresenter presenter7;

    private SimpleGenericRecyclerViewAdapter adapter;
    private Bundle arguments;
    private ConsumerServiceRequest serviceRequest;
    /**
     * Stays 0 when the replacement flag is false and the bundle holds no request.
     */
    private int serviceTypeId = 0;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers3(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_payout_mode;
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean isCustomToast) {
        alrelioToast(message, Toast.LENGTH_SHORT, isCustomToast);
    }

    private void readArguments() {
        arguments = getArguments();
        // May be null, which the type-ID selection below allows for.
        serviceRequest = arguments.getParcelable("ConsumerServiceRequest");
        toolbarTitle = arguments.getString("flow");
        boolean isReplacementOptionSelected = arguments.getBoolean("reimbursement_option_selected", false);
        // The flag takes precedence over the request: with the flag set and a request of type 5,
        // serviceTypeId becomes 63.
        if (isReplacementOptionSelected) {
            serviceTypeId = 63;
        } else if (serviceRequest != null) {
            serviceTypeId = serviceRequest.getServiceTypeID();
        }
        // initView needs serviceTypeId, so it must run after the selection above.
        initView();
    }

    private void setupToolbar() {
        initToolbarSimple(context.getString(R.string.header_payment_mode), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
    }

    private void onPayoutModeSelected(int position, Object object) {
        // The cast assumes the adapter only holds PayoutModes, which showPayoutModes ensures by
        // registering PayoutModes.class.
        PayoutModes payoutModes = ((PayoutModes) object);
        arguments.putString("payout_mode", payoutModes.getPaymentMode());
        arguments.putString("payout_display_text", payoutModes.getDisplayText());
        // newInstance writes toolbarTitle back under "flow", so the value read from this bundle is
        // passed on unchanged.
        FragmentUtils.replaceFragment(this, PayoutInputDetailsFragment.newInstance(arguments, toolbarTitle), true);
    }

    public static SelectPayoutModeFragment newInstance(Bundle bundle, String title) {
        SelectPayoutModeFragment fragment = new SelectPayoutModeFragment();
        bundle.putString("flow", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Hides both the list and the empty-state text, so nothing appears in place of the list.
     */
    private void hidePayoutModes() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.emptyText.setVisibility(View.GONE);
    }

    public void showPayoutModes(ArrayList<PayoutModes> payoutModes) {
        // A null list and an empty list both end in hidePayoutModes. Each non-empty call builds a
        // new adapter that replaces the previous one.
        if (payoutModes != null && payoutModes.size() > 0) {
            // Add items to list
            adapter = new SimpleGenericAdapterBuilder<>(context, PayoutModes.class, R.layout.item_payout_mode, SelectPayoutModeFragment::createViewHolder)
                    .setItems(payoutModes)
                    .setClickable(true)
                    .setOnItemClicked(this::onPayoutModeSelected)
                    .buildRecyclerViewAdapter();
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.recyclerView.setAdapter(adapter);
        } else {
            hidePayoutModes();
        }
    }

    @Override
    public void initView() {
        setupToolbar();
        // Uses the ID chosen in readArguments; 0 is sent when neither source set it.
        presenter7.loadPaymentStatus(serviceTypeId);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
    }

    /**
     * The cast assumes item_payout_mode inflates to ImageCardBinding; any other layout would fail
     * here.
     */
    private static AbstractBetterViewHolder createViewHolder(ViewDataBinding binding) {
        return new PayoutModeViewHolder((ImageCardBinding) binding);
    }
}
