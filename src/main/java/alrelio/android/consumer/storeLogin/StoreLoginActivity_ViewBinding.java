/*
 * Binds the login screen's views to its fields by id and wires the button's clicks to login(). The
 * one-argument constructor uses the window's decor view as the root for every lookup. Required
 * lookups fail instead of leaving a field null when an id or type doesn't match the layout.
 */
package alrelio.android.consumer.storeLogin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.activity.BaseActivity_ViewBinding;

public class StoreLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StoreLoginActivity target;

  private View loginButtonView;

  public StoreLoginActivity_ViewBinding(StoreLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StoreLoginActivity_ViewBinding(final StoreLoginActivity target, View source) {
    super(target, source);
    this.target = target;

    View view;
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.llPassword, "field 'llPassword'", LinearLayout.class);
    // One lookup serves both the btnLogin field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btnGoAhead, "field 'btnLogin' and method 'login'");
    target.btnLogin = Utils.castView(view, R.id.btnGoAhead, "field 'btnLogin'", Button.class);
    loginButtonView = view;
    // DebouncingOnClickListener ignores further clicks posted in the same frame, so a rapid double
    // tap calls login once.
    loginButtonView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) { target.login(); }
    });
  }
}
