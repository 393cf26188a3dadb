/*
 * Drives the two walkthrough screens under Robolectric with a one-country config loaded. Each test
 * builds the activity and waits until its page fragments are attached. It then reads a page
 * through its binding and clicks that page's next button. Finally it checks which activity the
 * screen asks to start. The plain walkthrough also checks that the seen flag was stored by the
 * time it moves on, while the pager test first jumps to the last page.
 */
package alrelio.android.consumer.onboarding;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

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
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The walkthrough (plain and with pictures) shows its pages; going on from one marks it seen and, signed out, opens login. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest extends Screens {
    /**
     * Uses the plain walkthrough, started with a bare intent and no extras.
     */
    @Test
    public void goingOnMarksItSeenAndOpensLogin() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        OnboardingActivity activity = Robolectric.buildActivity(OnboardingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OnboardingActivity.class)).setup().get();
        // Pages are added to the fragment manager after setup returns, so reading them before this
        // wait can find none.
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The first attached fragment is taken as the page on screen; the instanceof check makes
        // the test fail clearly if something else was attached first.
        Fragment page = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(page instanceof OnboardingFragment);
        OnboardingPageBinding views = binding(page.requireView(), OnboardingPageBinding.class);
        // Only non-empty is required, so any title text passes.
        assertFalse(views.titleText.getText().toString().isEmpty());

        views.nextButton.performClick();
        // Reads the flag straight after the click, so it must be written synchronously by the
        // click handler.
        assertTrue(ConfigStore.get("isOnboardingShown", Boolean.FALSE));
        // getNextStartedActivity gives the intent the activity asked to start, which must name the
        // login screen's class.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Uses the pager variant, whose first page title is compared against a specific string
     * resource.
     */
    @Test
    public void thePagerWalkthroughShowsItsPagesAndGoesOnToLogin() {
        loadConfig(new JsonObject(), country("IN", "India", "+91"));
        // As SplashFragment starts it for the partner variant.
        PagerOnboardingActivity activity = Robolectric.buildActivity(PagerOnboardingActivity.class,
                PagerOnboardingActivity.createPagerIntent(1, 0, RuntimeEnvironment.getApplication())).setup().get();
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        // The fragment at index 0 is the page the pager shows first.
        OnboardingPageBinding first = binding(activity.getSupportFragmentManager().getFragments().get(0).requireView(), OnboardingPageBinding.class);
        assertEquals(activity.getString(R.string.get_complimentary_kotak_plan), first.titleText.getText().toString());

        ((ViewPager2) activity.findViewById(R.id.vpOnboarding)).setCurrentItem(2, false);
        // The pager's adapter tags each page "f" and its position.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("f2") != null);
        // Found by the same tag the wait used, so it is non-null here.
        Fragment last = activity.getSupportFragmentManager().findFragmentByTag("f2");
        // Position 2 is treated as the last page, so its next button must leave the walkthrough
        // for login rather than turn the page.
        binding(last.requireView(), OnboardingPageBinding.class).nextButton.performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
