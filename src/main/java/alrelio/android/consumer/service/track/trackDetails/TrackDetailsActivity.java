/*
 * Shows one consumer service request in detail and offers its follow-up actions: reschedule,
 * cancel with a reason, open the invoice, view issue text, images and voice notes, and download or
 * email logistics documents. onCreate reads the request, flags and models from the wrapped launch
 * intent. initView then sets up the toolbar and buttons and asks the injected presenter to load
 * details by request id. The presenter answers through the RepairRequestView callbacks.
 * showRequestDetails stores the result and runs the bind methods, which fill text, toggle sections
 * and split attachments into issue files and pending documents. A successful reschedule comes back
 * as an activity result and closes this screen with RESULT_OK.
 */
package alrelio.android.consumer.service.track.trackDetails;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.DetailScreenBase;

import app.address2.AddressPresenter;
import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.DateUtils2;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import java.util.Map;

import oneplus.consumer.android.R;

import config.AppConfig;

import repairrequest.RepairRequestPresenter;
import repairrequest.RepairRequestView;

import logging.Logger;

import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.service.issues.issueImage.ImageAdapter;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.PickupDocuments;
import alrelio.android.consumer.service.models.track.DamageDetails;
import alrelio.android.consumer.service.models.track.RequestDetails;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

/**
 * Screen for a single service request, built on a data-bound layout and acting as the view its
 * RepairRequestPresenter reports back to.
 */
public class TrackDetailsActivity extends BaseBindingActivity<DetailScreenBase> implements RepairRequestView {

    /**
     * Loads request details, cancels requests and emails documents; onDestroy detaches it.
     */
    @Inject
    RepairRequestPresenter presenter;
    /**
     * Glide request manager used both for the circular header image and by the document grid's
     * ImageAdapter.
     */
    @Inject
    RequestManager imageLoader;
    /**
     * Formats the request address and the delivery address; initView builds one directly if
     * injection left this null.
     */
    @Inject
    AddressPresenter detailsFormatter;

    /**
     * Taken from the intent's ConsumerServiceRequest. It picks the schedule text format and is
     * passed on to the invoice screen; it stays 0 when no request was supplied.
     */
    private int serviceTypeId;
    /**
     * Holds the email dialog only, so onEmailSent and the dialog's cancel button can dismiss it
     * later; the cancel dialog is kept in a local.
     */
    private Dialog dialog;

    private QuanoLio quanoLio;
    private ConsumerServiceRequest consumerServiceRequest;
    private ServiceCenter dropOffCenter;

    /**
     * Null until the presenter delivers details; set only when showRequestDetails gets a non-null
     * value.
     */
    private RequestDetails requestDetails;

    /**
     * The three flags come from intent extras; isPushed defaults to true, while the other two
     * default to false.
     */
    private boolean isCancelable;
    private boolean isReschedulable;
    private boolean isPushed;
    /**
     * A value of 0 means no request came in the intent, and every presenter call is guarded
     * against it.
     */
    private int consumerServiceRequestId = 0;
    /**
     * Attachments with a non-zero pending document id, shown in the image grid and not in the
     * issue section.
     */
    private final ArrayList<AttachFile> documents = new ArrayList<>();
    /**
     * Attachments whose pending document id is 0; the issue section and the image and voice note
     * viewers read these.
     */
    private final ArrayList<AttachFile> issueAttachments = new ArrayList<>();

    /**
     * Created as a field initializer, so it exists before onCreate runs; only the reschedule flow
     * launches through it, and setupActivityResult routes its results.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultLauncher = CommonActivityResult.registerActivityForResult(this);

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectTrackDetailsActivity(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track_details;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    /**
     * Relies on readIntentExtras having run first, because the toolbar icon, the cancel and
     * reschedule buttons, and the fetch all read fields set there.
     */
    @Override
    public void initView() {
        setupToolbar();
        if (detailsFormatter == null) {
            detailsFormatter = new AddressPresenter(context, alrelioPref);
        }
        // Button visibility is set before any data arrives, from the intent flags alone.
        updateCancelVisibility();
        updateRescheduleVisibility();
        // Starts the load; when the request id is 0 a toast appears instead and the detail
        // sections stay empty.
        fetchRequestDetails();
        setupActivityResult();
        binding.panelTwo.setOnClickListener(this::onDownloadClicked);
        binding.panelThree.setOnClickListener(this::onEmailClicked);
        binding.tertiaryButton.setOnClickListener(this::onclick);
        binding.primaryButton.setOnClickListener(this::onclick);
        binding.secondaryButton.setOnClickListener(this::onclick);
        binding.panelSeven.setOnClickListener(this::onclick);
        binding.panelFour.setOnClickListener(this::onclick);
        binding.panelFive.setOnClickListener(this::onclick);

    }

