/*
 * Routes a service request into the scheduling flow by choosing which fragment opens first.
 * onCreate caches the support fragment manager, then initView unwraps the intent and reads flags
 * and a ConsumerServiceRequest from its extras. It then replaces the container with an address,
 * schedule, confirm or issue-selection fragment, each built from that same extras Bundle.
 * observeProductVerified keeps the Bundle's QuanoLio entry up to date from productVerified events.
 * finishWithResult closes the activity with RESULT_OK.
 */
package alrelio.android.consumer.service.schedule;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.address.AddressFragment;

import app.binding.ScheduleContainerBinding;

import app.common.AppConfigHelper;
import app.common.DisposableManager;

import config.AppConfig;

import app.confirmrequest.ConfirmRequestFragment;

import app.di2.ActivityComponent;

import app.issue.AddIssuesFragment;

import logging.Logger;

import app.map.BaseMvpActivity;

import app.schedule.ScheduleRequestFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Picks the first fragment from the intent flags and the request's service type. Keeps the
 * QuanoLio in the intent bundle current when a product is verified.
 */
public class ScheduleActivity extends BaseMvpActivity<ScheduleContainerBinding> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;

    private FragmentManager fragmentManager;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectScheduleActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected int getContainerId() {
        return R.id.schedule_container;
    }

    private void initView()
    {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            // Every flag read from the bundle defaults to false when absent, so a bundle without
            // any of them falls through to the service-type switch.
            isPushed =  bundle.getBoolean("isPushed", false);

            ConsumerServiceRequest consumerServiceRequest = bundle.getParcelable("ConsumerServiceRequest");
            boolean isReschedulable =   bundle.getBoolean("isReschedulable", false);
            boolean isSchedulePickup =   bundle.getBoolean("isSchedulePickup", false);
            boolean isChangeServiceLocation =   bundle.getBoolean("isChangeServiceLocation", false);
            // Without a ConsumerServiceRequest no fragment is added, but the product-verified
            // subscription at the end is still registered.
            if(consumerServiceRequest != null)
            {
                // Brand listing decides several branches below. For reschedule and pickup, a
                // listed brand gets only an error toast and no fragment.
                boolean isBrandListed = AppConfigHelper.isBrandListed(consumerServiceRequest.getBrandID());

                // these flows return early and do not observe product verification
                if(isChangeServiceLocation) {

                    FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
                    return;
                }
                else if(isReschedulable) {

                    if (!isBrandListed) {
                        FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
                    }else{
                        alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
                    }
                    return;

                }
                else if(isSchedulePickup)
                {
                    if (!isBrandListed) {
                        FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
                    }else{
                        alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
                    }
                    return;
                }
                else {

                    // Service type IDs are matched as raw numbers. An ID not listed here hits
                    // default and leaves the container empty.
                    switch (consumerServiceRequest.getServiceTypeID()) {
                        case 5:
                        case 6:
                        case 7:
                            showRequestFragment(bundle, consumerServiceRequest, isBrandListed);
                            break;
                        case 1:
                        case 9:
                        case 11:
                        case 13:
                        case 25:
                        case 44:
                        case 46:
                        case 49:
                        case 63:
                            // These types always start at address entry, whatever the brand or
                            // saved location.
                            FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), AddressFragment.newInstance(bundle, false, false), true, "Consumer address");

                            break;
                        case 17:
                        case 23:

                            // Types 17 and 23 skip address entry only when the bundle marks the
                            // address as verified.
                            if (bundle.getBoolean("isAddressVerified", false))
                                FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
                           else
                                FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), AddressFragment.newInstance(bundle, false, false), true, "Consumer address");


                            break;
                        case 3:
                            // A favourite location ID of 0 means no saved address, so address
                            // entry comes first.
                            if (consumerServiceRequest.getConsumerFavouriteLocationID() == 0) {
                                FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), AddressFragment.newInstance(bundle, false, false), true, "Consumer address");

                            } else {
                                // Issue selection appears only for a listed brand when AppConfig
                                // does not skip it. IsSetResult is put into the bundle before
                                // AddIssuesFragment is built from it.
                                if(!AppConfig.skipIssueSelection  && isBrandListed) {
                                    bundle.putBoolean("IsSetResult", true);
                                    FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), AddIssuesFragment.createWithArguments(bundle), true);
                                }
                                else{
                                    FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);

                                }
                            }
                            break;
                        case 2:
                        case 12:

                            FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // Reached only through the service-type switch or when the bundle or the request is
        // missing, because every flag branch above returns first.
        observeProductVerified(bundle);
    }

    /**
     * Replaces the bundle's QuanoLio only when the event carries a QuanoLio. Other
     * payloads are ignored.
     */
    private static void updateQuanoLio(Bundle bundle, Object updatedProduct) {

        if (updatedProduct instanceof QuanoLio) {
            bundle.remove("QuanoLio");
            bundle.putParcelable("QuanoLio", (QuanoLio) updatedProduct);
            Logger.log("Updating consumer product: ScheduleActivity");
        }


    }

    /**
     * Used for types 5, 6 and 7. A favourite location ID of 0 opens address entry. Otherwise a
     * listed brand goes to ConfirmRequestFragment and an unlisted one to ScheduleRequestFragment.
     */
    private void showRequestFragment(Bundle bundle, ConsumerServiceRequest consumerServiceRequest,
                                     boolean isBrandListed) {

        if (consumerServiceRequest.getConsumerFavouriteLocationID() == 0) {
            FragmentUtils.replaceFragmentWithoutAnimation(
                    fragmentManager,
                    getContainerId(),
                    AddressFragment.newInstance(bundle, false, false),
                    true,
                    "Consumer address");

        } else {
            if (isBrandListed) {
                FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ConfirmRequestFragment.newInstance(bundle), true);

            } else {
                FragmentUtils.replaceFragmentWithoutAnimation(fragmentManager, getContainerId(), ScheduleRequestFragment.newInstance(bundle, "Raise a Request"), true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Must be assigned before initView, because every fragment replace in this class passes
        // this field.
        fragmentManager = getSupportFragmentManager();
        initView();
    }

    /**
     * Sets RESULT_OK before finish, so the activity that started this one receives it in its
     * result callback.
     */
    public void finishWithResult() {
        setResult(Activity.RESULT_OK);
        finish();
    }


    private void observeProductVerified(Bundle bundle) {

        // Subscribes under the productVerified key with this activity passed along. Each event
        // goes to updateQuanoLio with the bundle captured here.
        DisposableManager.subscribe("productVerified", this, updatedProduct -> ScheduleActivity.updateQuanoLio(bundle, updatedProduct));
    }
}
