package alrelio.android.consumer.service.issues.speakIssue;

import te.b_2;

/**
 * Writes the presenter field directly, so that field must stay package-visible.
 */
public final class SpeakIssueMembersInjector implements b_2<SpeakIssueActivity> {
    public static void injectPresenter(SpeakIssueActivity instance, SpeakIssuePresenter presenter) {
        instance.presenter = presenter;
    }
}
