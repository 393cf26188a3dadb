/*
 * Collects the device's condition, then runs diagnosis before moving on to the upgrade choice.
 * initView reads the upgrade map from the launching intent and asks DeviceConditionPresenter for
 * the question and its options; the presenter answers through showDeviceConditionData, which fills
 * a clickable list. A click saves the chosen option through the presenter, whose success answer
 * comes back to showDeviceCondition. That stores the condition in upgradeData and starts
 * diagnosis, whose callback adds an isScreenDamaged flag and opens ChooseUpgradeActivity.
 * upgradeData is the one map shared across these steps and is passed on whole.
 */
package alrelio.android.consumer.upgrade.deviceCondition;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DeviceConditionBinding;
import app.common.DiagnosisUtilsKt2;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.upgrade.DeviceConditionView;
import app.upgrade.DeviceConditionViewHolder;

import diagnosis.DiagnosisExclusions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import analytics.AnalyticsHelper;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.upgrade.chooseUpgrade.ChooseUpgradeActivity;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceCondition;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceConditionData;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

/**
 * Screen that asks for the device's condition, stores the chosen one in the upgrade map, then runs
 * device diagnosis and opens ChooseUpgradeActivity with that map.
 */
public class DeviceConditionActivity extends BaseBindingActivity<DeviceConditionBinding>  implements DeviceConditionView {


    /**
     * Upgrade map read from the launching intent and handed on to ChooseUpgradeActivity; it stays
     * null if the intent has no UpgradeData extra.
     */
    private HashMap<String, Object> upgradeData;

    /**
     * Package-private so DeviceConditionPresenterInjector can assign it; initView calls it, so it
     * must be set before onCreate reaches initView.
     */
    DeviceConditionPresenter presenter;

    /**
     * Stays -1 until initView sets it; the same value goes to both the fetch request and the save
     * request.
     */
    private long quanoLioId = -1L;

