/*
 * Binds the plan review screen's text views, loading container and confirm button to fields of the
 * activity, after the base activity binding has run on the same root view. The confirm button also
 * gets a debounced click listener that calls submitPlanReview on the activity, so the screen's
 * submit action is attached here, not in the activity.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public final class JalnoTixReviewActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JalnoTixReviewActivity target;

  private View view5;

  /**
   * The window's decor view is the search root, so any id in the activity's content view can be
   * found.
   */
  public JalnoTixReviewActivity_ViewBinding(JalnoTixReviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JalnoTixReviewActivity_ViewBinding(final JalnoTixReviewActivity target,
      View source) {
    // Base fields bind first, so a missing base id fails before any field below is set.
    super(target, source);

    this.target = target;

    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
    target.tvImeiOrSerial = Utils.findRequiredViewAsType(source, R.id.tvImeiOrSerial, "field 'tvImeiOrSerial'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tvBrand, "field 'tvBrand'", TextView.class);
    target.tvDeviceModel = Utils.findRequiredViewAsType(source, R.id.tvDeviceModel, "field 'tvDeviceModel'", TextView.class);
    target.tvVariantHeader = Utils.findRequiredViewAsType(source, R.id.tvVariantHeader, "field 'tvVariantHeader'", TextView.class);
    target.tvVariant = Utils.findRequiredViewAsType(source, R.id.tvVariant, "field 'tvVariant'", TextView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.llLoading, "field 'llLoading'", LinearLayout.class);
    // The button is looked up once as a raw View and kept in view5, then cast for the typed field,
    // so the same object gets the listener.
    view5 = Utils.findRequiredView(source, R.id.btnConfirmRequest, "field 'btnConfirmRequest' and method 'submitPlanReview'");
    target.btnConfirmRequest = Utils.castView(view5, R.id.btnConfirmRequest, "field 'btnConfirmRequest'", Button.class);
    ((View) view5).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitPlanReview();
      }
    });
  }
}
