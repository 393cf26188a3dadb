/*
 * Builds the issue-selection step of a repair flow. The presenter's issue list is laid out in a
 * grid where widths are measured in pixels. Three child screens return a written description,
 * images and a voice note, and the images and voice note are merged into one attachments list.
 * Next works in one of two ways. When IsSetResult is set, it hands an updated arguments bundle to
 * a pickup-instructions or confirmation fragment. Otherwise it submits: for entry point 11 a claim
 * goes through QuadaRoPresenter or the invoice upload screen, and for any other entry point issues
 * and documents are added to the existing service request. Two flags, claimSubmitted and
 * issueSubmitted, must both be true before proceedWhenReady opens the response or tracking screen.
 */
package app.issue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ScanResultBinding;

import app.claim.QuadaRoPresenter;
import app.claim.ClaimRequestListener;

import app.common.AppConfigHelper;
import app.common.AppUtils2;

import app.confirmrequest.ConfirmRequestFragment;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import app.map2.MapBaseFragment;

import app.pickup2.PickupInstructionsFragment;

import alveria.UploadInvoiceFragment;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.RequestState;
import alrelio.android.consumer.data.models.RequestStateResponse;
import alrelio.android.consumer.service.issues.issueImage.IssueImagesActivity;
import alrelio.android.consumer.service.issues.speakIssue.SpeakIssueActivity;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.Optional;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen where the user picks up to four issues and attaches a description, images and a voice
 * note, then either raises a claim (entryPoint 11) or updates a service request. Arguments must
 * carry a QuanoLio, or nothing past the toolbar is set up.
 */
public class AddIssuesFragment extends MapBaseFragment<ScanResultBinding> implements RaiseRequestView, ClaimRequestListener {

    /**
     * Filled in through AddIssuesFragmentInjector.injectPresenter; every fetch and upload goes
     * through it, and onDestroy detaches it.
     */
    IssuesPresenter issuesPresenter;
    /**
     * Holds the fragment's own arguments Bundle as returned by getArguments; updateServiceRequest
     * and navigateToNextScreen write into it, and it is handed on to the next fragment.
     */
    private Bundle argumentsBundle;

    private InvoiceForClaimArguments invoiceClaimArguments;
    private ConsumerClaimRequest consumerClaimRequest;
    /**
     * Read from the "listener" key; 11 selects the claim path and any other value selects the
     * service-request path.
     */
    private int entryPoint;
    private ProductDetails productDetails;

    /**
     * Required: readArguments skips all view setup without it, and most methods here dereference
     * it with no null check.
     */
    private QuanoLio quanoLio;
    private ConsumerServiceRequest consumerServiceRequest;
    /**
     * When true, Next only prepares the bundle for the following fragment instead of submitting
     * anything.
     */
    private boolean isSetResult;
    private PickupInstructions pickupInstructions;
    /**
     * Mixed item list; entries of item type 2 wrap Issue objects whose selected flag holds the
     * selection state, and type 1 entries take a full row.
     */
    private ArrayList<ItemEncapsulator> issues = new ArrayList<>();

    private IssueAdapter issueAdapter;
    /**
     * Position of the "other"-style issue whose selection follows whether a description exists; -1
     * means no such issue is tracked.
     */
    private int selectedIssueIndex = -1;

    private String issueDescription;

    /**
     * Last image list returned by the images screen; it is also passed into the next launch of
     * that screen.
     */
    private ArrayList<AttachFile> issueImages;
    private AttachFile voiceAttachment;
    /**
     * Holds both image and audio files; applyIssueImages and applyVoiceAttachment each replace
     * only their own type, so re-applying on every resume does not add the same files twice.
     */
    private ArrayList<AttachFile> attachments = new ArrayList<>();
    /**
     * Completion flags for the two upload steps; proceedWhenReady moves on only when both are
     * true, and a failed step leaves its flag false.
     */
    private boolean issueSubmitted = false;
    private boolean claimSubmitted = false;
    private boolean hasVoiceAttachment = false;
    /**
     * Starts true, so a claim goes to the invoice upload screen unless checkInvoiceRequirement or
     * showAttachments clears it.
     */
    private boolean invoiceCheckPending = true;
    private int issueImageCount = 0;

    /**
     * One result launcher per child screen, created with the fragment; registerResultCallbacks
     * gives each its own handler.
     */
    private final CommonActivityResult<Intent, ActivityResult> descriptionLauncher = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> voiceLauncher = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<Intent, ActivityResult> imagesLauncher = CommonActivityResult.registerActivityForResult(this);

