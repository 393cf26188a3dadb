/*
 * Shows a bottom-sheet dialog where the user rates a service request from one to five stars. For
 * ratings of three or less, the user must also pick feedback options or type a reason before
 * submitting. onCreate reads the request details from the intent, then initView measures the
 * usable width, builds the sheet and attaches the text and touch listeners. Each star tap sets the
 * rating and rebuilds the option grid from that rating's ServiceFeedback entry. Submit collects
 * the chosen options and text, checks them and hands them to RatePresenter, whose callbacks
 * through ProductListView log analytics and close with RESULT_OK, or open a forced rating for
 * another product. isReturnResult chooses between a sheet the user can dismiss and a forced one
 * that stays expanded.
 */
package alrelio.android.consumer.service.rateService;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.binding.RootLayoutBinding;

import app.map.BaseBindingActivity;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.ConsumerRequestParams;
import app.common.DateUtils2;

import app.products.ProductListView;

import app.issue.IssueAdapter;

import app.di2.ActivityComponent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.Issue;
import alrelio.android.consumer.service.models.track.ServiceFeedback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.base.sdk.util.WordUtils;

public class RateUsActivity extends BaseBindingActivity<RootLayoutBinding> implements ProductListView {

    /**
     * Set by RateUsMembersInjector during callDependencyInjector, which is why the field is
     * package-private.
     */
    RatePresenter presenter;
    private BottomSheetBehavior.BottomSheetCallback sheetCallback;
    BottomSheetBehavior bottomSheetBehavior;
    View contentView;
    TextView titleView;
    RatingBar ratingBar;
    TextView descriptionView;
    RecyclerView feedbackOptionsView;
    EditText feedbackInput;
    TextView disclaimerView;
    Button submitButton;
    com.google.android.material.bottomsheet.BottomSheetDialog bottomSheetDialog;
    private String productName = "";
    private String brandName = "";
    private String subcategoryName = "";
    private String requestCreatedDate = "";
    CardView submitCard;
    /**
     * Zero means no star chosen yet; after a tap it is normally 1 to 5, and rating - 1 indexes
     * serviceFeedbacks.
     */
    private int rating = 0;
    TextView deviceNameView;
    /**
     * Usable width in pixels, set in initView; it also serves as the grid's span count, so each
     * span is one pixel wide.
     */
    private int contentWidth = 0;
    private IssueAdapter issueAdapter;
    private GridLayoutManager layoutManager;
    private String feedbackText = "";
    LinearLayout ratingContainer;
    RelativeLayout ratingContent;
    boolean initialized;
    /**
     * Estimated pixel height of the option grid, recalculated by initIssueWidths each time the
     * options are rebuilt.
     */
    int minimumHeight;
    /**
     * One entry per star rating, replaced from config in readIntentExtras; stays empty if the
     * intent has no extras.
     */
    private ArrayList<ServiceFeedback> serviceFeedbacks = new ArrayList<>();
    private final ArrayList<String> selectedOptionNames = new ArrayList<>();
    /**
     * Options for the current rating; initOptions clears and refills this list, and
     * initIssueWidths stores each option's span on it.
     */
    private final ArrayList<Issue> issues = new ArrayList<>();
    private int serviceTypeId;
    private int brandId;
    private boolean isReturnResult;
    /**
     * True gives the smaller, cancelable sheet; false gives the forced sheet that resists dragging
     * and cannot be cancelled.
     */
    private boolean isWarrantyApplicable;
    private int serviceRequestId;

    /**
     * Simulates row wrapping to size the grid. Each option's width, clamped to contentWidth,
     * becomes its span; when the running total exceeds contentWidth, a new row starts with that
     * option's width and one more row height is added. Example: contentWidth 300 with widths 120,
     * 150, 100 gives totals 120, 270, then 370, which resets to 100, so minimumHeight is two row
     * heights.
     */
    private void initIssueWidths() {
        Logger.debug("initIssueWidths called");
        final int itemHeight =
                IssueAdapter.measureHeight(context, context.getString(R.string.home_app_name), contentWidth);
        Logger.debug("Item Height : " + itemHeight);
        minimumHeight = itemHeight;
        int totalWidth = 0;
        for (final Issue issue : issues) {
            int widthValue =
                    IssueAdapter.measureWidth(context, issue.getDisplayText(), contentWidth);
            if (widthValue > contentWidth) {
                // Clamping keeps every span size within the span count, since GridLayoutManager
                // does not accept a span larger than its span count.
                widthValue = contentWidth;
            }
            issue.setSpan(widthValue);
            totalWidth += widthValue;
            // Start a new row once the accumulated width no longer fits
            if (totalWidth > contentWidth) {
                totalWidth = widthValue;
                minimumHeight += itemHeight;
            }
        }
        Logger.debug("minimumHeight : " + minimumHeight);
    }

