/*
 * Collects invoice or bill images for a product, working in one of three modes picked by the
 * "listener" argument: bills for a claim (11), warranty status (10) or plan request (16).
 * onViewCreated reads the arguments and sets up the chosen mode; finishLoading asks
 * documentPresenter for stored attachments, and showAttachments stores them. attachFiles is the
 * shared list from which refreshAttachments builds imagePaths, with an add tile in front. Tapping
 * that tile asks for storage permission, then opens the image picker, and the picked bitmap is
 * uploaded with UploadCallback as the listener. onSubmitClicked then branches by mode into plan
 * creation, the repair flow or a warranty update followed by the search area.
 */
package alveria;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.map2.MapBaseFragment;

import app.claim.QuadaRoPresenter;
import app.claim.ClaimRequestListener;

import com.bumptech.glide.RequestManager;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.DisposableManager;
import app.common.PermissionUtils2;
import app.common.PlanUtilsKt;

import app.binding.UpgradeBaseBinding;

import app.di2.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;

import app.documents.ButtonClickHandler;

import logging.Logger;

import oneplus.consumer.android.R;

import config.AppPermissions;

import app.jalnotix.JalnoTixPresenter;
import app.jalnotix.PlanResultListener;

import app.presenter.DocumentUploadPresenter;
import app.presenter.PageChangeListener;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.common.ImageUtility.ShowImageActivity;
import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.map.BaseBindingActivity;

public class UploadInvoiceFragment extends MapBaseFragment<UpgradeBaseBinding> implements DocumentsView, PlanResultListener, ClaimRequestListener {
    private static final String LIST_PARAM = "listener";
    private static final String PUSH_STATUS = "isPushed";
    private static final String SCREEN_TAG = "screenTag";
    private static final String CONSUMER_PRODUCT = "QuanoLio";
    private static final String SERVICE_CATEGORY = "ServiceCategory";
    private static final String SELECTED_PRODUCT_DETAILS = "SelectedProductDetails";
    private static final String INVOICE_CLAIM_ARGUMENTS = "InvoiceClaimArguments";
    private static final String PLAN_DETAILS = "PlanDetails";
    private static final String DATE_OF_PURCHASE = "DateOfPurchase";
    private static final String PRODUCT_PURCHASE_COST = "ProductPurchaseCost";

    /**
     * Values of the "listener" argument that select the screen mode; readArguments, setupToolbar,
     * onSubmitClicked, onBackPressed and finishWithResult all branch on them.
     */
    private static final int LIST_DOCS = 10;
    private static final int LIST_BILLS = 11;
    private static final int LIST_PLAN_REQUEST = 16;

    ProductDocumentPresenter documentPresenter;
    RequestManager requestManager;
    /**
     * Starts empty and is replaced by showAttachments, and handleImageAction removes entries from
     * it; the submit checks in plan and bills mode need it to be non-empty.
     */
    private ArrayList<AttachFile> attachFiles = new ArrayList<>();
    /**
     * Rebuilt on every refreshAttachments call; index 0 is always the empty add-tile entry.
     */
    private ArrayList<String> imagePaths;
    /**
     * Set by showAttachments so finishLoading does not fetch the attachments again.
     */
    private boolean attachmentsLoaded = false;

    /**
     * Both launchers are registered as field initializers, because the Activity Result API only
     * allows registration before the fragment is started; their callbacks are attached later in
     * registerResultCallbacks.
     */
    private final CommonActivityResult<
            Intent, ActivityResult> showImageLauncher
            = CommonActivityResult.registerActivityForResult(this);
    private final CommonActivityResult<
            Intent, ActivityResult> pickImageLauncher
            = CommonActivityResult.registerActivityForResult(this);
    /**
     * May be null when no product argument was passed; UploadCallback reads this field directly.
     */
    QuanoLio product;
    private boolean isPushed;
    private int listenerType;
    private int screenTag;

