package alrelio.android.consumer.base.activity;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;

/**
 * An older-generation screen that hosts one fragment at a time in the container
 * {@link #getContainerId()} names.
 */
public abstract class BaseActivity2 extends BaseActivity {

    /** The id of the view the screen's fragments go into. */
    @IdRes
    protected abstract int getContainerId();

    /** The fragment shown in the container now, or null. */
    protected Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(getContainerId());
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else {
            finish();
        }
    }
}