    private void initIssues() {
        Logger.debug("initIssues called");
        // This guard protects the rating - 1 index. A rating of 0, a rating of 4 with only three
        // config entries, or a null entry all leave issues empty, and the header views stay as
        // they were.
        if (rating <= 0 || serviceFeedbacks.size() < rating || serviceFeedbacks.get(rating - 1) == null) {
            Logger.debug("No service rating selected");
            return;
        }
        final ServiceFeedback serviceFeedback = serviceFeedbacks.get(rating - 1);
        Logger.debug("ServiceFeedback : " + new Gson().toJson(serviceFeedback));
        for (final String optionName : serviceFeedback.getOptions()) {
            issues.add(new Issue(optionName));
        }
        titleView.setText(serviceFeedback.getTextHeader());
        descriptionView.setText(serviceFeedback.getOptionsHeader());
        titleView.setVisibility(View.VISIBLE);
        descriptionView.setVisibility(View.VISIBLE);
        feedbackInput.setVisibility(View.VISIBLE);
        // The sheet is expanded before the disclaimer is filled, so the content already fills the
        // space above the submit card.
        expandSheet();
        showDisclaimer();
    }

    private void initLayoutManager() {
        Logger.debug("initLayoutManager called");
        // Because the span count equals contentWidth, span sizes are in pixels: an option 120 px
        // wide takes 120 of the spans.
        layoutManager = new GridLayoutManager(context, contentWidth);
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(final int position) {
                // The lookup reads issues directly, so issues must stay in step with the adapter
                // until initOptions rebuilds both.
                return issues.get(position).getSpan();
            }
        };
        layoutManager.setSpanSizeLookup(spanSizeLookup);
    }

    /**
     * Resets everything for a newly chosen rating. Order matters: initIssues fills issues before
     * initRecyclerView measures them and builds the adapter, and submit visibility comes last
     * because it reads that new adapter.
     */
    private void initOptions() {
        Logger.debug("initOptions called");
        issues.clear();
        selectedOptionNames.clear();
        feedbackText = "";
        // The first call comes from showBottomSheet before the text watcher is attached; on later
        // taps, clearing the text fires the watcher once more.
        feedbackInput.setText(null);
        initIssues();
        initRecyclerView();
        updateRatingBar();
        updateSubmitVisibility();
    }

    private void updateRatingBar() {
        Logger.debug("Rating : " + rating);
        ratingBar.setRating(rating);
    }

    private void initRecyclerView() {
        Logger.debug("initRecyclerView called");
        // Widths must be set first because the span lookup built next reads each option's stored
        // span.
        initIssueWidths();
        initAdapter();
        initLayoutManager();
        Logger.debug("init adapter and layout manager completed");
        feedbackOptionsView.setLayoutManager(layoutManager);
        feedbackOptionsView.setAdapter(issueAdapter);
        feedbackOptionsView.setVisibility(issues.size() > 0 ? View.VISIBLE : View.GONE);
        feedbackOptionsView.setHasFixedSize(false);
        feedbackOptionsView.setMinimumHeight(minimumHeight);
    }

    private void onSubmitClicked(final View view) {
        submitRating();
    }

    private void onSheetDismissed(final DialogInterface dialog) {
        hideKeyboard();
        closeWithResult();
    }

    /**
     * Maps the touch x position to a star by fifths of the bar's width. Example: width 500 and x
     * 230 give 230 / 500 * 5 = 2.3, truncated to 2, plus 1 = 3. A touch at x 500 gives 6, which is
     * capped at 5. A touch far enough left of the bar, such as x -150, truncates to -1 and gives
     * 0, which the later checks treat as no rating.
     */
    private int calculateRating(final float touchX, final float viewWidth) {
        final int rating = (int) ((touchX / viewWidth) * 5) + 1;
        return rating >= 5 ? 5 : rating;
    }

    /**
     * Returning true consumes every touch event, so the RatingBar's own drag handling never runs.
     * The rating changes only on ACTION_UP, and the pressed state is set by hand.
     */
    private boolean onRatingTouch(final View view, final MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            rating = calculateRating(event.getX(), ratingBar.getWidth());
            ratingBar.setRating(rating);
            initOptions();
            view.setPressed(false);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            view.setPressed(true);
        }

        if (event.getAction() == MotionEvent.ACTION_CANCEL) {
            view.setPressed(false);
        }
        return true;
    }

    /**
     * Starts a forced rating (isReturnResult false) for another product, then finishes this
     * screen.
     */
    private void openRateProduct(final QuanoLio product) {
        context.startActivity(createIntent(context,
                product.getConsumerServiceRequestID(),
                product.getBrandID(),
                product.getProductSubcategoryName(),
                product.getBrandName(),
                product.getProduct().getProductName(),
                product.getConsumerServiceRequest().getCreatedDate(),
                product.getConsumerServiceRequest().getServiceTypeID(),
                product.getConsumerServiceRequest().IsWarrantyApplicable(),
                false));
        finish();
    }

    private void setRatingTouchListener() {
        Logger.debug("setRatingbarTouchListener called");
        ratingBar.setOnTouchListener((view, event) -> onRatingTouch(view, event));
    }

    /**
     * Every exit path uses this method, including dismissal, a successful submit and having no
     * further products, so the caller always receives RESULT_OK.
     */
    private void closeWithResult() {
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.stay, R.anim.fadeout);
    }

    private void setTextChangeListener() {
        Logger.debug("setTextChangeListener called");
        feedbackInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitVisibility();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Ratings above 3 always show the submit button. For 3 or below, it appears only when the
     * typed text is not blank after trimming, or when the adapter's isNoneSelected returns true.
     */
    private void updateSubmitVisibility() {
        if (rating > 3) {
            submitCard.setVisibility(View.VISIBLE);
            return;
        }

        if ((feedbackInput.getText().toString().trim().length() > 0) || (issueAdapter != null && issueAdapter.isNoneSelected())) {
            submitCard.setVisibility(View.VISIBLE);
        } else {
            submitCard.setVisibility(View.GONE);
        }
    }

    /**
     * The checks run in order, and the first one that fails shows its toast and blocks the submit.
     * A rating of 2 with no selected options and empty text fails the third check; a rating of 4
     * with nothing selected passes.
     */
    private boolean validateSubmission(final String userProblems) {
        if (!isNetworkOnline()) {
            showToastMessage(getString(R.string.please_turn_on_internet_to_submit_rating), true);
            return false;
        }
        if (rating < 1) {
            showToastMessage(getString(R.string.please_select_minimum_one_rating), true);
            return false;
        }
        if (TextUtils.isEmpty(userProblems) && feedbackText.isEmpty() && rating <= 3) {
            showToastMessage(getString(R.string.please_enter_a_valid_reason), true);
            return false;
        }
        return true;
    }

    /**
     * These bundle keys must match the ones readIntentExtras reads back. The intent is wrapped by
     * SecurityUtilsKt, and readIntentExtras unwraps it before reading.
     */
    public static Intent createIntent(final Context context,
                                      final int consumerServiceRequestId,
                                      final int brandId,
                                      final String subcategoryName,
                                      final String brandName,
                                      final String productName,
                                      final String requestCreatedDate,
                                      final int serviceTypeId,
                                      final boolean isWarrantyApplicable,
                                      final boolean isReturnResult) {
        final Intent intent = new Intent(context, RateUsActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt("ConsumerServiceRequestID", consumerServiceRequestId);
        bundle.putInt("BrandID", brandId);
        bundle.putString("ProductName", productName);
        bundle.putString("BrandName", brandName);
        bundle.putString("SubcategoryName", subcategoryName);
        bundle.putString("RequestCreatedDate", requestCreatedDate);
        bundle.putInt("ServiceTypeID", serviceTypeId);
        bundle.putBoolean("IsReturnResult", isReturnResult);
        bundle.putBoolean("IsWarrantyApplicable", isWarrantyApplicable);
        intent.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * This must run before initView, because showBottomSheet reads isReturnResult and
     * requestCreatedDate. With no extras, every field keeps its default and serviceFeedbacks stays
     * empty, so no options appear.
     */
    private void readIntentExtras() {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            serviceRequestId = bundle.getInt("ConsumerServiceRequestID");
            brandId = bundle.getInt("BrandID");
            productName = bundle.getString("ProductName");
            brandName = bundle.getString("BrandName");
            subcategoryName = bundle.getString("SubcategoryName");
            requestCreatedDate = bundle.getString("RequestCreatedDate");
            serviceTypeId = bundle.getInt("ServiceTypeID");
            isReturnResult = bundle.getBoolean("IsReturnResult", false);
            isWarrantyApplicable = bundle.getBoolean("IsWarrantyApplicable", false);
            // The feedback options and headers for each star depend on the service type id.
            serviceFeedbacks = AppConfigHelper.getServiceFeedbackList(serviceTypeId);
            Logger.debug("isReturnResult : " + isReturnResult);
        }
    }

    /**
     * The items list is built once from issues, while getItemCount and getMaxSelection read issues
     * live. The two must therefore describe the same options until the adapter is rebuilt. The
     * maximum selection equals the number of options, so all of them can be picked.
     */
    private void initAdapter() {
        Logger.debug("initAdapter called");
        final List<ItemEncapsulator> items = AppUtils.toItemList(2, issues);
        issueAdapter = new IssueAdapter(new IssueAdapter.Callback() {
            @Override
            public ItemEncapsulator getItem(final int position) {
                return items.get(position);
            }

            @Override
            public int getItemCount() {
                return issues.size();
            }

            @Override
            public List<ItemEncapsulator> getItems() {
                return items;
            }

            @Override
            public int getMaxSelection() {
                return issues.size();
            }

            @Override
            public void onLimitReached() {
                // Do nothing
            }

            @Override
            public void onItemToggled(final int position) {
                // Toggling an option re-checks whether the submit button should be shown for low
                // ratings.
                updateSubmitVisibility();
            }

            @Override
            public void setSelected(final int position, final boolean isSelected) {
            }

            @Override
            public boolean isLocked(final Issue issue) {
                return false;
            }

            @Override
            public Context getContext() {
                return context;
            }
        });
    }

    /**
     * Builds the sheet for the current mode: the returnable layout uses 30% of the screen height
     * for its content, and the forced layout uses 40%, so a 2000 px screen gives 600 or 800 px.
     * The bottom-sheet behaviour is looked up through contentView's parent, which exists only
     * after setContentView, so that order must be kept.
     */
    private void showBottomSheet() {
        bottomSheetDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(this);
        contentView = LayoutInflater.from(context).inflate(isReturnResult ? R.layout.bottomsheet_rating : R.layout.bottomsheet_force_rating, null);
        double ratingContentHeight = isReturnResult ? 0.30 : 0.40;
        final int height = (int) (ActivityUtilsKt.getScreenHeight() * ratingContentHeight);
        ratingContent = contentView.findViewById(R.id.rlRatingContent);
        ratingContainer = contentView.findViewById(R.id.llRatingContainer);
        if (!isReturnResult) {
            deviceNameView = contentView.findViewById(R.id.tvDeviceName);
            if (!TextUtils.isEmpty(requestCreatedDate)) {
                // The created timestamp is reformatted from an ISO-style pattern to day, short
                // month and year for the header.
                final String date = DateUtils2.formatDate(requestCreatedDate, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd MMM, yyyy", context);
                deviceNameView.setText(String.format(getString(R.string.force_rating_product_name_and_date), productName, date));
                deviceNameView.setVisibility(View.VISIBLE);
            }
        }
        titleView = contentView.findViewById(R.id.tvTitle);
        ratingBar = contentView.findViewById(R.id.rbRatings);
        descriptionView = contentView.findViewById(R.id.tvDescription);
        feedbackOptionsView = contentView.findViewById(R.id.rvFeedbackOptions);
        feedbackInput = contentView.findViewById(R.id.etFeedback);
        disclaimerView = contentView.findViewById(R.id.tvRatingDisclaimer);

        submitButton = contentView.findViewById(R.id.btnSubmit);
        submitCard = contentView.findViewById(R.id.cvButton);
        submitButton.setOnClickListener(view -> onSubmitClicked(view));
        // This runs before the sheet's behaviour exists; with rating still 0, initIssues returns
        // early and expandSheet is not reached.
        initOptions();
        bottomSheetDialog.setOnDismissListener(dialog -> onSheetDismissed(dialog));
        bottomSheetDialog.setContentView(contentView);
        createSheetCallback();
        bottomSheetBehavior = BottomSheetBehavior.from(((View) contentView.getParent()));
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback);
        bottomSheetDialog.show();
        // The fixed height is applied after show; a later star tap through expandSheet replaces it
        // with a layout that fills the space above the submit card.
        final RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, height);
        ratingContent.setLayoutParams(layoutParams);
        // Only the returnable sheet can be cancelled; in forced mode, onBackPressed also keeps the
        // screen open.
        bottomSheetDialog.setCancelable(isReturnResult);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        if (!isReturnResult) {
            ratingContent.setNestedScrollingEnabled(true);
        }
    }

    /**
     * The slide offset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). In returnable
     * mode, a slide to 0 or below closes the screen with a result. In forced mode, every slide,
     * and the start of any drag, snaps the sheet back to expanded.
     */
    private void createSheetCallback() {
        sheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(final View bottomSheet, final float slideOffset) {
                Logger.verbose("slideOffset " + slideOffset);
                if (isReturnResult && slideOffset <= 0) {
                    closeWithResult();
                }
                if (!isReturnResult && slideOffset <= 1) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onStateChanged(final View bottomSheet, final int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING && !isReturnResult) {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }
        };
    }


    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rate_us;
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    /**
     * The presenter calls this after a successful rating; it logs the analytics event with the
     * current rating and then closes through hideProgress2.
     */
    @Override
    public void showProgress2() {
        presenter.logRatingEvent(subcategoryName, brandName, productName, serviceRequestId, serviceTypeId, isWarrantyApplicable, rating);
        hideProgress2();
    }

    /**
     * Closes the screen; the presenter also calls this after errors on the "getDevicesUnderRepair"
     * request.
     */
    @Override
    public void hideProgress2() {
        closeWithResult();
    }

    @Override
    public void showToastMessage(final String message, final boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    public void showDisclaimer() {
        String message = AppConfigHelper.getRatingDisclaimerText(brandId);
        if (TextUtils.isEmpty(message)) {
            disclaimerView.setVisibility(View.GONE);
            return;
        }
        disclaimerView.setText(WordUtils.fromHtml(message));
        disclaimerView.setVisibility(View.VISIBLE);
    }

    /**
     * Selected options are read back through a fresh encapsulated copy of issues and joined with
     * commas, so ["A", "B"] becomes "A,B". feedbackText is refreshed before validation because
     * validateSubmission reads it.
     */
    void submitRating() {
        selectedOptionNames.clear();
        List<Issue> selectedIssues = IssueAdapter.getSelectedIssues(new ArrayList<>(AppUtils.toEncapsulatedList(issues)));
        for (final Issue selectedIssue : selectedIssues) {
            selectedOptionNames.add(selectedIssue.getIssue());
        }
        final String selectedIssueTitles = TextUtils.join(",", selectedOptionNames);
        Logger.debug("feedBackChecks : " + new Gson().toJson(selectedOptionNames));
        feedbackText = feedbackInput.getText().toString().trim();
        if (validateSubmission(selectedIssueTitles)) {
            presenter.submitRating(rating, serviceRequestId, feedbackText, selectedIssueTitles);
        }
    }

    /**
     * Opens the first product that ConsumerRequestParams.shouldShowRating accepts and stops there;
     * a null or empty list, or no match, closes the screen.
     */
    @Override
    public void showProducts(final ArrayList<QuanoLio> products) {
        if (products != null && products.size() > 0) {
            for (final QuanoLio product : products) {
                if (ConsumerRequestParams.shouldShowRating(product)) {
                    openRateProduct(product);
                    return;
                }
            }
        }
        hideProgress2();
    }

    @Override
    public void initView() {
        initialized = false;
        getToolbar().setVisibility(View.GONE);
        // Screen width minus twice the _24dp dimension; for example, 1080 px minus 2 * 72 px gives
        // 936 px. This must be set before showBottomSheet, because initOptions measures the
        // options against it.
        contentWidth = ActivityUtilsKt.getScreenWidth() - (2 * getResources().getDimensionPixelSize(R.dimen._24dp));
        showBottomSheet();
        // The listeners are attached after showBottomSheet because the input and rating bar views
        // are only looked up there.
        setTextChangeListener();
        setRatingTouchListener();
    }

    /**
     * Lets the content fill the space above the submit card, with a bottom margin of the _40dp
     * dimension. The null check covers calls made before the sheet's behaviour has been assigned
     * in showBottomSheet.
     */
    public void expandSheet() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ABOVE, R.id.cvButton);
        ratingContent.setLayoutParams(params);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, getResources().getDimensionPixelSize(R.dimen._40dp));
        ratingContainer.setLayoutParams(layoutParams);

        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * super is not called, so pressing back at the activity level never finishes the screen; in
     * forced mode while offline, it also explains that internet is needed.
     */
    @Override
    public void onBackPressed() {
        if (!isNetworkOnline()) {
            if (!isReturnResult) {
                showToastMessage(getString(R.string.please_turn_on_internet_to_submit_rating), true);
            }
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras must be read first, because initView's sheet setup depends on the mode, date
        // and feedback config they supply.
        readIntentExtras();
        initView();
        Logger.debug("on create completed");
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The view is detached before the activity is destroyed.
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    protected void callDependencyInjector(final ActivityComponent activityComponent) {
        // The component fills the presenter field, through RateUsMembersInjector, before the
        // presenter is used.
        activityComponent.injectRateUsActivity(this);
    }
}
