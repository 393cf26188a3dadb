package c5;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * butterknife.internal.DebouncingOnClickListener whose click callback the *_ViewBinding classes
 * override as b instead of doClick.
 */
public abstract class b_2 extends DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        b(v);
    }

    public abstract void b(View v);
}