    private void setupActivityResult() {
        activityResultLauncher.setOnActivityResult(this::onRescheduleResult);
    }

    /**
     * Shared click handler that dispatches on the clicked view's id; an id not listed here does
     * nothing.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.btnReschedule:
                openReschedule();
                break;
            case R.id.btnCancel:
                showCancelDialog();
                break;
            case R.id.rlWriteIssue:
                openWriteIssue();
                break;
            case R.id.rlIssueVoice:
                openSpeakIssue();
                break;
            case R.id.btnInvoice:
                openInvoice();
                break;
            case R.id.rlIssueImage:
                openIssueImages();
                break;
        }
    }

    /**
     * Without a request id nothing is requested; a generic error toast is shown instead.
     */
    private void fetchRequestDetails() {
        if (consumerServiceRequestId != 0)
            presenter.loadRequestDetails(consumerServiceRequestId);
        else
            showToastMessage(getString(R.string.something_went_wrong), true);
    }

    /**
     * The intent is unwrapped before any extra is read, because createIntent wraps it the same
     * way. The keys here must match those written in createIntent and openReschedule.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            quanoLio = intent.getParcelableExtra("QuanoLio");
            consumerServiceRequest = intent.getParcelableExtra("ConsumerServiceRequest");
            dropOffCenter = intent.getParcelableExtra("DropOffCenter");
            // Without a ConsumerServiceRequest both the id and the service type stay 0, which
            // later blocks loading, cancelling and emailing.
            if (consumerServiceRequest != null) {
                consumerServiceRequestId = consumerServiceRequest.getConsumerServiceRequestID();
                serviceTypeId = consumerServiceRequest.getServiceTypeID();
            }
            isCancelable = intent.getBooleanExtra("isCancelable", false);
            isReschedulable = intent.getBooleanExtra("isReschedulable", false);
            isPushed = intent.getBooleanExtra("isPushed", true);
        }

    }

    /**
     * Builds the launch intent for this screen with the same extra keys that readIntentExtras
     * reads back, and returns it in wrapped form.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio, ConsumerServiceRequest consumerServiceRequest,
                                      boolean isCancellable, boolean isReschedulable, boolean isPushed, ServiceCenter dropOffCenter) {
        final Intent i = new Intent(context, TrackDetailsActivity.class);
        i.putExtra("QuanoLio", quanoLio);
        i.putExtra("ConsumerServiceRequest", consumerServiceRequest);
        i.putExtra("DropOffCenter", dropOffCenter);
        i.putExtra("isCancelable", isCancellable);
        i.putExtra("isReschedulable", isReschedulable);
        i.putExtra("isPushed", isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * The back arrow is used when the screen was pushed and the cross icon otherwise, matching the
     * exit animation chosen in onBackPressed.
     */
    private void setupToolbar() {
        if (isPushed)
            setupToolbar(getString(R.string.request_details), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        else
            setupToolbar(getString(R.string.request_details), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
    }

    @Override
    protected void onDestroy() {
        if (presenter != null)
            presenter.detach();

        super.onDestroy();
    }

    /**
     * While loading, the primary button cannot be clicked and two content sections are replaced by
     * the progress indicator; hideProgress reverses exactly these four changes.
     */
    @Override
    public void showProgress() {
        binding.primaryButton.setClickable(false);
        binding.progressIndicator.setVisibility(View.VISIBLE);
        binding.boxOne.setVisibility(View.GONE);
        binding.rowFirst.setVisibility(View.GONE);

    }

    @Override
    public void hideProgress() {
        binding.primaryButton.setClickable(true);
        binding.progressIndicator.setVisibility(View.GONE);
        binding.boxOne.setVisibility(View.VISIBLE);
        binding.rowFirst.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isShortDuration) {
        alrelioToast(message, Toast.LENGTH_SHORT, isShortDuration);
    }

    /**
     * The bind steps run only for non-null details, but the brand check always runs. It comes last
     * because it can hide boxFour after bindStatusAndSchedule has made it visible.
     */
    @Override
    public void showRequestDetails(RequestDetails requestDetails) {
        if (requestDetails != null) {
            this.requestDetails = requestDetails;
            // Must run before the other binds; it depends only on the isInvoice flag.
            updateInvoiceVisibility(requestDetails.isInvoice());
            bindRequestDetails();
            bindDamage();
            bindStatusAndSchedule();
            bindLogistics();
            // Also triggers bindIssues and setupImageGrid, which need the attachment lists this
            // call fills.
            loadAttachments();
        }
        updateBrandVisibility();
    }

    /**
     * Returns to HomeActivity with FLAG_ACTIVITY_CLEAR_TOP, so a HomeActivity already in the stack
     * is reused and the screens above it are closed.
     */
    @Override
    public void onRepairCancelled() {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        SecurityUtilsKt.wrapIntentForSecurity(intent);
        startActivity(intent);
    }

    /**
     * Closes the email dialog only if it was created and is still on screen.
     */
    @Override
    public void onEmailSent() {
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }

    /**
     * Fills the product name and reference. A non-null integration id replaces the reference id in
     * the same field, and that field is what the copy action copies.
     */
    private void bindRequestDetails() {
        binding.detailTextI.setText(requestDetails.getProduct().getProductName());
        binding.detailTextS.setText(requestDetails.getReferenceID());
        if (requestDetails.getIntegrationID() != null)
            binding.detailTextS.setText(requestDetails.getIntegrationID());
        binding.subtitleText.setVisibility(View.VISIBLE);
        binding.subtitleText.setOnClickListener(this::onReferenceCopyClicked);
        // The header icon is hidden when there is no QuanoLio or when its image URL is empty;
        // otherwise it is loaded center-cropped into a circle.
        if (quanoLio != null) {
            String quanoLioImageUrl = quanoLio.getQuanoLioImageUrl();
            if (!TextUtils.isEmpty(quanoLioImageUrl)) {
                imageLoader.load(quanoLioImageUrl).centerCrop().circleCrop()
                        .into(binding.iconFirst);
            } else {
                binding.iconFirst.setVisibility(View.GONE);
            }
        } else {
            binding.iconFirst.setVisibility(View.GONE);
        }
    }

    /**
     * Copies whatever detailTextS shows, so the integration id is copied when it is present.
     */
    private void onReferenceCopyClicked(View view) {
        AppUtils2.copyToClipboard(context, "ReferenceID", binding.detailTextS.getText().toString());

    }

    /**
     * Only hides boxFour, never shows it; when there is no QuanoLio or no matching brand, the
     * schedule bind's choice stands.
     */
    private void updateBrandVisibility() {
        if (quanoLio != null && AppConfigHelper.hasBrand(quanoLio.getBrandID()))
            binding.boxFour.setVisibility(View.GONE);
    }

    /**
     * A null damage list is treated as empty through Optional.orElse, and then all three damage
     * rows are hidden. Otherwise only the first damage entry is used, and each row is shown only
     * when its text is non-empty.
     */
    private void bindDamage() {
        if (Optional.orElse(requestDetails.getDamage(), new ArrayList<DamageDetails>()).get().isEmpty()) {
            binding.boxSix.setVisibility(View.GONE);
            binding.sectionFour.setVisibility(View.GONE);
            binding.rowSeventh.setVisibility(View.GONE);
        } else {
            String dmgType = requestDetails.getDamage().get(0).getDamageType();
            binding.detailTextY.setText(dmgType);
            binding.boxSix.setVisibility(TextUtils.isEmpty(dmgType) ? View.GONE : View.VISIBLE);

            String place = requestDetails.getDamage().get(0).getPlaceOfDamage();
            binding.detailTextQ.setText(place);
            binding.sectionFour.setVisibility(TextUtils.isEmpty(place) ? View.GONE : View.VISIBLE);

            // The loss date is converted from an ISO-style timestamp with milliseconds and zone
            // offset to a day, month, year and 12-hour time display. An empty result hides the
            // row.
            String date = DateUtils2.formatDate(requestDetails.getDamage().get(0).getLossDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy | hh:mm a", context);
            binding.detailTextD.setText(date);
            binding.rowSeventh.setVisibility(TextUtils.isEmpty(date) ? View.GONE : View.VISIBLE);
        }

    }

    /**
     * boxFive is always hidden here. A blank request address hides its row, and the delivery
     * address section appears only when delivery details exist.
     */
    private void bindStatusAndSchedule() {
        binding.boxFive.setVisibility(View.GONE);
        binding.detailTextX.setText(requestDetails.getStatus());

        String address = detailsFormatter.formatRequestAddress(requestDetails);
        binding.titleText.setText(address);
        binding.rowSecond.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);

        if (requestDetails.getDeliveryAddressDetails() != null) {
            ConsumerAddress addressObj = requestDetails.getDeliveryAddressDetails();
            binding.detailTextG.setText(addressObj.getAddressType());
            binding.detailTextG.setVisibility(TextUtils.isEmpty(addressObj.getAddressType()) ? View.GONE : View.VISIBLE);
            binding.detailTextF.setText(detailsFormatter.formatAddress(addressObj));
            binding.sectionOne.setVisibility(View.VISIBLE);
        } else {
            binding.sectionOne.setVisibility(View.GONE);
        }

        // With no scheduled date the schedule box is hidden. With a date but missing from or to
        // times, only the formatted date is shown.
        if (TextUtils.isEmpty(requestDetails.getScheduledDateTime()))
            binding.boxFour.setVisibility(View.GONE);
        else {
            binding.boxFour.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(requestDetails.getScheduledFromTime()) && !TextUtils.isEmpty(requestDetails.getScheduledToTime())) {
                String fromTime = DateUtils2.formatTime(requestDetails.getScheduledFromTime(), "HH:mm:ss", "h:mm a", context, false);
                String toTime = DateUtils2.formatTime(requestDetails.getScheduledToTime(), "HH:mm:ss", "h:mm a", context, false);
                String date = DateUtils2.formatDate(requestDetails.getScheduledDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy", context);

                // With from 09:00:00 and to 11:00:00, the text becomes the formatted date followed
                // by " | 9:00 AM - 11:00 AM". When serviceTypeId is 25, only the date is shown.
                String dateAndTime = 25 == serviceTypeId ? date : String.format("%s | %s - %s", date, fromTime, toTime);
                binding.detailTextV.setText(dateAndTime);
            } else {
                binding.detailTextV.setText(DateUtils2.formatDate(requestDetails.getScheduledDateTime(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy", context));
            }
        }

        // The booking date uses the same input pattern as the damage date; an empty result hides
        // its row.
        String dateBooked = DateUtils2.formatDate(requestDetails.getCreatedDate(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM yyyy | hh:mm a", context);
        binding.detailTextA.setText(dateBooked);
        binding.rowFifth.setVisibility(TextUtils.isEmpty(dateBooked) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns early when details are absent or the logistics list is null or empty, so the
     * logistics rows keep their layout defaults. Otherwise only the first entry is read.
     */
    private void bindLogistics() {
        if (requestDetails == null || Optional.orElse(requestDetails.getLogisticsDetails(), new ArrayList<HashMap<String, Object>>()).get().isEmpty())
            return;
        ArrayList<HashMap<String, Object>> logisticsDetails = requestDetails.getLogisticsDetails();
        HashMap<String, Object> logistics = logisticsDetails.get(0);


        // Each value is taken only when its key exists and holds the expected type; anything else
        // leaves an empty string, and that hides the matching row.
        String vendorName = "";
        if (logistics.containsKey("vendor") && logistics.get("vendor") instanceof String)
            vendorName = (String) logistics.get("vendor");

        String waybill = "";
        if (logistics.containsKey("WayBillNumber") && logistics.get("WayBillNumber") instanceof String)
            waybill = (String) logistics.get("WayBillNumber");

        String charges = "";
        // A charge is shown only when Charge is a Double and CurrencyCode is a three-letter
        // String. For example, Charge 150.0 with CurrencyCode "INR" is formatted, while an Integer
        // charge or a two-letter code leaves the charges row hidden.
        if (logistics.containsKey("LogisticsCharges") && logistics.get("LogisticsCharges") instanceof Map) {
            Map<?, ?> chargeMap = (Map<?, ?>) logistics.get("LogisticsCharges");
            if (chargeMap.containsKey("Charge") && chargeMap.get("Charge") instanceof Double && chargeMap.containsKey("CurrencyCode") && chargeMap.get("CurrencyCode") instanceof String && ((String) chargeMap.get("CurrencyCode")).length() == 3)
                charges = CurrencyFormatHelper.formatCurrency(context, 0, (String) chargeMap.get("CurrencyCode"), (Double) chargeMap.get("Charge"));
        }

        binding.rowFourth.setVisibility(TextUtils.isEmpty(vendorName) ? View.GONE : View.VISIBLE);
        binding.rowThird.setVisibility(TextUtils.isEmpty(charges) ? View.GONE : View.VISIBLE);
        binding.boxSeven.setVisibility(TextUtils.isEmpty(waybill) ? View.GONE : View.VISIBLE);

        binding.descriptionText.setText(charges);
        binding.footerText.setText(vendorName);
        binding.detailTextAa.setText(waybill);

    }

    /**
     * Builds a bulleted issue list from three sources: each issue's display text, the request
     * description, and the first damage entry's loss description. Blanks are skipped, and the loss
     * description is also skipped when it equals the description ignoring case. The section's
     * visibility follows whether any text, image or audio attachment exists.
     */
    private void bindIssues() {
        boolean isVoiceNote = false;
        boolean isImage = false;
        StringBuilder issuesBuilder = new StringBuilder();
        if (requestDetails.getIssues() != null && requestDetails.getIssues().size() > 0) {
            for (Issue issue : requestDetails.getIssues()) {
                if (!TextUtils.isEmpty(issue.getDisplayText()))
                    issuesBuilder.append("• ").append(issue.getDisplayText()).append("\n");
            }
        }
        if (!TextUtils.isEmpty(requestDetails.getDescription()))
            issuesBuilder.append("• ").append(requestDetails.getDescription()).append("\n");

        if (!Optional.orElse(requestDetails.getDamage(), new ArrayList<DamageDetails>()).get().isEmpty() && !TextUtils.isEmpty(requestDetails.getDamage().get(0).getDescriptionOfLoss())) {
            if (!requestDetails.getDamage().get(0).getDescriptionOfLoss().equalsIgnoreCase(requestDetails.getDescription()))
                issuesBuilder.append("• ").append(requestDetails.getDamage().get(0).getDescriptionOfLoss()).append("\n");
        }
        // Only attachments of type "image" or "audio", compared ignoring case, count as media;
        // other types are ignored here.
        if (issueAttachments.size() > 0) {
            for (AttachFile attachFile : issueAttachments) {
                if (attachFile.getType().equalsIgnoreCase("image")) isImage = true;
                else if (attachFile.getType().equalsIgnoreCase("audio")) isVoiceNote = true;
            }
        }

        if (!isImage && !isVoiceNote) {
            binding.dividerC.setVisibility(View.GONE);
            binding.rowSixth.setVisibility(View.GONE);
        } else {
            binding.dividerC.setVisibility(View.VISIBLE);
            binding.rowSixth.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(issuesBuilder.toString())) {
            binding.detailTextN.setVisibility(View.GONE);
            binding.detailTextU.setVisibility(View.GONE);
        } else {
            binding.detailTextN.setVisibility(View.VISIBLE);
            binding.detailTextU.setVisibility(View.VISIBLE);
            binding.detailTextU.setText(issuesBuilder.toString());
        }

        // The whole issue box and its divider are hidden only when there is no text and no image
        // or audio attachment.
        if (!isImage && !isVoiceNote && TextUtils.isEmpty(issuesBuilder.toString())) {
            binding.dividerB.setVisibility(View.GONE);
            binding.boxThree.setVisibility(View.GONE);

        } else {
            binding.dividerB.setVisibility(View.VISIBLE);
            binding.boxThree.setVisibility(View.VISIBLE);
        }

        // Dynamic widths
        final int paddingAtEnds = getResources().getDimensionPixelSize(R.dimen._55dp);
        // Three equal tiles share the screen width minus the end padding. For example, a 1080 px
        // screen with 165 px of padding gives (1080 - 165) / 3 = 305 px per tile.
        int boxWidth = (ActivityUtilsKt.getScreenWidth() - paddingAtEnds) / 3;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                boxWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(2, 2, 2, 2);

        binding.panelSeven.setLayoutParams(params);
        binding.panelFour.setLayoutParams(params);
        binding.panelFive.setLayoutParams(params);

        // These only turn the image and voice tiles on; any other visibility comes from the
        // layout.
        if (isImage)
            binding.panelFour.setVisibility(View.VISIBLE);
        if (isVoiceNote)
            binding.panelFive.setVisibility(View.VISIBLE);

    }

    /**
     * The invoice button is shown exactly when the loaded details say an invoice exists.
     */
    private void updateInvoiceVisibility(boolean isInvoice) {
        if (isInvoice) {
            if (serviceTypeId == 15) {
                Logger.log("empty if case");
            }
            binding.secondaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.secondaryButton.setVisibility(View.GONE);
        }
    }

    private void updateCancelVisibility() {
        if (isCancelable) {
            binding.primaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.primaryButton.setVisibility(View.GONE);
        }
    }

    private void updateRescheduleVisibility() {
        if (isReschedulable) {
            binding.tertiaryButton.setVisibility(View.VISIBLE);
        } else {
            binding.tertiaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing without a QuanoLio. It forwards the same models under the keys ScheduleActivity
     * is given, with reschedule and pushed forced to true, and launches through the result
     * launcher so onRescheduleResult receives the outcome.
     */
    private void openReschedule() {
        if (quanoLio != null) {
            Intent intent = new Intent(context, ScheduleActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            Bundle bundle = new Bundle();
            bundle.putParcelable("QuanoLio", quanoLio);
            bundle.putParcelable("ConsumerServiceRequest", consumerServiceRequest);
            bundle.putParcelable("DropOffCenter", dropOffCenter);
            bundle.putBoolean("isReschedulable", true);
            bundle.putBoolean("isPushed", true);
            intent.putExtras(bundle);
            activityResultLauncher.launch(SecurityUtilsKt.wrapIntentForSecurity(intent));

            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    /**
     * Opens the written issue in a viewer. A missing or empty description shows a "not provided"
     * toast instead.
     */
    private void openWriteIssue() {
        if (requestDetails == null || TextUtils.isEmpty(requestDetails.getDescription())) {
            showToastMessage(getString(R.string.not_provided), true);
            return;
        }
        context.startActivity(WriteIssueActivity.createIntent(context, requestDetails.getDescription(), true, false));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    /**
     * Uses the last audio attachment in the list. It expects quanoLio to be non-null, since the
     * brand id is read from it.
     */
    private void openSpeakIssue() {
        if (requestDetails == null || issueAttachments.size() <= 0) {
            showToastMessage(getString(R.string.not_provided), true);
            return;
        }
        AttachFile audioUrlFile = null;
        for (AttachFile attachFile : issueAttachments) {
            if (attachFile.getType().equalsIgnoreCase("audio"))
                audioUrlFile = attachFile;
        }
        if (audioUrlFile != null) {
            context.startActivity(SpeakIssueActivity.createIntent(context, consumerServiceRequestId, audioUrlFile, true, false, false, quanoLio.getBrandID()));
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        } else {
            showToastMessage(getString(R.string.not_provided), true);
        }
    }

    /**
     * Opens the invoice for this request only when a QuanoLio is present; otherwise the click does
     * nothing.
     */
    private void openInvoice() {
        if (quanoLio != null) {
            startActivity(InvoiceActivity.createIntentForProduct(context, quanoLio, consumerServiceRequestId, serviceTypeId, true));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    /**
     * Collects every image attachment and opens them together. It shows a "not provided" toast
     * when there are none, and it expects quanoLio to be non-null for the brand id.
     */
    private void openIssueImages() {
        if (requestDetails == null || issueAttachments.size() <= 0) {
            showToastMessage(getString(R.string.not_provided), true);
            return;
        }
        ArrayList<AttachFile> imageFiles = new ArrayList<>();
        for (AttachFile attachFile : issueAttachments) {
            if (attachFile.getType().equalsIgnoreCase("image"))
                imageFiles.add(attachFile);
        }
        if (imageFiles.size() > 0) {
            context.startActivity(IssueImagesActivity.newIntent(context, consumerServiceRequestId, imageFiles, true, false, quanoLio.getBrandID()));
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        } else {
            showToastMessage(getString(R.string.not_provided), true);
        }
    }

    /**
     * Builds the cancel-with-reason dialog. In debug builds both buttons start hidden and touching
     * outside cancels the dialog. In other builds the confirm button starts disabled with grey
     * styling.
     */
    private void showCancelDialog() {
        final Dialog cancelDialog = AppUtils2.createConfiguredDialog(this.context, R.style.NonFloatingDialogSlideAnim, R.layout.dailog_with_input_action, true, AppConfig.isDebug, AppConfig.isDebug);

        TextView tvTitle = cancelDialog.findViewById(R.id.tvTitle);
        final Button btnNo = cancelDialog.findViewById(R.id.btnNo);
        EditText etInput = cancelDialog.findViewById(R.id.etInput);
        final Button confirmButton = cancelDialog.findViewById(R.id.btnYes);

        btnNo.setText(getString(R.string.cancel));
        confirmButton.setText(getString(R.string.confirm));

        if (!AppConfig.isDebug) {
            confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
            confirmButton.setTextColor(ContextCompat.getColor(context, R.color.white));
        } else {
            btnNo.setVisibility(View.GONE);
            confirmButton.setVisibility(View.GONE);

        }
        // Confirm stays disabled until a reason is typed, whatever the build type.
        confirmButton.setEnabled(false);

        tvTitle.setText(R.string.cancel_request);
        etInput.setHint(getString(R.string.enter_reason));


        etInput.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text disables and hides confirm; any text enables and shows it. The colors
                // change only outside debug builds.
                if (TextUtils.isEmpty(s)) {
                    confirmButton.setEnabled(false);
                    if (!AppConfig.isDebug) {
                        confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                        confirmButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                    }
                    confirmButton.setVisibility(View.GONE);
                } else {
                    confirmButton.setEnabled(true);
                    if (!AppConfig.isDebug) {
                        confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                        confirmButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
                    }
                    confirmButton.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmButton.setOnClickListener(v -> submitCancel(etInput, cancelDialog, v));

        btnNo.setOnClickListener(v -> onCancelClicked(cancelDialog, v));

        cancelDialog.setCanceledOnTouchOutside(AppConfig.isDebug);
        cancelDialog.show();
        etInput.requestFocus();

    }

    /**
     * The trimmed reason must be non-empty and the request id non-zero. Text with HTML tags
     * returns without sending and leaves the dialog open. This step expects quanoLio to be
     * non-null for its id, and the dialog is dismissed right after the cancel is requested.
     */
    private void submitCancel(EditText etInput, Dialog cancelDialog, View v) {
        String msg = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(msg)) {
            if (consumerServiceRequestId != 0) {
                hideKeyboard();

                if (SecurityUtilsKt.hasHTMLTags(msg, this))
                    return;

                presenter.cancelRepairRequest(consumerServiceRequestId, msg, quanoLio.getQuanoLioID());
                cancelDialog.dismiss();
            } else {
                showToastMessage(getString(R.string.something_went_wrong), true);
            }
        } else {
            showToastMessage(getString(R.string.please_enter_your_message), true);
        }
    }

    private void onCancelClicked(Dialog cancelDialog, View v) {
        hideKeyboard();
        cancelDialog.dismiss();
    }


    /**
     * On RESULT_OK the result is passed to this screen's own caller and the screen finishes. Any
     * other result is only logged, and the screen stays open.
     */
    private void onRescheduleResult(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK);
            finish();
        } else
            Logger.log("Something went wrong while rescheduling");
    }


    /**
     * Only typed attachments are kept. A pending document id of 0 marks an issue attachment; any
     * other value marks a document. The two binds after the loop read these lists, so they must
     * run after it.
     */
    private void loadAttachments() {
        if (requestDetails.getDocuments() != null && requestDetails.getDocuments().size() > 0) {
            for (AttachFile doc : requestDetails.getDocuments()) {
                if (!TextUtils.isEmpty(doc.getType())) {
                    if (doc.getPendingDocID() == 0) {
                        issueAttachments.add(doc);
                    } else {
                        documents.add(doc);
                    }
                }
            }
        }
        bindIssues();
        setupImageGrid();
    }

    /**
     * Reacts only to clicks on the document container view. It opens a read-only full image with a
     * shared-element transition named "sharedImage", and passes an empty string when the path is
     * null.
     */
    private void onImageClicked(View v, Object path) {
        if (v.getId() == R.id.rlAddDocContainer) {
            final Intent intent = new Intent(context, ShowImageActivity.class);
            intent.putExtra("image", path != null ? path.toString() : "");
            intent.putExtra("IsReadOnly", true);
            ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, v, "sharedImage");
            SecurityUtilsKt.wrapIntentForSecurity(intent);
            ContextCompat.startActivity(context, intent, options.toBundle());
        }
    }

    /**
     * The grid's span count is the available width in pixels, and each item spans 140dp in pixels,
     * so items per row equals width divided by item size. For example, 1080 - 156 = 924 spans with
     * 420-span items fits 2 per row. An item span must not exceed the span count, as
     * GridLayoutManager requires.
     */
    private void setupImageGrid() {
        if (documents.size() > 0) {
            binding.dividerD.setVisibility(View.VISIBLE);
            binding.boxTwo.setVisibility(View.VISIBLE);
            ImageAdapter adapter = new ImageAdapter(imageLoader, toFilePaths(documents), null, this::onImageClicked, true);
            int left = getResources().getDimensionPixelSize(R.dimen._52dp);
            int width = ActivityUtilsKt.getScreenWidth() - left;

            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, width);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return TrackDetailsActivity.this.getResources().getDimensionPixelSize(R.dimen._140dp);
                }
            });

            binding.recyclerView.setLayoutManager(gridLayoutManager);
            binding.recyclerView.setAdapter(adapter);
            binding.recyclerView.setHasFixedSize(true);
        } else {
            binding.dividerD.setVisibility(View.GONE);
            binding.boxTwo.setVisibility(View.GONE);
        }
    }

    /**
     * HTTP URLs are kept as they are; any other file falls back to its local path, so each
     * document yields exactly one entry.
     */
    private ArrayList<String> toFilePaths(ArrayList<AttachFile> documents) {
        ArrayList<String> paths = new ArrayList<>();
        for (AttachFile file : documents) {
            if (AppUtils2.isHttpUrl(file.getFilePath())) {
                paths.add(file.getFilePath());
            } else {
                paths.add(file.getLocalFilePath());
            }
        }
        return paths;
    }

    private void onDownloadClicked(View v) {
        downloadDocuments();
    }

    private void onEmailClicked(View v) {
        showEmailDialog();
    }

    /**
     * Downloads each logistics document as a PDF named from its label and the reference id; for
     * example, label "Label" and reference "R1" give "Label-R1.pdf". Nothing happens when there
     * are no documents or no reference id.
     */
    public void downloadDocuments() {
        if (requestDetails.getLogisticsDocs() != null && requestDetails.getLogisticsDocs().size() > 0) {

            if (!TextUtils.isEmpty(requestDetails.getReferenceID())) {
                for (PickupDocuments doc : requestDetails.getLogisticsDocs()) {
                    String fileName = doc.getImageText() + "-" + requestDetails.getReferenceID() + ".pdf";
                    AppUtils2.downloadFileWithPermission(this, doc.getImageUrl(), fileName);
                }
            }


        }

    }

    /**
     * Pre-fills the stored consumer email when one is saved. The dialog is kept in the dialog
     * field, so it stays open after sending until onEmailSent dismisses it.
     */
    public void showEmailDialog() {
        dialog = AppUtils2.createConfiguredDialog(this.context, R.style.NonFloatingDialogSlideAnim, R.layout.dailog_with_input_action, true, true, AppConfig.isDebug);
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        final EditText etInput = dialog.findViewById(R.id.etInput);
        final Button confirmButton = dialog.findViewById(R.id.btnYes);
        Button cancelButton = dialog.findViewById(R.id.btnNo);


        confirmButton.setText(getString(R.string.send));
        cancelButton.setText(getString(R.string.cancel));

        tvTitle.setText(getString(R.string.email_documents));
        if (!TextUtils.isEmpty(alrelioPref.getString("ConsumerEmail")))
            etInput.setText(alrelioPref.getString("ConsumerEmail"));
        etInput.setHint(getString(R.string.hint_type_here));

        etInput.requestFocus();
        etInput.setPadding(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._5dp));


        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Unlike the cancel dialog, confirm stays visible here; only its enabled state and
                // styling follow whether the field is empty.
                if (s.length() == 0) {
                    confirmButton.setEnabled(false);
                    confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                    confirmButton.setTextColor(ContextCompat.getColor(context, R.color.white));

                } else {
                    confirmButton.setEnabled(true);
                    confirmButton.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                    confirmButton.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        confirmButton.setOnClickListener(v -> submitEmail(etInput, v));

        cancelButton.setOnClickListener(this::onDialogCancelClicked);

        // Hides the keyboard on every dismissal path, whether from the cancel button, onEmailSent
        // or cancelling the dialog.
        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.show();
        etInput.requestFocus();

    }

    private void onDialogCancelClicked(View v) {
        dialog.dismiss();
    }

    private void onDialogDismissed(DialogInterface di) {
        hideKeyboard();
    }

    /**
     * The trimmed address must pass WordUtils.isEmailValid and contain no HTML tags, and the
     * request id must be non-zero, before the presenter is asked to email the logistics documents.
     */
    private void submitEmail(EditText etInput, View v) {
        String emailId = etInput.getText().toString().trim();
        if (!TextUtils.isEmpty(emailId) && WordUtils.isEmailValid(emailId)) {

            if (SecurityUtilsKt.hasHTMLTags(emailId, this))
                return;

            if (consumerServiceRequestId != 0) {
                hideKeyboard();
                presenter.sendLogisticsDocsByEmail(consumerServiceRequestId, emailId);
            } else showToastMessage(getString(R.string.something_went_wrong), true);
        } else {
            showToastMessage(getString(R.string.email_notValid), true);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation matches how the screen was opened: slide to the right when pushed,
        // slide down otherwise.
        overridePendingTransition(R.anim.stay, isPushed ? R.anim.exit_to_right : R.anim.slide_down_bottom);
    }

    /**
     * Reads the intent extras before initView, because initView and the load it starts depend on
     * the flags and ids those extras set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentExtras();
        initView();
    }
}
