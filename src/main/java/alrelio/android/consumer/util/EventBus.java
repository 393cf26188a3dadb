package alrelio.android.consumer.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;

/**
 * The older generation's event bus (RxJava 2): jobs and screens publish under a key and whoever
 * subscribed to that key hears it, on the publishing thread. unsubscribe ends the subscriptions
 * made by that owner, or made with that subscriber (the jobs unsubscribe from inside their own
 * subscriber, passing the subscriber).
 */
public final class EventBus {

    private static final Map<String, PublishSubject<Object>> subjects = new HashMap<>();
    private static final List<Subscription> subscriptions = new ArrayList<>();

    private EventBus() {
    }

    private static final class Subscription {
        final Object owner;
        final Consumer<Object> subscriber;
        final Disposable disposable;

        Subscription(Object owner, Consumer<Object> subscriber, Disposable disposable) {
            this.owner = owner;
            this.subscriber = subscriber;
            this.disposable = disposable;
        }
    }

    private static synchronized PublishSubject<Object> subject(String key) {
        PublishSubject<Object> subject = subjects.get(key);
        if (subject == null) {
            subject = PublishSubject.create();
            subjects.put(key, subject);
        }
        return subject;
    }

    public static void subscribe(String key, Object owner, Consumer<Object> subscriber) {
        Disposable disposable = subject(key).subscribe(subscriber);
        synchronized (EventBus.class) {
            subscriptions.add(new Subscription(owner, subscriber, disposable));
        }
    }

    public static void publish(String key, Object event) {
        subject(key).onNext(event);
    }

    public static synchronized void unsubscribe(Object ownerOrSubscriber) {
        Iterator<Subscription> it = subscriptions.iterator();
        while (it.hasNext()) {
            Subscription s = it.next();
            if (s.owner == ownerOrSubscriber || s.subscriber == ownerOrSubscriber) {
                s.disposable.dispose();
                it.remove();
            }
        }
    }
}
