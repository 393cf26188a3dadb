/*
 * Shows a bottom sheet that asks whether to start a diagnosis, then either starts one or closes.
 * The selected diagnoses, source and type arrive through the secured intent from createIntent and
 * are read in onCreate before the sheet appears. The right button checks the default device
 * product. If the product has a unique ID, the diagnosis starts and the screen finishes at once.
 * If it has none, the serial/IMEI screen opens first, and the diagnosis starts only when that
 * screen reports success with listener 17 and the product still has no ID. Analytics events from
 * the diagnosis run are tagged and enriched with product parameters before tracking.
 */
package alrelio.android.consumer.common.bottomSheet;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResult;

import app.binding.ActivityGeneralBottomSheetBinding;

import app.map.BaseBindingActivity;
import app.bottomsheet.ActionBottomSheetDialog;
import app.common.AppUtils2;
import app.common.DiagnosisUtilsKt2;
import app.common.ConsumerRequestParams;
import app.di2.ActivityComponent;
import analytics.AnalyticsHelper;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

public class BottomSheetActivity extends BaseBindingActivity<ActivityGeneralBottomSheetBinding> implements OnCompletionCallback{

    /** The screen tag a diagnosis started from here carries (StartDiagnosisFragment compares against it). */
    public static final String TAG = "BottomSheetActivity";

    /**
     * Built once in createDialogListener; it must exist before onCreate creates the dialog, which
     * receives it.
     */
    private ActionBottomSheetDialog.ActionClickListener dialogListener;
    private Context activityContext;

    /**
     * Stays null, and source and type stay 0, when the launching intent carries no extras.
     */
    private ArrayList<String> selectedDiagnoses;

    private int diagnosisSource;
    private int diagnosisType;

    /**
     * Registered at construction, before onCreate, as the Activity Result API requires;
     * openSerialImeiActivity launches the serial/IMEI screen through it.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityResultHandler = CommonActivityResult.registerActivityForResult(this);


    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_bottom_sheet;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectBottomSheetActivity(this);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    /**
     * Back is ignored, so the screen closes only through the sheet's buttons.
     */
    @Override
    public void onBackPressed() {

    }

    public static Intent createIntent(Context context, ArrayList<String> selectedDiagnoses, int diagnosisSource, int diagnosisType) {
        Intent intent = new Intent(context, BottomSheetActivity.class);
        // NEW_TASK lets callers start this from a non-activity context; CLEAR_TOP removes
        // activities above an existing instance instead of stacking a second one.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("selected_diagnosis_array", selectedDiagnoses);
        intent.putExtra("diagnosisSourceKey", diagnosisSource);
        intent.putExtra("diagnosisType", diagnosisType);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Moves on to the diagnosis only for RESULT_OK with a "listener" extra of 17, the value passed
     * as the request code in onClickRight. Any other outcome, including a product that now has a
     * unique ID, falls through and shows the sticky dialog again if it is hidden.
     */
    private void handleDiagnosisResult(ActivityResult activityResult) {
        if (activityResult != null) {
            QuanoLio quanoLio = AlrelioApp.getDefaultDeviceProduct();
            Intent data = activityResult.getData();
            if (activityResult.getResultCode() == RESULT_OK && data != null && data.getIntExtra("listener", -1) == 17) {
                if (quanoLio != null && TextUtils.isEmpty(quanoLio.getProductUniqueID())) {
                    startDiagnosis();
                    finish();
                    return;
                }
            }

            if (stickyDialog != null && !stickyDialog.isShowing()) {
                stickyDialog.show();
            }
        }
    }

    @Override
    public void onComplete(int resultCode, String message, String entityName, HashMap<String, Object> entity, Bundle b, int listener) {

    }


    private void readIntentExtras() {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            selectedDiagnoses = bundle.getStringArrayList("selected_diagnosis_array");
            diagnosisSource = bundle.getInt("diagnosisSourceKey", 2);
            diagnosisType = bundle.getInt("diagnosisType", 1);
        }
    }

    private void startDiagnosis() {

        // Feature parameters come from stored preferences and the selected diagnoses; the source
        // is then overridden from the intent and the run is marked as not mandatory.
        DiagnosisFeatureParameter diagnosisFeatureParameter = DiagnosisUtilsKt2.buildFeatureParameter(alrelioPref, selectedDiagnoses, true, true, activityContext, 0);
        diagnosisFeatureParameter.setDiagnosisSource(diagnosisSource);
        diagnosisFeatureParameter.setMandatory(false);
        // This activity is passed as the host and as the OnCompletionCallback, whose methods here
        // receive the completion, token-expiry and analytics calls.
        AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(BottomSheetActivity.this, diagnosisType, diagnosisFeatureParameter, null, BottomSheetActivity.this, 1);

    }

    @Override
    public void finish() {
        super.finish();
        // Every finish, whether from a button or the diagnosis path, fades this screen out with no
        // enter animation for the screen below.
        overridePendingTransition(0, R.anim.fadeout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activityContext = BottomSheetActivity.this;
        getToolbar().setVisibility(View.GONE);
        readIntentExtras();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
        bottomSheetInfo.setTitle(getString(R.string.app_name) + " " +getString(R.string.diagnosis));
        bottomSheetInfo.setMessage(getString(R.string.like_to_start_diagnosis));
        bottomSheetInfo.setRightButtonText(getString(R.string.sure));
        bottomSheetInfo.setLeftButtonText(getString(R.string.no));
        createDialogListener();

        // The sheet is made non-cancelable, so it can't be dismissed outside its buttons; together
        // with the ignored back press, only those buttons close the screen.
        Dialog dialog = AppUtils2.createBottomSheetWithDefaults(activityContext, null, bottomSheetInfo,
                true, dialogListener);
        if(dialog != null) {
            dialog.show();
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onAccessTokenExpired(int resultCode) {
        accessTokenExpired();
    }

    @Override
    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> map, int listenerid) {
        // Events without a map or a name are dropped; listener id 1 tags the event with origin
        // "Bottomsheet" before product params are added.
        if (map != null && !TextUtils.isEmpty(eventName)) {
            if(listenerid == 1){
                map.put("origin", "Bottomsheet");
            }
            AnalyticsHelper.addProductParams(map, AlrelioApp.getDefaultDeviceProduct());
            sessionManager.trackEvent(map, eventName);
        }
    }

    private void createDialogListener() {
        dialogListener = new ActionBottomSheetDialog.ActionClickListener() {
            @Override
            public void onClickRight(Object value) {

                QuanoLio product = AlrelioApp.getDefaultDeviceProduct();
                if(product != null){
                    // With no unique ID yet, the serial/IMEI is collected first, using 17 as the
                    // request code that handleDiagnosisResult checks later.
                    if(TextUtils.isEmpty(product.getProductUniqueID())){
                        ActivityResult activityResult = ConsumerRequestParams.openSerialImeiActivity(BottomSheetActivity.this, product, 17, "Diagnosis", activityResultHandler);
                        handleDiagnosisResult(activityResult);
                    }else{
                        startDiagnosis();
                        finish();

                    }
                }
            }

            @Override
            public void onClickLeft(Object value) {
                finish();

            }
        };
    }
}
