/*
 * Shows the result screen after a device is added (flows 3 and 27) or a service or claim request
 * is raised (flows 5 and 6), and then routes the user onward. onViewCreated reads the arguments
 * into fields, and initView then calls updateView, which draws the view that matches flowType. For
 * device flows with enrollment on and no plan yet, updateView also asks the presenter for eligible
 * plans. The presenter answers through showEnrollmentPlans and showQuanoLio, which store the
 * result and redraw the buttons. A plan picked in the bottom sheet stays pending until the server
 * confirms it, and the buttons lead to plan selection, subcategory selection, device details,
 * issues or back.
 */
package app.enrollment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.DetailHeaderBase;
import app.binding.SplitRowLayoutBinding;

import app.insurance.holders.EnrollmentSummaryViewHolder;

import app.map2.MapBaseFragment;

import app.common.AppUtils2;

import app.di2.ActivityComponent;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.addDevice.selectSubcategory.SelectSubCategoryActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.service.issues.addIssue.IssuesActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.WordUtils;

public class RaiseRequestResponseFragment extends MapBaseFragment<DetailHeaderBase> implements EnrollmentView {
    /**
     * Read from the "listener" argument, defaulting to 5. It picks both the view that updateView
     * draws and the target of navigateNext. Any value other than 3, 27, 5 or 6 draws nothing and
     * makes navigateNext do nothing.
     */
    private int flowType;
    /**
     * Starts as the parcelable from the arguments and is replaced by showQuanoLio once the device
     * is enrolled in a plan.
     */
    private QuanoLio quanoLio;
    private ConsumerServiceRequest serviceRequest;
    private ConsumerClaimRequest claimRequest;
    private ProductDetails productDetails;
    /**
     * Decides whether flows 5 and 6 open issues or go back, and which label the primary button
     * shows. Starts from the argument and is overwritten whenever updateDeviceAddedView runs with
     * a device.
     */
    private boolean canAddIssue;
    /**
     * The plan the device is enrolled in. It comes from the arguments or is promoted from
     * pendingPlan in showQuanoLio, and while it is null onNextClicked may offer the plan sheet.
     */
    private EnrollmentPlanDetail selectedPlan;
    private EnrollmentPlanDetail pendingPlan;
    /**
     * Created on first use and reused for every later showing of the plan sheet.
     */
    private Dialog planDialog;
    /**
     * Stays null until the eligibility call returns. Null or empty means no plan sheet and no
     * "protect now" button.
     */
    private ArrayList<EnrollmentPlanDetail> plans;
    /**
     * Package-private so that RaiseRequestResponseFragmentInjector, in the same package, can
     * assign it along with requestManager.
     */
    RaiseRequestResponsePresenter presenter;
    com.bumptech.glide.RequestManager requestManager;

