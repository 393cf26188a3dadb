/*
 * Opens WebViewActivity the way a guide post is opened, then calls the web client's onPageFinished
 * by hand so the screen reacts as if the page had loaded. Each test taps like or dislike, waits
 * for the bottom sheet that follows, and checks the sheet's title and the PostVote record the
 * backend stored. Before each test, consumer 7 is written to the preferences, and that ID is what
 * the vote carries.
 */
package app.likes;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.base.sdk.data.AlrelioPref;
import oneplus.consumer.android.R;
import alrelio.android.consumer.ScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A guide post opened as FAQActivity opens it (AppUtils2.openGuidePost), rated helpful or not. */
@RunWith(RobolectricTestRunner.class)
public class GuidePostFeedbackTest extends ScreenTest {
    @Before
    public void signedInAsConsumer7() {
        // This runs before any activity starts, so the vote can read ConsumerID 7 from the
        // preferences.
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
    }

    private WebViewActivity openPost(int id) {
        // The id goes into both the post and its URL, so each test finds its own vote by post_id
        // (42 or 43) in the shared PostVote collection.
        GuidePost post = new Gson().fromJson("{\"ID\": " + id + ", \"post_title\": \"Save battery\"}", GuidePost.class);
        Intent intent = WebViewActivity.createIntentWithGuidePost(RuntimeEnvironment.getApplication(),
                "https://guide.vendor.example/wp-json/guide/v1/post/" + id, "", "Save battery",
                true, false, true, true, true, true, true, true, post);
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // Robolectric's WebView loads nothing: its client hears the page finish, as on a phone
        WebView page = activity.findViewById(R.id.wvBrowse);
        page.getWebViewClient().onPageFinished(page, page.getUrl());
        return activity;
    }

    private static String sheetTitle() {
        // The latest dialog is the sheet shown after the vote, and its title view holds the answer
        // text.
        Dialog sheet = ShadowDialog.getLatestDialog();
        return ((TextView) sheet.findViewById(R.id.tvBottomSheetTitle)).getText().toString();
    }

    @Test
    public void helpfulIsSentForThePostAndThanked() {
        WebViewActivity activity = openPost(42);
        ImageView like = laidOut(activity.findViewById(R.id.ivLike));
        // The like button must be both reachable on screen and showing an icon, not merely present
        // in the layout.
        assertTrue(reachable(like) && like.getDrawable() != null);
        assertNotNull(withText(activity.getWindow().getDecorView(), activity.getString(R.string.home_was_this_helpful)));
        like.performClick();
        // The sheet only appears after the tap has been handled, so waiting for it also waits for
        // the vote to be sent.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("Super!", sheetTitle());
        // Helpful is stored as PostStatusID 1, under consumer 7 from the setup.
        assertEquals(1, backend.find("PostVote", "post_id", 42).get("PostStatusID").getAsInt());
        assertEquals(7, backend.find("PostVote", "post_id", 42).get("ConsumerID").getAsInt());
    }

    @Test
    public void notHelpfulGetsTheOtherAnswer() {
        WebViewActivity activity = openPost(43);
        activity.findViewById(R.id.ivDislike).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        assertEquals("Noted!", sheetTitle());
        // Not helpful is stored as PostStatusID 2.
        assertEquals(2, backend.find("PostVote", "post_id", 43).get("PostStatusID").getAsInt());
    }
}
