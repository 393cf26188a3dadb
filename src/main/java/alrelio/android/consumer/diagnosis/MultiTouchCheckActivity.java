/*
 * Runs a timed multi-touch check in up to three rounds: two touch points always, then three and
 * four when BitmapUtils reports multi-touch support. Each round sets the CircleTouchView's circle
 * count and starts an 11-second countdown whose ticks update the static secondsRemaining and
 * redraw the view. completeCurrentTest marks the round done and moves on, and when no round is
 * left the activity finishes with status 1. A timeout offers a retry, with status 2 if declined,
 * and back offers to skip, with status 0.
 */
package alrelio.android.consumer.diagnosis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.bottomSheet.model.BottomSheetBuilder;
import alrelio.android.consumer.diagnosis.models.MultiTouchTest;
import alrelio.android.consumer.util.BitmapUtils;
import alrelio.android.consumer.util.BottomSheetDialog;
import alrelio.consumer.diagnosissdk.diagnosis.custom.CircleTouchView;

public class MultiTouchCheckActivity extends AppCompatActivity {

    private final String TAG = "MultiTouchCheckActivity";
    /**
     * Static, so it is shared by every instance and kept past the activity; it is reset in
     * onCreate and at each round start, and overwritten by the timer.
     */
    public static long secondsRemaining;
    private CircleTouchView multiTouchView;
    /**
     * Lets onResume skip the resume that directly follows onCreate, which has already started the
     * first round.
     */
    private boolean firstResume;
    private CountDownTimer countDownTimer;
    private MultiTouchTest currentTest;
    private ArrayList<MultiTouchTest> tests;
    private BottomSheetDialog bottomSheet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.debug(TAG, "onCreate: ");
        setContentView(R.layout.activity_multi_touch_check);
        firstResume = true;
        MultiTouchCheckActivity.secondsRemaining = 12;
        currentTest = null;
        tests = new ArrayList<>();

        //2 Finger Test, will run every time
        tests.add(new MultiTouchTest(2, false));

        // Rounds run in list order, so the two-point round always comes first.
        if (BitmapUtils.isMultiTouchSupported(MultiTouchCheckActivity.this)) {
            tests.add(new MultiTouchTest(3, false));
            tests.add(new MultiTouchTest(4, false));
        }
        multiTouchView = new CircleTouchView(this, this);
        setContentView(multiTouchView);
        //Total 11 seconds
        countDownTimer = new CountDownTimer(11 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds, floored: 7400 ms left stores 7400 / 1000 = 7.
                secondsRemaining = millisUntilFinished / 1000;
                Logger.debug(TAG, "onTick: " + secondsRemaining);
                multiTouchView.invalidate();
            }

            public void onFinish() {
                secondsRemaining = 0;
                multiTouchView.invalidate();
                countDownTimer.cancel();
                showRetryBottomSheet();
                Logger.debug(TAG, "onFinish: show BottomSheet");
            }
        };
        selectNextTest();
    }

    /**
     * Public entry point for ending a round. The timer is cancelled first so it cannot fire
     * onFinish while the next round is chosen; if no round is active, only the cancel happens.
     */
    public void completeCurrentTest() {

        Logger.debug(TAG, "onCompleteTest: ");
        countDownTimer.cancel();
        if (currentTest != null) {
            currentTest.setComplete(true);
            selectNextTest();
        }
    }

    private void selectNextTest() {
        currentTest = null;
        // Picks the first non-null round not yet complete, so a round that timed out and is
        // retried is picked again.
        for (MultiTouchTest multiTouchTest : tests) {
            if (multiTouchTest == null || multiTouchTest.isComplete()) continue;
            currentTest = multiTouchTest;
            break;
        }
        if (currentTest == null) {
            //No test to run
            finishWithStatus(1);
        } else {
            multiTouchView.setCircleCount(currentTest.getCircleCount());
            multiTouchView.invalidate();
            // Each start restarts the countdown from the full 11 seconds.
            countDownTimer.start();
            secondsRemaining = 12;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Logger.debug(TAG, "onPause: ");
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug(TAG, "onResume: ");
        if (firstResume) {
            firstResume = false;
            return;
        }
        // Later resumes restart the first unfinished round, since onPause cancelled its timer;
        // while a sheet is open its buttons decide the next step instead.
        if (bottomSheet == null)
            selectNextTest();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        Logger.debug(TAG, "onDestroy: Test done for both");
    }

    private void showRetryBottomSheet() {
        // The null check keeps a second sheet from stacking on one already shown.
        if (bottomSheet == null) {
            BottomSheetBuilder builder = new BottomSheetBuilder();
            builder.setMessage(getString(R.string.multitouch_able_to_multitouch));
            builder.setPrimaryButtonText(getString(R.string.try_again));
            builder.setSecondaryButtonText(getString(R.string.no));
            showBottomSheet(builder);
            // showBottomSheet must run first, as it assigns the bottomSheet field this listener is
            // set on.
            bottomSheet.setListener(new BottomSheetDialog.BottomSheetListener() {
                @Override
                public void onPositiveClick(Object o) {
                    // The current round is still incomplete, so this retries it with a fresh
                    // countdown.
                    selectNextTest();
                    bottomSheet = null;
                }

                @Override
                public void onNegativeClick(Object o) {
                    finishWithStatus(2);
                    bottomSheet = null;
                }
            });
        }

    }

    @Override
    public void onBackPressed() {
        // Back never calls super, so it cannot close the activity directly; the timer is stopped
        // while the sheet asks whether to skip.
        if (bottomSheet == null) {
            if (countDownTimer != null)
                countDownTimer.cancel();
            BottomSheetBuilder builder = new BottomSheetBuilder();
            builder.setMessage(getString(R.string.multitouch_skip));
            builder.setSecondaryButtonText(getString(R.string.yes));
            // Here R.string.no is the primary text and R.string.yes the secondary, the reverse of
            // the retry sheet; the positive handler resumes testing and the negative one finishes
            // with status 0.
            builder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(builder);
            bottomSheet.setListener(new BottomSheetDialog.BottomSheetListener() {
                @Override
                public void onPositiveClick(Object o) {
                    bottomSheet = null;
                    selectNextTest();
                }

                @Override
                public void onNegativeClick(Object o) {
                    bottomSheet = null;
                    finishWithStatus(0);
                }
            });
        }
    }

    private void showBottomSheet(BottomSheetBuilder builder) {
        bottomSheet = new BottomSheetDialog(this, builder, false);
        bottomSheet.show();
        bottomSheet.setCancelable(false);
    }

    /**
     * The result code is RESULT_OK in every case; the outcome travels only in the "status" extra,
     * so callers must read that extra.
     */
    private void finishWithStatus(int status) {
        Intent intent = new Intent();
        intent.putExtra("status", status);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
