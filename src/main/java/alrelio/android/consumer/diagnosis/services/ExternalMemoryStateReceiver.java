/*
 * Records whether external storage is mounted by writing 1 or 0 under a fixed ConfigStore key each
 * time a media broadcast arrives.
 */
package alrelio.android.consumer.diagnosis.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import storage.ConfigStore;

import logging.Logger;

public class ExternalMemoryStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Logger.debug("ExternalMemoryStateReceiver " + intent.getAction());
        // Without an action the stored state is left unchanged.
        if (intent.getAction() == null) {
            return;
        }
        // Only ACTION_MEDIA_MOUNTED, compared ignoring case, stores 1. Any other action, such as
        // an unmount or an eject, stores 0.
        if (intent.getAction().equalsIgnoreCase(Intent.ACTION_MEDIA_MOUNTED)) {
            // SD Card Mounted
            ConfigStore.putInt("diagnosisExternalMemoryStateKey", 1);
        } else {
            // SD Card Unmounted
            ConfigStore.putInt("diagnosisExternalMemoryStateKey", 0);
        }
    }
}
