package alrelio.android.consumer.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

import analytics.AnalyticsHelper;
import api.DataManager;
import app.res.ids.ViewIds;
import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.base.sdk.base.activity.BaseActivityModule;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ActivityUtilsKt;
import oneplus.consumer.android.R;

/**
 * The older generation's screen (before BaseBindingActivity): a plain AppCompatActivity whose layout
 * goes under a toolbar ({@link #baseToolbar}, hidden until {@link #setupToolbar}). In onCreate it
 * builds its ActivityComponent, takes the app-wide objects from it ({@link #dataManager},
 * {@link #analyticsHelper}, {@link #alrelioPref}; only when the application is AlrelioApp) and hands
 * it to {@link #injectComponent}. Progress and messages go through the ActivityCallbacks
 * {@link #getCallbacks} returns (the activity itself when the screen returns null).
 */
public abstract class BaseActivity extends AppCompatActivity implements ActivityCallbacks {

    /** This activity. */
    protected Context context;
    /** The application context. */
    protected Context appContext;
    protected DataManager dataManager;
    protected AnalyticsHelper analyticsHelper;
    protected AlrelioPref alrelioPref;

    /** The frame's toolbar, hidden until setupToolbar. */
    protected Toolbar baseToolbar;
    /** The line under the toolbar, hidden until setupToolbar. */
    protected View vDivider;

    private ActivityComponent activityComponent;
    private ActivityCallbacks callbacks;
    private Dialog processingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        appContext = getApplicationContext();
        activityComponent = ActivityComponent.create(this);
        if (getApplication() instanceof AlrelioApp) {
            dataManager = activityComponent.dataManager();
            analyticsHelper = activityComponent.analyticsHelper();
            alrelioPref = activityComponent.alrelioPref();
        }
        injectComponent(activityComponent);
        callbacks = getCallbacks();
    }

    /** The screen's layout goes into the frame under the toolbar. */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        View frame = LayoutInflater.from(this).inflate(R.layout.layout_base_activity, null);
        ViewGroup content = frame.findViewById(R.id.baseContent);
        LayoutInflater.from(this).inflate(layoutResID, content, true);
        baseToolbar = frame.findViewById(R.id.baseToolbar);
        vDivider = frame.findViewById(R.id.vDivider);
        super.setContentView(frame);
    }

    /** The component this screen was injected with; its fragments inject from it too. */
    public ActivityComponent getComponent() {
        if (activityComponent == null) activityComponent = ActivityComponent.create(this);
        return activityComponent;
    }

    /** Where the base reports progress and messages; null means the activity itself. */
    @Nullable
    protected abstract ActivityCallbacks getCallbacks();

    /** Calls {@code component.inject(this)} (the screen's own inject method). */
    protected abstract void injectComponent(ActivityComponent component);

    /** The callbacks in use: the screen's, or this activity. */
    protected ActivityCallbacks callbacks() {
        return callbacks != null ? callbacks : this;
    }

    // ---------------------------------------------------------------------------------------------
    // Toolbar

    /**
     * Shows the toolbar with title in textColor on backgroundColor, and navIcon (tinted like the
     * title) as its back button.
     */
    public void setupToolbar(String title, @ColorRes int textColor, @ColorRes int backgroundColor,
                             @DrawableRes int navIcon) {
        if (baseToolbar == null) return;
        baseToolbar.setVisibility(View.VISIBLE);
        if (vDivider != null) vDivider.setVisibility(View.VISIBLE);
        baseToolbar.setTitle(title);
        baseToolbar.setTitleTextColor(ContextCompat.getColor(this, textColor));
        baseToolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColor));
        if (navIcon != 0) {
            baseToolbar.setNavigationIcon(navIcon);
            if (baseToolbar.getNavigationIcon() != null) {
                baseToolbar.getNavigationIcon().mutate().setTint(ContextCompat.getColor(this, textColor));
            }
            baseToolbar.setNavigationOnClickListener(v -> onBackPressed());
        } else {
            baseToolbar.setNavigationIcon(null);
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Progress and messages

    /** Shows the loading dialog with message (none when empty); cancelable lets back dismiss it. */
    public void showProgressDialog(String message, boolean cancelable) {
        if (isFinishing()) return;
        if (processingDialog == null) {
            processingDialog = new BaseActivityModule(this).loadingDialog(this);
        }
        processingDialog.setCancelable(cancelable);
        TextView loadingMessage = processingDialog.findViewById(ViewIds.loadingMessage);
        if (loadingMessage != null) {
            loadingMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            loadingMessage.setText(message);
        }
        if (!processingDialog.isShowing()) processingDialog.show();
    }

    public void hideProgressDialog() {
        if (processingDialog != null && processingDialog.isShowing()) processingDialog.dismiss();
    }

    /** A message at the bottom of the screen; duration is a Snackbar duration (0 = short). */
    public void showSnackbar(String message, int duration, boolean isError) {
        if (TextUtils.isEmpty(message) || isFinishing()) return;
        View root = findViewById(android.R.id.content);
        if (root == null) {
            ActivityUtilsKt.alrelioToast(this, message, Toast.LENGTH_SHORT, isError);
            return;
        }
        Snackbar snackbar = Snackbar.make(root, message,
                duration == 0 ? Snackbar.LENGTH_SHORT : duration);
        if (isError) {
            snackbar.setBackgroundTint(ContextCompat.getColor(this, R.color.red));
        }
        snackbar.show();
    }

    @Override
    public void showProcessing() {
        showProgressDialog(null, false);
    }

    @Override
    public void hideProcessing() {
        hideProgressDialog();
    }

    @Override
    public void showMessage(String message, boolean isError) {
        showSnackbar(message, 0, isError);
    }

    // ---------------------------------------------------------------------------------------------
    // Keyboard and location

    public void showKeyboard(EditText editText) {
        if (editText == null) return;
        editText.requestFocus();
        ActivityUtilsKt.showKeyboard(editText, this);
    }

    public void hideKeyboard() {
        ActivityUtilsKt.hideKeyboard(getCurrentFocus() != null ? getCurrentFocus() : findViewById(android.R.id.content), this);
    }

    /** Whether the GPS or the network location provider is on. */
    protected boolean isLocationEnabledCheck() {
        LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    protected void onDestroy() {
        hideProgressDialog();
        processingDialog = null;
        super.onDestroy();
    }
}
