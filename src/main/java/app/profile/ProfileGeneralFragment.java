/*
 * Shows the consumer's profile (name, email, main and alternate mobile) and lets the user edit and
 * save it. Each view starts in display mode, filled from stored preferences. The edit button or a
 * "+ add" placeholder switches to edit mode, which swaps the text rows for input fields prefilled
 * from the same preferences. Saving validates the inputs and hands them to the injected
 * ConsumerProfilePresenter. The mobileLogin flag decides whether the phone input or the email
 * input is the editable contact field.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.google.i18n.phonenumbers.PhoneNumberUtil;

import app.binding.PhoneFormBinding;
import app.common.AppConfigHelper;
import app.common.AppUtils2;
import app.common.DisposableManager;
import config.AppConfig;
import app.di2.ActivityComponent;
import alrelio.android.consumer.common.customViews.PhoneNumberTextWatcher;
import logging.Logger;
import app.map2.MapBaseFragment;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Consumer;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ProfileGeneralFragment extends MapBaseFragment<PhoneFormBinding> implements ProfileView, PhoneNumberTextWatcher.Listener {

    /**
     * Package-visible so ProfileFragmentMembersInjector can assign it; onViewCreated and onResume
     * use it without a null check, while onDestroy checks first.
     */
    ConsumerProfilePresenter presenter;
    /**
     * Shared libphonenumber instance used for every format and validity check here.
     */
    private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
    /**
     * Read once in onViewCreated; true makes the main mobile number editable and keeps email
     * read-only, false does the reverse.
     */
    boolean mobileLogin;
    /**
     * True while this fragment's edit form is showing (each new view starts in display mode).
     */
    private boolean editing;
    /**
     * Holds view4, view5 and view6, built in onViewCreated; setViewsVisible hides them in edit
     * mode and shows them in display mode.
     */
    List<View> editableViews;


    /**
     * One listener reused by every "+ add" placeholder, so tapping an empty row enters edit mode.
     */
    private final View.OnClickListener clickListener = this::onEditButtonClick;

    /**
     * Swaps the read-only rows for inputs, each fading in over 400 ms. The form is refilled from
     * preferences every time, so text typed before a cancel is not kept.
     */
    private void showEditMode() {
        binding.textView5.setVisibility(View.GONE);
        binding.textView3.setVisibility(View.GONE);
        binding.textView1.setVisibility(View.GONE);
        binding.editText.setVisibility(View.VISIBLE);
        binding.editText.requestFocus();
        binding.editText.setAlpha(0f);
        binding.editText.animate().alpha(1f).setDuration(400).start();


        // Only one of the two main inputs shows: the phone field in mobileLogin mode, the email
        // field otherwise.
        if (mobileLogin) {
            binding.phoneNumberInput2.setVisibility(View.VISIBLE);
            binding.autoCompleteTextView.setVisibility(View.GONE);
            binding.phoneNumberInput2.setAlpha(0f);
            binding.phoneNumberInput2.animate().alpha(1f).setDuration(400).start();
        } else {
            binding.autoCompleteTextView.setVisibility(View.VISIBLE);
            binding.phoneNumberInput2.setVisibility(View.GONE);
            binding.autoCompleteTextView.setAlpha(0f);
            binding.autoCompleteTextView.animate().alpha(1f).setDuration(400).start();
        }


        // The alternate-number input shows in both modes.
        binding.phoneNumberInput1.setVisibility(View.VISIBLE);

        setEditButtonState(true);

        setViewsVisible(true);
        binding.button2.setVisibility(View.VISIBLE);

        fillFormFromPrefs();
        editing = true;

        // Forces the soft keyboard open for the name field; skipped if the service is unavailable.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInputFromWindow(binding.editText.getWindowToken(), InputMethodManager.SHOW_FORCED, 0);
        }

        AppUtils2.disableTextSelection(binding.editText);
        AppUtils2.disableTextSelection(binding.autoCompleteTextView);
        AppUtils2.disableTextSelection(binding.phoneNumberInput2);
        AppUtils2.disableTextSelection(binding.phoneNumberInput1);
    }

    /**
     * Fills the read-only rows from preferences. An empty value shows the clickable "+ add"
     * placeholder, while a present value makes the row non-clickable. Runs on resume, on consumer
     * load and when leaving edit mode.
     */
    private void populateFields() {


        String name = alrelioPref.getString("ConsumerName");
        String emailId = alrelioPref.getEmailID();
        String mobileNo = alrelioPref.getMobileNumber();
        String alternateNo = alrelioPref.getString("ConsumerAltMobile");

        if (name != null && !name.isEmpty()) {
            binding.textView5.setText(name);
            binding.textView5.setClickable(false);
        } else {
            binding.textView5.setText(R.string.plus_add);
            binding.textView5.setClickable(true);
            binding.textView5.setOnClickListener(clickListener);
        }

        // The two contact rows swap roles: with mobileLogin, textView3 holds the formatted mobile
        // and textView7 the email; otherwise textView3 holds the email and textView7 the formatted
        // mobile.
        if (mobileLogin) {
            binding.textView4.setText(context.getString(R.string.mobile_number_optional));
            binding.textView8.setText(context.getString(R.string.email_id));
            binding.textView7.setText(emailId);

            setFieldText(mobileNo, binding.textView3);
        } else {
            binding.textView4.setText(context.getString(R.string.email_id));
            binding.textView8.setText(context.getString(R.string.mobile_number));
            binding.textView7.setText(AppUtils2.formatInternationalNumber(phoneUtil, mobileNo, AppConfigHelper.getPhoneCode()));
            if (!TextUtils.isEmpty(emailId)) {
                binding.textView3.setText(emailId);
                binding.textView3.setClickable(false);
            } else {
                setAddPlaceholder(binding.textView3);
            }

        }

        setFieldText(alternateNo, binding.textView1);


    }

    /**
     * Handler for the appOnline event subscribed in onResume. It refetches only when AppState says
     * the previous state calls for it, and always passes false as the second argument.
     */
    private void onAppOnline(Object obj) {
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.log("App online. Refreshing consumer profile");
            presenter.fetchProfile(alrelioPref.getConsumerID(), false);
        }
    }

    /**
     * Sends the form to the presenter only if no HTML check fails and validateInputs passes. In
     * mobileLogin mode the mobile comes from the phone field and the email from preferences;
     * otherwise the reverse. The phone code and separators are stripped from the alternate number,
     * and from the mobile in mobileLogin mode. For example, with phone code +1, "+1 555-0100"
     * becomes "5550100". The raw values go to validateInputs, which strips them itself.
     */
    private void saveProfile() {
        String mobile = mobileLogin ? binding.phoneNumberInput2.getText().toString() : alrelioPref.getMobileNumber();
        String name = binding.editText.getText().toString().trim();
        String emailID = (mobileLogin) ? alrelioPref.getEmailID() : binding.autoCompleteTextView.getText().toString().trim();
        String alternateMobile = binding.phoneNumberInput1.getText().toString().trim();
        String strippedMobile = mobileLogin ? PhoneNumberUtils.stripSeparators(mobile.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "")) : mobile;
        String strippedAlternateMobile = PhoneNumberUtils.stripSeparators(alternateMobile.replace(String.format("%s", AppConfigHelper.getPhoneCode()), ""));

        if (!SecurityUtilsKt.hasHTMLTags(name, activity) && !SecurityUtilsKt.hasHTMLTags(emailID, activity) && !SecurityUtilsKt.hasHTMLTags(mobile, activity)) {
            if (validateInputs(name, emailID, mobile, alternateMobile)) {
                presenter.updateProfile(alrelioPref.getConsumerID(), name, emailID, strippedMobile, strippedAlternateMobile);
            }
        }
    }

    /**
     * Shows "+ add" and makes the row open edit mode when tapped.
     */
    private void setAddPlaceholder(TextView textView) {
        textView.setText(R.string.plus_add);
        textView.setClickable(true);
        textView.setOnClickListener(clickListener);
    }

    /**
     * Formats a non-empty number with the app's phone code for display; otherwise falls back to
     * the placeholder.
     */
    private void setFieldText(String text, TextView textView) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(AppUtils2.formatInternationalNumber(phoneUtil, text, AppConfigHelper.getPhoneCode()));
            textView.setClickable(false);
        } else setAddPlaceholder(textView);

    }

    // Hides the extra rows while editing and shows them again afterwards.
    private void setViewsVisible(boolean visible) {
        // Does nothing when hideEditControls is set. Through setVisibilityOf, true hides the rows
        // and false shows them.
        if (!AppConfig.hideEditControls) {
            editableViews.forEach(view -> setVisibilityOf(visible, view));
        }
    }

    /**
     * Marks the edit button selected while editing and labels it cancel or edit; with
     * hideEditControls the label is empty. It fades in on every change.
     */
    private void setEditButtonState(boolean buttonState) {

        binding.button1.setSelected(buttonState);
        binding.button1.setText(!AppConfig.hideEditControls ? context.getText(buttonState ? R.string.cancel : R.string.edit) : "");
        binding.button1.setAlpha(0f);
        binding.button1.animate().alpha(1f).setDuration(400).start();
    }

    /**
     * Maps true to GONE and false to VISIBLE, matching the callers: showEditMode passes true and
     * showDisplayMode passes false.
     */
    private static void setVisibilityOf(boolean visible, View view) {
        view.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * Prefills the inputs from preferences, using empty strings for missing values. Only one of
     * mobile and email is read, depending on mobileLogin, so the other input is set empty. Phone
     * numbers are formatted with the phone code.
     */
    private void fillFormFromPrefs() {

        String alternateMobileNo = "";

        String name = alrelioPref.getString("ConsumerName");
        String alternateNum = alrelioPref.getString("ConsumerAltMobile");

        String emailId = "";
        String mobileNo = "";

        if (mobileLogin) {
            mobileNo = alrelioPref.getString("MobileNumber");
        } else {
            emailId = alrelioPref.getString("ConsumerEmail");
        }

        name = TextUtils.isEmpty(name) ? "" : name;
        emailId = TextUtils.isEmpty(emailId) ? "" : emailId;
        mobileNo = TextUtils.isEmpty(mobileNo) ? "" : AppUtils2.formatInternationalNumber(phoneUtil, mobileNo, AppConfigHelper.getPhoneCode());
        alternateMobileNo = TextUtils.isEmpty(alternateNum) ? "" : AppUtils2.formatInternationalNumber(phoneUtil, alternateNum, AppConfigHelper.getPhoneCode());

        binding.phoneNumberInput1.setText(alternateMobileNo);

        binding.editText.setText(name);
        binding.autoCompleteTextView.setText(emailId);
        binding.phoneNumberInput2.setText(mobileNo);

    }

    /**
     * Checks the form in order and stops at the first failure. Most failures show a toast, but an
     * HTML-tag hit returns false without a toast from this method. Name is required. In
     * mobileLogin mode the mobile is optional but must be valid for the default country if given.
     * Otherwise, when either emailOptional flag is set, the email is pattern-checked only if
     * given; if neither flag is set, it is required and pattern-checked.
     */
    private boolean validateInputs(String name, String emailId, String mobileNo, String alternateMobileNo) {

        // Strips the phone code and separators again, so callers may pass raw input; outside
        // mobileLogin mode the mobile is compared as given.
        mobileNo = mobileLogin ? PhoneNumberUtils.stripSeparators(mobileNo.replace(String.format("%s", AppConfigHelper.getPhoneCode()), "")) : mobileNo;
        alternateMobileNo = PhoneNumberUtils.stripSeparators(alternateMobileNo.replace(String.format("%s", AppConfigHelper.getPhoneCode()), ""));

        if (name.isEmpty()) {
            showToastMessage(context.getString(R.string.name_notValid), true);
            return false;
        } else if (SecurityUtilsKt.hasHTMLTags(name, activity)) {
            return false;
        } else if (mobileLogin) {
            if (!TextUtils.isEmpty(mobileNo)) {
                if (!AppUtils2.isValidPhoneNumber(phoneUtil, mobileNo, AppConfigHelper.getCountryCodeOrDefault())) {
                    showToastMessage(context.getString(R.string.mobile_notValid), true);
                    return false;
                }
            }
        } else {
            if (AppConfig.emailOptional || AppConfig.emailOptionalVariant) {
                if (!emailId.isEmpty()) {
                    if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                        showToastMessage(context.getString(R.string.email_notValid), true);
                        return false;
                    }
                }

            } else {
                if (emailId.isEmpty()) {
                    showToastMessage(context.getString(R.string.email_empty_disclaimer), true);
                    return false;
                } else if (!Patterns.EMAIL_ADDRESS.matcher(emailId).matches()) {
                    showToastMessage(context.getString(R.string.email_notValid), true);
                    return false;
                } else {
                    if (SecurityUtilsKt.hasHTMLTags(emailId, activity)) {
                        return false;
                    }
                }
            }
        }

        // An alternate number is checked only when non-empty. It must be valid and must differ
        // from the main mobile after stripping: with phone code +1, alternate "555 0100" against
        // mobile "+1 555-0100" gives "5550100" for both and is rejected.
        if (!TextUtils.isEmpty(alternateMobileNo) || alternateMobileNo.length() > AppConfigHelper.getPhoneCode().length()) {
            if (!AppUtils2.isValidPhoneNumber(phoneUtil, alternateMobileNo, AppConfigHelper.getCountryCodeOrDefault())) {
                showToastMessage(context.getString(R.string.alternate_no_not_valid), true);
                return false;
            } else if (alternateMobileNo.equalsIgnoreCase(mobileNo)) {
                showToastMessage(context.getString(R.string.alternate_no_mobile_no_same_error), true);
                return false;
            }
        }

        return true;
    }

    @Override
    public void afterTextChanged(Editable text) {

    }


    /**
     * Toggles edit mode. The tap is tracked first; leaving edit mode is immediate, while entering
     * it goes through runNetworkDependentTask.
     */
    public void onEditButtonClick(View view) {
        analyticsTracker.trackClick(view, getScreenName(), flow);
        if (editing) {
            showDisplayMode();
        } else runNetworkDependentTask(this::showEditMode, null);
    }

    /**
     * Closes the keyboard and tracks the tap, then saves through runNetworkDependentTask.
     */
    void onSaveButtonClick(View view) {
        hideKeyboard();

        analyticsTracker.trackClick(view, getScreenName(), flow);

        runNetworkDependentTask(this::saveProfile, null);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getScreenName() {
        // Screen name passed with every click tracked in this fragment.
        return "User Details";
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        // Fills the presenter field through the component.
        component.injectMembers(this);
    }

    @Override
    public void initView() {
        // A single watcher instance serves both phone inputs; the main phone input gets it, along
        // with its input filter, only in mobileLogin mode.
        PhoneNumberTextWatcher watcher = new PhoneNumberTextWatcher(AppConfigHelper.getCountryCodeOrDefault(), phoneUtil, this, true);

        if (mobileLogin) {
            binding.textView4.setText(context.getString(R.string.mobile_number_optional));

            AppUtils2.setPhoneInputFilter(binding.phoneNumberInput2, phoneUtil, AppConfigHelper.getCountryCodeOrDefault(), AppConfigHelper.getPhoneCode());
            binding.phoneNumberInput2.addTextChangedListener(watcher);
        } else binding.textView4.setText(context.getString(R.string.email_id));

        AppUtils2.setPhoneInputFilter(binding.phoneNumberInput1, phoneUtil, AppConfigHelper.getCountryCodeOrDefault(), AppConfigHelper.getPhoneCode());
        binding.phoneNumberInput1.addTextChangedListener(watcher);

        binding.button1.setText(!AppConfig.hideEditControls ? context.getText(R.string.edit) : "");
        binding.button1.setOnClickListener(this::onEditButtonClick);

        // Tapping the alternate-number row also enters edit mode.
        binding.textView1.setOnClickListener(this::onEditButtonClick);

        binding.button2.setOnClickListener(this::onSaveButtonClick);
    }

    @Override
    public void hideProgress() {
        // frameLayout serves as the progress overlay.
        binding.frameLayout.setVisibility(View.GONE);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_profile_general;
    }

    @Override
    public void showProgress() {
        binding.frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public boolean onBackPressed() {
        // While editing, back cancels the edit and consumes the event.
        if (editing) {
            showDisplayMode();
            return true;
        }

        return super.onBackPressed();
    }

    @Override
    public void onDestroy() {

        // Detaches only if a presenter was injected.
        if (presenter != null)
            presenter.detachView();

        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the subscriptions keyed to this fragment, including appOnline; this pairs with the
        // subscribe in onResume.
        DisposableManager.disposeAll(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-subscribed on every resume because onPause disposes it.
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);

        String name = alrelioPref.getString("ConsumerName");

        Logger.log(name);

        // The second argument is true only when no name is stored yet.
        presenter.fetchProfile(alrelioPref.getConsumerID(), name == null || name.isEmpty());

        // Shows stored values at once; onConsumerLoaded repopulates when it is called.
        populateFields();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registers the injected presenter with the base class before the rest of setup runs.
        setBasePresenter(presenter);
        this.isOfflineActive = true;

        // Must be set before initView and before any populateFields call, because both branch on
        // it.
        this.mobileLogin = AppConfigHelper.isEmailLogin(alrelioPref);

        // Must exist before the first setViewsVisible call.
        editableViews = new ArrayList<>();
        editableViews.add(binding.view4);
        editableViews.add(binding.view5);
        editableViews.add(binding.view6);

        initView();
    }

    @Override
    public void showDisplayMode() {
        // Reverses showEditMode: the rows fade back in and are refilled from preferences, the
        // inputs hide and the keyboard closes. Declared on ProfileView, so holders of the view can
        // end editing.
        binding.textView5.setVisibility(View.VISIBLE);
        binding.textView5.setAlpha(0f);
        binding.textView5.animate().alpha(1f).setDuration(400).start();

        binding.textView3.setVisibility(View.VISIBLE);
        binding.textView3.setAlpha(0f);
        binding.textView3.animate().alpha(1f).setDuration(400).start();


        binding.textView1.setVisibility(View.VISIBLE);
        binding.textView1.setAlpha(0f);
        binding.textView1.animate().alpha(1f).setDuration(400).start();


        populateFields();
        editing = false;
        binding.editText.setVisibility(View.GONE);
        binding.autoCompleteTextView.setVisibility(View.GONE);
        binding.phoneNumberInput1.setVisibility(View.GONE);
        binding.phoneNumberInput2.setVisibility(View.GONE);

        setEditButtonState(false);

        setViewsVisible(false);
        binding.button2.setVisibility(View.GONE);

        hideKeyboard();
    }


    @Override
    public void onConsumerLoaded(Consumer consumer) {
        // Ignores the consumer argument and refreshes the rows from preferences.
        populateFields();
    }

}
