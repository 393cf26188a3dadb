/*
 * Hosts ServiceCenterFragment for choosing a service location. One factory copies a whole Bundle
 * into the intent; the other puts a QuanoLio, ConsumerAddress, flow name and service type ID under
 * fixed keys. Both wrap the intent with SecurityUtilsKt. On create the intent is unwrapped, its
 * extras are kept in intentExtras and passed to the fragment. With no extras only an error is
 * logged and the container stays empty.
 */
package alrelio.android.consumer.service.serviceCenters;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.ServiceCentersContainerBaseBinding;

import app.di2.ActivityComponent;

import logging.Logger;

import app.map.BaseMvpActivity;

import app.ui.servicecenter.ServiceCenterFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ServiceLocationsActivity extends BaseMvpActivity<ServiceCentersContainerBaseBinding> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;

    private Bundle intentExtras;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectServiceLocationsActivity(this);
    }

    /**
     * Every key in the given bundle is copied into the intent, so the caller decides which flags,
     * such as isPushed, this screen sees.
     */
    public static Intent createIntent(Context context, Bundle bundle) {

        Intent intent = new Intent(context, ServiceLocationsActivity.class);
        intent.putExtras(bundle);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    public static Intent createIntentForProduct(Context context, QuanoLio quanoLio, ConsumerAddress consumerAddress, String flow, int serviceTypeID) {

        Intent intent = new Intent(context, ServiceLocationsActivity.class);

        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("ConsumerAddress", consumerAddress);
        intent.putExtra("flow", flow);
        // The service type ID is stored under the flowAction key.
        intent.putExtra("flowAction", serviceTypeID);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void loadLocationFragment() {

        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            // A missing isPushed reads as true here, so the screen takes the pushed (back arrow)
            // style by default.
            isPushed = intentExtras.getBoolean("isPushed", true);
            FragmentUtils.replaceFragmentWithoutAnimation(getSupportFragmentManager(), getContainerId(), ServiceCenterFragment.newInstance(intentExtras, flow), true);
        } else {
            Logger.error("Data not found in intent");
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        loadLocationFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_centers;
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getContainerId() {
        return R.id.service_centers_container;
    }
}
