/*
 * Shows the logistics documents of a consumer service request. It reads the request, vendor,
 * reference ID, mode and drop-off flag from the arguments and sets a disclaimer. It then asks the
 * presenter for logistics details, unless it already holds them. When the presenter reports back,
 * the documents fill a vertical list whose taps download each one as a PDF, and a drop-off URL
 * reveals a map row that opens in a custom tab. An e-mail row opens a dialog, and a valid address
 * is sent through the presenter. presenter2 must be injected before onViewCreated, because
 * readArguments can start the fetch.
 */
package app.pickup;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.CardListBinding;
import app.common.AppUtils2;
import app.di2.ActivityComponent;
import app.enrollment.RaiseRequestResponseFragment;
import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.Vendor;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupDocuments;
import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

public class PickupDocumentsFragment extends MapBaseFragment<CardListBinding> implements LogisticsView {

    /**
     * Package-visible so PickupDocumentsFragmentInjector can assign it.
     */
    PickupDocumentsPresenter presenter2;
    private ConsumerServiceRequest serviceRequest;
    /**
     * Last details received; when it is set, loadLogisticsDetails shows it again instead of
     * fetching.
     */
    private PickupDropLogisticsDetails logisticsDetails;
    /**
     * E-mail dialog; it is dismissed when progress starts and after a successful send.
     */
    private Dialog dialog;
    private String dropOffUrl;
    private Vendor vendor;
    private String referenceId;
    /**
     * Comes from the "listener" argument; the value 7 hides the action button.
     */
    private int mode;
    /**
     * Kept so navigateToDropOff can pass the same bundle to the next screen.
     */
    private Bundle arguments;
    private boolean showDropOffDetails;

    public static PickupDocumentsFragment newInstance(Bundle bundle) {
        PickupDocumentsFragment pickupDropFragment = new PickupDocumentsFragment();
        pickupDropFragment.setArguments(bundle);
        return pickupDropFragment;
    }

    /**
     * Only when a service request is present does this fill a missing reference ID from it and
     * call initView. Otherwise the screen is left unpopulated and nothing is fetched.
     */
    private void readArguments() {
        arguments = getArguments();
        if (arguments != null) {
            Logger.info("Data received in arguments");
            serviceRequest = arguments.getParcelable("ConsumerServiceRequest");
            vendor = arguments.getParcelable("Vendor");
            referenceId = arguments.getString("ReferenceID", "");
            // A missing key gives 7, which hides the action button in
            // updateInstructionsVisibility.
            mode = arguments.getInt("listener", 7);
            showDropOffDetails = arguments.getBoolean("showDropOffDetails", false);
            if (serviceRequest != null) {
                if (TextUtils.isEmpty(referenceId)) {
                    referenceId = serviceRequest.getReferenceID();
                }
                initView();
            } else {
                Logger.debug("QuanoLio or ConsumerServiceRequest null");
            }
        } else {
            Logger.debug("Data not received in arguments");
        }
    }

    /**
     * Fetches only when nothing is cached; presenter2 and serviceRequest must be non-null at this
     * point.
     */
    private void loadLogisticsDetails() {
        if (logisticsDetails == null) {
            presenter2.fetchLogisticsDetails(serviceRequest.getConsumerServiceRequestID());
        } else {
            showLogisticsDetails(logisticsDetails);
        }
    }

    /**
     * The cast holds because the adapter passes only elements of its own PickupDocuments list.
     */
    private void onDocumentClicked(View view, Object item) {
        Logger.debug("Clicked document : " + new Gson().toJson(item));
        downloadDocument((PickupDocuments) item);
    }

    private void onSendEmailClicked(EditText etInput, View view) {
        String email = etInput.getText().toString().trim();
        // The address must be non-empty, pass the e-mail format check and contain no HTML tags.
        // Otherwise an error toast appears and the dialog stays open for another try.
        if (!TextUtils.isEmpty(email) && WordUtils.isEmailValid(email) && !SecurityUtilsKt.hasHTMLTags(email, activity)) {
            hideKeyboard();
            presenter2.sendLogisticsDocsByEmail(serviceRequest.getConsumerServiceRequestID(), email);
        } else {
            showToastMessage(getString(R.string.email_notValid), true);
        }
    }

    /**
     * Nothing happens without a reference ID or an attached activity. For example, image text
     * "Invoice" and reference "R1" give the file name "Invoice-R1.pdf".
     */
    private void downloadDocument(PickupDocuments pickupDocuments) {
        if (referenceId != null && getActivity() != null) {
            String filename = pickupDocuments.getImageText() + "-" + referenceId + ".pdf";
            AppUtils2.downloadFileWithFragment((BaseBindingActivity) getActivity(), this, pickupDocuments.getImageUrl(), filename);
        }
    }

