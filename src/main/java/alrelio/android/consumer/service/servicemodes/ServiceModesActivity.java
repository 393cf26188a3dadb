/*
 * Lets the user choose how a product will be serviced at a chosen address. On launch it reads the
 * product, address and claim arguments from the wrapped launch intent, asks the injected presenter
 * for the available modes and lists them. The presenter answers through showServiceModes, which
 * caches locations, instructions, contact details and logistics data in fields that the per-mode
 * start methods read later. Tapping a mode dispatches on its service type ID to a method that
 * fills a ConsumerServiceRequest and opens a scheduling or location screen with mode-specific
 * extras. Pickup modes may first pass through a partner bottom sheet and a vendor instructions
 * screen, and an unserviceable address raises a dialog that offers a call or a change of location.
 */
package alrelio.android.consumer.service.servicemodes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ServiceModeBindingBase;
import app.binding.ServiceModesBinding;

import app.map.BaseBindingActivity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import app.address2.AddressPresenter;

import oneplus.consumer.android.R;

import servicemode.ServiceModeView;
import servicemode.ServiceModePresenter;

import app.common.ConsumerRequestParams;
import app.common.AppUtils2;
import app.common.AppConfigHelper;
import app.common.DisposableManager;

import logging.Logger;

import config.AppConfig;

import app.di2.ActivityComponent;

import app.servicemode.adapter.VendorViewHolder;
import app.servicemode.adapter.ServiceModeViewHolder;

import alrelio.android.consumer.common.instruction.Instruction;
import alrelio.android.consumer.common.instruction.InstructionsActivity;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.SupportInfo;
import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceLocations.LogisticsPartnerResponse;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceMode.BuyoutDetails;
import alrelio.android.consumer.service.models.serviceMode.ReplacementDetails;
import alrelio.android.consumer.service.models.serviceMode.ServiceMode;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.DropOffInstructions;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.models.track.ServiceLocation;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

/**
 * Implements the view side of the mode-selection contract. fetchServiceModes and
 * startCarryInRequest call serviceModeSelector without a null check, so the injection hook must
 * have filled it before loadArguments runs.
 */
public class ServiceModesActivity extends BaseBindingActivity<ServiceModesBinding> implements ServiceModeView
{
    /**
     * Both launchers are field initializers, so they exist before onCreate runs. Each launch call
     * passes its own result callback.
     */
    private final CommonActivityResult<Intent, ActivityResult> instructionsLauncher = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> searchAreaLauncher = CommonActivityResult.registerActivityForResult(this);
    /**
     * Presenter that loads the modes and picks the carry-in mode. It is detached in onDestroy.
     */
    ServiceModePresenter serviceModeSelector;
    /**
     * Formats the address line in updateAddressText. initView creates it if injection left it
     * null.
     */
    AddressPresenter addressFormatter;

    /**
     * Starts as true so that no no-service dialog appears before the first response arrives.
     * showServiceModes overwrites it.
     */
    private boolean serviceable = true;
    private String noServiceMessage;
    private SupportInfo supportInfo;
    /**
     * The no-service dialog currently on screen, if any. dismissDialog closes it, and
     * showNoServiceDialog replaces it.
     */
    private Dialog dialog;
    /**
     * Set to true when the user picks a vendor from the partner sheet and to false when the sheet
     * is skipped. It is forwarded to the schedule screen as "IsLogisticsPromt".
     */
    private boolean logisticsPrompted = false;

    private QuanoLio quanoLio;
    private ConsumerAddress consumerAddress;
    private ArrayList<ConsumerAddress> consumerAddresses;
    private ArrayList<ServiceMode> serviceModes;
    private ArrayList<ServiceCenter> serviceCenters;
    private ArrayList<ServiceLocation> selfCourierServiceLocations;
    /**
     * Built fresh from each modes response by storeLogisticsResponse and replaced by
     * showLogisticsPartners. Its delivery mode is overwritten when a vendor is chosen, and
     * startPickupRequest matches vendors against that value.
     */
    private LogisticsPartnerResponse logisticsPartnerResponse;

    private PickupInstructions pickupInstructions;
    private DropOffInstructions dropOffInstructions;
    /**
     * Taken from the first drop-off vendor of the latest response. It is reset to null on every
     * response.
     */
    private ArrayList<ScheduleDate> dropOffVendorSlots;
    private ArrayList<ServiceCenter> dropOffCenters;
    private boolean isDropOffLocationAvailable;
    private String dropOffLocationUrl;

    /**
     * The last available mode the user tapped. The start methods read its type ID and flags, so it
     * is assigned before dispatching.
     */
    private ServiceMode serviceMode;
    private String serviceCategory;
    /**
     * Defaults to true when the extra is absent. When false, the claim path through
     * buildBaseRequest is used, with fixed type IDs and request types.
     */
    private boolean normalRequest;
    private InvoiceForClaimArguments invoiceClaimArguments;
    private ClaimApprovedArguments claimApprovedArguments;
    private HashMap<String, Object> upgradeData;
    private Brand brand;
    private ReplacementDetails replacementDetails;
    private BuyoutDetails buyoutDetails;

