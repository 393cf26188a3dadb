/*
 * Collects the damage details for a device claim and hands them to the claim flow. Arguments read
 * in readArguments supply the claim-form configuration. Its flags decide which sections initView
 * shows and which fields updateSubmitButton and validateForm require. Every edit, picker result,
 * voice result or resolved place ends in updateSubmitButton, which shows the submit button only
 * while the required fields pass. Submitting runs validateForm, a disclaimer sheet and an optional
 * alternate-number OTP; the presenter then raises the request, and onRequestCreated uploads a
 * voice note or opens the response screen. Place text is debounced through mainHandler before
 * LocationController searches it.
 */
package quadaro;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.location.LocationRequest;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import androidx.activity.result.contract.ActivityResultContracts;

import app.binding.FormScreenBinding;
import app.binding.LabelRowBinding;

import app.claim.ClaimHelper;
import app.claim.QuadaRoPresenter;
import app.claim.ClaimRequestListener;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.DateUtils2;

import app.issue.IssueAdapter;

import app.map.BaseBindingActivity;

import app.map2.MapBaseFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import alveria.UploadInvoiceFragment;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.ClaimConfigurations;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.DamageResponse;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.LocationOfDamage;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.common.customViews.LinedEditText;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.DateTimeUtils;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;


import ui.picker.DatePickerFragment;
import ui.picker.TimePickerFragment;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;

import alrelio.android.consumer.common.customViews.PhoneNumberTextWatcher;

import location.picker.LocationController;
import location.picker.PlaceSuggestion;

import analytics.AnalyticsHelper;

import config.AppConfig;

import logging.Logger;

import app.address2.AddressPresenter;

import app.di2.ActivityComponent;

/**
 * Acts as its own picker, location and claim-request listener, so callbacks from the date and time
 * pickers, LocationController and the presenter all land on this instance and read or write the
 * fields below.
 */
public class QuadaRoFragment extends MapBaseFragment<FormScreenBinding> implements AnalyticsApi, DatePickerFragment.FallbackListener, TimePickerFragment.TimePickerListener, ClaimRequestListener, LocationController.Listener {

    /**
     * Injected through callDependencyInjector; used for damage types, product status, the
     * alternate-number OTP, claim submission and attachment upload, and detached in onDestroy.
     */
    @Inject
    RaisePresenter presenter;

    private QuanoLio quanoLio;
    private ProductDetails productDetails;
    private String serviceCategory;
    /**
     * Starts true; cleared by checkInvoiceRequired or by showAttachments, and read by
     * proceedWithClaim to choose the invoice upload screen over the repair route.
     */
    private boolean isInvoiceRequired = true;
    private ConsumerClaimRequest claimRequest;
    private boolean isDecisionMatrixEnabled;
    private SoldPlanCoverageDetails soldPlanCoverage;
    private ClaimConfigurations claimConfigurations;

    /**
     * Full timestamp string in the "yyyy-MM-dd'T'HH:mm:ss.SSSZ" shape that the DateUtils2 parse
     * calls expect; it holds midnight until a time is chosen and stays empty while no date is
     * picked.
     */
    private String dateOfDamage;
    /**
     * Time as "HH:mm:ss" with seconds fixed at 00, set by onTimeSelected or defaulted to
     * "00:00:00" in validateForm.
     */
    private String timeOfDamage;
    private String deviceLocation;
    /**
     * Defaults to on, so initView selects the "on" label and the switching-status rule is met
     * before the user touches it.
     */
    private boolean isDeviceSwitchedOn = true;
    /**
     * True for email logins. Then the field is labelled as the mobile number, is prefilled from
     * the stored MobileNumber, and may equal the consumer's own number.
     */
    private boolean allowSameMobile;
    private String alternateMobile;
    private String damageDescription;
    /**
     * Position of the chosen damage type, or -1 while none has been chosen.
     */
    private int selectedDamageIndex = -1;
    private ArrayAdapter<PlaceSuggestion> addressAdapter;
    private SimpleGenericRecyclerViewAdapter<DamageResponse> damageAdapter;
    private PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
    /**
     * Replaced by a new list in searchPlaces and by the list handed to showAutocompleteResults;
     * the address adapter keeps the list it was built with, so new lists reach it only through
     * refreshPlaceSuggestions.
     */
    private List<PlaceSuggestion> placeSuggestions = new ArrayList<>();
    /**
     * Created in setupPlaceSuggestions and filled by onAddressResolved; updateSubmitButton reads
     * its landmark, so it has to exist before the first recompute.
     */
    private LocationOfDamage locationOfDamage;
    /**
     * Voice description returned by the recording screen; null when there is none. In voice mode
     * it satisfies the description rule on its own.
     */
    private AttachFile voiceAttachment;
    private FusedLocationProviderClient locationProvider;
    private LocationRequest locationRequest;
    /**
     * Created on the first place search by initLocationProvider; resolves chosen suggestions and
     * reports back through the listener callbacks.
     */
    protected LocationController addressSearcher;
    private Dialog damageDialog;
    /**
     * Last query actually searched; a new query that matches it when case is ignored is not
     * searched again.
     */
    private String lastSearchText;
    private ConsumerServiceRequest consumerServiceRequest;
    /**
     * Formats the alternate-mobile input as a phone number for the configured country; its change
     * callback is the no-op ignoreEditable.
     */
    private PhoneNumberTextWatcher placeWatcher;

    private String getMinimumLengthHint() {
        return context.getString(R.string.minimum_30_character);
    }

    /**
     * Input inside the description dialog, reassigned each time the dialog opens;
     * descriptionValidator reads it in voice mode, so that path needs the dialog to have been
     * opened at least once.
     */
    LinedEditText damageDescriptionInput;
    private Runnable searchRunnable;
    /**
     * Delay for the deferred description-length check posted by scheduleDescriptionCheck; the
     * place search uses its own 300 ms delay.
     */
    long searchDelayMillis = 3000;
    /**
     * Both the description check and the place search are posted here, so they run on the main
     * thread where the views can be touched, and removeCallbacks can cancel them.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Handed out through getActivityResultLauncher for intent-sender requests.
     */
    private final CommonActivityResult<IntentSenderRequest, ActivityResult> intentSenderLauncher = CommonActivityResult.registerForActivityResult(this, new ActivityResultContracts.StartIntentSenderForResult());
    /**
     * Launches the voice recording screen; its result callback is attached in registerVoiceResult
     * from onViewCreated.
     */
    private final CommonActivityResult<Intent, ActivityResult> speakIssueLauncher = CommonActivityResult.registerActivityForResult(this);

    /**
     * The bundle keys written here must match those read back in readArguments, which is how the
     * fragment receives its data.
     */
    public static QuadaRoFragment newInstance(QuanoLio quanoLio, ProductDetails productDetails, String serviceCategory, boolean isDecisionMatrixEnabled, SoldPlanCoverageDetails soldPlanCoverage) {
        QuadaRoFragment fragment = new QuadaRoFragment();
        Bundle args = new Bundle();
        args.putParcelable("QuanoLio", quanoLio);
        args.putParcelable("SelectedProductDetails", productDetails);
        args.putString("ServiceCategory", serviceCategory);
        args.putBoolean("isDecisionMatrixEnabled", isDecisionMatrixEnabled);
        args.putParcelable("soldPlanCoverageDetails", soldPlanCoverage);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_claim_raise;
    }

    /**
     * Runs the deferred length check on whichever description input is in use: the dialog input in
     * voice mode, the inline field otherwise. Under 30 trimmed characters it shows the hint in the
     * error colour and gives the field an error background. It changes nothing when the text is
     * long enough and leaves the reset to resetDescriptionError.
     */
    private final Runnable descriptionValidator = new Runnable() {
        @Override
        public void run() {
            String description;
            if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionVoice(), false).get()) {
                description = damageDescriptionInput.getText().toString().trim();
            } else {
                description = binding.phoneInput.getText().toString().trim();
            }