    /**
     * Puts the map under UpgradeData and the flow under flow, then passes the intent through
     * wrapIntentForSecurity, so readIntentData must unwrap it before reading extras.
     */
    public static Intent newIntent(Context context, HashMap<String, Object> data,String flow) {
        Intent intent = new Intent(context, DeviceConditionActivity.class);
        intent.putExtra("flow", flow);
        intent.putExtra("UpgradeData", data);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentData() {
        Intent intent = getIntent();
        // Unwrapped before any extra is read, matching the wrapping done in newIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent,this);
        if (intent != null) {
            // The field is replaced only when a map is found, so a missing extra leaves it null.
            HashMap<String, Object> upgradeData = GeneralUtilsKt.getSerializableCompact(intent, "UpgradeData", HashMap.class);
            if (upgradeData != null) {
                this.upgradeData = upgradeData;
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_condition;
    }


    private void startDiagnosis() {
        // Hides the condition list and shows the diagnosis layout. This runs once a condition has
        // been saved.
        binding.llCondition.setVisibility(View.GONE);
        binding.diagnosisContainer.setVisibility(View.VISIBLE);
        Logger.d("Data In Map after put: " + upgradeData);

        // Copied into a new list so that removeAll and add change only this copy. Example: a full
        // list of A, B, C with B excluded becomes A, C, MirrorTest; MirrorTest is appended after
        // the removal, so it is in the list whatever the exclusions hold.
        ArrayList<String> diagnosisList = new ArrayList<>(DiagnosisUtilsKt.getFullDiagnosisList());
        diagnosisList.removeAll(DiagnosisExclusions.getExcludedList());
        diagnosisList.add("MirrorTest");
        AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(this,
                1, DiagnosisUtilsKt2.buildFeatureParameter(alrelioPref, diagnosisList, true, true, context, 0), null,
                new OnCompletionCallback() {
                    @Override
                    public void onComplete(int errorCode, String errorMsg, String fromIntent, HashMap<String, Object> data, Bundle resultBundle, int resultCode) {
                        // Only an errorCode of 200 moves on; with any other code the callback does
                        // nothing and the diagnosis layout stays shown.
                        if (errorCode == 200) {
                            if (upgradeData != null && data != null) {
                                // isScreenDamaged is true only when both the Touch and MirrorTest
                                // entries are present and each StatusEvent has status 1. For
                                // example, Touch at 1 and MirrorTest at 0 gives false, as does a
                                // missing MirrorTest entry. If upgradeData or data is null, the
                                // flag is not written but the next screen still opens.
                                upgradeData.put("isScreenDamaged",
                                        data.containsKey("Touch") && data.get("Touch") != null &&
                                                ((StatusEvent) data.get("Touch")).getStatus() == 1
                                                && data.containsKey("MirrorTest") && data.get("MirrorTest") != null &&
                                                ((StatusEvent) data.get("MirrorTest")).getStatus() == 1);
                            }
                            startActivity(ChooseUpgradeActivity.createIntent(context, upgradeData));
                        }
                    }

                    @Override
                    public void sendAnalyticsEvent(String eventName, HashMap<String, Object> properties, int resultCode) {
                        // Events with no properties map or with an empty name are dropped; the
                        // properties map is changed in place before it is tracked.
                        if (properties != null && !TextUtils.isEmpty(eventName)) {
                            // Result codes 3 and 6 get an origin of Plan Activation added.
                            if (resultCode == 3 || resultCode == 6) {
                                properties.put("origin", "Plan Activation");
                            }
                            AnalyticsHelper.addProductParams(properties, AlrelioApp.getDefaultDeviceProduct());
                            analyticsTracker.trackEvent(properties, eventName);
                        }
                    }

                    @Override
                    public void onAccessTokenExpired(int resultCode) {
                        accessTokenExpired();
                    }
                }, 6);
    }
    /**
     * Expects upgradeData to be non-null. The condition is stored under "DeviceCondition" before
     * diagnosis starts.
     */
    private void attachDeviceCondition(DeviceCondition deviceCondition) {

        Logger.d("Data In Map before put: " + upgradeData.toString());
        upgradeData.put("DeviceCondition", deviceCondition);
        startDiagnosis();
    }

    @Override
    public void showDeviceCondition(DeviceCondition deviceCondition) {
        // A null condition ends here with a toast, so diagnosis never starts.
        if (deviceCondition == null) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            return;
        }


        attachDeviceCondition(deviceCondition);
    }

    @Override
    public void initView() {
        readIntentData();
        // Falls back to -1 when there is no default device product, and -1 is then sent as
        // QuanoLioID.
        quanoLioId = AlrelioApp.getDefaultDeviceProduct() != null ?
                AlrelioApp.getDefaultDeviceProduct().getQuanoLioID() : -1;
        // The condition list appears when showDeviceConditionData is called; diagnosis starts
        // only once a condition is chosen and saved.
        presenter.getDeviceCondition(quanoLioId);
    }
    @Override
    public void showDeviceConditionData(DeviceConditionData deviceConditionData) {
        // The question text and the adapter are both replaced, so a repeat call shows the newest
        // data instead of adding to the old list.
        binding.tvConditionQuestion.setText(deviceConditionData.getQuestion());
        List<DeviceCondition> deviceConditions = deviceConditionData.getConditions();
        // Each row is a DeviceConditionViewHolder; a tap calls onConditionSelected with the row's
        // position and item.
        SimpleGenericRecyclerViewAdapter<DeviceCondition> adapter = new SimpleGenericAdapterBuilder<>(this,
                DeviceCondition.class, DeviceConditionViewHolder.layoutId, DeviceConditionViewHolder::new)
                .setItems(deviceConditions)
                .setClickable(true)
                .setOnItemClicked(this::onConditionSelected)
                .buildRecyclerViewAdapter();
        binding.rvDeviceCondition.setLayoutManager(new LinearLayoutManager(context));
        binding.rvDeviceCondition.setAdapter(adapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getString(R.string.device_condition), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        // Runs on every onCreate, including a recreation, so the condition request is sent again
        // each time.
        initView();
    }


    /**
     * The position is ignored. On success the presenter calls showDeviceCondition, which stores
     * the condition and starts diagnosis.
     */
    private void onConditionSelected(int position, DeviceCondition condition) {

        presenter.saveDeviceCondition(quanoLioId, condition);
    }


    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void hideProgress() {
        // The presenter calls this after every response, through showError.
        dismissLoadingDialog();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectDeviceConditionActivity(this);
    }

    @Override
    public void showProgress() {
        // The presenter calls this when the save request starts; the fetch request does not call
        // it.
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void showToastMessage(String message, boolean isLong) {
        alrelioToast(message, Toast.LENGTH_SHORT, isLong);
    }
}