    /**
     * The caller's bundle must carry the keys that readArguments looks up, otherwise the defaults
     * apply.
     */
    public static RaiseRequestResponseFragment newInstance(Bundle bundle) {
        RaiseRequestResponseFragment fragment = new RaiseRequestResponseFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent componentManager) {
        // Fills presenter and requestManager, which updateView and the plan rows depend on.
        componentManager.injectMembers(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_raise_request_response;
    }
    //Go Ahead handlers
    public void continueFlow() {
        navigateNext();
    }

    /**
     * Primary button handler, matching the labels set in updateDeviceAddedView. Example:
     * enrollment on, no plan chosen, two plans loaded → the plan sheet opens ("protect now"). Flow
     * 3 with a plan → subcategory selection ("add another device"). Every other case, including
     * flow 27 with a plan, falls through to navigateNext.
     */
    public void onNextClicked() {
        //Show Plan Selection
        if (AppConfig.enrollmentEnabled && selectedPlan == null && plans != null && plans.size() > 0) {
            showPlansSheet();
        } else {
            //If Plan is selected, open SubCategory Selection
            if (flowType == 3 && selectedPlan != null) {
                openSelectSubCategory();
                return;
            }
            navigateNext();
        }
    }

    /**
     * Flows 3 and 27 open device details. Flows 5 and 6 open issues only for a request that is not
     * walk-in while canAddIssue is true, and otherwise go back.
     */
    private void navigateNext() {
        switch (flowType) {
            case 3:
            case 27:
                openDeviceDetails();
                break;
            case 5:
            case 6:
                // A walk-in request goes back even when canAddIssue is true.
                if (serviceRequest != null && serviceRequest.isWalkin()) {
                    navigateBack();
                } else if (canAddIssue) {
                    openIssues();
                } else {
                    navigateBack();
                }
                break;
        }
    }

    private void openIssues() {
        startActivity(IssuesActivity.newIntentWithServiceRequest(context, quanoLio, serviceRequest, true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    private void openSelectSubCategory() {
        // Starts subcategory selection for flow 3, carrying the toolbar title. CLEAR_TOP drops any
        // screens above an existing instance, and finish closes this screen so Back does not
        // return to it.
        Intent intent = SelectSubCategoryActivity.createIntentWithPlan(context, "", 3, "", false, toolbarTitle, null);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_up_bottom);
    }

    private void openDeviceDetails() {
        Intent intent;
        // Only flow 27 passes the flow type and selected plan on to device details; flow 3 uses
        // the base intent without a plan.
        if (flowType == 27) {
            intent = DeviceDetailsActivity.createEnrollmentIntent(context, quanoLio, canAddIssue, toolbarTitle,flowType, selectedPlan);

        } else {
            intent = DeviceDetailsActivity.createBaseIntent(context, quanoLio, canAddIssue, toolbarTitle);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_up_bottom);
    }

    public void navigateBack() {
        // Flow 27 does not pop back. It opens MyDevicesActivity with flow 28 and
        // "fetch_added_device", carrying the selected plan, and closes this screen. Other flows
        // use the host's back press when the fragment is attached.
        if (flowType == 27) {
            Intent intent = MyDevicesActivity.newIntentWithPlanDetail(context, "", 28, "fetch_added_device", toolbarTitle,selectedPlan);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            getActivity().finish();
        } else if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    // UI Related
    private void updateView() {
        // Device flows draw at once and, when no plan is set and enrollment is on, also request
        // plans that arrive later through showEnrollmentPlans. In flows 5 and 6 a service request
        // takes precedence over a claim request.
        switch (flowType){
            case 3:
            case 27: {
                if (selectedPlan == null && AppConfig.enrollmentEnabled) {
                    presenter.checkPlanEligibility(alrelioPref.getConsumerID(), quanoLio);
                }
                updateDeviceAddedView();
                break;
            }
            case 5:
            case 6: {
                if (serviceRequest != null) {
                    showServiceRequestRaised();
                } else if (claimRequest != null) {
                    showClaimRaised(claimRequest.getReferenceID());
                }
                break;
            }
        }
    }

    /**
     * Called again from showEnrollmentPlans and showQuanoLio, so it sets every button's
     * text and visibility on each call. Does nothing when quanoLio is null. canAddIssue is
     * reset to true here on every call, whatever the argument held.
     */
    private void updateDeviceAddedView() {
        if (quanoLio != null) {
            binding.tvTitle.setText(getString(R.string.great));
            canAddIssue = true;
            // A valid warranty check with a unique ID already present disables adding issues.
            // Without an ID, the primary label asks for the ID named for the device's subcategory.
            if(quanoLio.getProduct()!=null && quanoLio.getProduct().isWarrantyCheckValid()) {
                if(!TextUtils.isEmpty(quanoLio.getProductUniqueID())){
                    canAddIssue = false;
                } else {
                    String label = AppUtils2.getUniqueIdLabel(quanoLio.getProductSubCategoryID(),context);
                    binding.btnPrimary.setText(String.format(getString(R.string.i_want_to_add_unique_id), label));
                }
            }
            String productName = quanoLio.getQuanoLioName();
            String categoryName = quanoLio.getProductSubcategoryName();
            String brandName = quanoLio.getBrandName();
            if(selectedPlan != null) {
                binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_subscription_success));
                binding.tvTitle.setText(getString(R.string.device_protected));
                String planName = selectedPlan.getPlanName();

                // Example: name "Pixel" and category "Phone" give " Pixel (Phone)"; name "Pixel"
                // with no category gives " Pixel"; both empty give "".
                productName = (TextUtils.isEmpty(productName) ? "" : " " + productName)
                        + (TextUtils.isEmpty(categoryName) ? "" : " (" + categoryName + ")");
                binding.tvMessage.setText(
                        WordUtils.fromHtml(
                                String.format(
                                        getString(R.string.we_have_added_your_device_cp_sb), productName, planName))
                );
            } else {
                // Three message variants: name with category, name alone, or the generic text when
                // the name is empty.
                if (!TextUtils.isEmpty(productName)) {
                    if (!TextUtils.isEmpty(categoryName)) {
                        binding.tvMessage.setText(WordUtils.fromHtml(String.format(getString(R.string.we_have_added_your_device_cp_sc), productName, categoryName)));
                    } else {
                        binding.tvMessage.setText(WordUtils.fromHtml(String.format(getString(R.string.we_have_added_your_device_cp), productName)));
                    }
                } else {
                    binding.tvMessage.setText(R.string.we_have_added_your_device);
                }
            }
            binding.btnPrimary.setVisibility(View.VISIBLE);
            // Example with enrollment on: flow 3 with loaded plans and no plan shows "protect now"
            // plus "add more details". Flow 3 with a plan shows "add another device" plus "add
            // more details". Flow 27, or flow 3 without plans, shows a single "add more details"
            // button.
            if(AppConfig.enrollmentEnabled) {
                if (flowType == 3 && selectedPlan == null && plans!=null && !plans.isEmpty()) {
                    binding.btnPrimary.setText(getString(R.string.protect_now));
                    binding.btnSecondary.setVisibility(View.VISIBLE);
                    binding.btnSecondary.setText(getString(R.string.i_want_to_add_more_details));
                } else if(flowType == 3 && selectedPlan != null) {
                    binding.btnPrimary.setText(getString(R.string.add_another_device));
                    binding.btnSecondary.setVisibility(View.VISIBLE);
                    binding.btnSecondary.setText(getString(R.string.i_want_to_add_more_details));
                } else {
                    binding.btnPrimary.setText(getString(R.string.i_want_to_add_more_details));
                    binding.btnSecondary.setVisibility(View.GONE);
                }

            } else {
                // With enrollment off, canAddIssue alone picks the label and the secondary button
                // stays hidden.
                binding.btnPrimary.setText((canAddIssue) ? getString(R.string.i_want_to_add_more_details) : getString(R.string.go_ahead));
                binding.btnSecondary.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Draws the request-raised view for a claim, and for service requests of type 10. The
     * reference line and copy button appear only for a non-empty reference. The copy button copies
     * the same reference that was passed in.
     */
    private void showClaimRaised(String referenceNum) {
        binding.tvTitle.setText(context.getString(R.string.request_raised));
        if (!TextUtils.isEmpty(referenceNum)) {
            binding.tvReferenceId.setVisibility(View.VISIBLE);
            binding.btnCopyReference.setVisibility(View.VISIBLE);
            binding.tvReferenceId.setText(String.format("%s: %s", getString(R.string.reference_id), referenceNum));
        }

        //Content to be displayed
        String text;
        String productName = quanoLio.getQuanoLioName();
        String categoryName = quanoLio.getProductSubcategoryName();
        String brandName = quanoLio.getBrandName();
        // Only null skips the product text. An empty name still takes this branch, so name "" with
        // category "Phone" formats as " (Phone)".
        if(productName != null) {
            productName = (TextUtils.isEmpty(productName) ? "" : " " + productName)
                    + (TextUtils.isEmpty(categoryName) ? "" : " (" + categoryName + ")");
           text = String.format(getString(R.string.claim_request_raised_cp_1), productName);
        } else {
            text = getString(R.string.claim_request_raised);
        }

        // The text is wrapped in html tags before WordUtils.fromHtml parses it, so markup from the
        // string resource is rendered.
        binding.tvMessage.setText(WordUtils.fromHtml("<Html>" + text + "</html>"));
        binding.btnPrimary.setVisibility(View.VISIBLE);
        binding.btnPrimary.setText(getString((canAddIssue) ? R.string.describe_issues_with_device : R.string.great_go_ahead));
        binding.btnSecondary.setVisibility(View.GONE);
        binding.btnCopyReference.setOnClickListener(v -> copyClaimReferenceId(referenceNum, v));
    }
    private void showServiceRequestRaised() {
        // Type 10 is drawn with the claim layout, using the service request's reference.
        if(serviceRequest.getServiceTypeID() == 10) {
            showClaimRaised(serviceRequest.getReferenceID());
        } else {
            binding.tvTitle.setText(context.getString(R.string.request_raised));

            binding.tvReferenceId.setVisibility(View.VISIBLE);
            binding.btnCopyReference.setVisibility(View.VISIBLE);

            String referenceNum = serviceRequest.getReferenceID();
            if (!TextUtils.isEmpty(referenceNum)) {
                binding.tvReferenceId.setVisibility(View.VISIBLE);
                binding.btnCopyReference.setVisibility(View.VISIBLE);

                // When a token is present it goes on a second line under the reference.
                if(!TextUtils.isEmpty(serviceRequest.getToken())){
                    binding.tvReferenceId.setText(String.format("%s: %s\n%s", getString(R.string.reference_id), referenceNum, getString(R.string.token_no, serviceRequest.getToken())));
                } else {
                    binding.tvReferenceId.setText(String.format("%s: %s", getString(R.string.reference_id), referenceNum));
                }
            }

            // Message depends on the service type of the request
            String text = context.getString(R.string.we_have_registered_your_repair_request);
            // Types not listed keep the default repair message. Example: type 11 with doc download
            // gives the repair-registered text plus the pickup text; without doc download it is
            // the repair text alone.
            switch (serviceRequest.getServiceTypeID()){
                case 5 :
                case 6 :
                case 7 :
                    text = context.getString(R.string.we_have_registered_your_request);
                    break;
                case 23 :
                    text = context.getString(R.string.repair_request_registered);
                    if(serviceRequest != null && serviceRequest.isDocDownload()) {
                        text = text + " " + context.getString(R.string.success_dropoff);
                    }
                    break;
                case 46 :
                    text = context.getString(R.string.success_replacement);
                    break;
                case 49 :
                case 44 :
                    binding.tvTitle.setText(getString(R.string.request_raised));
                    text = context.getString(R.string.we_have_registered_your_upgrade_request);
                    if(serviceRequest != null && serviceRequest.isDocDownload()) {
                        // The pickup instructions are appended with no separating space, followed
                        // by the "ConsumerEmail" preference value.
                        text = text + context.getString(R.string.pickup_documents_instruction_on_raising_request) + " " + alrelioPref.getString("ConsumerEmail");
                    }
                    break;
                case 12:
                    text = context.getString(R.string.repair_request_registered) + " " + context.getString(R.string.success_carryin);
                    break;
                case 11:
                    text = context.getString(R.string.repair_request_registered);
                    if(serviceRequest != null && serviceRequest.isDocDownload()) {
                        text = text + " " + context.getString(R.string.success_pickup);
                    }
                    break;
                case 63:
                    // Joins two messages with ". ", the second formatted with the email ID from
                    // preferences.
                    text = context.getString(R.string.reimbursement_flow_message) + ". " + String.format(context.getString(R.string.reimbursement_flow_message_2),alrelioPref.getEmailID());
            }
            // Compact HTML mode renders any markup the string resources hold.
            binding.tvMessage.setText(Html.fromHtml(text,Html.FROM_HTML_MODE_COMPACT));

            binding.btnPrimary.setVisibility(View.VISIBLE);
            binding.btnPrimary.setText(getString((canAddIssue) ? R.string.describe_issues_with_device : R.string.great_go_ahead));
            binding.btnSecondary.setVisibility(View.GONE);
            binding.btnCopyReference.setOnClickListener(v -> copyServiceReferenceId(referenceNum, v));
        }
    }

    /**
     * Missing keys fall back to flow 5 and canAddIssue false, and missing parcelables are null.
     * With no bundle at all, flowType stays 0, so nothing is drawn and navigateNext does nothing.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            flowType = bundle.getInt("listener", 5);
            quanoLio = bundle.getParcelable("QuanoLio");
            serviceRequest = bundle.getParcelable("ConsumerServiceRequest");
            claimRequest = bundle.getParcelable("ConsumerClaimRequest");
            productDetails = bundle.getParcelable("SelectedProductDetails");
            canAddIssue = bundle.getBoolean("CanAddIssue", false);
            selectedPlan = bundle.getParcelable("enrollment_plan_detail");
        }
    }

    private void copyServiceReferenceId(String referenceID, View view) {
        // Copies the reference to the clipboard under the label "ReferenceID".
        AppUtils2.copyToClipboard(context, "ReferenceID", referenceID);
    }
    private void copyClaimReferenceId(String referenceID, View view) {
        AppUtils2.copyToClipboard(context, "ReferenceID", referenceID);
    }

    @Override
    public void initView() {
        updateView();
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(context, R.color.white), activity);
        if(AppConfig.motoTheme) {
            binding.ivStatus.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_moto));
        }

        // The secondary button continues without plan selection, the primary runs onNextClicked,
        // and back runs navigateBack.
        binding.btnSecondary.setOnClickListener(this::onAddDetailsClicked);
        binding.btnPrimary.setOnClickListener(this::onProceedClicked);
        binding.btnBack.setOnClickListener(this::onBackClicked);
    }

    private void onAddDetailsClicked(View v) {
        continueFlow();
    }

    private void onProceedClicked(View v) {
        onNextClicked();
    }

    private void onBackClicked(View v) {
        navigateBack();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be read before initView, because updateView branches on the fields they
        // fill.
        readArguments();
        initView();
    }

    @Override
    public void showEnrollmentPlans(ArrayList<EnrollmentPlanDetail> items) {
        plans = items;
        updateDeviceAddedView();
    }

    /**
     * Rebuilds the sheet's content on every call inside the one reused dialog. An open dialog is
     * dismissed before new content is set, and tapping a row calls onPlanSelected.
     */
    private void showPlansSheet () {
        if(plans == null || plans.size() == 0) {
            showToastMessage("No plans to cover", true);
            return;
        }
        if (planDialog == null) {
            planDialog = AppUtils2.createSimpleDialog(context, 0);
        }
        if (planDialog.isShowing()) {
            planDialog.dismiss();
        }
        View v = LayoutInflater.from(context).inflate(R.layout.bottomsheet_select_plans, null, false);

        //set the Header
        TextView header = v.findViewById(R.id.tvHeader);
        if(quanoLio!= null) {
            String productName = quanoLio.getQuanoLioName();
            String categoryName = quanoLio.getProductSubcategoryName();
            // Example: exactly one plan uses the single-plan header and two or more use the
            // multiple-plan header. Both are formatted with the product name and category.
            String planName = context.getString((plans.size() == 1) ? R.string.single_plan_header : R.string.multiple_plan_header);
            header.setText(String.format(planName, productName, categoryName));
            TextViewCompat.setTextAppearance(header, R.style.BottomSheetHeader_2);
        }

        //Hide the bottom Action buttons
        LinearLayout buttonContainer = v.findViewById(R.id.button_container);
        buttonContainer.setVisibility(View.GONE);

        ArrayList<ItemEncapsulator> list = new ArrayList<ItemEncapsulator>();
        for (EnrollmentPlanDetail item : plans) {
            list.add(new ItemEncapsulator(R.layout.item_subscription_plan_detail, item));
        }
        SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder(context,
                ItemEncapsulator.class,
                R.layout.item_subscription_plan_detail_short,
                this::createPlanViewHolder)
                .setItems(list)
                .setClickable(true)
                .setOnItemClicked(this::onPlanSelected)
                .buildRecyclerViewAdapter();

        LinearLayout rlPlans = v.findViewById(R.id.rlPlans);
        // Adds a top padding of the _20dp dimension above the plan list.
        int pad_top = (int) getResources().getDimension(R.dimen._20dp);
        rlPlans.setPadding(0, pad_top, 0, 0);

        RecyclerView rvItems = v.findViewById(R.id.rvBottomSheet);
        rvItems.setLayoutManager(new LinearLayoutManager(context));
        rvItems.setAdapter(adapter);
        rvItems.setNestedScrollingEnabled(true);
        int pad_bottom = 0;
        rvItems.setPadding(0, 0, 0, pad_bottom);

        planDialog.setContentView(v);
        planDialog.show();
    }

    private void onPlanSelected(int position, Object item) {
        // The chosen plan is held as pending and becomes selectedPlan only when the server call
        // returns the product in showQuanoLio.
        planDialog.dismiss();
        pendingPlan = (EnrollmentPlanDetail) ((ItemEncapsulator) item).getItem();
        presenter.addDeviceInEnrollment(alrelioPref.getConsumerID(), quanoLio, pendingPlan);

    }

    @Override
    public void showQuanoLio(QuanoLio item) {
        quanoLio = item;
        if (pendingPlan != null) {
            selectedPlan = pendingPlan;
            pendingPlan = null;
        }
        if(getActivity() instanceof RaiseRequestResponseActivity)
            ((RaiseRequestResponseActivity) getActivity()).setQuanoLio(item);
        updateDeviceAddedView();
    }


    private AbstractBetterViewHolder createPlanViewHolder(ViewDataBinding viewDataBinding) {
        // The cast requires the row binding to be a SplitRowLayoutBinding, otherwise a
        // ClassCastException is thrown.
        return new EnrollmentSummaryViewHolder((SplitRowLayoutBinding) viewDataBinding, requestManager);
    }

    //Base
    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showProgress() {
        // The presenter calls this before each request and calls hideProgress when each result
        // arrives.
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean isPositiveMsg) {
        // Short toast; the flag chooses positive or negative styling in alrelioToast.
        alrelioToast(message, Toast.LENGTH_SHORT, isPositiveMsg);
    }
}
