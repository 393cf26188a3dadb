/*
 * Shows one service request's progress. It reads ids and objects from its intent, asks
 * TrackRequestPresenter for the track answer, and then fills two lists, stages and log entries,
 * along with the product name. Pull-to-refresh and the presenter's progress calls both drive the
 * same refresh spinner. Every button on a log row comes back through onClick, which picks the
 * target screen by view id. It builds that screen's intent from the product, the request id and
 * trackedRequest(), which decides which copy of the request is current.
 */
package alrelio.android.consumer.service.track.trackRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import app.binding.TrackGroupBinding;
import app.claim.QuadaRoPresenter;
import app.binding.RatingFormBinding;
import app.binding.TrackActivityBinding;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.track.view.TrackRequestView;
import app.tracklog.GroupDetailViewHolder;
import app.tracklog.TrackLogViewHolder;

import app.documents.ButtonClickHandler;

import alrelio.android.consumer.data.models.CheckEligibility;
import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.service.ber.BERActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimApprovedArguments;
import alrelio.android.consumer.service.models.serviceMode.ServiceModesResponse;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupDropLogisticsDetails;
import alrelio.android.consumer.service.models.track.GroupDetail;
import alrelio.android.consumer.service.models.track.TrackLogs;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.service.rateService.RateUsActivity;
import alrelio.android.consumer.service.replacement.ReplacementActivity;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.track.courierDetails.CourierDetailActivity;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import alrelio.android.consumer.service.track.trackDetails.TrackDetailsActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * The timeline of one service request: its stages and its log. An action that a log entry offers
 * opens the screen that serves it (documents, invoice or estimate, rating, repair options, courier
 * details, replacement, request details, scheduling, a new repair, an approved claim's service,
 * logistics documents or drop-off details) with the extras that screen reads.
 */
