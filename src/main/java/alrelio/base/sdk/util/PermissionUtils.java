package alrelio.base.sdk.util;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Runs a task that needs runtime permissions: at once when they are granted, otherwise after
 * asking for them, when the screen comes back from the permission dialog with them granted. A task
 * whose permission is denied does not run.
 */
public final class PermissionUtils {
    private static final int REQUEST_CODE = 4242;

    /** Observers waiting for a screen to come back from the permission dialog. */
    private static final List<Pending> PENDING = new ArrayList<>();

    /** Screens already asked from onResume: asked once, so a refusal does not bring the dialog back. */
    private static final Map<Activity, Boolean> ASKED_ON_RESUME = new WeakHashMap<>();

    private PermissionUtils() {
    }

    public static void checkPermissionAndRun(Activity activity, String permission, Runnable task) {
        checkPermissionAndRun(activity, null, permission, task);
    }

    /** As above; the fragment, when given, asks for the permission itself. */
    public static void checkPermissionAndRun(Activity activity, Fragment fragment, String permission, Runnable task) {
        run(activity, fragment, new String[]{permission}, task);
    }

    public static void checkPermissionInRun(Activity activity, String permission, Runnable task) {
        run(activity, null, new String[]{permission}, task);
    }

    /** Meant for onResume: runs the task on each resume while every permission is granted. */
    public static void checkPermissionInOnResume(Activity activity, String[] permissions, Runnable task) {
        if (isGranted(activity, permissions)) {
            task.run();
        } else if (ASKED_ON_RESUME.put(activity, Boolean.TRUE) == null) {
            // The next onResume, after the dialog, calls this again.
            request(activity, null, permissions, null);
        }
    }

    /** Drops every task still waiting for a permission. */
    public static void destroy() {
        for (Pending pending : new ArrayList<>(PENDING)) pending.remove();
        PENDING.clear();
        ASKED_ON_RESUME.clear();
    }

    private static void run(Activity activity, Fragment fragment, String[] permissions, Runnable task) {
        if (activity == null) return;
        if (isGranted(activity, permissions)) {
            task.run();
        } else {
            request(activity, fragment, permissions, task);
        }
    }

    private static boolean isGranted(Activity activity, String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private static void request(Activity activity, Fragment fragment, String[] permissions, Runnable task) {
        if (task != null && activity instanceof LifecycleOwner) {
            Pending pending = new Pending(activity, permissions, task);
            PENDING.add(pending);
            ((LifecycleOwner) activity).getLifecycle().addObserver(pending);
        }
        if (fragment != null && fragment.isAdded()) {
            fragment.requestPermissions(permissions, REQUEST_CODE);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
        }
    }

    /**
     * Waits for the screen to pause for the dialog and resume after it, then runs the task if the
     * permissions were granted.
     */
    private static final class Pending implements LifecycleEventObserver {
        private final Activity activity;
        private final String[] permissions;
        private final Runnable task;
        private boolean paused;

        Pending(Activity activity, String[] permissions, Runnable task) {
            this.activity = activity;
            this.permissions = permissions;
            this.task = task;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_PAUSE) {
                paused = true;
            } else if (event == Lifecycle.Event.ON_RESUME && paused) {
                remove();
                if (isGranted(activity, permissions)) task.run();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                remove();
            }
        }

        void remove() {
            PENDING.remove(this);
            ((LifecycleOwner) activity).getLifecycle().removeObserver(this);
        }
    }
}
