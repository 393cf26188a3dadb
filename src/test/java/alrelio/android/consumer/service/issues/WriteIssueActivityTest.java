/*
 * Checks the issue-description screen. write opens it with an empty description, types the given
 * text, taps the add button and returns the activity for inspection. One test expects the text
 * back trimmed, with result code 50; the other expects markup to be refused with a toast while the
 * screen stays open.
 */
package alrelio.android.consumer.service.issues;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import alrelio.android.consumer.service.Screens;
import alrelio.android.consumer.service.issues.writeIssue.WriteIssueActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The issue description, as the issue picker opens it (editable, modal), returned to it on save. */
@RunWith(RobolectricTestRunner.class)
public class WriteIssueActivityTest extends Screens {
    private WriteIssueActivity write(String text) {
        // Opens with an empty description and both flags false.
        WriteIssueActivity activity = Robolectric.buildActivity(WriteIssueActivity.class,
                WriteIssueActivity.createIntent(RuntimeEnvironment.getApplication(), "", false, false)).setup().get();
        ((EditText) activity.findViewById(R.id.etIssueDescription)).setText(text);
        // Saving is attempted at once; each test then reads the outcome from the activity.
        activity.findViewById(R.id.btnAddIssuesDescription).performClick();
        return activity;
    }

    @Test
    public void theSavedDescriptionGoesBackToThePicker() {
        // The leading and trailing spaces are typed on purpose, because the result must come back
        // trimmed.
        WriteIssueActivity activity = write("  Screen flickers after a drop ");
        ShadowActivity shadow = shadowOf(activity);
        assertTrue(activity.isFinishing());
        assertEquals(50, shadow.getResultCode());
        assertEquals("Screen flickers after a drop", shadow.getResultIntent().getStringExtra("IssueDescription"));
    }

    @Test
    public void markupIsRefusedWithTheAppsOwnMessage() {
        WriteIssueActivity activity = write("<b>broken</b>");
        // Refused input keeps the screen open.
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.html_tags_not_allowed), toastText());
        // The toolbar reads the screen's own title alone (the app's name stood beside it).
        assertFalse(texts(activity).contains(activity.getString(R.string.app_name)));
    }
}
