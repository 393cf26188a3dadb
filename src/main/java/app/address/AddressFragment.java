/*
 * Lets the user review and confirm either the service (pickup) address or a separate delivery
 * address for a ConsumerServiceRequest, then moves to the next screen of the request flow. The
 * arguments carry a shared localExtras bundle. readArguments rebuilds an address from the request
 * in that bundle. initView draws an editable form once AddressPresenter has its address fields,
 * and its states when they are mandatory. Saving validates the form and writes its values into the
 * address, checks service modes in delivery mode, and shows a confirm sheet. Confirming ends in
 * onAddressSaved, which copies the address into the request, re-stores the request in localExtras
 * and routes by service type ID.
 */
package app.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.address2.AddressPresenter;
import app.binding.BookingBase;
import config.AppConfig;
import app.confirmrequest.ConfirmRequestFragment;
import app.di2.ActivityComponent;
import app.issue.AddIssuesFragment;
import logging.Logger;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;
import app.jalnotix.PlanResultListener;
import app.reimbursement.SelectPayoutModeFragment;
import app.schedule.ScheduleRequestFragment;
import app.verification.ProofOfDamagePresenter;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DisposableManager;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.ownership.models.DeviceDetailField;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceMode.ServiceMode;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.serviceCenters.ServiceLocationsActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import ui.forms.FieldChangeListener;
import ui.forms.FieldFactory;
import ui.forms.FormField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One class serves both modes: isDeliveryAddress chooses whether address or deliveryAddress is
 * shown, validated and saved.
 */
public class AddressFragment extends MapBaseFragment<BookingBase> implements AddressView, FieldChangeListener, PlanResultListener {

    /**
     * Used to save the location and to query service modes. It is detached in onDestroy when
     * non-null.
     */
    ServiceModePresenter serviceModePresenter;
    /**
     * Null until a type is chosen, except that onViewCreated defaults it to "Other" when custom
     * styling is off. onSaveClicked rejects an empty value for editable addresses.
     */
    private String addressType = null;
    private boolean isDeliveryAddress;
    /**
     * When true, a saved address pops the back stack instead of calling navigateNext.
     */
    private boolean isChangeDeliveryAddress;
    /**
     * Read from localExtras. It gates the checkbox row's visibility and the save button's label.
     */
    private boolean isChangeDeliveryAllowed;
    /**
     * Built only in bindDeviceFields, so it stays null until the address fields have loaded.
     * onSaveClicked checks for null for this reason.
     */
    private FormField formHandler;
    private InvoiceForClaimArguments invoiceArguments;
    private ConsumerAddress address;
    private AddressPresenter addressHelper;
    /**
     * Shared bundle handed to every next screen. After each change it is kept holding the latest
     * serviceRequest under "ConsumerServiceRequest".
     */
    private Bundle localExtras;
    /**
     * Set when navigation in onAddressSaved throws; onResume retries that step once.
     */
    private boolean pendingNavigation = false;
    /**
     * Source of truth for the checkbox; initView and toggleCheckbox copy it into binding.checkBox.
     */
    private boolean checkboxChecked = false;
    private final CommonActivityResult<Intent, ActivityResult> searchLauncher = CommonActivityResult.registerActivityForResult(this);
    /**
     * Its result is routed to onVideoResult by registerResultCallbacks, and createSelectionHandler
     * passes it to ProofOfDamagePresenter.
     */
    private final CommonActivityResult<Intent, ActivityResult> attachmentLauncher = CommonActivityResult.registerActivityForResult(this);
    private QuanoLio product;
    /**
     * For service types 46 and 63, it sends the user through proof-of-damage capture before the
     * next screen.
     */
    private boolean showProofOfDamage;
    private ConsumerAddress deliveryAddress;
    /**
     * Taken in readArguments from whichever address this mode edits. When true, saving skips
     * validation and saveLocation.
     */
    boolean uneditable = false;
    private String serviceCategory;
    ArrayList<DeviceDetailField> deviceDetailFields;
    private ConsumerServiceRequest serviceRequest;

