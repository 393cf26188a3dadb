package app.common;

import af.e_2;

import java.util.HashMap;
import java.util.Map;

import qf.a_2;

import logging.Logger;

import ye.b_2;

/**
 * All state lives in static maps keyed by owner object or by string. Entries stay until removed
 * explicitly, and owner grouping follows the owner's equals and hashCode.
 */
public final class EventBus {

    private final static Map<String, a_2<Object>> subjectsByKey =
            new HashMap<>();
    private final static Map<Object, ye.a_2> disposablesByOwner =
            new HashMap<>();
    private final static Map<String, b_2> keyedDisposables =
            new HashMap<>();

    private static ye.a_2 getCompositeDisposable(Object owner) {
        ye.a_2 disposableContainerContainer =
                disposablesByOwner.get(owner);
        if (disposableContainerContainer == null) {
            disposableContainerContainer = new ye.a_2();
            disposablesByOwner.put(owner, disposableContainerContainer);
        }

        return disposableContainerContainer;
    }

    /**
     * There is one entry per key. It is created on first use by subscribe or publish and never
     * removed.
     */
    private static a_2<Object> getSubject(String key) {
        a_2<Object> subject = subjectsByKey.get(key);

        if (subject == null) {
            subject = a_2.O();
            subject.K(we.b_2.c());
            subjectsByKey.put(key, subject);
        }

        return subject;
    }

    public static void subscribe(
            String key,
            Object owner,
            e_2<Object> subsriber
    ) {
        b_2 subscription =
                getSubject(key).G(subsriber);
        getCompositeDisposable(owner).e(subscription);
    }

    /**
     * The subscription is also recorded under key plus owner text so disposeKeyed can end it
     * alone. Repeating the same pair overwrites that record, while earlier subscriptions stay in
     * the owner's group.
     */
    public static void subscribeWithKey(
            String key,
            Object owner,
            e_2<Object> subsriber
    ) {
        b_2 subscription =
                getSubject(key).G(subsriber);
        keyedDisposables.put(buildKey(key, owner), subscription);
        getCompositeDisposable(owner).e(subscription);
    }

    /**
     * This ends the owner's whole group, including keyed subscriptions. A later subscribe starts a
     * fresh group.
     */
    public static void disposeAll(Object owner) {
        ye.a_2 container = disposablesByOwner.remove(owner);
        if (container != null) {
            container.dispose();
        }
    }

    public static void disposeKeyed(String key, Object owner) {
        b_2 container = keyedDisposables.get(buildKey(key, owner));
        Logger.log("disposable for string "+buildKey(key, owner)+" is "+container);
        if (container != null) {
            container.dispose();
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
     * Creates the key's entry if none exists yet.
     */
    public static void publish(String key, Object payload) {
        getSubject(key).onNext(payload);
    }

}
