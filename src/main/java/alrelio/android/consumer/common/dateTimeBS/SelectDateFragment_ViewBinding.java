/*
 * Fills the date sheet's heading, date picker and confirm button fields from its view and sets all
 * three back to null on unbind. The constructor throws if any view is missing or of the wrong
 * type.
 */
package alrelio.android.consumer.common.dateTimeBS;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class SelectDateFragment_ViewBinding implements Unbinder {
  private SelectDateFragment target;

  public SelectDateFragment_ViewBinding(SelectDateFragment target, View source) {
    this.target = target;

    target.tvHeading = Utils.findRequiredViewAsType(source, R.id.tvHeading, "field 'tvHeading'", TextView.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.dpDeviceDate, "field 'datePicker'", DatePicker.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
  }

  @Override
  public void unbind() {
    SelectDateFragment target = this.target;
    // Unbinding a second time throws, as the target was dropped by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeading = null;
    target.datePicker = null;
    target.btnNext = null;
  }
}
