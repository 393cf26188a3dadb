/*
 * onCreate reads the launch extras and then builds the screen from them. Two intent builders
 * choose the mode: feature results for a new run, or prepared groups, iris codes and the screenTag
 * "DiagnosisHistory" for a past one. resultStatus, computed from the features or taken from the
 * history flag, picks the completion code and the message shown. The Done, Cancel, back and repair
 * paths give the Alrelio completion callback a code, the uuid, the untouched result map and the
 * Alrelio extras, then finish the whole task affinity. In history mode, Done and back just close
 * the screen. If the feature parameter turns results off, the callback fires at once.
 */
package alrelio.consumer.diagnosissdk.diagnosis.result;

import oneplus.consumer.android.R;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;


import alrelio.consumer.diagnosissdk.databinding.ActivityDiagnosisResultBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.activity.BindingDiagActivity;

import app.diagnosis.support.DiagnosisFeedbackHelper;
import app.diagnosis.support.DiagnosisRatingUtils;

import logging.Logger;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.consumer.diagnosissdk.DependencyInjectorComponent;
import alrelio.consumer.diagnosissdk.analytics.DiagAnalyticsUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.activity.Alrelio;
import alrelio.consumer.diagnosissdk.diagnosis.model.ChannelConfig;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisGroup;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

import kotlin.Unit;

/**
 * Shows results either for a just-finished run or for a history entry. On leaving, it reports the
 * outcome through the Alrelio completion callback.
 */
public class DiagnosisResultActivity extends BindingDiagActivity<ActivityDiagnosisResultBinding> {

    /**
     * Value 2 means faulty here: completion code 400, the faulty message and isResultFaulty true.
     * History runs set 2 or 1; any other value counts as not faulty.
     */
    int resultStatus;
    int diagnosisType;
    String diagnosisUuid;
    /**
     * Only history intents set this; for a new run it stays false.
     */
    boolean isDoneWithin72hrs;
    private String screenTag;
    private DiagnosisFeatureParameter featureParameter;
    private List<DiagnosisFeature> featureResults;
    /**
     * Starts empty so the no-result check works; a new run rebuilds it from the features in
     * initView.
     */
    private List<DiagnosisGroup> selectedGroups = new ArrayList<>();
    private List<String> irisCodes;
    /**
     * Passed unchanged to every completion callback.
     */
    private HashMap<String, Object> diagnosisResult;

    public static Intent createIntentFromFeatures(Context context, String uuid, ArrayList<DiagnosisFeature> featureList,
                                                  HashMap<String, Object> mapDiagResult, DiagnosisFeatureParameter featureParameter,
                                                  int type) {
        // These keys must match readIntentExtras. No screenTag is set, so the screen treats this
        // as a new run.
        Intent resultIntent = new Intent(context, DiagnosisResultActivity.class);
        resultIntent.putExtra("DiagnosisFeatureResultList", featureList);
        resultIntent.putExtra("diagnosis_feature_parameter", featureParameter);
        resultIntent.putExtra("DiagnosisResult", mapDiagResult);
        resultIntent.putExtra("diagnosis_type", type);
        resultIntent.putExtra("diagnosis_uuid", uuid);
        return resultIntent;
    }

    public static Intent createIntentFromHistory(Context context, ArrayList<DiagnosisGroup> diagnosisList, ArrayList<String> irisCodeList,
                                                 String screenTag, boolean isDoneWithin72hrs, boolean isResultFaulty, DiagnosisFeatureParameter featureParameter) {
        // Carries no uuid or features, so diagnosisUuid stays null and resultStatus comes from
        // isResultFaulty.
        Intent resultIntent = new Intent(context, DiagnosisResultActivity.class);
        resultIntent.putExtra("selected_diagnosis_array", diagnosisList);
        resultIntent.putExtra("DiagnosisIrisCodesArray", irisCodeList);
        resultIntent.putExtra("screenTag", screenTag);
        resultIntent.putExtra("isDiagnosisDoneWithin72hrs", isDoneWithin72hrs);
        resultIntent.putExtra("isResultFaulty", isResultFaulty);
        resultIntent.putExtra("diagnosis_feature_parameter", featureParameter);
        return resultIntent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_result;
    }

