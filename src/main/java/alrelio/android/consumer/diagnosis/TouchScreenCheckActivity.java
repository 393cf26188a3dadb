/*
 * Runs a timed touch screen test and reports the outcome to the caller through setResult. onCreate
 * binds the layout, then replaces it with an 11 by 15 GridTouchView built from the launching
 * intent. It then starts a six second ScreenCountdownTimer, whose ticks write the static
 * remainingSeconds and redraw the grid. When the timer finishes, or back is pressed, a
 * non-cancelable bottom sheet is shown, and the shared resultListener chooses the outcome from
 * that sheet's request code. A status-bar-high overlay window is added on each resume and removed
 * on each pause.
 */
package alrelio.android.consumer.diagnosis;

import logging.Logger;
import butterknife.ButterKnife;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import androidx.core.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.LinearLayout;

import butterknife.BindView;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.common.bottomSheet.model.BottomSheetBuilder;
import alrelio.android.consumer.common.customViews.OverlayView;
import alrelio.android.consumer.util.BottomSheetDialog;

/**
 * Touch screen test. It shows an 11 by 15 touch grid with a countdown; touching every box passes
 * (GridTouchView returns result 1). When time runs out the user is asked whether the gray boxes
 * could be swiped: "No" returns faulty in the "result" extra, "Yes" restarts the countdown for
 * another try with the touched boxes kept, so only the grid itself can pass the test. A back-press
 * skip is returned too.
 */
public class TouchScreenCheckActivity extends BaseActivity {

    private GridTouchView gridView;
    /**
     * Static, so it is shared by all instances and can be read without a reference to the
     * activity. It is written by onTick, onFinish and restartCountdown.
     */
    static long remainingSeconds;
    private TouchScreenCheckActivity.ScreenCountdownTimer countdownTimer;
    private BottomSheetDialog resultDialog;
    private BottomSheetDialog.BottomSheetListener resultListener;
    private OverlayView overlayView;

    @BindView(R.id.llTouchScreenActivity)
    LinearLayout llTouchScreenActivity;
    private int statusBarHeight;

    /**
     * The intent carries no extras; the grid later receives this same intent through getIntent().
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, TouchScreenCheckActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_touch_screen_check);
        ButterKnife.bind(this);

        // The height stays 0 if the lookup throws, and 0 makes addOverlay use its scaled fallback
        // height.
        this.statusBarHeight = 0;

        try {
            this.statusBarHeight = this.getStatusBarHeight();
        } catch (Exception ex) {
            Logger.debug("Exception while calculating status bar height");
        }

        this.overlayView = new OverlayView(this.context);

        llTouchScreenActivity.setBackgroundColor(ContextCompat.getColor(this.context, R.color.white));
        this.hideToolbar();

        // The listener must exist before any sheet is shown, because showBottomSheet attaches
        // whatever resultListener holds at that moment.
        this.resultListener = null;
        this.setupResultListener();
        this.setupGrid();
        // The timer runs 6000 ms with 1000 ms ticks. remainingSeconds starts at 7 and is
        // overwritten by the first onTick.
        remainingSeconds = 7L;
        this.countdownTimer = this.new ScreenCountdownTimer(6000L, 1000L);
        this.restartCountdown();
    }

    /**
     * Reads the platform's status_bar_height dimension in pixels. getIdentifier returns 0 when the
     * resource does not exist, so the method then returns 0 without calling getDimensionPixelSize.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = this.getResources().getDimensionPixelSize(resourceId);
        }

        return result;
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return null;
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tracks the TouchScreenCheck event on every resume, including returns from the
        // background. Tracking is skipped when no analytics helper was injected.
        if (analyticsHelper != null) {
            analyticsHelper.trackEvent("TouchScreenCheck", "");
        }
        // From API 23 an overlay needs the draw-over-other-apps permission, so it is added only
        // when Settings.canDrawOverlays allows it. Older versions add it unconditionally.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this.context)) {
                this.addOverlay();
            }
        } else {
            this.addOverlay();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause even when onResume added nothing; removeOverlay catches and logs the
        // resulting exception.
        this.removeOverlay();
    }

    private void hideToolbar() {
        this.baseToolbar.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps onFinish from firing after the activity is gone, where it would
        // try to show the swipe dialog.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }

        super.onDestroy();
    }

    private void addOverlay() {
        // The overlay is added through the application context's window manager as a separate
        // window, not into this activity's view hierarchy.
        WindowManager manager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        LayoutParams localLayoutParams = new LayoutParams();
        localLayoutParams.type = LayoutParams.TYPE_SYSTEM_ERROR;
        localLayoutParams.gravity = Gravity.TOP;
        // The window spans the screen width at the top and may be laid out over the status bar
        // area. NOT_FOCUSABLE keeps it from taking key input, and NOT_TOUCH_MODAL passes touches
        // outside it to the windows behind.
        localLayoutParams.flags = LayoutParams.FLAG_LAYOUT_IN_SCREEN | LayoutParams.FLAG_NOT_TOUCH_MODAL | LayoutParams.FLAG_NOT_FOCUSABLE;
        localLayoutParams.width = LayoutParams.MATCH_PARENT;
        Logger.debug("statusBarHeight " + this.statusBarHeight);
        // Falls back to 40 scaled pixels when the status bar height is unknown
        localLayoutParams.height = this.statusBarHeight != 0 ? this.statusBarHeight : (int) (40.0F * this.getResources().getDisplayMetrics().scaledDensity);
        localLayoutParams.format = PixelFormat.TRANSPARENT;
        if (manager != null) {
            // Any failure from addView is only logged, and the test continues without the overlay.
            try {
                manager.addView(this.overlayView, localLayoutParams);
            } catch (Exception ex) {
                Logger.debug("Exception in adding overlay");
            }
        }

    }

    private void removeOverlay() {
        WindowManager manager = (WindowManager) this.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            try {
                manager.removeView(this.overlayView);
                manager.removeViewImmediate(this.overlayView);
            } catch (Exception ex) {
                Logger.debug("Exception in Removing the View");
            }
        }

    }

    /**
     * cancel() first clears any pending ticks, so start() begins a fresh 6000 ms run instead of
     * overlapping the old one.
     */
    public void restartCountdown() {
        this.countdownTimer.cancel();
        this.countdownTimer.start();
        remainingSeconds = 7L;
    }

