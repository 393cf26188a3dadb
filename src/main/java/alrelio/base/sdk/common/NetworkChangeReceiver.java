package alrelio.base.sdk.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by each screen while it is resumed: tells the screen when connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private SharedListeners.NetworkChangeListener listener;

    public void setSharedListener(SharedListeners.NetworkChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener != null) listener.onNetworkChanged();
    }
}
