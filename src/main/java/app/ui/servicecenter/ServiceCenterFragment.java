/*
 * Hosts a tabbed screen for picking a service or drop-off center and sends the chosen center on to
 * scheduling. On view creation it reads its arguments bundle and builds a list tab and, unless
 * maps are disabled, a map tab from a copy of that bundle; when flowAction is 6 it also asks the
 * presenter for centers, stores the result back in the bundle and rebuilds the view. Child tabs
 * read the lists and report clicks through ServiceCenterListener. A selection either opens
 * drop-off instructions first and schedules on an OK result, or goes straight to ScheduleActivity.
 */
package app.ui.servicecenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.address2.AddressPresenter;
import app.binding.TabPagerBinding;
import app.common.AppUtils2;
import app.common.DisposableManager;
import config.AppConfig;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;
import app.map2.MapFragment;
import logging.Logger;

import java.util.ArrayList;

import on.FragmentListAdapter;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.instruction.Instruction;
import alrelio.android.consumer.common.instruction.InstructionsActivity;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.DropOffInstructions;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

public class ServiceCenterFragment extends MapBaseFragment<TabPagerBinding> implements ServiceCentersView, ServiceCenterListener {

    /**
     * Set through ServiceCenterFragment_MembersInjector; readArguments calls it when flowAction is
     * 6, so it must be set before onViewCreated.
     */
    ServiceCentersPresenter serviceCentersPresenter;
    FragmentListAdapter pagerAdapter;
    /**
     * The fragment's own arguments bundle, used as shared state: it gains fetched centers, the
     * chosen center and the updated request, and is then copied into the schedule intent.
     */
    private Bundle arguments;
    private QuanoLio quanoLio;
    private ConsumerAddress address;
    private int flowAction;
    private ConsumerServiceRequest consumerServiceRequest;
    private ServiceCenter serviceCenter;
    private AddressPresenter addressPresenter;
    private DropOffInstructions dropOffInstructions;

    /**
     * Registered while the fragment is constructed, since field initializers run then; its result
     * handler is attached later in onViewCreated.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher = CommonActivityResult.registerActivityForResult(this);

    public ServiceCenterFragment() {
        // Required empty public constructor
    }

    /**
     * Reads the remaining state from the bundle and then builds the view; with no arguments
     * nothing is initialized, so arguments and addressPresenter stay null.
     */
    private void readArguments() {
        arguments = getArguments();
        if (arguments != null) {
            Logger.log("Data found in intent");

            quanoLio = arguments.getParcelable("QuanoLio");
            address = arguments.getParcelable("ConsumerAddress");
            flowAction = arguments.getInt("flowAction");
            toolbarTitle = arguments.getString("flow");
            consumerServiceRequest = arguments.getParcelable("ConsumerServiceRequest");
            dropOffInstructions = arguments.getParcelable("DropOffInstructions");
            initView();

            // Only this flow fetches centers; the result arrives in showServiceCenters, which
            // builds the view a second time.
            if (flowAction == 6) {
                serviceCentersPresenter.fetchServiceCenters(quanoLio, address);
            }

        } else {
            Logger.log("Data not found in intent");
        }
    }

