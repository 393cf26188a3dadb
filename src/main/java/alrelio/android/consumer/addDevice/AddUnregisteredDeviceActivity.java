/*
 * Collects the name of a device that is not in the catalog and passes it on to the details screen.
 * When a brand arrives in the extras, only the product name is asked for; otherwise the user types
 * a brand as well. The static factories build the intent. onCreate then reads the extras and
 * initView wires a shared text watcher and both buttons to submit. submit starts
 * AddDeviceDetailsActivity with source "Unregistered". The static singleFieldMode flag is set by
 * createIntent and read in onCreate and by the watcher, so every instance sees the value from the
 * latest factory call.
 */
package alrelio.android.consumer.addDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.binding.EditFormBase;

import app.di2.ActivityComponent;

import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.android.consumer.addDevice.addDeviceDetails.AddDeviceDetailsActivity;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Activity capturing the brand and product name of an unregistered device.
 */
public class AddUnregisteredDeviceActivity extends BaseBindingActivity<EditFormBase> {

    private ProductSubCategory subCategory;
    private Brand brand;
    /**
     * This starting value is replaced in readIntentExtras, where getStringExtra returns null when
     * the extra is absent.
     */
    private String serviceCategory = "";
    /**
     * Matches the default used for the "listener" extra, so a missing flow type resolves to 3
     * either way.
     */
    private int flowType = 3;
    private String source;
    /**
     * Static rather than per instance, because createIntent runs before any instance exists and
     * has to hand the mode to onCreate.
     */
    private static boolean singleFieldMode = false;

    /**
     * Reads all the extras passed from the previous screens
     */
    private void readIntentExtras() {
        Intent currentIntent = getIntent();
        // Reverses the wrapIntentForSecurity step done in the factories, so it has to run before
        // any extra is read.
        SecurityUtilsKt.unwrapSecureIntent(currentIntent, this);
        if (currentIntent != null) {
            subCategory = currentIntent.getParcelableExtra("SubCategory");
            brand = currentIntent.getParcelableExtra("Brand");
            serviceCategory = currentIntent.getStringExtra("ServiceCategory");
            // The flow type travels under the "listener" key; AddDeviceDetailsActivity reads the
            // same key.
            flowType = currentIntent.getIntExtra("listener", 3);
            source = currentIntent.getStringExtra("Source");
        }
    }

