/*
 * Shows a finished token reservation. createIntent packs the type, token and appointment id;
 * onCreate reads back the type and token. When both are present, the token number and type name
 * are filled in; otherwise an error snackbar appears. The screen loads nothing, so its progress
 * callbacks are empty.
 */
package alrelio.android.consumer.storeLogin.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.util.BitmapUtils;

public class ReservationSuccesfullActivity extends BaseActivity implements
    AppointmentContract.ReservationView {

  private AppointmentType appointmentType;
  private String token;

  /**
   * The reservation made for a walk-in appointment: the type and the token the screen reads (the
   * appointment id rides along for the next step).
   */
  public static Intent createIntent(Context context, AppointmentType appointmentType, String token, int appointmentId) {
    Intent intent = new Intent(context, ReservationSuccesfullActivity.class);
    intent.putExtra("appointmentType", appointmentType);
    intent.putExtra("token", token);
    intent.putExtra("appointmentId", appointmentId);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reservation_succesfull);
    readIntentExtras();
  }

  private void readIntentExtras() {
    Intent intent = getIntent();
    // A null intent leaves the screen blank with no message.
    if (intent != null) {
      appointmentType = intent.getParcelableExtra("appointmentType");
      token = intent.getStringExtra("token");
      // An empty token counts as missing, just like a null one.
      if (appointmentType == null || TextUtils.isEmpty(token)) {
        showMessage(getString(R.string.sorry_something_went_wrong), true);
      } else {
        setupScreen();
      }
    }
  }

  /**
   * Left empty because nothing on this screen runs in the background.
   */
  @Override public void showProcessing() {

  }

  @Override public void hideProcessing() {

  }

  @Override public void showMessage(String msg, boolean isError) {
    showSnackbar(msg, 0, isError);
  }

  @Override protected ActivityCallbacks getCallbacks() {
    return this;
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  /**
   * Called only after both extras were checked, so appointmentType is non-null here. The token is
   * passed as the format argument of token_no, for example "A12" fills that string's placeholder.
   */
  public void setupScreen() {
    ((TextView) findViewById(R.id.tvToken)).setText(getString(R.string.token_no, token));
    ((TextView) findViewById(R.id.tvAppointmentType)).setText(appointmentType.getName());
  }

  @Override
  public void onBackPressed() {
    // Back does not call super: BitmapUtils.goBack opens home in a new task and finishes this screen.
    BitmapUtils.goBack(this);
  }
}