    private void setupGrid() {
        // setContentView replaces the layout set in onCreate, so the grid fills the window; 11
        // columns by 15 rows gives 165 boxes.
        this.gridView = new GridTouchView(this, this.getIntent());
        this.gridView.setNumColumns(11);
        this.gridView.setNumRows(15);
        this.setContentView(this.gridView);
    }

    /**
     * Request code 10311 marks this sheet. A positive click on it does not match 1031 in the
     * listener and takes the faulty branch.
     */
    private void showSwipeDialog() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setRequestCode(10311);
        bottomSheetBuilder.setMessage(this.getString(R.string.able_to_swipe_gray_boxes));
        bottomSheetBuilder.setPrimaryButtonText(this.getString(R.string.no));
        bottomSheetBuilder.setSecondaryButtonText(this.getString(R.string.yes));
        this.showBottomSheet(bottomSheetBuilder);
    }

    /**
     * super is not called, so back never closes the activity directly. The activity is left only
     * through a positive click on a sheet.
     */
    @Override
    public void onBackPressed() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setRequestCode(1031);
        bottomSheetBuilder.setMessage(this.getString(R.string.skip_touchscreen_test));
        bottomSheetBuilder.setPrimaryButtonText(this.getString(R.string.yes));
        bottomSheetBuilder.setSecondaryButtonText(this.getString(R.string.no));
        this.showBottomSheet(bottomSheetBuilder);
        // The timer stops while the skip question is open. A "No" restarts it through
        // onNegativeClick.
        if (this.countdownTimer != null) {
            this.countdownTimer.cancel();
        }

    }

    /**
     * setCancelable(false) stops back presses and outside taps from dismissing the sheet, so it
     * closes only through its buttons.
     */
    private void showBottomSheet(BottomSheetBuilder bottomSheetBuilder) {
        this.resultDialog = new BottomSheetDialog(this, bottomSheetBuilder, false);
        this.resultDialog.show();
        this.resultDialog.setCancelable(false);
        this.resultDialog.setListener(this.resultListener);
    }

    private void setupResultListener() {
        this.resultListener = new BottomSheetDialog.BottomSheetListener() {
            @Override
            public void onNegativeClick(Object data) {
                TouchScreenCheckActivity.this.restartCountdown();
            }

            @Override
            public void onPositiveClick(Object data) {
                // data is compared with request code 1031 from onBackPressed. Any other value,
                // such as 10311 from showSwipeDialog, takes the faulty branch.
                int id = ((Integer) data).intValue();
                Logger.debug("id " + id);
                Intent output;
                if (id == 1031) {
                    Logger.debug("STATUS_SKIPPED_VALUE");
                    output = new Intent();
                    // Result 0 reports a skipped test. It still comes back with RESULT_OK, so
                    // callers must read the extra to tell the outcomes apart.
                    output.putExtra("result", 0);
                    TouchScreenCheckActivity.this.setResult(RESULT_OK, output);
                    TouchScreenCheckActivity.this.finish();
                } else {
                    Logger.debug("STATUS_FAULTY_VALUE");
                    output = new Intent();
                    // Result 2 reports the screen as faulty.
                    output.putExtra("result", 2);
                    TouchScreenCheckActivity.this.setResult(RESULT_OK, output);
                    TouchScreenCheckActivity.this.finish();
                }

            }
        };
    }

    /**
     * Non-static inner class: it uses the activity's gridView and countdownTimer, so ticks must
     * not arrive before setupGrid has assigned gridView.
     */
    public class ScreenCountdownTimer extends CountDownTimer {
        ScreenCountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole seconds left, truncated: 5400 ms left gives 5. invalidate() then makes the
            // grid redraw.
            TouchScreenCheckActivity.remainingSeconds = millisUntilFinished / 1000L;
            gridView.invalidate();
        }

        @Override
        public void onFinish() {
            TouchScreenCheckActivity.remainingSeconds = 0L;
            gridView.invalidate();
            // Cancelling before the sheet appears stops further ticks while the user answers; a
            // negative click restarts the timer through restartCountdown.
            countdownTimer.cancel();
            showSwipeDialog();
        }
    }
}
