/*
 * Wires ActivationIntroActivity to its layout. After the base binding runs, the steps RecyclerView
 * and the header and footer TextViews are stored on the activity. btnNext gets a listener whose b
 * callback passes the tapped view to goToDevicePurchaseDate.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c5.b_2;
import c5.d_2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class ActivationIntroActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ActivationIntroActivity activity;

  /**
   * Holds the btnNext view that carries the listener; the activity itself gets no field for it.
   */
  private View btnNextView;

  public ActivationIntroActivity_ViewBinding(ActivationIntroActivity activity) {
    // Uses the window's decor view as the search root, so the layout must already be in that
    // window when this runs.
    this(activity, activity.getWindow().getDecorView());
  }

  public ActivationIntroActivity_ViewBinding(final ActivationIntroActivity activity, View source) {
    // The base binding runs first, before this class assigns any of its own fields.
    super(activity, source);

    this.activity = activity;

    activity.rvActivationSteps = d_2.d(source, R.id.rvActivationSteps, "field 'rvActivationSteps'", RecyclerView.class);
    activity.tvHeader = d_2.d(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
    activity.tvFooter = d_2.d(source, R.id.tvFooter, "field 'tvFooter'", TextView.class);
    // btnNext is looked up only as a view here, not typed or stored on the activity, because it is
    // needed only for the listener.
    btnNextView = d_2.c(source, R.id.btnNext, "method 'goToDevicePurchaseDate'");
    btnNextView.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.goToDevicePurchaseDate(v);
      }
    });
  }
}
