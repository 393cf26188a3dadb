/*
 * Shows one tab's list of centers in a RecyclerView, or an empty-state text when there are none.
 * Its parent fragment, found in onAttach, is the ServiceCenterListener that supplies the lists and
 * receives clicks; drop-off centers are shown in preference to service centers. onViewCreated
 * reads the lists and flowAction, then builds the adapter; item clicks go to the parent for
 * scheduling except when flowAction is 6, where they are only logged.
 */
package app.ui.servicecenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ServiceCentersBaseBinding;
import app.common.DisposableManager;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;
import logging.Logger;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.base.sdk.base.contract.BaseView;

import ui.servicecenter.ServiceCenterAdapter;

/**
 * A simple {@link Fragment} subclass.
 */
public class ServiceCenterListFragment extends MapBaseFragment<ServiceCentersBaseBinding> {

    /**
     * Null when the parent fragment does not implement ServiceCenterListener; then the list stays
     * empty and clicks, calls and map requests are dropped.
     */
    private ServiceCenterListener listener;
    private int flowAction;
    private Bundle arguments;
    /**
     * Created once in the constructor and refilled in place by readArguments, so the adapter is
     * always given this same list object.
     */
    private ArrayList<ServiceCenter> serviceCenters;

    public ServiceCenterListFragment() {
        // Required empty public constructor
        serviceCenters = new ArrayList<>();
    }

    /**
     * Clears then refills the list: a non-empty drop-off list wins, else a non-empty service
     * center list is used, else the list stays empty. Example: an empty drop-off list with three
     * service centers gives three entries.
     */
    private void readArguments() {

        arguments = getArguments();
        if (arguments != null) {
            Logger.log("Data found in arguments");
            serviceCenters.clear();
            if (listener != null) {
                if (listener.getDropOffCenters() != null && !listener.getDropOffCenters().isEmpty()) {
                    serviceCenters.addAll(listener.getDropOffCenters());
                } else {
                    if(listener.getServiceCenters() != null && !listener.getServiceCenters().isEmpty()) {
                        serviceCenters.addAll(listener.getServiceCenters());
                    }
                }
            }
            flowAction = arguments.getInt("flowAction");

        } else {
            Logger.log("Data not found in arguments");
        }
    }

    /**
     * Keeps the product in this tab's bundle current when a productVerified event carries a
     * QuanoLio; other payloads are ignored.
     */
    private void updateProduct(Object object) {
        if (object instanceof QuanoLio) {
            arguments.remove("QuanoLio");
            arguments.putParcelable("QuanoLio", (QuanoLio) object);
        }

    }


    public static ServiceCenterListFragment newInstance(Bundle args) {
        ServiceCenterListFragment fragment = new ServiceCenterListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onCenterClicked(ServiceCenter serviceCenter, int position) {
        if (flowAction == 6) {
            Logger.log("Service center clicked");
        } else {
            if (listener != null) {
                //Go to schedule
                listener.onServiceCenterSelected(serviceCenter, position);
            }
        }

    }

    private void initView() {
        showServiceCenters(serviceCenters);
        registerProductListener();
    }

    /**
     * A null or empty list shows the empty text and hides the list. Otherwise a fresh adapter and
     * layout manager replace any previous ones; the adapter's flag is true except when flowAction
     * is 6, and its call and map actions go to the listener.
     */
    public void showServiceCenters(ArrayList<ServiceCenter> serviceCentersList) {

        if (serviceCentersList != null && serviceCentersList.size() > 0) {
            binding.recyclerView21.setVisibility(View.VISIBLE);

            binding.textView397.setVisibility(View.GONE);

            ArrayList<ServiceCenter> centres = serviceCentersList;

            ServiceCenterAdapter adapter = new ServiceCenterAdapter(centres,
                    flowAction != 6,
                    this::onItemClick,
                    new ServiceCenterAdapter.SelectionListener() {
                        @Override
                        public void onCall(ServiceCenter center) {
                            if (listener != null) {
                                listener.onCallCenter(center);
                            }

                        }

                        @Override
                        public void onMap(ServiceCenter center) {
                            if (listener != null) {
                                listener.onShowOnMap(center);
                            }
                        }
                    });
            LinearLayoutManager layoutManager
                    = new LinearLayoutManager(context);
            binding.recyclerView21.setHasFixedSize(false);
            binding.recyclerView21.setLayoutManager(layoutManager);
            binding.recyclerView21.setAdapter(adapter);
            binding.recyclerView21.setItemAnimator(new DefaultItemAnimator());
        } else {
            binding.textView397.setVisibility(View.VISIBLE);
            binding.recyclerView21.setVisibility(View.GONE);
            Logger.log("serviceLocations not found");
        }


    }

    /**
     * This fragment supplies no BaseView.
     */
    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers2(this);
    }

    /**
     * The listener is looked up here, before onViewCreated, so readArguments can already query the
     * parent.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof ServiceCenterListener) {
            listener = (ServiceCenterListener) getParentFragment();
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_service_centers_list;
    }

    /**
     * The lists and flowAction must be read before initView builds the adapter with them.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        readArguments();
        initView();
    }

    /**
     * Items are cast to ServiceCenter, matching the list the adapter was given.
     */
    private void onItemClick(View view, Object item, int _pos) {
        onCenterClicked((ServiceCenter) item, _pos);
    }

    private void registerProductListener() {
        DisposableManager.subscribe("productVerified", this, this::updateProduct);

    }
}
