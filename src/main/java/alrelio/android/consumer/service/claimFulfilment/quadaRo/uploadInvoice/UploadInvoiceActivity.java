/*
 * Hosts one of several upload-invoice fragment variants in a single container, chosen by the
 * integer "listener" extra. Each static factory packs its arguments into a Bundle under fixed keys
 * and returns the intent after SecurityUtilsKt wraps it. onCreate unwraps that intent, reads the
 * keys back and adds the fragment only when the container is empty. It then subscribes to the
 * "closeActivationScreens" event, which finishes the activity.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.FrameContainerBinding;

import app.common.DisposableManager;

import app.di2.ActivityComponent;

import app.map.BaseMvpActivity;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alveria.UploadInvoiceFragment;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class UploadInvoiceActivity extends BaseMvpActivity<FrameContainerBinding> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;

    /**
     * isPushed is always written as true here, whatever the caller's context. Only the listener 16
     * branch of showFragment hands the whole bundle to the fragment, so PlanDetails,
     * DateOfPurchase and HasSkippedDOP reach it only when listener is 16.
     */
    public static Intent newIntentWithPlans(int listener, Context context, QuanoLio product, ArrayList<PlanDetail> plans, String dateOfPurchase, boolean hasSkippedDOP) {

        Intent intent = new Intent(context, UploadInvoiceActivity.class);
        Bundle extra = new Bundle();
        extra.putInt("listener", listener);
        extra.putParcelable("QuanoLio", product);
        extra.putParcelableArrayList("PlanDetails", plans);
        extra.putString("DateOfPurchase", dateOfPurchase);
        extra.putBoolean("isPushed", true);
        extra.putBoolean("HasSkippedDOP", hasSkippedDOP);
        intent.putExtras(extra);
        // Callers must start the returned, wrapped intent, since showFragment unwraps before
        // reading any key.
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * These extras match what the listener 11 branch reads back: the invoice arguments and the
     * selected product details go to newClaimInstance.
     */
    public static Intent newIntentWithArguments(int listener, Context context, QuanoLio product, InvoiceForClaimArguments invoiceForClaimArguments, ProductDetails productDetails, String serviceCategory, boolean isPushed) {

        Intent intent = new Intent(context, UploadInvoiceActivity.class);
        Bundle extra = new Bundle();
        extra.putInt("listener", listener);
        extra.putParcelable("QuanoLio", product);
        extra.putParcelable("InvoiceClaimArguments", invoiceForClaimArguments);
        extra.putParcelable("SelectedProductDetails", productDetails);
        extra.putString("ServiceCategory", serviceCategory);
        extra.putBoolean("isPushed", isPushed);
        intent.putExtras(extra);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Intent for the upload invoice screen for a service
     *
     * @param context        context from which the Activity is launched
     * @param quanoLio consumer products
     * @param serviceCategory service category
     * @return intent of this Activity
     */
    public static Intent newIntentForService(Context context, QuanoLio quanoLio, String serviceCategory, int listener, boolean isPushed) {

        // No invoice arguments or product details are put here, so those reads in showFragment
        // yield null. With listener 10 only quanoLio, serviceCategory and isPushed are used.
        Intent intent = new Intent(context, UploadInvoiceActivity.class);
        Bundle extra = new Bundle();
        extra.putBoolean("isPushed", isPushed);
        extra.putInt("listener", listener);
        extra.putParcelable("QuanoLio",quanoLio);
        extra.putString("ServiceCategory", serviceCategory);
        intent.putExtras(extra);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void showFragment() {
        // Unwrapped first: getExtras() returns a copy, taken before unwrapping it holds only the wrapper.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing flag reads as false. It is set before the restored-fragment check below,
            // so a recreated activity still gets its value.
            isPushed = extras.getBoolean("isPushed", false);
            // A missing listener falls back to 11, the claim variant. A value other than 10, 16 or
            // 11 matches no branch, so no fragment is added and the container stays empty.
            int listener = extras.getInt("listener", 11);
            QuanoLio quanoLio = extras.getParcelable("QuanoLio");
            String serviceCategory = extras.getString("ServiceCategory");
            InvoiceForClaimArguments invoiceForClaimArguments = extras.getParcelable("InvoiceClaimArguments");
            ProductDetails productDetails = extras.getParcelable("SelectedProductDetails");
            // A recreated activity keeps the fragment its fragment manager restored.
            if (getSupportFragmentManager().findFragmentById(getContainerId()) != null) {
                // Leaving here skips building a second fragment on top of the restored one.
                return;
            }
            // the listener value picks which upload invoice fragment variant is shown
            if (listener == 10) {
                // For example, newIntentForService(ctx, p, "Repair", 10, false) lands here with
                // serviceCategory "Repair" and isPushed false.
                UploadInvoiceFragment fragment = UploadInvoiceFragment.newInstance(listener, quanoLio, serviceCategory, isPushed);
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), fragment, true);
            } else if (listener == 16) {
                // The fragment parses the full extras bundle itself instead of taking selected
                // fields.
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), UploadInvoiceFragment.newInstanceFromBundle(extras), true);

            } else if (listener == 11) {
                // Also reached when no listener was put at all, since the default is 11.
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), UploadInvoiceFragment.newClaimInstance(listener, quanoLio, invoiceForClaimArguments, productDetails, true), true);
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is placed before the event subscription below is made.
        showFragment();
        // Any publisher of "closeActivationScreens" finishes this screen; the event payload is
        // ignored.
        DisposableManager.subscribe("closeActivationScreens", this, this::onCloseActivation);
    }

    private void onCloseActivation(Object ignore) {
        finish();
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_invoice;
    }

    @Override
    protected int getContainerId() {
        // This container id is used both to detect a restored fragment and as the replace target,
        // so it must exist in activity_upload_invoice.
        return R.id.container_upload_invoice;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectUploadInvoiceActivity(this);
    }
}