    /**
     * Copies the address fields into the flat fields of serviceRequest. Zipcode goes to zipcode
     * and postcode goes to pinCode. Lat and lng are not copied.
     */
    private void applyAddressToRequest(ConsumerAddress address) {
        serviceRequest.setAddress(address.getAddress());
        serviceRequest.setZipcode(address.getZipcode());
        serviceRequest.setPinCode(address.getPostcode());
        serviceRequest.setAddressType(address.getAddressType());
        serviceRequest.setConsumerFavouriteLocationID(address.getConsumerFavouriteLocationID());
        serviceRequest.setState(address.getState());
        serviceRequest.setCity(address.getCity());
        serviceRequest.setUserLandmark(address.getUserLandmark());
        serviceRequest.setStateID(address.getStateId());
        serviceRequest.setLandmark(address.getLandmark());
    }

    /**
     * Service-address mode: renders the form and hides the search row, since this address is
     * edited in place. It preselects the stored type and refreshes the checkbox row.
     */
    private void showCurrentAddress() {
        bindDeviceFields(address);
        binding.sectionView.serviceAddressView.setText(address.getLandmark());
        binding.sectionView.searchAddressLayout.setVisibility(View.GONE);
        selectAddressType(address.getAddressType());
        updateEditVisibility();
    }

    private void showDeliveryAddress() {
        // With no delivery address yet, the search screen opens instead. Its result reaches
        // onAddressResult, which sets deliveryAddress and calls this method again.
        if (deliveryAddress == null) {
            openSearchArea();
            return;
        }
        bindDeviceFields(deliveryAddress);
        binding.sectionView.serviceAddressView.setText(deliveryAddress.getLandmark());
        binding.sectionView.searchAddressLayout.setVisibility(View.VISIBLE);
        // The edit control re-opens the search screen so a different delivery address can be
        // picked.
        binding.sectionView.editServiceAddressView.setOnClickListener(this::onAddressPickerClicked);
        selectAddressType(deliveryAddress.getAddressType());
    }

