/*
 * Shows a sold plan's claim introduction pages and then takes the user on to the claim form.
 * onCreate binds the views, reads the extras that newIntent packs, and calls setupToolbar, which
 * also builds the pager. That order matters because setupPager needs both the bound ViewPager and
 * the introductions read from the product. Next moves one page forward; on the last page it asks
 * the server about claim eligibility, and openCoverage then opens the form or a coverage chooser
 * from the coverages returned. Each page is a ClaimIntroductionFragment that shows HTML text, with
 * the plan amount put in for the admin fee, and an image loaded from a remote source.
 */
package alrelio.android.consumer.service.claimFulfilment.claimIntroduction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.AlrelioApi;
import logging.Logger;
import presenter.BasePresenter;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.base.fragment.BaseFragment;
import on.PageIndicatorAdapter;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.data.models.CheckEligibility;
import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.CoverageSelectionActivity;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.claimForm.QuadaRoActivity;
import alrelio.android.consumer.service.models.claimFulfilment.ClaimIntroduction;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.util.WordUtils;

public class ClaimIntroductionActivity extends BaseActivity implements ClaimIntroductionView {

    private Bundle extras;
    private QuanoLio quanoLio;
    private ProductDetails productDetails;
    private String serviceCategory;
    private ArrayList<ClaimIntroduction> claimIntroductions;
    /**
     * readExtras overwrites this with the product's plan amount whenever product details arrive.
     * Without product details there are no introductions and so no pages, so this default never
     * reaches a fragment.
     */
    private int planAmount = 1000;
    /**
     * Picks the toolbar icon and the exit animation. True gives a back arrow and a slide out to
     * the right; false gives a cross and a slide down.
     */
    private boolean isPushed = false;
    @BindView(R.id.rvCircleIndicator)
    RecyclerView rvCircleIndicator;

    @BindView(R.id.vpClaimIntroduction)
    ViewPager vpClaimIntroduction;

    /**
     * setupIndicator creates this before the page listener is added, so updateIndicator always
     * finds it, even when the indicator is hidden.
     */
    private PageIndicatorAdapter indicatorAdapter;

