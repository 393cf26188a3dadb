/*
 * Writes the injected presenter into the activity's package-private presenter field, reachable
 * from this same-package class.
 */
package alrelio.android.consumer.service.issues.speakIssue;

public final class SpeakIssueMembersInjector {
    public static void injectPresenter(SpeakIssueActivity instance, SpeakIssuePresenter presenter) {
        instance.presenter = presenter;
    }
}
