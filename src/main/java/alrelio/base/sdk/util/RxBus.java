package alrelio.base.sdk.util;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CancellationException;

import logging.Logger;

import alrelio.base.sdk.common.customclasses.CompositeDeferred;
import alrelio.base.sdk.data.models.eventBus.PublishSubject;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;

/** Event bus class available to subscribe and publishing to the event bus. */
public final class RxBus {

  /**
   * Plain static HashMaps with no synchronization; entries live for the process until removed.
   * Subscriptions are keyed by the subscriber object itself, so unregister needs that same object.
   */
  private static final Map<Object, CompositeDeferred<String>> sSubscriptionsMap = new HashMap<>();
  private static final Map<String, PublishSubject<Object>> sSubjectMap = new HashMap<>();
  /**
   * Keyed by the event key joined with the subscriber's toString.
   */
  private static final Map<String, Deferred> sDisposableMap = new HashMap<>();
  public static final String APP_ONLINE = "appOnline";
  public static final String CHECK_VERSION_VALIDITY = "checkVersion";
  public static final String DIAGNOSIS_COMPLETED = "diagnosisCompleted";
  private RxBus() {}

  /**
   * Subscribe to event bus with subscriber. {@code EventConsumer} is the callback that is called when
   * event is published with this key. the Subscriber is used to unsubscribe when the subject is no
   * longer needed.
   *
   * @param key    The event type/key
   * @param subscriber Caller instance to link with the subscription
   * @param consumer   Callback which is called when event is published
   */
  public static void subscribe(String key, Object subscriber, EventConsumer<Object> consumer) {
    PublishSubject<Object> subject = getSubject(key);
    Deferred<EventConsumer<Object>> subscription = subject.subscribe(consumer);
    getCompositeSubscription(subscriber).addDeferred(key, subscription);
  }

  /**
   * Subscribe to the {@link PublishSubject} and store the resulting deferred in
   * {@link RxBus#sDisposableMap} under the key from {@link RxBus#getDisposableKey(String, Object)}.
   *
   * @param key    The event type/key
   * @param subscriber Subscriber instance to link with the subscription
   * @param consumer   Callback which is called when event is published
   */
  public static void subscribeAndSaveDisposable(String key, Object subscriber, EventConsumer<Object> consumer){
    PublishSubject<Object> subject = getSubject(key);
    Deferred<EventConsumer<Object>> subscription = subject.subscribe(consumer);
    // The deferred is also added to the subscriber's composite, so unregister(subscriber) cancels
    // it as well. A second call with the same key and subscriber overwrites the saved entry.
    sDisposableMap.put(getDisposableKey(key, subscriber), subscription);
    getCompositeSubscription(subscriber).addDeferred(key, subscription);
  }

  /**
   * Unregister all consumers linked to the provided {@code subscriber} instance.
   *
   * @param subscriber Subscriber instance that was previously provided in subscribe call.
   */
  public static void unregister(Object subscriber) {
    // Removing the composite means a later subscribe with this subscriber starts a fresh one.
    CompositeDeferred<String> compositeDeferred = sSubscriptionsMap.remove(subscriber);
    if (compositeDeferred != null) compositeDeferred.dispose();
  }


  /**
   * Cancel the deferred which is saved in {@link RxBus#sDisposableMap} for the key and
   * subscriber, if it is still active.
   *
   * @param key key for publisher
   * @param subscriber Subscriber instance that was previously provided in subscribeAndSaveDisposable call.
   */
  public static void unregisterSubject(String key, Object subscriber) {
    Deferred disposable = sDisposableMap.get(getDisposableKey(key, subscriber));
    Logger.debug("disposable for string " + getDisposableKey(key, subscriber) + " is " + disposable);
    // Only cancels; the map entry stays. A repeat call does nothing because the deferred is no
    // longer active.
    if (disposable != null && disposable.isActive()) disposable.cancel(new CancellationException("DisposingDeferred"));

  }
  private static String getDisposableKey(String key, Object subscriber){
    // Example: "appOnline" with a subscriber printing as "Foo@1b6d3586" gives
    // "appOnlineFoo@1b6d3586". Subscribers with equal toString values share one entry.
    return key+subscriber.toString();
  }
  private static PublishSubject<Object> getSubject(String key) {
    PublishSubject<Object> subject = sSubjectMap.get(key);
    if (subject == null) {
      // Subjects are created on first use, including by publish, and never removed, so each key
      // keeps one subject.
      subject = PublishSubject.Companion.create();
      subject.subscribeOn(Dispatchers.getDefault());
      sSubjectMap.put(key, subject);
    }
    return subject;
  }

  private static CompositeDeferred<String> getCompositeSubscription(Object subscriber) {
    CompositeDeferred<String> subscription = sSubscriptionsMap.get(subscriber);
    if (subscription == null) {
      subscription = new CompositeDeferred<>();
      sSubscriptionsMap.put(subscriber, subscription);
    }
    return subscription;
  }

  /**
   * Publish event to the bus.
   *
   * <p>All consumers linked with {@code key} will be called.
   *
   * @param key Event type/key to which the event is linked
   * @param data The object to pass to the consumer linked with this event. Can be null.
   */
  public static void publish(String key, Object data) {
    PublishSubject<Object> subject = getSubject(key);
    // Data is passed through as is, including null.
    subject.onNext(data);
  }
}
