/*
 * Creates a token for a consumer passed in by createIntent. Setup runs only when that consumer
 * extra is present. It lists appointment types for the service location kept in preferences and
 * reloads the consumer, with results arriving in showAppointmentTypes and onConsumerLoaded.
 * Picking a type with a non-blank name opens a yes/no bottom sheet, where yes asks the presenter
 * for a token and onTokenGenerated opens the success screen. The bottomSheetDialog field is shared
 * state: a new sheet opens only while it is null, and each button handler clears it.
 */
package alrelio.android.consumer.storeLogin.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.android.consumer.common.bottomSheet.model.BottomSheetBuilder;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.splash.SplashActivity;
import alrelio.android.consumer.storeLogin.models.AppointmentType;
import alrelio.android.consumer.util.BottomSheetDialog;

public class AppointmentTypeActivity extends BaseActivity implements
    AppointmentContract.AppointmentTypeView {

  AppointmentTypePresenter presenter;
  @BindView(R.id.etConsumerName) EditText etConsumerName;
  @BindView(R.id.rvAppointmentTypes) RecyclerView rvAppointmentTypes;

  private AppointmentTypeAdapter adapter;

  private Consumer consumer;
  /**
   * Null means no sheet is showing. showBottomSheet sets it; the sheet listeners and onDestroy
   * reset it.
   */
  private BottomSheetDialog bottomSheetDialog;

  public static Intent createIntent(Context context, Consumer consumer) {
    Intent intent = new Intent(context, AppointmentTypeActivity.class);
    intent.putExtra("Consumer", consumer);
    return intent;
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_appointment_type);
    ButterKnife.bind(this);
    adapter = new AppointmentTypeAdapter();
    // The older component injects nothing here, so the screen builds its presenter from the
    // data manager and context its base class holds.
    presenter = new AppointmentTypePresenter(dataManager, new SchedulerProvider(), appContext, this);
    bottomSheetDialog = null;
    // Views, toolbar and fetches are set up only here, through readIntentConsumer, once the
    // consumer extra is read. A missing extra leaves just an error message, and a null intent
    // leaves nothing.
    readIntentConsumer();
  }

  @Override protected ActivityCallbacks getCallbacks() {
    return this;
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  public void setupViews() {
    setupToolbar(getString(R.string.enter_your_details),
        R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
    populateConsumerName();
    rvAppointmentTypes.setLayoutManager(new LinearLayoutManager(AppointmentTypeActivity.this));
    rvAppointmentTypes.setAdapter(adapter);
    // Both requests run together; the type list and the refreshed consumer come back through
    // separate view callbacks.
    presenter.fetchAppointmentTypes(getServiceLocation());
    presenter.fetchConsumer(consumer.getConsumerID());
    adapter.setOnItemClickListener(this::onAppointmentTypeSelected);
  }

  /** The store's service location, as the store login kept it for its staff. */
  private int getServiceLocation() {
    // Returns 0 when the key was never stored.
    return alrelioPref.getInt("PartnerServiceLocationID", 0);
  }

  private void readIntentConsumer() {
    Intent intent = getIntent();
    if (intent != null) {
      consumer = intent.getParcelableExtra("Consumer");
      if (consumer == null) {
        showMessage(context.getString(R.string.sorry_something_went_wrong), true);
      } else {
        setupViews();
      }
    }
  }

  private void populateConsumerName() {
    // A null or empty name shows as empty text.
    etConsumerName.setText(TextUtils.isEmpty(consumer.getName()) ? "" : consumer.getName());
  }

  @Override public void showProcessing() {
    showProgressDialog("Processing", false);
  }

  @Override public void hideProcessing() {
    hideProgressDialog();
  }

  @Override public void showMessage(String msg, boolean isError) {
    showSnackbar(msg, 0, true);
  }

  @Override
  public void showAppointmentTypes(ArrayList<AppointmentType> appointmentTypes) {
    // A null list leaves the adapter and visibility untouched. An empty list hides the
    // RecyclerView.
    if (appointmentTypes != null) {
      adapter.setAppointmentTypes(appointmentTypes);
      rvAppointmentTypes.setVisibility(appointmentTypes.isEmpty() ? View.GONE : View.VISIBLE);
    }
  }


  private void navigateToSplash() {
    Intent intent = new Intent(context, SplashActivity.class);
    // CLEAR_TOP removes activities above an existing splash instance, and finish closes this
    // screen as well.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    startActivity(intent);
    finish();
  }

  @Override public void onConsumerLoaded(Consumer consumer) {
    // The refreshed consumer replaces the one from the intent and is what createToken later
    // receives.
    this.consumer = consumer;
    populateConsumerName();
  }

  @Override
  public void onTokenGenerated(
      AppointmentType appointmentType, String token, int appointmentId) {
    // Both a non-empty token and a type are needed; otherwise nothing happens.
    if (!TextUtils.isEmpty(token) && appointmentType != null) {
      startActivity(ReservationSuccesfullActivity.createIntent(context, appointmentType, token, appointmentId));
      overridePendingTransition(R.anim.stay, R.anim.slide_up_bottom);
    }
  }

  public void onAppointmentTypeSelected(AppointmentType appointmentType) {
    // A name is required before any confirmation sheet appears; blank or spaces-only names are
    // rejected.
    if (etConsumerName.getText().toString().trim().isEmpty()) {
      showMessage(getString(R.string.name_notValid), true);
    } else {
      // While a sheet is showing, further selections are ignored.
      if (bottomSheetDialog == null) {
        if (appointmentType != null) {
          hideKeyboard();
          String message = context.getString(R.string.would_like_to_create_a_token);
          // The type's own message takes precedence. For example, "Desk 2" gives "Desk 2. "
          // followed by the question. Otherwise a time such as "10 min" fills the estimate string,
          // and with neither the question stands alone.
          if (!TextUtils.isEmpty(appointmentType.getMessage())) {
            message = String.format("%s. %s", appointmentType.getMessage(),
                context.getString(R.string.would_like_to_create_a_token));
          } else if (!TextUtils.isEmpty(appointmentType.getEstimatedTime())) {
            message = String.format("%s. %s",
                String.format(context.getString(R.string.your_estimate_time_is), appointmentType.getEstimatedTime()),
                context.getString(R.string.would_like_to_create_a_token));
          }
          BottomSheetBuilder builder = new BottomSheetBuilder();
          builder.setTitle(context.getString(R.string.ask_for_create_a_token));
          builder.setMessage(message);
          builder.setPositiveButtonText(context.getString(R.string.yes));
          builder.setNegativeButtonText(context.getString(R.string.no));
          // showBottomSheet assigns the field, so the listener below attaches to the sheet just
          // shown.
          showBottomSheet(builder);
          bottomSheetDialog.setListener(new BottomSheetDialog.BottomSheetListener() {
            @Override public void onPositiveClick(Object object) {
              // The token uses the edited, trimmed name from the field rather than the consumer's
              // stored name, plus the current service location.
              presenter.createToken(consumer, etConsumerName.getText().toString().trim(),
                  getServiceLocation(), appointmentType);
              // Clearing the field lets a later selection open a new sheet.
              bottomSheetDialog = null;
            }

            @Override public void onNegativeClick(Object object) {
              bottomSheetDialog.dismiss();
              bottomSheetDialog = null;
            }
          });
        }
      }
    }
  }

  @Override
  public void showErrorDialog(String message) {
    // When another sheet is already showing, this error is not shown.
    if (bottomSheetDialog == null) {
      hideKeyboard();
      BottomSheetBuilder builder = new BottomSheetBuilder();
      builder.setTitle(message);
      builder.setPositiveButtonText(context.getString(R.string.okay));
      showBottomSheet(builder);
      bottomSheetDialog.setListener(new BottomSheetDialog.BottomSheetListener() {
        @Override public void onPositiveClick(Object object) {
          bottomSheetDialog.dismiss();
          // OK leaves for the splash screen; the field is cleared after navigation.
          navigateToSplash();
          bottomSheetDialog = null;
        }

        @Override public void onNegativeClick(Object object) {
          bottomSheetDialog.dismiss();
          bottomSheetDialog = null;
        }
      });
    }
  }

  private void showBottomSheet(BottomSheetBuilder builder) {
    bottomSheetDialog = new BottomSheetDialog(this, builder, false);
    bottomSheetDialog.show();
    // Being non-cancelable, the sheet closes only through its buttons, which keeps the field in
    // step with what is on screen.
    bottomSheetDialog.setCancelable(false);
  }

  @Override public void onBackPressed() {
    super.onBackPressed();
    // The screen slides down as it closes.
    overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
  }

  @Override protected void onDestroy() {
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
    // Dropping the reference after super ends the field's use with this screen.
    bottomSheetDialog = null;
  }
}