    private void updateEditVisibility() {
        // The checkbox row appears only for service types 1, 11, 17, 23, 25, 44 and 49 when a
        // change of delivery is allowed. These are the types whose navigateNext branch depends on
        // the checkbox. For example, type 2 always hides the row.
        if ((serviceRequest.getServiceTypeID() == 1 || serviceRequest.getServiceTypeID() == 11 || serviceRequest.getServiceTypeID() == 23 ||
                serviceRequest.getServiceTypeID() == 17 || serviceRequest.getServiceTypeID() == 25 || serviceRequest.getServiceTypeID() == 44 ||
                serviceRequest.getServiceTypeID() == 49) && isChangeDeliveryAllowed) {
            binding.rowFirst.setVisibility(View.VISIBLE);
        } else {
            binding.rowFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the confirm bottom sheet, whose Confirm button leads to onConfirmClicked and whose
     * Edit button just closes the sheet.
     */
    private void showConfirmDialog() {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_toast_address_message, null, false);
        TextView tvPickUpHeader = dialogView.findViewById(R.id.tvPickUpHeader);
        TextView tvPickUpDescription = dialogView.findViewById(R.id.tvPickUpDescription);
        View lineSeparator = dialogView.findViewById(R.id.line_separator);
        TextView tvDropOffHeader = dialogView.findViewById(R.id.tvDropOffHeader);
        TextView tvDropOffDescription = dialogView.findViewById(R.id.tvDropOffDescription);
        // The drop-off section is hidden unless this is delivery mode or the checkbox is ticked,
        // and a delivery address exists. For example, service mode with the box unticked shows
        // only the pickup part.
        if ((!isDeliveryAddress && !checkboxChecked) || deliveryAddress == null) {
            lineSeparator.setVisibility(View.GONE);
            tvDropOffHeader.setVisibility(View.GONE);
            tvDropOffDescription.setVisibility(View.GONE);
        } else {
            lineSeparator.setVisibility(View.VISIBLE);
            tvDropOffHeader.setVisibility(View.VISIBLE);
            tvDropOffDescription.setVisibility(View.VISIBLE);
            tvDropOffDescription.setText(addressHelper.formatAddress(deliveryAddress));
        }
        // The pickup section is filled only when a service address was rebuilt in readArguments.
        if (address != null) {
            tvPickUpHeader.setVisibility(View.VISIBLE);
            tvPickUpDescription.setVisibility(View.VISIBLE);
            tvPickUpDescription.setText(addressHelper.formatAddress(address));
        }
        final Button btnYes = dialogView.findViewById(R.id.btnYes);
        final Button btnNo = dialogView.findViewById(R.id.btnNo);
        btnYes.setVisibility(View.VISIBLE);
        btnNo.setVisibility(View.VISIBLE);
        btnNo.setText(context.getString(R.string.edit));
        btnYes.setText(context.getString(R.string.confirm));
        btnYes.setOnClickListener(this::onConfirmClicked);
        btnNo.setOnClickListener(this::onEditClicked);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(true);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.show();
    }

    /**
     * Applies a saved address to the request. In delivery mode it becomes the delivery address,
     * and it also becomes the service address when its favourite-location ID matches the
     * request's. Otherwise it becomes the service address and the delivery address is pointed at
     * its location ID.
     */
    private void updateAddress(ConsumerAddress address) {
        if (isDeliveryAddress) {
            deliveryAddress = address;
            if (serviceRequest.getConsumerFavouriteLocationID() == address.getConsumerFavouriteLocationID()) {
                this.address = address;
                applyAddressToRequest(address);
            }
        } else {
            this.address = address;
            applyAddressToRequest(address);
            if (deliveryAddress != null) {
                deliveryAddress.setConsumerFavouriteLocationID(address.getConsumerFavouriteLocationID());
            }

        }
        // The request is written back into localExtras so that the next screens see the updated
        // addresses.
        serviceRequest.setDeliveryAddress(deliveryAddress);
        localExtras.remove("ConsumerServiceRequest");
        localExtras.putParcelable("ConsumerServiceRequest", serviceRequest);
    }

    // Stacks the address type options vertically when they do not fit in one row
    private void adjustLayoutOrientation() {
        binding.rowFourth.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        binding.rowFifth.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int rowFourthMeasuredWidth = binding.rowFourth.getMeasuredWidth();
        int rowFifthMeasuredWidth = binding.rowFifth.getMeasuredWidth();
        // Width already taken by the fourth row plus a fixed 64dp margin.
        int currentWidthInUse = rowFourthMeasuredWidth + getResources().getDimensionPixelOffset(R.dimen._64dp);
        int remainingFreeSpace = ActivityUtilsKt.getScreenWidth() - currentWidthInUse;
        int radioPadding = getResources().getDimensionPixelOffset(R.dimen._32dp);
        int defaultPadding = getResources().getDimensionPixelOffset(R.dimen._8dp);
        // Example: on a 1080px-wide screen with rowFourth at 600px and the margin at 168px, 312px
        // remain. A 350px rowFifth then forces vertical stacking.
        if (rowFifthMeasuredWidth > remainingFreeSpace) {
            binding.rowThird.setOrientation(LinearLayout.VERTICAL);
        } else {
            binding.rowThird.setOrientation(LinearLayout.HORIZONTAL);
        }
        if (AppConfig.useCustomStyling) {
            binding.rowThird.setPadding(radioPadding, defaultPadding, radioPadding, defaultPadding);
        }
    }

    /**
     * The parameter is an address type string. Unknown strings leave the current selection
     * unchanged. Null selects "Other" only when custom styling is off.
     */
    private void selectAddressType(@Nullable String address) {
        if (address != null) {
            switch (address) {
                case "Office" -> selectOfficeType();
                case "Home" -> selectHomeType();
                case "Other" -> selectOtherType();
            }
        } else if (!AppConfig.useCustomStyling) {
            selectOtherType();
        }
    }

    private void openSearchArea() {
        // The result is delivered to onAddressResult through searchLauncher.
        searchLauncher.launch(SearchAreaActivity.createIntentForAddressRank(context, 7, 0, true, false));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void registerResultCallbacks() {
        searchLauncher.setOnActivityResult(this::onAddressResult);
        attachmentLauncher.setOnActivityResult(this::onVideoResult);
    }

    /**
     * Reads the mode flags and localExtras, then rebuilds the service address from the request's
     * flat fields. initView runs only when both the bundle and the request are present; otherwise
     * an error toast is shown.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            isDeliveryAddress = args.getBoolean("isDeliveryAddress", false);
            isChangeDeliveryAddress = args.getBoolean("isChangeDeliveryAddress", false);
            localExtras = args.getBundle("localExtras");
            if (localExtras != null) {
                isChangeDeliveryAllowed = localExtras.getBoolean("isChangeDeliveryAddressAllowed", false);
                product = localExtras.getParcelable("QuanoLio");
                serviceRequest = localExtras.getParcelable("ConsumerServiceRequest");
                // Defaults to "repair" when the bundle has no category. It is passed on to
                // getServiceModes.
                serviceCategory = localExtras.getString("ServiceCategory", "repair");
                invoiceArguments = localExtras.getParcelable("InvoiceClaimArguments");
                showProofOfDamage = localExtras.getBoolean("showProofOfDamage", false);
                if (serviceRequest != null) {
                    deliveryAddress = serviceRequest.getDeliveryAddress();
                    address = new ConsumerAddress();
                    address.setAddressType(serviceRequest.getAddressType());
                    address.setAddress(serviceRequest.getAddress());
                    address.setLandmark(serviceRequest.getLandmark());
                    address.setZipcode(serviceRequest.getZipcode());
                    address.setPostcode(serviceRequest.getZipcode());
                    address.setPincode(serviceRequest.getPostcode());
                    // Lat and lng are stored as strings built from the request's values.
                    address.setLat(String.valueOf(serviceRequest.getLat()));
                    address.setLng(String.valueOf(serviceRequest.getLng()));
                    address.setRegionCode(serviceRequest.getRegionCode());
                    address.setConsumerID(serviceRequest.getConsumerID());
                    address.setConsumerFavouriteLocationID(serviceRequest.getConsumerFavouriteLocationID());
                    address.setCity(serviceRequest.getCity());
                    address.setState(serviceRequest.getState());
                    address.setUserLandmark(serviceRequest.getUserLandmark());
                    address.setStateId(serviceRequest.getStateID());
                    // When the bundle has no "un_editable" flag, the address is treated as not
                    // editable.
                    address.setUneditable(localExtras.getBoolean("un_editable", true));
                    uneditable = isDeliveryAddress ? deliveryAddress.isUneditable() : address.isUneditable();
                    initView();
                    Logger.debug("IsDeliveryAddress : " + isDeliveryAddress);
                    Logger.debug("Consumer Service Request : " + new com.google.gson.Gson().toJson(serviceRequest));
                } else {
                    showToastMessage(getString(R.string.something_went_wrong), true);
                    Logger.debug("ConsumerServiceRequest not found");
                }
            } else {
                showToastMessage(getString(R.string.something_went_wrong), true);
                Logger.debug("Data not received in arguments");
            }
        }
    }

    private void navigateNext() {
        // The brand listing decides between the issues or confirm screen and the schedule screen
        // for types 3 and 5–7.
        boolean isBrandIDListed = AppConfigHelper.isBrandListed(serviceRequest.getBrandID());
        // Routes by service type. For types 1, 11, 17, 23, 25, 44 and 49 it moves on only in
        // delivery mode or when the checkbox is ticked. Otherwise it opens the search screen to
        // pick a separate delivery address. For example, type 1 in service mode with the box
        // unticked opens search. Types not listed do nothing.
        switch (serviceRequest.getServiceTypeID()) {
            case 1 -> {
                if (isDeliveryAddress || binding.checkBox.isChecked()) {
                    FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                } else {
                    openSearchArea();
                }
            }
            case 2 -> FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
            case 3 -> {
                if (isBrandIDListed) {
                    // Flags the shared bundle before handing it to the issues screen.
                    localExtras.putBoolean("IsSetResult", true);
                    FragmentUtils.replaceFragment(this, AddIssuesFragment.createWithArguments(localExtras), true);
                } else {
                    FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                }
            }
            case 5, 6, 7 -> navigateByService(localExtras, serviceRequest, isBrandIDListed);
            case 11 -> {
                if (isDeliveryAddress || binding.checkBox.isChecked()) {
                    FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                } else {
                    openSearchArea();
                }
            }
            case 12 -> FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
            case 17, 23 -> {
                if (isDeliveryAddress || binding.checkBox.isChecked()) {
                    localExtras.putBoolean("isAddressVerified", true);
                    ArrayList<Parcelable> dropOffCenter = localExtras.getParcelableArrayList("DropOffCenters");
                    // When drop-off centres were supplied, it continues in
                    // ServiceLocationsActivity as a new activity instead of replacing the
                    // fragment.
                    if (dropOffCenter != null && !dropOffCenter.isEmpty()) {
                        startActivity(ServiceLocationsActivity.createIntent(context, localExtras));
                        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
                    } else {
                        FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                    }
                } else {
                    openSearchArea();
                }
            }
            case 25, 44 -> {
                if (isDeliveryAddress || binding.checkBox.isChecked()) {
                    FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                } else {
                    openSearchArea();
                }
            }
            case 46 -> {
                if (showProofOfDamage) {
                    // The presenter launches capture through attachmentLauncher. onVideoResult
                    // then continues to the same screen this branch would otherwise open.
                    ProofOfDamagePresenter proofOfDamagePresenter = createSelectionHandler();
                    proofOfDamagePresenter.attachView((BaseBindingActivity) context);
                } else
                    FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(localExtras), true);
            }
            case 49 -> {
                if (isDeliveryAddress || binding.checkBox.isChecked()) {
                    FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
                } else {
                    openSearchArea();
                }
            }
            case 63 -> {
                if (showProofOfDamage) {
                    ProofOfDamagePresenter proofOfDamagePresenter = createSelectionHandler();
                    proofOfDamagePresenter.attachView((BaseBindingActivity) context);
                } else
                    FragmentUtils.replaceFragment(this, SelectPayoutModeFragment.newInstance(localExtras, "Raise a Request"), true);
            }
        }
    }

    /**
     * Creates the helper on first use with this fragment as listener and view. It returns true
     * only when the address fields, and the states if mandatory, are loaded. Otherwise it starts a
     * fetch and returns false. When states arrive, deliverResult("getStateCodes") calls initView,
     * which checks again.
     */
    private boolean ensureAddressHelper() {
        if (addressHelper == null) {
            addressHelper = new AddressPresenter(getActivity(), alrelioPref);
            addressHelper.setListener(this);
            addressHelper.setView(this);
        }
        if (addressHelper.getAddressFields() == null || addressHelper.getAddressFields().isEmpty()) {
            addressHelper.fetchCountries(null);
            return false;
        }
        if (addressHelper.isStateMandatory() && (addressHelper.getStates() == null || addressHelper.getStates().isEmpty())) {
            addressHelper.loadStates(null);
            return false;
        }

        return true;
    }

    /**
     * Does nothing until the fields are loaded, the fragment is attached and the built list is
     * non-empty. An uneditable address locks every field.
     */
    private void bindDeviceFields(ConsumerAddress address) {
        if (addressHelper.getAddressFields() != null) {
            deviceDetailFields = addressHelper.buildDisplayFields(context, address, true);
            if (getActivity() != null && deviceDetailFields != null && !deviceDetailFields.isEmpty()) {
                if (address.isUneditable()) {
                    for (DeviceDetailField deviceDetailField : deviceDetailFields)
                        deviceDetailField.setEditable(false);
                }
                formHandler = FieldFactory.createFields((BaseBindingActivity) getActivity(), deviceDetailFields, this, true, true, true, 3);
                // Supplies the loaded state names as the choices for the "State" field.
                formHandler.propagateValues("State", addressHelper.getStateNames());
                formHandler.attachTo(binding.rowSecond);
                // Sets the save button state for the freshly built form before any user edit.
                onFieldChanged();
            }
        }
    }

    /**
     * Only an OK result carrying a ConsumerAddress is used. In delivery mode the picked address
     * replaces deliveryAddress in place. In service mode it is stored as the request's delivery
     * address, and a new delivery-mode fragment is pushed.
     */
    private void onAddressResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            // The instanceof test also rejects a missing extra.
            if (data.getParcelableExtra("ConsumerAddress") instanceof ConsumerAddress) {
                ConsumerAddress address = data.getParcelableExtra("ConsumerAddress");
                if (address != null) {
                    if (isDeliveryAddress) {
                        deliveryAddress = address;
                        showDeliveryAddress();
                    } else {
                        serviceRequest.setDeliveryAddress(address);
                        localExtras.remove("ConsumerServiceRequest");
                        localExtras.putParcelable("ConsumerServiceRequest", serviceRequest);
                        // The new fragment has isChangeDeliveryAddress false, so after saving it
                        // continues with navigateNext instead of returning here.
                        FragmentUtils.replaceFragment(this, AddressFragment.newInstance(localExtras, true, false), true, "Delivery Address");
                    }
                }
            }
        }
    }

