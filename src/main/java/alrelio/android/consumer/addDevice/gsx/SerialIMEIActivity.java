/*
 * Opens the serial/IMEI entry screen. Static builders put the launch data into an Intent and pass
 * it through SecurityUtilsKt.wrapIntentForSecurity. onCreate unwraps the intent and reads the
 * extras into fields. It then places one of five ImeiSerialFragment variants in the container,
 * chosen by whether a QuanoLio was sent and by listenerId. A "closeActivationScreens" event
 * finishes the activity, and isPushed picks the exit animation on back.
 */
package alrelio.android.consumer.addDevice.gsx;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.adddevice.ImeiSerialFragment;

import app.binding.RelativeContainerBinding;

import app.map.BaseMvpActivity;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import app.common.DisposableManager;

import app.di2.ActivityComponent;

import alrelio.android.consumer.data.models.AllowedValue;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

import config.AppConfig;

/**
 * Hosts one ImeiSerialFragment. Which one depends on the listener id and on whether a
 * QuanoLio extra was sent.
 */
public class SerialIMEIActivity extends BaseMvpActivity<RelativeContainerBinding> {

    private String source;
    private QuanoLio quanoLio;
    /**
     * Read with default 0 when the extra is absent. Only 3, 14 and 18 pick a specific fragment;
     * other values fall to the default branches.
     */
    private int listenerId;
    private ProductSubCategory productSubCategory;
    private Product product;
    private Brand brand;
    private ArrayList<AllowedValue> allowedValues;
    /**
     * The "" start value is overwritten by getStringExtra, which yields null when no
     * ServiceCategory extra was sent.
     */
    private String serviceCategory = "";
    /**
     * Only read on the QuanoLio path with listenerId 14.
     */
    private int screenTag;
    /**
     * Defaults to true when the extra is absent, and only newIntentWithServiceCategory writes it.
     */
    private boolean isPushed;