    /**
     * Takes a ready-made bundle, the only way here to supply the "PickUpInstructions" key, because
     * newInstance does not write it.
     */
    public static AddIssuesFragment createWithArguments(Bundle args) {
        AddIssuesFragment fragment = new AddIssuesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Packs values under the keys readArguments reads; the entry point goes under "listener",
     * which is read back with a default of 0.
     */
    public static AddIssuesFragment newInstance(QuanoLio quanoLio, ConsumerServiceRequest request,
                                                ProductDetails selectedProductDetails,
                                                InvoiceForClaimArguments invoiceForClaimArguments, boolean isSetResult, String flow, int entryPoint) {
        AddIssuesFragment fragment = new AddIssuesFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("QuanoLio", quanoLio);
        bundle.putParcelable("ConsumerServiceRequest", request);
        bundle.putParcelable("SelectedProductDetails", selectedProductDetails);
        bundle.putParcelable("InvoiceClaimArguments", invoiceForClaimArguments);
        bundle.putBoolean("IsSetResult", isSetResult);
        bundle.putString("flow", flow);
        bundle.putInt("listener", entryPoint);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_issues;
    }

    @Override
    protected String getScreenName() {
        return "Add Issues";
    }

    /**
     * Returns null until readArguments has set quanoLio, or when no QuanoLio was passed.
     */
    @Override
    protected String getBrand() {
        return quanoLio != null ? quanoLio.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return quanoLio != null ? quanoLio.getProductSubcategoryName() : null;
    }

    /**
     * Toolbar first, then readArguments, which itself runs initView and configureBrandView when a
     * QuanoLio is present; result handlers are attached last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initToolbarSimple(getString(R.string.add_issues), R.color.toolbar_text, R.color.toolbar,
                R.drawable.ic_back);

        readArguments();
        registerResultCallbacks();
    }

    @Override
    public void showAttachments(ArrayList<AttachFile> files) {
        // Any returned document clears the flag, so submitIssues takes routeBySkipApproval instead
        // of the upload screen; an empty list leaves the flag unchanged.
        if (files.size() > 0)
            invoiceCheckPending = false;
    }

    @Override
    public void initView() {
        // Fetches only on first setup; onResume later redraws whatever list is already held.
        if (issues.isEmpty()) fetchIssues();

        if (attachments == null) {
            attachments = new ArrayList<>();
        }
        if (entryPoint == 11) {
            binding.actionButton.setText(getString(R.string.next));
        }

        // Decides during setup whether the claim path will need the invoice screen.
        checkInvoiceRequirement();

        binding.actionButton.setOnClickListener(this::onNextButtonClick);
        binding.rlFifth.setOnClickListener(this::onWriteIssueClick);
        binding.rlFirst.setOnClickListener(this::onImagesButtonClick);
        binding.rlSecond.setOnClickListener(this::onSpeakButtonClick);
    }

    private void onSpeakButtonClick(View view) {
        launchSpeakIssue();
    }

    private void onImagesButtonClick(View view) {
        launchIssueImages();
    }

    private void onWriteIssueClick(View view) {
        launchWriteIssue();
    }

    private void onNextButtonClick(View view) {
        onNextClicked();
    }

    /**
     * Sends the subcategory, brand and product ids of quanoLio, which must be non-null here.
     */
    private void fetchIssues() {
        issuesPresenter.getIssues(quanoLio.getProductSubCategoryID(), quanoLio.getBrandID(),
                quanoLio.getProductID());
    }

    /**
     * The action button is shown only while IssueAdapter.noneSelected(issues) returns true and is
     * hidden otherwise; every toggle and attachment change rechecks it.
     */
    private void updateNextButtonVisibility() {
        binding.actionButton.setVisibility(IssueAdapter.noneSelected(issues)
                ? View.VISIBLE : View.GONE);
    }

    /**
     * Treats a null or empty description as absent.
     */
    private void refreshDescriptionState() {
        updateDescriptionVisibility(!TextUtils.isEmpty(issueDescription));
    }

    @Override
    public void onClaimRequestRaised(ConsumerClaimRequest claimRequest, ProductDetails productDetails) {
        // A missing claim or an id of 0 counts as failure: a toast is shown and no attachment is
        // uploaded.
        if (claimRequest == null || claimRequest.getConsumerServiceRequestID() == 0) {

            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        consumerClaimRequest = claimRequest;
        submitAttachments(consumerClaimRequest.getConsumerServiceRequestID());
    }

    /**
     * Runs after each upload step, and only the second success moves on. Example: with attachments
     * present, submitAttachments sets claimSubmitted first, so the move happens when
     * onSubmitResult(true, ...) arrives.
     */
    private void proceedWhenReady() {
        if (claimSubmitted && issueSubmitted) {
            if (entryPoint == 11)
                startRaiseRequestResponse(productDetails);
            else startTrackRequest();
        }
    }

    @Override
    public void showProgress() {
        // Swaps the visibility of rlFourth and rlThird; hideProgress reverses this and also closes
        // the loading dialog.
        binding.rlFourth.setVisibility(View.VISIBLE);
        binding.rlThird.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.rlFourth.setVisibility(View.GONE);
        binding.rlThird.setVisibility(View.VISIBLE);
        dismissLoadingDialog();
    }

    @Override
    public void onUploadResult(boolean didUpload, String message) {
        // The flag takes the outcome, so a failure after an earlier success sets it back to false.
        claimSubmitted = didUpload;
        if (didUpload) {
            proceedWhenReady();
        } else {
            showToastMessage(message, true);
        }
    }

    @Override
    public void showMessage(String message) {
        showLoadingDialog(message, false);
    }

    @Override
    public void onServiceRequestRaised(ConsumerServiceRequest consumerServiceRequest, ProductDetails productDetails) {
        // Uses the same guard as onClaimRequestRaised: null or id 0 stops with a toast.
        if (consumerServiceRequest == null || consumerServiceRequest.getConsumerServiceRequestID() == 0) {
            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        this.consumerServiceRequest = consumerServiceRequest;
        submitAttachments(consumerServiceRequest.getConsumerServiceRequestID());
    }

    /**
     * Skips the document fetch only when productDetails exists and either the product needs no
     * invoice for activation or the product details need none for a claim. Otherwise
     * getBillDocuments runs, and showAttachments may clear the flag. Needs quanoLio to be
     * non-null.
     */
    public void checkInvoiceRequirement() {
        if (productDetails != null && (!quanoLio.isInvoiceRequiredForActivation()
                || !productDetails.isRequiresInvoiceForClaim())) {
            invoiceCheckPending = false;
        } else {
            issuesPresenter.getBillDocuments(quanoLio.getQuanoLioID());
        }
    }

    public void onNextClicked() {
        // In set-result mode, if IssueAdapter.noneSelected(issues) is false it only shows a toast
        // and returns. Otherwise it fetches request states when quanoLio allows and validates
        // them, and else goes straight to the next screen.
        if (isSetResult) {
            if (!IssueAdapter.noneSelected(issues)) {
                showToastMessage(getString(R.string.please_select_at_least_one_issue), true);
                return;
            }
            if (quanoLio.isRequestStateSelectionAllowed() && quanoLio.isAllowedRequestStatesValid()) {
                issuesPresenter.getRequestStates(quanoLio.getQuanoLioID());
            } else {
                navigateToNextScreen();
            }
        } else {
            submitIssues();
        }
    }

    private void submitIssues() {
        // Entry point 11 raises a claim instead of updating an existing service request
        if (entryPoint == 11) {
            // Created on each submit and given the host activity cast to BaseBindingActivity, so
            // the host must be of that type.
            QuadaRoPresenter presenter = new QuadaRoPresenter(quanoLio,
                    (BaseBindingActivity) getActivity(), "repair");
            // Copies selected issues, description and attachments into invoiceClaimArguments only
            // when present, leaving earlier values in place otherwise; invoiceClaimArguments must
            // be non-null.
            if (IssueAdapter.noneSelected(issues)) {
                invoiceClaimArguments.setIssues(new ArrayList<Issue>(IssueAdapter.getSelectedIssues(issues)));
            }
            if (!TextUtils.isEmpty(issueDescription)) {
                invoiceClaimArguments.setDescriptionOfDamage(issueDescription);
            }
            if (attachments.size() > 0) {
                invoiceClaimArguments.setIssueImagesAndVoice(attachments);
            }
            // A pending invoice check opens the upload screen with these arguments; otherwise the
            // presenter routes the claim and is given this fragment as its listener.
            if (invoiceCheckPending) {
                openClaimFragment();
            } else {
                presenter.routeBySkipApproval(productDetails, invoiceClaimArguments, this);
            }
        } else {
            // Writes the description and issues to consumerServiceRequest and the bundle before
            // the two upload steps start.
            updateServiceRequest();
            // With no issues to add, onUploadResult(true, "") marks that step done at once, and
            // onSubmitResult(true, "") does the same when there are no attachments, so
            // proceedWhenReady can still see both flags set.
            if (IssueAdapter.noneSelected(issues)) {
                issuesPresenter.addIssues(consumerServiceRequest.getConsumerServiceRequestID(), issueDescription,
                        new ArrayList<>(IssueAdapter.getSelectedIssues(issues)));
            } else {
                onUploadResult(true, "");
            }
            if (attachments.size() > 0) {
                issuesPresenter.submitRequestDocs(attachments);
            } else {
                onSubmitResult(true, "");
            }
        }
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers(this);
    }

    @Override
    public void showToastMessage(String s, boolean isError) {
        alrelioToast(s, Toast.LENGTH_SHORT, isError);
    }

    /**
     * Skipped when there is no request. The description is written even when null. Issues are set
     * to the selected list when IssueAdapter.noneSelected(issues) is true and to null otherwise.
     * The object is put back into argumentsBundle so later fragments receive the edited request.
     */
    private void updateServiceRequest() {
        if (consumerServiceRequest != null) {
            consumerServiceRequest.setDescription(issueDescription);

            if (IssueAdapter.noneSelected(issues)) {
                consumerServiceRequest.setIssues(new ArrayList<>(IssueAdapter.getSelectedIssues(issues)));
            } else
                consumerServiceRequest.setIssues(null);
            argumentsBundle.remove("ConsumerServiceRequest");
            argumentsBundle.putParcelable("ConsumerServiceRequest", consumerServiceRequest);
            
        }
    }

    /**
     * Stores the new id on quanoLio and marks the request step done. It then tags each attachment
     * with the id before uploading; with no attachments it also marks the document step done,
     * which triggers proceedWhenReady.
     */
    private void submitAttachments(int consumerServiceRequestID) {
        quanoLio.setConsumerServiceRequestID(consumerServiceRequestID);
        onUploadResult(true, "");
        if (attachments.size() > 0) {
            for (AttachFile attachFile : attachments) {
                attachFile.setConsumerServiceRequestId(consumerServiceRequestID);
            }
            issuesPresenter.submitRequestDocs(attachments);
        } else {
            onSubmitResult(true, "");
        }
    }

    @Override
    public void onSubmitResult(boolean didUpload, String message) {
        issueSubmitted = didUpload;
        if (didUpload) {
            proceedWhenReady();
        } else {
            showToastMessage(message, true);
        }
    }

    /**
     * Matching files are gathered first and removed with removeAll, because removing inside the
     * for-each loop would throw ConcurrentModificationException; the type check ignores case.
     */
    private void removeImageAttachments() {
        ArrayList<AttachFile> attachFiles = new ArrayList<>();
        if (attachments != null) {
            for (AttachFile file : attachments) {
                if (file.getType().equalsIgnoreCase("image")) {
                    attachFiles.add(file);
                }
            }
            attachments.removeAll(attachFiles);
        } else {
            attachments = new ArrayList<>();
        }
    }

    /**
     * Uses the same two-pass removal as removeImageAttachments, for files of type "audio".
     */
    private void removeAudioAttachments() {
        ArrayList<AttachFile> attachFiles = new ArrayList<>();
        if (attachments != null) {
            for (AttachFile file : attachments) {
                if (file.getType().equalsIgnoreCase("audio")) {
                    attachFiles.add(file);
                }
            }
            attachments.removeAll(attachFiles);
        } else {
            attachments = new ArrayList<>();
        }
    }

    /**
     * Old image entries are dropped before the current issueImages are added, so a result with
     * fewer images shrinks attachments to match.
     */
    private void applyIssueImages() {
        if (issueImages != null && issueImages.size() > 0) {
            Logger.debug("issue images found");
            issueImageCount = issueImages.size();
            removeImageAttachments();
            attachments.addAll(issueImages);
            updateImagesVisibility(true);
        } else {
            issueImageCount = 0;
            Logger.debug("issue images removed");
            removeImageAttachments();
            updateImagesVisibility(false);
        }
    }

    /**
     * Mirrors applyIssueImages for the single voice file.
     */
    private void applyVoiceAttachment() {
        if (voiceAttachment != null) {
            hasVoiceAttachment = true;
            removeAudioAttachments();
            attachments.add(voiceAttachment);
            updateVoiceVisibility(true);
        } else {
            hasVoiceAttachment = false;
            removeAudioAttachments();
            updateVoiceVisibility(false);
        }
    }

    public void updateImagesVisibility(boolean visible) {
        if (visible) {
            binding.iconThird.setVisibility(View.VISIBLE);
        } else {
            binding.iconThird.setVisibility(View.GONE);
        }
        updateNextButtonVisibility();
    }


    public void updateVoiceVisibility(boolean visible) {
        if (visible) {
            binding.iconFourth.setVisibility(View.VISIBLE);
        } else {
            binding.iconFourth.setVisibility(View.GONE);
        }
        updateNextButtonVisibility();
    }

    /**
     * Besides the icon, sets the tracked other-style issue's selection to whether a description
     * exists, so an empty description deselects it.
     */
    public void updateDescriptionVisibility(boolean visible) {
        binding.iconFifth.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (issueAdapter != null && selectedIssueIndex != -1) {
            issueAdapter.setItemSelected(selectedIssueIndex, visible);
        }
        updateNextButtonVisibility();
    }

    /**
     * Keys that are absent give null, false or 0.
     */
    private void readArguments() {
        argumentsBundle = getArguments();

        if (argumentsBundle != null) {
            Logger.info("Data received");
            quanoLio = argumentsBundle.getParcelable("QuanoLio");
            consumerServiceRequest = argumentsBundle.getParcelable("ConsumerServiceRequest");
            isSetResult = argumentsBundle.getBoolean("IsSetResult", false);
            pickupInstructions = argumentsBundle.getParcelable("PickUpInstructions");
            productDetails = argumentsBundle.getParcelable("SelectedProductDetails");
            invoiceClaimArguments = argumentsBundle.getParcelable("InvoiceClaimArguments");
            entryPoint = argumentsBundle.getInt("listener", 0);
        }

        // Everything in initView dereferences quanoLio, so without it the screen stays
        // empty and only a toast is shown.
        if (quanoLio != null) {
            initView();
            configureBrandView();
        } else {
            Logger.debug("quanoLio not received");
            showToastMessage(getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * Re-applies the held issue list, description, voice file and images on each resume; with the
     * initial empty list, showIssues only hides the progress view.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        showIssues(issues);
        refreshDescriptionState();
        applyVoiceAttachment();
        applyIssueImages();
    }

    @Override
    public void onDestroy() {
        // The null check covers a presenter that was never injected.
        if (issuesPresenter != null) issuesPresenter.detachView();
        super.onDestroy();
    }

    private void configureBrandView() {
        // For brands accepted by AppConfigHelper.hasBrand, llSecond is hidden and detailText gets
        // the select-from-below text.
        if (quanoLio != null && AppConfigHelper.hasBrand(quanoLio.getBrandID())) {
            binding.llSecond.setVisibility(View.GONE);
            binding.detailText.setText(getString(R.string.select_from_below));
        }
    }

    private void registerResultCallbacks() {
        descriptionLauncher.setOnActivityResult(this::onDescriptionResult);
        voiceLauncher.setOnActivityResult(this::onVoiceResult);
        imagesLauncher.setOnActivityResult(this::onImagesResult);
    }

    /**
     * A result without data keeps the previous description; the state is refreshed either way.
     */
    private void onDescriptionResult(ActivityResult result) {
        if (result.getData() != null) {
            issueDescription = result.getData().getStringExtra("IssueDescription");
        }
        refreshDescriptionState();
    }

    private void onVoiceResult(ActivityResult result) {
        // Only an AttachFile extra replaces the held voice file; otherwise the old one is applied
        // again.
        if (result.getData() != null && result.getData().getParcelableExtra("IssueVoice") instanceof AttachFile) {
            voiceAttachment = result.getData().getParcelableExtra("IssueVoice");
        }
        applyVoiceAttachment();
    }

    private void onImagesResult(ActivityResult result) {
        // A result without the "IssueImages" extra keeps the previous images.
        if (result.getData() != null && result.getData().getParcelableArrayListExtra("IssueImages") != null) {
            issueImages = result.getData().getParcelableArrayListExtra("IssueImages");
        }
        applyIssueImages();
    }

    private void openClaimFragment() {
        UploadInvoiceFragment fragment = UploadInvoiceFragment.newClaimInstance(11,
                quanoLio, invoiceClaimArguments, productDetails, true);
        hideKeyboard();
        FragmentUtils.replaceFragment(this, fragment, true);
    }

    private void startTrackRequest() {
        // Starts tracking in a new task that clears the current one, then finishes this screen.
        Intent intent = TrackRequestActivity.createIntent(context, quanoLio, consumerServiceRequest,
                "RequestSubmittedScreen",
                Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, toolbarTitle);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

    private void startRaiseRequestResponse(ProductDetails productDetails) {
        Intent intent;
        // Uses the claim intent when a claim was raised and the service-request intent otherwise;
        // both pass "repair" and 6.
        if (consumerClaimRequest != null) {
            intent = RaiseRequestResponseActivity.buildClaimRequestIntent(context, quanoLio, consumerClaimRequest, "repair",
                    productDetails, 6, toolbarTitle);
        } else {
            intent = RaiseRequestResponseActivity.buildServiceRequestIntentWithDetails(context, quanoLio, consumerServiceRequest,
                    "repair",
                    productDetails, 6, toolbarTitle);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        finish();
    }

    @Override
    public void showRequestState(RequestStateResponse response) {
        // Does nothing when detached, since inflating the view and showing the dialog need a live
        // activity.
        if (getActivity() != null && isAdded()) {
            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_with_list, null, false);
            TextView tvBottomSheetTitle = view.findViewById(R.id.tvBottomSheetTitle);
            ListView bottomSheetList = view.findViewById(R.id.bottomSheetList);
            RecyclerView rvList = view.findViewById(R.id.rvList);
            Button btnNext = view.findViewById(R.id.btnNext);

            bottomSheetList.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
            tvBottomSheetTitle.setText(Optional.orElse(response.getHeader(),
                    "").get());
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);

            RequestStateAdapter requestStateAdapter = new RequestStateAdapter(Optional.orElse(response.getRequestStates(),
                    new ArrayList<RequestState>()).get(), context, this::onRequestStateSelected);
            rvList.setLayoutManager(layoutManager);
            rvList.setAdapter(requestStateAdapter);

            // An empty or missing state list skips the sheet and goes straight on; otherwise the
            // user picks a state in the bottom sheet.
            if (Optional.orElse(response.getRequestStates(), new ArrayList<RequestState>()).get().isEmpty()) {
                navigateToNextScreen();
            } else {
                bottomSheetDialog.setContentView(view);

                bottomSheetDialog.show();
            }
        }
    }

    /**
     * Writes the edited request and the attachments under "IssueFiles" into argumentsBundle,
     * removing the key when there are none. The pickup screen comes first when any instruction is
     * valid for the request's service type; in that case consumerServiceRequest must be non-null.
     */
    private void navigateToNextScreen() {
        updateServiceRequest();

        if (attachments.size() > 0) {
            argumentsBundle.remove("IssueFiles");
            argumentsBundle.putParcelableArrayList("IssueFiles", attachments);
        } else {
            argumentsBundle.remove("IssueFiles");
        }
        if (pickupInstructions != null && !pickupInstructions.getValidInstructions(consumerServiceRequest.getServiceTypeID()).isEmpty()) {
            FragmentUtils.replaceFragment(this, PickupInstructionsFragment.newInstance(argumentsBundle), true);
        } else {
            FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(argumentsBundle), true);
        }
    }

    /**
     * Records the chosen state on the request before navigateToNextScreen copies the request into
     * the bundle.
     */
    private void onRequestStateSelected(View view, Object o) {
        RequestState requestState = (RequestState) o;
        consumerServiceRequest.setRequestStateID(requestState.getRequestStateID());
        bottomSheetDialog.dismiss();
        navigateToNextScreen();
    }


    @Override
    public void showIssues(ArrayList<ItemEncapsulator> issues) {
        if (!isAdded()) return;
        hideProgress();
        this.issues = issues;
        if (issues != null && issues.size() > 0) {
            // Usable row width in pixels: the screen width less twice _16dp. It is also the grid's
            // span count, so one span equals one pixel. Example: a 1080 px screen with _16dp at 48
            // px gives 984 spans.
            int screenWidth = ActivityUtilsKt.getScreenWidth() - (getResources().getDimensionPixelSize(R.dimen._16dp) * 2);

            // Set WIDTH of ALL ISSUES
            for (int i = 0; i < this.issues.size(); i++) {
                // Each issue's span is its label width as measured within that limit.
                if (this.issues.get(i).getItemType() == 2) {
                    String displayText = ((Issue) this.issues.get(i).getItem()).getDisplayText();
                    ((Issue) this.issues.get(i).getItem()).setSpan(IssueAdapter.measureWidth(context, displayText, screenWidth));
                }
            }

            // The callback reads the fragment's current issues field rather than a captured list.
            issueAdapter = new IssueAdapter(new IssueAdapter.Callback() {
                @Override
                public int getMaxSelection() {
                    // Selection cap of four; onLimitReached shows the matching toast.
                    return 4;
                }

                @Override
                public Context getContext() {
                    return context;
                }

                @Override
                public int getItemCount() {
                    return AddIssuesFragment.this.issues.size();
                }

                @Override
                public ItemEncapsulator getItem(int position) {
                    return AddIssuesFragment.this.issues.get(position);
                }

                @Override
                public List<ItemEncapsulator> getItems() {
                    return AddIssuesFragment.this.issues;
                }

                @Override
                public boolean isLocked(Issue issue) {
                    return false;
                }

                @Override
                public void onLimitReached() {
                    showToastMessage(getString(R.string.cant_select_more_than_4_issue), true);
                }

                @Override
                public void onItemToggled(int position) {
                    updateNextButtonVisibility();
                    Issue issue = ((Issue) (AddIssuesFragment.this.issues.get(position).getItem()));
                    // Selecting an issue named other, other issue or others, in any case, makes it
                    // the tracked index and opens the description screen if no description exists
                    // yet.
                    if (issue.isSelected() && ((
                            "other".equalsIgnoreCase(issue.getIssue()) || "other issue".equalsIgnoreCase(issue.getIssue())) || "others".equalsIgnoreCase(issue.getIssue()))) {
                        selectedIssueIndex = position;
                        if (TextUtils.isEmpty(issueDescription)) {
                            launchWriteIssue();
                        }
                    }
                }

                @Override
                public void setSelected(int position, boolean selected) {
                    // Positions at or past the adapter's item count are ignored.
                    if (position < issueAdapter.getItemCount()) {
                        ((Issue) AddIssuesFragment.this.issues.get(position).getItem()).setSelected(selected);
                        issueAdapter.notifyItemChanged(position);
                    }
                }
            });

            // The tracked index comes from AppUtils2.findOtherIssueIndex, and the adapter starts
            // with the number of issues already selected, or 0 when that list is null.
            selectedIssueIndex = AppUtils2.findOtherIssueIndex(issues);
            issueAdapter.setSelectedCount(IssueAdapter.getSelectedIssues(issues) != null ? IssueAdapter.getSelectedIssues(issues).size() : 0);

            GridLayoutManager manager = new GridLayoutManager(context, screenWidth);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Type 1 rows fill the whole row; issues use their span capped at the row
                    // width. Example: with 984 spans, a span of 1200 becomes 984 and a span of 300
                    // stays 300.
                    if (issueAdapter.getItem(position).getItemType() == 1) {
                        return screenWidth;
                    }
                    return Math.min((((Issue) issueAdapter.getItem(position).getItem()).getSpan()), screenWidth);
                }
            });
            binding.resultList.setLayoutManager(manager);
            binding.resultList.setAdapter(issueAdapter);
        }
    }

    public void launchWriteIssue() {
        descriptionLauncher.launch(WriteIssueActivity.createIntent(context, issueDescription, false, false));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);

    }

    public void launchIssueImages() {
        // Entry point 11 passes id 0; other paths need a non-null consumerServiceRequest. The
        // previous image list is passed back in.
        int consumerServiceId = entryPoint == 11 ? 0 : consumerServiceRequest.getConsumerServiceRequestID();
        imagesLauncher.launch(IssueImagesActivity.newIntent(context, consumerServiceId, issueImages, false, true, quanoLio.getBrandID()));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    public void launchSpeakIssue() {
        // Uses the same id rule as launchIssueImages, and passes the current voice file back in.
        int consumerServiceId = entryPoint == 11 ? 0 : consumerServiceRequest.getConsumerServiceRequestID();
        voiceLauncher.launch(SpeakIssueActivity.createIntent(context, consumerServiceId, voiceAttachment,
                false, false, false, quanoLio.getBrandID()));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }
}
