package analytics;

import androidx.appcompat.app.AppCompatActivity;

import alrelio.base.sdk.data.AlrelioPref;
import sf.a_2;
import ue.e_2;

/**
 * Provider of the screens' AnalyticsHelper for the hand-written activity component: one per
 * activity, built from the activity and the preferences.
 */
public final class AnalyticsHelperFactory implements e_2<AnalyticsHelper> {

    private final a_2<AppCompatActivity> activityProvider;
    private final a_2<AlrelioPref> prefProvider;

    public AnalyticsHelperFactory(a_2<AppCompatActivity> activityProvider, a_2<AlrelioPref> prefProvider) {
        this.activityProvider = activityProvider;
        this.prefProvider = prefProvider;
    }

    public static AnalyticsHelperFactory create(a_2<AppCompatActivity> activityProvider, a_2<AlrelioPref> prefProvider) {
        return new AnalyticsHelperFactory(activityProvider, prefProvider);
    }

    @Override
    public AnalyticsHelper get() {
        return new AnalyticsHelper(activityProvider.get(), prefProvider.get());
    }
}
