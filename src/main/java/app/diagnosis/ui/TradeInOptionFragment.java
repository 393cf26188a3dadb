/*
 * Offers the trade-in routes after device confirmation and passes the confirmation bundle on.
 * Tapping the options container opens a bottom sheet listing four steps, with a start button that
 * launches the diagnosis SDK using this fragment as its callback. When onComplete arrives with
 * request code 5, the diagnosis UUID, mirror test reference ID and results are added to the same
 * arguments bundle, which then starts TradeInHomeRetailActivity. The footer opens the trade-in
 * home URL in a custom tab, and diagnosis analytics events get product parameters from the
 * QuanoLio.
 */
package app.diagnosis.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.TrackGroupBinding;
import app.binding.PaymentOptionsBase;

import app.map.BaseBindingActivity;
import app.map2.MapBaseFragment;

import app.common.AppConfigHelper;
import app.common.DiagnosisUtilsKt2;

import app.di2.ActivityComponent;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.tradeIn.TradeInHomeRetailActivity;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

public class TradeInOptionFragment extends MapBaseFragment<PaymentOptionsBase> implements OnCompletionCallback {

    /**
     * Read from the arguments and used only for analytics; null when absent.
     */
    private QuanoLio quanoLio;
    /**
     * The same Bundle object returned by getArguments, so keys that onComplete adds land in the
     * fragment's own arguments. onComplete needs it to be non-null.
     */
    private Bundle arguments;

