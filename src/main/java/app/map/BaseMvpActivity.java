package app.map;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Debug;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import alrelio.base.sdk.util.FragmentUtils;

import oneplus.consumer.android.R;

/**
 * Base for screens that host fragments: it names the view the fragments go in, which by default is
 * the container of the base layout (the screen's own layout is inflated there too), and keeps the
 * application at hand.
 */
public abstract class BaseMvpActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {
    protected Application application;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        application = getApplication();
    }

    protected int getContainerId() {
        return R.id.container;
    }

    protected int getFragmentContainerId() {
        return getContainerId();
    }

    /** Shows the fragment in the screen's fragment container, in place of what is there. */
    protected void showFragment(Fragment fragment) {
        FragmentUtils.replaceFragmentWithoutAnimation(getSupportFragmentManager(), getFragmentContainerId(), fragment, false);
    }

    /** Whether the screen shows the navigation drawer; none does by default. */
    protected boolean isDrawerEnabled() {
        return false;
    }

    /**
     * Whether the launch may go on: not while the app is debuggable or a debugger is attached.
     * The sheet that says so is BaseBindingActivity's, shown on resume.
     */
    protected boolean canContinueLaunch() {
        boolean debuggable = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return !debuggable && !Debug.isDebuggerConnected();
    }
}
