/*
 * Tests the camera flash as feature 33 by blinking it a random number of times and asking the user
 * to count. start2() shows a 3-2-1 countdown through the feature's instruction text.
 * startBlinking() then picks the count, starts the blinks through FlashLightManager, and schedules
 * finishTest() on the Handler for when the blinks end. finishTest() asks for input, and verify()
 * compares the answer with the stored count. The skipped flag, set by stop(), keeps a pending
 * finish from prompting after a stop.
 */
package app.diagnosis2;

import oneplus.consumer.android.R;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.CountDownTimer;
import android.os.Handler;

import java.security.SecureRandom;

import logging.Logger;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.FlashLightManager;

import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;
import alrelio.consumer.diagnosissdk.diagnosis.core.BaseFlashlightPresenter;

public class FlashlightCheck extends BaseFlashlightPresenter {
    private final DiagnosisView listener;
    private final Context context;
    private final DiagnosisFeature feature;
    private final FlashLightManager flashManager;
    private boolean skipped;
    /**
     * Stays 0 until startBlinking() first runs; verify() compares the user's count with it.
     */
    private int blinkCount;
    private final Handler handler;
    private Runnable blinkRunnable;
    private Runnable completionRunnable;
    private CountDownTimer timer;

    public FlashlightCheck(DiagnosisView listener, DiagnosisFeature feature, Context context, DiagnosisFeatureParameter parameters, AlrelioPref pref) {
        this.context = context;
        this.feature = feature;
        this.listener = listener;
        flashManager = new FlashLightManager(context);
        skipped = false;
        handler = new Handler();
    }

    /**
     * Wrong-answer sheet with the fixed id 422, shown when verify() receives a different count.
     */
    private BottomSheetInfo buildSheetInfo() {
        BottomSheetInfo info = new BottomSheetInfo();
        info.setId(422);
        info.setTitle(context.getString(R.string.wrongAnswerTitle));
        info.setDescription(context.getString(R.string.wrongAnswerDescription));
        info.setBtnLeftText(context.getString(R.string.sheetLeftButton));
        info.setBtnRightText(context.getString(R.string.wrongAnswerRightButton));
        return info;
    }

    @Override
    public boolean isAvailable() {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    private void finishTest() {
        // stop() sets skipped, so this prompts at most once per start2().
        if (!skipped) {
            feature.setInstructionId(R.string.flashlightFinishedInstruction);
            listener.updateDialog(2);
            listener.showInputPrompt(33);
            // Calling stop() here also sets skipped and clears pending callbacks, so any later
            // finishTest() does nothing.
            stop();
        }
    }

    @Override
    public void start2() {
        // Without a flash unit, the feature completes at once with status -1.
        if (!isAvailable()){
            if(flashManager != null) flashManager.cancel();
            if (listener != null){
                feature.setStatus(-1);
                listener.onFeatureCompleted(33, true);
            }
            return;
        }
        feature.setInstructionId(R.string.flashlightCountdownThree);
        listener.updateDialog(2);

        // Reset so that a run started after an earlier stop() can reach finishTest().
        skipped = false;
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long l) {
                Logger.debug("MILLIS: " + l);
                // A tick at l = 1995 passes only this test and shows Two; a tick at l = 995 passes
                // both tests, so Two is set and then overwritten by One.
                if (l < 2000) {
                    feature.setInstructionId(R.string.flashlightCountdownTwo);
                    listener.updateDialog(2);
                }
                if (l < 1000) {
                    feature.setInstructionId(R.string.flashlightCountdownOne);
                    listener.updateDialog(2);
                }
            }

            @Override
            public void onFinish() {
                // Instruction id 0 clears the countdown text before blinking starts.
                feature.setInstructionId(0);
                listener.updateDialog(2);

                startBlinking();
            }
        };
        timer.start();
    }

    @Override
    public void verify(int count) {
        if (count == blinkCount) {
            feature.setStatus(1);
            listener.onFeatureCompleted(33, true);
        } else {
            listener.showBottomSheet(33, buildSheetInfo());
        }
    }

    @Override
    public void stop() {
        Logger.debug("stopFlashlightOnSkip");
        skipped = true;
        if (flashManager != null) {
            flashManager.cancel();
            // Both runnables are created only by startBlinking(), so a stop() during the countdown
            // skips the removal.
            if (handler != null && blinkRunnable != null && completionRunnable != null) {
                handler.removeCallbacks(blinkRunnable);
                handler.removeCallbacks(completionRunnable);
            }
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // Start blinking based on number of times.
    void startBlinking() {
        // Pick number between 1-5
        SecureRandom rand = new SecureRandom();
        blinkCount = rand.nextInt(5) + 1;

        blinkRunnable = this::blink;
        handler.post(blinkRunnable);

        // The finish is timed from the manager's duration for this count, so the input prompt
        // waits as long as the manager reports the blinks take.
        int completionDelay = flashManager.getCompletionDurationForBlinks(blinkCount);
        completionRunnable = this::finishTest;

        handler.postDelayed(completionRunnable, completionDelay);
    }


    private void blink() {
        flashManager.blinkNTimes(blinkCount);
    }
}