    /**
     * The key strings and parcelable types must stay in step with readExtras, which reads them
     * back by the same keys and casts.
     */
    public static Intent newIntent(Context context, QuanoLio quanoLio, ProductDetails selectedProduct, String serviceCategory, boolean isPushed) {
        Intent intent = new Intent(context, ClaimIntroductionActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("SelectedProductDetails", selectedProduct);
        extras.putString("ServiceCategory", serviceCategory);
        extras.putBoolean("isPushed", isPushed);
        intent.putExtras(extras);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim_introduction);
        // The older base binds no views: the pager, indicator and Next come from the _ViewBinding.
        ButterKnife.bind(this);

        // This must run after the bind and before setupToolbar, because setupToolbar builds the
        // pager from the introductions read here.
        readExtras();
        setupToolbar();
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return this;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Missing extras leave every field at its default. setupPager then finds no pages, and
     * openQuadaRo does not navigate.
     */
    private void readExtras() {
        extras = getIntent().getExtras();

        if (extras != null) {
            quanoLio = extras.getParcelable("QuanoLio");
            productDetails = extras.getParcelable("SelectedProductDetails");
            serviceCategory = extras.getString("ServiceCategory");
            isPushed = extras.getBoolean("isPushed", false);

            if (productDetails != null) {
                planAmount = productDetails.getPlanAmount();
                claimIntroductions = productDetails.getClaimIntro();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        analyticsHelper.trackScreen("Claim Introduction", "");
    }

    /**
     * Besides the toolbar, this builds the pager, so it is the step in onCreate that fills the
     * screen. The cross icon for a screen that was not pushed matches the slide-down exit in
     * onBackPressed.
     */
    public void setupToolbar() {
        if (isPushed) {
            setupToolbar(getString(R.string.instructions), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        } else {
            setupToolbar(getString(R.string.instructions), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        }
        setupPager();
    }

    @Override
    public void onPageLoaded() {

    }

    @Override
    public void onPageHidden() {

    }

    @Override
    public void showMessage(String message, boolean isError) {
        showSnackbar(message, 0, isError);
    }

    /**
     * With at least one introduction, this fills the pager and the indicator. With none, it skips
     * the pages and calls openQuadaRo at once, so the user goes straight to the eligibility check.
     */
    public void setupPager() {
        if ((claimIntroductions != null) && (claimIntroductions.size() > 0)) {
            ClaimIntroductionPagerAdapter pagerAdapter = new ClaimIntroductionPagerAdapter(claimIntroductions, getSupportFragmentManager(), planAmount);
            vpClaimIntroduction.setAdapter(pagerAdapter);

            setupIndicator(claimIntroductions.size());
            // onPageScrolled fires again and again during a swipe, giving the index of the
            // leftmost visible page, so the indicator dot follows the drag instead of waiting for
            // the page to settle.
            vpClaimIntroduction.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    updateIndicator(position);
                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            openQuadaRo();
        }
    }

    /**
     * Walks the pages one at a time and leaves on the last. With three pages, item 0 goes to 1 and
     * item 1 goes to 2. On item 2 the check 2 < 2 fails, so openQuadaRo runs. With no
     * introductions the click does nothing here, because setupPager has already called
     * openQuadaRo.
     */
    @OnClick(R.id.btnNext)
    public void onClick(View view) {
        if (claimIntroductions != null) {
            if (vpClaimIntroduction.getCurrentItem() < (claimIntroductions.size() - 1)) {
                vpClaimIntroduction.setCurrentItem(vpClaimIntroduction.getCurrentItem() + 1);
            } else {
                openQuadaRo();
            }
        }
    }

    /**
     * Checks the plan's eligibility before any form opens. It sends the sold plan id and the
     * consumer id, shows progress, and on success passes the returned coverages to openCoverage.
     * Each of the three callbacks hides progress first, so the spinner goes away however the
     * request ends.
     */
    private void openQuadaRo() {
        if (extras != null) {
            // The form is drawn from the chosen coverage, which the plan does not carry: as in
            // QuadaRoPresenter, eligibility names the plan's coverages first.
            HashMap<String, Object> params = new HashMap<>();
            params.put("SoldPlanID", productDetails.getSoldPlanID());
            params.put("ConsumerID", quanoLio.getConsumerID());
            showProcessing();
            AlrelioApi.request("checkClaimEligibility", dataManager.checkClaimEligibility(params), getComponent().schedulerProvider(), new BasePresenter() {
                @Override
                public void onSuccess(String tag, AlrelioResponse response, HashMap<String, Object> requestParams) {
                    hideProcessing();
                    // The response data is cast to CheckEligibility, and only its sold plan
                    // coverages are used.
                    openCoverage(((CheckEligibility) response.getData()).getSoldPlanCoverages());
                }

                @Override
                public void onFailure(String tag, AlrelioResponse response, HashMap<String, Object> requestParams) {
                    hideProcessing();
                    // Shows the server's own message when there is one, and the generic message
                    // when the response or its message is null or empty.
                    showMessage(response != null && !TextUtils.isEmpty(response.getMsg()) ? response.getMsg() : getString(R.string.something_went_wrong), true);
                }

                @Override
                public void onError(String tag, Throwable error, HashMap<String, Object> requestParams) {
                    hideProcessing();
                    showMessage(getString(R.string.something_went_wrong), true);
                }
            });
        } else {
            Logger.debug("data not available to proceed");
        }
    }

    /** One coverage opens the form with it; several are chosen from as QuadaRoPresenter.selectCoverageOrShow does. */
    private void openCoverage(ArrayList<SoldPlanCoverageDetails> coverages) {
        // A null or empty list leaves nothing to claim against, so the user stays on this screen
        // with an error.
        if (coverages == null || coverages.isEmpty()) {
            showMessage(getString(R.string.something_went_wrong), true);
        } else if (coverages.size() == 1) {
            // The chosen coverage is stored on the product as well as passed to the form's intent,
            // so the product handed on carries the choice too.
            productDetails.setSelectedSoldPlanCoverage(coverages.get(0));
            startActivity(QuadaRoActivity.createIntent(context, quanoLio, productDetails, serviceCategory, true, false, coverages.get(0)));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        } else {
            startActivity(CoverageSelectionActivity.createIntent(context, quanoLio, serviceCategory, coverages, productDetails));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    private void setupIndicator(int count) {
        indicatorAdapter = new PageIndicatorAdapter(count, 0);
        // A single page (or none) needs no indicator
        if (!((count == 0) || (count == 1))) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            rvCircleIndicator.setHasFixedSize(false);
            rvCircleIndicator.setLayoutManager(layoutManager);
            rvCircleIndicator.setAdapter(indicatorAdapter);
            rvCircleIndicator.setItemAnimator(new DefaultItemAnimator());
        } else {
            rvCircleIndicator.setVisibility(View.GONE);
        }
    }

    private void updateIndicator(int currentPosition) {
        indicatorAdapter.setSelectedPosition(currentPosition);
    }

    /**
     * Builds each page's fragment on demand from that page's introduction and the fee. As a state
     * adapter it may destroy off-screen fragments and keep only their saved state, so each
     * fragment must read everything from its arguments.
     */
    public class ClaimIntroductionPagerAdapter extends FragmentStatePagerAdapter {

        private final ArrayList<ClaimIntroduction> claimIntroductions;
        /**
         * Holds the plan amount passed in by the activity; each fragment puts it in place of the
         * admin fee placeholder.
         */
        private final int adminFees;

        ClaimIntroductionPagerAdapter(ArrayList<ClaimIntroduction> claimIntroductions, FragmentManager fm, int adminFees) {
            super(fm);
            this.claimIntroductions = claimIntroductions;
            this.adminFees = adminFees;
        }

        @Override
        public Fragment getItem(int position) {
            ClaimIntroductionFragment fragment = new ClaimIntroductionFragment();
            return fragment.newInstance(claimIntroductions.get(position), adminFees);
        }

        @Override
        public int getCount() {
            return claimIntroductions.size();
        }
    }

    @Override
    public void onBackPressed() {
        // The transition override comes after super.onBackPressed so that it applies to the exit
        // that call starts, and it matches the animation to how the screen was opened.
        super.onBackPressed();
        if (this.isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    /**
     * One introduction page. It reads its introduction and fee from its arguments, renders the
     * text and loads the image.
     */
    public static class ClaimIntroductionFragment extends BaseFragment {

        Picasso imageLoader;

        /**
         * Arguments survive when the fragment is recreated, which is why the data travels in a
         * Bundle and not in fields.
         */
        public static ClaimIntroductionFragment newInstance(ClaimIntroduction claimIntroduction, int adminFees) {
            ClaimIntroductionFragment fragment = new ClaimIntroductionFragment();
            Bundle extras = new Bundle();
            extras.putParcelable("claimIntroductions", claimIntroduction);
            extras.putInt("adminFees", adminFees);
            fragment.setArguments(extras);
            return fragment;
        }

        @Override
        public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_claim_introduction, container, false);
        }

        @Override
        protected ActivityCallbacks getCallbacks() {
            return null;
        }

        @Override
        protected void injectComponent(ActivityComponent activityComponent) {
            activityComponent.inject(this);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);

            final ImageView ivTitle = (ImageView) view.findViewById(R.id.ivTitle);
            final TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);

            Bundle bundle = getArguments();

            // Without arguments, the page shows a generic error and leaves its views empty.
            if (bundle == null) {
                showFragmentMessage(getString(R.string.something_went_wrong), 0, true);
            } else {
                ClaimIntroduction claimIntroduction = bundle.getParcelable("claimIntroductions");
                int adminFees = bundle.getInt("adminFees");

                if (claimIntroduction != null) {

                    String claimText = claimIntroduction.getText();

                    if (!TextUtils.isEmpty(claimText)) {

                        // The text may carry a placeholder for the admin fee amount
                        if (claimText.contains("@ADMIN_FEE")) {
                            // For example, "Admin fee @ADMIN_FEE applies" with a plan amount of
                            // 1000 becomes "Admin fee 1000 applies". Every occurrence is replaced,
                            // and then the result is rendered as HTML.
                            claimText = claimText.replace("@ADMIN_FEE", adminFees + "");
                        }
                        tvTitle.setText(WordUtils.fromHtml(claimText));
                    } else {
                        tvTitle.setText("");
                    }

                    // CENTER_INSIDE keeps the loading placeholder at its own size. The callback
                    // switches to FIT_CENTER once the real image arrives; on error the
                    // placeholder's scale stays as it is.
                    ivTitle.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    if (imageLoader == null) {
                        // Nothing injects it (the older component sets no field), so the page
                        // builds its own loader.
                        imageLoader = new Picasso.Builder(view.getContext()).build();
                    }
                    // fit() sizes the image to the view's measured bounds, so the request waits
                    // until the view has been laid out.
                    imageLoader.load(claimIntroduction.getImage())
                            .placeholder(R.drawable.loading_animation)
                            .fit()
                            .into(ivTitle, new Callback() {
                                @Override
                                public void onSuccess() {
                                    ivTitle.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                }

                                @Override
                                public void onError(Exception e) {

                                }
                            });
                }
            }
        }

        @Override
        public void onDestroyView() {
            // Shuts down the loader this page built and clears the field, so a recreated view
            // builds a new loader in onViewCreated.
            if (imageLoader != null) {
                imageLoader.shutdown();
                imageLoader = null;
            }
            super.onDestroyView();
        }

    }
}
