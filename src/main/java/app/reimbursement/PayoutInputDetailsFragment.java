/*
 * Collects a cheque payee name and an email address, checks them, and moves the reimbursement flow
 * forward. onViewCreated calls readArguments, which caches the argument bundle and whether login
 * is email-based, then runs initView to pre-fill the email field and wire the submit button.
 * submit validates the trimmed inputs and stops on HTML tags. It then either asks the presenter to
 * update the profile or calls proceedToNextStep directly. proceedToNextStep writes more keys into
 * the same argument bundle that earlier screens filled, so every key travels on to the presenter
 * or to the confirm-request screen.
 */
package app.reimbursement;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import app.binding.PayoutInputDetailsBinding;

import app.confirmrequest.ConfirmRequestFragment;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.AppUtils2;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class PayoutInputDetailsFragment extends MapBaseFragment<PayoutInputDetailsBinding> implements BaseView {

    /**
     * Package-private so the members injector in this package can assign it; null until injection
     * runs.
     */
    PayoutInputDetailsPresenter presenter6;

    /**
     * The fragment's own argument bundle, kept by reference and mutated in place by
     * proceedToNextStep.
     */
    private Bundle arguments;
    /**
     * True for email-based login: the email field is then read-only and submit skips the profile
     * update.
     */
    private boolean isEmailFixed;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_payout_input_details;
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean isCustomToast) {
        alrelioToast(message, Toast.LENGTH_SHORT, isCustomToast);
    }

    private void readArguments() {
        arguments = getArguments();
        // Must be set before initView, which reads it to decide whether the email field is
        // editable.
        isEmailFixed = AppUtils.isEmailLogin(alrelioPref);
        initView();
    }

    public static PayoutInputDetailsFragment newInstance(Bundle bundle, String title) {
        PayoutInputDetailsFragment fragment = new PayoutInputDetailsFragment();
        // Writes the title into the caller's bundle itself, so the caller's bundle gains the
        // "flow" key too.
        bundle.putString("flow", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void finishWithSuccess() {
        // send result to the caller
        setResult(Activity.RESULT_OK, null);
        finish();
    }

    public void submit() {
        String chequeInputText = binding.chequeNameInput.getText().toString().trim();
        String emailInputText = binding.emailInput.getText().toString().trim();
        // validateInputs has already shown its own toast on failure, so this only returns.
        if (!validateInputs(chequeInputText, emailInputText)) return;

        // A name containing HTML tags ends submission here; this method takes no further action in
        // that case.
        if (!TextUtils.isEmpty(chequeInputText) && SecurityUtilsKt.hasHTMLTags(chequeInputText, activity))
            return;

        if (!TextUtils.isEmpty(emailInputText) && SecurityUtilsKt.hasHTMLTags(emailInputText, activity))
            return;

        // When the email is editable, the presenter gets the consumer ID and both trimmed values,
        // and proceedToNextStep is not called from this branch.
        if (!isEmailFixed) {
            presenter6.updateProfile(alrelioPref.getConsumerID(), chequeInputText, emailInputText);
        } else {
            proceedToNextStep();
        }
    }

    public void proceedToNextStep() {
        // Reads the field again without trimming, so "  Jo " is stored as "  Jo ". The email comes
        // from stored preferences, not from the field.
        arguments.putString("cheque_name", binding.chequeNameInput.getText().toString());
        arguments.putString("EmailID", alrelioPref.getEmailID());
        // An absent flag defaults to false, which leads to the confirm-request screen.
        if (arguments.getBoolean("reimbursement_option_selected", false)) {
            presenter6.storeReplacementOption(arguments);
        } else {
            FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(arguments), true);
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast. With an empty
     * name, only the name toast appears and the email is never checked.
     */
    public boolean validateInputs(String chequeName, String email) {
        if (TextUtils.isEmpty(chequeName)) {
            alrelioToast(context.getString(R.string.name_notValid), Toast.LENGTH_SHORT, true);
            return false;
        }
        if (TextUtils.isEmpty(email) || !AppUtils2.isValidEmail(email)) {
            alrelioToast(context.getString(R.string.email_notValid), Toast.LENGTH_SHORT, true);
            return false;
        }
        return true;
    }

    @Override
    public void initView() {
        initToolbarSimple(getString(R.string.cheque_detail_toolbar), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        binding.chequeNameInput.setVisibility(View.VISIBLE);
        binding.emailInput.setVisibility(View.VISIBLE);
        // Pre-fills the email from stored preferences; submit later reads whatever is in the
        // field.
        binding.emailInput.setText(alrelioPref.getEmailID());

        // Email login locks the field; otherwise it stays editable but text selection is turned
        // off.
        if (isEmailFixed) {
            binding.emailInput.setEnabled(false);
        } else {
            AppUtils2.disableTextSelection(binding.emailInput);
            binding.emailInput.setEnabled(true);
        }


        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the base class's onViewCreated, so base setup is finished before initView
        // uses binding.
        readArguments();
    }

    private void onSubmitClicked(View view) {
        submit();
    }
}
