/*
 * Runs one diagnosis session on screen. onCreate reads the feature parameter and type from the
 * intent, builds a DiagnosisRunner with this activity as its view and a finish callback, and lists
 * the features; the start button begins the run. The runner reports through the DiagnosisView
 * methods, each of which updates the runner and then redraws the list and progress on the UI
 * thread. When the runner finishes, the result map is posted, kept locally for a later sync if the
 * post does not succeed, and the result screen opens. Quitting through back cancels the runner and
 * reports code 405 to the host's callback.
 */
package alrelio.consumer.diagnosissdk.diagnosis.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import oneplus.consumer.android.R;

import app.activity.BindingDiagActivity;
import app.diagnosis.support.SyncLocalDataScheduler;

import logging.Logger;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.consumer.diagnosissdk.DependencyInjectorComponent;
import alrelio.consumer.diagnosissdk.databinding.ActivityDiagnosisSdkBinding;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.StickyBottomSheetDialog;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisRunner;
import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity;
import alrelio.consumer.diagnosissdk.diagnosis.utils.DiagnosisUtilsKt;

/**
 * The diagnosis SDK's run: lists the features of the run, runs them one after the other (the tests
 * of app.diagnosis2, through DiagnosisRunner), asks the user where a test needs them, sends the
 * result and opens the result screen. Leaving before the end reports 405 to the host.
 */
public class DiagnosisActivity extends BindingDiagActivity<ActivityDiagnosisSdkBinding> implements DiagnosisView {
    /**
     * These keys are shared by createIntent and onCreate; changing only one side makes onCreate
     * fall back to an empty parameter and type 0.
     */
    private static final String EXTRA_PARAMETER = "diagnosis_feature_parameter";
    private static final String EXTRA_TYPE = "diagnosis_type";

    private DiagnosisFeatureParameter featureParameter;
    private int diagnosisType;
    private DiagnosisRunner runner;
    /**
     * Holds the upload subscription so that onDestroy can dispose it.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private StickyBottomSheetDialog sheet;
    private AlertDialog inputDialog;

    public static Intent createIntent(Context context, DiagnosisFeatureParameter parameter, int diagnosisType) {
        Intent intent = new Intent(context, DiagnosisActivity.class);
        intent.putExtra(EXTRA_PARAMETER, parameter);
        intent.putExtra(EXTRA_TYPE, diagnosisType);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_sdk;
    }

    @Override
    protected void callDependencyInjector(DependencyInjectorComponent dependencyInjectorComponent) {
        dependencyInjectorComponent.injectDependencies(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        featureParameter = getIntent().getParcelableExtra(EXTRA_PARAMETER);
        if (featureParameter == null) {
            featureParameter = new DiagnosisFeatureParameter();
        }
        diagnosisType = getIntent().getIntExtra(EXTRA_TYPE, 0);
        // The lambda returns Unit because the runner takes a Kotlin function type; it hands the
        // runner's final feature list to onRunFinished.
        runner = new DiagnosisRunner(this, featureParameter, alrelioPref, this, features -> {
            onRunFinished(features);
            return kotlin.Unit.INSTANCE;
        });
        // Progress counts finished features, so the maximum is the feature count; the floor of 1
        // keeps an empty list from giving a maximum of 0.
        binding.pbDiagnosis.setMax(Math.max(1, runner.getFeatures().size()));
        showFeatures();
        binding.btnStartDiagnosis.setOnClickListener(v -> startRun());
    }

    private void startRun() {
        // The button is disabled before the run starts so that repeated taps do not call
        // runner.start() again; nothing in this class enables it again.
        binding.btnStartDiagnosis.setEnabled(false);
        runner.start();
        showProgressOfRun();
    }

    private void showFeatures() {
        // The rows are rebuilt from scratch on each call, so each redraw shows the runner's
        // current statuses without duplicating rows.
        binding.llFeatureList.removeAllViews();
        for (DiagnosisFeature feature : runner.getFeatures()) {
            TextView row = new TextView(this);
            row.setText(describe(feature));
            binding.llFeatureList.addView(row);
        }
    }

    private String describe(DiagnosisFeature feature) {
        // An empty or null display name falls back to the feature's name.
        String name = TextUtils.isEmpty(feature.getDisplayName()) ? feature.getName() : feature.getDisplayName();
        // Status 1 means passed, 2 failed, 3 inconclusive and -1 unavailable; 0 and any other
        // value show as waiting.
        switch (feature.getStatus()) {
            case 1:
                return getString(R.string.diag_test_passed, name);
            case 2:
                return getString(R.string.diag_test_failed, name);
            case 3:
                return getString(R.string.diag_test_inconclusive, name);
            case -1:
                return getString(R.string.diag_test_unavailable, name);
            default:
                return getString(R.string.diag_test_waiting, name);
        }
    }

    private void showProgressOfRun() {
        showFeatures();
        // A feature counts as done once its status is anything but 0, so unavailable (-1) features
        // count too. For example, statuses 1, -1 and 0 give a progress of 2 out of 3.
        int done = 0;
        for (DiagnosisFeature feature : runner.getFeatures()) {
            if (feature.getStatus() != 0) {
                done++;
            }
        }
        binding.pbDiagnosis.setProgress(done);
        DiagnosisFeature current = runner.getCurrent();
        // When getCurrent returns null, the current-test line is cleared.
        binding.tvCurrentTest.setText(current == null ? "" : getString(R.string.diag_test_running, current.getName()));
    }

    /**
     * The result, completion and next-state callbacks all end here. The runner is told first, and
     * runOnUiThread lets a caller on any thread trigger the redraw; on the UI thread it runs at
     * once.
     */
    private void reportEnd(int featureId, boolean passed) {
        runner.onTestEnded(featureId, passed);
        runOnUiThread(this::showProgressOfRun);
    }

