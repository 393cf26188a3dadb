/*
 * Shows the trade-in value offered for the device, with a countdown to when the offer expires, and
 * lets the user accept it or go home. Extras are read from an intent wrapped by createDetailIntent
 * or createRequestIntent. If the request needs updating, the presenter is asked to refresh it, and
 * the result comes back through the showAmount view callback. Otherwise the screen renders
 * straight away from the detail response in the intent. Both paths end in updateAmountView. When
 * the countdown finishes, a bottom sheet with identifier 1002 appears, and its right button goes
 * through onClickRight back to the home screen.
 */
package alrelio.android.consumer.diagnosis.tradeIn;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.ActionButtonsBinding;

import app.bottomsheet.ActionBottomSheetDialog;

import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;
import app.common.TradeInHelper;

import config.AppConfig;

import app.di2.ActivityComponent;

import app.diagnosis.ui.TradeInPresenter;
import app.diagnosis.ui.TradeInView;

import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.diagnosis.models.TradeInDetailResponse;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInAmountObject;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class TradeInDeviceAmountActivity extends BaseBindingActivity<ActionButtonsBinding> implements TradeInView, ActionBottomSheetDialog.ActionClickListener {
private Dialog dialog;
    private TradeInRequest tradeInRequest;
    private TradeInDetailResponse tradeInDetailResponse;
    private boolean needsToUpdateTradeInRequest;
    private CountDownTimer countDownTimer;
    /**
     * Package-visible so that TradeInDeviceAmountMembersInjector can assign it.
     */
    TradeInPresenter presenter;

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tradein_amout;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);

    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String s, boolean b) {
        // An error hides the amount rows. A true flag shows a toast, and a false one shows the
        // helper's error dialog.
        binding.rowTwo.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.GONE);
        if (b) {
            showToastMessage(s, true);
        } else {
            TradeInHelper.showErrorDialog(this, s);
        }
    }

    @Override
    public void showToastMessage(String s, boolean isBig) {
        alrelioToast(s, Toast.LENGTH_SHORT, isBig);
    }

    @Override
    public void onBackPressed() {
        navigateToHome();
    }
    public void navigateToHome() {
        Intent mainIntent = new Intent(context, HomeActivity.class);
        // Clearing the task makes home the only activity left, so back cannot return here.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(mainIntent);
        overridePendingTransition(R.anim.fadein, R.anim.stay);
        finish();
    }

    @Override
    protected void callDependencyInjector(final ActivityComponent activityComponent) {
        activityComponent.injectTradeInDeviceAmountActivity(this);
    }

    @Override
    public void showAmount(TradeInAmountObject tradeInAmountObject, TradeInDetailResponse detailResponse) {
        // Stores the refreshed response before rendering, because updateAmountView reads it from
        // the field.
        this.tradeInDetailResponse = detailResponse;
        updateAmountView(tradeInAmountObject);
    }

    @Override
    public void initView() {
        setupToolbar(getString(R.string.trade_in_toolbar_title), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        readIntentExtras();
        // On tablets the two buttons shrink to their content width instead of the width set in the
        // layout.
        if (AppConfig.isTablet) {
            LinearLayout.LayoutParams primaryParams = (LinearLayout.LayoutParams) binding.primaryButton.getLayoutParams();
            primaryParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams secodaryParams = (LinearLayout.LayoutParams) binding.secondaryButton.getLayoutParams();
            secodaryParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        }
        if (needsToUpdateTradeInRequest) {
            this.presenter.updateTradeInRequest(tradeInRequest, ReadDeviceUtils.getInstance(this, alrelioPref), alrelioPref.getConsumerID());
        } else {
            // Renders with no amount object, so the value comes from the detail response's
            // request. On the request-intent path the detail response is null, and the method
            // returns before any text is set.
            updateAmountView(null);
        }
        // The secondary button accepts and goes on to handover. The primary button declines and
        // goes home.
        binding.secondaryButton.setOnClickListener(this::onAcceptClick);
        binding.primaryButton.setOnClickListener(this::onDeclineClick);
    }
    private void onAcceptClick(final View view) {
        goToHandover();
    }
    public void goToHandover() {
        openHandoverDevice();
    }
    private void onDeclineClick(final View view) {
      goToHome();
    }
    public void goToHome() {
        navigateToHome();
    }
    @Override
    public void onClickLeft(Object obj) {

    }

    @Override
    public void onClickRight(Object obj) {
        if (obj == null) {
            return;
        }
        // The tag is the bottom sheet identifier. Only 1002, the expiry sheet, has an action.
        int code = (int) obj;
        switch (code) {
           case 1002:
                navigateToHome();
                break;
        }
        dialog = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks or onFinish from touching views of a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void updateAmountView(TradeInAmountObject tradeInAmountObject) {
        // Rows are made visible and the loading dialog closed before the null check, so an early
        // return still leaves the layout shown without a value.
        binding.rowTwo.setVisibility(View.VISIBLE);
        binding.containerLayout.setVisibility(View.VISIBLE);
        hideProgress();
        if (tradeInDetailResponse == null || tradeInDetailResponse.getTradeInRequest() == null) {
            return;
        }
        double amount = -1;
        if (tradeInAmountObject != null) {
            // A missing minimum amount becomes 0.0, which passes the check below and shows zero.
            // Only a negative value, or no amount object at all (-1), falls back.
            amount = Optional.orElse(tradeInAmountObject.getMinAmount(), 0.0).get();
        }
        // A negative or missing minimum amount falls back to the request's amount
        if (!(amount >= 0)) {
            amount = tradeInDetailResponse.getTradeInRequest().getTradeInAmount();
        }
        binding.valueText.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), tradeInDetailResponse.getCurrency() != null ? tradeInDetailResponse.getCurrency().getCurrencyCode() : "", amount));
        binding.titleText.setText(getString(R.string.trade_in_anount_description, ReadDeviceUtils.getInstance(this, alrelioPref).getDevice()));
        // The expiry time is in seconds. A missing value counts as 0 and hides the countdown row,
        // while 90 starts a 90000 ms timer.
        int expiryTime = Optional.orElse(tradeInDetailResponse.getTradeInRequest().getExpiryTime(), 0).get();
        if (expiryTime > 0) {
            binding.rowThree.setVisibility(View.VISIBLE);
            startCountDown(expiryTime * 1000L);
        } else {
            binding.rowThree.setVisibility(View.GONE);
        }
    }
    private void startCountDown(long milliSecond) {
        countDownTimer = new CountDownTimer(milliSecond, 1000) {
            @Override
            public void onTick(long milliSeconds) {
                // With 125000 ms left, minutes = 125000 / 60000 = 2 and seconds = (125000 % 60000)
                // / 1000 = 5. With 45000 ms left, minutes is 0, so only the seconds part is shown.
                int time = (int) milliSeconds;
                int minutes = time / (1000 * 60);
                int secconds = (time % (1000 * 60)) / 1000;
                String min = String.valueOf(minutes + getString(R.string.m));
                String sec = String.valueOf(secconds + getString(R.string.s));
                String countDown = minutes == 0 ? sec : min + " " + sec;
                binding.hintText.setText(String.format(" %s", countDown));
            }

            @Override
            public void onFinish() {
                binding.hintText.setVisibility(View.GONE);
                // An expired offer opens the non-cancelable sheet, and its OK button leads home.
                showExpiryBottomSheet(true);
            }
        }.start();
        binding.hintText.setVisibility(View.VISIBLE);
    }
    private void readIntentExtras() {
        Intent intent = getIntent();
        // The extras are unwrapped before they are read, matching the wrapping in the two create
        // methods.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            tradeInRequest = intent.getParcelableExtra("TradeInRequest");
            tradeInDetailResponse = intent.getParcelableExtra("TradeInDetailResponse");
            // Defaults to false, which is the case for createDetailIntent.
            needsToUpdateTradeInRequest = intent.getBooleanExtra("needs_to_update_trade_in_request", false);
        }
    }
    private void showExpiryBottomSheet(boolean isAmountExpired) {
        BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
        // Identifier 1002 comes back in onClickRight as the click tag.
        bottomSheetInfo.setIdentifier(1002);
        if (isAmountExpired) {
            bottomSheetInfo.setTitle(getString(R.string.validity_expired));
            bottomSheetInfo.setDescription(getString(R.string.trade_in_value_expired_msg));
        } else {
            bottomSheetInfo.setTitle(getString(R.string.oops_exclamation));
            bottomSheetInfo.setDescription(getString(R.string.your_device_needs_to_be_diagnosed_again_to_calculate_the_trade_in_value));
        }
        bottomSheetInfo.setRightButtonText(getString(R.string.ok));
        showBottomSheet(bottomSheetInfo);
    }

    public static Intent createDetailIntent(Context context, TradeInDetailResponse tradeInDetailResponse) {
        Intent intent = new Intent(context, TradeInDeviceAmountActivity.class);
        intent.putExtra("TradeInDetailResponse", tradeInDetailResponse);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent createRequestIntent(Context context, TradeInRequest tradeInRequest, boolean needsUpdate) {
        Intent intent = new Intent(context, TradeInDeviceAmountActivity.class);
        intent.putExtra("TradeInRequest", tradeInRequest);
        intent.putExtra("needs_to_update_trade_in_request", needsUpdate);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void showBottomSheet(BottomSheetInfo bottomSheetInfo) {
        dialog = AppUtils2.createBottomSheetWithDefaults(this, null, bottomSheetInfo, false, this);
        dialog.show();
        // Not cancelable, so the sheet can only be closed with its button.
        dialog.setCancelable(false);
    }
    private void openHandoverDevice() {
        Intent intent = new Intent(context, TradeInHandoverDeviceActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.fadein, R.anim.stay);
        finish();
    }
}