    /**
     * Uses the display name, else the vendor name, else an empty string in the vendor disclaimer;
     * a null vendor gets the generic text.
     */
    private void setDisclaimerText() {
        if (vendor != null) {
            String vendorName = !TextUtils.isEmpty(vendor.getDisplayName()) ? vendor.getDisplayName() : !TextUtils.isEmpty(vendor.getVendorName()) ? vendor.getVendorName() : "";
            binding.titleText.setText(String.format(getString(R.string.vendor_pickup_documents_disclaimer), vendorName));
        } else {
            binding.titleText.setText(R.string.pickup_documents_disclaimer);
        }
        // Service types 23 and 17 replace whichever text was set above with the drop-off
        // disclaimer; this check runs last, so its text is the one kept.
        if (serviceRequest.getServiceTypeID() == 23 || serviceRequest.getServiceTypeID() == 17) {
            binding.titleText.setText(R.string.drop_off_documents_disclaimer);
        }
    }

    @Override
    public void showLogisticsDetails(PickupDropLogisticsDetails logisticsDetails) {
        // The argument must be non-null, because its drop-off URL is read before the null check
        // below.
        this.logisticsDetails = logisticsDetails;
        this.dropOffUrl = logisticsDetails.getDropOffLocationsURL();
        // The list is built only when there is at least one document; otherwise the recycler view
        // is left as it was.
        if (this.logisticsDetails != null && this.logisticsDetails.getLogisticsDocs() != null && !this.logisticsDetails.getLogisticsDocs().isEmpty()) {
            PickupDocumentsAdapter pickupDocumentsAdapter = new PickupDocumentsAdapter(this.logisticsDetails.getLogisticsDocs(), this::onDocumentClicked);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.recyclerView.setLayoutManager(mLayoutManager);
            binding.recyclerView.setAdapter(pickupDocumentsAdapter);
            binding.recyclerView.setHasFixedSize(true);
        }
        // Runs whether or not there are documents, so a drop-off URL alone still reveals the map
        // row.
        showDropOffInstructions();
    }

    private void showDropOffInstructions() {
        // With an empty URL, the divider, map row and subtitle keep their layout visibility.
        if (!TextUtils.isEmpty(dropOffUrl)) {
            binding.dividerTop.setVisibility(View.VISIBLE);
            binding.rowTwo.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(R.string.drop_off_instruction);
        }
    }

    @Override
    public void onEmailSent() {
        // Closes the e-mail dialog if it is still open, then shows the mailed confirmation for
        // this service type.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        AppUtils2.showPickupMailedDialog(context, bottomSheetDialog, serviceRequest.getServiceTypeID());
    }

    @Override
    public void showToastMessage(String messageId, boolean isError) {
        alrelioToast(messageId, Toast.LENGTH_SHORT, isError);
    }

    /**
     * The dialog layout must contain btnYes and etInput; the input is read only when the button is
     * clicked.
     */
    public void showEmailDialog() {
        dialog = AppUtils2.showEmailDocumentsDialog((BaseBindingActivity) getActivity(), alrelioPref);

        Button btnYes = dialog.findViewById(R.id.btnYes);
        EditText etInput = dialog.findViewById(R.id.etInput);

        btnYes.setOnClickListener(v -> onSendEmailClicked(etInput, v));
        dialog.show();
        etInput.requestFocus();
    }

    /**
     * Opens the URL stored by the last showLogisticsDetails; the map row that calls this is shown
     * only when that URL is non-empty.
     */
    public void openDropOffMap() {
        new CustomTabsHelper(context, dropOffUrl, "", false, null).launchCustomTab();
    }

    @Override
    public void hideProgress() {
        binding.bottomLayout.setVisibility(View.GONE);
        binding.topLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        setDisclaimerText();
        updateInstructionsVisibility();
        loadLogisticsDetails();
        binding.actionButton.setOnClickListener(this::onNextClicked);
        binding.rowTwo.setOnClickListener(this::onMapClicked);
        binding.rowThree.setOnClickListener(this::onEmailClicked);
    }

    @Override
    public void onDestroy() {
        // Detaches this view from the presenter before the base teardown runs.
        if (presenter2 != null) presenter2.detachView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a RaiseRequestResponseActivity, otherwise this cast throws.
        if (getActivity() != null) {
            ((RaiseRequestResponseActivity) getActivity()).getToolbar().setVisibility(View.VISIBLE);
        }
        // Arguments are read before the toolbar is set up so that showDropOffDetails can choose
        // the title.
        readArguments();
        initToolbarSimple(showDropOffDetails ? getString(R.string.drop_off_details) : getString(R.string.documents),
                R.color.toolbar_text,
                R.color.toolbar,
                R.drawable.ic_back);
    }

    @Override
    public void showProgress() {
        // Dismissing the dialog here closes the e-mail dialog as soon as a send request starts.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.topLayout.setVisibility(View.GONE);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_pickup_documents;
    }

    @Override
    protected String getScreenName() {
        return "Logistic Instructions Screen";
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void updateInstructionsVisibility() {
        // Mode 7 hides the button that leads to the drop-off screen; any other value shows it.
        binding.actionButton.setVisibility(mode == 7 ? View.GONE : View.VISIBLE);
    }

    private void onNextClicked(View view) {
        navigateToDropOff();
    }

    private void onMapClicked(View view) {
        openDropOffMap();
    }

    private void onEmailClicked(View view) {
        showEmailDialog();
    }

    /**
     * Replaces this fragment with the response screen, handing on the arguments this fragment
     * received.
     */
    public void navigateToDropOff() {
        FragmentUtils.replaceFragment(this,
                RaiseRequestResponseFragment.newInstance(arguments),
                true);
    }
}