    /**
     * With listenerId 14 this leads to newInstanceForProduct, the only fragment that receives
     * screenTag.
     */
    public static Intent newIntentWithScreenTag(Context context, QuanoLio quanoLio, int listenerId, int screenTag) {
        Intent intent = new Intent(context, SerialIMEIActivity.class);
        intent.putExtra("listener", listenerId);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("screenTag", screenTag);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Sends no Source or ServiceCategory, so those fields read as null.
     */
    public static Intent newIntentWithAllowedValues(Context context, QuanoLio quanoLio, int listenerId, ArrayList<AllowedValue> allowedValues) {
        Intent intent = new Intent(context, SerialIMEIActivity.class);
        intent.putExtra("listener", listenerId);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("AllowedValues", allowedValues);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent newIntentWithSource(Context context, QuanoLio quanoLio, int listenerId, ArrayList<AllowedValue> allowedValues, String source) {
        Intent intent = new Intent(context, SerialIMEIActivity.class);
        intent.putExtra("listener", listenerId);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("AllowedValues", allowedValues);
        intent.putExtra("Source", source);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Starts from the intent built by newIntentWithAllowedValues and adds the service category and
     * isPushed before wrapping it.
     */
    public static Intent newIntentWithServiceCategory(Context context, QuanoLio quanoLio, int listenerId, ArrayList<AllowedValue> allowedValues, String serviceCategory, boolean isPushed) {
        Intent intent = SerialIMEIActivity.newIntentWithAllowedValues(context, quanoLio, listenerId, allowedValues);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("isPushed", isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Sends no QuanoLio, so showSerialFragment uses the separate product, subcategory and brand
     * extras.
     */
    public static Intent newIntentWithProduct(Context context, ProductSubCategory productSubCategory, Product product, Brand brand, int listenerId, ArrayList<AllowedValue> allowedValues) {
        Intent intent = new Intent(context, SerialIMEIActivity.class);
        intent.putExtra("listener", listenerId);
        intent.putExtra("SubCategory", productSubCategory);
        intent.putExtra("Product", product);
        intent.putExtra("Brand", brand);
        intent.putExtra("AllowedValues", allowedValues);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Extends newIntentWithProduct with a service category and source, and isPushed keeps its
     * default of true.
     */
    public static Intent newIntentWithServiceCategorySource(Context context, ProductSubCategory productSubCategory, Product product, Brand brand, int listenerId,
                                                            ArrayList<AllowedValue> allowedValues, String serviceCategory, String source) {
        Intent intent = SerialIMEIActivity.newIntentWithProduct(context, productSubCategory, product, brand, listenerId, allowedValues);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("Source", source);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Unwrapping runs before any extra is read so the values set by the builders are visible.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            quanoLio = intent.getParcelableExtra("QuanoLio");
            listenerId = intent.getIntExtra("listener", 0);
            source = intent.getStringExtra("Source");
            isPushed = intent.getBooleanExtra("isPushed", true);
            allowedValues = intent.getParcelableArrayListExtra("AllowedValues");
            serviceCategory = intent.getStringExtra("ServiceCategory");
            screenTag = intent.getIntExtra("screenTag", 0);
            // A QuanoLio extra takes precedence. Separate Product, SubCategory and Brand
            // extras are ignored whenever it is present.
            if (quanoLio != null) {
                product = quanoLio.getProduct();
                productSubCategory = quanoLio.getProductSubCategory();
                brand = quanoLio.getBrand();
            } else {
                product = intent.getParcelableExtra("Product");
                productSubCategory = intent.getParcelableExtra("SubCategory");
                brand = intent.getParcelableExtra("Brand");
            }
        }
    }

    private void showSerialFragment() {
        // Example: QuanoLio with listenerId 18 gives newInstanceWithAllowedValues, and 0 gives
        // newInstanceWithServiceCategory. Without QuanoLio, 3 gives newInstanceForSubCategory and
        // anything else newInstanceForService. The last fragment is false in every call.
        if (quanoLio != null) {
            if (listenerId == 14) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ImeiSerialFragment.newInstanceForProduct(listenerId, quanoLio, screenTag), false);
            } else if (listenerId == 18) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ImeiSerialFragment.newInstanceWithAllowedValues(listenerId, quanoLio, allowedValues, source), false);
            } else {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ImeiSerialFragment.newInstanceWithServiceCategory(listenerId, quanoLio, allowedValues, serviceCategory, isPushed), false);
            }
        } else {
            if (listenerId == 3) {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ImeiSerialFragment.newInstanceForSubCategory(listenerId, productSubCategory, product, brand, isPushed, allowedValues), false);
            } else {
                FragmentUtils.replaceFragment(getSupportFragmentManager(), getContainerId(), ImeiSerialFragment.newInstanceForService(listenerId
                        , productSubCategory, product, brand, isPushed, allowedValues, serviceCategory, source), false);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // isPushed true slides the screen out to the right, and false slides it down. A missing
        // extra counts as true.
        overridePendingTransition(R.anim.stay, isPushed ? R.anim.exit_to_right : R.anim.slide_down_bottom);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        ActivityUtilsKt.setStatusBarColor(ContextCompat.getColor(this, R.color.toolbar), this);
        // Extras must be read before showSerialFragment, which picks the fragment from them. A
        // recreated activity keeps the fragment its fragment manager restored.
        readIntentExtras();
        if (savedInstanceState == null) {
            showSerialFragment();
        }

        // Subscribes on every creation, recreation included. Any event on this key finishes the
        // activity, whatever its payload.
        DisposableManager.subscribe("closeActivationScreens", this, o -> finishOnClose(o));
    }

    private void finishOnClose(Object o) {
        finish();
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        // Portrait is forced unless AppConfig allows all orientations.
        return !AppConfig.allowAllOrientations;
    }

    @Override
    protected BaseView getBaseView() {
        // Has no presenter of its own, so no BaseView is handed to the base class.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_serial_no;
    }

    @Override
    protected int getContainerId() {
        return R.id.rlContainer;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        // Field injection must happen through the activity component for this activity type.
        activityComponent.injectSerialIMEIActivity(this);
    }
}
