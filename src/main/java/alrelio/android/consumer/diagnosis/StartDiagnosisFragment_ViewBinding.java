/*
 * Connects StartDiagnosisFragment to its inflated layout. The constructor finds the category list,
 * the header text and the done button in the source view, stores them in the fragment's fields and
 * wires the button to the fragment's done(). unbind() reverses this exactly once, so it must come
 * after the constructor and cannot be called twice.
 */
package alrelio.android.consumer.diagnosis;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class StartDiagnosisFragment_ViewBinding implements Unbinder {
    private StartDiagnosisFragment target;

    private View btnDoneView;

    public StartDiagnosisFragment_ViewBinding(final StartDiagnosisFragment target, View source) {
        this.target = target;

        View view;
        target.rvDiagnosisCategory = Utils.findRequiredViewAsType(source, R.id.rvDiagnosisCategory, "field 'rvDiagnosisCategory'", RecyclerView.class);
        target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
        // The button is looked up once as a plain View. That reference is cast into the field and
        // also kept, so unbind() can detach the click listener.
        view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'done'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
        btnDoneView = view;
        // Debounced listener: repeat taps that arrive before clicks are re-enabled on the next
        // main-thread pass are dropped, so a quick double tap calls done() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.done();
            }
        });
    }

    @Override
    public void unbind() {
        StartDiagnosisFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvDiagnosisCategory = null;
        target.tvHeader = null;
        target.btnDone = null;

        // The anonymous listener captures the fragment, so clearing it removes the button's
        // reference back to the fragment.
        btnDoneView.setOnClickListener(null);
        btnDoneView = null;
    }
}
