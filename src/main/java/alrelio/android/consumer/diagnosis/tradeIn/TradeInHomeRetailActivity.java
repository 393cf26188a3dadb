/*
 * Hosts one trade-in fragment in a container and picks which one from the launching intent.
 * createFragmentIntent copies a caller bundle and adds an int flag. With flag 100, the QR code
 * fragment is shown and receives all the extras. createIntent puts only a QuanoLio extra, so its
 * flag defaults to 0, and the device confirmation fragment is shown for that object. With neither
 * a flag of 100 nor a QuanoLio, the container stays empty. The choice is made once in onCreate,
 * after the base class has set up the layout.
 */
package alrelio.android.consumer.diagnosis.tradeIn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.FragmentContainerBinding;

import app.di2.ActivityComponent;

import app.diagnosis.ui.DeviceConfirmationFragment;
import app.diagnosis.ui.TradeInQrCodeFragment;

import app.map.BaseMvpActivity;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class TradeInHomeRetailActivity extends BaseMvpActivity<FragmentContainerBinding> {
    private QuanoLio quanoLio;
    @Override
    protected BaseView getBaseView() {
        // Returns null as its base view.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_devices;
    }
    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }
    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectTradeInHomeRetailActivity(this);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        // Answers false to the base class's portrait-only check.
        return false;
    }
    public static Intent createFragmentIntent(Context context, Bundle bundle, int flag) {
        Intent intent = new Intent(context, TradeInHomeRetailActivity.class);
        intent.putExtras(bundle);
        // The flag is added after the caller's bundle, so it overrides any "flag" key that bundle
        // already holds.
        intent.putExtra("flag", flag);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
    public static Intent createIntent(Context context, QuanoLio quanoLio) {
        Intent intent = new Intent(context, TradeInHomeRetailActivity.class);
        intent.putExtra("QuanoLio", quanoLio);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
    private void showInitialFragment() {
        Intent intent = getIntent();
        // Unwrapped before the extras are read, matching the wrapping in both create methods.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        Bundle bundle = intent.getExtras();
        // With no extras at all, the flag stays 0 and QuanoLio stays null, so no fragment is
        // added.
        int flag = 0;
        if (bundle != null) {
            flag = intent.getIntExtra("flag", 0);
            quanoLio = intent.getParcelableExtra("QuanoLio");
        }
        // A recreated activity keeps the fragment its fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(getFragmentContainerId()) != null) {
            return;
        }
        switch (flag) {

            case 100:
                 // Flag 100 passes the whole extras bundle, including the flag itself, to the QR
                 // code fragment.
                 FragmentUtils.replaceFragment(getSupportFragmentManager(), getFragmentContainerId(), TradeInQrCodeFragment.newInstance(intent.getExtras()), true, R.anim.stay, R.anim.stay);
                break;
                default:
                    // Only a non-null QuanoLio leads to the confirmation fragment; otherwise
                    // nothing is shown.
                    if (quanoLio != null) {
                        FragmentUtils.replaceFragment(getSupportFragmentManager(), getFragmentContainerId(), DeviceConfirmationFragment.newInstance(quanoLio), true, R.anim.stay, R.anim.stay);
                    }
                    break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showInitialFragment();
    }
}
