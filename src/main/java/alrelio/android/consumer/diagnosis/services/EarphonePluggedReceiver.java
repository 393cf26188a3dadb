/*
 * Listens for headset plug broadcasts and tells an optional listener when a headset is removed;
 * plug-in and unknown states are only logged.
 */
package alrelio.android.consumer.diagnosis.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import logging.Logger;

public class EarphonePluggedReceiver extends BroadcastReceiver {

    public interface HeadsetUnpluggedListener {
        void onHeadsetUnplugged();
    }

    private HeadsetUnpluggedListener listener;

    /**
     * Leaves listener null, so unplug events are only logged; Android needs a no-argument
     * constructor to create a receiver declared in the manifest.
     */
    public EarphonePluggedReceiver() {
    }

    public EarphonePluggedReceiver(HeadsetUnpluggedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction() == null) {
            return;
        }

        if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {
            // The state extra is 0 for unplugged and 1 for plugged; when it is absent the -1
            // default falls to the default branch.
            int state = intent.getIntExtra("state", -1);
            switch (state) {
                case 0:
                    Logger.debug("Headset is unplugged");
                    if (listener != null) {
                        listener.onHeadsetUnplugged();
                    }

                    break;
                case 1:
                    Logger.debug("Headset is plugged");
                    break;
                default:
                    Logger.debug("I have no idea what the headset state is");
            }
        }
    }
}
