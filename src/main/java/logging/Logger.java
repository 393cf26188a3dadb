/*
 * Static fan-out logger. Every logging call ends in the private write, which turns the message
 * into text and hands it, with a priority and an optional tag, to each planted LogTree in planting
 * order. The tree list is copy-on-write, so planting during a write does not disturb the loop
 * already running. Many of the public methods only forward to debug, info or error, and Tagged
 * binds one tag for repeated debug lines.
 */
package logging;

import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's one logger. Lines go to every planted LogTree (AlrelioApp plants one at start); with
 * none planted they go nowhere. Several names for the same levels stand, as the code calls them.
 */
public final class Logger {
    private static final List<LogTree> TREES = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void plant(LogTree tree) {
        // A tree planted twice receives every line twice, and no method removes a tree.
        TREES.add(tree);
    }

    private static void write(int priority, String tag, Object message, Throwable throwable) {
        // With no tree planted, this check returns before String.valueOf runs, so the call costs
        // almost nothing.
        if (TREES.isEmpty()) return;
        // A null message becomes the text "null".
        String text = String.valueOf(message);
        for (LogTree tree : TREES) {
            tree.log(priority, tag, text, throwable);
        }
    }

    public static void debug(Object message) {
        write(Log.DEBUG, null, message, null);
    }

    public static void debug(String tag, Object message) {
        write(Log.DEBUG, tag, message, null);
    }

    public static void d(Object message) {
        debug(message);
    }

    public static void d(String tag, Object message) {
        debug(tag, message);
    }

    public static void logDebug(Object message) {
        debug(message);
    }

    public static void log(Object message) {
        debug(message);
    }

    public static void log(String tag, Object message) {
        debug(tag, message);
    }

    public static void print(Object message) {
        debug(message);
    }

    /**
     * This public write(Object) overloads the private four-argument write and logs at DEBUG with
     * no tag.
     */
    public static void write(Object message) {
        debug(message);
    }

    public static void writeTagged(String tag, Object message) {
        debug(tag, message);
    }

    /**
     * Verbose has no tagged form.
     */
    public static void verbose(Object message) {
        write(Log.VERBOSE, null, message, null);
    }

    public static void info(Object message) {
        write(Log.INFO, null, message, null);
    }

    public static void info(String tag, Object message) {
        write(Log.INFO, tag, message, null);
    }

    public static void i(Object message) {
        info(message);
    }

    public static void error(Object message) {
        write(Log.ERROR, null, message, null);
    }

    /**
     * This and error(Throwable, Object) differ only in argument order. Both log the message at
     * ERROR, and the LogTree adds the throwable's stack trace.
     */
    public static void error(String message, Throwable throwable) {
        write(Log.ERROR, null, message, throwable);
    }

    public static void error(Throwable throwable, Object message) {
        write(Log.ERROR, null, message, throwable);
    }

    public static void e(Object message) {
        error(message);
    }

    public static void e(Throwable throwable, Object message) {
        error(throwable, message);
    }

    public static void logError(Object message) {
        error(message);
    }

    /**
     * Takes no throwable and logs only the message at ERROR.
     */
    public static void logException(Object message) {
        error(message);
    }

    /**
     * The only ERROR form that takes a tag.
     */
    public static void logException(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }

    /** Lines written through the result carry this tag. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        /**
         * Every call logs at DEBUG under the tag bound in tag(String).
         */
        public void log(Object message) {
            debug(tag, message);
        }
    }
}
