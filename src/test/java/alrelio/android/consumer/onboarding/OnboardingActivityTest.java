package alrelio.android.consumer.onboarding;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alrelio.android.consumer.user.Screens;
import alrelio.android.consumer.user.login.LoginActivity;
import app.binding.OnboardingPageBinding;
import app.onboarding.OnboardingFragment;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6: the walkthrough shows its pages; going on from one marks it seen and, signed out, opens login. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest extends Screens {
    @Test
    public void goingOnMarksItSeenAndOpensLogin() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof OnboardingFragment);
        OnboardingPageBinding views = binding(page.requireView(), OnboardingPageBinding.class);
        assertFalse(views.titleText.getText().toString().isEmpty());

        views.nextButton.performClick();
        assertTrue(ConfigStore.get("isOnboardingShown", Boolean.FALSE));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
