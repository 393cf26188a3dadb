/*
 * Wires PlanActivatedActivity to a layout with three parallel groups of confirmation views, named
 * protect, secure and buy-back. Each group has a LinearLayout plus header, activation and
 * valid-till TextViews, and protect and secure each also have an ImageView. After the base binding
 * every view is stored on an activity field. tvNext gets a listener passing the tapped view to
 * dismissActivity, and three ImageViews are gathered into ivDoneList.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import c5.b_2;
import c5.d_2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class PlanActivatedActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PlanActivatedActivity activity;

  /**
   * tvNext is the only view given a listener here, and this is the binding's own reference to it.
   */
  private View tvNextView;

  public PlanActivatedActivity_ViewBinding(PlanActivatedActivity activity) {
    // Uses the activity window's decor view, so the layout must already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public PlanActivatedActivity_ViewBinding(final PlanActivatedActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.ivProtect = d_2.d(source, R.id.ivProtect, "field 'ivProtect'", ImageView.class);
    activity.ivSecure = d_2.d(source, R.id.ivSecure, "field 'ivSecure'", ImageView.class);
    activity.llProtectConfirmation = d_2.d(source, R.id.llProtectConfirmation, "field 'llProtectConfirmation'", LinearLayout.class);
    activity.tvProtectValidTill = d_2.d(source, R.id.tvProtectValidTill, "field 'tvProtectValidTill'", TextView.class);
    activity.llSecureConfirmation = d_2.d(source, R.id.llSecureConfirmation, "field 'llSecureConfirmation'", LinearLayout.class);
    activity.tvSecureValidTill = d_2.d(source, R.id.tvSecureValidTill, "field 'tvSecureValidTill'", TextView.class);
    activity.tvSecureActivation = d_2.d(source, R.id.tvSecureActivation, "field 'tvSecureActivation'", TextView.class);
    activity.tvProtectActivation = d_2.d(source, R.id.tvProtectActivation, "field 'tvProtectActivation'", TextView.class);
    // tvNext is a TextView, not a Button, yet one lookup gives both its field and the
    // dismissActivity click target.
    View view = d_2.c(source, R.id.tvNext, "field 'tvNext' and method 'dismissActivity'");
    activity.tvNext = d_2.b(view, R.id.tvNext, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.dismissActivity(v);
      }
    });
    activity.tvProtectHeader = d_2.d(source, R.id.tvProtectHeader, "field 'tvProtectHeader'", TextView.class);
    activity.tvSecureHeader = d_2.d(source, R.id.tvSecureHeader, "field 'tvSecureHeader'", TextView.class);
    // The buy-back group has no ImageView lookup, unlike protect and secure.
    activity.llBuyBackConfirmation = d_2.d(source, R.id.llBuyBackConfirmation, "field 'llBuyBackConfirmation'", LinearLayout.class);
    activity.tvBuyBackActivation = d_2.d(source, R.id.tvBuyBackActivation, "field 'tvBuyBackActivation'", TextView.class);
    activity.tvBuyBackValidTill = d_2.d(source, R.id.tvBuyBackValidTill, "field 'tvBuyBackValidTill'", TextView.class);
    activity.tvBuyBackHeader = d_2.d(source, R.id.tvBuyBackHeader, "field 'tvBuyBackHeader'", TextView.class);
    // ivDone1, ivDone2 and ivDone3 are each looked up on their own, all with the same 'ivDoneList'
    // description. They are placed in the array in that order before the array is passed on.
    activity.ivDoneList = d_2.f(new ImageView[]{d_2.d(source, R.id.ivDone1, "field 'ivDoneList'", ImageView.class), d_2.d(source, R.id.ivDone2, "field 'ivDoneList'", ImageView.class), d_2.d(source, R.id.ivDone3, "field 'ivDoneList'", ImageView.class)});
  }
}
