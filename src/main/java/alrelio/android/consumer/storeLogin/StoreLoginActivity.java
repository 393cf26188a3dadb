/*
 * A two-step store login screen. The first button tap sends the trimmed email to the presenter's
 * checkEmail. When showPasswordStep is called with user details, the email field locks and the
 * password row appears, and the next tap sends email, password and those details to login. One
 * text watcher on both fields enables the button whenever the edited field holds non-blank text.
 * Back during the password step and every onResume return the screen to the email step, and
 * openSearchArea starts SearchAreaActivity.
 */
package alrelio.android.consumer.storeLogin;

import android.content.Intent;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.data.models.UserDetails;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public class StoreLoginActivity extends BaseActivity implements
    StoreLoginContract.StoreLoginView{

  @BindView(R.id.etEmail) EditText etEmail;
  @BindView(R.id.etPassword) EditText etPassword;
  @BindView(R.id.llPassword) LinearLayout llPassword;
  @BindView(R.id.btnGoAhead) Button btnLogin;

  StoreLoginPresenter presenter;

  /**
   * False means the email step and true means the password step. Only showPasswordStep sets it;
   * back and onResume clear it. login reads it to choose between checkEmail and login.
   */
  private boolean passwordStepShown = false;
  /**
   * Stored by showPasswordStep and passed to login. login's second branch needs it non-null. Back
   * and onResume leave it in place.
   */
  private UserDetails userDetails;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_store_login);
    // The older base binds no views itself; the @BindView fields and @OnClick are bound here.
    ButterKnife.bind(this);
    // The older component injects nothing here, so the screen builds its presenter from the
    // data manager and preferences its base class holds.
    presenter = new StoreLoginPresenter(dataManager, new SchedulerProvider(), alrelioPref, appContext, this);
    // Runs after bind and after the presenter exists, because setupViews touches the bound fields.
    setupViews();
  }

  @Override protected ActivityCallbacks getCallbacks() {
    return this;
  }

  @Override protected void injectComponent(ActivityComponent activityComponent) {
    activityComponent.inject(this);
  }

  public void setupViews() {
    setupToolbar(getString(R.string.admin_settings),
        R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
    // The button starts disabled and stays so until a field receives non-blank text.
    updateLoginButton(false);
    // Both fields share one watcher, so the button follows only the field being edited. For
    // example, clearing the password disables it even while the email is filled.
    etEmail.addTextChangedListener(emailPasswordWatcher);
    etPassword.addTextChangedListener(emailPasswordWatcher);
  }

  @Override public void showProcessing() {
    showProgressDialog(getString(R.string.processing), false);
  }

  @Override public void hideProcessing() {
    hideProgressDialog();
  }

  @Override public void showMessage(String msg, boolean isError) {
    showSnackbar(msg, 0, isError);
  }

  // First tap checks the email; once the password field is shown, the next tap logs in.
  @OnClick(R.id.btnGoAhead)
  public void login() {
    String email = etEmail.getText().toString().trim();
    String password = etPassword.getText().toString().trim();
    // Values are trimmed first, so " a@b " is checked as "a@b". A blank email in the email step
    // falls through to the second branch, which needs stored user details and a non-blank
    // password.
    if (!passwordStepShown && !TextUtils.isEmpty(email)) {
      presenter.checkEmail(email);
    } else if (userDetails != null && !TextUtils.isEmpty(password)) {
      presenter.login(email, password, userDetails);
    }
  }

  @Override
  public void showPasswordStep(UserDetails userDetails) {
    // Locking the field keeps the checked address the same one later sent to login.
    etEmail.setEnabled(false);
    passwordStepShown = true;
    this.userDetails = userDetails;
    llPassword.setVisibility(View.VISIBLE);
    // Disabled again until the user types in the now-visible password field.
    updateLoginButton(false);
    showKeyboard(etPassword);
  }

  @Override public void openSearchArea() {
    Intent intent = new Intent(context, SearchAreaActivity.class);
    intent.putExtra("IsReturnResult", false);
    intent.putExtra("isPushed", true);
    startActivity(intent);
    overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
  }

  private final TextWatcher emailPasswordWatcher = new TextWatcher() {
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      // The argument is the edited field's text. "  " trims to length 0 and disables the button,
      // while "x" enables it.
      updateLoginButton(s.toString().trim().length() > 0);
    }

    @Override public void afterTextChanged(Editable s) {
    }
  };

  @Override
  public void onBackPressed() {
    // Back during the password step returns to the email step instead of leaving the screen.
    if (passwordStepShown) {
      etEmail.setEnabled(true);
      passwordStepShown = false;
      etEmail.requestFocus();
      etPassword.setText("");
      llPassword.setVisibility(View.GONE);
      // Enabled because the email field still holds the address that was checked.
      updateLoginButton(true);
    } else {
      super.onBackPressed();
    }
  }

  @Override protected void onResume() {
    // Each return to the foreground, for example from the search area screen, restarts at the
    // email step. The button's state then comes from whatever email text remains.
    super.onResume();
    etEmail.setEnabled(true);
    passwordStepShown = false;
    etPassword.setText("");
    llPassword.setVisibility(View.GONE);
    updateLoginButton(!TextUtils.isEmpty(etEmail.getText()));
  }

  /**
   * Text colour is the same in both states; only the background and the enabled flag differ.
   */
  private void updateLoginButton(boolean enabled) {
    btnLogin.setEnabled(enabled);
    if(enabled) {
      btnLogin.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_full_button_cornerless));
      btnLogin.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
    } else {
      btnLogin.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_color));
      btnLogin.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
    }
  }

  @Override protected void onDestroy() {
    // The null check covers destruction before onCreate assigned the presenter.
    if (presenter != null) {
      presenter.detachView();
    }
    super.onDestroy();
  }
}
