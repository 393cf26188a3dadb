package homewatcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Watches the system-dialog broadcast that a home-key press or the recent-apps switcher sends, and
 * tells the listener which one it was. Watching lasts from startWatch to stopWatch.
 */
public class HomeWatcher {
    private static final String KEY_REASON = "reason";
    private static final String REASON_HOME_KEY = "homekey";
    private static final String REASON_RECENT_APPS = "recentapps";

    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private HomeWatcherListener listener;
    private BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setListener(HomeWatcherListener listener) {
        this.listener = listener;
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String reason = intent.getStringExtra(KEY_REASON);
                if (reason == null || HomeWatcher.this.listener == null) {
                    return;
                }
                if (REASON_HOME_KEY.equals(reason)) {
                    HomeWatcher.this.listener.onHomePressed();
                } else if (REASON_RECENT_APPS.equals(reason)) {
                    HomeWatcher.this.listener.onTabSwitcherPressed();
                }
            }
        };
    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Stops watching; calling it when not watching does nothing. */
    public void stopWatch() {
        if (receiver != null) {
            try {
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException notRegistered) {
                // already stopped
            }
        }
    }
}