    public static TradeInOptionFragment newInstance(Bundle bundle) {
        TradeInOptionFragment fragment = new TradeInOptionFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadArguments() {
        arguments = getArguments();
        if (arguments != null) {
            quanoLio = arguments.getParcelable("QuanoLio");
        }
    }
    
    private void startDiagnosis() {
        // Starts from the shared parameter builder, then sets a fixed diagnosis source, shows the
        // done button and turns sorting off.
        DiagnosisFeatureParameter parameter = DiagnosisUtilsKt2.buildFeatureParameter(alrelioPref, null, false, true, context, 0);
        parameter.setDiagnosisSource(2);
        parameter.setDoneButtonShow(true);
        parameter.setSortingRequired(false);

        // Passes this fragment as the callback. onComplete and sendAnalyticsEvent check for
        // request code 5, the same value as the last argument here, so change them together.
        AlrelioApp
                .getAlrelio(context.getApplicationContext())
                .startDiagnosisAssistance(
                        activity,
                        1,
                        parameter,
                        null,
                        this,
                        5
                );
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
    }

	private void openTradeInHomeWeb() {
	    // Opens the trade-in home URL in the in-app WebViewActivity with the trade-in home title.
	    // This method is the callback handed to CustomTabsHelper.
	    context.startActivity(WebViewActivity.createIntentWithMargin(context, AppConfigHelper.getDiagnosisFirstHomeUrl(), "", context.getString(R.string.trade_in_home), true, true, false, false, false, false));
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
	}

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectTradeInOptionFragment(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_trade_in_option;
    }

    /**
     * Returns null, so this fragment supplies no BaseView.
     */
    @Override
    protected BaseView getBaseView() {
        return null;
    }

    private void onStartDiagnosisClicked(BaseBindingActivity activity, View v) {
        activity.getBottomSheet().dismiss();
        startDiagnosis();
    }

    /**
     * The cast assumes item_track_timeline inflates to TrackGroupBinding; any other binding type
     * throws ClassCastException.
     */
    private static AbstractBetterViewHolder createStepViewHolder(ViewDataBinding binding) {
        return new RetailerStepViewHolder((TrackGroupBinding) binding);
    }

    public void openTradeInHomeCustomTab() {
        // Targets the same URL and title as openTradeInHomeWeb and gives that method to the helper
        // as its callback.
        CustomTabsHelper customTabsHelper = new CustomTabsHelper(context, AppConfigHelper.getDiagnosisFirstHomeUrl(), context.getString(R.string.trade_in_home), true, () -> openTradeInHomeWeb());
        customTabsHelper.launchCustomTab();
    }

    public void showOptionsBottomSheet() {
        // The host activity must be a BaseBindingActivity, which owns the bottom sheet; the cast
        // throws otherwise.
        BaseBindingActivity activity = (BaseBindingActivity) this.activity;
        // Four steps in display order, so RetailerStepViewHolder treats positions 0 and 3 as the
        // first and last rows.
        ArrayList<String> steps = new ArrayList<>();
        steps.add(context.getString(R.string.device_diagnosis));
        steps.add(context.getString(R.string.show_qr_code));
        steps.add(context.getString(R.string.final_price));
        steps.add(context.getString(R.string.confirmation));
        // A new layout is inflated on every call and set as the sheet's content, replacing what
        // was there before.
        View bottomSheetLayout = LayoutInflater.from(this.activity).inflate(R.layout.bottomsheet_retail_store_trade_in, null, false);
        RecyclerView recyclerView = bottomSheetLayout.findViewById(R.id.rvRetailerStep);
        SimpleGenericRecyclerViewAdapter<String> mAdapter = new SimpleGenericAdapterBuilder<>(context, String.class,
                R.layout.item_track_timeline, binding ->
                createStepViewHolder(binding)).setItems(steps).buildRecyclerViewAdapter();
        // Vertical scrolling is turned off, so the list lays out all four rows inside the sheet
        // instead of scrolling by itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mAdapter);
        Button btnStart = bottomSheetLayout.findViewById(R.id.btnStart);
        btnStart.setVisibility(View.VISIBLE);
        btnStart.setOnClickListener(v -> onStartDiagnosisClicked(activity, v));
        activity.getBottomSheet().setContentView(bottomSheetLayout);
        activity.getBottomSheet().show();
    }

    private void onDiagnosisOptionClicked(View v) {
        showOptionsBottomSheet();
    }

    private void onOnlineOptionClicked(View v) {
        openTradeInHomeCustomTab();
    }

    public void initView() {
        initToolbarSimple(getString(R.string.select_trade_in_option_header), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
		binding.optionsContainer.setVisibility(View.VISIBLE);
		// The hint and footer are shown only when a trade-in home URL is configured. With no URL
		// only the hint is hidden, the footer keeps its layout visibility, and its click listener
		// is still set below.
		if(!TextUtils.isEmpty(AppConfigHelper.getDiagnosisFirstHomeUrl())) {
            binding.hintText.setVisibility(View.VISIBLE);
            binding.footerContainer.setVisibility(View.VISIBLE);
        } else {
            binding.hintText.setVisibility(View.GONE);
        }
        binding.optionsContainer.setOnClickListener(this::onDiagnosisOptionClicked);
        binding.footerContainer.setOnClickListener(this::onOnlineOptionClicked);
    }

    @Override
    public void onComplete(int event, String diagnosisUUID, String mirrorReferenceID, HashMap<String, Object> results, Bundle goodAssetBundle, int requestCode) {
        // Only request code 5, the diagnosis started here, is handled. An empty UUID or reference
        // ID is left out of the bundle, while results are stored even if null, and then the
        // enriched arguments start TradeInHomeRetailActivity.
        if (requestCode == 5) {
            if (!TextUtils.isEmpty(diagnosisUUID)) {
                arguments.putString("diagnosis_uuid", diagnosisUUID);
            }
            if (!TextUtils.isEmpty(mirrorReferenceID)) {
                arguments.putString("mirror_test_reference_id", mirrorReferenceID);
            }
            arguments.putSerializable("diagnosis_result", results);
            startActivity(TradeInHomeRetailActivity.createFragmentIntent(context, arguments, 100));
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        // Loads the arguments here because onComplete later writes into them.
        loadArguments();
        initView();
    }

    @Override
    public void onAccessTokenExpired(int accessTokenExpired) {
        accessTokenExpired();
    }

    @Override
    public void sendAnalyticsEvent(String event, HashMap<String, Object> map, int requestCode) {
        // Events without a name or a map are dropped. The map is changed in place: request code 5
        // adds origin Trade In, then product parameters from quanoLio are added before sending.
        if(map == null || TextUtils.isEmpty(event)) {
            return;
        }
        if (requestCode == 5) {
            map.put("origin", "Trade In");
        }
        AnalyticsHelper.addProductParams(map, quanoLio);
        analyticsTracker.sendEvent(map, event);
    }
}
