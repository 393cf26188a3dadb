/*
 * Builds InstructionsActivity from Instruction lists that Gson parses from JSON, either with
 * createIntentWithNext or createIntentWithTitle. With a next intent, btnOk starts that intent with
 * its extras intact and finishes. With only a title, btnOk sets RESULT_OK and finishes. An empty
 * list makes the screen finish during setup, before any tap.
 */
package alrelio.android.consumer.common.instruction;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.splash.SplashActivity;
import app.binding.ActivityInstructionBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The instruction list a caller opens before its next step (ServiceModesActivity passes the next screen). */
@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest extends ScreenTest {
    /**
     * The anonymous TypeToken subclass keeps the generic type ArrayList<Instruction> at runtime,
     * so Gson builds Instruction elements rather than generic maps.
     */
    private static ArrayList<Instruction> steps(String json) {
        return new Gson().fromJson(json, new TypeToken<ArrayList<Instruction>>() { }.getType());
    }

    @Test
    public void theStepsShowAndContinueOpensTheCallersNextScreen() {
        // The "step" extra is there to show that the caller's extras reach the started screen
        // unchanged.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("step", "pickup");
        Intent intent = InstructionsActivity.createIntentWithNext(RuntimeEnvironment.getApplication(),
                steps("[{\"text\": \"Back up your data\"}, {\"text\": \"Remove the SIM\"}]"), next);
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
        ActivityInstructionBinding binding = (ActivityInstructionBinding) activity.getBinding();

        // One adapter row per instruction: two JSON entries give two rows.
        assertEquals(2, binding.rvInstructions.getAdapter().getItemCount());
        binding.btnOk.performClick();
        // The intent started by the continue button should be the caller's next intent itself.
        Intent started = next(activity);
        assertEquals(SplashActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("pickup", started.getStringExtra("step"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutANextScreenContinueAnswersOkAndWithoutStepsTheScreenCloses() {
        Intent titled = InstructionsActivity.createIntentWithTitle(RuntimeEnvironment.getApplication(),
                steps("[{\"text\": \"Keep the box\"}]"), "Before you go");
        InstructionsActivity activity = Robolectric.buildActivity(InstructionsActivity.class, titled).setup().get();
        ((ActivityInstructionBinding) activity.getBinding()).btnOk.performClick();
        // With no next intent, the button answers the caller instead of starting anything.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        Intent empty = InstructionsActivity.createIntentWithTitle(RuntimeEnvironment.getApplication(), new ArrayList<>(), "Nothing");
        // An empty list closes the screen straight after setup, with no tap needed.
        assertTrue(Robolectric.buildActivity(InstructionsActivity.class, empty).setup().get().isFinishing());
    }
}
