/*
 * Shows a confirmation screen whose content and back navigation are both chosen by an integer
 * listener code carried in the launching intent. The static builders pack a QuanoLio, the code, a
 * "flow" tag and, depending on the builder, request, product or plan objects into extras, then
 * wrap the intent with SecurityUtilsKt. onCreate unwraps and reads those extras, and initView puts
 * a RaiseRequestResponseFragment or a PickupDocumentsFragment into the container. initView also
 * stores the claim or service request that onBackPressed later hands on when it opens the tracking
 * screen.
 */
package alrelio.android.consumer.service.raiseRequestResponse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.RaiseRequestContainerBinding;
import app.di2.ActivityComponent;
import app.enrollment.RaiseRequestResponseFragment;
import app.map.BaseMvpActivity;
import app.pickup.PickupDocumentsFragment;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.mydevices.MyDevicesActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class RaiseRequestResponseActivity extends BaseMvpActivity<RaiseRequestContainerBinding> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;

    /**
     * Code copied from the extras that picks both the fragment in initView and the target of
     * onBackPressed. It is 0 when the extra is absent, which matches no case in initView and falls
     * to the default back behaviour.
     */
    private int listener;
    /**
     * The intent's full extras bundle. Fragments receive this same object, so keys added here in
     * initView, such as "CanAddIssue", reach them.
     */
    private Bundle extras;
    private QuanoLio quanoLio;
    private ConsumerServiceRequest serviceRequest;
    private ConsumerClaimRequest claimRequest;
    private EnrollmentPlanDetail enrollmentPlanDetail;
    private FragmentManager fragmentManager;

    /**
     * Base builder that only carries the product and the listener code. Its bundle has no request
     * object, so with codes 5, 6 or 7 initView would show nothing.
     */
    public static Intent buildIntent(final Context context, QuanoLio quanoLio, int listener, String screenTag) {
        Intent i = new Intent(context, RaiseRequestResponseActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putInt("listener", listener);
        i.putExtra("flow", screenTag);
        i.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Starts from the intent buildIntent returned and adds the plan detail to a copy of its
     * extras, which putExtras merges back in. navigateToMyDevices later passes that plan detail on
     * when the code is 27.
     */
    public static Intent buildIntentWithEnrollmentPlan(final Context context, QuanoLio quanoLio, int listener, String screenTag, EnrollmentPlanDetail enrollmentPlanDetail) {
        Intent i = buildIntent(context, quanoLio, listener, screenTag);
        Bundle bundle = i.getExtras();
        bundle.putParcelable("enrollment_plan_detail", enrollmentPlanDetail);
        i.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Builds a claim flow intent. The common keys come from buildBaseBundle and the claim is
     * stored under "ConsumerClaimRequest", which initView prefers over a service request.
     */
    public static Intent buildClaimRequestIntent(final Context context, QuanoLio quanoLio, ConsumerClaimRequest claimRequest, String serviceCategory, ProductDetails selectedProductDetails, int listener, String screenTag) {
        Intent i = new Intent(context, RaiseRequestResponseActivity.class);
        Bundle extras = buildBaseBundle(quanoLio ,selectedProductDetails , serviceCategory , listener);
        extras.putParcelable("ConsumerClaimRequest", claimRequest);
        i.putExtra("flow", screenTag);
        i.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }
    public static Intent buildServiceRequestIntentWithDetails(final Context context, QuanoLio quanoLio, ConsumerServiceRequest serviceRequest, String serviceCategory, ProductDetails selectedProductDetails, int listener, String screenTag) {
        Intent i = new Intent(context, RaiseRequestResponseActivity.class);
        Bundle extras = buildBaseBundle(quanoLio ,selectedProductDetails , serviceCategory , listener);
        extras.putParcelable("ConsumerServiceRequest", serviceRequest);
        i.putExtra("flow", screenTag);
        i.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }
    /**
     * Unlike the other builders, this one applies caller-supplied intent flags, for example to
     * control the task stack of the new screen.
     */
    public static Intent buildServiceRequestIntent(final Context context, QuanoLio quanoLio, ConsumerServiceRequest serviceRequest, String serviceModeType, int listener, int flags, String screenTag) {
        Intent i = new Intent(context, RaiseRequestResponseActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("ConsumerServiceRequest", serviceRequest);
        extras.putString("ServiceModeType", serviceModeType);
        extras.putInt("listener", listener);
        i.addFlags(flags);
        i.putExtra("flow", screenTag);
        i.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Puts "flow" on the intent directly rather than in the bundle, and putExtras then merges the
     * bundle keys alongside it.
     */
    public static Intent buildServiceRequestIntentWithDropOff(final Context context, QuanoLio quanoLio, ConsumerServiceRequest serviceRequest, String referenceID, int listener, String screenTag, boolean showDropOffDetails) {
        Intent i = new Intent(context, RaiseRequestResponseActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("ConsumerServiceRequest", serviceRequest);
        extras.putString("ReferenceID", referenceID);
        i.putExtra("flow", screenTag);
        extras.putInt("listener", listener);
        extras.putBoolean("showDropOffDetails", showDropOffDetails);
        i.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Shared key set for the claim and service request builders: product, selected product
     * details, service category and listener code.
     */
    private static Bundle buildBaseBundle(QuanoLio quanoLio, ProductDetails selectedProductDetails, String serviceCategory, int listener){
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("SelectedProductDetails", selectedProductDetails);
        extras.putString("ServiceCategory", serviceCategory);
        extras.putInt("listener", listener);
        return extras;
    }

    private void readIntentExtras() {
        // The intent is unwrapped before its extras are read. Without this step the values written
        // by the builders would not be available here.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        extras = getIntent().getExtras();
        // With no extras at all, initView never runs and the container stays empty.
        if (extras != null) {
            quanoLio = extras.getParcelable("QuanoLio");
            // Falls back to false when the launching intent did not supply the flag.
            isPushed = extras.getBoolean("isPushed", false);
            listener = extras.getInt("listener");
            enrollmentPlanDetail = extras.getParcelable("enrollment_plan_detail");
            initView();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be set before readIntentExtras, because initView uses it to place the fragment.
        fragmentManager = getSupportFragmentManager();
        readIntentExtras();
    }

    public void initView() {
        getToolbar().setVisibility(View.GONE);
        // The listener code picks which confirmation fragment is shown
        switch (listener) {
            case 3:
            case 27:
                FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), RaiseRequestResponseFragment.newInstance(extras),
                        true, R.anim.stay, R.anim.stay);
                break;
            // Codes 5 and 6 need a request object. A claim wins when both are present, and if both
            // are null no fragment is added.
            case 5:
            case 6:
                claimRequest = (ConsumerClaimRequest) extras.getParcelable("ConsumerClaimRequest");
                serviceRequest = extras.getParcelable("ConsumerServiceRequest");
                if (claimRequest != null) {
                    // Written into the shared bundle before the fragment is created, so the
                    // fragment sees it as false.
                    extras.putBoolean("CanAddIssue", false);
                    FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), RaiseRequestResponseFragment.newInstance(extras),
                            true, R.anim.stay, R.anim.stay);

                } else if (serviceRequest != null) {
                    extras.putBoolean("CanAddIssue", false);
                    FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), RaiseRequestResponseFragment.newInstance(extras),
                            true, R.anim.stay, R.anim.stay);
                }
                break;
            // Code 7 shows the pickup documents fragment, but only when a service request was
            // supplied.
            case 7:
                serviceRequest = extras.getParcelable("ConsumerServiceRequest");
                if (serviceRequest != null) {
                    FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), PickupDocumentsFragment.newInstance(extras),
                            true, R.anim.stay, R.anim.stay);
                }
                break;
        }

    }

    @Override
    public void onBackPressed() {
        Logger.log("Action : " + listener);
        // For example, a screen opened with code 27 goes to My Devices on back, while code 7 just
        // closes with a slide-right exit.
        switch (listener) {
            case 3:
                navigateToDeviceDetails();
                break;
            case 5:
            case 6:
                navigateToTrackRequest();
                break;
            case 27:
                navigateToMyDevices();
                break;
            case 7:
                finish();
                // Called right after finish so the closing animation replaces the default one.
                overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
                break;
            default:
                super.onBackPressed();
                break;
        }
    }

    private void navigateToDeviceDetails() {
        // Opens the device details screen for the same product, then closes this one with a
        // slide-down exit.
        startActivity(DeviceDetailsActivity.createBaseIntent(context, quanoLio,false, flow));
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_up_bottom);
    }

    private void navigateToTrackRequest() {
        // The tracking screen takes a ConsumerServiceRequest. A claim is therefore turned into one
        // by copying its request, service type, consumer, product and reference IDs. Without a
        // claim, the service request read in initView is passed as it is.
        if (claimRequest != null) {
            serviceRequest = new ConsumerServiceRequest();
            serviceRequest.setConsumerServiceRequestID(claimRequest.getConsumerServiceRequestID());
            serviceRequest.setServiceTypeID(claimRequest.getServiceTypeID());
            serviceRequest.setConsumerID(claimRequest.getConsumerID());
            serviceRequest.setQuanoLioID(claimRequest.getQuanoLioID());
            serviceRequest.setReferenceID(claimRequest.getReferenceID());
        }
        // NEW_TASK together with CLEAR_TASK empties the existing task, so back from the tracking
        // screen does not come back here.
        startActivity(TrackRequestActivity.createIntent(context, quanoLio, serviceRequest, "RequestSubmittedScreen", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, flow));
        finish();
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void navigateToMyDevices() {
        Intent i = MyDevicesActivity.newIntentWithPlanDetail(context, "", 28, "fetch_added_device", flow, enrollmentPlanDetail);
        // CLEAR_TOP removes the activities above an existing My Devices instance in the stack
        // before it is shown.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        finish();
    }

    @Override
    protected String getScreenName() {
        return "Request Confirmed";
    }

    @Override
    protected String getCategory() {
        // This is null until a product has been read from the extras or set through
        // setQuanoLio.
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    @Override
    protected String getBrand() {

        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_raise_request_response;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.raise_request_response_container;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectRaiseRequestResponseActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        // Returns no view, so this activity supplies no BaseView to the base class.
        return null;
    }

    /**
     * Replacing the product here changes the category and brand reported, and the product that the
     * back navigation passes on.
     */
    public void setQuanoLio(QuanoLio quanoLio) {
        this.quanoLio = quanoLio;
    }
}
