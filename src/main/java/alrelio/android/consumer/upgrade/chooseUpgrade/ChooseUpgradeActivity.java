/*
 * Shows the choose-upgrade screen for an upgrade-data map passed in a wrapped intent. createIntent
 * stores the map as a Serializable extra and wraps the intent. onCreate unwraps it, reads the map
 * back and adds ChooseUpgradeFragment with it.
 */
package alrelio.android.consumer.upgrade.chooseUpgrade;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.ContentCoordinatorBinding;

import app.map.BaseMvpActivity;

import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.upgrade2.ChooseUpgradeFragment;

import app.di2.ActivityComponent;

public class ChooseUpgradeActivity extends BaseMvpActivity<ContentCoordinatorBinding> {
    private HashMap<String, Object> upgradeData;

    /**
     * The HashMap travels as a Serializable extra under UpgradeData, the same key onCreate reads.
     */
    public static Intent createIntent(Context context, HashMap<String, Object> upgradeData) {
        Intent intent = new Intent(context, ChooseUpgradeActivity.class);
        intent.putExtra("UpgradeData", upgradeData);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_upgrade;
    }

    @Override
    protected int getContainerId() {
        return R.id.contentFrame;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectChooseUpgradeActivity(this);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getString(R.string.chose_upgrade_offer), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        Intent intent = getIntent();
        // Unwraps before the extra is read, mirroring createIntent; upgradeData stays null when
        // there is no intent, and the fragment then receives null.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            upgradeData = GeneralUtilsKt.getSerializableCompact(intent, "UpgradeData", HashMap.class);
        }
        FragmentUtils.addFragment(getSupportFragmentManager(), ChooseUpgradeFragment.newInstance(upgradeData), getContainerId(), false, true, false);
    }
}
