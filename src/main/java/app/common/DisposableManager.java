package app.common;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import alrelio.base.sdk.util.RxBus;

/**
 * The app's event bus: screens publish events under a key ("appOnline", "productVerified", …)
 * and whoever subscribed to that key hears them, on the publishing thread. Subscriptions are kept
 * per owner (a screen), so the owner ends all of them at once when it goes away.
 */
public final class DisposableManager {
    private static final Map<String, PublishSubject<Object>> subjectsByKey = new HashMap<>();
    private static final Map<Object, CompositeDisposable> disposablesByOwner = new HashMap<>();
    private static final Map<String, Disposable> keyedDisposables = new HashMap<>();

    private DisposableManager() {
    }

    private static synchronized CompositeDisposable getCompositeDisposable(Object owner) {
        CompositeDisposable container = disposablesByOwner.get(owner);
        if (container == null) {
            container = new CompositeDisposable();
            disposablesByOwner.put(owner, container);
        }
        return container;
    }

    /**
     * There is one entry per key. It is created on first use by subscribe or publish and never
     * removed.
     */
    private static synchronized PublishSubject<Object> getSubject(String key) {
        PublishSubject<Object> subject = subjectsByKey.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            subjectsByKey.put(key, subject);
            // What the SDK's RxBus carries under this key (such as BaseActivity's "appOnline")
            // reaches this key's subscribers too.
            RxBus.subscribe(key, DisposableManager.class, subject::onNext);
        }
        return subject;
    }

    public static void subscribe(String key, Object owner, Consumer<Object> subscriber) {
        Disposable subscription = getSubject(key).subscribe(subscriber);
        getCompositeDisposable(owner).add(subscription);
    }

    /**
     * The subscription is also recorded under key plus owner so disposeKeyed can end it alone.
     * Repeating the same pair overwrites that record, while earlier subscriptions stay in the
     * owner's group.
     */
    public static void subscribeWithKey(String key, Object owner, Consumer<Object> subscriber) {
        Disposable subscription = getSubject(key).subscribe(subscriber);
        synchronized (DisposableManager.class) {
            keyedDisposables.put(buildKey(key, owner), subscription);
        }
        getCompositeDisposable(owner).add(subscription);
    }

    /**
     * This ends the owner's whole group, including keyed subscriptions. A later subscribe starts a
     * fresh group.
     */
    public static void disposeAll(Object owner) {
        CompositeDisposable container;
        synchronized (DisposableManager.class) {
            container = disposablesByOwner.remove(owner);
        }
        if (container != null) {
            container.dispose();
            synchronized (DisposableManager.class) {
                keyedDisposables.values().removeIf(Disposable::isDisposed);
            }
        }
    }

    public static void disposeKeyed(String key, Object owner) {
        Disposable subscription;
        synchronized (DisposableManager.class) {
            subscription = keyedDisposables.remove(buildKey(key, owner));
        }
        if (subscription != null) {
            subscription.dispose();
        }
    }

    /**
     * This is plain concatenation, so key "ab" with an owner printing "c" equals key "a" with one
     * printing "bc".
     */
    private static String buildKey(String key, Object owner) {
        return key + owner.toString();
    }

    /**
     * Creates the key's entry if none exists yet, then publishes on the SDK's RxBus, which hands
     * the payload to this key's subscribers and to RxBus's own.
     */
    public static void publish(String key, Object payload) {
        getSubject(key);
        RxBus.publish(key, payload);
    }
}
