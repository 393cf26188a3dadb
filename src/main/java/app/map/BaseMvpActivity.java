package app.map;

import androidx.databinding.ViewDataBinding;

import oneplus.consumer.android.R;

/**
 * Base for screens that host fragments: it names the view the fragments go in, which by default is
 * the container of the base layout (the screen's own layout is inflated there too).
 */
public abstract class BaseMvpActivity<T extends ViewDataBinding> extends BaseBindingActivity<T> {

    protected int getContainerId() {
        return R.id.container;
    }

    protected int getFragmentContainerId() {
        return getContainerId();
    }

    /** Whether the screen shows the navigation drawer; none does by default. */
    protected boolean isDrawerEnabled() {
        return false;
    }
}
