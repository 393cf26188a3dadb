package alrelio.base.sdk.common;

/**
 * Listeners that the base SDK's receivers tell.
 */
public final class SharedListeners {
    private SharedListeners() {
    }

    /** Told when the device's network connection changes. */
    public interface NetworkChangeListener {
        void onNetworkChanged();
    }
}