    /**
     * Builds the launch intent. The extra keys here must match the ones loadArguments reads. The
     * saved address list is only forwarded to the search-area screen. The intent is passed through
     * wrapIntentForSecurity, and loadArguments unwraps it.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio, ConsumerAddress consumerAddress, ArrayList<ConsumerAddress> consumerAddresses, String category, boolean normalRequest, InvoiceForClaimArguments invoiceClaimArguments, ClaimApprovedArguments claimApprovedArguments, HashMap<String, Object> upgradeData)
    {
        Intent intent = new Intent(context, ServiceModesActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("QuanoLio", quanoLio);
        bundle.putString("ServiceCategory", category);
        bundle.putParcelable("ConsumerAddress", consumerAddress);
        bundle.putBoolean("IsNormalRequest", normalRequest);
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        bundle.putParcelableArrayList("consumerAddresses", consumerAddresses);
        bundle.putSerializable("UpgradeData", upgradeData);
        intent.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Unwraps the intent before reading its extras. initView runs only when the bundle exists and
     * the product is non-null with a non-zero ID. Otherwise a toast is shown and nothing is loaded
     * or wired up.
     */
    private void loadArguments()
    {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        Bundle bundle = intent.getExtras();

        if (bundle != null)
        {
            quanoLio = bundle.getParcelable("QuanoLio");
            serviceCategory = bundle.getString("ServiceCategory");
            consumerAddress = bundle.getParcelable("ConsumerAddress");
            consumerAddresses = bundle.getParcelableArrayList("consumerAddresses");
            // A missing flag counts as a normal request.
            normalRequest = bundle.getBoolean("IsNormalRequest", true);
            invoiceClaimArguments = bundle.getParcelable("InvoiceClaimArguments");
            claimApprovedArguments = bundle.getParcelable("ClaimApprovedArguments");
            // Unchecked cast of the serializable extra. The map is null when the caller passed
            // none.
            upgradeData = (HashMap<String, Object>) bundle.getSerializable("UpgradeData");
            if (quanoLio == null || quanoLio.getQuanoLioID() == 0)
            {
                showToastMessage(getString(R.string.something_went_wrong), true);
                Logger.debug("Invalid Consumer Product");
            }
            else
            {
                initView();
            }
        }
        else
        {
            showToastMessage(getString(R.string.something_went_wrong), true);
            Logger.debug("Consumer product not received");
        }

    }

    /**
     * Invoice claim arguments take priority over approved claim arguments for the plan IDs, and
     * the IDs fall back to 0 when both are absent. For example, with no invoice arguments and
     * approved arguments holding sold plan 42 and coverage 7, the values are soldPlanId 42,
     * damagedId 0 and coverage 7. The damage ID and the sum insured come only from invoice
     * arguments (otherwise 0 and 0.0). The decision matrix modes come only from approved
     * arguments.
     */
    private void fetchServiceModes()
    {
        int soldPlanId = invoiceClaimArguments == null ? claimApprovedArguments == null ? 0 : claimApprovedArguments.getSoldPlanID() : invoiceClaimArguments.getSoldPlanID();
        int damagedId = invoiceClaimArguments == null ? 0 : invoiceClaimArguments.getDamageId();
        int soldPlanCoverageID = invoiceClaimArguments == null ? claimApprovedArguments == null ? 0 : claimApprovedArguments.getSoldPlanCoverageID() : invoiceClaimArguments.getSoldPlanCoverageID();
        // Without both product and address, no load is requested, but the dialog is still
        // dismissed below.
        if (quanoLio != null && consumerAddress != null)
        {
            serviceModeSelector.loadServiceModes(quanoLio,
                    consumerAddress,
                    serviceCategory,
                    soldPlanId,
                    damagedId,
                    normalRequest,
                    upgradeData,
                    claimApprovedArguments == null ? null : claimApprovedArguments.getDecisionMatrixModes(),
                    soldPlanCoverageID,
                    invoiceClaimArguments != null ? invoiceClaimArguments.getSumInsured() : 0D);
        }
        // Runs whether or not a load started. If the new response is still unserviceable,
        // showServiceModes opens a fresh dialog.
        dismissDialog();
    }

