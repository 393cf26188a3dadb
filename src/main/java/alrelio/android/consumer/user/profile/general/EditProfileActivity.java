/*
 * Profile-completion screen: it reads a Consumer and an entry code from its launch intent, fills
 * one of two layouts (email login: the email shown as text and one phone; otherwise an editable
 * email plus main and alternate phones), validates input on submit and passes it to
 * ProfileUpdatePresenter. The presenter answers through the UpdateProfileView callbacks, and
 * showProfileUpdated then either closes the screen or, for new users, opens HomeActivity with the
 * deep-link data. The FROM code is the shared state that picks the exit path and decides whether
 * back is refused. onCreate must load config, then extras, then fill the fields, then apply the
 * first-boot prefill.
 */
package alrelio.android.consumer.user.profile.general;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.PhoneNumberFormBinding;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;

import config.AppConfig;

import app.map.BaseBindingActivity;

import app.di2.ActivityComponent;

import app.profile.ProfileUpdatePresenter;
import app.profile.UpdateProfileView;

import storage.ConfigStore;

import alrelio.android.consumer.common.customViews.PhoneNumberTextWatcher;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.HashMap;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class EditProfileActivity extends BaseBindingActivity<PhoneNumberFormBinding> implements UpdateProfileView, PhoneNumberTextWatcher.Listener {

    /**
     * Country code from AppConfigHelper; onSubmitClick removes it from typed numbers before
     * validation, and setupPhoneField passes it to the phone input setup.
     */
    String defaultCountryCode;

    /**
     * Same country code, used only when formatting a stored number for display in setupPhoneField.
     */
    String dialCode;

    /**
     * Region code from AppConfigHelper, given to PhoneNumberTextWatcher and the phone input setup
     * to choose formatting rules.
     */
    String phoneFormat;

    /**
     * Package-private so EditProfileMembersInjector can set it; it must be injected before
     * onSubmitClick runs.
     */
    ProfileUpdatePresenter presenter;

    /**
     * Entry code from the FROM extra: 1 from createIntent, 3 from createNewUserIntent, 2 when the
     * extra is missing. showProfileUpdated and onBackPressed branch on it.
     */
    private int from;
    /**
     * onCreate sets it to true on every launch, and each updateProfile call sends it.
     */
    private boolean isProfileIncomplete = false;
    private Consumer consumer;
    private PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    /**
     * One watcher shared by every phone field; populateFields creates it before setupPhoneField
     * attaches it.
     */
    private PhoneNumberTextWatcher textWatcher;
    private boolean isEmailEditable;

    /**
     * Intent for an existing user: FROM 1 makes a successful update simply close this screen. The
     * intent goes through wrapIntentForSecurity, so readIntentExtras must unwrap it first.
     */
    public static Intent createIntent(Context context, Consumer consumer) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.putExtra("Consumer", consumer);
        intent.putExtra("FROM", 1);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Intent for a new user: it clears the task so this screen becomes its root, and copies the
     * deep-link Uri so openHome can forward it. deeplinkIntent must be non-null, since its data is
     * read.
     */
    public static Intent createNewUserIntent(Context context, Consumer consumer, Intent deeplinkIntent) {
        Intent intent = new Intent(context, EditProfileActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("Consumer", consumer);
        intent.putExtra("FROM", 3);
        intent.putExtra("IsNew", true);
        intent.setData(deeplinkIntent.getData());

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Unwrap before reading any extra, as both factories wrap the intent.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);

        this.consumer = intent.getParcelableExtra("Consumer");
        // Defaults to 2 when FROM is absent, as with an intent not built by the two factories
        // here.
        this.from = intent.getIntExtra("FROM", 2);
    }

    private void initConfig() {
        // True for an email sign-in: the email is then shown read-only and the phones are asked for
        // (populateFields and onSubmitClick branch on it so).
        isEmailEditable = AppUtils.isEmailLogin(alrelioPref);
        dialCode = AppConfigHelper.getCountryCode();
        phoneFormat = AppConfigHelper.getRegionCode();
        defaultCountryCode = AppConfigHelper.getCountryCode();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar(getString(R.string.complete_profile),
                R.color.toolbar_text,
                R.color.toolbar,
                R.drawable.ic_back_cross
        );

        // Must run before populateFields, which needs phoneFormat and defaultCountryCode. It reads
        // alrelioPref, not the consumer from the extras.
        initConfig();
        readIntentExtras();

        isProfileIncomplete = true;

        populateFields(consumer);
        // Runs after populateFields, so the first-boot email and name overwrite the values taken
        // from the consumer.
        prefillFromFirstBoot();

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_profile;
    }

    @Override
    protected String getScreenName() {
        return "Edit Profile";
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectEditProfileActivity(this);
    }

    @Override
    public void initView() {

    }

    /**
     * Validates the visible layout and calls presenter.updateProfile only when every check passes;
     * each failed check shows a toast and stops. In both layouts the name is read from
     * addressInput.
     */
    void onSubmitClick(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        boolean isAddressEmpty;

        String appName = getString(R.string.rest_client_app_name);

        // Checked first, so no validation runs while offline.
        if (!isNetworkOnline()) {
            showToastMessage(getString(R.string.enable_internet_and_update), true);
            return;
        }

        String name = binding.addressInput.getText().toString().trim();
        if (name.isEmpty()) {
            showToastMessage(getString(R.string.name_notValid), true);
            return;
        }

        // A name containing HTML tags ends the submit without a toast from this method.
        if (SecurityUtilsKt.hasHTMLTags(name, this)) {
            return;
        }

        // Email-login layout: the primary phone is checked only when non-empty, so leaving it
        // empty is accepted; the email sent is the consumer's stored one.
        if (isEmailEditable) {
            String primaryPhone = binding.secondPhoneInput.getText().toString();
            String secondaryPhone = binding.phoneNumberInput.getText().toString();
            // Removes every occurrence of the country code text, then separators. With a code of
            // '+44', '+44 20-7946' becomes ' 20-7946' and then '207946'.
            secondaryPhone = secondaryPhone.replace(String.format("%s", defaultCountryCode), "");
            secondaryPhone = PhoneNumberUtils.stripSeparators(secondaryPhone);

            primaryPhone = primaryPhone.replace(String.format("%s", defaultCountryCode), "");
            primaryPhone = PhoneNumberUtils.stripSeparators(primaryPhone);

            if (!TextUtils.isEmpty(primaryPhone) && !AppUtils2.isValidPhoneNumber(phoneUtil, primaryPhone, AppConfigHelper.getRegionCode())) {
                showToastMessage(getString(R.string.mobile_notValid), true);
            } else {
                presenter.updateProfile(consumer, name, consumer.getEmailID(), primaryPhone, secondaryPhone, appName, isProfileIncomplete);
            }
        } else {
            // Full layout: the email comes from brandInput, the main phone from emailInput and the
            // alternate phone from nameInput.
            String email = binding.brandInput.getText().toString().trim();
            String phoneNumber = binding.emailInput.getText().toString().trim();
            String alternateNumber = binding.nameInput.getText().toString().trim();

            phoneNumber = phoneNumber.replace(String.format("%s", defaultCountryCode), "");
            phoneNumber = PhoneNumberUtils.stripSeparators(phoneNumber);

            alternateNumber = alternateNumber.replace(String.format("%s", defaultCountryCode), "");
            alternateNumber = PhoneNumberUtils.stripSeparators(alternateNumber);

            // With either flag set the email may be empty, but a non-empty one must still match
            // the email pattern; the HTML-tag check below runs only when the email is mandatory.
            if (AppConfig.optionalEmail || AppConfig.skipEmailValidation) {

                if (!email.isEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showToastMessage(getString(R.string.email_notValid), true);
                    return;
                }
            } else {
                if (email.isEmpty()) {
                    showToastMessage(getString(R.string.email_empty_disclaimer), true);
                    return;
                }
                if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                    showToastMessage(getString(R.string.email_notValid), true);
                    return;
                }

                if (SecurityUtilsKt.hasHTMLTags(email, this)) {
                    return;
                }
            }

            // The field counts as empty when it holds no more than the prefilled country code
            if (alternateNumber.isEmpty() && binding.nameInput.getText().toString().length() <= AppConfigHelper.getCountryCode().length()) {
                isAddressEmpty = true;
            } else {
                isAddressEmpty = false;
            }


            // Only a filled alternate number is checked: it must be valid for the region and
            // differ from the typed main number. With code '+44', a field left at just '+44'
            // strips to '' and has length 3 ≤ 3, so the check is skipped.
            if (!isAddressEmpty) {
                if (!AppUtils2.isValidPhoneNumber(phoneUtil, alternateNumber, AppConfigHelper.getRegionCode())) {
                    showToastMessage(getString(R.string.alternate_no_not_valid), true);
                    return;
                } else if (alternateNumber.equalsIgnoreCase(phoneNumber)) {
                    showToastMessage(getString(R.string.alternate_no_mobile_no_same_error), true);
                    return;
                }
            }

            // The main number sent is the consumer's stored mobile number; the typed one is used
            // only in the comparison above.
            presenter.updateProfile(consumer, name, email, consumer.getMobileNo(), alternateNumber, appName, isProfileIncomplete);
        }
    }

    @Override
    public void showProfileUpdated() {
        if (from == 1) {
            finish();
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);

        } else if (from == 3) {
            openHome();
        }
    }

    private void openHome() {
        // Clears the task so home becomes the root, and forwards the Uri that createNewUserIntent
        // copied from the deep-link intent.
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("deeplinkData", getIntent().getData());
        startActivity(intent);
        overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        finish();
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean showAsWarning) {
        alrelioToast(message, Toast.LENGTH_SHORT, showAsWarning);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Fills the layout that matches isEmailEditable; a null consumer returns early, leaving the
     * fields empty and textWatcher unset. Missing phone numbers become empty strings, which
     * setupPhoneField turns into a bare country code.
     */
    public void populateFields(Consumer consumer) {
        if (consumer == null) {
            return;
        }
        binding.addressInput.setText(consumer.getName());

        String primaryPhone = TextUtils.isEmpty(consumer.getMobileNo()) ? "" : consumer.getMobileNo();
        String secondaryPhone = TextUtils.isEmpty(consumer.getAlternateMobileNo()) ? "" : consumer.getAlternateMobileNo();

        // Must exist before setupPhoneField, which attaches it to each phone field.
        textWatcher = new PhoneNumberTextWatcher(phoneFormat, phoneUtil, this, true);
        textWatcher.setPhoneFormat(phoneFormat);

        if (isEmailEditable) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.actionsLayout.setVisibility(View.GONE);

            // Falls back to the email saved in alrelioPref when the consumer has none.
            binding.footerText.setText(TextUtils.isEmpty(consumer.getEmailID()) ? alrelioPref.getEmailID() : consumer.getEmailID());

            setupPhoneField(primaryPhone, binding.secondPhoneInput);

            binding.title.setVisibility(View.GONE);
            // In this layout secondPhoneInput is the only visible phone entry.
            binding.phoneNumberInput.setVisibility(View.GONE);
        } else {
            binding.contentLayout.setVisibility(View.GONE);
            binding.actionsLayout.setVisibility(View.VISIBLE);

            setupPhoneField(primaryPhone, binding.emailInput);
            setupPhoneField(secondaryPhone, binding.nameInput);

            binding.brandInput.setText(consumer.getEmailID());
        }
    }


    /**
     * Prepares one phone input and fills it: an empty number shows only the country code; any
     * other number is formatted internationally with its spaces removed.
     */
    private void setupPhoneField(String primaryPhone, EditText phoneNumberInput) {
        AppUtils2.setupPhoneInput(phoneNumberInput, phoneUtil, phoneFormat, defaultCountryCode);

        if (TextUtils.isEmpty(primaryPhone)) {
            phoneNumberInput.setText(AppConfigHelper.getCountryCode());
        } else {
            phoneNumberInput.setText(AppUtils2.formatInternationalNumber(phoneUtil, primaryPhone, dialCode).replace(" ", ""));
        }
        // Attached after setText, so the initial text does not pass through the watcher.
        phoneNumberInput.addTextChangedListener(textWatcher);
    }

    /**
     * Reads the 'FirstBoot' map from ConfigStore. If it holds a non-empty Email without HTML tags,
     * that email goes into brandInput and the map's Name into addressInput; otherwise nothing
     * changes.
     */
    private void prefillFromFirstBoot() {
        HashMap<String, Object> firstBoot = (HashMap<String, Object>) ConfigStore.get("FirstBoot");
        if (firstBoot == null || firstBoot.get("Email") == null) {
            return;
        }
        String address = firstBoot.get("Email").toString();
        if (TextUtils.isEmpty(address)) {
            return;
        }
        if (SecurityUtilsKt.hasHTMLTags(address, this)) {
            return;
        }
        binding.brandInput.setText(address);
        binding.addressInput.setText(firstBoot.get("Name").toString());
    }

    @Override
    public void onBackPressed() {
        // Back is refused with a toast for FROM 1 and 3; otherwise it goes to showProfileUpdated.
        // Neither path calls super.onBackPressed.
        if (from == 1 || from == 3) {
            showToastMessage(getString(R.string.complete_your_info), true);
        } else {
            showProfileUpdated();
        }
    }
}
