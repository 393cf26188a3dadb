/*
 * Hosts an AddIssuesFragment for raising a request, built either from invoice and claim data or
 * from an existing service request. Both factories put their values under fixed keys and wrap the
 * intent. showFragment unwraps the intent, reads every key and passes them all to the fragment;
 * keys the chosen factory did not put arrive as null, or 0 for listener. The fragment is added
 * only when the container is empty.
 */
package alrelio.android.consumer.service.issues.addIssue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import app.binding.FrameBase;

import app.di2.ActivityComponent;

import app.issue.AddIssuesFragment;

import app.map.BaseMvpActivity;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.android.consumer.service.models.claimFulfilment.InvoiceForClaimArguments;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class IssuesActivity extends BaseMvpActivity<FrameBase> {

    // Whether the screen was pushed over another (back arrow) or opened on its own (close cross).
    private boolean isPushed;
    /**
     * No ConsumerServiceRequest is put here, so the fragment receives null for it.
     */
    public static Intent newIntentWithInvoice(Context context, QuanoLio product,
                                              ProductDetails productDetails,
                                              InvoiceForClaimArguments arguments,
                                              int listener,
                                              boolean isPushed) {
        Intent intent = new Intent(context, IssuesActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", product);
        extras.putParcelable("InvoiceClaimArguments", arguments);
        extras.putParcelable("SelectedProductDetails", productDetails);
        extras.putInt("listener", listener);
        extras.putBoolean("isPushed", isPushed);
        intent.putExtras(extras);
        return  SecurityUtilsKt.wrapIntentForSecurity(intent);

    }

    /**
     * No listener, invoice arguments or product details are put here, so showFragment reads
     * listener 0 and null for the other two.
     */
    public static Intent newIntentWithServiceRequest(Context context, QuanoLio quanoLio,
                                               ConsumerServiceRequest consumerServiceRequest,
                                               boolean isPushed) {
        Intent intent = new Intent(context, IssuesActivity.class);
        Bundle extras = new Bundle();
        extras.putParcelable("QuanoLio", quanoLio);
        extras.putParcelable("ConsumerServiceRequest", consumerServiceRequest);
        extras.putBoolean("isPushed", isPushed);
        intent.putExtras(extras);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void showFragment() {
        // Unwrapping must come before getExtras, for the same reason as in the upload invoice
        // screen: a copy taken earlier holds only the wrapper.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isPushed = extras.getBoolean("isPushed", false);
        } else {
            // With no extras nothing is added and the container stays empty.
            return;
        }
        QuanoLio quanoLio = extras.getParcelable("QuanoLio");
        ConsumerServiceRequest consumerServiceRequest = extras.getParcelable("ConsumerServiceRequest");
        InvoiceForClaimArguments invoiceForClaimArguments = extras.getParcelable("InvoiceClaimArguments");
        ProductDetails productDetails = extras.getParcelable("SelectedProductDetails");

        // Intents from newIntentWithServiceRequest carry no listener and get 0 here.
        int listener = extras.getInt("listener", 0);

        // The fragment is always constructed, with a fixed title and false flag. When a restored
        // fragment already fills the container, this new one is simply dropped.
        AddIssuesFragment fragment = AddIssuesFragment.newInstance(quanoLio, consumerServiceRequest, productDetails, invoiceForClaimArguments, false, "Raise a Request", listener);
        // A recreated activity keeps the fragment its fragment manager restored.
        if (getSupportFragmentManager().findFragmentById(getContainerId()) == null) {
            FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), fragment, true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showFragment();
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_issues;
    }

    @Override
    protected int getContainerId() {
        // Used both for the restored-fragment lookup and as the replace target in showFragment.
        return R.id.issues_container;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectIssuesActivity(this);
    }
}
