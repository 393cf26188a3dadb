package alrelio.android.consumer.base.activity;

import android.app.Activity;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

/**
 * The ButterKnife binding the screens' *_ViewBinding classes extend: the base screen binds no views
 * of its own, so it only keeps the target until unbind.
 */
public class BaseActivity_ViewBinding implements Unbinder {
    private Activity target;

    @UiThread
    public BaseActivity_ViewBinding(Activity target, View source) {
        this.target = target;
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;
    }
}
