/*
 * Polls the device's plug state to decide whether a charger or USB link is attached, and completes
 * feature 14 when one is. The constructor builds a 12-second CountDownTimer and start() runs it.
 * Every 200 ms tick calls isCharging(), which reads the sticky battery and USB broadcasts and
 * records plug type and charging flag in the shared ChargingEvent. The first positive tick marks
 * the feature passed and cancels the timer; if no tick is positive before it runs out, a USB
 * confirmation bottom sheet is shown.
 */
package app.diagnosis2;

import oneplus.consumer.android.R;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;

import alrelio.consumer.diagnosissdk.diagnosis.core.BaseChargingPresenter;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeature;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;
import alrelio.consumer.diagnosissdk.diagnosis.model.event.ChargingEvent;
import alrelio.consumer.diagnosissdk.diagnosis.model.event.StatusEvent;
import alrelio.consumer.diagnosissdk.diagnosis.utils.BottomSheetUtilsKt;

import alrelio.consumer.diagnosissdk.diagnosis.core.DiagnosisView;

public class ChargingCheck extends BaseChargingPresenter {

    private final DiagnosisView listener;
    private final Context context;
    private final ChargingEvent chargingEvent;
    private DiagnosisFeature feature;
    /**
     * Created in the constructor, so stop() and start() normally reuse one instance;
     * CountDownTimer.start() restarts the full 12 seconds each time it is called.
     */
    private CountDownTimer pollTimer;

    public ChargingCheck(DiagnosisView listener, DiagnosisFeature feature, Context context, DiagnosisFeatureParameter parameters, AlrelioPref pref) {
        this.context = context;
        this.listener = listener;
        createTimer();
        this.chargingEvent = new ChargingEvent();
        this.feature = feature;
    }

    @Override
    public void start() {
        if (pollTimer != null) {
            pollTimer.start();
        } else {
            // When no timer exists this only builds one; it does not run until start() is called
            // again.
            createTimer();
        }
    }

    @Override
    public ChargingEvent getChargingEvent() {
        // Copies the feature's current status into the event on every call, so the returned event
        // reflects any status set just before the call.
        chargingEvent.setStatus(feature.getStatus());
        return chargingEvent;
    }

    @Override
    public boolean isCharging() {
        // Sticky USB state broadcast
        Intent usbIntent = context.registerReceiver(null, new IntentFilter("android.hardware.usb.action.USB_STATE"));
        Intent batteryIntent = context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int status;
        boolean isCharging = false;

        String statusMsg = "";

        if (batteryIntent != null) {
            // EXTRA_PLUGGED defaults to -1 when absent; -1 or 0 match no case, which leaves
            // statusMsg empty, so the charging type already stored in the event is kept.
            status = batteryIntent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            switch (status) {
                case BatteryManager.BATTERY_PLUGGED_AC:
                    isCharging = true;
                    statusMsg = context.getString(R.string.chargingTypeAc);
                    break;
                case BatteryManager.BATTERY_PLUGGED_USB:
                    statusMsg = context.getString(R.string.chargingTypeUsb);
                    isCharging = true;
                    break;
                // A wireless plug records its type text but leaves isCharging false.
                case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                    statusMsg = context.getString(R.string.chargingTypeWireless);
                    break;
            }
            if (!TextUtils.isEmpty(statusMsg)) {
                chargingEvent.setChargingType(statusMsg);
            }
        }
        // The event's flag reflects only AC or USB plugging, while the return value also counts a
        // USB state broadcast reporting connected; plugged 0 with connected true stores false but
        // returns true.
        chargingEvent.setCharging(isCharging);
        if ((usbIntent != null && usbIntent.getExtras() != null && usbIntent.getExtras().getBoolean("connected"))
                || isCharging) {
            return true;
        }
        return false;
    }

    @Override
    public void stop() {
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    private void createTimer() {
        pollTimer = new CountDownTimer(12 * 1000, 200) {
            @Override
            public void onTick(long l) {
                if (isCharging()) {
                    // The cancel is posted rather than called directly, so it runs after this
                    // onTick returns.
                    new Handler().post(() -> cancelTimer());
                    // Status is set before getChargingEvent() is called, so the StatusEvent is
                    // built with status 1.
                    feature.setStatus(1);
                    feature.setEvent(new StatusEvent(getChargingEvent().getStatus(), null, null));
                    listener.onFeatureCompleted(14, true);
                }
            }

            private void cancelTimer() {
                pollTimer.cancel();
            }

            @Override
            public void onFinish() {
                // Reached only when no tick saw a plug within 12 seconds, because a positive tick
                // cancels the timer.
                listener.showBottomSheet(14, BottomSheetUtilsKt.getUsbConfirmationSheetInfo(context, 14));
            }
        };
    }
}
