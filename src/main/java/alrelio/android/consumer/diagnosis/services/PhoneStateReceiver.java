/*
 * Reacts to each broadcast it receives by reading the current SIM state from TelephonyManager and
 * logging it. Only the ready state has an effect beyond logging: it formats the current time and
 * hands it to DiagnosisService.setSimActivationDate. States that have no case in the switch are
 * ignored, not even logged.
 */
package alrelio.android.consumer.diagnosis.services;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import java.util.Calendar;

import app.common.DateUtils2;

import logging.Logger;

public class PhoneStateReceiver extends BroadcastReceiver {

    @SuppressLint("HardwareIds")
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.info(intent.getAction());
        TelephonyManager telMgr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Without a telephony service there is no SIM state to read, so the broadcast is dropped.
        if (telMgr == null) return;
        int simState = telMgr.getSimState();
        switch (simState) {
            case TelephonyManager.SIM_STATE_ABSENT:
                System.out.println("*******************************************Sim State absent******************************");
                Logger.info("Sim State absent");
                break;
            case TelephonyManager.SIM_STATE_NETWORK_LOCKED:
                System.out.println("*******************************************SIM_STATE_NETWORK_LOCKED******************************" + simState);
                Logger.info("Sim State network locked");
                break;
            case TelephonyManager.SIM_STATE_PIN_REQUIRED:
                System.out.println("*******************************************SIM_STATE_PIN_REQUIRED******************************" + simState);
                Logger.info("Sim State pin required");
                break;
            case TelephonyManager.SIM_STATE_PUK_REQUIRED:
                System.out.println("*******************************************SIM_STATE_PUK_REQUIRED******************************" + simState);
                Logger.info("Sim State puk required");
                break;
            case TelephonyManager.SIM_STATE_UNKNOWN:
                System.out.println("*******************************************SIM_STATE_UNKNOWN******************************" + simState);
                Logger.info("Sim State unknown");
                break;
            // The only state with a side effect. Each ready broadcast passes the time of that
            // broadcast, not the time the SIM first became ready.
            case TelephonyManager.SIM_STATE_READY:
                Logger.info("Sim State ready");
                // The pattern gives the date, a literal T, the time with milliseconds, and then a
                // numeric zone offset such as +0530.
                String activationDate = DateUtils2.formatDate(Calendar.getInstance(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
                DiagnosisService.setSimActivationDate(activationDate);
                break;
        }
    }
}