    /**
     * Copies the chosen center onto the request and launches scheduling. For service types 17 and
     * 23 the partner fields are copied only when the center's partner location ID is nonzero, and
     * the center is stored as the drop-off center under DropOffCenter; any other type always
     * copies the partner fields and stores the center under ServiceCenter. Example: type 17 with
     * partner location 0 leaves the request's partner fields untouched but still sets the drop-off
     * center.
     */
    private void proceedToSchedule() {
        ServiceCenter sc = this.serviceCenter;
        if (this.consumerServiceRequest.getServiceTypeID() == 17 || this.consumerServiceRequest.getServiceTypeID() == 23) {
            if (sc.getPartnerServiceLocationID() != 0) {
                consumerServiceRequest.setPartnerServiceLocationID(sc.getPartnerServiceLocationID());
                consumerServiceRequest.setIsNonPartner(sc.getIsNonPartner());
                consumerServiceRequest.setPartnerID(sc.getPartnerID());
            }
            consumerServiceRequest.setDropOffCenter(sc);
            arguments.putParcelable("DropOffCenter", sc);
        } else {
            consumerServiceRequest.setPartnerServiceLocationID(sc.getPartnerServiceLocationID());
            consumerServiceRequest.setIsNonPartner(sc.getIsNonPartner());
            consumerServiceRequest.setPartnerID(sc.getPartnerID());
            arguments.putParcelable("ServiceCenter", sc);
        }

        // Puts the request back under its key so the intent extras hold the request as updated
        // above.
        arguments.remove("ConsumerServiceRequest");
        arguments.putParcelable("ConsumerServiceRequest", consumerServiceRequest);

        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtras(arguments);
        startActivity(SecurityUtilsKt.wrapIntentForSecurity(intent));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Runs when the instructions screen returns; scheduling proceeds only on RESULT_OK, and any
     * other result code leaves the user on this screen.
     */
    private void onScheduleResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            proceedToSchedule();
        }
    }

    /**
     * Tab labels come from the titles registered with the adapter: the list title first and, when
     * present, the map title second.
     */
    private void configureTab(TabLayout.Tab tab, int position) {
        if (pagerAdapter != null) {
            tab.setText(pagerAdapter.getPageTitle(position));
        }
    }

    /**
     * Handler for the productVerified event: a QuanoLio payload replaces the cached product and
     * its entry under QuanoLio in the given bundle; any other payload is ignored.
     */
    private void updateProduct(Bundle args, Object object) {
        if (object instanceof QuanoLio) {
            this.quanoLio = (QuanoLio) object;

            args.remove("QuanoLio");
            args.putParcelable("QuanoLio", quanoLio);
        }

    }

    /**
     * Writes the flow string into the caller's bundle, which the fragment then keeps as its
     * arguments, so the caller's bundle is changed too.
     */
    public static ServiceCenterFragment newInstance(Bundle bundle, String flow) {
        ServiceCenterFragment fragment = new ServiceCenterFragment();
        bundle.putString("flow", flow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a title and an HTML subtitle. For flowAction 6 with an address, a type of Home gives
     * "<b>Home</b> - " followed by the formatted address, and an empty type gives just the
     * address. Otherwise the request's address is used and the title follows the service type: 2
     * or 12 pick the service center text, 23 or 17 the drop-off text, any other leaves it empty.
     * The HTML is parsed and flattened to plain text, dropping the bold markup. Needs
     * addressPresenter, which initView creates first.
     */
    private void updateToolbar() {
        String tlTitle = "", tlDesc = "";

        if (flowAction == 6 && address != null) {
            Logger.log("ConsumerAddress : " + new com.google.gson.Gson().toJson(address));
            tlDesc = "";
            tlDesc += TextUtils.isEmpty(address.getAddressType()) ? "" : ("<b>" + address.getAddressType() + "</b>") + " - ";
            tlDesc += addressPresenter.formatAddress(address);

            tlTitle = getString(R.string.service_centers_near);
        } else if (consumerServiceRequest != null) {
            tlDesc = "";
            tlDesc += TextUtils.isEmpty(consumerServiceRequest.getAddressType()) ? "" : ("<b>" + consumerServiceRequest.getAddressType() + "</b>") + " - ";
            tlDesc += addressPresenter.formatServiceRequestAddress(consumerServiceRequest);

            if (consumerServiceRequest.getServiceTypeID() == 2 || consumerServiceRequest.getServiceTypeID() == 12) {
                tlTitle = getString(R.string.select_service_center_near);
            } else if (consumerServiceRequest.getServiceTypeID() == 23 || consumerServiceRequest.getServiceTypeID() == 17) {
                tlTitle = getString(R.string.select_drop_off_center_near);
            }
        }

        initToolbarFull(
                tlTitle,
                R.color.toolbar_text,
                TextUtils.isEmpty(tlDesc) ? "" : WordUtils.fromHtml(tlDesc).toString(),
                R.color.toolbar_text,
                R.color.toolbar,
                R.drawable.ic_back);

    }

    /**
     * Gives both tabs one shared copy of the arguments without the two center lists, so children
     * read the lists through ServiceCenterListener rather than from their bundle; nothing is built
     * while the fragment has no activity.
     */
    private void setupViewPager(Bundle arguments) {

        Bundle bundle = new Bundle();
        bundle.putAll(arguments);
        bundle.remove("ServiceCenters");
        bundle.remove("DropOffCenters");


        if (getActivity() != null) {
            pagerAdapter = new FragmentListAdapter(this);
            pagerAdapter.addFragment(ServiceCenterListFragment.newInstance(bundle), getString(R.string.list));

            if (!AppConfig.mapsDisabled) {
                pagerAdapter.addFragment(ServiceCentersMapFragment.newInstance(bundle), getString(R.string.map));
            }

            binding.viewPager21.setAdapter(pagerAdapter);
        }

    }

    /**
     * Converts each ClaimIntroduction into an Instruction and opens the instructions screen for a
     * result; onScheduleResult continues to scheduling when it returns OK.
     */
    private void showInstructions() {

        ArrayList<Instruction> instructions = new ArrayList<>();

        for (ClaimIntroduction claimIntroduction : dropOffInstructions.getInstructions()) {
            instructions.add(
                    new Instruction(claimIntroduction.getImage(), claimIntroduction.getText()));
        }

        activityResultLauncher.launch(

                InstructionsActivity.createIntentWithTitle(context,
                        instructions,
                        dropOffInstructions.getInstructionTitle())
        );

        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);

    }

    /**
     * Presenter callback for the fetch started in readArguments: stores the list where
     * getServiceCenters reads it and rebuilds the whole view, recreating the tabs so the list tab
     * picks up the new data.
     */
    @Override
    public void showServiceCenters(ArrayList<ServiceCenter> serviceCentersList) {
        arguments.putParcelableArrayList("ServiceCenters", serviceCentersList);
        initView();
    }

    /**
     * Ignored without a request to attach the center to. The center is kept in a field because the
     * instructions path resumes later in onScheduleResult.
     */
    @Override
    public void onServiceCenterSelected(ServiceCenter serviceCenter, int position) {
        if (consumerServiceRequest != null) {
            this.serviceCenter = serviceCenter;
            if (dropOffInstructions != null &&
                    dropOffInstructions.getInstructions() != null &&
                    !dropOffInstructions.getInstructions().isEmpty()) {
                showInstructions();
            } else {
                proceedToSchedule();
            }
        } else {
            Logger.log("Carry in request null");
        }

    }

    @Override
    public void onCallCenter(ServiceCenter serviceCenter) {
        if (getActivity() != null) {
            AppUtils2.dialPhoneNumber(getActivity(), serviceCenter.getContactNo());
        }
    }

    /**
     * Runs from readArguments and again after each fetch, so each call creates a new pager
     * adapter, attaches a new tab mediator and subscribes to productVerified again, while
     * addressPresenter is created only once. It is built first because updateToolbar, called
     * below, formats addresses with it.
     */
    @Override
    public void initView() {
        hideToolbar();

        if (addressPresenter == null) {
            addressPresenter = new AddressPresenter(context, alrelioPref);
        }

        setupViewPager(arguments);

        new TabLayoutMediator(
                binding.tabLayout1,
                binding.viewPager21,
                this::configureTab
        ).attach();

        AppUtils2.applyTabTypeface(context, binding.tabLayout1);

        updateToolbar();

        subscribeProductVerified(arguments);

    }

    /**
     * Detaches the presenter, when one was set, before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (serviceCentersPresenter != null) {
            serviceCentersPresenter.detach();
        }
        super.onDestroy();
    }

    /**
     * readArguments may start the fetch and build the tabs; the result listener is attached
     * afterwards, before any instructions screen can be opened.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        readArguments();
        registerActivityResultListener();
    }

    private void registerActivityResultListener() {
        activityResultLauncher.setOnActivityResult(this::onScheduleResult);
    }

    private void subscribeProductVerified(Bundle args) {
        DisposableManager.subscribe("productVerified", this, o -> updateProduct(args, o));
    }

    /**
     * Returns null when the bundle holds no such list.
     */
    @Override
    public ArrayList<ServiceCenter> getServiceCenters() {
        return arguments.getParcelableArrayList("ServiceCenters");
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getBrand() {
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_service_centers;
    }

    @Override
    protected String getScreenName() {
        return "Select Service Center";
    }


    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(context.getString(R.string.processing), false);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void onShowOnMap(ServiceCenter serviceCenter) {
        MapFragment.setMapsNavigation(context, serviceCenter.getLat(), serviceCenter.getLng(), serviceCenter.getServiceLocationName());
    }

    @Override
    public ArrayList<ServiceCenter> getDropOffCenters() {
        return arguments.getParcelableArrayList("DropOffCenters");
    }
}
