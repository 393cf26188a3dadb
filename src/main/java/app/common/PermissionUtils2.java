package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import logging.Logger;
import permission.Permission;
import permission.PermissionRequester;

/**
 * Runtime permissions for screens: checks, and requests whose answer comes back as a callback.
 * Requests go through PermissionRequester's headless fragment, on the fragment's child manager when
 * a fragment is given (so the answer is dropped with the fragment) and on the activity otherwise.
 */
public final class PermissionUtils2 {

    public interface PermissionCallback {
        void onPermissionGranted();

        void onPermissionDenied();

        /** Denied with "don't ask again": the system will not show the dialog any more. */
        void onPermissionDeniedForever();
    }

    private PermissionUtils2() {
    }

    /** True when every permission is held. Storage reads that the SDK no longer needs count as held. */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) return false;
        for (String permission : permissions) {
            if (!PermissionRequester.isSpecialPermissionGranted(permission)
                    && ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermission(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    public static boolean isPermissionGranted(Context context, String permission) {
        return hasPermissions(context, permission);
    }

    /** Asks without waiting for the answer (e.g. notifications at launch). */
    public static void requestPermission(FragmentActivity activity, String permission) {
        request(activity, null, new String[]{permission}, null);
    }

    public static void requestPermission(FragmentActivity activity, String permission, Runnable onGranted) {
        request(activity, null, new String[]{permission}, granted(onGranted));
    }

    public static void requestPermission(FragmentActivity activity, String[] permissions, Runnable onGranted) {
        request(activity, null, permissions, granted(onGranted));
    }

    public static void requestPermission(FragmentActivity activity, String permission, PermissionCallback callback) {
        request(activity, null, new String[]{permission}, callback);
    }

    public static void requestPermission(FragmentActivity activity, Fragment fragment, String permission, Runnable onGranted) {
        request(activity, fragment, new String[]{permission}, granted(onGranted));
    }

    public static void requestPermission(FragmentActivity activity, Fragment fragment, String[] permissions, Runnable onGranted) {
        request(activity, fragment, permissions, granted(onGranted));
    }

    public static void requestPermissionFromFragment(FragmentActivity activity, Fragment fragment, String permission, Runnable onGranted) {
        request(activity, fragment, new String[]{permission}, granted(onGranted));
    }

    public static void requestPermissionForFragment(FragmentActivity activity, Fragment fragment, String permission, PermissionCallback callback) {
        request(activity, fragment, new String[]{permission}, callback);
    }

    public static void requestPermissions(FragmentActivity activity, String[] permissions, Runnable onGranted) {
        request(activity, null, permissions, granted(onGranted));
    }

    public static void requestPermissions(FragmentActivity activity, Fragment fragment, String[] permissions, Runnable onGranted) {
        request(activity, fragment, permissions, granted(onGranted));
    }

    /** Runs the action at once when everything is already held, otherwise asks first. */
    public static void runWithPermissions(FragmentActivity activity, Fragment fragment, String[] permissions, Runnable action) {
        if (hasPermissions(activity, permissions)) {
            action.run();
        } else {
            requestPermissions(activity, fragment, permissions, action);
        }
    }

    /** A callback that only acts on a grant; a denial leaves the screen as it is. */
    private static PermissionCallback granted(Runnable onGranted) {
        return new PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                if (onGranted != null) onGranted.run();
            }

            @Override
            public void onPermissionDenied() {
                Logger.debug("permission denied");
            }

            @Override
            public void onPermissionDeniedForever() {
                Logger.debug("permission denied for ever");
            }
        };
    }

    private static void request(FragmentActivity activity, Fragment fragment, String[] permissions, PermissionCallback callback) {
        if (activity == null || activity.isFinishing() || permissions == null || permissions.length == 0) return;
        if (hasPermissions(activity, permissions)) {
            if (callback != null) callback.onPermissionGranted();
            return;
        }
        if (fragment != null && !fragment.isAdded()) return;
        PermissionRequester requester = fragment != null ? new PermissionRequester(fragment) : new PermissionRequester(activity);
        requester.request(permissions).toList().subscribe(results -> deliver(results, callback),
                error -> Logger.error("permission request failed: " + error));
    }

    /** All granted wins; otherwise a denial the system will not ask again counts as for ever. */
    static void deliver(List<Permission> results, PermissionCallback callback) {
        if (callback == null) return;
        boolean allGranted = true;
        boolean deniedForever = false;
        for (Permission permission : results) {
            if (!permission.granted) {
                allGranted = false;
                if (!permission.shouldShowRationale) deniedForever = true;
            }
        }
        if (allGranted) {
            callback.onPermissionGranted();
        } else if (deniedForever) {
            callback.onPermissionDeniedForever();
        } else {
            callback.onPermissionDenied();
        }
    }
}
