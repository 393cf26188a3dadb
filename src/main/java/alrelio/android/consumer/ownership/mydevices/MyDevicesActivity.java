package alrelio.android.consumer.ownership.mydevices;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.map.BaseMvpActivity;

import app.binding.FragmentContainerBinding;

import app.mydevices.MyDevicesFragment;

import app.di2.ActivityComponent;

import io.EnrollmentPlanDevicesFragment;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Activity for displaying registered devices of the user.
 *
 */
public class MyDevicesActivity extends BaseMvpActivity<FragmentContainerBinding> {

    /**
     * Create intent for this activity
     *
     * @param source             - Source activity
     * @param listener           - Click action key
     * @param serviceCategory    - Selected service category
     * @param enrollmentPlanData - Data related to the plan chosen in enrollment flow
     */
    public static Intent newIntentWithPlanDetail(Context context, String serviceCategory, int listener, String source, String flow, EnrollmentPlanDetail enrollmentPlanData) {
        // The base extras come from newIntent. The plan detail is added to that returned intent
        // before it is wrapped for return.
        Intent intent = newIntent(context, serviceCategory, listener, source, flow);
        intent.putExtra("enrollment_plan_detail", enrollmentPlanData);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * This is called from intent flow of this screen
     */
    private void showDeviceList() {
        Intent mIntent = getIntent();
        // Unwrapped before any extra is read, to match the wrapping done in the newIntent
        // factories.
        SecurityUtilsKt.unwrapSecureIntent(mIntent, this);

        if (mIntent.getExtras() != null) {
            // Defaults to 2 when the caller set no listener.
            int listener = mIntent.getIntExtra("listener", 2);
            String serviceCategory = mIntent.getStringExtra("ServiceCategory");
            String source = mIntent.getStringExtra("Source");
            EnrollmentPlanDetail enrollmentPlanDetail = mIntent.getParcelableExtra("enrollment_plan_detail");
            // The plan-devices list is shown only when a plan detail is present and the listener
            // is 28. Any other case falls through to the regular device list.
            if (enrollmentPlanDetail != null && listener == 28) {
                Fragment myDeviceFragment = EnrollmentPlanDevicesFragment.newInstance(enrollmentPlanDetail, source, flow);
                FragmentUtils.replaceFragment(getSupportFragmentManager(),
                        getFragmentContainerId(), myDeviceFragment, true, R.anim.stay, R.anim.stay);
            } else {
                // Stays false for intents built by newIntent or newIntentWithPlanDetail, which
                // never set this extra.
                boolean isOnlyClaim = mIntent.getBooleanExtra("isOnlyClaim", false);
                Fragment myDeviceFragment = MyDevicesFragment.newInstanceOnlyClaim(serviceCategory, listener, source, isOnlyClaim, flow);
                FragmentUtils.replaceFragment(getSupportFragmentManager(),
                        getFragmentContainerId(), myDeviceFragment, true, R.anim.stay, R.anim.stay);
            }
            setupToolbar(getString(R.string.select_device_toolbar),
                    R.color.toolbar_text,
                    R.color.toolbar, R.drawable.ic_back_cross);
        } else {
            // With no extras at all, no fragment or toolbar is set up and the screen closes right
            // after the toast.
            this.alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
            this.finish();
        }
    }

    /**
     * Create intent for this activity
     *
     * @param source  - Source activity
     * @param listener            - Click action key
     * @param serviceCategory     - Selected service category
     */
    public static Intent newIntent(Context context, String serviceCategory, int listener, String source, String flow) {
        Intent intent = new Intent(context, MyDevicesActivity.class);

        intent.putExtra("listener", listener);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("Source", source);
        intent.putExtra("flow", flow);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Create intent for this activity
     *
     * @param source            - Source activity
     * @param listener          - Click action key
     * @param serviceCategory   - Selected service category
     * @param isOnlyClaim       - Is it for filing claim
     */
    public static Intent newIntentOnlyClaim(Context context, String serviceCategory, int listener, String source, boolean isOnlyClaim, String flow) {
        Intent intent = newIntent(context, serviceCategory, listener, source, flow);
        intent.putExtra("isOnlyClaim", isOnlyClaim);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * The form HomeFragment calls; the same extras as {@link #newIntent}.
     */
    public static Intent createIntent(Context context, String serviceCategory, int listener, String source, String flow) {
        return newIntent(context, serviceCategory, listener, source, flow);
    }

    /**
     * The form HomeActions calls for a claim with no product; the same extras as {@link #newIntentOnlyClaim}.
     */
    public static Intent newClaimIntent(Context context, String serviceCategory, int listener, String source, boolean isOnlyClaim, String flow) {
        return newIntentOnlyClaim(context, serviceCategory, listener, source, isOnlyClaim, flow);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        showDeviceList();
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
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMyDevicesActivity(this);
    }

    /** The back icon (ivBack) of the older ButterKnife binding: leaves as back does. */
    public void clickedBack() {
        onBackPressed();
    }
}
