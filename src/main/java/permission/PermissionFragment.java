package permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.subjects.PublishSubject;

import logging.Logger;

/**
 * The headless fragment PermissionRequester adds to ask for permissions: it owns the system
 * request and hands each answer to the subject waiting for that permission.
 */
public class PermissionFragment extends Fragment {

    private static final int PERMISSIONS_REQUEST_CODE = 42;

    /** One subject per permission that is being asked for; removed when its answer arrives. */
    private final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

    public PermissionFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes so a pending answer still finds its subject.
        setRetainInstance(true);
    }

    @SuppressWarnings("deprecation")
    void requestPermissions(@NonNull String[] permissions) {
        requestPermissions(permissions, PERMISSIONS_REQUEST_CODE);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSIONS_REQUEST_CODE) return;
        for (int i = 0; i < permissions.length; i++) {
            log("onRequestPermissionsResult  " + permissions[i]);
            PublishSubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) {
                Logger.error("PermissionFragment: no subject for " + permissions[i]);
                continue;
            }
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
            subject.onComplete();
        }
    }

    boolean isGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when a device policy has revoked the permission, so asking again is pointless. */
    boolean isRevoked(Activity activity, String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && activity.getPackageManager().isPermissionRevokedByPolicy(permission, activity.getPackageName());
    }

    PublishSubject<Permission> getSubject(String permission) {
        return subjects.get(permission);
    }

    boolean containsPermission(String permission) {
        return subjects.containsKey(permission);
    }

    void setSubject(String permission, PublishSubject<Permission> subject) {
        subjects.put(permission, subject);
    }

    void log(String message) {
        Logger.debug("PermissionRequester: " + message);
    }
}
