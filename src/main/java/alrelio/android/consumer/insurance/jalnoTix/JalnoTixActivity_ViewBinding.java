/*
 * Wires JalnoTixActivity to its layout. After the base binding, the activation-plans RecyclerView,
 * the btnNext Button and the instructions LinearLayout and TextView are stored on the activity.
 * btnNext also gets a listener whose b callback passes the tapped view to goToPlansActivated.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import c5.b_2;
import c5.d_2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class JalnoTixActivity_ViewBinding extends BaseActivity_ViewBinding {
  private JalnoTixActivity activity;

  private View btnNextView;

  public JalnoTixActivity_ViewBinding(JalnoTixActivity activity) {
    // Uses the window's decor view as the search root, so the layout must already be in that
    // window.
    this(activity, activity.getWindow().getDecorView());
  }

  public JalnoTixActivity_ViewBinding(final JalnoTixActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    activity.rvActivationPlans = d_2.d(source, R.id.rvActivationPlans, "field 'rvActivationPlans'", RecyclerView.class);
    // A single lookup serves both the Button field and the goToPlansActivated listener, so both
    // refer to the same view object.
    View view = d_2.c(source, R.id.btnNext, "field 'btnNext' and method 'goToPlansActivated'");
    activity.btnNext = d_2.b(view, R.id.btnNext, "field 'btnNext'", Button.class);
    // Holds the view that carries the listener alongside the activity's own field.
    btnNextView = view;
    view.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.goToPlansActivated(v);
      }
    });
    activity.llInstructions = d_2.d(source, R.id.llInstructions, "field 'llInstructions'", LinearLayout.class);
    activity.tvInstructions = d_2.d(source, R.id.tvInstructions, "field 'tvInstructions'", TextView.class);
  }
}