public class TrackRequestActivity extends BaseBindingActivity<TrackActivityBinding>
        implements TrackRequestView, ButtonClickHandler, TrackLogViewHolder.TrackLogCallback {

    /** Package-private so TrackRequestActivityInjector can set it. */
    TrackRequestPresenter presenter;
    /** Package-private so TrackRequestActivityInjector can set it; the log rows load images with it. */
    RequestManager imageLoader;

    /**
     * Starts as the intent's product and is replaced by the track answer's product when the answer
     * has one, so later button handlers use the newest copy.
     */
    private QuanoLio quanoLio;
    private ConsumerServiceRequest serviceRequest;
    /**
     * Null until the first track answer arrives; showError shows the empty state only while it is
     * still null, and the replacement and approved-claim actions read it.
     */
    private TrackRequestResponse trackResponse;
    /**
     * 0 means there is no request: loading is skipped, tracking and pickup report as disabled, and
     * opening request details shows an error toast.
     */
    private int consumerServiceRequestId;
    private int quanoLioId;
    /**
     * The toolbar title; null or empty falls back to the request_details string.
     */
    private String title;

    /**
     * For a request the caller holds. The request id is taken from the request, or from the
     * product when the request is missing.
     */
    public static Intent createIntent(Context context, QuanoLio quanoLio, ConsumerServiceRequest serviceRequest,
                                      String source, int flags, String title) {
        Intent intent = new Intent(context, TrackRequestActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("ConsumerServiceRequest", serviceRequest);
        // For example, a null serviceRequest with a product that holds request 42 puts 42. If both
        // are null it puts 0, which the screen treats as nothing to track.
        int requestId = serviceRequest != null ? serviceRequest.getConsumerServiceRequestID()
                : (quanoLio != null ? quanoLio.getConsumerServiceRequestID() : 0);
        intent.putExtra("ConsumerServiceRequestID", requestId);
        intent.putExtra("QuanoLioID", quanoLio != null ? quanoLio.getQuanoLioID() : 0);
        intent.putExtra("Source", source);
        intent.putExtra("Title", title);
        // A flags value of 0 adds nothing, so callers pass 0 for a plain start.
        if (flags != 0) {
            intent.addFlags(flags);
        }
        // The intent is wrapped here, and readIntentExtras unwraps it before reading any extra.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * For a push or a local notification, which carry only the ids; the product comes back with
     * the track answer.
     */
    public static Intent createIntent(Context context, int consumerServiceRequestId, int quanoLioId,
                                      String source, int flags, String title) {
        // Only ids, source and title are put, so quanoLio and serviceRequest stay null in the
        // activity until a track answer brings a product.
        Intent intent = new Intent(context, TrackRequestActivity.class);
        intent.putExtra("ConsumerServiceRequestID", consumerServiceRequestId);
        intent.putExtra("QuanoLioID", quanoLioId);
        intent.putExtra("Source", source);
        intent.putExtra("Title", title);
        if (flags != 0) {
            intent.addFlags(flags);
        }
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_track;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectTrackRequestActivity(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate, so whatever the base class does during
        // creation already sees the fields set.
        readIntentExtras();
        super.onCreate(savedInstanceState);
        initView();
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Unwrapping comes before any extra is read, matching the wrap done in createIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            quanoLio = intent.getParcelableExtra("QuanoLio");
            serviceRequest = intent.getParcelableExtra("ConsumerServiceRequest");
            // A missing id reads as 0, the value loadTrack treats as nothing to track.
            consumerServiceRequestId = intent.getIntExtra("ConsumerServiceRequestID", 0);
            quanoLioId = intent.getIntExtra("QuanoLioID", 0);
            title = intent.getStringExtra("Title");
        }
    }

    @Override
    public void initView() {
        setupToolbar(title != null && !title.isEmpty() ? title : getString(R.string.request_details),
                R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        binding.rvTrackLogs.setLayoutManager(new LinearLayoutManager(context));
        binding.rvTrackGroups.setLayoutManager(new LinearLayoutManager(context));
        // Pulling to refresh repeats exactly the first load.
        binding.swipeRefresh.setOnRefreshListener(this::loadTrack);
        binding.btnRequestDetails.setOnClickListener(v -> openRequestDetails());
        // Any product from the intent is shown at once, before the server answers; a null product
        // hides the name line.
        showProductInfo(quanoLio, false);
        loadTrack();
    }

    /** Without a request id there is nothing to track: the screen says so and asks the server nothing. */
    private void loadTrack() {
        // The spinner is stopped here because no presenter call will come back to hide it.
        if (consumerServiceRequestId == 0) {
            setRefreshing(false);
            showNoTrackingData();
            return;
        }
        // The answer comes back through showTrackRequest, while the presenter's progress calls
        // reach the spinner through showProgress and hideProgress.
        presenter.trackRequest(consumerServiceRequestId, quanoLioId);
    }

    @Override
    public void showTrackRequest(TrackRequestResponse data) {
        // Kept so that later clicks, the approved-claim flow and showError can tell that an answer
        // has arrived.
        trackResponse = data;
        // A null product in the answer keeps the product from the intent instead of clearing it.
        if (data.getQuanoLio() != null) {
            quanoLio = data.getQuanoLio();
            showProductInfo(quanoLio, false);
        }
        showGroupDetails(data.getGroupDetails());
        // getCurrentTab returns 0, and showTrackDetails ignores both the track and the tab and
        // passes only the logs on.
        showTrackDetails(data, data.getTrackLogs(), getCurrentTab());
    }

    @Override
    public void showTrackDetails(TrackRequestResponse track, ArrayList<TrackLogs> data, int currentTab) {
        showTrackLogs(data, currentTab);
    }

    @Override
    public void showTrackLogs(List<TrackLogs> logs, int logType) {
        // A null list and an empty list both show the data_not_available text in place of the
        // list.
        if (logs == null || logs.isEmpty()) {
            showNoLogs();
            return;
        }
        binding.tvEmptyTrack.setVisibility(View.GONE);
        binding.rvTrackLogs.setVisibility(View.VISIBLE);
        // The service type is read once, when the adapter is built, and every row's view holder
        // gets that same value until the logs are shown again.
        int serviceTypeId = trackedRequest().getServiceTypeID();
        // Each answer replaces the adapter with a new one built over a fresh copy of the logs.
        // This activity is passed twice, once as the button click handler and once as the log
        // callback.
        binding.rvTrackLogs.setAdapter(new SimpleGenericAdapterBuilder<>(context, TrackLogs.class, R.layout.item_track_box,
                b -> new TrackLogViewHolder((RatingFormBinding) b, this, this, imageLoader, serviceTypeId))
                .setItems(new ArrayList<>(logs))
                .buildRecyclerViewAdapter());
    }

    @Override
    public void showGroupDetails(List<GroupDetail> groups) {
        // With no stages the timeline list is hidden, but any adapter it already had stays
        // attached.
        if (groups == null || groups.isEmpty()) {
            binding.rvTrackGroups.setVisibility(View.GONE);
            return;
        }
        binding.rvTrackGroups.setVisibility(View.VISIBLE);
        binding.rvTrackGroups.setAdapter(new SimpleGenericAdapterBuilder<>(context, GroupDetail.class, R.layout.item_track_timeline,
                b -> new GroupDetailViewHolder((TrackGroupBinding) b, imageLoader))
                .setItems(new ArrayList<>(groups))
                .buildRecyclerViewAdapter());
    }

    @Override
    public void showProductInfo(QuanoLio data, boolean b) {
        // A null product hides the name line instead of showing blank text.
        if (data == null) {
            binding.tvProductName.setVisibility(View.GONE);
            return;
        }
        binding.tvProductName.setVisibility(View.VISIBLE);
        binding.tvProductName.setText(data.getProductName());
    }

    @Override
    public void clearTrackLogs() {
        // Removing the adapter empties the list; visibility is left to the caller.
        binding.rvTrackLogs.setAdapter(null);
    }

    @Override
    public void showNoTrackingData() {
        clearTrackLogs();
        showNoLogs();
    }

    @Override
    public void showNoLogs() {
        binding.rvTrackLogs.setVisibility(View.GONE);
        binding.tvEmptyTrack.setVisibility(View.VISIBLE);
        binding.tvEmptyTrack.setText(R.string.data_not_available);
    }

    @Override
    public void showEmptyState() {
        showNoLogs();
    }

    @Override
    public void showError() {
        // An error after a successful load leaves the shown data in place; only a failure before
        // any answer shows the empty text.
        if (trackResponse == null) {
            showNoLogs();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        binding.swipeRefresh.setRefreshing(refreshing);
    }

    /** One timeline, no tabs. */
    @Override
    public int getCurrentTab() {
        return 0;
    }

    @Override
    public boolean isTrackingEnabled() {
        // Tracking counts as enabled whenever a request id was given, whether or not an answer has
        // come back.
        return consumerServiceRequestId != 0;
    }

    /** This screen does not raise requests, so eligibility, modes and addresses never reach it. */
    @Override
    public void showEligibility(CheckEligibility data, boolean isShowOnly) {
    }

    @Override
    public void showServiceModes(ServiceModesResponse data) {
    }

    @Override
    public void showAddress(ConsumerAddress consumerAddress) {
    }

    @Override
    public void showServiceUnavailable() {
        // Shows a generic error toast and leaves both lists as they are.
        showToastMessage(getString(R.string.something_went_wrong), true);
    }

    @Override
    public void showPickupDetails(PickupDropLogisticsDetails data) {
        // Pickup details are not shown here; they lead to the request details screen, through the
        // same id check as the details button.
        openRequestDetails();
    }

    /** Raising again is not offered from here, so its button stays hidden. */
    @Override
    public boolean isRaiseAgainAllowed() {
        return false;
    }

    /** The log entry's showSchedulePickup says when; ScheduleActivity itself refuses listed brands. */
    @Override
    public boolean isPickupAllowed() {
        return consumerServiceRequestId != 0;
    }

    /**
     * One handler for every button of a log entry; the button tells which action the entry offered.
     */
    @Override
    public void onClick(View view, Object item) {
        // The row passes its TrackLogs as the item, and this cast relies on that.
        TrackLogs log = (TrackLogs) item;
        // trackedRequest never returns null, so the service type can be read here with no null
        // check.
        int serviceTypeId = trackedRequest().getServiceTypeID();
        int id = view.getId();
        if (id == R.id.btnUploadForm) {
            // A missing product sends brand 0 along with the null product.
            startActivity(DocumentUploadActivity.getStartIntent(context, consumerServiceRequestId, serviceTypeId,
                    quanoLio != null ? quanoLio.getBrandID() : 0, false, quanoLio));
        } else if (id == R.id.btnInvoice || id == R.id.btnPaymentBreakdown) {
            // The invoice and payment-breakdown buttons share one target, the invoice screen for
            // this product and request.
            startActivity(InvoiceActivity.createIntentForProduct(context, quanoLio, consumerServiceRequestId, serviceTypeId, true));
        } else if (id == R.id.btnShowEstimation) {
            // The same invoice screen, opened through its estimation builder.
            startActivity(InvoiceActivity.createIntentForEstimation(context, quanoLio, consumerServiceRequestId, serviceTypeId, true, true));
        } else if (id == R.id.btnRateSheet) {
            // Each product value falls back to 0 or an empty string when the product or its
            // subcategory is missing. The date comes from the caller's request, or else from this
            // log entry. Warranty counts as false when there is no caller's request.
            startActivity(RateUsActivity.createIntent(context, consumerServiceRequestId,
                    quanoLio != null ? quanoLio.getBrandID() : 0,
                    quanoLio != null && quanoLio.getProductSubCategory() != null ? quanoLio.getProductSubCategory().getProductSubCategory() : "",
                    quanoLio != null ? quanoLio.getBrandName() : "",
                    quanoLio != null ? quanoLio.getProductName() : "",
                    serviceRequest != null ? serviceRequest.getCreatedDate() : log.getCreatedDate(),
                    serviceTypeId, serviceRequest != null && serviceRequest.isWarrantyApplicable(), false));
        } else if (id == R.id.btnShowBEROptions || id == R.id.btnShowAccessoriesOptions) {
            // Passes the entry's display status on, or null when the entry has no display info.
            startActivity(BERActivity.createIntent(context, consumerServiceRequestId, serviceTypeId,
                    log.getDisplayInfo() != null ? log.getDisplayInfo().getStatus() : null, quanoLio));
        } else if (id == R.id.btnUpdateCourierDetails) {
            startActivity(CourierDetailActivity.newIntent(context, quanoLio, consumerServiceRequestId));
        } else if (id == R.id.btnChooseReplacementOption) {
            // Passes the whole track answer together with the replacement options this entry
            // offers.
            startActivity(ReplacementActivity.createIntent(context, trackResponse, log.getReplacementOptions()));
        } else if (id == R.id.btnBookRepair) {
            // A new repair is raised through the claim presenter for the current product, with
            // this activity as its view.
            new QuadaRoPresenter(quanoLio, this, "repair").startRaiseRequest(false);
        } else if (id == R.id.btnSchedulePickup) {
            // The mode name becomes a boolean extra set to true in the bundle ScheduleActivity
            // reads.
            openSchedule("isSchedulePickup");
        } else if (id == R.id.btnShowInstructions || id == R.id.btnShowDropOffDetails) {
            ConsumerServiceRequest request = trackedRequest();
            // The last argument tells drop-off details apart from instructions; otherwise both
            // buttons open the same screen with the request's reference id.
            startActivity(RaiseRequestResponseActivity.buildServiceRequestIntentWithDropOff(context, quanoLio, request,
                    request.getReferenceID(), 7, flow, id == R.id.btnShowDropOffDetails));
        } else if (id == R.id.btnReachLocation) {
            openRequestDetails();
        } else if (id == R.id.btnDecisionMatrixOutcome) {
            openApprovedClaim();
        }
    }

    /**
     * The decision matrix approved the claim: it goes on to be served from the address search, as the claim flow
     * opens it, with the plan and coverage the tracked request and the track answer hold (nothing here says the
     * matrix's modes or an advance fee, so those stay unset). The product names the tracked request, on which the
     * modes and the review serve the claim.
     */
    private void openApprovedClaim() {
        ConsumerServiceRequest request = trackedRequest();
        // This writes the id into the same product object the activity keeps, so later actions on
        // this screen also see it.
        if (quanoLio != null) {
            quanoLio.setConsumerServiceRequestID(consumerServiceRequestId);
        }
        ClaimApprovedArguments approved = new ClaimApprovedArguments();
        // Null plan ids become 0.
        approved.setSoldPlanID(request.getSoldPlanID() != null ? request.getSoldPlanID() : 0);
        approved.setSoldPlanCoverageID(request.getSoldPlanCoverageID() != null ? request.getSoldPlanCoverageID() : 0);
        // The plan coverage id comes from the track answer, not from the request.
        approved.setPlanCoverageID(trackResponse.getPlanCoverageID());
        startActivity(SearchAreaActivity.createIntentForProduct(context, quanoLio, "repair", 4, false, false, null, approved, false));
        // The new screen slides in from the right while this one stays put.
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    /**
     * The tracked request as the server holds it now: the one the track answer's product carries (the raise answer
     * a caller hands on is older), else the caller's, else one that holds just the id.
     */
    private ConsumerServiceRequest trackedRequest() {
        // The product's request is used only when its id matches the tracked one. For example,
        // with id 42 and a product that carries request 17, control falls through to the caller's
        // request or to a new one holding 42.
        if (quanoLio != null && quanoLio.getConsumerServiceRequest() != null
                && quanoLio.getConsumerServiceRequest().getConsumerServiceRequestID() == consumerServiceRequestId) {
            return quanoLio.getConsumerServiceRequest();
        }
        if (serviceRequest != null) {
            return serviceRequest;
        }
        // The last resort is a fresh request holding only the id, so callers can use its getters
        // without null checks.
        ConsumerServiceRequest request = new ConsumerServiceRequest();
        request.setConsumerServiceRequestID(consumerServiceRequestId);
        return request;
    }

    /** Scheduling in the mode ScheduleActivity reads (a pickup), as TrackDetailsActivity opens a reschedule. */
    private void openSchedule(String mode) {
        ConsumerServiceRequest request = trackedRequest();
        Bundle bundle = new Bundle();
        bundle.putParcelable("QuanoLio", quanoLio);
        bundle.putParcelable("ConsumerServiceRequest", request);
        // The drop-off center is taken from the same request, so the parcels passed on all
        // describe one request.
        bundle.putParcelable("DropOffCenter", request.getDropOffCenter());
        bundle.putBoolean(mode, true);
        // isPushed is set to true on every schedule opened from this screen.
        bundle.putBoolean("isPushed", true);
        startActivity(SecurityUtilsKt.wrapIntentForSecurity(new Intent(context, ScheduleActivity.class).putExtras(bundle)));
    }

    private void openRequestDetails() {
        // Without an id there is no request to show, so an error toast appears instead.
        if (consumerServiceRequestId == 0) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            return;
        }
        ConsumerServiceRequest request = trackedRequest();
        // The cancel and reschedule flags are read from trackedRequest, so they follow the newest
        // copy of the request.
        startActivity(TrackDetailsActivity.createIntent(context, quanoLio, request, request.isCancelable(),
                request.isReschedulable(), true, request.getDropOffCenter()));
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        // Both info and error messages use the short toast duration; isError is passed through to
        // the base toast.
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void showProgress() {
        // Progress is shown through the pull-to-refresh spinner.
        setRefreshing(true);
    }

    @Override
    public void hideProgress() {
        setRefreshing(false);
    }

    @Override
    protected void onDestroy() {
        // The view is detached before super.onDestroy; the null check covers a presenter that was
        // never injected.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
