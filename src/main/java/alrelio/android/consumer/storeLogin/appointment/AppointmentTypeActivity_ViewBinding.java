/*
 * Binds the appointment screen's name field and type list by id. The one-argument constructor uses
 * the window's decor view as the root. Required lookups fail instead of leaving either field null,
 * and no clicks are wired here.
 */
package alrelio.android.consumer.storeLogin.appointment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class AppointmentTypeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AppointmentTypeActivity target;

  public AppointmentTypeActivity_ViewBinding(AppointmentTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentTypeActivity_ViewBinding(AppointmentTypeActivity target,
      View source) {
    super(target, source);
    this.target = target;

    // A view whose id matches but whose type differs from the field's fails here too.
    target.etConsumerName = Utils.findRequiredViewAsType(source, R.id.etConsumerName, "field 'etConsumerName'", EditText.class);
    target.rvAppointmentTypes = Utils.findRequiredViewAsType(source, R.id.rvAppointmentTypes, "field 'rvAppointmentTypes'", RecyclerView.class);
  }
}
