/*
 * Routes payloads between publishers and subscribers by string key, using one lazily created
 * subject per key, and runs every subscriber on the Android main thread. Subscriptions are grouped
 * per owner so disposeAll can end them together, and subscribeWithKey also records one so
 * disposeKeyed can end it alone. All three maps are static, so this state is shared across the
 * whole process.
 */
package app.common;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

import logging.Logger;

public final class EventBus {

    private final static Map<String, PublishSubject<Object>> subjectsByKey =
            new HashMap<>();
    private final static Map<Object, CompositeDisposable> disposablesByOwner =
            new HashMap<>();
    private final static Map<String, Disposable> keyedDisposables =
            new HashMap<>();

    private static CompositeDisposable getCompositeDisposable(Object owner) {
        CompositeDisposable disposableContainerContainer =
                disposablesByOwner.get(owner);
        if (disposableContainerContainer == null) {
            disposableContainerContainer = new CompositeDisposable();
            disposablesByOwner.put(owner, disposableContainerContainer);
        }

        return disposableContainerContainer;
    }

    private static PublishSubject<Object> getSubject(String key) {
        PublishSubject<Object> subject = subjectsByKey.get(key);

        if (subject == null) {
            subject = PublishSubject.create();
            subjectsByKey.put(key, subject);
        }

        return subject;
    }

    public static void subscribe(
            String key,
            Object owner,
            Consumer<Object> subsriber
    ) {
        // Each call adds a new subscription, so subscribing twice with the same key and owner
        // makes the consumer run twice per payload.
        Disposable subscription =
                getSubject(key).observeOn(AndroidSchedulers.mainThread()).subscribe(subsriber);
        getCompositeDisposable(owner).add(subscription);
    }

    public static void subscribeWithKey(
            String key,
            Object owner,
            Consumer<Object> subsriber
    ) {
        Disposable subscription =
                getSubject(key).observeOn(AndroidSchedulers.mainThread()).subscribe(subsriber);
        // A second call for the same key and owner replaces the recorded entry, but the earlier
        // subscription stays in the owner's composite and ends only through disposeAll.
        keyedDisposables.put(buildKey(key, owner), subscription);
        getCompositeDisposable(owner).add(subscription);
    }

    public static void disposeAll(Object owner) {
        CompositeDisposable container = disposablesByOwner.remove(owner);
        if (container != null) {
            container.dispose();
            // This drops keyed entries that are now disposed, including this owner's, so a later
            // disposeKeyed finds nothing for them.
            keyedDisposables.values().removeIf(Disposable::isDisposed);
        }
    }

    public static void disposeKeyed(String key, Object owner) {
        Disposable container = keyedDisposables.remove(buildKey(key, owner));
        Logger.log("disposable for string "+buildKey(key, owner)+" is "+container);
        if (container != null) {
            container.dispose();
        }
    }

    private static String buildKey(String key, Object owner) {
        return key + owner.toString();
    }

    public static void publish(String key, Object payload) {
        // A key with no subscribers yet drops the payload, because a PublishSubject does not
        // replay earlier items.
        getSubject(key).onNext(payload);
    }

}
