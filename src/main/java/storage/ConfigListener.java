package storage;

import logging.Logger;

/**
 * Told of each change to the ConfigStore once registered; it writes the change to the log.
 */
public class ConfigListener {
    public void onChange(String key, Object value) {
        Logger.debug("ConfigStore", key + " = " + value);
    }

    public void onRemove(String key) {
        Logger.debug("ConfigStore", key + " removed");
    }
}