    private void initView() {
        // A brand passed in from the previous screen hides the brand row, so the product field
        // gets focus and the cancel button acts as the submit control.
        if (brand != null) {
            binding.rowFirst.setVisibility(View.GONE);
            binding.phoneInput.requestFocus();
            binding.saveButton.setVisibility(View.GONE);
            binding.cancelButton.setVisibility(View.VISIBLE);
        } else {
            binding.nameInput.requestFocus();
            // Hides the keyboard 100 ms after focus is requested, so focusing the name field does
            // not leave the keyboard open on entry.
            new Handler().postDelayed(this::hideKeyboard, 100);
        }
        setupToolbar(getString(brand != null ? R.string.brand_and_product : R.string.product), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        // Both fields share one watcher, which reads both fields on every change, so an edit to
        // either one re-evaluates the buttons.
        binding.nameInput.addTextChangedListener(textWatcher);
        binding.phoneInput.addTextChangedListener(textWatcher);
        binding.saveButton.setOnClickListener(this::onSubmitButtonClick);
        // The cancel button submits as well, via onNextButtonClick, so in brand mode it is the
        // only way forward.
        binding.cancelButton.setOnClickListener(this::onNextButtonClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_unsupported_device;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectAddUnregisteredDeviceActivity(this);
    }

    public static Intent createIntent(Context context, ProductSubCategory productSubCategory, String serviceCategory,
                                      int flowType, String brandListSource, boolean isPushedScreen, boolean isSingleField) {
        Intent resultIntent = new Intent(context, AddUnregisteredDeviceActivity.class);
        resultIntent.putExtra("SubCategory", productSubCategory);
        resultIntent.putExtra("ServiceCategory", serviceCategory);
        // Side effect on static state: the value applies to the next instance created and also to
        // any instance already running.
        singleFieldMode = isSingleField;
        resultIntent.putExtra("listener", flowType);
        resultIntent.putExtra("Source", brandListSource);
        resultIntent.putExtra("isPushed", isPushedScreen);
        return SecurityUtilsKt.wrapIntentForSecurity(resultIntent);
    }

    public static Intent createBrandIntent(Context context, ProductSubCategory productSubCategory, Brand brand, String serviceCategory,
                                           int flowType, String brandListSource, boolean isPushedScreen, boolean  isSingleField) {
        Intent resultIntent = createIntent(context, productSubCategory, serviceCategory, flowType, brandListSource, isPushedScreen, isSingleField);
        // A non-null Brand extra is what makes initView switch to product-only mode.
        resultIntent.putExtra("Brand", brand);
        return SecurityUtilsKt.wrapIntentForSecurity(resultIntent);
    }

    /**
     * Performs the validation and proceeds to next screen upon proper user input
     */
    public void submit() {
        hideKeyboard();

        // A brand from the extras takes priority; the typed brand is used only when none was
        // passed in.
        Brand selectedBrand = this.brand;
        if (this.brand == null) {
            String brand = binding.nameInput.getText().toString().trim();
            // Checked after trimming, so input of only spaces counts as empty and shows the brand
            // error.
            if (TextUtils.isEmpty(brand)) {
                alrelioToast(getString(R.string.brand_name_notValid), Toast.LENGTH_SHORT, true);
                return;
            }

            // A true result stops submission at this point; the user stays on the screen with the
            // field unchanged.
            if (SecurityUtilsKt.hasHTMLTags(brand, this))
                return;

            selectedBrand = new Brand();
            selectedBrand.setBrandName(brand);
        }

        String productName = binding.phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(productName)) {
            alrelioToast(getString(R.string.product_name_notValid), Toast.LENGTH_SHORT, true);
            return;
        }
        if (SecurityUtilsKt.hasHTMLTags(productName, this))
            return;

        Product product = new Product();
        product.setProductName(productName);
        // The source "Unregistered" makes AddDeviceDetailsActivity treat the device as
        // unregistered and pass false as the last argument to addDevice.
        startActivity(AddDeviceDetailsActivity.createIntent(context, subCategory, selectedBrand, product, serviceCategory, flowType, "Unregistered", true));
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    @Override
    public void onBackPressed() {
        // The exit animation is overridden after the super call so the screen slides out to the
        // right.
        super.onBackPressed();
        hideKeyboard();
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
    }

    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String brand = binding.nameInput.getText().toString();
            String productName = binding.phoneInput.getText().toString();
            // In single-field mode only the product field matters, and the cancel button is
            // enabled and restyled instead of showing the save button.
            if (singleFieldMode) {
                // Only the product name is needed here
                if (productName.trim().isEmpty()) {
                    binding.cancelButton.setEnabled(false);
                    binding.cancelButton.setBackgroundColor(ContextCompat.getColor(context, R.color.disable_color));
                } else {
                    binding.cancelButton.setEnabled(true);
                    binding.cancelButton.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_full_button_cornerless));
                }
                return;
            }
            // Example: brand "X" with an empty product name hides save, and typing one non-space
            // product character shows it.
            if (brand.trim().isEmpty() || productName.trim().isEmpty()) {
                binding.saveButton.setVisibility(View.GONE);
            } else {
                binding.saveButton.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the keyboard hidden on entry and resizes the window when the keyboard appears;
        // this is set before the view is initialised.
        if (singleFieldMode == true) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        readIntentExtras();
        initView();
    }

    private void onSubmitButtonClick(View view) {
        submit();
    }

    private void onNextButtonClick(View view) {
        submit();
    }
}
