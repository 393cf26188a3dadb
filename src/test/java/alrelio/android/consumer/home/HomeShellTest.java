/*
 * Robolectric tests for the home shell's bottom navigation and inbox badge, and for the inbox list
 * with its mark-read, select and delete actions, all run against the fake backend. setUp stores
 * consumer 7 and seeds four notices: three for consumer 7 (two unread, one read) and one unread
 * for consumer 8. The tests' numbers follow from that seed: the list shows 3 rows, the badge shows
 * 2, and deleting everything leaves 1 record. Inbox tests open HomeActivity with a fragId extra
 * naming the inbox tab, the way the app opens it.
 */
package alrelio.android.consumer.home;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import alrelio.android.consumer.ScreenTest;
import alrelio.base.sdk.data.AlrelioPref;
import inbox.InboxFragment;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home shell's bottom navigation and inbox badge, and the inbox (list, mark read, select, delete), opened as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest extends ScreenTest {
    @Before
    public void setUp() {
        new AlrelioPref(RuntimeEnvironment.getApplication()).putInt("ConsumerID", 7);
        notice(7, "Your repair is done", 0);
        notice(7, "Pick up your phone", 0);
        notice(7, "Welcome", 1);
        // Consumer 8's notice must never be listed, deleted or marked read, so it checks that the
        // inbox filters by the stored consumer.
        notice(8, "Someone else's notice", 0);
    }

    /**
     * IsRead is stored as 0 or 1, the message is the title plus a full stop, and every notice gets
     * the same creation time.
     */
    private void notice(int consumer, String title, int read) {
        JsonObject n = new JsonObject();
        n.addProperty("ConsumerID", consumer);
        n.addProperty("Title", title);
        n.addProperty("Message", title + ".");
        n.addProperty("IsRead", read);
        n.addProperty("CreatedDate", "2024-05-01T10:00:00");
        backend.add("Notification", "NotificationID", n);
    }

    @Test
    public void theInboxTabListsTheConsumersNoticesAndTheBadgeCountsTheUnread() {
        // The fragId extra selects the inbox tab as the first fragment.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragId", R.id.navInbox);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.home_container);
        assertTrue(shown instanceof InboxFragment);
        RecyclerView list = shown.requireView().findViewById(R.id.rvNotifications);
        // The adapter is set only once the notices arrive, so its presence marks the loaded list.
        waitFor(() -> list.getAdapter() != null);

        // Only consumer 7's three notices are listed, out of the four seeded.
        assertEquals(3, list.getAdapter().getItemCount());
        TextView badge = activity.findViewById(R.id.tvNotificationCount);
        // Two of those three are unread, so the badge reads 2.
        assertEquals("2", badge.getText().toString());
        // At the inbox icon's top right, not at the tab's left corner beside the next tab's label.
        assertTrue(laidOut(badge).getLeft() > ((View) badge.getParent()).getWidth() / 2);
        // The request must carry the stored ConsumerID 7.
        assertEquals(7, backend.received("Consumer/getNotifications").get(0).integer("ConsumerID", 0));
    }

    @Test
    public void deletingEverythingSelectedEmptiesTheInboxOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragId", R.id.navInbox);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        View inbox = activity.getSupportFragmentManager().findFragmentById(R.id.home_container).requireView();
        RecyclerView list = inbox.findViewById(R.id.rvNotifications);
        waitFor(() -> list.getAdapter() != null);

        // Pressing delete with nothing selected must only show the prompt toast and remove
        // nothing.
        inbox.findViewById(R.id.btnDelete).performClick();
        idle();
        assertEquals(activity.getString(R.string.notification_to_delete), toastText());

        // the toolbar's words read on its white
        assertNotEquals(Color.WHITE, ((TextView) inbox.findViewById(R.id.tvEdit)).getCurrentTextColor());
        // Enter selection mode and select all. The delete button's label is then formatted with
        // the selected count, 3.
        click(laidOut(inbox), activity.getString(R.string.select));
        click(laidOut(inbox), activity.getString(R.string.select_all));
        click(laidOut(inbox), activity.getString(R.string.delete_btn_format, activity.getString(R.string.delete), 3));
        waitFor(() -> inbox.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);

        // Four seeded minus consumer 7's three leaves 1: only consumer 8's notice remains on the
        // server.
        assertEquals(1, backend.collection("Notification").size());
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.tvEmpty).getVisibility());
    }

    @Test
    public void noticesInViewForASecondAreMarkedReadOnTheServer() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragId", R.id.navInbox);
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        RecyclerView list = activity.getSupportFragmentManager().findFragmentById(R.id.home_container).requireView().findViewById(R.id.rvNotifications);
        waitFor(() -> list.getAdapter() != null);
        // The first row must be laid out within reach before scrolling.
        assertTrue(reachable(laidOut(list).getChildAt(0)));
        // the last notice lies below the first rows, so the user scrolls down to it
        list.scrollBy(0, list.getHeight());
        // Advances the main looper one second, so rows in view for that long count as seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The wait targets a notice that was below the first rows, which proves scrolled-to rows
        // are also marked.
        waitFor(() -> backend.find("Notification", "Title", "Pick up your phone").get("IsRead").getAsInt() == 1);

        // Every consumer 7 notice ends read, while consumer 8's notice keeps its 0.
        for (JsonObject n : backend.collection("Notification")) {
            assertEquals(n.get("ConsumerID").getAsInt() == 7 ? 1 : 0, n.get("IsRead").getAsInt());
        }
        // With no unread notices left, the badge is hidden, not shown with 0.
        assertEquals(View.GONE, activity.findViewById(R.id.tvNotificationCount).getVisibility());
    }

    @Test
    public void theHomeTabsNoticeFetchShowsTheUnreadCountOnTheInboxBadge() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // No inbox tab is opened here, so the "2" below must come from the notice fetch made by
        // the home tab.
        waitFor(() -> activity.findViewById(R.id.tvNotificationCount) != null);

        assertEquals("2", ((TextView) activity.findViewById(R.id.tvNotificationCount)).getText().toString());
    }

    @Test
    public void theBottomNavigationSwitchesFromTheDashboardToTheInbox() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof HomeFragment);

        activity.findViewById(R.id.navInbox).performClick();
        // Lets the fragment transaction from the tab click commit before home_container is read.
        idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.home_container) instanceof InboxFragment);
    }
}
