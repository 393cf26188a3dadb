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

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.subjects.PublishSubject;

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
     * A single static object shared by all instances and passed to Observable.just; its contents are never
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
    public <T> ObservableTransformer<T, Permission> ensurePermissions(final String... permissions) {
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
        return (PermissionFragment) manager.findFragmentByTag(TAG);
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
            manager.beginTransaction()
                    .add(fragment, TAG)
                    .commitNow();

        }
        return fragment;
    }

    /**
     * Requests the permissions once the trigger emits.
     */
    @SuppressWarnings("OverlyLongLambda")
    private ObservableSource requestWithTrigger(final String[] permissions,
                                   Observable<?> trigger) {
        return requestImplementation(trigger, permissions);
    }

    /**
     * Map emitted items from the source observable into {@link Permission} objects for each
     * permission in parameters.
     * <p>
     * If one or several permissions have never been requested, invoke the related framework method
     * to ask the user if he allows the permissions.
     */
    public Observable<Permission> request(final String... permissions) {
        return Observable.just(lock).compose(ensurePermissions(permissions));
    }

    private Observable<?> mergeWithTrigger(Observable<?> trigger, Observable<?> mergeObservable) {
        // A null trigger is replaced by Observable.just(lock), and the second stream is then dropped.
        if (trigger == null) {
            return Observable.just(lock);
        }
        return Observable.merge(trigger, mergeObservable);
    }

    private Observable<Permission> requestImplementation(Observable<?> trigger, final String... permissions) {
        // At least one permission is required; null or empty input throws
        // IllegalArgumentException.
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission");
        }
        return mergeWithTrigger(trigger, grantedOrEmpty(permissions)).flatMap(o -> requestAfterTrigger(permissions, o));
    }


    private Observable<Permission> requestAfterTrigger(String[] permissions, Object ignored) {
        return requestEachPermission(permissions);
    }

    /**
     * Builds one list entry per permission, in input order. A granted permission, including the
     * storage cases, yields granted=true. A revoked one yields a denial. Any other permission
     * waits on its subject held by the fragment.
     */
    private Observable<Permission> requestEachPermission(String... permissions) {
        final List<Observable<Permission>> list = new ArrayList<>(permissions.length);
        final List<String> unrequestedPermissions = new ArrayList<>();

        for (String permission : permissions) {
            fragmentSupplier.get().log("Requesting permission " + permission);
            if (isGranted(fragmentSupplier.get().getActivity(), permission)) {
                list.add(Observable.just(new Permission(permission, true, false)));
            } else if (shouldShowRationale(fragmentSupplier.get().getActivity(), permission)) {
                // A permission the fragment reports as revoked is answered as denied with
                // shouldShowRationale false, and no dialog is requested.
                list.add(Observable.just(new Permission(permission, false, false)));
            } else {
                PublishSubject<Permission> subject = fragmentSupplier.get().getSubject(permission);
                // A permission that already has a subject reuses it, so a duplicate request does
                // not ask again.
                if (subject == null) {
                    unrequestedPermissions.add(permission);
                    subject = PublishSubject.create();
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
        return Observable.concat(Observable.fromIterable(list));
    }

    void requestFromFragment(String[] unrequestedPermissionsArray) {
        fragmentSupplier.get().log("requestPermissionsFromFragment " + TextUtils.join(", ", unrequestedPermissionsArray));
        fragmentSupplier.get().requestPermissions(unrequestedPermissionsArray);
    }

    /**
     * Returns Observable.empty() as soon as any permission is missing from the fragment's records; otherwise
     * returns Observable.just(lock).
     */
    private Observable<?> grantedOrEmpty(String... permissions) {
        for (String p : permissions) {
            if (!fragmentSupplier.get().containsPermission(p)) {
                return Observable.empty();
            }
        }
        return Observable.just(lock);
    }
}
