package sdk;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio;

/**
 * Gives the mirror-test SDK's Alrelio its preferences (app.inject.DaggerAlrelioAppComponent).
 */
public final class ServifyMembersInjector {
    public static void injectAlrelioPref(Alrelio instance, AlrelioPref alrelioPref) {
        instance.setAlrelioPref(alrelioPref);
    }
}
