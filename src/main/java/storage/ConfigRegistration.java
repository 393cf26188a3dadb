package storage;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets the ConfigStore up for the app: the listeners it tells of changes, and, once started, the
 * app's preferences file that keeps the values across launches.
 */
public final class ConfigRegistration {
    private final Context context;
    private final List<ConfigListener> listeners = new ArrayList<>();

    ConfigRegistration(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public ConfigRegistration register(ConfigListener listener) {
        listeners.add(listener);
        return this;
    }

    public void start() {
        ConfigStore.start(context, listeners);
    }
}