    /**
     * Builds a new adapter each time it is called, so every refreshAttachments call rebinds the
     * whole horizontal list from imagePaths.
     */
    private void setupImageList() {
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        DocumentsAdapter adapter =
                new DocumentsAdapter(requestManager, imagePaths,
                        createSelectionListener(),
                        createImageActionListener(
                        ));

        binding.upgradeList.setLayoutManager(linearLayoutManager);
        binding.upgradeList.setAdapter(adapter);
        // The list keeps its decorations across rebuilds, so without this check each refresh would
        // add another 6-pixel right gap between items.
        if (binding.upgradeList.getItemDecorationCount() == 0)
        binding.upgradeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = 6;
            }
        });
        // Run after each rebuild so the action button follows the current attachment count.
        updateAttachmentVisibility();
    }

    private void openImagePreview(String imagePath, int docID, View view) {
        // Skipped when the fragment is detached, because the shared-element transition needs the
        // host activity.
        if (getActivity() == null) return;

        Intent intent = new Intent(context, ShowImageActivity.class);
        // The "image" path is what onShowImageResult expects back, along with an "action", when
        // the preview returns.
        intent.putExtra("image", imagePath);
        intent.putExtra("docID", docID);
        intent.putExtra("type", 1);
        ActivityOptionsCompat options =
                ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "sharedImage");
        SecurityUtilsKt.wrapIntentForSecurity(intent);
        showImageLauncher.launch(intent, options);
    }

    private ArrayList<PlanGroup> planGroups;
    private ArrayList<PlanDetail> planDetails;
    private String purchaseDate;
    private int purchaseCost;
    private ProductDetails productDetails;
    private InvoiceForClaimArguments invoiceArguments;
    private ConsumerServiceRequest serviceRequest;
    private ConsumerClaimRequest claimRequest;
    private boolean canCreatePlan = false;
    private String serviceCategory;

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        setupToolbar();
        // Runs after the mode setup, so the results of the two launchers reach onShowImageResult
        // and onImageUtilityResult.
        registerResultCallbacks();
    }

    private void submitAttachments(int serviceRequestId) {
        // A zero id means no request exists, so nothing is sent and the progress is left as it is.
        if (serviceRequestId == 0) return;
        // Needs a non-null product, which is dereferenced here.
        product.setConsumerServiceRequestID(serviceRequestId);
        ArrayList<AttachFile> remainingFiles = new ArrayList<>();

        // The description voice takes priority: when it is present, the issue images and voice
        // list is not sent. For example, a voice file plus three issue images sends only the voice
        // file.
        if (invoiceArguments != null && invoiceArguments.getDescriptionVoice() != null) {
            invoiceArguments.getDescriptionVoice().setConsumerServiceRequestId(serviceRequestId);
            remainingFiles.add(invoiceArguments.getDescriptionVoice());
        } else if (invoiceArguments != null && invoiceArguments.getIssueImagesAndVoice() != null && invoiceArguments.getIssueImagesAndVoice().size() > 0) {
            for (AttachFile file : invoiceArguments.getIssueImagesAndVoice()) {
                file.setConsumerServiceRequestId(serviceRequestId);
            }
            remainingFiles.addAll(invoiceArguments.getIssueImagesAndVoice());
        }

        if (remainingFiles.size() > 0){
            documentPresenter.submitRequestDocuments(remainingFiles);
        } else {
            hideProgress3();
        }
    }

    private void registerResultCallbacks() {
        showImageLauncher.setOnActivityResult(this::onShowImageResult);
        pickImageLauncher.setOnActivityResult(this::onImageUtilityResult);
    }

    private void fetchAttachments() {
        if (product != null) {
            documentPresenter.loadBillDocuments(product.getQuanoLioID());
        }
    }

    /**
     * Matches the remote path or the local path, ignoring case. The loop does not stop at a match,
     * so if two files match the last one wins; an empty path returns null.
     */
    private AttachFile findAttachment(String docPath) {
        AttachFile fileDeleted = null;
        if (!TextUtils.isEmpty(docPath)) {
            for (AttachFile attachFile : attachFiles) {
                // Because && binds tighter than ||, this reads as (remote path set and equal) or
                // (local path set and equal).
                if (!TextUtils.isEmpty(attachFile.getFilePath()) && attachFile.getFilePath().equalsIgnoreCase(docPath) ||
                        !TextUtils.isEmpty(attachFile.getLocalFilePath()) && attachFile.getLocalFilePath().equalsIgnoreCase(docPath)) {
                    fileDeleted = attachFile;
                }
            }
        }
        return fileDeleted;
    }

    private void readArguments() {
        Bundle bundle = getArguments();
        // Without arguments listenerType stays 0, which matches no mode, so no mode setup runs.
        if (bundle == null) return;
        // Defaults to bills mode when the key is missing.
        listenerType = bundle.getInt(LIST_PARAM, LIST_BILLS);
        isPushed = bundle.getBoolean(PUSH_STATUS, false);
        screenTag = bundle.getInt(SCREEN_TAG, 0);
        product = bundle.getParcelable(CONSUMER_PRODUCT);
        serviceCategory = bundle.getString(SERVICE_CATEGORY, "");

        switch (listenerType) {
            case LIST_BILLS -> {
                productDetails = bundle.getParcelable(SELECTED_PRODUCT_DETAILS);
                invoiceArguments = bundle.getParcelable(INVOICE_CLAIM_ARGUMENTS);
                if (invoiceArguments != null) {
                    setupInvoiceMode();
                } else {
                    // Without invoice arguments only a toast is shown; setupInvoiceMode does not
                    // run, so the list and the buttons are never set up.
                    showToastMessage(getString(R.string.something_went_wrong), true);
                }
            }
            case LIST_DOCS -> setupWarrantyMode();
            case LIST_PLAN_REQUEST -> {
                planDetails = bundle.getParcelableArrayList(PLAN_DETAILS);
                purchaseDate = bundle.getString(DATE_OF_PURCHASE);
                // Defaults to 0 when the cost is missing.
                purchaseCost = bundle.getInt(PRODUCT_PURCHASE_COST);
                canCreatePlan = PlanUtilsKt.hasCreatablePlan(planGroups);
                setupPlanMode();
            }
        }
    }

    private ButtonClickHandler createImageActionListener() {
        return (view, data) -> onImageTapped(view, data);
    }

    private void handleImageAction(String action, String path) {
        // Only a "delete" action, in any letter case, changes anything; every other result is just
        // logged.
        if (TextUtils.isEmpty(action) || (!action.equalsIgnoreCase("delete"))) {
            Logger.debug("Action not found from showImageActivity");
            return;
        }
        if (!TextUtils.isEmpty(path)) {
            var findAttachment = findAttachment(path);
            if (findAttachment != null && attachFiles != null)
                attachFiles.remove(findAttachment);

            // Rebuilds the list even when no attachment matched, so the shown tiles always match
            // attachFiles.
            refreshAttachments();
        } else {
            Logger.debug("Image path not found from showImageActivity");
        }
    }

    private void finishLoading() {
        // The warranty footer is hidden in the bills and plan modes.
        binding.footerLayout.setVisibility(android.view.View.GONE);
        if (!attachmentsLoaded) fetchAttachments();
        // Shows the current attachFiles right away, which may be just the add tile, while a fetch
        // may still be pending.
        initView();
    }

    private void setupInvoiceMode() {
        // The toolbar title needs the host to be a BaseBindingActivity, and the cast fails
        // otherwise.
        if (getActivity() != null) {
            ((BaseBindingActivity) getActivity()).getToolbarTitle().setText(R.string.device_purchase_bills);
        }

        // The heading and the note are shown only when the product details carry non-empty invoice
        // instructions.
        if (productDetails != null && !TextUtils.isEmpty(productDetails.getInvoiceInstructions())) {
            binding.priceText.setVisibility(android.view.View.VISIBLE);
            binding.noteText.setVisibility(android.view.View.VISIBLE);
            binding.noteText.setText(productDetails.getInvoiceInstructions());
        } else {
            binding.priceText.setVisibility(android.view.View.GONE);
            binding.noteText.setVisibility(android.view.View.GONE);
        }
        finishLoading();
    }

    private void setupWarrantyMode() {
        initToolbarSimple(getString(R.string.warranty_status), R.color.toolbar_text, R.color.toolbar, isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
        // Remote config text is used when it is non-empty; otherwise the bundled string resource
        // is used, and the description follows the same rule.
        final var heading = !TextUtils.isEmpty(AppConfigHelper.getWarrantyDisclaimerHeader()) ? AppConfigHelper.getWarrantyDisclaimerHeader() : getString(R.string.why_warranty_status);
        final var desc = !TextUtils.isEmpty(AppConfigHelper.getWarrantyDisclaimerDescription()) ? AppConfigHelper.getWarrantyDisclaimerDescription() : getString(R.string.why_warranty_stauts_answer);
        binding.priceText.setVisibility(android.view.View.VISIBLE);
        binding.noteText.setVisibility(android.view.View.VISIBLE);
        binding.priceText.setText(heading);
        binding.noteText.setText(desc);
        // With no product the footer stays in its layout state and initView is not called, so the
        // image list and the click listeners are not set up in this mode.
        if (product != null) {
            binding.footerLayout.setVisibility(android.view.View.VISIBLE);
            initView();
            // The product's stored warranty status decides which of the two options starts
            // selected.
            if (product.IsUnderWarranty()) {
                showUnderWarrantyState();
            } else {
                showNotUnderWarrantyState();
            }
        }
    }

    private void setupToolbar() {
        var title = getString(R.string.device_purchase_bills);
        if (listenerType == LIST_DOCS) {
            title = getString(R.string.warranty_status);
        } else if (listenerType == LIST_PLAN_REQUEST) {
            title = getString(R.string.upload_invoice_header);
        }
        // This runs after readArguments, so its title replaces any title set during the mode
        // setup.
        initToolbarFull(title,
                R.color.toolbar_text, "", R.color.toolbar_text, R.color.toolbar, isPushed ?
                R.drawable.ic_back :
                R.drawable.ic_back_cross);
    }

    private void setupPlanMode() {
        Logger.debug("Plan Groups : " + new com.google.gson.Gson().toJson(planGroups));
        Logger.debug("Plan Details : " + new com.google.gson.Gson().toJson(planDetails));
        if (product != null) {
            var invoiceInstructions = "";
            // Plan groups take precedence, and the plan details list is used only when there are
            // no groups.
            if (planGroups != null && !planGroups.isEmpty())
                invoiceInstructions = PlanUtilsKt.getInvoiceInstructionsForGroups(planGroups);
            else if (planDetails != null && !planDetails.isEmpty())
                invoiceInstructions = PlanUtilsKt.getInvoiceInstructions(planDetails);

            if (!TextUtils.isEmpty(invoiceInstructions)) {
                binding.priceText.setVisibility(View.VISIBLE);
                binding.noteText.setVisibility(View.VISIBLE);
                binding.noteText.setText(invoiceInstructions);
            } else {
                binding.priceText.setVisibility(View.GONE);
                binding.noteText.setVisibility(View.GONE);
            }
        }
        // Called whether or not a product is present, so attachments are fetched and the view is
        // set up either way.
        finishLoading();
    }

    private void onShowImageResult(ActivityResult result) {
        // Cancelled or failed previews are ignored.
        if (result.getResultCode() == Activity.RESULT_OK) {
            android.content.Intent data = result.getData();
            if (data != null) {
                final var action = data.getStringExtra("action");
                final var path = data.getStringExtra("image");
                handleImageAction(action, path);
            } else {
                Logger.debug("Data not found from showImageActivity");
            }
        }
    }

    /**
     * Reads the picked image from a static field on ImageUtilityActivity. The upload is keyed by
     * QuanoLioID, using 0 when there is no product. UploadCallback handles the reply.
     */
    private void onImageUtilityResult(ActivityResult result) {
        // Cancelled picks do nothing; only an OK result with a bitmap starts an upload.
        if (result.getResultCode() == Activity.RESULT_OK) {

            if (ImageUtilityActivity.resultBitmap != null) {
                // A new presenter is built for each upload, with the host cast to
                // BaseBindingActivity.
                final var presenter =
                        new DocumentUploadPresenter((BaseBindingActivity) getActivity(), new UploadCallback(this));
                presenter.uploadImage(ImageUtilityActivity.resultBitmap,
                        alrelioPref, "QuanoLioID", product != null ? product.getQuanoLioID() : 0,
                        "QuanoLioDocument", "DeviceInvoice");
            } else {
                showToastMessage(getString(R.string.unable_to_get_image), true);
            }
        }
    }

    private void onImageTapped(android.view.View view, java.lang.Object data) {
        // data is the path string that the adapter reports for the tapped image; paths with no
        // matching attachment are ignored.
        final var clickedAttachment = findAttachment(data.toString());
        if (clickedAttachment == null) return;
        openImagePreview(data.toString(), clickedAttachment.getQuanoLioDocumentID(), view);
    }

    private void refreshAttachments() {
        imagePaths = new ArrayList<>();
        // position 0 is the add-image tile
        imagePaths.add(0, "");
        for (AttachFile attachFile : attachFiles) {
            // Uploaded files are shown by their URL and local-only files by their device path; for
            // example, one uploaded file and one local file give ["", url, localPath].
            if (AppUtils2.isHttpUrl(attachFile.getFilePath())) {
                imagePaths.add(attachFile.getFilePath());
            } else {
                imagePaths.add(attachFile.getLocalFilePath());
            }
        }
        setupImageList();
    }

    /**
     * Carries no invoice arguments, so it suits warranty mode; in bills mode readArguments would
     * only show the error toast.
     */
    public static UploadInvoiceFragment newInstance(final int listType, final QuanoLio quanoLio, final String serviceCategory, final boolean isPushed) {
        UploadInvoiceFragment fragment = new UploadInvoiceFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(LIST_PARAM, listType);
        bundle.putParcelable(CONSUMER_PRODUCT, quanoLio);
        bundle.putString(SERVICE_CATEGORY, serviceCategory);
        bundle.putBoolean(PUSH_STATUS, isPushed);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Supplies both invoice arguments and product details, which bills mode reads.
     */
    public static UploadInvoiceFragment newClaimInstance(final int listType, final QuanoLio quanoLio, final InvoiceForClaimArguments invoiceClaimArguments, final ProductDetails selectedProductDetails, final boolean isPushed) {
        UploadInvoiceFragment fragment = new UploadInvoiceFragment();
        final Bundle bundle = new Bundle();
        bundle.putInt(LIST_PARAM, listType);
        bundle.putParcelable(CONSUMER_PRODUCT, quanoLio);
        bundle.putParcelable(INVOICE_CLAIM_ARGUMENTS, invoiceClaimArguments);
        bundle.putParcelable(SELECTED_PRODUCT_DETAILS, selectedProductDetails);
        bundle.putBoolean(PUSH_STATUS, isPushed);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only a bundle built elsewhere can carry the plan details, purchase date and cost keys that
     * plan-request mode reads, so that mode depends on this factory.
     */
    public static UploadInvoiceFragment newInstanceFromBundle(final Bundle bundle) {
        UploadInvoiceFragment fragment = new UploadInvoiceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override public int getFragmentLayoutId() {
        return R.layout.fragment_upload_invoice;
    }

    @Override protected BaseView getBaseView() {
        return this;
    }

    @Override protected void callDependencyInjector(final ActivityComponent activityComponent) {
        activityComponent.injectMembers2(this);
    }

    @Override public void onError(String s) {
        // Shows the message in the loading dialog and does not show an error toast.
        showLoadingDialog(s, false);
    }

    @Override public void showProgress() {
        // Reuses the loading dialog with the "processing" text.
        onError(getString(R.string.processing));
    }

    @Override public void showToastMessage(String msg, boolean isError) {
        alrelioToast(msg, Toast.LENGTH_SHORT, isError);
    }

    @Override public void showAttachments(final ArrayList<AttachFile> attachFiles) {
        attachmentsLoaded = true;
        // Keeps the passed list itself rather than a copy, so later removals change that same
        // list.
        this.attachFiles = attachFiles;
        refreshAttachments();
    }

    @Override public void onServiceRequestRaised(final ConsumerServiceRequest consumerServiceRequest, final ProductDetails productDetails) {
        // A null request or a zero id counts as a failed raise.
        if (consumerServiceRequest == null || consumerServiceRequest.getConsumerServiceRequestID() == 0) {
            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        // Stored so that hideProgress3 chooses the service-request response screen.
        serviceRequest = consumerServiceRequest;
        submitAttachments(consumerServiceRequest.getConsumerServiceRequestID());
    }

    @Override public void onClaimRequestRaised(final ConsumerClaimRequest consumerClaimRequest, final ProductDetails productDetails) {
        if (consumerClaimRequest == null || consumerClaimRequest.getConsumerServiceRequestID() == 0) {
            showToastMessage(getString(R.string.could_not_raise_request), true);
            return;
        }
        claimRequest = consumerClaimRequest;
        submitAttachments(consumerClaimRequest.getConsumerServiceRequestID());
    }

    @Override public void hideProgress3() {
        // Skipped when the fragment is detached, since starting an activity and finishing need the
        // host.
        if (!isAdded()) return;
        if (serviceRequest != null) {
            startActivity(RaiseRequestResponseActivity.buildServiceRequestIntentWithDetails(context, product, serviceRequest, serviceCategory, productDetails, 6, "Raise a Request"));
        } else {
            startActivity(RaiseRequestResponseActivity.buildClaimRequestIntent(context, product, claimRequest, serviceCategory, productDetails, 6, "Raise a Request"));
        }
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        finish();
    }

    private void startRepairFlow(InvoiceForClaimArguments invoiceArguments) {
        // This fragment is passed as the listener that receives the raised service or claim
        // request.
        new QuadaRoPresenter(product
                , (BaseBindingActivity) getActivity(), "repair").routeBySkipApproval(productDetails, invoiceArguments, this);
    }

    private void openSearchArea() {
        // Passes the invoice arguments along, so the next screen keeps the claim context.
        startActivity(SearchAreaActivity.createIntentForProduct(context, product, serviceCategory, 4, false, true, invoiceArguments, null, true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    public void showUnderWarrantyState() {
        binding.discountText.setSelected(true);
        binding.oldPriceText.setSelected(false);
        // Under warranty the bills title gets the mandatory star, and the action button appears
        // only once an attachment exists.
        binding.titleText.setText(context.getString(R.string.add_bills) + context
                .getString(R.string.mendatory_star));
        updateAttachmentVisibility();
    }

    public void onPlanCreated(final SoldPlan soldPlan, final PlanDetail planDetail) {
        // The purchase date and the "createdJalnoTix" flag are stored before the success screen
        // opens.
        PlanUtilsKt.setDateOfPurchase(purchaseDate);
        alrelioPref.putBoolean("createdJalnoTix", true);
        // The country id comes from the plan detail, or from app config when the detail is null.
        startActivity(PurchaseSuccessfulActivity.createIntent(context, null, planDetail, null, null, planDetail != null ? planDetail.getCountryID() : AppConfigHelper.getCountryId()));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    @Override public void deliverResult(final String s, final HashMap<String, Object> hashMap) {
        // Empty actions and null maps are ignored, and only "createSoldPlan" is handled.
        if (TextUtils.isEmpty(s) || hashMap == null) return;
        switch (s) {
            case "createSoldPlan": {
                // Missing keys give null values, which onPlanCreated accepts.
                final var soldPlan = hashMap.containsKey("SoldPlan") ? (SoldPlan) hashMap.get("SoldPlan") : null;
                final var planDetail = hashMap.containsKey("planDetail") ? (PlanDetail) hashMap.get("planDetail") : null;
                onPlanCreated(soldPlan, planDetail);
            }
        }
    }

    @Override public void onProductUpdated(final QuanoLio quanoLio) {
        // Does nothing unless both the refreshed product and the current product exist.
        if (quanoLio == null || product == null) return;
        // keep the locally known product info on the refreshed product
        quanoLio.setDeviceState(product.getDeviceState());
        quanoLio.setProductConfig(product.getProductConfig());
        quanoLio.setBrand(product.getBrand());
        quanoLio.setProductSubCategory(product.getProductSubCategory());
        quanoLio.setProduct(product.getProduct());
        quanoLio.setProductDetails(product.getProductDetails());
        // The merged product replaces the current one, is published to other listeners, and then
        // the search area opens with it.
        product = quanoLio;
        DisposableManager.publish("deviceUpdatedWithQuanoLioID", quanoLio);
        openSearchArea();
    }

    @Override public void hideProgress() {
        dismissLoadingDialog();
        // Hides the header and shows the content once loading ends.
        binding.headerLayout.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
    }

    @Override public void initView() {
        refreshAttachments();
        // The action button is the submit button for every mode.
        binding.actionButton.setOnClickListener(this::onAddClicked);
        binding.discountText.setOnClickListener(this::onWarrantyClicked);
        binding.oldPriceText.setOnClickListener(this::onNoWarrantyClicked);
    }

    private void updateAttachmentVisibility() {
        // A null or empty list hides the action button, so plan and bills submission cannot be
        // started from here without an attachment.
        if (attachFiles != null && attachFiles.size() > 0) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else {
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    @Override public void showUploadSuccess() {
        // Refetches after tracking, so showAttachments replaces the list with one that includes
        // the new file.
        documentPresenter.trackDeviceBillAdded(product);
        fetchAttachments();
    }

    @Override public boolean onBackPressed() {
        if (listenerType == LIST_PLAN_REQUEST) {
            // Plan-request mode reports a cancel to the calling activity before the normal back
            // handling.
            getActivity().setResult(Activity.RESULT_CANCELED);
        }
        return super.onBackPressed();
    }

    public void onSubmitClicked() {
        switch (listenerType) {
            case LIST_PLAN_REQUEST -> {
                // Plan and bills mode return silently when there is no attachment.
                if (attachFiles.size() <= 0) return;
                if (canCreatePlan) {
                    final var presenter = new JalnoTixPresenter(product,
                            (BaseBindingActivity) getActivity(), planGroups, purchaseDate, purchaseCost
                                    , screenTag, this);
                    // Creates the sold plan from the first plan that allows plan creation; the
                    // outcome comes back through deliverResult and then onPlanCreated.
                    presenter.createSoldPlan(product, PlanUtilsKt.findFirstPlanMatching(planGroups, PlanDetail::isAllowPlanCreation), purchaseDate);
                } else {
                    finishWithResult();
                }
            }
            case LIST_BILLS -> {
                if (attachFiles.size() <= 0) return;
                startRepairFlow(invoiceArguments);
            }
            case LIST_DOCS -> {
                // The selected option is compared with the product's stored status: if unchanged,
                // the search area opens directly; if changed, the update is sent first and
                // onProductUpdated opens the search area. This needs a non-null product.
                final var isUnderWarranty = binding.discountText.isSelected();
                if(product.IsUnderWarranty() == isUnderWarranty) openSearchArea();
                else documentPresenter.updateProductDetails(product.getQuanoLioID(), isUnderWarranty);
            }
        }
    }

    public void finishWithResult() {
        // Only plan-request mode returns OK to the caller and closes; in other modes it does
        // nothing.
        if (listenerType == LIST_PLAN_REQUEST) {
            getActivity().setResult(Activity.RESULT_OK);
            finish();
        }
    }

    public void showNotUnderWarrantyState() {
        binding.discountText.setSelected(false);
        binding.oldPriceText.setSelected(true);
        // Out of warranty the action button is always shown, so the user can continue without
        // bills.
        binding.actionButton.setVisibility(View.VISIBLE);
        binding.titleText.setText(context.getString(R.string.add_bills));
    }

    private PageChangeListener createSelectionListener() {
        return new PageChangeListener() {
            @Override public void onPageSelected(final int position) {
                if (!isAdded()) return;
                Logger.debug("Clicked");
                // Position 0 is the add tile; taps on images go through the ButtonClickHandler
                // instead.
                if (position == 0) requestStoragePermission();
            }

            @Override public void onPageScrolled(final int position) {

            }
        };
    }

    private void requestStoragePermission() {
        // launchImagePicker is passed as the callback for the storage permission request.
        PermissionUtils2.requestPermission(activity, this, AppPermissions.STORAGE,
                this::launchImagePicker);
    }

    private void launchImagePicker() {
        pickImageLauncher.launch(ImageUtilityActivity.createIntent(context));
    }

    private void onAddClicked(android.view.View view) {
        onSubmitClicked();
    }

    private void onNoWarrantyClicked(android.view.View view) {
        showNotUnderWarrantyState();
    }

    private void onWarrantyClicked(android.view.View view) {
        showUnderWarrantyState();
    }

}