            // Example: "screen cracked" has 14 characters, so 3000 ms after typing stops the hint
            // turns to the error colour.
            if (description.length() < 30) {
                binding.descriptionText.setVisibility(VISIBLE);
                binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.errorMaroon));
                if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionVoice(), false).get()) {
                    damageDescriptionInput.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_bg_error));
                } else {
                    binding.phoneInput.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_bg_error));
                }
            }
        }
    };

    /**
     * Attached to the device-location and description fields; every keystroke recomputes the
     * submit button.
     */
    private final TextWatcher submitStateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateSubmitButton();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Used only for the inline description field in text mode. Each change stores the trimmed
     * text, restores the hint, recomputes the submit button and cancels a pending length check.
     * afterTextChanged then posts a fresh check, so the check fires only once typing pauses.
     */
    private final TextWatcher descriptionTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            damageDescription = s.toString().trim();
            showDescriptionHint();
            updateSubmitButton();
            resetDescriptionError(binding.phoneInput);
        }

        @Override
        public void afterTextChanged(Editable s) {
            // A typed line break is removed instead of being kept in the description
            for (int i = s.length() - 1; i >= 0; i--) {
                if (s.charAt(i) == '\n') {
                    s.delete(i, i + 1);
                    return;
                }
            }
            scheduleDescriptionCheck(s.toString().trim());
        }
    };

    /**
     * Runs on both focus gain and focus loss for the four fields. On loss with failing text, the
     * field gets an error background and a toast. On gain with failing text, the background goes
     * back to neutral and no toast shows, since updateFieldBackground and showFieldError both act
     * on whether the field currently has focus.
     */
    private final View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            // Focus changes can arrive while the activity closes; the checks below touch views and
            // toasts, so they are skipped then.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            switch (v.getId()) {
                case R.id.etPlaceOfDamage:
                    // Needs at least 3 trimmed characters; the submit rules use the same minimum
                    // for the device location and the resolved landmark.
                    if (binding.addressInput.getText().toString().trim().length() < 3) {
                        updateFieldBackground(binding.addressInput);
                        showFieldError(binding.addressInput);
                    }
                    break;
                case R.id.etLocationOfDevice:
                    if (binding.emailInput.getText().toString().trim().length() < 3) {
                        updateFieldBackground(binding.emailInput);
                        showFieldError(binding.emailInput);
                    }
                    break;
                case R.id.etAlternateMobileNumber:
                    String mobile = binding.nameInput.getText().toString().trim();
                    // The expected length is the hint's length when a hint is set, otherwise the
                    // configured mobile length, and the comparison is on the whole trimmed text.
                    // An empty field passes, since the number is optional.
                    int mobLength = TextUtils.isEmpty(binding.nameInput.getHint()) ? AppConfigHelper.getMobileLength() : binding.nameInput.getHint().length();
                    if (mobile.length() != 0 && mobile.length() != mobLength) {
                        updateFieldBackground(binding.nameInput);
                        showFieldError(binding.nameInput);
                    }
                    break;
                case R.id.etDetailsOfDamage:
                    String descText = binding.phoneInput.getText().toString().trim();
                    // Example: a 29-character description marks the field; 30 characters pass,
                    // matching isDescriptionValid.
                    if (descText.length() < 30) {
                        updateFieldBackground(binding.phoneInput);
                        showFieldError(binding.phoneInput);
                    }
                    break;
            }
        }
    };

    /**
     * Searches only when the lowercased text passes isSearchQueryNew, and then only through the
     * debounce in onPlaceQueryChanged, so each keystroke does not start a lookup.
     */
    private final TextWatcher placeOfDamageWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String searchText = binding.addressInput.getText().toString().toLowerCase();
            Logger.log("searchText etPlaceOfDamage: " + searchText);
            if (isSearchQueryNew(searchText, lastSearchText)) {
                onPlaceQueryChanged(searchText);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * readArguments builds the whole form through initView, so it needs the binding made by the
     * super call; the voice-result callback is attached afterwards.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbarSimple(getString(R.string.damage_details), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        readArguments();
        registerVoiceResult();
    }

    /**
     * A missing bundle, QuanoLio record, product or claim form logs and returns before initView,
     * leaving the form unwired. Later methods read the claimConfigurations set here.
     */
    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            quanoLio = args.getParcelable("QuanoLio");
            productDetails = args.getParcelable("SelectedProductDetails");
            serviceCategory = args.getString("ServiceCategory");
            isDecisionMatrixEnabled = args.getBoolean("isDecisionMatrixEnabled", false);
            soldPlanCoverage = args.getParcelable("soldPlanCoverageDetails");
            if (quanoLio == null || productDetails == null) {
                Logger.log("quanoLio or productDetails not available");
                return;
            }
            // The claim form comes from the product's selected sold plan coverage, not from the
            // coverage argument stored just above.
            claimConfigurations = productDetails.getSelectedSoldPlanCoverage().getClaimForm();
            if (claimConfigurations == null) {
                Logger.log("claim form not available");
                return;
            }
            initView();
        } else {
            Logger.log("data not received");
        }
    }

    /**
     * Each section starts hidden or shown from a form flag, and a missing flag counts as false
     * through Optional.orElse. The description is entered either through a dialog in voice mode or
     * inline. Listeners, place suggestions, damage types and the invoice check are then set up
     * before the first recompute.
     */
    @Override
    public void initView() {
        allowSameMobile = AppUtils.isEmailLogin(alrelioPref);
        binding.sectionThree.setVisibility(Optional.orElse(claimConfigurations.getRequiresDateOfDamage(), false).get() ? VISIBLE : GONE);
        binding.sectionTen.setVisibility(Optional.orElse(claimConfigurations.getRequiresTimeOfDamage(), false).get() ? VISIBLE : GONE);
        binding.sectionTwo.setVisibility(Optional.orElse(claimConfigurations.getRequiresTypeOfDamage(), false).get() ? VISIBLE : GONE);
        binding.sectionNine.setVisibility(Optional.orElse(claimConfigurations.getRequiresPlaceOfDamage(), false).get() ? VISIBLE : GONE);
        binding.sectionEight.setVisibility(Optional.orElse(claimConfigurations.getRequiresPlaceOfDevice(), false).get() ? VISIBLE : GONE);
        binding.sectionSix.setVisibility(Optional.orElse(claimConfigurations.getRequiresDeviceSwitchingOnStatus(), false).get() ? VISIBLE : GONE);
        binding.rowOne.setVisibility(Optional.orElse(claimConfigurations.getRequiresAlternateNumber(), false).get() ? VISIBLE : GONE);
        placeWatcher = new PhoneNumberTextWatcher(AppConfigHelper.getCountryCodeOrDefault(), phoneNumberUtil, QuadaRoFragment::ignoreEditable, true);
        binding.headerText.setText(getString(allowSameMobile ? R.string.mobile_number_optional : R.string.alternate_mobile_number_optional));
        // The stored number is shown formatted with the country code. With none stored, the field
        // holds just the phone code, which verifyAlternateNumber strips back to empty, so no OTP
        // is sent.
        String phone = allowSameMobile ? alrelioPref.getString("MobileNumber") : alrelioPref.getString("ConsumerAltMobile");
        if (!TextUtils.isEmpty(phone)) {
            binding.nameInput.setText(AppUtils2.formatInternationalNumber(phoneNumberUtil, phone, AppConfigHelper.getPhoneCode()));
        } else {
            binding.nameInput.setText(AppConfigHelper.getPhoneCode());
        }
        AppUtils2.setPhoneInputFilter(binding.nameInput, phoneNumberUtil, AppConfigHelper.getCountryCodeOrDefault(), AppConfigHelper.getPhoneCode());
        // Voice mode hides the inline field and shows the rows that open the dialog and the
        // recorder. Text mode shows the inline field and shows its section only when the text flag
        // is set.
        if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionVoice(), false).get()) {
            binding.rowFour.setVisibility(VISIBLE);
            binding.phoneInput.setVisibility(GONE);

            binding.rowFive.setVisibility(VISIBLE);
        } else {
            binding.sectionFive.setVisibility(Optional.orElse(claimConfigurations.getRequiresDamageDescriptionText(), false).get() ? VISIBLE : GONE);
            binding.phoneInput.setVisibility(VISIBLE);
            showDescriptionHint();
            binding.rowFive.setVisibility(GONE);
        }
        // setupListeners must come after placeWatcher is built above, and setupPlaceSuggestions
        // must run before updateSubmitButton, which reads locationOfDamage.
        setupListeners();
        setupPlaceSuggestions();
        loadDamageTypes();
        checkInvoiceRequired();
        // Reapplies the stored switch status; with the default value this selects the "on" label
        // and recomputes the submit button.
        if (isDeviceSwitchedOn) {
            setDeviceSwitchedOn();
        } else {
            setDeviceSwitchedOff();
        }
        // Restores the picker texts when the fields already hold values; on a first run both are
        // empty and the labels keep their layout text.
        if (!TextUtils.isEmpty(dateOfDamage)) {
            String date = DateUtils2.formatDisplayDate(dateOfDamage, "dd MMM, yyyy", context);
            binding.warningText.setText(date);
        }
        if (!TextUtils.isEmpty(timeOfDamage)) {
            binding.valueEightText.setText(DateUtils2.formatDisplayTime(timeOfDamage, context));
        }
        updateSubmitButton();
        // Each row or label opens its picker, toggles the switch status, records or deletes a
        // voice note, edits or deletes the description, or submits; the handlers below ignore the
        // clicked view.
        binding.sectionThree.setOnClickListener(this::onDateClick);
        binding.amountLabel.setOnClickListener(this::onDeviceOnClick);
        binding.sectionTen.setOnClickListener(this::onTimeClick);
        binding.nameLabel.setOnClickListener(this::onDeviceOffClick);
        binding.sectionSeven.setOnClickListener(this::onVoiceClick);
        binding.dateLabel.setOnClickListener(this::onDeleteVoiceClick);
        binding.titleText.setOnClickListener(this::onDeleteDescriptionClick);
        binding.rowNine.setOnClickListener(this::onDescriptionClick);
        binding.saveButton.setOnClickListener(this::onSubmitClick);
    }

    private void onDateClick(View view) {
        showDatePicker();
    }

    private void onDeviceOnClick(View view) {
        setDeviceSwitchedOn();
    }

    private void onTimeClick(View view) {
        showTimePicker();
    }

    private void onDeviceOffClick(View view) {
        setDeviceSwitchedOff();
    }

    private void onVoiceClick(View view) {
        startVoiceRecording();
    }

    private void onDeleteVoiceClick(View view) {
        confirmDeleteVoice();
    }

    private void onDeleteDescriptionClick(View view) {
        confirmDeleteDescription();
    }

    private void onDescriptionClick(View view) {
        showDamageDescriptionDialog();
    }

    private void onSubmitClick(View view) {
        onSubmitClaim();
    }

    /**
     * Uses coverage id 0 when no coverage is selected or its id is null. The presenter is asked
     * only when the damage-type section is required, and the list returns through showDamageTypes.
     */
    public void loadDamageTypes() {
        int coverageId;
        if (productDetails.getSelectedSoldPlanCoverage() != null) {
            coverageId = Optional.orElse(productDetails.getSelectedSoldPlanCoverage().getSoldPlanCoverageID(), 0).get();
        } else {
            coverageId = 0;
        }

        if (claimConfigurations != null && Optional.orElse(claimConfigurations.getRequiresTypeOfDamage(), false).get()) {
            presenter.fetchDamageTypes(
                    alrelioPref.getConsumerID(),
                    productDetails != null ? productDetails.getSoldPlanID() : 0,
                    coverageId,
                    quanoLio.getQuanoLioID()
            );
        }
    }

    /**
     * The place field gets the search watcher and a character filter. The device-location field
     * and the inline description recompute on each change, and the alternate-number field gets
     * phone formatting. In text mode the description also gets its length watcher, and the hint
     * made visible by showDescriptionHint in initView is hidden again until typing starts.
     */
    private void setupListeners() {
        binding.addressInput.addTextChangedListener(placeOfDamageWatcher);
        binding.addressInput.setOnFocusChangeListener(focusChangeListener);
        // Only letters, digits, space and the listed punctuation can be typed into the place
        // field.
        binding.addressInput.setFilters(new InputFilter[]{AppUtils2.createInputFilter("[A-Za-z0-9-!@#$%^&*()',:;./ ]*$")});
        binding.emailInput.addTextChangedListener(submitStateWatcher);
        binding.emailInput.setOnFocusChangeListener(focusChangeListener);
        binding.nameInput.addTextChangedListener(placeWatcher);
        binding.nameInput.setOnFocusChangeListener(focusChangeListener);
        binding.phoneInput.addTextChangedListener(submitStateWatcher);
        binding.phoneInput.setOnFocusChangeListener(focusChangeListener);
        if (!Optional.orElse(claimConfigurations.getRequiresDamageDescriptionVoice(), false).get()) {
            binding.phoneInput.addTextChangedListener(descriptionTextWatcher);
            binding.descriptionText.setVisibility(GONE);
        }
    }

    /**
     * Selected state gives a row, its value text and its icon the filled look; updateSubmitButton
     * and refreshAttachmentViews set it from whether the value is present.
     */
    private void setIncidentFieldsSelected(boolean isSelected) {
        binding.rowTwo.setSelected(isSelected);
        binding.warningText.setSelected(isSelected);
        binding.thirdIcon.setSelected(isSelected);
    }

    private void setTimeFieldsSelected(boolean isSelected) {
        binding.rowThree.setSelected(isSelected);
        binding.valueEightText.setSelected(isSelected);
        binding.fourthIcon.setSelected(isSelected);
    }

    private void setVoiceFieldsSelected(boolean isSelected) {
        binding.sectionSeven.setSelected(isSelected);
        binding.valueSevenText.setSelected(isSelected);
        binding.firstIcon.setSelected(isSelected);
    }

    private void setPlaceFieldsSelected(boolean isSelected) {
        binding.rowNine.setSelected(isSelected);
        binding.valueTenText.setSelected(isSelected);
        binding.secondIcon.setSelected(isSelected);
    }

    /**
     * Refreshes the highlights and copies the device-location and alternate-number text into their
     * fields. It then shows the submit button only when every configured requirement holds. The
     * button is removed (GONE) rather than disabled, so an incomplete form has no submit action at
     * all.
     */
    private void updateSubmitButton() {
        setIncidentFieldsSelected(!TextUtils.isEmpty(dateOfDamage));
        setTimeFieldsSelected(!TextUtils.isEmpty(timeOfDamage));
        setPlaceFieldsSelected(!TextUtils.isEmpty(damageDescription));
        refreshAttachmentViews();
        setVoiceFieldsSelected(voiceAttachment != null);
        deviceLocation = binding.emailInput.getText().toString().trim();
        alternateMobile = binding.nameInput.getText().toString().trim();

        // Each clause reads "value present or not required". Example: take a form requiring only a
        // date and a place, with a date picked and a resolved landmark of 4 characters. It passes
        // as long as the alternate number is empty or valid, because with neither description flag
        // set isDescriptionValid returns true, and the default "on" selection meets the
        // switch-status clause.
        boolean isFormValid = claimConfigurations != null &&
                (!TextUtils.isEmpty(dateOfDamage) || !Optional.orElse(claimConfigurations.getRequiresDateOfDamage(), false).get()) &&
                (!TextUtils.isEmpty(timeOfDamage) || !Optional.orElse(claimConfigurations.getRequiresTimeOfDamage(), false).get()) &&
                ((!TextUtils.isEmpty(locationOfDamage.getLandmark()) && locationOfDamage.getLandmark().length() >= 3) || !Optional.orElse(claimConfigurations.getRequiresPlaceOfDamage(), false).get()) &&
                ((!TextUtils.isEmpty(deviceLocation) && deviceLocation.length() >= 3) || !Optional.orElse(claimConfigurations.getRequiresPlaceOfDevice(), false).get()) &&
                (selectedDamageIndex != -1 || !Optional.orElse(claimConfigurations.getRequiresTypeOfDamage(), false).get()) &&
                isValidAlternateNumber(alternateMobile, false) &&
                isDescriptionValid() &&
                (binding.amountLabel.isSelected() || binding.nameLabel.isSelected() || !Optional.orElse(claimConfigurations.getRequiresDeviceSwitchingOnStatus(), false).get());


        if (isFormValid) {
            binding.saveButton.setVisibility(VISIBLE);
        } else {
            binding.saveButton.setVisibility(GONE);
        }
    }

    /**
     * Posts the 30-character check after searchDelayMillis, but only for non-empty short text;
     * empty text and text of 30 or more characters schedule nothing.
     */
    private void scheduleDescriptionCheck(String text) {
        if (!TextUtils.isEmpty(text) && text.length() < 30) {
            mainHandler.postDelayed(descriptionValidator, searchDelayMillis);
        }
    }

    /**
     * Hides the hint, restores the neutral background and drops any pending check; it is called on
     * each description change before a new check is posted.
     */
    private void resetDescriptionError(EditText input) {
        binding.descriptionText.setVisibility(GONE);
        input.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_selector));
        mainHandler.removeCallbacks(descriptionValidator);
    }

    /**
     * Uses the trimmed stored description. Voice mode accepts a recording or at least 30
     * characters; text mode needs 30 characters; a form with neither flag accepts anything.
     * Example: 29 characters fail in text mode but pass in voice mode once a recording exists.
     */
    private boolean isDescriptionValid() {
        boolean isDescriptionHaveValidLength = (!TextUtils.isEmpty(damageDescription) && damageDescription.length() >= 30);
        if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionVoice(), false).get()) {
            return voiceAttachment != null || isDescriptionHaveValidLength;
        } else if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionText(), false).get()) {
            return isDescriptionHaveValidLength;
        }

        return true;
    }

    /**
     * Needs at least 3 trimmed characters and a difference from the last query when case is
     * ignored; a null last query counts as different. Example: "Park" after "park" is not searched
     * again, while "par" after "park" is.
     */
    private boolean isSearchQueryNew(String query, String lastQuery) {
        return !TextUtils.isEmpty(query) && query.trim().length() >= 3 && !query.trim().equalsIgnoreCase(lastQuery);
    }

    /**
     * Shown with this fragment as the listener, so the chosen date comes back through
     * onDateSelected; nothing is shown once the fragment is detached from its activity.
     */
    public void showDatePicker() {
        if (getActivity() == null) {
            return;
        }
        if (AppConfig.isTablet) {
            DatePickerFragment.newInstanceWithFallbackListener(this, getString(R.string.selecte_date_of_damage)).show(getActivity().getSupportFragmentManager(), "selectDate");
        } else {
            DatePickerFragment.newInstanceWithFallbackListener(this, getString(R.string.selecte_date_of_damage)).show(getActivity().getSupportFragmentManager(), "selectDate");
        }
    }

    /**
     * Calendar months are zero-based, so one is added and single digits are padded. Example: month
     * index 2 and day 5 give "-03-05". Without a time, the stamp is midnight with the device
     * offset. With a time set, that time is used, and a future moment is refused with a toast,
     * keeping the old date. A date on its own is not checked here; validateForm checks it on
     * submit.
     */
    @Override
    public void onDateSelected(Calendar calendar) {
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        month += 1;
        String monthStr = month <= 9 ? "0" + month : month + "";
        String dayStr = day <= 9 ? "0" + day : day + "";
        String date = year + "-" + monthStr + "-" + dayStr + "T00:00:00.000" + DateTimeUtils.getOffset();
        if (!TextUtils.isEmpty(timeOfDamage)) {
            date = year + "-" + monthStr + "-" + dayStr + "T" + timeOfDamage + ".000" + DateTimeUtils.getOffset();
            String currentDate = DateUtils2.getCurrentDateTime(context);
            if (DateUtils2.parseDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context).after(DateUtils2.parseDate(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context))) {
                showToastMessage(getString(R.string.cant_choose_future_date_time), true);
                return;
            }
        }
        String displayDate = DateUtils2.formatDisplayDate(date, "dd MMM, yyyy", context);
        binding.warningText.setText(displayDate);
        dateOfDamage = date;
        updateSubmitButton();
    }

    /**
     * Shown with this fragment as the listener, so the chosen time comes back through
     * onTimeSelected.
     */
    public void showTimePicker() {
        if (getActivity() == null) {
            return;
        }
        if (AppConfig.isTablet) {
            TimePickerFragment.newInstance(this, getString(R.string.select_time_of_damage)).show(getActivity().getSupportFragmentManager(), "selectTime");
        } else {
            TimePickerFragment.newInstance(this, getString(R.string.select_time_of_damage)).show(getActivity().getSupportFragmentManager(), "selectTime");
        }
    }

    /**
     * Example: 9:05 becomes "09:05:00". With a date already picked, the time is merged into it,
     * and a future result is refused with a toast, leaving both fields unchanged. Otherwise the
     * date field is replaced by the merged stamp before the time is stored.
     */
    @Override
    public void onTimeSelected(Calendar calendar) {
        int hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        String hourStr = String.valueOf(hourOfDay);
        String minuteStr = String.valueOf(minute);
        if (hourOfDay < 10) {
            hourStr = "0" + hourOfDay;
        }

        if (minute < 10) {
            minuteStr = "0" + minute;
        }

        if (dateOfDamage != null && !dateOfDamage.isEmpty()) {
            String combined = DateUtils2.combineDateAndTime(dateOfDamage, hourStr + ":" + minuteStr + ":00", context, false);
            String currentDate = DateUtils2.getCurrentDateTime(context);
            if (DateUtils2.parseDate(combined, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context).after(DateUtils2.parseDate(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context))) {
                showToastMessage(getString(R.string.cant_choose_future_date_time), true);
                return;
            }
            dateOfDamage = combined;
        }
        Logger.log("Incident Date " + dateOfDamage);

        timeOfDamage = hourStr + ":" + minuteStr + ":00";
        binding.valueEightText.setText(DateUtils2.formatDisplayTime(timeOfDamage, context));
        updateSubmitButton();
    }

    /**
     * Resets the prompt text and the 30-character hint, and makes the hint visible.
     */
    private void showDescriptionHint() {
        binding.valueOneText.setText(String.format("%s", context.getString(R.string.please_tell_us_how_device_was_damaged)));
        binding.descriptionText.setText(context.getString(R.string.minimum_30_character));
        binding.descriptionText.setVisibility(VISIBLE);
    }

    /**
     * The adapter is built on the current list, and later lists reach it only through
     * refreshPlaceSuggestions; picking an entry goes to onAddressItemClick.
     */
    private void setupPlaceSuggestions() {
        locationOfDamage = new LocationOfDamage();
        addressAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, placeSuggestions);
        binding.addressInput.setAdapter(addressAdapter);
        binding.addressInput.setOnItemClickListener(this::onAddressItemClick);
    }

    protected void createLocationRequest() {
        // High-accuracy updates every 10 000 ms.
        // play-services-location 17 has no LocationRequest.Builder; create() and its setters are
        // the same request.
        locationRequest = LocationRequest.create()
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setInterval(10000L)
                .setFastestInterval(10000L);
    }

    /**
     * A country config value of 1 also sets up the fused location client and the high-accuracy
     * request; any value creates the controller with this fragment as its listener.
     */
    private void initLocationProvider() {
        int isIndiaRegion = AppUtils2.loadCountryConfig();
        addressSearcher = LocationController.Companion.create(isIndiaRegion, this);
        if (isIndiaRegion == 1) {
            locationProvider = LocationServices.getFusedLocationProviderClient(context);
            createLocationRequest();
        }
    }

    /**
     * Only OK and cancelled results are acted on; a null result or any other code is ignored.
     */
    @Override
    public void onLocationResolution(ActivityResult result) {
        if (result != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                startLocationUpdates();
            } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                onLocationSettingsError();
            }
        }
    }

    @Override
    public void startLocationUpdates() {
    }

    @Override
    public void onPermissionDenied() {
    }

    @Override
    public void onPermissionDeniedForever() {
    }

    @Override
    public void onLocationFound(double latitude, double longitude, List<? extends Address> addressList, String address) {
    }

    /**
     * Closes the progress shown by selectAddress and copies the resolved place into
     * locationOfDamage. Latitude and longitude arrive as strings, so a null or non-numeric value
     * throws from Double.parseDouble. The recompute follows because the landmark feeds the place
     * rule.
     */
    @Override
    public void onAddressResolved(ConsumerAddress address) {
        hideProgress();
        Logger.log("onAddressRetrievedById: " + address.getLandmark());
        locationOfDamage.setLng(Double.parseDouble(address.getLng()));
        locationOfDamage.setLat(Double.parseDouble(address.getLat()));
        locationOfDamage.setLandmark(address.getLandmark());
        locationOfDamage.setCountry(address.getRegionCode());
        updateSubmitButton();
    }

    @Override
    public void onLocationUnavailable() {
    }

    @Override
    public void onLocationSettingsError() {
    }

    /**
     * Removes the phone code text and separators before checking. Example: with code "+1", "+1
     * 234-567" becomes "234567". An empty result is valid, since the number is optional. Only the
     * invalid-format toast depends on showAllErrors. The same-number toast appears whenever that
     * case is hit, and that case applies only when allowSameMobile is false.
     */
    private boolean isValidAlternateNumber(String alternateMobile, boolean showAllErrors) {
        alternateMobile = PhoneNumberUtils.stripSeparators(alternateMobile.replace(String.format("%s", AppConfigHelper.getPhoneCode()), ""));
        String consumerMobile = alrelioPref.getMobileNumber();
        if (!alternateMobile.isEmpty()) {
            if (!AppUtils2.isValidPhoneNumber(phoneNumberUtil, alternateMobile, AppConfigHelper.getCountryCodeOrDefault())) {
                if (showAllErrors)
                    showToastMessage(getString(R.string.alternate_no_not_valid), true);
                return false;
            } else if (!allowSameMobile && alternateMobile.equalsIgnoreCase(consumerMobile)) {
                showToastMessage(getString(R.string.alternate_no_mobile_no_same_error), true);
                return false;
            }
        }

        return true;
    }

    /**
     * Items of any other type are ignored.
     */
    private void onAddressItemClick(AdapterView parent, View view, int position, long id) {
        Object item = parent.getItemAtPosition(position);
        if (item instanceof PlaceSuggestion) {
            selectAddress((PlaceSuggestion) item);
        }
    }

    /**
     * Shows progress until onAddressResolved hides it, while the controller resolves the
     * suggestion to a full address.
     */
    private void selectAddress(PlaceSuggestion suggestion) {
        showProgress();
        if (locationOfDamage == null) {
            locationOfDamage = new LocationOfDamage();
        }
        addressSearcher.onPlaceSelected(suggestion);
    }

    /**
     * Toasts only once the field has lost focus, with a message chosen by the field's id.
     */
    private void showFieldError(EditText editText) {
        boolean hasFocus = editText.hasFocus();
        if (!hasFocus) {
            switch (editText.getId()) {
                case R.id.etPlaceOfDamage:
                case R.id.etLocationOfDevice:
                    showToastMessage(getString(R.string.please_provide_min_3_char), true);
                    break;
                case R.id.etAlternateMobileNumber:
                    showToastMessage(getString(R.string.please_provide_correct_mob_num), true);
                    break;
                case R.id.etDetailsOfDamage:
                    showToastMessage(getString(R.string.please_provide_enough_description), true);
                    break;
            }
        }
    }

    /**
     * A field that still has focus gets the neutral background, so it is not flagged while being
     * typed in; callers invoke this only when the text fails its check.
     */
    private void updateFieldBackground(EditText editText) {
        boolean hasError = !editText.hasFocus();
        if (hasError) {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.edit_bg_error));
        } else {
            editText.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_edit_text_selector));
        }
    }

    /**
     * Submission itself waits for the Next button on the disclaimer sheet.
     */
    public void onSubmitClaim() {
        if (validateForm()) {
            hideKeyboard();
            showDisclaimerSheet();
        }
    }

    /**
     * Builds the arguments from the current form and sends them to the invoice screen or the
     * repair route, as isInvoiceRequired decides.
     */
    @Override
    public void onProceed() {
        InvoiceForClaimArguments arguments = buildClaimArguments();
        proceedWithClaim(arguments);
    }

    /**
     * Uses the same arguments as onProceed, but passes them to the presenter to raise the request.
     */
    @Override
    public void submitClaim() {
        InvoiceForClaimArguments arguments = buildClaimArguments();
        presenter.submitClaim(arguments);
    }

    private void proceedWithClaim(InvoiceForClaimArguments arguments) {
        if (isInvoiceRequired) {
            openInvoiceClaim(arguments);
        } else {
            startRepairClaim(arguments, isDecisionMatrixEnabled);
        }
    }

    /**
     * Hides the keyboard before this fragment is replaced by the invoice upload fragment built for
     * these arguments.
     */
    private void openInvoiceClaim(InvoiceForClaimArguments arguments) {
        UploadInvoiceFragment fragment = UploadInvoiceFragment.newClaimInstance(11, quanoLio, arguments, productDetails, true);
        hideKeyboard();
        FragmentUtils.replaceFragment(this, fragment, true);
    }

    /**
     * A fresh sheet view is inflated each time and set as the content of the shared
     * bottomSheetDialog; its Next button continues in onDisclaimerNextClick.
     */
    private void showDisclaimerSheet() {
        if (getActivity() == null) {
            return;
        }
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView tvTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        TextView tvDescription = bottomSheetView.findViewById(R.id.tvBottomSheetDescription);
        Button btnAction = bottomSheetView.findViewById(R.id.btnDone);
        btnAction.setText(R.string.next);
        tvTitle.setText(R.string.disclaimer);
        tvDescription.setText(getString(R.string.claim_disclaimer));
        btnAction.setOnClickListener(this::onDisclaimerNextClick);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    private void onDisclaimerNextClick(View view) {
        bottomSheetDialog.dismiss();
        verifyAlternateNumber();
    }

    /**
     * The assignment inside the condition stores the stripped number in alternateMobile. A
     * non-empty number starts the OTP step through the presenter. An empty one, such as a field
     * holding only the phone code, submits straight away.
     */
    private void verifyAlternateNumber() {
        if (!TextUtils.isEmpty(alternateMobile = PhoneNumberUtils.stripSeparators(binding.nameInput.getText().toString().trim().replace(String.format("%s", AppConfigHelper.getPhoneCode()), "")))) {
            presenter.sendAlternateOtp(alrelioPref.getConsumerID(), alternateMobile);
        } else {
            submitClaim();
        }
    }

    /**
     * The new request id is stored on the QuanoLio record first. With a voice note, the note is
     * tagged with the id and uploaded as a one-item list; without one, the response screen opens
     * at once.
     */
    private void onRequestCreated(int requestID) {
        quanoLio.setConsumerServiceRequestID(requestID);
        buildInvoiceArguments();
        if (voiceAttachment != null) {
            voiceAttachment.setConsumerServiceRequestId(requestID);
            ArrayList<AttachFile> attachFiles = new ArrayList<>();
            attachFiles.add(voiceAttachment);
            presenter.uploadAttachments(attachFiles);
        } else {
            openRequestResponse();
        }
    }

    /**
     * The cast requires the host activity to be a BaseBindingActivity. Yes runs clearVoice, and
     * the text size is 18 on tablets and 24 otherwise.
     */
    public void confirmDeleteVoice() {
        AppUtils2.showBottomSheetWithTextSize((BaseBindingActivity) activity, "", "", getString(R.string.delete_play_voice), getString(R.string.yes), getString(R.string.no), true, this::clearVoice, null, null, false, AppConfig.isTablet ? 18.0F : 24.0F);
    }

    /**
     * Drops the recording, and refreshAttachmentViews hides its row and highlight.
     */
    private void clearVoice() {
        voiceAttachment = null;
        refreshAttachmentViews();
    }

    private void clearDescription() {
        damageDescription = "";
        refreshAttachmentViews();
    }

    /**
     * Passes the current recording (null when there is none) and the brand id from the QuanoLio
     * record to the recording screen.
     */
    public void startVoiceRecording() {
        speakIssueLauncher.launch(SpeakIssueActivity.createIntent(context, 0, voiceAttachment, false, true, false, quanoLio.getBrandID()));
    }

    private void registerVoiceResult() {
        speakIssueLauncher.setOnActivityResult(this::onVoiceResult);
    }

    /**
     * Any result carrying data replaces the recording with its "IssueVoice" extra, which is null
     * when the extra is absent. A result with no data leaves the recording as it was, and the
     * result code is not checked.
     */
    private void onVoiceResult(ActivityResult result) {
        Intent data = result.getData();
        if (data != null) {
            voiceAttachment = data.getParcelableExtra("IssueVoice");
            updateSubmitButton();
        }
    }

    /**
     * The voice row shows the file name only while a recording exists, and the description row
     * shows the stored text only while it is non-empty.
     */
    private void refreshAttachmentViews() {
        binding.sectionEleven.setVisibility(voiceAttachment != null ? VISIBLE : GONE);
        binding.dateLabel.setVisibility(voiceAttachment != null ? VISIBLE : GONE);
        binding.errorText.setVisibility(voiceAttachment != null ? VISIBLE : GONE);
        binding.errorText.setText(voiceAttachment != null ? voiceAttachment.getFileName() : "");
        setVoiceFieldsSelected(voiceAttachment != null);

        binding.sectionFour.setVisibility(!TextUtils.isEmpty(damageDescription) ? VISIBLE : GONE);
        binding.titleText.setVisibility((!TextUtils.isEmpty(damageDescription)) ? VISIBLE : GONE);
        binding.hintText.setVisibility((!TextUtils.isEmpty(damageDescription)) ? VISIBLE : GONE);
        binding.hintText.setText(damageDescription);
        setPlaceFieldsSelected(!TextUtils.isEmpty(damageDescription));
    }

    /**
     * Off and on are mutually exclusive label selections; buildClaimArguments reads the "on" label
     * to send "On" or "Off".
     */
    public void setDeviceSwitchedOff() {
        isDeviceSwitchedOn = false;
        binding.nameLabel.setSelected(true);
        binding.amountLabel.setSelected(false);
        updateSubmitButton();
    }

    public void setDeviceSwitchedOn() {
        isDeviceSwitchedOn = true;
        binding.amountLabel.setSelected(true);
        binding.nameLabel.setSelected(false);
        updateSubmitButton();
    }

    /**
     * Checks the same rules as updateSubmitButton in a fixed order, stopping at the first failure
     * with a toast and, for text fields, moving focus there. It then fills a missing time with
     * "00:00:00" and a missing date with today, and refuses a combined moment in the future. HTML
     * tags in any text value are rejected with no toast from this method. Last comes the alternate
     * number, with every toast on. The filled defaults stay in the fields even when a later check
     * fails.
     */
    private boolean validateForm() {
        deviceLocation = binding.emailInput.getText().toString().trim();
        alternateMobile = binding.nameInput.getText().toString().trim();
        if (TextUtils.isEmpty(dateOfDamage) && Optional.orElse(claimConfigurations.getRequiresDateOfDamage(), false).get()) {
            showToastMessage(getString(R.string.please_provide_date_of_damage), true);
            return false;
        } else if (TextUtils.isEmpty(timeOfDamage) && Optional.orElse(claimConfigurations.getRequiresTimeOfDamage(), false).get()) {
            showToastMessage(getString(R.string.please_provice_time_of_damage), true);
            return false;
        } else if (!(!TextUtils.isEmpty(locationOfDamage.getLandmark()) && locationOfDamage.getLandmark().length() >= 3) && Optional.orElse(claimConfigurations.getRequiresPlaceOfDamage(), false).get()) {
            showToastMessage(getString(R.string.please_provide_place_of_damage), true);
            binding.addressInput.requestFocus();
            return false;
        } else if (!isDescriptionValid()) {
            showToastMessage(getString(R.string.please_provide_enough_description), true);
            binding.phoneInput.requestFocus();
            return false;
        } else if (!(!TextUtils.isEmpty(deviceLocation) && deviceLocation.length() >= 3) && Optional.orElse(claimConfigurations.getRequiresPlaceOfDevice(), false).get()) {
            showToastMessage(getString(R.string.please_provide_device_position_at_time_of_damage), true);
            binding.emailInput.requestFocus();
            return false;
        } else if (Optional.orElse(claimConfigurations.getRequiresTypeOfDamage(), false).get() && (selectedDamageIndex == -1 || getSelectedDamage() == null || TextUtils.isEmpty(getSelectedDamage().getDisplayText()))) {
            showToastMessage(getString(R.string.please_choose_damage_type), true);
            return false;
        } else if (!binding.amountLabel.isSelected() && !binding.nameLabel.isSelected() && Optional.orElse(claimConfigurations.getRequiresDeviceSwitchingOnStatus(), false).get()) {
            showToastMessage(getString(R.string.please_tell_device_switching_on), true);
            return false;
        }
        // Example: a form requiring the date but not the time gets "00:00:00", so today's date
        // passes because midnight is already past.
        if (Optional.orElse(claimConfigurations.getRequiresDateOfDamage(), false).get() || Optional.orElse(claimConfigurations.getRequiresTimeOfDamage(), false).get()) {
            if (TextUtils.isEmpty(timeOfDamage)) {
                timeOfDamage = "00:00:00";
            }

            if (TextUtils.isEmpty(dateOfDamage)) {
                dateOfDamage = DateUtils2.getCurrentDate(context);
            }

            String inDate = DateUtils2.combineDateAndTime(dateOfDamage, timeOfDamage, context, false);
            String currentDate = DateUtils2.getCurrentDateTime(context);
            Logger.log("inDate : " + inDate + " current date : " + currentDate);
            if (DateUtils2.parseDate(inDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context).after(DateUtils2.parseDate(currentDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context))) {
                showToastMessage(getString(R.string.cant_choose_future_date_time), true);
                return false;
            }
        }
        if (SecurityUtilsKt.hasHTMLTags(dateOfDamage, activity) ||
                SecurityUtilsKt.hasHTMLTags(timeOfDamage, activity) ||
                SecurityUtilsKt.hasHTMLTags(locationOfDamage.getLandmark(), activity) ||
                SecurityUtilsKt.hasHTMLTags(binding.phoneInput.getText().toString().trim(), activity) ||
                SecurityUtilsKt.hasHTMLTags(deviceLocation, activity)) {
            return false;
        }
        return isValidAlternateNumber(alternateMobile, true);
    }

    /**
     * Returns the first selected item, or null when nothing is selected. It needs damageAdapter,
     * which exists only after showDamageTypes has received a non-empty list.
     */
    private DamageResponse getSelectedDamage() {
        List<DamageResponse> selectedDamages = damageAdapter.getSelected();
        if (selectedDamages != null && !selectedDamages.isEmpty()) {
            return selectedDamages.get(0);
        }
        return null;
    }

    /**
     * Only a selection records the position. Deselecting leaves the last index in place, and
     * validateForm's adapter check covers that case.
     */
    private void onDamageSelectionChanged(int position, Object item, boolean selected) {
        if (selected) {
            selectedDamageIndex = position;
        }
        updateSubmitButton();
    }

    /**
     * Static so it can be passed as the indicator callback; the holder must be a DamageViewHolder.
     */
    private static void setDamageItemSelected(AbstractBetterViewHolder holder, boolean isSelected) {
        LabelRowBinding viewBinding = ((DamageViewHolder) holder).getBinding();
        viewBinding.textView1.setSelected(isSelected);
    }

    /**
     * Runs after the debounce: records the query so repeats are skipped, recomputes the submit
     * button, then searches.
     */
    private void onPlaceQuery(String query) {
        lastSearchText = query;
        updateSubmitButton();
        searchPlaces(query);
    }

    /**
     * Copies the latest list into the adapter and refilters on the current text, passing the field
     * as the filter listener so the dropdown updates when filtering completes.
     */
    private void refreshPlaceSuggestions() {
        if (addressAdapter != null) {
            addressAdapter.clear();
            addressAdapter.addAll(placeSuggestions);
            addressAdapter.notifyDataSetChanged();
            addressAdapter.getFilter().filter(binding.addressInput.getText().toString(), binding.addressInput);
        }
    }

    /**
     * The previous suggestions are dropped before each search, and the controller is created on
     * first use.
     */
    private void searchPlaces(CharSequence query) {
        placeSuggestions = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            if (addressSearcher == null) {
                initLocationProvider();
            }
            addressSearcher.searchPlaces(query);
        }
    }

    /**
     * Builds a new dialog on every open and rebinds damageDescriptionInput to its field. Save
     * starts disabled, and the watcher enables it only for an allowed entry. Setting the stored
     * text runs that watcher; the later setEnabled then enables Save whenever a description is
     * already stored. Dismissal by any route ends in onDamageDialogDismissed.
     */
    public void showDamageDescriptionDialog() {
        hideKeyboard();
        damageDialog = AppUtils2.createConfiguredDialog(context, R.style.NonFloatingDialogSlideAnim, R.layout.dailog_damage_description, true, true, AppConfig.isTablet);
        TextView tvTitle = damageDialog.findViewById(R.id.tvTitle);
        TextView tvMinimumTextRequirements = damageDialog.findViewById(R.id.tvCounter);
        tvTitle.setVisibility(VISIBLE);
        tvTitle.setText(getString(R.string.mention_how_device_damaged));
        TextView tvDamageDescription = damageDialog.findViewById(R.id.tvDescription);
        damageDescriptionInput = damageDialog.findViewById(R.id.etInput);
        Button btnNo = damageDialog.findViewById(R.id.btnNo);
        Button btnYes = damageDialog.findViewById(R.id.btnYes);
        btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
        btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
        btnYes.setEnabled(false);
        tvDamageDescription.setVisibility(VISIBLE);
        tvDamageDescription.setText(context.getString(R.string.write_text_device_damage));
        tvMinimumTextRequirements.setVisibility(VISIBLE);
        tvMinimumTextRequirements.setText(getMinimumLengthHint());
        damageDescriptionInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvMinimumTextRequirements.setText(getMinimumLengthHint());

                // Save stays off when both the stored and the new text are empty, when the new
                // text is under 30 characters, or when either contains HTML tags. Example:
                // clearing the field while a description is stored enables Save, and saving then
                // stores an empty description.
                if (
                        (TextUtils.isEmpty(damageDescription) && TextUtils.isEmpty(s.toString().trim()))
                                || (!TextUtils.isEmpty(s.toString().trim()) && damageDescriptionInput.getText().toString().trim().length() < 30)
                                || (SecurityUtilsKt.hasHTMLTags(damageDescription, activity))
                                || (SecurityUtilsKt.hasHTMLTags(s.toString().trim(), activity))
                ) {
                    btnYes.setEnabled(false);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));

                } else {
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
                    btnYes.setEnabled(true);
                }
                resetDescriptionError(damageDescriptionInput);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same one-line-break-per-pass removal as the inline description watcher, with the
                // length check scheduled only once no break remains.
                for (int i = s.length() - 1; i >= 0; i--) {
                    if (s.charAt(i) == '\n') {
                        s.delete(i, i + 1);
                        return;
                    }
                }
                scheduleDescriptionCheck(s.toString().trim());
            }
        });
        damageDescriptionInput.setHint(R.string.please_tell_us_how_device_was_damaged);
        damageDescriptionInput.setText(damageDescription);
        damageDescriptionInput.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));
        btnNo.setText(R.string.cancel);
        btnYes.setText(R.string.save);
        btnYes.setEnabled(!TextUtils.isEmpty(damageDescription));
        btnYes.setOnClickListener(this::onDamageDescriptionSave);
        btnNo.setOnClickListener(this::onDamageDialogCancel);
        damageDialog.setOnDismissListener(this::onDamageDialogDismissed);
        damageDialog.show();
        showKeyboard(damageDescriptionInput);
    }

    /**
     * Accepts an empty text, which clears the description, or a text of 30 characters or more, as
     * long as no HTML tags are found. Anything else toasts and keeps the dialog open. Example: 12
     * characters are refused.
     */
    private void onDamageDescriptionSave(View view) {
        String description = damageDescriptionInput.getText().toString().trim();

        if (TextUtils.isEmpty(description) || description.length() >= 30) {
            if (!SecurityUtilsKt.hasHTMLTags(description, activity)) {
                damageDescription = description;
                damageDialog.dismiss();
                return;
            }
        }
        showToastMessage(getString(R.string.please_provide_enough_description), true);
    }

    private void onDamageDialogCancel(View view) {
        damageDialog.dismiss();
    }

    /**
     * Runs for Save, Cancel and back alike, so the submit button and the description row refresh
     * on every close.
     */
    private void onDamageDialogDismissed(DialogInterface dialog) {
        hideKeyboard();
        updateSubmitButton();
    }

    /**
     * Same sheet as confirmDeleteVoice; Yes runs clearDescription.
     */
    public void confirmDeleteDescription() {
        AppUtils2.showBottomSheetWithTextSize((BaseBindingActivity) activity, "", "", getString(R.string.delete_description), getString(R.string.yes), getString(R.string.no), true, this::clearDescription, null, null, false, AppConfig.isTablet ? 18.0F : 24.0F);
    }

    /**
     * Ignored once the fragment is detached. Each type gets a span from its measured text width,
     * and the grid uses one column per pixel of usable width. A single type is selected
     * automatically with index 0; several types show the section; a null or empty list clears the
     * index and hides the section.
     */
    @Override
    public void showDamageTypes(ArrayList<DamageResponse> damageTypesList) {
        if (!isAdded()) {
            return;
        }
        if (damageTypesList != null && damageTypesList.size() > 0) {
            // Example: if the screen is 1080 pixels wide and _16dp resolves to 48 pixels, there
            // are 1080 - 96 = 984 columns, so an item measured at 300 pixels takes 300 of them.
            int columnCount = ActivityUtilsKt.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen._16dp) * 2;

            for (int i = 0; i < damageTypesList.size(); i++) {
                DamageResponse item = damageTypesList.get(i);
                String text = item.getDisplayText();
                item.setSpan(IssueAdapter.measureWidth(context, text, columnCount));
            }

            // Single-selection mode; selection changes go to onDamageSelectionChanged, and
            // setDamageItemSelected draws the selected look.
            damageAdapter = new SimpleGenericAdapterBuilder<>(context, DamageResponse.class, R.layout.item_damage_type, DamageViewHolder::new)
                    .setItems(damageTypesList)
                    .setSingleSelection(true)
                    .setMaxSelection(2)
                    .setSelectable(true)
                    .setSetSelectionIndicator(QuadaRoFragment::setDamageItemSelected)
                    .setOnItemSelectionChanged(this::onDamageSelectionChanged)
                    .buildRecyclerViewAdapter();

            // When an index was recorded before this list arrived, the adapter's selection is set
            // empty while the index itself is kept.
            if (selectedDamageIndex != -1) {
                damageAdapter.setSelected(new ArrayList<>());
            }
            if (damageTypesList.size() == 1) {
                selectedDamageIndex = 0;
                ArrayList<DamageResponse> selected = new ArrayList<>();
                selected.add(damageTypesList.get(0));
                damageAdapter.setSelected(selected);
            } else {
                binding.sectionTwo.setVisibility(VISIBLE);
            }

            // Each item spans as many pixel-wide columns as its measured text width
            GridLayoutManager layoutManager = new GridLayoutManager(context, columnCount);
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // min stops an item wider than the row from asking for more spans than exist.
                    return Math.min(damageTypesList.get(position).getSpan(), columnCount);
                }
            });
            binding.itemsRecyclerView.setLayoutManager(layoutManager);
            binding.itemsRecyclerView.setAdapter(damageAdapter);
        } else {
            selectedDamageIndex = -1;
            binding.sectionTwo.setVisibility(GONE);
        }
    }

    /**
     * No invoice is needed when either the QuanoLio record does not need one for activation or the
     * product does not require one for a claim. Otherwise, or when productDetails is null, the
     * presenter fetches the product status.
     */
    public void checkInvoiceRequired() {
        if (productDetails != null && (!quanoLio.isInvoiceRequiredForActivation() || !productDetails.isRequiresInvoiceForClaim())) {
            isInvoiceRequired = false;
        } else {
            presenter.fetchProductStatus(quanoLio.getQuanoLioID());
        }
    }

    /**
     * A non-empty attachment list clears the invoice requirement; an empty one leaves it as it
     * was.
     */
    @Override
    public void showAttachments(ArrayList<AttachFile> attachFiles) {
        if (attachFiles.size() > 0) {
            isInvoiceRequired = false;
        }
    }

    /**
     * Starts from ClaimHelper's base arguments and adds only the configured fields. Without a time
     * requirement the date is cut to "yyyy-MM-dd"; with one, the full stamp is sent. The voice
     * note is added whenever present, and the switch status is sent both as a boolean and as "On"
     * or "Off".
     */
    private InvoiceForClaimArguments buildClaimArguments() {
        InvoiceForClaimArguments invoiceArgs = ClaimHelper.buildInvoiceArguments(alrelioPref, productDetails, quanoLio, false, soldPlanCoverage);
        if (claimConfigurations == null) {
            return invoiceArgs;
        }
        if (Optional.orElse(claimConfigurations.getRequiresDateOfDamage(), false).get()) {
            if (!Optional.orElse(claimConfigurations.getRequiresTimeOfDamage(), false).get()) {
                invoiceArgs.setIncidentDate(DateUtils2.convertDateFormat(dateOfDamage, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy-MM-dd", context, false));
            } else {
                invoiceArgs.setIncidentDate(dateOfDamage);
            }
        }
        if (Optional.orElse(claimConfigurations.getRequiresTypeOfDamage(), false).get()) {
            List<DamageResponse> selectedDamages = damageAdapter.getSelected();
            DamageResponse selectedDamage = null;
            if (selectedDamages != null && !selectedDamages.isEmpty()) {
                selectedDamage = selectedDamages.get(0);
            }
            if (selectedDamage != null) {
                invoiceArgs.setDamageId(selectedDamage.getId());
                invoiceArgs.setDamage(selectedDamage.getDisplayText());
            }
        }

        if (Optional.orElse(claimConfigurations.getRequiresPlaceOfDamage(), false).get()) {
            invoiceArgs.setPlaceOfDamage(locationOfDamage.getLandmark());
            invoiceArgs.setLocationOfDamage(locationOfDamage);
        }

        if (Optional.orElse(claimConfigurations.getRequiresDamageDescriptionText(), false).get()) {
            invoiceArgs.setDescriptionOfDamage(damageDescription);
        }

        if (Optional.orElse(claimConfigurations.getRequiresPlaceOfDevice(), false).get()) {
            invoiceArgs.setPlaceOfDevice(deviceLocation);
        }

        if (Optional.orElse(claimConfigurations.getRequiresDeviceSwitchingOnStatus(), false).get()) {
            invoiceArgs.setDeviceOn(isDeviceSwitchedOn);
            invoiceArgs.setDeviceSwitchOn(binding.amountLabel.isSelected() ? "On" : "Off");
        }

        if (voiceAttachment != null) {
            invoiceArgs.setDescriptionVoice(voiceAttachment);
        }

        invoiceArgs.setDecisionMatrixEnabled(isDecisionMatrixEnabled);
        return invoiceArgs;
    }

    private void buildInvoiceArguments() {
        InvoiceForClaimArguments invoiceArgs = new InvoiceForClaimArguments();
        invoiceArgs.setIncidentDate(dateOfDamage);
        invoiceArgs.setPlaceOfDamage(locationOfDamage.getLandmark());
        invoiceArgs.setPlaceOfDevice(deviceLocation);
        invoiceArgs.setDescriptionOfDamage(damageDescription);
        invoiceArgs.setDeviceSwitchOn(isDeviceSwitchedOn ? "On" : "Off");
        DamageResponse selectedDamage = getSelectedDamage();
        if (selectedDamage != null) {
            invoiceArgs.setDamage(selectedDamage.getDisplayText());
        }
    }

    /**
     * Hands routing to a QuadaRoPresenter built for "repair" on the host activity, which must be a
     * BaseBindingActivity for the cast, passing this fragment along.
     */
    public void startRepairClaim(InvoiceForClaimArguments invoiceForClaimArguments, boolean isDecisionMatrixEnabled) {
        QuadaRoPresenter quadaRoPresenter = new QuadaRoPresenter(quanoLio, ((BaseBindingActivity) getActivity()), "repair");
        quadaRoPresenter.routeBySkipApproval(productDetails, invoiceForClaimArguments, this);
    }

    /**
     * Prefers the claim request stored by onClaimRequestRaised and otherwise uses the service
     * request from onServiceRequestRaised, then applies the slide-up transition and calls finish.
     */
    @Override
    public void openRequestResponse() {
        if (claimRequest != null) {
            startActivity(RaiseRequestResponseActivity.buildClaimRequestIntent(context, quanoLio, claimRequest, serviceCategory, productDetails, 6, "Raise a Request"));
        } else {
            startActivity(RaiseRequestResponseActivity.buildServiceRequestIntentWithDetails(context, quanoLio, consumerServiceRequest, serviceCategory, productDetails, 5, "Raise a Request"));
        }
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        finish();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectQuadaRoFragment(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Detaches the presenter, when one was injected, before the base teardown.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    /**
     * A null request or an id of 0 counts as failure and only toasts. Otherwise the request is
     * kept for openRequestResponse, and the flow continues in onRequestCreated.
     */
    @Override
    public void onServiceRequestRaised(ConsumerServiceRequest serviceRequest, ProductDetails productDetails) {
        if (serviceRequest == null || serviceRequest.getConsumerServiceRequestID() == 0) {
            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        this.consumerServiceRequest = serviceRequest;
        onRequestCreated(serviceRequest.getConsumerServiceRequestID());
    }

    /**
     * Makes the shared bottomSheetDialog non-cancelable, so OK is the only way on; these flags
     * stay set for any later use of the same dialog.
     */
    public void showSuccessSheet(String message) {
        if (getActivity() == null) {
            return;
        }
        View bottomSheetView = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView tvTitle = bottomSheetView.findViewById(R.id.tvBottomSheetTitle);
        tvTitle.setText(message);
        TextView tvDescription = bottomSheetView.findViewById(R.id.tvBottomSheetDescription);
        tvDescription.setVisibility(GONE);
        Button btnDone = bottomSheetView.findViewById(R.id.btnDone);
        btnDone.setText(getString(R.string.okay));
        btnDone.setOnClickListener(this::onTrackRequestClick);
        bottomSheetDialog.setCancelable(false);
        bottomSheetDialog.setCanceledOnTouchOutside(false);
        bottomSheetDialog.setContentView(bottomSheetView);
        bottomSheetDialog.show();
    }

    /**
     * Opens request tracking for the request stored on the QuanoLio record.
     */
    private void onTrackRequestClick(View view) {
        bottomSheetDialog.dismiss();
        startActivity(TrackRequestActivity.createIntent(context, quanoLio, quanoLio.getConsumerServiceRequest(), "ServiceFragment", 0, toolbarTitle));
    }

    /**
     * An id of 0 is treated as failure. A success stores the request, so openRequestResponse
     * builds the claim variant.
     */
    @Override
    public void onClaimRequestRaised(ConsumerClaimRequest request, ProductDetails productDetails) {
        if (request.getConsumerServiceRequestID() == 0) {
            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        this.claimRequest = request;
        onRequestCreated(request.getConsumerServiceRequestID());
    }

    /**
     * An id of 0 keeps the id already stored on the QuanoLio record.
     */
    @Override
    public void onRaiseSuccess(int requestId, String message) {
        if (requestId != 0) {
            quanoLio.setConsumerServiceRequestID(requestId);
        }
        showSuccessSheet(message);
    }

    /**
     * The form is swapped out for the indicator, so nothing can be edited while progress shows.
     */
    @Override
    public void showProgress() {
        binding.progressIndicator.setVisibility(VISIBLE);
        binding.scrollView.setVisibility(GONE);
    }

    @Override
    public void showProgressMessage(String message) {
        showLoadingDialog(message, false);
    }

    /**
     * Also dismisses the loading dialog opened by showProgressMessage.
     */
    @Override
    public void hideProgress() {
        dismissLoadingDialog();
        binding.progressIndicator.setVisibility(GONE);
        binding.scrollView.setVisibility(VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public AddressPresenter getAddressFormatter() {
        return null;
    }

    /**
     * Null unless initLocationProvider ran with a country config value of 1.
     */
    @Override
    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    @Override
    public CommonActivityResult<IntentSenderRequest, ActivityResult> getActivityResultLauncher() {
        return intentSenderLauncher;
    }

    @Override
    public AnalyticsHelper getAnalyticsTracker() {
        return analyticsTracker;
    }

    @Override
    public AlrelioPref getAlrelioPref() {
        return null;
    }

    @Override
    public Calendar getCurrentCalendar() {
        return Calendar.getInstance();
    }

    @Override
    public long getCurrentTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Returns 0 when no purchase date is set; otherwise returns the parsed purchase date in
     * milliseconds.
     */
    @Override
    public long getPurchaseTimeMillis() {
        return TextUtils.isEmpty(quanoLio.getDateOfPurchase())
                ? 0L
                : DateUtils2.parseCalendar(quanoLio.getDateOfPurchase(), context).getTimeInMillis();
    }

    /**
     * An empty result keeps the old suggestions on screen. With results, a resolved place whose
     * landmark no longer equals the typed text (ignoring case) is cleared, so the place rule fails
     * until a suggestion is picked again.
     */
    @Override
    public void showAutocompleteResults(List<PlaceSuggestion> placeSuggestions) {
        this.placeSuggestions = placeSuggestions;
        if (!placeSuggestions.isEmpty()) {
            if (!locationOfDamage.getLandmark().equalsIgnoreCase(binding.addressInput.getText().toString())) {
                locationOfDamage.clear();
            }
            refreshPlaceSuggestions();
        }
    }

    // Restarts the 300 ms delay before the place search runs
    public void onPlaceQueryChanged(String query) {
        mainHandler.removeCallbacks(searchRunnable);
        // The old runnable is removed before scheduleSearch replaces it with one capturing the new
        // query; reversing these would leave the earlier search queued.
        scheduleSearch(query);
        mainHandler.postDelayed(searchRunnable, 300);
    }

    /**
     * Each call captures its own query, so the pending runnable searches the text that was current
     * when it was scheduled.
     */
    private void scheduleSearch(String query) {
        searchRunnable = () -> QuadaRoFragment.this.onPlaceQuery(query);
    }

    /**
     * Passed to PhoneNumberTextWatcher as its change callback; formatting needs no extra action
     * here.
     */
    private static void ignoreEditable(Editable ignored) {
    }
}
