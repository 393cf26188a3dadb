/*
 * Starts FAQActivity from its two factory intents against topics stored in the test backend. It
 * checks the rows shown and what tapping a row starts. ConsumerID 7 is set before every test. Each
 * test waits for the adapter and lays the list out so view holders exist. It then reads row text
 * through rowText, clicks a row, and inspects the extras of the next started intent.
 */
package alrelio.android.consumer.faqs;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import alrelio.android.consumer.faqs.models.FAQQuestion;
import alrelio.base.sdk.data.AlrelioPref;
import oneplus.consumer.android.R;
import alrelio.android.consumer.ScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** FAQ topics to their questions, guide topics to their categories, as HomeActions opens them. */
@RunWith(RobolectricTestRunner.class)
public class FAQActivityTest extends ScreenTest {
    @Before
    public void signedInAsConsumer7() {
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
    }

    /**
     * The position must be laid out, because findViewHolderForAdapterPosition has no holder for a
     * row without a view; the reachable check also fails for a row the user couldn't see.
     */
    private static String rowText(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        assertTrue(reachable(row));
        return ((TextView) row.findViewById(R.id.tvFAQTopic)).getText().toString();
    }

    @Test
    public void aTopicOpensItsQuestionsAndATopicWithoutQuestionsOpensNothing() {
        // Battery gets one question in its Content array, while Coming soon below has no Content
        // at all.
        JsonObject battery = new JsonObject();
        battery.addProperty("Name", "Battery");
        JsonArray questions = new JsonArray();
        JsonObject q = new JsonObject();
        q.addProperty("Name", "Why does it drain?");
        q.addProperty("Url", "https://help.invalid/battery");
        questions.add(q);
        battery.add("Content", questions);
        backend.add("FAQTopic", "FAQTopicID", battery);
        JsonObject empty = new JsonObject();
        empty.addProperty("Name", "Coming soon");
        backend.add("FAQTopic", "FAQTopicID", empty);

        // The faq type passed here names the same collection the topics were stored in.
        Intent intent = FAQActivity.createFaqIntent(RuntimeEnvironment.getApplication(), "FAQTopic", null, null, false, "Read Guide Article");
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFAQs);
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);

        // Two rows: the topic with no questions is still listed.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Battery", rowText(list, 0));
        // The empty topic is scrolled into view and laid out before the click, so its holder
        // exists.
        list.scrollToPosition(1);
        laidOut(list).findViewHolderForAdapterPosition(1).itemView.performClick();
        // No activity is started: tapping a topic without questions opens nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        list.scrollToPosition(0);
        laidOut(list).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = next(activity);
        assertEquals(FAQActivity.class.getName(), next.getComponent().getClassName());
        // The next screen is the same activity in FAQQuestion mode, given the topic name and its
        // questions as parcelables.
        assertEquals("FAQQuestion", next.getStringExtra("faqType"));
        assertEquals("Battery", next.getStringExtra("faqTopicName"));
        ArrayList<FAQQuestion> shown = next.getParcelableArrayListExtra("faqList");
        assertEquals("Why does it drain?", shown.get(0).getName());
    }

    @Test
    public void guideTopicsComeFromTheServerAndOpenTheirCategories() {
        JsonObject topic = new JsonObject();
        topic.addProperty("Name", "Camera tips");
        backend.add("GuideTopic", "GuideTopicID", topic);

        Intent intent = FAQActivity.createGuideIntent(RuntimeEnvironment.getApplication(), "GuideTopic", "Select Topic",
                null, false, null, null, null, "Home");
        FAQActivity activity = Robolectric.buildActivity(FAQActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvFAQs);
        waitFor(() -> list.getAdapter() != null);
        laidOut(list);

        assertEquals("Camera tips", rowText(list, 0));
        // The list comes from the GuidePosts/getPosts request, which is sent with GuideItemType 1.
        assertEquals(1, backend.received("GuidePosts/getPosts").get(0).integer("GuideItemType", 0));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = next(activity);
        // A guide topic opens the same activity in GuideCategory mode.
        assertEquals("GuideCategory", next.getStringExtra("faqType"));
    }
}
