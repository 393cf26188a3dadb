package launcher;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.Backend;

/**
 * The start launcher: starts the stand-in backend, then boots the manifest's
 * Application and one activity under Robolectric, prints what the screen shows and saves a PNG.
 *
 * <p>Arguments: the activity class (SplashActivity when none is given), then extras as
 * {@code key=value} (a string), {@code key:int=5}, {@code key:long=5} or {@code key:bool=true}.
 * Run it through {@code bash scripts/start.sh}.
 */
public final class Start {
    static final String DEFAULT_ACTIVITY = "alrelio.android.consumer.splash.SplashActivity";
    static final String APPLICATION = "alrelio.android.consumer.android.AlrelioApp";

    public static void main(String[] args) throws Exception {
        Backend backend = new Backend();
        System.out.println("Stand-in backend on " + backend.start());
        System.setProperty(StartScreen.ACTIVITY_PROPERTY, args.length > 0 ? args[0] : DEFAULT_ACTIVITY);
        StringBuilder extras = new StringBuilder();
        for (int i = 1; i < args.length; i++) {
            extras.append(args[i]).append('\n');
        }
        System.setProperty(StartScreen.EXTRAS_PROPERTY, extras.toString());
        Result result = new JUnitCore().run(StartScreen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println("The start failed: " + failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
