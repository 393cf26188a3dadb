/*
 * Plain JUnit tests of the static EventBus. subscribe registers a callback under a key with an
 * owner, publish delivers to that key's callbacks, and unsubscribe with either the owner or the
 * callback ends delivery. The bus is static and so shared between tests, and each test uses its
 * own key.
 */
package alrelio.android.consumer.util;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

import static org.junit.Assert.assertEquals;

/** The older jobs' event bus: a key's subscribers hear what is published; unsubscribe ends an owner's or a subscriber's. */
public class EventBusTest {

    @Test
    public void subscribersOfTheKeyHearItUntilTheirOwnerUnsubscribes() {
        List<Object> heard = new ArrayList<>();
        Object owner = new Object();
        EventBus.subscribe("firstBootComplete", owner, heard::add);
        // A publish on another key reaches no subscriber of firstBootComplete.
        EventBus.publish("otherKey", "ignored");
        EventBus.publish("firstBootComplete", true);
        EventBus.unsubscribe(owner);
        // After unsubscribe(owner), false is not delivered, so heard holds only true.
        EventBus.publish("firstBootComplete", false);
        assertEquals(List.of(true), heard);
    }

    @Test
    public void aSubscriberMayEndItselfFromInsideItsCallback() {
        List<Object> heard = new ArrayList<>();
        EventBus.subscribe("doiagnosisServiceCompleted", new Object(), new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                heard.add(o);
                // Unsubscribing by the callback itself rather than its owner also ends it, even
                // during delivery; the second publish is not heard.
                EventBus.unsubscribe(this);
            }
        });
        EventBus.publish("doiagnosisServiceCompleted", 1);
        EventBus.publish("doiagnosisServiceCompleted", 2);
        assertEquals(List.of(1), heard);
    }
}
