/*
 * Wires IBanNumberActivity to its layout. After the base binding, etIBanNumber is stored on the
 * activity and given a TextWatcher that reports to onIbanTextChanged. rlIBanContainer is then
 * stored, and btnNext is stored with a listener that passes the tapped view to goToJalnoTix. The
 * EditText and its watcher are both kept in binding fields.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import c5.b_2;
import c5.d_2;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class IBanNumberActivity_ViewBinding extends BaseActivity_ViewBinding {
  private IBanNumberActivity activity;

  private View etIBanNumberView;
  /**
   * removeTextChangedListener matches the exact watcher object, so only this stored instance can
   * detach it.
   */
  private TextWatcher etIBanNumberWatcher;
  private View btnNextView;

  public IBanNumberActivity_ViewBinding(IBanNumberActivity activity) {
    // Uses the activity window's decor view, so the layout must already be set on the activity.
    this(activity, activity.getWindow().getDecorView());
  }

  public IBanNumberActivity_ViewBinding(final IBanNumberActivity activity, View source) {
    super(activity, source);

    this.activity = activity;

    // The lookup result is reused below, cast to TextView, to attach the watcher. That cast holds
    // only while the layout's etIBanNumber is a TextView subclass such as EditText.
    View view = d_2.c(source, R.id.etIBanNumber, "field 'etIBanNumber' and method 'onIbanTextChanged'");
    activity.etIBanNumber = d_2.b(view, R.id.etIBanNumber, "field 'etIBanNumber'", EditText.class);
    etIBanNumberView = view;
    // Only afterTextChanged forwards, so onIbanTextChanged sees the whole Editable after each edit,
    // including text set from code.
    etIBanNumberWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // editable is the field's live buffer. If onIbanTextChanged edits it, afterTextChanged
        // fires again, so such edits must stop once the text is already in the wanted form.
        activity.onIbanTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(etIBanNumberWatcher);
    activity.rlIBanContainer = d_2.d(source, R.id.rlIBanContainer, "field 'rlIBanContainer'", RelativeLayout.class);
    // btnNext is both a field and the tap target that calls goToJalnoTix.
    View view2 = d_2.c(source, R.id.btnNext, "field 'btnNext' and method 'goToJalnoTix'");
    activity.btnNext = d_2.b(view2, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view2;
    view2.setOnClickListener(new b_2() {
      @Override
      public void b(View v) {
        activity.goToJalnoTix(v);
      }
    });
  }
}