    /**
     * Turns a returned "video" attachment into a single document entry. The entry combines the
     * attachment parameters with consumer, request and partner location IDs. It replaces the
     * request's docs with that one-item list.
     */
    private void onVideoResult(ActivityResult result) {
        Intent data = result.getData();
        if (result.getResultCode() == Activity.RESULT_OK && data != null) {
            if (data.getParcelableExtra("video") != null) {
                AttachFile attachFile = data.getParcelableExtra("video");
                if (attachFile != null) {
                    ArrayList<HashMap<String, Object>> docs = new ArrayList<>();
                    HashMap<String, Object> doc = ConsumerRequestParams.buildVideoAttachmentParams(attachFile);
                    doc.put("ConsumerID", alrelioPref.getConsumerID());
                    doc.put("ConsumerServiceRequestID", serviceRequest.getConsumerServiceRequestID());
                    doc.put("PartnerServiceLocationID", serviceRequest.getPartnerServiceLocationID());
                    docs.add(doc);
                    serviceRequest.setDocs(docs);

                    localExtras.remove("ConsumerServiceRequest");
                    localExtras.putParcelable("ConsumerServiceRequest", serviceRequest);

                    // Continues the flow that navigateNext paused for proof of damage. Other
                    // service types stay on this screen.
                    switch (serviceRequest.getServiceTypeID()) {
                        case 46 ->
                                FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(localExtras), true);
                        case 63 ->
                                FragmentUtils.replaceFragment(this, SelectPayoutModeFragment.newInstance(localExtras, "Raise a Request"), true);
                    }
                }
            }
        }
    }

    private void onProductVerified(Object event) {
        // Any event that is not a QuanoLio throws ClassCastException here.
        product = ((QuanoLio) event);
        localExtras.remove("QuanoLio");
        localExtras.putParcelable("QuanoLio", product);
    }

    private void onConfirmClicked(View v) {
        bottomSheetDialog.dismiss();
        // Non-editable addresses skip saveLocation and go straight to onAddressSaved with the
        // address shown in this mode.
        if (uneditable) {
            onAddressSaved(isDeliveryAddress ? deliveryAddress : address);
        } else {
            serviceModePresenter.saveLocation(isDeliveryAddress ? deliveryAddress : address);
        }
    }

    /**
     * The extras are nested under "localExtras" in the arguments, where readArguments reads them
     * back.
     */
    public static AddressFragment newInstance(Bundle localExtras, boolean isDeliveryAddress, boolean isChangeDeliveryAddress) {
        AddressFragment fragment = new AddressFragment();
        Bundle args = new Bundle();
        args.putBoolean("isDeliveryAddress", isDeliveryAddress);
        args.putBoolean("isChangeDeliveryAddress", isChangeDeliveryAddress);
        args.putBundle("localExtras", localExtras);
        fragment.setArguments(args);
        return fragment;
    }

    private void navigateByService(Bundle localExtras, ConsumerServiceRequest serviceRequest, boolean brandSpecificIssue) {
        // A listed brand goes to confirmation; any other brand goes to scheduling.
        if (brandSpecificIssue) {
            FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(localExtras), true);
        } else {
            FragmentUtils.replaceFragment(this, ScheduleRequestFragment.newInstance(localExtras, "Raise a Request"), true);
        }
    }

    /**
     * In delivery mode with no delivery address chosen yet, a click does nothing. Uneditable
     * addresses go straight to the confirm sheet. Editable ones need a type, a valid form and
     * tag-free values before they are saved.
     */
    public void onSaveClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), toolbarTitle);
        hideKeyboard();
        if (!isDeliveryAddress || deliveryAddress != null) {
            if (uneditable) {
                showConfirmDialog();
            } else if (TextUtils.isEmpty(addressType)) {
                showToastMessage(getString(R.string.address_type_notValid), true);
            } else {
                if (formHandler == null || !formHandler.validate()) {
                    return;
                }
                // Values are applied one by one, so when a later value fails the HTML check,
                // earlier values are already written to the address.
                Iterator<Map.Entry<String, Object>> pairIterator = formHandler.getValues().entrySet().iterator();
                while (pairIterator.hasNext()) {
                    Map.Entry<String, Object> keyValuePair = pairIterator.next();
                    if (SecurityUtilsKt.hasHTMLTags(keyValuePair.getValue().toString(), activity)) {
                        return;
                    }
                    addressHelper.setAddressValue(isDeliveryAddress ? deliveryAddress : address, keyValuePair.getKey(), keyValuePair.getValue());
                }
                // The state check runs after all values are written, so it sees the final state
                // value.
                if (!addressHelper.isStateValid(isDeliveryAddress ? deliveryAddress : address)) {
                    showToastMessage(context.getString(R.string.state_notValid), true);
                    return;
                }
                // In delivery mode the address is confirmed only after service modes show delivery
                // is possible, through onServiceModesLoaded. Missing invoice arguments send plan
                // ID 0 and sum insured 0.0.
                if (isDeliveryAddress) {
                    deliveryAddress.setConsumerID(alrelioPref.getConsumerID());
                    deliveryAddress.setAddressType(addressType);
                    serviceModePresenter.getServiceModes(product, deliveryAddress, serviceCategory, invoiceArguments != null ? invoiceArguments.getSoldPlanID() : 0, invoiceArguments != null ? invoiceArguments.getSumInsured() : 0.0);
                } else {
                    address.setAddressType(addressType);
                    // In service mode the service address also becomes the delivery address, so
                    // the confirm sheet can show it as drop-off when the box is ticked.
                    deliveryAddress = address;
                    showConfirmDialog();
                }
            }
        }
    }

    @Override
    public void onServiceModesLoaded(ServiceModesResponse serviceModesResponse) {
        if (serviceModesResponse.getModes() != null && !serviceModesResponse.getModes().isEmpty()) {
            boolean isDeliverable = false;
            for (ServiceMode it : serviceModesResponse.getModes()) {
                if ((it.getServiceTypeID() == 1 || it.getServiceTypeID() == 44 || it.getServiceTypeID() == 49) && it.isAvailable()) {
                    isDeliverable = true;
                    break;
                }

            }
            if (isDeliverable) {
                showConfirmDialog();
            } else {
                showToastMessage(getString(R.string.we_cant_deliver_to_address), true);
            }
        }
    }

    @Override
    public void deliverResult(String input, HashMap<String, Object> listener) {
        if (!TextUtils.isEmpty(input)) {
            switch (input) {
                case "getStateCodes" -> initView();
            }
        }
    }


    /**
     * Flips the stored flag first, then mirrors it to the view and refreshes the save label.
     */
    public void toggleCheckbox() {
        checkboxChecked = !checkboxChecked;
        binding.checkBox.setChecked(checkboxChecked);
        updateSaveButtonText();
    }

    /**
     * Only with custom styling: enabled uses the accent background and disabled uses the bordered
     * one. Otherwise the button is left unchanged.
     */
    public void updateButtonStyle(boolean enableStyle) {
        if (AppConfig.useCustomStyling) {
            binding.primaryButton.setBackground(enableStyle ? ContextCompat.getDrawable(context, R.drawable.accent_button_ripple) : ContextCompat.getDrawable(context, R.drawable.border_rectangle_border_unselected));
            binding.primaryButton.setEnabled(enableStyle);
        }
    }

    @Override
    public void onAddressSaved(ConsumerAddress address) {
        if (!isVisible())
            return;

        updateAddress(address);
        try {
            if (isChangeDeliveryAddress) {
                getParentFragmentManager().popBackStack();
            } else {
                navigateNext();
            }
        } catch (Exception ex) {
            pendingNavigation = true;
        }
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
    public int getFragmentLayoutId() {
        return R.layout.fragment_add_service_address;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void initView() {
        initToolbarSimple(getString(isDeliveryAddress ? R.string.add_delivery_address : R.string.add_an_address_toolbar), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        if (uneditable) {
            binding.primaryButton.setText(context.getString(R.string.continue_button));
        }
        if (ensureAddressHelper()) {
            if (isDeliveryAddress) {
                showDeliveryAddress();
            } else {
                showCurrentAddress();
            }
            binding.checkBox.setChecked(checkboxChecked);
            updateSaveButtonText();
            registerProductListener();
        }
        binding.primaryButton.setOnClickListener(this::onSaveClicked);
        binding.cancelButton.setOnClickListener(this::onOtherClicked);
        binding.actionButton.setOnClickListener(this::onOfficeClicked);
        binding.rowFirst.setOnClickListener(this::onToggleClicked);
        binding.secondaryButton.setOnClickListener(this::onHomeClicked);
    }

    @Override
    public void onDestroy() {
        if (serviceModePresenter != null) {
            serviceModePresenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingNavigation) {
            pendingNavigation = false;
            try {
                if (isChangeDeliveryAddress) {
                    getParentFragmentManager().popBackStack();
                } else {
                    navigateNext();
                }
            } catch (Exception ex) {
                Logger.debug("Exception in Popping the fragment");
            }
        }
        initView();
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!AppConfig.useCustomStyling) {
            addressType = "Other";
        }
        adjustLayoutOrientation();
        readArguments();
        registerResultCallbacks();
        AppUtils2.makeEditTextFocusable(binding.sectionView.serviceAddressView, binding.sectionView.container);
    }

    @Override
    public void showToastMessage(String message, boolean success) {
        alrelioToast(message, Toast.LENGTH_SHORT, success);
    }

    // The save button is shown when the form is valid or the address cannot be edited
    @Override
    public void onFieldChanged() {
        boolean validForm = formHandler.isValid();
        boolean isEnabled = !validForm && !uneditable;
        binding.primaryButton.setVisibility(isEnabled ? View.GONE : View.VISIBLE);
        updateButtonStyle(!isEnabled);
    }

    /**
     * Each type selector marks exactly one of the three buttons: secondaryButton is Home,
     * actionButton is Office and cancelButton is Other.
     */
    public void selectHomeType() {
        binding.secondaryButton.setSelected(true);
        binding.actionButton.setSelected(false);
        binding.cancelButton.setSelected(false);
        addressType = "Home";
    }

    public void selectOfficeType() {
        binding.secondaryButton.setSelected(false);
        binding.actionButton.setSelected(true);
        binding.cancelButton.setSelected(false);
        addressType = "Office";
    }

    public void selectOtherType() {
        binding.secondaryButton.setSelected(false);
        binding.actionButton.setSelected(false);
        binding.cancelButton.setSelected(true);
        addressType = "Other";
    }

    private void updateSaveButtonText() {
        // Example: with a change allowed and the box unticked, the label asks to add a delivery
        // address. Ticking the box switches it to the save label.
        binding.primaryButton.setText((isChangeDeliveryAllowed && !checkboxChecked) ? R.string.add_delivery_address : R.string.save_this);
    }

    /**
     * Creates a fresh presenter each time, tied to attachmentLauncher so the captured video
     * returns to onVideoResult.
     */
    private ProofOfDamagePresenter createSelectionHandler() {
        return new ProofOfDamagePresenter(product, attachmentLauncher);
    }

    private void onOtherClicked(View v) {
        selectOtherType();
    }

    private void onOfficeClicked(View v) {
        selectOfficeType();
    }

    private void onToggleClicked(View v) {
        toggleCheckbox();
    }

    private void onHomeClicked(View v) {
        selectHomeType();
    }

    private void onAddressPickerClicked(View v) {
        openSearchArea();
    }

    /**
     * Closes the sheet and leaves the form as it is for further edits.
     */
    private void onEditClicked(View v) {
        bottomSheetDialog.dismiss();
    }

    private void registerProductListener() {
        // Subscribes to "productVerified" events; onProductVerified stores the product and updates
        // localExtras.
        DisposableManager.subscribe("productVerified", this, this::onProductVerified);
    }

}