    /**
     * serviceMode, quanoLio and consumerAddress must all be non-null, because their values are
     * copied into the extras unconditionally. When a key appears in both, the caller's value
     * replaces the base value set here.
     */
    private void startScheduleWithRequest(Class clazz, ConsumerServiceRequest request, Bundle bundle)
    {
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("ConsumerServiceRequest", request);
        extras.putString("ServiceModeType", serviceMode.getType());
        extras.putString("ServiceCategory", serviceCategory);
        extras.putBoolean("isPushed", true);
        // The target screen learns from the current address whether the address may be edited.
        extras.putBoolean("un_editable", consumerAddress.isUneditable());
        // Caller supplied extras are applied last
        if (bundle != null)
        {
            extras.putAll(bundle);
        }

        Intent intent = new Intent(context, clazz);
        intent.putExtras(extras);
        // The intent is wrapped the same way createIntent wraps this screen's own intent, and the
        // screen slides in from the right.
        startActivity(SecurityUtilsKt.wrapIntentForSecurity(intent));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * Handles a search-area result. If no address came back, the screen finishes when nothing has
     * been loaded yet, and otherwise reloads with the current address. If a new address came back,
     * it only takes effect when hasChanged reports a difference. Modes are reloaded only when
     * service availability changed. Otherwise the address is swapped and just the text is
     * refreshed. With no current address, a returned address is ignored.
     */
    private void onAddressChanged(Intent data)
    {
        if (data == null || data.getParcelableExtra("ConsumerAddress") == null)
        {
            if (consumerAddress == null || serviceModes == null)
            {
                finish();
            }
            else
            {
                // The reload also dismisses the no-service dialog, and the response reopens it if
                // needed.
                fetchServiceModes();
            }
            return;
        }
        ConsumerAddress consumerAddressNew = data.getParcelableExtra("ConsumerAddress");
        if (consumerAddress != null && consumerAddress.hasChanged(consumerAddressNew))
        {
            if (consumerAddress.hasServiceAvailabilityChanged(consumerAddressNew))
            {
                //Address changed, new service availability. Lets update
                this.consumerAddress = consumerAddressNew;
                fetchServiceModes();
            }
            else
            {
                // Availability is the same, so the cached modes and partner data stay valid for
                // the new address.
                this.consumerAddress = consumerAddressNew;
            }
            updateAddressText();
        }
    }

    /**
     * Does nothing when no dialog exists or it is already hidden.
     */
    private void dismissDialog()
    {
        if (dialog != null && dialog.isShowing())
        {
            dialog.dismiss();
        }
    }

    /**
     * Logs the old product's name before replacing it, so it relies on quanoLio being set,
     * which holds once initView has run. Extras of other types are ignored.
     */
    private void onProductUpdated(Object extra)
    {
        if (extra instanceof QuanoLio)
        {
            // Logs the name of the product being replaced. The next line swaps in the product from
            // the event.
            Logger.info(quanoLio.getQuanoLioName());
            quanoLio = (QuanoLio) extra;
        }
    }

    /**
     * Opened from the edit-address control and from the dialog's change-location button. The
     * result returns through onSearchAreaResult.
     */
    public void openSearchArea()
    {
        searchAreaLauncher.launch(SearchAreaActivity.createIntentForSavedAddresses(context, consumerAddresses, 4, true, false),
                this::onSearchAreaResult);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void onSearchAreaResult(ActivityResult result)
    {
        Logger.debug("activityLauncherSearchAreaActivity " + result.getResultCode());
        // Only an OK result is handled. A cancelled search leaves the address and modes as they
        // are.
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            onAddressChanged(result.getData());
        }
    }

    /**
     * Optional.orElse turns a null email list into an empty array, so a null list is treated as
     * empty. One address is used directly. Several addresses replace the dialog with a chooser
     * titled with the brand name when one is known, or a generic title when it is not.
     */
    public void openEmail()
    {
        if (supportInfo != null && Optional.orElse(supportInfo.getEmailID(), new String[0]).get().length > 0)
        {
            String[] emails = supportInfo.getEmailID();
            if (emails.length == 1)
            {
                AppUtils2.sendEmail(this, emails[0]);
            }
            else if (emails.length > 1)
            {
                dismissDialog();
                Logger.info("opening noServiceDialog for call brand");
                AppUtils2.showContactOptions(this, TextUtils.isEmpty(supportInfo.getName()) ? getString(R.string.email_us) : getString(R.string.email_brand, supportInfo.getName()), new ArrayList<>(Arrays.asList(emails)), "email");
            }
        }
    }

    /**
     * Same branching as openEmail, applied to phone numbers. One number is dialled directly, and
     * several open a chooser.
     */
    public void callSupport()
    {
        if (supportInfo != null && Optional.orElse(supportInfo.getContactNumber(), new String[0]).get().length > 0)
        {
            String[] phoneNumbers = supportInfo.getContactNumber();
            if (phoneNumbers.length == 1)
            {
                AppUtils2.dialPhoneNumber(this, phoneNumbers[0]);
            }
            else if (phoneNumbers.length > 1)
            {
                dismissDialog();
                Logger.info("opening noServiceDialog for call brand");
                AppUtils2.showContactOptions(this, TextUtils.isEmpty(supportInfo.getName()) ? getString(R.string.call_us) : getString(R.string.call_brand, supportInfo.getName()), new ArrayList<>(Arrays.asList(phoneNumbers)), "phone");
            }
        }
    }

    /**
     * Takes the carry-in mode from the presenter's pick over the cached list, not from
     * serviceMode. It needs at least one service center. The claim branch still goes through
     * buildBaseRequest, which reads serviceMode, and then forces type 12 and request type
     * "Carryin". The normal branch uses the carry-in mode's own type ID. The target is the
     * location picker, with the centers list.
     */
    public void startCarryInRequest()
    {
        Logger.debug("creating carry in request");
        final ServiceMode carryInMode = serviceModeSelector.selectCarryInMode(serviceModes);
        if (carryInMode == null || quanoLio == null || consumerAddress == null || serviceCenters == null || serviceCenters.isEmpty())
        {
            Logger.debug("Can't find carry in mode");
            return;
        }

        ConsumerServiceRequest request = new ConsumerServiceRequest();
        if (!normalRequest)
        {
            request = buildBaseRequest();
            request.setServiceTypeID(12);
            request.setRequestType("Carryin");
        }
        else
        {
            request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
            request.setConsumerServiceRequestID(quanoLio.getConsumerServiceRequestID());
            request.setServiceTypeID(carryInMode.getServiceTypeID());
        }

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("ServiceCenters", serviceCenters);
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        startScheduleWithRequest(ServiceLocationsActivity.class, request, bundle);
    }

    /**
     * Builds a drop-off request. The claim branch forces type 23 and "DropOff", and the normal
     * branch keeps the selected mode's type. Both branches then need logisticsPartnerResponse and
     * its drop-off partner to be non-null.
     */
    public void startDropOffRequest()
    {
        Logger.debug("creating drop off request");
        if (serviceMode == null || quanoLio == null || consumerAddress == null)
        {

            Logger.debug("Can't find pickup mode");
            return;
        }

        ConsumerServiceRequest request = new ConsumerServiceRequest();
        if (!normalRequest)
        {
            request = buildBaseRequest();
            request.setServiceTypeID(23);
            request.setRequestType("DropOff");
        }
        else
        {
            request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
            request.setConsumerServiceRequestID(quanoLio.getConsumerServiceRequestID());
            request.setServiceTypeID(serviceMode.getServiceTypeID());
        }

        // Unlike pickup, the partner fields come from the dedicated drop-off partner, not from the
        // top-level response values.
        request.setPartnerID(logisticsPartnerResponse.getDropOffServicePartner().getPartnerID());
        request.setPartnerServiceLocationID(logisticsPartnerResponse.getDropOffServicePartner().getPartnerServiceLocationID());
        request.setDeliveryMode(logisticsPartnerResponse.getDropOffServicePartner().getDeliveryMode());

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DropOffCenters", dropOffCenters);
        bundle.putParcelable("DropOffInstructions", dropOffInstructions);
        bundle.putBoolean("isChangeDeliveryAddressAllowed", serviceMode.isDeliveryAddressChangeable());
        bundle.putParcelable("PickUpInstructions", pickupInstructions);
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        bundle.putBoolean("isDropOffLocationAvailable", isDropOffLocationAvailable);
        bundle.putString("dropOffLocationUrl", dropOffLocationUrl);
        // The slots come from the first drop-off vendor and may be null when that vendor has none.
        bundle.putParcelableArrayList("dropOffVendorDateTimeSlots", dropOffVendorSlots);

        startScheduleWithRequest(ScheduleActivity.class, request, bundle);
    }

    /**
     * On-site requests always use the normal fill. No request ID, claim arguments or extras are
     * passed on.
     */
    public void startOnSiteRequest()
    {
        Logger.debug("creating on site request");
        if (serviceMode == null || quanoLio == null || consumerAddress == null)
        {
            Logger.debug("Can't find on site mode");
            return;
        }

        ConsumerServiceRequest request = new ConsumerServiceRequest();
        request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
        request.setServiceTypeID(serviceMode.getServiceTypeID());

        startScheduleWithRequest(ScheduleActivity.class, request, null);
    }

    /**
     * Finds the vendor whose ID equals the current delivery mode. With logisticsSelected set and
     * non-empty vendor instructions, it first opens the instructions screen and returns. An OK
     * result re-enters this method with false, so the instructions are not shown twice. Afterwards
     * it builds the request and opens scheduling.
     */
    public void startPickupRequest(boolean logisticsSelected)
    {
        Logger.debug("creating pick up drop request");
        Vendor logisticsPartner = null;
        if (serviceMode == null || quanoLio == null || consumerAddress == null)
        {
            Logger.debug("Can't find pickup mode");
            return;
        }

        // The loop does not break, so the last matching vendor wins. For example, vendors with IDs
        // 7 and 9 and delivery mode 9 select vendor 9, and no match leaves vendor null.
        for (Vendor vendor : Optional.orElse(logisticsPartnerResponse.getVendorList(), new ArrayList<Vendor>()).get())
        {
            if (vendor.getVendorID() == logisticsPartnerResponse.getDeliveryMode())
            {
                logisticsPartner = vendor;
            }
        }
        final Vendor vendor = logisticsPartner;

        Logger.debug("Vendor : " + new Gson().toJson(vendor));
        // The vendor's instructions are shown first; the request continues once they are accepted
        if (logisticsSelected && vendor != null && vendor.getVendorInstructions() != null && !Optional.orElse(vendor.getVendorInstructions().getInstructions(), new ArrayList<ClaimIntroduction>()).get().isEmpty())
        {
            // Each ClaimIntroduction becomes an Instruction with its image and text, in the same
            // order.
            ArrayList<Instruction> instructions = new ArrayList<>();
            for (ClaimIntroduction intro : vendor.getVendorInstructions().getInstructions())
            {
                instructions.add(new Instruction(intro.getImage(), intro.getText()));
            }
            instructionsLauncher.launch(InstructionsActivity.createIntentWithTitle(context, instructions, vendor.getVendorInstructions().getInstructionTitle()),
                    this::onInstructionsResult);
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            return;
        }

        ConsumerServiceRequest request = new ConsumerServiceRequest();
        // The claim branch forces type 11 and "Pickup". The normal branch keeps the mode's type
        // and copies the existing request ID.
        if (!normalRequest)
        {
            request = buildBaseRequest();
            request.setServiceTypeID(11);
            request.setRequestType("Pickup");
        }
        else
        {
            request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
            request.setConsumerServiceRequestID(quanoLio.getConsumerServiceRequestID());
            request.setServiceTypeID(serviceMode.getServiceTypeID());
        }
        request.setLogisticsSuppressed(serviceMode.isLogisticsSuppressed());
        // The pickup partner fields are the top-level response values. A chosen vendor's ID is
        // already in the delivery mode.
        request.setPartnerID(logisticsPartnerResponse.getPartnerID());
        request.setPartnerServiceLocationID(logisticsPartnerResponse.getPartnerServiceLocationID());
        request.setDeliveryMode(logisticsPartnerResponse.getDeliveryMode());
        // Since && binds tighter than ||, a missing vendor list is allowed only for type 1 or 11
        // with logistics suppressed. Type 1 suppressed passes. Type 1 not suppressed shows the
        // toast. Type 44 suppressed also shows the toast, because its type alone makes the first
        // clause true.
        if (logisticsPartnerResponse.getVendorList() == null &&
                (serviceMode.getServiceTypeID() != 1 && serviceMode.getServiceTypeID() != 11 || !serviceMode.isLogisticsSuppressed()))
        {
            showToastMessage(getString(R.string.sorry_something_went_wrong_try_again_after_sometime), true);
            return;
        }

        Bundle bundle = new Bundle();
        // The vendor extra is set only when a vendor matched the delivery mode.
        if (vendor != null)
        {
            bundle.putParcelable("Vendor", vendor);
        }
        bundle.putBoolean("IsLogisticsPromt", logisticsPrompted);
        bundle.putBoolean("isChangeDeliveryAddressAllowed", serviceMode.isDeliveryAddressChangeable());
        bundle.putParcelable("PickUpInstructions", pickupInstructions);
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        bundle.putSerializable("UpgradeData", upgradeData);

        startScheduleWithRequest(ScheduleActivity.class, request, bundle);
    }

    /**
     * Any result other than OK, such as the user backing out, leaves the pickup flow unstarted.
     */
    private void onInstructionsResult(ActivityResult result)
    {
        Logger.debug("activityLauncherInstructionsActivity: " + result.getResultCode());
        if (result.getResultCode() == Activity.RESULT_OK)
        {
            startPickupRequest(false);
        }
    }

    /**
     * Both dialog buttons share this one listener, which dispatches on the clicked view's ID.
     */
    private View.OnClickListener createButtonClickListener()
    {
        return this::onDialogButtonClick;
    }

    /**
     * Returns true for every key, so the dialog consumes all keys. Only back acts, dismissing the
     * stored dialog and finishing the screen. The parameter shadows the field, and dismissDialog
     * uses the field.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event)
    {
        if (keyCode != KeyEvent.KEYCODE_BACK)
        {
            return true;
        }
        dismissDialog();
        finish();
        return true;
    }

    /**
     * The no-button is labelled as a location change and opens the search area. The yes-button
     * calls support. Neither closes the dialog here, and callSupport dismisses it only when it
     * shows a chooser.
     */
    private void onDialogButtonClick(View v)
    {
        int id = v.getId();
        if (id == R.id.btnNo)
        {
            openSearchArea();
        }
        else if (id == R.id.btnYes)
        {
            callSupport();
        }
    }

    /**
     * Finishes with a slide-out-to-the-right animation.
     */
    private void exitScreen()
    {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    /**
     * Reached only through the Next button that appears when a single vendor must be confirmed. It
     * chooses the first vendor.
     */
    private void onVendorNextClicked(final ArrayList<Vendor> vendors, View v)
    {
        onVendorChosen(vendors.get(0));
        bottomSheetDialog.dismiss();
    }

    /**
     * Writing the vendor ID into the delivery mode makes startPickupRequest's lookup find this
     * vendor. Passing true lets that vendor's instructions be shown.
     */
    private void onVendorChosen(Vendor vendor)
    {
        logisticsPartnerResponse.setDeliveryMode(vendor.getVendorID());
        logisticsPrompted = true;
        startPickupRequest(true);
    }

    /**
     * The adapter passes the tapped item untyped. It is a Vendor because the sheet's adapter holds
     * only vendors.
     */
    private void onVendorSelected(int pos, Object item)
    {
        Vendor vendor = (Vendor) item;
        onVendorChosen(vendor);
        bottomSheetDialog.dismiss();
    }

    /**
     * Unavailable modes are ignored and do not replace serviceMode. For any other mode the field
     * is set first, because the start methods read it. Types outside the cases below are stored,
     * but nothing is started.
     */
    private void onServiceModeSelected(ServiceMode mode, int pos)
    {
        if (!mode.isAvailable())
        {
            return;
        }

        serviceMode = mode;
        final int serviceTypeID = mode.getServiceTypeID();
        switch (serviceTypeID)
        {
            case 3:
                startOnSiteRequest();
                break;

            case 2:
                startCarryInRequest();
                break;
            case 25:
                startSelfCourierRequest();
                break;
            case 5:
            case 6:
            case 7:
                startServiceRequest();
                break;
            // Modes that go through the logistics partner flow
            case 1:
            case 17:
            case 23:
            case 44:
            case 49:
                // Hands over the cached response from the last modes load. showLogisticsPartners
                // then routes by type, sending 1, 44 and 49 to pickup and 17 and 23 to drop-off.
                // Type 23 here therefore ends in startDropOffRequest.
                showLogisticsPartners(logisticsPartnerResponse);
                break;
            case 46:
                startReplacementRequest();
                break;
            case 63:
                startReimbursementRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a claim-style reimbursement request. Partner fields come from the buyout details,
     * with a null ID becoming 0. The advance admin fee flag is cleared on the held argument
     * objects, so it stays false for later taps until the next response sets it again. The buyout
     * amount defaults to 0 when absent.
     */
    private void startReimbursementRequest()
    {
        if (serviceMode == null || quanoLio == null || consumerAddress == null)
        {
            return;
        }
        ConsumerServiceRequest request = buildBaseRequest();
        request.setRequestType("Reimbursement");
        if (buyoutDetails != null)
        {
            request.setPartnerID(buyoutDetails.getPartnerID() != null ? buyoutDetails.getPartnerID() : 0);
            request.setPartnerServiceLocationID(buyoutDetails.getPartnerServiceLocationID() != null ? buyoutDetails.getPartnerServiceLocationID() : 0);
        }
        if (invoiceClaimArguments != null)
        {
            invoiceClaimArguments.setAdvanceAdminFeeApplicable(false);
        }
        if (claimApprovedArguments != null)
        {
            claimApprovedArguments.setAdvanceAdminFeeApplicable(false);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        bundle.putBoolean("showProofOfDamage", serviceMode.isShowProofOfDamage());
        bundle.putBoolean("isChangeDeliveryAddressAllowed", serviceMode.isDeliveryAddressChangeable());
        bundle.putDouble("buyout_amount", buyoutDetails != null && buyoutDetails.getBuyoutAmount() != null ? buyoutDetails.getBuyoutAmount() : 0);
        startScheduleWithRequest(ScheduleActivity.class, request, bundle);
    }

    /**
     * Same shape as reimbursement, with partner fields taken from the replacement details. The
     * admin fee flags are left as they are.
     */
    private void startReplacementRequest()
    {
        Logger.debug("creating on site request");
        if (serviceMode == null || quanoLio == null || consumerAddress == null)
        {
            Logger.debug("Can't find on site mode");
            return;
        }
        ConsumerServiceRequest request = buildBaseRequest();
        request.setRequestType("Replacement");
        if (replacementDetails != null)
        {
            request.setPartnerID(replacementDetails.getPartnerID() != null ? replacementDetails.getPartnerID() : 0);
            request.setPartnerServiceLocationID(replacementDetails.getPartnerServiceLocationID() != null ? replacementDetails.getPartnerServiceLocationID() : 0);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        bundle.putBoolean("showProofOfDamage", serviceMode.isShowProofOfDamage());
        bundle.putBoolean("isChangeDeliveryAddressAllowed", serviceMode.isDeliveryAddressChangeable());
        startScheduleWithRequest(ScheduleActivity.class, request, bundle);
    }

    /**
     * Returns when there are no self-courier locations. Otherwise it uses the normal fill
     * regardless of normalRequest and takes the partner from the first location. It sends the same
     * drop-off extras that drop-off uses, except the slots and location URL.
     */
    private void startSelfCourierRequest()
    {
        final ArrayList<ServiceLocation> serviceLocations = selfCourierServiceLocations;
        if (serviceLocations == null || serviceLocations.isEmpty())
        {
            return;
        }

        ConsumerServiceRequest request = new ConsumerServiceRequest();
        request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
        request.setServiceTypeID(serviceMode.getServiceTypeID());
        request.setPartnerID(serviceLocations.get(0).getPartnerID());
        request.setPartnerServiceLocationID(serviceLocations.get(0).getPartnerServiceLocationID());

        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("DropOffCenters", dropOffCenters);
        bundle.putParcelable("DropOffInstructions", dropOffInstructions);
        bundle.putBoolean("isChangeDeliveryAddressAllowed", serviceMode.isDeliveryAddressChangeable());
        bundle.putParcelable("PickUpInstructions", pickupInstructions);
        bundle.putParcelable("InvoiceClaimArguments", invoiceClaimArguments);
        bundle.putParcelable("ClaimApprovedArguments", claimApprovedArguments);
        startScheduleWithRequest(ScheduleActivity.class, request, bundle);
    }

    /**
     * Common request for claim flows. It needs serviceMode, quanoLio and consumerAddress to
     * be non-null. Approved claim arguments supply the coverage and plan IDs; invoice arguments
     * supply the damage description.
     */
    private ConsumerServiceRequest buildBaseRequest()
    {
        ConsumerServiceRequest request = new ConsumerServiceRequest();
        request = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, request);
        // Callers may overwrite this type ID afterwards, as carry-in, drop-off and pickup do.
        request.setServiceTypeID(serviceMode.getServiceTypeID());
        request.setConsumerServiceRequestID(quanoLio.getConsumerServiceRequestID());
        if (claimApprovedArguments != null)
        {
            request.setSoldPlanCoverageID(claimApprovedArguments.getSoldPlanCoverageID());
            request.setPlanCoverageID(claimApprovedArguments.getPlanCoverageID());
            request.setSoldPlanID(claimApprovedArguments.getSoldPlanID());
        }
        if (invoiceClaimArguments != null)
        {
            request.setDescription(invoiceClaimArguments.getDescriptionOfDamage());
        }
        return request;
    }

    /**
     * A null response keeps all cached fields from the previous load, but the list, the contact
     * rows and the dialog are still refreshed from them.
     */
    @Override
    public void showServiceModes(ServiceModesResponse serviceModesResponse)
    {
        if (serviceModesResponse != null)
        {
            serviceModes = serviceModesResponse.getModes();
            serviceCenters = serviceModesResponse.getServiceLocations();
            selfCourierServiceLocations = serviceModesResponse.getSelfCourierServiceLocations();
            dropOffCenters = serviceModesResponse.getDropOffLocations();
            brand = serviceModesResponse.getBrand();
            isDropOffLocationAvailable = serviceModesResponse.isDropOffLocationAvailable();
            dropOffLocationUrl = serviceModesResponse.getDropOffLocationsURL();
            replacementDetails = serviceModesResponse.getReplacementDetails();
            buyoutDetails = serviceModesResponse.getBuyoutDetails();
            if (invoiceClaimArguments != null)
            {
                // The flag is true only when the response value equals 1, and any other value
                // clears it.
                invoiceClaimArguments.setAdvanceAdminFeeApplicable(serviceModesResponse.getIsAdvanceChargeApplicable() == 1);
            }
            if (claimApprovedArguments != null)
            {
                claimApprovedArguments.setAdvanceAdminFeeApplicable(serviceModesResponse.getIsAdvanceChargeApplicable() == 1);
            }
            pickupInstructions = serviceModesResponse.getPickupInstructions();
            // Cleared first, so that drop-off data from an earlier address does not carry over
            // when the new vendor list lacks it.
            dropOffInstructions = null;
            dropOffVendorSlots = null;
            if (!Optional.orElse(serviceModesResponse.getDropOffVendorList(), new ArrayList<>()).get().isEmpty() &&
                    serviceModesResponse.getDropOffVendorList().get(0).getVendorInstructions() != null)
            {
                dropOffInstructions = serviceModesResponse.getDropOffVendorList().get(0).getVendorInstructions();
            }
            if (!Optional.orElse(serviceModesResponse.getDropOffVendorList(), new ArrayList<>()).get().isEmpty() && serviceModesResponse.getDropOffVendorList().get(0).getVendorAvailableSlots() != null)
            {
                dropOffVendorSlots = serviceModesResponse.getDropOffVendorList().get(0).getVendorAvailableSlots();
            }
            // The response-level instructions are used only when the first drop-off vendor
            // supplied none. The slots have no such fallback.
            if (dropOffInstructions == null)
            {
                dropOffInstructions = serviceModesResponse.getDropOffInstructions();
            }
            serviceable = serviceModesResponse.isServiceable();
            noServiceMessage = serviceModesResponse.getNoServiceMessage();
            supportInfo = serviceModesResponse.getContactDetails();
            // Rebuilt on every response, which also drops any delivery mode a previous vendor
            // choice wrote.
            storeLogisticsResponse(serviceModesResponse);
        }
        populateServiceModes();
        updateContactButtons();
        // Runs after serviceable and supportInfo are set, so the dialog reflects this response and
        // its call label uses the new brand name.
        showNoServiceDialog();
    }

    /**
     * Copies the partner and vendor fields into a new object. showLogisticsPartners and
     * onVendorChosen later replace it or change its delivery mode.
     */
    private void storeLogisticsResponse(ServiceModesResponse response)
    {
        logisticsPartnerResponse = new LogisticsPartnerResponse();
        logisticsPartnerResponse.setPartnerID(response.getPartnerID());
        logisticsPartnerResponse.setPartnerServiceLocationID(response.getPartnerServiceLocationID());
        logisticsPartnerResponse.setDeliveryMode(response.getDeliveryMode());
        logisticsPartnerResponse.setDedicatedDialog(response.isDedicatedDialog());
        logisticsPartnerResponse.setChooseLogisticsPartner(response.isChooseLogisticsPartner());
        logisticsPartnerResponse.setVendorList(response.getVendorList());
        logisticsPartnerResponse.setDropOffVendorList(response.getDropOffVendorList());
        logisticsPartnerResponse.setDropOffServicePartner(response.getDropOffServicePartner());
    }

    /**
     * Used for types 5, 6 and 7. It always uses the normal fill, with no extras.
     */
    public void startServiceRequest()
    {
        Logger.debug("creating service request");
        ConsumerServiceRequest consumerServiceRequest = new ConsumerServiceRequest();
        consumerServiceRequest = ConsumerRequestParams.fillServiceRequest(consumerAddress, quanoLio, consumerServiceRequest);
        consumerServiceRequest.setServiceTypeID(serviceMode.getServiceTypeID());
        startScheduleWithRequest(ScheduleActivity.class, consumerServiceRequest, null);
    }

    /**
     * Runs only after loadArguments has validated the product. Without an address, a toast is
     * shown and no load starts, but the listeners below are still attached.
     */
    @Override
    public void initView()
    {
        getToolbar().setVisibility(View.GONE);
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(this, R.color.toolbar), this);
        binding.serviceAddress.container.setVisibility(View.VISIBLE);
        // Every time the partner sheet closes, the no-service dialog is re-evaluated. This does
        // nothing while the address is serviceable.
        bottomSheetDialog.setOnDismissListener(this::onDialogDismissed);
        if (addressFormatter == null)
        {
            addressFormatter = new AddressPresenter(context, alrelioPref);
        }
        if (consumerAddress != null)
        {
            Logger.debug("Consumer Address : " + new Gson().toJson(consumerAddress));
            updateAddressText();
            fetchServiceModes();
        }
        else
        {
            showToastMessage(getString(R.string.something_went_wrong), true);
        }
        // From here on, product update events replace quanoLio through onProductUpdated.
        registerProductListener();
        binding.serviceAddress.editServiceAddressView.setOnClickListener(this::onChangeLocationClicked);
        binding.callBrandLayout.setOnClickListener(this::onCallClicked);
        binding.emailBrandLayout.setOnClickListener(this::onEmailClicked);
        binding.backButton.setOnClickListener(this::onBackButtonClicked);
    }

    private void onServiceModeClicked(int pos, Object item)
    {
        // The adapter delivers the tapped row's item untyped. The modes list holds only
        // ServiceMode items.
        final ServiceMode serviceMode = (ServiceMode) item;
        onServiceModeSelected(serviceMode, pos);
    }

    /**
     * With no support info, both rows are hidden. With support info, each row is only made visible
     * when its list has entries, and an empty list leaves that row's visibility as it was.
     */
    private void updateContactButtons()
    {
        if (supportInfo == null)
        {
            binding.callBrandLayout.setVisibility(View.GONE);
            binding.emailBrandLayout.setVisibility(View.GONE);
            return;
        }

        if (Optional.orElse(supportInfo.getContactNumber(), new String[]{}).get().length > 0)
        {
            binding.callBrandLayout.setVisibility(View.VISIBLE);
            binding.callBrandText.setText(TextUtils.isEmpty(supportInfo.getName()) ? getString(R.string.call_us) : getString(R.string.call_brand, supportInfo.getName()));
        }

        if (Optional.orElse(supportInfo.getEmailID(), new String[]{}).get().length > 0)
        {
            binding.emailBrandLayout.setVisibility(View.VISIBLE);
            binding.emailBrandText.setText(TextUtils.isEmpty(supportInfo.getName()) ? getString(R.string.email_us) : getString(R.string.email_brand, supportInfo.getName()));
        }
    }

    /**
     * Returns when the address is serviceable. Otherwise it replaces any open dialog with a new
     * one built from the input-action layout, with its input field hidden. The description is
     * hidden when the message is empty. The call button uses the brand name when one is known.
     */
    private void showNoServiceDialog()
    {
        if (serviceable)
        {
            return;
        }
        dismissDialog();
        dialog = AppUtils2.createConfiguredDialog(context, R.style.DialogSlideAnim, R.layout.dailog_with_input_action, true, false, false);
        dialog.findViewById(R.id.etInput).setVisibility(View.GONE);
        TextView titleView = dialog.findViewById(R.id.tvTitle);
        titleView.setText(getString(R.string.oops));
        TextView description = dialog.findViewById(R.id.tvDescription);
        if (TextUtils.isEmpty(noServiceMessage))
        {
            description.setVisibility(View.GONE);
        }
        else
        {
            description.setText(noServiceMessage);
            description.setVisibility(View.VISIBLE);
        }
        Button callButton = dialog.findViewById(R.id.btnYes);
        callButton.setText(supportInfo == null || TextUtils.isEmpty(supportInfo.getName()) ?
                getString(R.string.call_us) : getString(R.string.call_brand, supportInfo.getName()));
        callButton.setOnClickListener(createButtonClickListener());
        Button noButton = dialog.findViewById(R.id.btnNo);
        noButton.setText(R.string.change_location);
        noButton.setOnClickListener(createButtonClickListener());

        // The key listener makes back finish the screen instead of just closing the dialog.
        dialog.setOnKeyListener(this::onDialogKey);
        dialog.show();
    }

    /**
     * Expects a non-null vendor list, which showLogisticsPartners checks before calling. With
     * confirmSingleVendor on and exactly one vendor, rows are not clickable and a Next button
     * confirms instead. With two vendors, rows are clickable and Next stays hidden.
     */
    public void showLogisticsPartnerSheet()
    {
        final ArrayList<Vendor> vendors = logisticsPartnerResponse.getVendorList();
        SimpleGenericRecyclerViewAdapter vendorAdapter = new SimpleGenericAdapterBuilder<>(context, Vendor.class, R.layout.item_logistics_partner, VendorViewHolder::new)
                .setItems(vendors)
                .setClickable(!AppConfig.confirmSingleVendor || vendors.size() > 1)
                .setOnItemClicked(this::onVendorSelected)
                .buildRecyclerViewAdapter();
        View bottomSheet = LayoutInflater.from(context).inflate(R.layout.bottomsheet_logistics_partner, null, false);
        RecyclerView rvLogisticsPartners = bottomSheet.findViewById(R.id.rvLogisticsPartners);
        TextView logisticsTitle = bottomSheet.findViewById(R.id.tvLogisticsTitle);
        if (AppConfig.confirmSingleVendor && vendors.size() == 1 && vendors.get(0) != null)
        {
            Button nextButton = bottomSheet.findViewById(R.id.btnNext);
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(v -> onVendorNextClicked(vendors, v));
        }
        // The title is a format string filled with the app name.
        logisticsTitle.setText(String.format(getString(R.string.alrelio_assisted_pick_up), AppConfigHelper.getAppName(context)));
        rvLogisticsPartners.setVisibility(View.VISIBLE);
        rvLogisticsPartners.setLayoutManager(new LinearLayoutManager(context));
        rvLogisticsPartners.setAdapter(vendorAdapter);

        // Closing the sheet triggers the dismiss listener set in initView.
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setContentView(bottomSheet);
        bottomSheetDialog.show();
    }

    /**
     * Prefixes a bold address type when one is set. For example, type Home yields "<b>Home</b> - "
     * followed by the formatted address, and the HTML is then rendered. It relies on
     * addressFormatter, which initView creates.
     */
    public void updateAddressText()
    {
        if (consumerAddress != null)
        {
            String formatted = (consumerAddress.getAddressType() != null ? "<b>" + consumerAddress.getAddressType() + "</b> - " : "") +
                    addressFormatter.formatAddress(consumerAddress);

            binding.serviceAddress.serviceAddressView.setText(WordUtils.fromHtml(formatted));
        }
    }

    /**
     * The center counts are captured once as finals and given to every row holder. With no modes,
     * the list is hidden.
     */
    public void populateServiceModes()
    {
        if (serviceModes != null && serviceModes.size() > 0)
        {
            final int scLength = serviceCenters != null ? serviceCenters.size() : 0;
            final int dropOffCenterLength = dropOffCenters != null ? dropOffCenters.size() : 0;
            SimpleGenericRecyclerViewAdapter serviceModeAdapter =
                    new SimpleGenericAdapterBuilder<>(context, ServiceMode.class, R.layout.item_service_mode,
                            binding -> createViewHolder(scLength, dropOffCenterLength, binding))
                            .setItems(serviceModes)
                            .setClickable(true)
                            .setOnItemClicked(this::onServiceModeClicked)
                            .buildRecyclerViewAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
            binding.serviceModesList.setLayoutManager(layoutManager);
            binding.serviceModesList.setNestedScrollingEnabled(false);
            binding.serviceModesList.setAdapter(serviceModeAdapter);
            binding.serviceModesList.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.serviceModesList.setVisibility(View.GONE);
        }
    }

    /**
     * Static factory that the adapter calls per row. It casts the row binding to the base binding
     * type the holder expects.
     */
    private static AbstractBetterViewHolder createViewHolder(int serviceCentersLength, int dropOffCentersLength, ViewDataBinding binding)
    {
        return new ServiceModeViewHolder((ServiceModeBindingBase) binding, serviceCentersLength, dropOffCentersLength);
    }

    /**
     * Reopens the no-service dialog after the partner sheet closes, if the address is still
     * unserviceable.
     */
    private void onDialogDismissed(DialogInterface dialog)
    {
        showNoServiceDialog();
    }

    private void onChangeLocationClicked(View v)
    {
        openSearchArea();
    }

    private void onCallClicked(View v)
    {
        callSupport();
    }

    private void onEmailClicked(View v)
    {
        openEmail();
    }

    private void onBackButtonClicked(View v)
    {
        goBack();
    }

    /**
     * Calls super first and then finishes again with the exit animation.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        exitScreen();
    }

    /**
     * Argument loading and the first modes request start as soon as the base creation has run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        loadArguments();
    }

    /**
     * Detaches the presenter before teardown, so it no longer calls back into this screen.
     */
    @Override
    protected void onDestroy()
    {
        if (serviceModeSelector != null)
        {
            serviceModeSelector.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component)
    {
        component.injectServiceModesActivity(this);
    }

    @Override
    protected BaseView getBaseView()
    {
        return this;
    }

    /**
     * Null when no product was received.
     */
    @Override
    public String getBrand()
    {
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory()
    {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.activity_service_modes;
    }

    @Override
    protected String getScreenName()
    {
        return "Select Mode";
    }

    @Override
    public void hideProgress()
    {
        binding.loaderLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress()
    {
        binding.loaderLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean status)
    {
        alrelioToast(message, Toast.LENGTH_SHORT, status);
    }

    /**
     * Routes through onBackPressed, so the toolbar back button uses the same exit animation.
     */
    public void goBack()
    {
        onBackPressed();
    }

    /**
     * Replaces the centers that startCarryInRequest requires to be non-empty.
     */
    @Override
    public void showServiceCenters(ArrayList<ServiceCenter> serviceCenters)
    {
        this.serviceCenters = serviceCenters;
    }

    /**
     * Ignored when the response is null or no mode is selected yet. Otherwise it replaces the
     * cached partner data and routes by the selected mode's type.
     */
    @Override
    public void showLogisticsPartners(LogisticsPartnerResponse logisticsPartners)
    {
        if (logisticsPartners == null || serviceMode == null)
        {
            return;
        }
        logisticsPartnerResponse = logisticsPartners;
        final int serviceModeId = serviceMode.getServiceTypeID();
        switch (serviceModeId)
        {
            case 1:
            case 44:
            case 49:
                // A partner sheet is shown only when vendors exist and a choice or dedicated dialog is requested
                if (logisticsPartners.getVendorList() == null || logisticsPartners.getVendorList().size() <= 0
                        || !logisticsPartners.isChooseLogisticsPartner() && !logisticsPartners.isDedicatedDialog())
                {
                    // No sheet is shown, so the request is marked as not prompted. Passing true
                    // still lets the matched vendor's instructions appear. For example, one vendor
                    // with neither choice nor dedicated dialog set goes straight here, while two
                    // vendors with choice set open the sheet.
                    logisticsPrompted = false;
                    startPickupRequest(true);
                }
                else
                {
                    showLogisticsPartnerSheet();
                }
                break;
            case 17:
            case 23:
                // Drop-off types skip vendor selection and read the drop-off partner from the
                // response just stored.
                startDropOffRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Subscribes to "productVerified" events under this screen. Each event's payload goes to
     * onProductUpdated.
     */
    private void registerProductListener()
    {
        DisposableManager.subscribe("productVerified", this, this::onProductUpdated);
    }
}
