package alrelio.base.sdk.android;

import android.content.Context;

import androidx.annotation.DrawableRes;

import oneplus.consumer.android.R;

/**
 * The app's connection state, shared by every screen: 1 online, 2 refreshing data (calls wait),
 * 3 offline.
 */
public final class AppState {
    public static final int ONLINE = 1;
    public static final int REFRESHING = 2;
    public static final int OFFLINE = 3;

    private static int appState = ONLINE;

    private AppState() {
    }

    public static int getAppState() {
        return appState;
    }

    public static void setAppState(int state) {
        appState = state;
    }

    /**
     * Records what the network receiver saw.
     */
    public static void setIsOnline(boolean isOnline) {
        appState = isOnline ? ONLINE : OFFLINE;
    }

    public static boolean isAppOnline() {
        return appState != OFFLINE;
    }

    /**
     * A screen that was offline before (previous state 3) refreshes once the app is online again.
     */
    public static boolean shouldRefreshOnAppOnline(int previousState) {
        return previousState == OFFLINE && isAppOnline();
    }

    /**
     * True when the screen works offline itself, or when offline mode is on for the whole app.
     */
    public static boolean isOfflineActive(boolean isOfflineActiveOnScreen) {
        return isOfflineActiveOnScreen || isOfflineActiveInApp();
    }

    /**
     * App-wide offline mode: nothing in this version turns it on, so screens rely on their own
     * flag.
     */
    public static boolean isOfflineActiveInApp() {
        return false;
    }

    /**
     * The banner text for the current state; empty while online.
     */
    public static String getAppStateMessage(Context context) {
        switch (appState) {
            case OFFLINE:
                return context.getString(R.string.app_state_offline);
            case REFRESHING:
                return context.getString(R.string.app_state_refreshing);
            default:
                return "";
        }
    }

    /**
     * The banner image for the current state; 0 (none) while online.
     */
    public static @DrawableRes int getStateImage() {
        return appState == OFFLINE ? R.drawable.ic_state_offline : 0;
    }
}
