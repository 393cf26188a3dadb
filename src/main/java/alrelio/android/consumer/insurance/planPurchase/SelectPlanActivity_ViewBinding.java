/*
 * Finds the close image of a SelectPlanActivity by id after the base binding has run, stores it in
 * the activity's ivCross field and keeps it here as well. Its clicks go through a debouncing
 * listener to the activity's exit method.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class SelectPlanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SelectPlanActivity target;

  private View viewIvCross;

  public SelectPlanActivity_ViewBinding(SelectPlanActivity target) {
    // The search root is the window's decor view, so this form only works after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPlanActivity_ViewBinding(final SelectPlanActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ivCross is required, so a layout without that id fails here instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.ivCross, "field 'ivCross' and method 'exit'");
    target.ivCross = Utils.c(view, R.id.ivCross, "field 'ivCross'", ImageView.class);
    viewIvCross = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
  }
}
