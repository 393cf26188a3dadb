package permission;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.List;

import xe.h_2;
import xe.i_2;
import xe.j_2;

/**
 * Requests Android runtime permissions through a headless fragment and exposes the results as streams.
 */
public class PermissionRequester {
    /**
     * Lookup and add both use this tag, so an attached fragment is found and reused instead of a
     * second one being added.
     */
    static final String TAG = "e";
    @FunctionalInterface
    public interface Lazy<V> {
        V get();
    }

    /**
     * The fragment is resolved on first use, not in the constructor.
     */
    Lazy<PermissionFragment> fragmentSupplier;

    /**
     * A single static object shared by all instances and passed to h_2.x; its contents are never
     * read.
     */
    static final Object lock = new Object();

    public PermissionRequester(FragmentActivity activity) {
        fragmentSupplier = lazyRequestFragment(activity.getSupportFragmentManager());
    }

    public PermissionRequester(Fragment fragment) {
        fragmentSupplier = lazyRequestFragment(fragment.getChildFragmentManager());
    }

    /**
     * Returns a transformer that requests the given permissions once the source emits,
     * emitting a {@link Permission} object for each of them.
     *
     * @param permissions The permissions names to request.
     */
    @SuppressWarnings("OverlyLongLambda")
    public <T> j_2<T, Permission> ensurePermissions(final String... permissions) {
        // The returned function takes the upstream as the trigger and passes it, with the
        // permissions, to requestImplementation.
        return trigger -> requestWithTrigger(permissions, trigger);
    }

    public boolean isGranted(Activity activity, String permission) {
        // The storage case is checked first, so those permissions never touch the fragment.
        return isSpecialPermissionGranted(permission) || (fragmentSupplier.get().isGranted(activity, permission));
    }

    // READ_EXTERNAL_STORAGE counts as granted from API 33, WRITE_EXTERNAL_STORAGE from API 29
    @SuppressWarnings("ObjectEquality")
    public static Boolean isSpecialPermissionGranted(Object permission) {
        // Non-string input and any other permission return false, so isGranted falls back to the
        // fragment.
        if (permission instanceof String) {
            switch((String)permission){
                case Manifest.permission.READ_EXTERNAL_STORAGE:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
            }
        }
        return false;
    }


    public boolean shouldShowRationale(Activity activity, String permission) {
        return fragmentSupplier.get().isRevoked(activity, permission);
    }

    private PermissionFragment findRequestFragment(FragmentManager manager) {
        return (PermissionFragment) manager.k0(TAG);
    }

    private Lazy<PermissionFragment> lazyRequestFragment(FragmentManager fragmentManager) {
        return new Lazy<PermissionFragment>() {
            private PermissionFragment fragment;

            @Override
            public synchronized PermissionFragment get() {
                if (fragment == null)
                    fragment = findOrAddRequestFragment(fragmentManager);
                return fragment;
            }
        };
    }

    private PermissionFragment findOrAddRequestFragment(final FragmentManager manager) {
        PermissionFragment fragment = findRequestFragment(manager);
        boolean isNewInstance = fragment == null;
        // An existing fragment under TAG is reused rather than a second one being added.
        if (isNewInstance) {
            fragment = new PermissionFragment();
            manager.n()
                    .d(fragment, TAG)
                    .i();

        }
        return fragment;
    }

    /**
     * Requests the permissions once the trigger emits.
     */
    @SuppressWarnings("OverlyLongLambda")
    private i_2 requestWithTrigger(final String[] permissions,
                                   h_2<?> trigger) {
        return requestImplementation(trigger, permissions);
    }

    /**
     * Map emitted items from the source observable into {@link Permission} objects for each
     * permission in parameters.
     * <p>
     * If one or several permissions have never been requested, invoke the related framework method
     * to ask the user if he allows the permissions.
     */
    public h_2<Permission> request(final String... permissions) {
        return h_2.x(lock).d(ensurePermissions(permissions));
    }

    private h_2<?> mergeWithTrigger(h_2<?> trigger, h_2<?> mergeObservable) {
        // A null trigger is replaced by h_2.x(lock), and the second stream is then dropped.
        if (trigger == null) {
            return h_2.x(lock);
        }
        return h_2.z(trigger, mergeObservable);
    }

    private h_2<Permission> requestImplementation(h_2<?> trigger, final String... permissions) {
        // At least one permission is required; null or empty input throws
        // IllegalArgumentException.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return mergeWithTrigger(trigger, grantedOrEmpty(permissions)).d(this::getPermissionSubject).n(o -> requestAfterTrigger(permissions, o));
    }


    private i_2 getPermissionSubject(h_2 upstream) {
        return fragmentSupplier.get().getPermissionSource();
    }

    private h_2<Permission> requestAfterTrigger(String[] permissions, Object ignored) {
        return requestEachPermission(permissions);
    }

    /**
     * Builds one list entry per permission, in input order. A granted permission, including the
     * storage cases, yields granted=true. A revoked one yields a denial. Any other permission
     * waits on its subject held by the fragment.
     */
    private h_2<Permission> requestEachPermission(String... permissions) {
        final List<h_2<Permission>> list = new ArrayList<>(permissions.length);
        final List<String> unrequestedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            fragmentSupplier.get().log("Requesting permission " + permission);
            if (isGranted(fragmentSupplier.get().getActivity(), permission)) {
                list.add(h_2.x(new Permission(permission, true, false)));
            } else if (shouldShowRationale(fragmentSupplier.get().getActivity(), permission)) {
                // A permission the fragment reports as revoked is answered as denied with
                // shouldShowRationale false, and no dialog is requested.
                list.add(h_2.x(new Permission(permission, false, false)));
            } else {
                qf.a_2<Permission> subject = fragmentSupplier.get().getSubject(permission);
                // A permission that already has a subject reuses it, so a duplicate request does
                // not ask again.
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = qf.a_2.O();
                    fragmentSupplier.get().setSubject(permission, subject);
                }
                list.add(subject);
            }
        }

        // Only permissions that just got a new subject are sent to requestPermissions, all in one
        // call.
        if (!unrequestedPermissions.isEmpty()) {
            String[] unrequestedPermissionsArray = unrequestedPermissions.toArray(new String[unrequestedPermissions.size()]);
            requestFromFragment(unrequestedPermissionsArray);
        }
        return h_2.e(h_2.u(list));
    }

    void requestFromFragment(String[] unrequestedPermissionsArray) {
        fragmentSupplier.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequestedPermissionsArray));
        fragmentSupplier.get().requestPermissions(unrequestedPermissionsArray);
    }

    /**
     * Returns h_2.l() as soon as any permission is missing from the fragment's records; otherwise
     * returns h_2.x(lock).
     */
    private h_2<?> grantedOrEmpty(String... permissions) {
        for (String p : permissions) {
            if (!fragmentSupplier.get().containsPermission(p)) {
                return h_2.l();
            }
        }
        return h_2.x(lock);
    }
}
