package analytics;

import androidx.appcompat.app.AppCompatActivity;

import alrelio.base.sdk.data.AlrelioPref;
import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provider of the screens' AnalyticsHelper for the hand-written activity component: one per
 * activity, built from the activity and the preferences.
 */
public final class AnalyticsHelperFactory implements Factory<AnalyticsHelper> {

    private final Provider<AppCompatActivity> activityProvider;
    private final Provider<AlrelioPref> prefProvider;

    public AnalyticsHelperFactory(Provider<AppCompatActivity> activityProvider, Provider<AlrelioPref> prefProvider) {
        this.activityProvider = activityProvider;
        this.prefProvider = prefProvider;
    }

    public static AnalyticsHelperFactory create(Provider<AppCompatActivity> activityProvider, Provider<AlrelioPref> prefProvider) {
        return new AnalyticsHelperFactory(activityProvider, prefProvider);
    }

    @Override
    public AnalyticsHelper get() {
        return new AnalyticsHelper(activityProvider.get(), prefProvider.get());
    }
}
