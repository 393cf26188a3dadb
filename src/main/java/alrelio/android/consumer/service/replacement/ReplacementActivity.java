/*
 * Shows a screen where the user picks a replacement option for a tracked service request.
 * createIntent puts a TrackRequestResponse and a list of ReplacementOptionResponse into extras and
 * wraps the intent with SecurityUtilsKt. onCreate unwraps the intent, reads both extras back under
 * the same keys and hosts ChooseReplacementOptionFragment in the fragment container. When the
 * intent has no extras it shows an error toast instead.
 */
package alrelio.android.consumer.service.replacement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import app.binding.FragmentContainerBinding;

import app.di2.ActivityComponent;

import app.map.BaseMvpActivity;

import app.replacement.ChooseReplacementOptionFragment;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.ReplacementOptionResponse;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ReplacementActivity extends BaseMvpActivity<FragmentContainerBinding> {


    /**
     * The extra keys here must match the ones read in loadReplacementFragment. The wrapped intent
     * is returned, so callers start that one and not the plain intent built below.
     */
    public static Intent createIntent(Context mContext, TrackRequestResponse trackResponse, ArrayList<ReplacementOptionResponse> response) {

        Intent intent = new Intent(mContext, ReplacementActivity.class);

        intent.putExtra("Track_Response", trackResponse);
        intent.putParcelableArrayListExtra("Replacement_option", response);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectReplacementActivity(this);
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_my_devices;

    }

    @Override
    protected BaseView getBaseView() {

        return null;
    }

    @Override
    protected int getContainerId() {
        return R.id.fragment_container;
    }

    private void loadReplacementFragment() {

        Intent intent = getIntent();
        // Runs before any extra is read, to match the wrapping applied in createIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        Bundle bundle = intent.getExtras();

        if (bundle != null) {

            TrackRequestResponse trackRequestResponse = intent.getParcelableExtra("Track_Response");
            ArrayList<ReplacementOptionResponse> replacementOptionResponseArrayList  = intent.getParcelableArrayListExtra("Replacement_option");

            // Either extra can still be null here. Both are passed to the fragment exactly as
            // read.
            // A recreated activity keeps the fragment its fragment manager restored.
            if (getSupportFragmentManager().findFragmentById(getContainerId()) == null) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ChooseReplacementOptionFragment.newInstance(trackRequestResponse, replacementOptionResponseArrayList), true, R.anim.stay, R.anim.stay);
            }

            // The toolbar is set up whenever extras exist, including after recreation when no new
            // fragment is added.
            setupToolbar(getString(R.string.select_device_toolbar), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);

        } else {

            alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);

        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called after super.onCreate, so the fragment manager has already restored any earlier
        // fragment, which loadReplacementFragment checks for before adding one.
        loadReplacementFragment();

    }
}
