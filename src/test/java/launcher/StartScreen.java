/*
 * Launched through a system property, it boots the manifest Application and checks it is the
 * expected class. It starts the androidx start-up provider and builds the named activity with
 * extras parsed from text lines. It then prints what the screen shows: texts, a showing dialog,
 * the toast, the next started activity and whether it is finishing. Last, it draws the decor view,
 * and any showing dialog, to PNG files under target/.
 */
package launcher;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static alrelio.android.consumer.ScreenTest.idle;
import static alrelio.android.consumer.ScreenTest.texts;
import static alrelio.android.consumer.ScreenTest.toastText;
import static org.robolectric.Shadows.shadowOf;

/**
 * Run by {@link Start}, not by the test suite (its name is outside surefire's patterns): launches the
 * activity named by {@link #ACTIVITY_PROPERTY} with the extras in {@link #EXTRAS_PROPERTY}, then prints
 * the texts that the screen shows, its dialog and toast, the next activity it starts, and saves a
 * PNG of it (and of the dialog on top, if any) under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    /**
     * Property names shared with Start, which sets them before running this class through
     * JUnitCore.
     */
    static final String ACTIVITY_PROPERTY = "start.activity";
    static final String EXTRAS_PROPERTY = "start.extras";

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Booted application " + app.getClass().getName());
        // Fails fast if a plain Application was booted, because the rest assumes the app's own
        // start-up ran.
        if (!app.getClass().getName().equals(Start.APPLICATION)) {
            throw new AssertionError("The manifest's Application is not " + Start.APPLICATION);
        }
        // A phone makes the manifest's providers as the process starts; Robolectric makes them only when asked.
        // The start-up provider starts WorkManager, which the first-boot and diagnosis schedulers use.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        String name = System.getProperty(ACTIVITY_PROPERTY, Start.DEFAULT_ACTIVITY);
        Class<? extends Activity> activityClass;
        try {
            // A missing class ends the run early without failing, so the application boot alone is
            // still reported.
            activityClass = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException notBuilt) {
            System.out.println("Activity " + name + " is not in the build yet (see build/not-yet-built.txt);"
                    + " only the application was booted.");
            return;
        }
        Intent intent = new Intent(app, activityClass);
        // Only the default activity gets the launcher action and category, matching how the
        // launcher would open it.
        if (name.equals(Start.DEFAULT_ACTIVITY)) {
            intent.setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        }
        addExtras(intent, System.getProperty(EXTRAS_PROPERTY, ""));
        Activity activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        // Lets work posted during setup run before the screen is read.
        idle();
        System.out.println("Launched " + name);

        // Reading from the decor view's root takes in everything in the activity's window.
        View root = activity.getWindow().getDecorView().getRootView();
        System.out.println("Texts on the screen:");
        printTexts(texts(root));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dialog is reported only while it is showing and has a window, since its decor view is
        // read.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            System.out.println("Dialog on top:");
            printTexts(texts(dialog.getWindow().getDecorView()));
        }
        String toast = toastText();
        if (toast != null) {
            System.out.println("Toast: " + toast);
        }
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            System.out.println("Started next: " + (next.getComponent() != null ? next.getComponent() : next));
        }
        if (activity.isFinishing()) {
            System.out.println("The activity finished itself.");
        }
        // The file name comes from the activity's simple name, so each activity keeps its own
        // image.
        savePng(root, new File("target/start-" + activityClass.getSimpleName() + ".png"));
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            savePng(dialog.getWindow().getDecorView(), new File("target/start-" + activityClass.getSimpleName() + "-dialog.png"));
        }
    }

    /**
     * Each line is key=value split at the first '=', so a value may itself contain '='; lines
     * without '=', such as the empty one after the trailing newline, are skipped. A suffix picks
     * the type: "count:int=5" puts int 5 under "count", removing 4 characters for ":int" and 5 for
     * ":long" or ":bool". A value that does not parse throws and fails the run.
     */
    private static void addExtras(Intent intent, String lines) {
        for (String line : lines.split("\n")) {
            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String key = line.substring(0, eq);
            String value = line.substring(eq + 1);
            if (key.endsWith(":int")) {
                intent.putExtra(key.substring(0, key.length() - 4), Integer.parseInt(value));
            } else if (key.endsWith(":long")) {
                intent.putExtra(key.substring(0, key.length() - 5), Long.parseLong(value));
            } else if (key.endsWith(":bool")) {
                intent.putExtra(key.substring(0, key.length() - 5), Boolean.parseBoolean(value));
            } else {
                intent.putExtra(key, value);
            }
        }
    }

    /** Prints the shown texts (ScreenTest.texts: one a line), the empty ones left out. */
    private static void printTexts(String texts) {
        for (String line : texts.split("\n")) {
            if (!line.isEmpty()) {
                System.out.println("  " + line);
            }
        }
    }

    private static void savePng(View root, File file) throws Exception {
        // A view never laid out has zero size, so 320 by 470 is used to still get a drawable
        // bitmap.
        int width = root.getWidth() > 0 ? root.getWidth() : 320;
        int height = root.getHeight() > 0 ? root.getHeight() : 470;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it does not exist yet, so the stream can open.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getPath());
    }
}
