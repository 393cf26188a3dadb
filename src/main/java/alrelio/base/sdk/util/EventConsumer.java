package alrelio.base.sdk.util;

/**
 * Called with each value published on an RxBus key it subscribed to.
 */
public interface EventConsumer<T> {
    void accept(T value);
}
