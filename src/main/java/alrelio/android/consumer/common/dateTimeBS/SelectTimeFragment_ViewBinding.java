/*
 * Fills the time sheet's heading, time picker and confirm button fields from its view and sets all
 * three back to null on unbind. The constructor throws if any view is missing or of the wrong
 * type.
 */
package alrelio.android.consumer.common.dateTimeBS;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class SelectTimeFragment_ViewBinding implements Unbinder {
  private SelectTimeFragment target;

  public SelectTimeFragment_ViewBinding(SelectTimeFragment target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.tpDamageTime, "field 'timePicker'", TimePicker.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    SelectTimeFragment target = this.target;
    // Unbinding a second time throws, as the target was dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.timePicker = null;
    target.btnNext = null;
  }
}
