package logging;

import android.util.Log;

/**
 * Where the Logger's lines go: Android's log, under the configured tag, for each line that
 * isLoggable lets through.
 */
public class LogTree {
    private final LogConfig config;

    public LogTree(LogConfig config) {
        this.config = config;
    }

    /** Asked before every line; a subclass decides which lines are written. */
    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    void log(int priority, String tag, String message, Throwable throwable) {
        String fullTag = tag == null ? config.getTag() : config.getTag() + "-" + tag;
        if (!isLoggable(priority, fullTag)) return;
        String text = throwable == null ? message : message + "\n" + Log.getStackTraceString(throwable);
        Log.println(priority, fullTag, text == null ? "null" : text);
    }
}
