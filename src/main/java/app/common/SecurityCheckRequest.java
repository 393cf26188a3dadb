package app.common;

import android.app.Activity;
import android.os.Debug;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

import logging.Logger;

/**
 * The device-risk check that runs beside the launch checks: off the main thread it looks for an
 * attached debugger, a hooking framework in the process and root, then reports on the main thread
 * whether any was found. The result is only delivered while the activity is still alive.
 */
public final class SecurityCheckRequest {

    public interface Callback {
        void onChecked(boolean riskDetected);
    }

    private final WeakReference<Activity> activityRef;
    private boolean enabled;

    private SecurityCheckRequest(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static SecurityCheckRequest with(Activity activity) {
        return new SecurityCheckRequest(activity);
    }

    /**
     * A request that is not enabled does not run and reports nothing; it never reports "no risk",
     * so leaving it off cannot stand in for a passed check.
     */
    public SecurityCheckRequest setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public void check(Callback callback) {
        if (!enabled || callback == null) return;
        Activity activity = activityRef.get();
        if (activity == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        Thread worker = new Thread(() -> {
            boolean risk = isRiskDetected(activity);
            main.post(() -> deliver(callback, risk));
        }, "security-check");
        worker.setDaemon(true);
        worker.start();
    }

    private void deliver(Callback callback, boolean risk) {
        Activity activity = activityRef.get();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) return;
        callback.onChecked(risk);
    }

    static boolean isRiskDetected(Activity activity) {
        boolean debugger = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
        boolean hooked = AppIntegrityUtils.isHookPresent();
        boolean rooted = AppIntegrityUtils.getSecurityStatus(activity) == AppIntegrityUtils.STATUS_ROOTED;
        Logger.debug("security check: debugger=" + debugger + " hooked=" + hooked + " rooted=" + rooted);
        return debugger || hooked || rooted;
    }
}