    @Override
    public void onDiagnosisResult(int featureId, boolean passed) {
        reportEnd(featureId, passed);
    }

    /** The test set its feature's status before it moved on. */
    @Override
    public void showNextState(int nextState, boolean removeHeader) {
        // The outcome is read from the current feature's status: only 1 counts as passed, and no
        // current feature counts as not passed.
        DiagnosisFeature current = runner.getCurrent();
        reportEnd(nextState, current != null && current.getStatus() == 1);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showTimeout() {
        binding.tvTestState.setText(R.string.diag_test_timeout);
    }

    @Override
    public void onFeatureCompleted(int featureId, boolean passed) {
        reportEnd(featureId, passed);
    }

    /** A test that needs the user: "retry" runs it again, "skip" fails it and moves on. */
    @Override
    public void showBottomSheet(int featureId, BottomSheetInfo info) {
        // A sheet still on screen is dismissed before the new one replaces it in the field.
        if (sheet != null && sheet.isShowing()) {
            sheet.dismiss();
        }
        // Missing button texts default to skip on the left and retry on the right, so the sheet
        // hides a button here only when its given text is empty.
        if (info.getBtnLeftText() == null) {
            info.setBtnLeftText(getString(R.string.diag_sheet_skip));
        }
        if (info.getBtnRightText() == null) {
            info.setBtnRightText(getString(R.string.diag_sheet_retry));
        }
        sheet = new StickyBottomSheetDialog(this, info, new StickyBottomSheetDialog.StickyBottomSheetCallback() {
            @Override
            public void onClickLeft(Object data) {
                // Skip redraws at once, while retry leaves the display as it is.
                runner.skipCurrent();
                showProgressOfRun();
            }

            @Override
            public void onClickRight(Object data) {
                runner.retryCurrent();
            }
        });
        sheet.show();
    }

    @Override
    public void updateDialog(int state) {
        // State 2 shows the enter-number hint, and any other state clears the line.
        binding.tvTestState.setText(state == 2 ? getString(R.string.diag_enter_number) : "");
    }

    /** Asks for the number the test played or blinked; the test checks it. */
    @Override
    public void showInputPrompt(int featureId) {
        EditText input = new EditText(this);
        input.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The dialog is not cancelable, so back and outside taps do not close it; only submit,
        // skip or the dismissal in onDestroy do.
        inputDialog = new AlertDialog.Builder(this)
                .setTitle(R.string.diag_enter_number)
                .setView(input)
                .setCancelable(false)
                .setPositiveButton(R.string.diag_submit_answer, (d, w) -> {
                    String text = input.getText().toString().trim();
                    int answer;
                    try {
                        // Empty input or non-digits give -1, and a digit string too long for an
                        // int makes parseInt throw, which also gives -1. For example,
                        // "99999999999" gives -1 and "042" gives 42.
                        answer = TextUtils.isDigitsOnly(text) && !text.isEmpty() ? Integer.parseInt(text) : -1;
                    } catch (NumberFormatException e) {
                        answer = -1;
                    }
                    runner.verify(answer);
                })
                .setNegativeButton(R.string.diag_sheet_skip, (d, w) -> runner.skipCurrent())
                .show();
    }

    /**
     * Sends the run (a failed send keeps it for SyncLocalDataWorker), then shows the result screen,
     * which reports to the host.
     */
    private void onRunFinished(List<DiagnosisFeature> features) {
        // buildResult's map is copied into a HashMap, the type that keep and
        // createIntentFromFeatures take.
        HashMap<String, Object> result = new HashMap<>(runner.buildResult(diagnosisType));
        binding.tvCurrentTest.setText(R.string.diag_uploading);
        disposables.add(getBaseActivityComponent().getAlrelioRepository().postDiagnosis(result)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Both outcomes open the result screen; a null or unsuccessful response, like
                    // an error, first keeps the run for later sync.
                    if (response == null || !response.isSuccess()) {
                        keep(result);
                    }
                    openResult(features, result);
                }, error -> {
                    Logger.log("Diagnosis upload failed: " + error.getMessage());
                    keep(result);
                    openResult(features, result);
                }));
    }

    /** A kept run goes out with the sync worker, as soon as WorkManager can run it. */
    private void keep(HashMap<String, Object> result) {
        // The saved map is a separate copy from the one handed to the result screen.
        DiagnosisUtilsKt.saveDiagnosisResult(alrelioPref, new HashMap<>(result));
        SyncLocalDataScheduler.INSTANCE.scheduleSyncLocalData(this);
    }

    private void openResult(List<DiagnosisFeature> features, HashMap<String, Object> result) {
        // The runner's uuid identifies the run on the result screen, the same id that quit()
        // reports.
        startActivity(DiagnosisResultActivity.createIntentFromFeatures(this, runner.getUuid(),
                new ArrayList<>(features), result, featureParameter, diagnosisType));
        // Finishing removes the run screen, so going back from the results does not return to a
        // finished run.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the touch test's request is handled, and a missing result intent is passed on as 0.
        if (requestCode == DiagnosisRunner.REQUEST_TOUCH) {
            runner.onTouchResult(data == null ? 0 : data.getIntExtra("result", 0));
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly: quitting needs confirmation, and the negative button only
        // closes the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.diag_quit_title)
                .setMessage(R.string.diag_quit_message)
                .setPositiveButton(R.string.quit_diagnosis, (d, w) -> quit())
                .setNegativeButton(R.string.diag_sheet_retry, null)
                .show();
    }

    private void quit() {
        // The runner is cancelled first. The host then gets 405 with the run's uuid, null result
        // fields, and the extras and request code stored when the run started.
        runner.cancel();
        Alrelio alrelio = Alrelio.getInstance();
        if (alrelio != null && alrelio.getOnCompletionCallback() != null) {
            alrelio.getOnCompletionCallback().onComplete(405, runner.getUuid(), null, null,
                    alrelio.getExtras(), alrelio.getRequestCode());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // This also covers destruction without quit(), such as after openResult finishes the
        // screen.
        runner.cancel();
        // Clearing disposes a pending upload, so its callbacks no longer run once the screen is
        // gone.
        disposables.clear();
        // The input dialog is bound to this activity's window, so it is dismissed before the
        // activity goes.
        if (inputDialog != null && inputDialog.isShowing()) {
            inputDialog.dismiss();
        }
        super.onDestroy();
    }
}
