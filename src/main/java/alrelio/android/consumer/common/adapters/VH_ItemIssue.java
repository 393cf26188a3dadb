/*
 * Shows any item in a row by its toString text and lets the adapter mark the row selected.
 */
package alrelio.android.consumer.common.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

public class VH_ItemIssue<T> extends BaseViewHolder<T> {
    @BindView(R.id.tvIssue)
    TextView tvIssue;
    @BindView(R.id.llIssue)
    LinearLayout llIssue;

    /**
     * Applies the same state to both views so they never disagree.
     */
    public void setSelected(boolean selected) {
        tvIssue.setSelected(selected);
        llIssue.setSelected(selected);
    }

    public VH_ItemIssue(View view) {
        super(view);
    }

    @Override
    public void bind(T issue, int position) {
        // The item must not be null, because its toString is called.
        tvIssue.setText(issue.toString());
    }
}
