/*
 * Fills the fragment's list with at most one row when its view is created, built from the
 * product's consumer service request. The product is read from the host activity through
 * DeviceInfoFragment.ProductProvider, and dependencies come from the activity component.
 */
package app.services;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.binding.ServicesBinding;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;
import app.quanolio.DeviceInfoFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * The services tab of DeviceDetailsActivity: the service request the product is in, or a line
 * saying there is none. The product comes from the host activity, which provides it to its tabs.
 */
public class ServicesFragment extends MapBaseFragment<ServicesBinding> {

    public static ServicesFragment newInstance() {
        return new ServicesFragment();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_services;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectServicesFragment(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The row is built only here, so a later change to the product shows only when the view is
        // created again.
        showServiceRequest();
    }

    private void showServiceRequest() {
        // A host that does not implement ProductProvider yields no product, which ends in the
        // no-services line.
        QuanoLio product = getActivity() instanceof DeviceInfoFragment.ProductProvider
                ? ((DeviceInfoFragment.ProductProvider) getActivity()).getQuanoLio() : null;
        ConsumerServiceRequest request = product != null ? product.getConsumerServiceRequest() : null;
        // Cleared first so that filling the list again never stacks a second row.
        binding.llServiceHistory.removeAllViews();
        // A request without a reference ID counts as none, since the row's title is built from
        // that ID.
        if (request == null || TextUtils.isEmpty(request.getReferenceID())) {
            binding.tvNoServices.setVisibility(View.VISIBLE);
            binding.tvNoServices.setText(R.string.empty_track_request_card_message);
            return;
        }
        binding.tvNoServices.setVisibility(View.GONE);
        // Inflated against the list for its layout params but not attached, so that the addView
        // below attaches it once.
        View row = LayoutInflater.from(getContext()).inflate(R.layout.item_services_service_history, binding.llServiceHistory, false);
        ((TextView) row.findViewById(R.id.tvServiceHistoryTitle)).setText(
                String.format(getString(R.string.track_reference_id), request.getReferenceID()));
        ((TextView) row.findViewById(R.id.tvServiceHistoryDate)).setText(request.getCreatedDate());
        ((TextView) row.findViewById(R.id.tvServiceHistoryStatus)).setText(request.getStatus());
        binding.llServiceHistory.addView(row);
    }
}
