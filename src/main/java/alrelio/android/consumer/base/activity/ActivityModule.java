package alrelio.android.consumer.base.activity;

import android.content.Context;

import androidx.annotation.Nullable;

/**
 * The older generation's per-screen module: the screen, service or job the component injects
 * (null for a job that has no context of its own to give).
 */
public class ActivityModule {
    @Nullable
    private final Context context;

    public ActivityModule(@Nullable Context context) {
        this.context = context;
    }

    /** The screen, service or job itself; null when the module was built without one. */
    @Nullable
    public Context context() {
        return context;
    }
}
