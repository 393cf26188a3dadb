/*
 * Shows a read-only report of one device diagnosis: it reads device identity, the diagnosis id and
 * a serialized result map from its arguments, fills the labelled detail fields, and lists history
 * rows derived from that map. onViewCreated runs readArguments before initView, so every field
 * populateDetails uses is already set, or left null, by the time the labels are filled. Two header
 * rows each open and close a collapsible section through toggleSection, which works out the next
 * state from the section's current visibility.
 */
package app.diagnosis.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ListDetailBinding;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import app.common.DiagnosisUtilsKt2;

import app.history.HistoryAdapter;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.consumer.diagnosissdk.diagnosis.model.HistoryData;

public class DiagnosisReportFragment extends MapBaseFragment<ListDetailBinding> {
    private HistoryAdapter historyAdapter;

    private String imei;
    private String brand;
    private String model;
    private String variant;
    private String diagnosisUuid;

    /**
     * Map read from the diagnosis_result argument; it feeds both the creation-date label and the
     * history list.
     */
    private HashMap<String,Object> diagnosisResult;
    private ArrayList<HistoryData> historyList = null;

    private static final String ARG_IMEI = "IMEI";
    private static final String ARG_BRAND = "Brand";
    private static final String ARG_MODEL = "model";
    private static final String ARG_VARIANT = "Variant";
    private static final String ARG_DIAGNOSIS_UUID = "diagnosis_uuid";
    private static final String ARG_DIAGNOSIS_RESULT = "diagnosis_result";

    /**
     * The bundle is kept as the fragment's arguments, so the values survive fragment re-creation
     * and are read back in readArguments under the keys declared above.
     */
    public static DiagnosisReportFragment newInstance(Bundle arguments) {
        DiagnosisReportFragment fragment = new DiagnosisReportFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_diagnosis_report;
    }

    @Override
    protected BaseView getBaseView() {
        // No BaseView is supplied; nothing on this screen reports progress or errors through one.
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();
        initView();
    }

    private void readArguments() {

        Bundle bundle = getArguments();
        // Without arguments every field stays null; the string labels then show empty text, but
        // populateDetails still needs diagnosisResult to be non-null.
        if (bundle != null) {
            imei = bundle.getString(ARG_IMEI);
            brand = bundle.getString(ARG_BRAND);
            model = bundle.getString(ARG_MODEL);
            variant = bundle.getString(ARG_VARIANT);
            diagnosisUuid = bundle.getString(ARG_DIAGNOSIS_UUID);
            // Unchecked cast: the stored Serializable has to be a HashMap with String keys.
            diagnosisResult = (HashMap<String,Object>) bundle.getSerializable(ARG_DIAGNOSIS_RESULT);
        }
    }

    private void initView() {
        initToolbarSimple(getString(R.string.diagnosis_report), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        populateDetails();
    }

    private LinearLayoutManager layoutManager;

    private void setupHistoryList() {
        // convertHistory turns the raw result map into the rows the adapter shows.
        historyList = DiagnosisUtilsKt2.convertHistory(diagnosisResult);

        //prepare history table data and list
        historyAdapter = new HistoryAdapter(context, null);

        // Vertical, non-reversed layout whose canScrollVertically returns false, so the
        // RecyclerView never scrolls its rows itself.
        layoutManager = new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.itemList.setLayoutManager(layoutManager);

        historyAdapter.setItems(historyList);
        binding.itemList.setAdapter(historyAdapter);

        // The list is made visible first so that toggleSection with false keeps it visible and
        // turns the leading icon to -90 degrees, the expanded state.
        binding.itemList.setVisibility(View.VISIBLE);
        binding.leadingIcon.setImageResource(R.drawable.serv_ic_forward);
        toggleSection(binding.itemList, binding.leadingIcon, false);
        // Each tap on the second row flips the history list between shown and hidden.
        binding.secondRow.setOnClickListener(this::onHistoryToggleClick);
    }

    private void populateDetails() {

        binding.labelOne.setVisibility(View.VISIBLE);
        binding.labelOne.setText(context.getString(R.string.smartphone));

        binding.labelTwelve.setVisibility(View.VISIBLE);
        // Null or empty parts become empty strings instead of the text "null"; e.g. brand "B",
        // model null, variant "V" gives "B, , V".
        binding.labelTwelve.setText(String.format("%s, %s, %s",
                (TextUtils.isEmpty(brand) ? "" : brand),
                (TextUtils.isEmpty(model) ? "" : model),
                (TextUtils.isEmpty(variant) ? "" : variant)));

        binding.labelEight.setVisibility(View.VISIBLE);
        binding.labelEight.setText(imei);

        binding.labelEleven.setVisibility(View.VISIBLE);
        // The cast requires the CreatedDate entry to be a CharSequence; a missing key leaves the
        // label empty.
        binding.labelEleven.setText((CharSequence) diagnosisResult.get("CreatedDate"));

        binding.labelSix.setVisibility(View.VISIBLE);
        binding.labelSix.setText(diagnosisUuid);

        binding.trailingIcon.setImageResource(R.drawable.serv_ic_forward);
        binding.firstRow.setOnClickListener(this::onDetailsToggleClick);

        // The panel is hidden and then passed to toggleSection with false, which makes it visible
        // again with the trailing icon at -90 degrees, so the details start expanded.
        binding.topPanel.setVisibility(View.GONE);
        toggleSection(binding.topPanel, binding.trailingIcon, false);

        // History setup runs last, after all detail labels are filled.
        setupHistoryList();
    }

    /**
     * isSectionVisible is the state before the tap: true hides the section and turns the icon to
     * 90 degrees, false shows it and turns the icon to -90.
     */
    private void toggleSection(View sectionView, ImageView toggleImageView, boolean isSectionVisible) {
        if (isSectionVisible) {
            sectionView.setVisibility(View.GONE);
            toggleImageView.setRotation(90);
        } else {
            sectionView.setVisibility(View.VISIBLE);
            toggleImageView.setRotation(-90);
        }
    }

    private void onHistoryToggleClick(View view) {
        // Any state other than VISIBLE, GONE or INVISIBLE, counts as hidden, so the tap shows the
        // list.
        boolean isSectionVisible = binding.itemList.getVisibility() == View.VISIBLE;
        toggleSection(binding.itemList, binding.leadingIcon, isSectionVisible);
    }

    private void onDetailsToggleClick(View view) {
        boolean isSectionVisible = binding.topPanel.getVisibility() == View.VISIBLE;
        toggleSection(binding.topPanel, binding.trailingIcon, isSectionVisible);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        // Hands this fragment to the activity component's injection method for this screen.
        component.injectDiagnosisReportFragment(this);
    }
}
