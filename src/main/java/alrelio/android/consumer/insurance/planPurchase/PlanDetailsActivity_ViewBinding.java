/*
 * Looks up the views of a PlanDetailsActivity by id under a root view and stores them in the
 * activity's fields, after the base class has bound its own views. The back image also gets a
 * debouncing click listener that calls dismissView, and that view is kept in a field of this
 * binding.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class PlanDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanDetailsActivity target;

  private View viewIvBack;

  public PlanDetailsActivity_ViewBinding(PlanDetailsActivity target) {
    // The decor view covers the whole window, so setContentView must already have run or the
    // required lookups find nothing.
    this(target, target.getWindow().getDecorView());
  }

  public PlanDetailsActivity_ViewBinding(final PlanDetailsActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", RelativeLayout.class);
    View view;
    // The description string names both the field and the click method, so a missing ivBack view
    // is reported against both.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'dismissView'");
    target.ivBack = Utils.c(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dismissView();
      }
    });
    target.tvTitleToolbar = Utils.b(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
  }
}