    @Override
    protected void callDependencyInjector(
            DependencyInjectorComponent dependencyInjectorComponent) {
        dependencyInjectorComponent.injectDependencies(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void completeDiagnosis(View view) {
        Bundle targetResultIntent;
        // The tapped view's tag, or an empty string when it has none, labels the analytics event.
        DiagAnalyticsUtilsKt.createActionEvent("diagnostics_finished", Optional.orElse(view.getTag(), "").get().toString(), getScreenName());
        if (Alrelio.getInstance() != null && Alrelio.getInstance().getOnCompletionCallback() != null) {
            targetResultIntent = Alrelio.getInstance().getExtras();

            Alrelio.getInstance().getOnCompletionCallback()
                    .onComplete(getCompletionCode(), diagnosisUuid, DiagnosisUtilsKt.getReferenceIdFromFeatures(1, featureResults),
                            diagnosisResult, targetResultIntent, Alrelio.getInstance().getRequestCode());
        }
        // Finishing happens even when no callback is registered.
        ActivityCompat.finishAffinity(this);
    }

    private Integer getCompletionCode() {
        // Only status 2 maps to 400; 1 and the default 0 give 200.
        return resultStatus == 2 ? 400 : 200;
    }

    private void initView() {
        if (featureParameter.getShouldShowResult()) {
            // A new run derives groups and iris codes from the features; history keeps the ones
            // from the intent.
            if (TextUtils.isEmpty(screenTag) || !screenTag.equalsIgnoreCase("DiagnosisHistory")) {
                selectedGroups = DiagnosisUtilsKt.buildDiagnosisGroupFromHistory(featureResults, alrelioPref);
                irisCodes = DiagnosisUtilsKt.getIRISCodeListFromFeatures(featureResults, alrelioPref);
            }

            initToolbar(getString(R.string.diag_result_title),
                    R.color.white,
                    R.color.colorPrimary,
                    R.drawable.arrow_left_black,
                    featureParameter.getFlavourSpecificHandle());

            // An empty list shows a placeholder text, and the list is still set up empty.
            if (selectedGroups.isEmpty()) {
                binding.textNoResult.setVisibility(View.VISIBLE);
            }

            setupRecyclerView();

            // With the done button, both it and the action layout show. Without it, isMedion()
            // alone shows the action layout and its own action set.
            binding.txtDone.setVisibility(featureParameter.isDoneButtonShow() ? View.VISIBLE : View.GONE);
            binding.layoutResultActions.setVisibility(featureParameter.isDoneButtonShow() || featureParameter.isMedion() ? View.VISIBLE : View.GONE);
            binding.layoutMedionActions.setVisibility(!featureParameter.isDoneButtonShow() && featureParameter.isMedion() ? View.VISIBLE : View.GONE);

            // This then overrides the action layout by the 72-hour flag, so for a new run, where
            // the flag is false, the layout is hidden.
            if (featureParameter.isMedion()) {
                if (isDoneWithin72hrs) {
                    binding.layoutResultActions.setVisibility(View.VISIBLE);
                    binding.txtResultMessage.setText(getString(resultStatus == 2 ?
                            R.string.txt_faulty_message :
                            R.string.txt_all_ok_message));
                } else {
                    binding.layoutResultActions.setVisibility(View.GONE);
                }
            }

        } else {
            // Results are off: report at once as completeDiagnosis does, but with no analytics
            // event, and close.
            Bundle diagnosisExtras;
            if (Alrelio.getInstance() != null && Alrelio.getInstance().getOnCompletionCallback() != null) {
                diagnosisExtras = Alrelio.getInstance().getExtras();

                Alrelio.getInstance().getOnCompletionCallback()
                        .onComplete(getCompletionCode(), diagnosisUuid, DiagnosisUtilsKt.getReferenceIdFromFeatures(1, featureResults), diagnosisResult, diagnosisExtras, Alrelio.getInstance().getRequestCode());
            }
            ActivityCompat.finishAffinity(DiagnosisResultActivity.this);
        }
    }

    private void readIntentExtras() {
        isOfflineActive = true;
        // Empty default until initView or a history intent replaces it.
        irisCodes = new ArrayList<>();
        boolean resultIrisVisible = true;
        Bundle bundleExtras = getIntent().getExtras();

        // Read straight from the intent, outside the bundle null check.
        diagnosisResult = GeneralUtilsKt.getSerializableCompact(getIntent(), "DiagnosisResult", HashMap.class);

        if (bundleExtras != null) {
            featureParameter = bundleExtras.getParcelable("diagnosis_feature_parameter");
            featureResults = bundleExtras.getParcelableArrayList("DiagnosisFeatureResultList");
            diagnosisType = bundleExtras.getInt("diagnosis_type");
            diagnosisUuid = bundleExtras.getString("diagnosis_uuid");

            // For a history intent this first value is replaced below.
            resultStatus = DiagnosisUtilsKt.getResultStatus(featureResults);

            screenTag = bundleExtras.getString("screenTag");
            if (!TextUtils.isEmpty(screenTag) && screenTag.equalsIgnoreCase("DiagnosisHistory")) {
                isDoneWithin72hrs = bundleExtras.getBoolean("isDiagnosisDoneWithin72hrs");

                selectedGroups = bundleExtras.getParcelableArrayList("selected_diagnosis_array");
                irisCodes = bundleExtras.getStringArrayList("DiagnosisIrisCodesArray");

                resultIrisVisible = bundleExtras.getBoolean("isResultFaulty");

                // History ignores the computed status: faulty gives 2, otherwise 1.
                resultStatus = resultIrisVisible ? 2 : 1;
            }
        }
    }

    /**
     * Does nothing unless both the Alrelio instance and its extras exist. Otherwise it adds the
     * verdict, codes and pattern to the extras, reports code 2345 and closes.
     */
    private void submitRepairBooking() {
        Bundle extras;
        if (Alrelio.getInstance() != null) {
            extras = Alrelio.getInstance().getExtras();

            if (extras != null) {
                // A separate copy of the codes goes into the extras.
                ArrayList<String> irisCodeArray = new ArrayList<>(irisCodes);

                String irisCodePattern = DiagnosisUtilsKt.getIRISCodePatternForRepair(irisCodes);

                // The host picks the repair link (faulty) or the no-fault link from this.
                extras.putBoolean("isResultFaulty", resultStatus == 2);
                extras.putStringArrayList("DiagnosisIrisCodesArray", irisCodeArray);
                extras.putString("iris_code_pattern", irisCodePattern);

                if (Alrelio.getInstance() != null && Alrelio.getInstance().getOnCompletionCallback() != null) {
                    Alrelio.getInstance().getOnCompletionCallback()
                            .onComplete(2345, diagnosisUuid, "", diagnosisResult,
                                    extras, Alrelio.getInstance().getRequestCode());
                }
                // The slide transition is set before the affinity finishes.
                overridePendingTransition(R.anim.anim_slide_up, R.anim.anim_slide_down);
                ActivityCompat.finishAffinity(DiagnosisResultActivity.this);
            }
        }
    }

    /**
     * view is the button that opened the sheet and supplies the analytics tag; it is the tapped
     * row, dispatched by id.
     */
    private void onBottomSheetItemClick(View view, View it) {
        int viewId = it.getId();
        Intent intent;
        if (viewId == R.id.linear_open_settings_menu) {
            intent = new Intent(Settings.ACTION_SETTINGS);
            startActivity(intent);
            dialog.dismiss();
        } else if (viewId == R.id.linear_privacy_settings_menu) {

            // Above API 25 the general settings screen opens; older versions open privacy settings
            // directly.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                intent = new Intent(Settings.ACTION_SETTINGS);
            } else {
                intent = new Intent(Settings.ACTION_PRIVACY_SETTINGS);
            }

            startActivity(intent);
            dialog.dismiss();
        } else if (viewId == R.id.linear_system_update_menu) {
            try {
                // openSettingsAction falls back to general settings when nothing handles the
                // action. An exception is logged and the sheet stays open.
                openSettingsAction("com.medion.android.softwareupdater.SYSTEM_UPDATE");
                dialog.dismiss();
            } catch (Exception ex) {
                Logger.debug("" + ex.getMessage());
            }

        } else if (viewId == R.id.linear_book_repair) {
            DiagAnalyticsUtilsKt.createActionEvent("diagnostics_book_repair", Optional.orElse(view.getTag(), "").get().toString(), getScreenName());

            Logger.info("onClickRight");
            DiagnosisResultActivity activity = this;
            // Submission goes to runNetworkDependentTask with null as the second argument, and the
            // sheet closes right away.
            runNetworkDependentTask(() -> activity.submitRepairBooking(),
                    null);
            dialog.dismiss();
        }
    }

    /**
     * Adapts a Runnable to a callback that must return Unit. A null runnable is skipped.
     */
    private static Unit runIfNotNull(Runnable executable) {
        if (executable != null) {
            executable.run();
        }
        return Unit.INSTANCE;
    }

    private void setupRecyclerView() {
        // Must run after selectedGroups is final, since the adapter is built from that list.
        DiagnosisResultAdapter diagnosisResultAdapter = new DiagnosisResultAdapter(selectedGroups, featureParameter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerDiagnosisResult.setAdapter(diagnosisResultAdapter);
        binding.recyclerDiagnosisResult.setLayoutManager(mLayoutManager);
    }

    // Shows the rating dialog unless a rating was logged already; the runnable runs afterwards
    private void checkRatingThenRun(Runnable runnable) {
        if (!DiagnosisRatingUtils.isRatingRecentlyLogged(alrelioPref)) {
            // The timestamp is saved as soon as the sheet is shown, not when it is answered. The
            // runnable goes to the sheet as its callback.
            new DiagnosisFeedbackHelper(this).showFeedbackSheet(featureParameter, () -> runIfNotNull(runnable));
            alrelioPref.putLong("LoggedRatingTime", System.currentTimeMillis());
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void bookARepairBottomSheet(View view) {
        View bottomSheetLayout =
                LayoutInflater.from(context).inflate(R.layout.bottom_sheet_repair_action_item, null, false);
        View viewBottomDivider = bottomSheetLayout.findViewById(R.id.view_bottom_divider);
        TextView textView = bottomSheetLayout.findViewById(R.id.textBottomTitle);
        TextView indicatorBottomDesc = bottomSheetLayout.findViewById(R.id.textDescription);

        RelativeLayout layoutOpenSettingsMenu = bottomSheetLayout.findViewById(R.id.linear_open_settings_menu);
        RelativeLayout layoutPrivacySettingsMenu = bottomSheetLayout.findViewById(R.id.linear_privacy_settings_menu);
        RelativeLayout layoutRepairNow = bottomSheetLayout.findViewById(R.id.linear_book_repair);
        RelativeLayout button_cancel = bottomSheetLayout.findViewById(R.id.linear_system_update_menu);

        // Above API 25 the settings row and divider end hidden and the title shows, with privacy
        // text on API 28 only. Older versions keep the layout's own visibility.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            layoutOpenSettingsMenu.setVisibility(View.VISIBLE);
            viewBottomDivider.setVisibility(View.VISIBLE);
            textView.setVisibility(View.VISIBLE);
            layoutOpenSettingsMenu.setVisibility(View.GONE);
            viewBottomDivider.setVisibility(View.GONE);

            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P) {
                textView.setText(R.string.txt_privacy_setting);
            } else {
                textView.setText(R.string.txt_settings);
            }
        }
        indicatorBottomDesc.setText(getString(resultStatus == 2 ?
                R.string.txt_faulty_message :
                R.string.txt_all_ok_message));

        // One listener serves all four rows, and onBottomSheetItemClick picks the action by id.
        View.OnClickListener onClickListener = it -> onBottomSheetItemClick(view, it);
        layoutOpenSettingsMenu.setOnClickListener(onClickListener);
        layoutPrivacySettingsMenu.setOnClickListener(onClickListener);
        button_cancel.setOnClickListener(onClickListener);
        layoutRepairNow.setOnClickListener(onClickListener);

        dialog.setContentView(bottomSheetLayout);
        // The inherited dialog must be a BottomSheetDialog, or this cast fails.
        BottomSheetBehavior mBehavior = ((BottomSheetDialog) dialog).getBehavior();
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        dialog.show();
    }

    public Boolean isIntentResolvable(Context context, Intent intent) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // True only when some activity matches with the default category.
        return activities != null && activities.size() > 0;
    }

    public void onBackPressedCompletion() {
        Bundle extras;
        if (Alrelio.getInstance() != null && Alrelio.getInstance().getOnCompletionCallback() != null) {
            extras = Alrelio.getInstance().getExtras();
            // Same report as the other exits, except the extras first pass through
            // setBundleBackPressedParameter with true.
            Alrelio.getInstance().getOnCompletionCallback()
                    .onComplete(getCompletionCode(), diagnosisUuid,
                            DiagnosisUtilsKt.getReferenceIdFromFeatures(1, featureResults),
                            diagnosisResult, DiagnosisUtilsKt.setBundleBackPressedParameter(extras, true),
                            Alrelio.getInstance().getRequestCode());
        }

        ActivityCompat.finishAffinity(DiagnosisResultActivity.this);
        // The slide-down transition is set after finishing.
        overridePendingTransition(R.anim.anim_slide_down, R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        // History mode does a normal back. A new run reports completion, after the rating sheet
        // when isMedion() is set.
        if (!TextUtils.isEmpty(screenTag) && screenTag.equalsIgnoreCase("DiagnosisHistory")) {
            super.onBackPressed();
        } else {
            if (featureParameter.isMedion()) {
                checkRatingThenRun(this::onBackPressedCompletion);
            } else {
                onBackPressedCompletion();
            }
        }
    }

    public void onClick(View view) {
        if (view.getId() == R.id.txtDone) {
            // For a new run, Done may ask for a store rating first; in history mode it just
            // closes.
            if (TextUtils.isEmpty(screenTag) || !screenTag.equalsIgnoreCase("DiagnosisHistory")) {
                ChannelConfig channelConfig = featureParameter.getChannelConfig();
                if (channelConfig != null && Boolean.TRUE.equals(channelConfig.isShowStoreRating())) {
                    Boolean ratingOnPositiveCompletion = channelConfig.isRatingOnPositiveCompletion();
                    // Skips rating when the flag is TRUE and the status is not 1, or FALSE and it
                    // is 1. Status 1 with TRUE, status 2 with FALSE, or a null flag shows the
                    // rating sheet first.
                    if (ratingOnPositiveCompletion != null
                            && (!Boolean.TRUE.equals(ratingOnPositiveCompletion) || this.resultStatus != 1)
                            && (!Boolean.FALSE.equals(ratingOnPositiveCompletion) || this.resultStatus == 1)) {
                        completeDiagnosis(view);
                    } else {
                        checkRatingThenRun(() -> DiagnosisResultActivity.this.completeDiagnosisFromView(view));
                    }
                } else {
                    completeDiagnosis(view);
                }
            } else {
                finish();
            }
        } else if (view.getId() == R.id.txtCancel) {
            // Cancel reports the same code as Done, with no rating and its own analytics event.
            DiagAnalyticsUtilsKt.createActionEvent("diagnostics_book_repair_later", Optional.orElse(view.getTag(), "").get().toString(), getScreenName());
            Bundle extras;
            if (Alrelio.getInstance() != null && Alrelio.getInstance().getOnCompletionCallback() != null) {
                extras = Alrelio.getInstance().getExtras();
                Alrelio.getInstance().getOnCompletionCallback()
                        .onComplete(getCompletionCode(), diagnosisUuid,
                                DiagnosisUtilsKt.getReferenceIdFromFeatures(1, featureResults),
                                diagnosisResult, extras, Alrelio.getInstance().getRequestCode());
            }
            ActivityCompat.finishAffinity(DiagnosisResultActivity.this);
        } else if (view.getId() == R.id.bookARepairDetail) {
            bookARepairBottomSheet(view);
        }
    }

    private void completeDiagnosisFromView(View view) {
        completeDiagnosis(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be read first, since initView uses featureParameter and may close the screen
        // at once.
        readIntentExtras();
        initView();
    }

    public void openSettingsAction(String action) {
        Intent settingsIntent = new Intent(action, null);

        // An unresolvable action falls back to general settings. NEW_TASK lets the inherited
        // context start the activity.
        if (!isIntentResolvable(this.context, settingsIntent))
            settingsIntent = new Intent(Settings.ACTION_SETTINGS);

        settingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(settingsIntent);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }
}
