/*
 * Takes an IBAN from the user and passes it, together with the purchase and diagnosis data from
 * the launching intent, to JalnoTixPresenter for the next activation step. initView builds the
 * presenter from the extras, compiles the format pattern and attaches a text watcher, so each edit
 * decides again whether Next is shown. On click, Next validates again and rejects text that
 * contains HTML tags before the presenter proceeds. The presenter is the state shared by the
 * location callback and the Next handler.
 */
package alrelio.android.consumer.insurance.jalnoTix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import app.binding.ActivityIbanNumberBinding;
import app.map.BaseBindingActivity;
import app.di2.ActivityComponent;
import app.jalnotix.JalnoTixPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

/**
 * Collects an IBAN, shows Next only while it matches the format, and hands the trimmed value to
 * JalnoTixPresenter.
 */
public class IBanNumberActivity extends BaseBindingActivity<ActivityIbanNumberBinding>
        implements SelectLocationBottomSheet.OnLocationSelectedListener {


    /**
     * Receives the plan code, mirror test id, diagnosis id and IBAN before proceedToNextStep is
     * called.
     */
    private JalnoTixPresenter presenter;
    /**
     * Compiled in initView before the watcher is attached, so matchesIbanFormat never sees it
     * unset during edits.
     */
    private Pattern ibanPattern;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_iban_number;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent JalnoTixComponent) {
        JalnoTixComponent.injectIBanNumberActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * The keys written here are the ones loadIntentExtras reads back; "flow" becomes the
     * presenter's plan code.
     */
    public static Intent createIntent(Context context, QuanoLio product, ArrayList<PlanGroup> planGroups,
                                      String dateOfPurchase, double productPurchaseCost,
                                      int listener, String flow, String mirrorTestReferenceId,
                                      String diagnosisUniqueId) {
        Intent intent = new Intent(context, IBanNumberActivity.class);
        intent.putParcelableArrayListExtra("planGroups", planGroups);
        intent.putExtra("DateOfPurchase", dateOfPurchase);
        intent.putExtra("QuanoLio", product);
        intent.putExtra("listener", listener);
        intent.putExtra("flow", flow);
        intent.putExtra("ProductPurchaseCost", productPurchaseCost);
        intent.putExtra("MirrorTestReferenceID", mirrorTestReferenceId);
        intent.putExtra("DiagnosisUniqueID", diagnosisUniqueId);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void loadIntentExtras() {

        // Without extras no presenter is created and the field stays null.
        // The extras are read after the factory's wrapping is undone.
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        if (getIntent() != null && getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();

            // ProductPurchaseCost falls back to 0 when absent, and listener falls back to the
            // Bundle default of 0 for ints.
            presenter = new JalnoTixPresenter(
                    bundle.getParcelable("QuanoLio"),
                    this,
                    bundle.getParcelableArrayList("planGroups"),
                    bundle.getString("DateOfPurchase"),
                    bundle.getDouble("ProductPurchaseCost", 0d),
                    bundle.getInt("listener"),
                    IBanNumberActivity::onPresenterResult
            );

            presenter.setPlanCode(bundle.getString("flow"));
            presenter.setMirrorTestId(bundle.getString("MirrorTestReferenceID"));
            presenter.setDiagnosisUuid(bundle.getString("DiagnosisUniqueID"));
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();

    }

    public void initView() {
        setupToolbar();
        // Extras load after the toolbar is set up and before the views are wired.
        loadIntentExtras();
        // Country code and check digits, followed by the grouped account part
        ibanPattern = Pattern.compile("^([A-Z]{2}[ \\-]?[0-9]{2})(?=(?:[ \\-]?[A-Z0-9]){9,30}$)((?:[ \\-]?[A-Z0-9]{3,5}){2,7})([ \\-]?[A-Z0-9]{1,3})?$");
        binding.rlIBanContainer.setVisibility(View.VISIBLE);
        // The cap of 34 equals the upper bound checked in onIbanTextChanged, and AllCaps lets
        // lowercase typing still satisfy the uppercase-only pattern.
        binding.etIBanNumber.setFilters(new InputFilter[] { new InputFilter.LengthFilter(34),new InputFilter.AllCaps() });
        // Next starts hidden until an edit passes validation.
        binding.btnNext.setVisibility(View.GONE);
        binding.etIBanNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onIbanTextChanged(editable);
            }
        });

        binding.btnNext.setOnClickListener(this::goToJalnoTix);
    }

    private void updateSubmitVisibility(boolean showError) {
        // The toast shows whenever showError is true and the text fails the pattern.
        boolean isValidIban = validateIban(showError);

        if(isValidIban) {
            binding.btnNext.setVisibility(View.VISIBLE);
        }
        else{
            binding.btnNext.setVisibility(View.GONE);
        }
    }

    private boolean validateIban(boolean showError) {
        // Trimming happens inside matchesIbanFormat, so leading or trailing spaces do not fail
        // validation.
        String ibanNumber = Optional.orElse(binding.etIBanNumber.getText().toString(), "").get();
        boolean isValidIban = matchesIbanFormat(ibanNumber);
        if(!isValidIban){
            if(showError){
                showToastMessage(getString(R.string.err_iban_number), true);
            }
            return false;
        }
        return true;
    }

    private void setupToolbar() {
        setupToolbarWithSubtitle(getString(R.string.header_activate_plan),
                R.color.toolbar_text,
                getString(R.string.enter_iban_number),
                R.color.toolbar_text,
                R.color.toolbar,
                R.drawable.ic_back);
    }

    @Override
    public void onLocationSelected(State state, String subPlanCode) {
        // Forwards the chosen state and sub-plan code to the presenter built from the extras.
        presenter.onStateSelected(state, subPlanCode);
    }

    public void onIbanTextChanged(Editable editable) {
        String iban = binding.etIBanNumber.getText().toString();
        // Length counts the raw text, including separators and padding, so "DE12 3456 7890 1234
        // 5678 90" counts 27 characters and goes on to the pattern check, while anything under 16
        // hides Next without a toast.
        if(TextUtils.isEmpty(iban) || iban.length() < 16 || iban.length() > 34) {
            binding.btnNext.setVisibility(View.GONE);
        }
        else {
            // With showError true, each edit of 16 to 34 characters that fails the pattern shows
            // the error toast again.
            updateSubmitVisibility(true);
        }
    }

    private boolean matchesIbanFormat(String iban) {
        return !TextUtils.isEmpty(iban) && ibanPattern.matcher(iban.trim()).matches();
    }

    private static void onPresenterResult(String s, HashMap hashMap) {

    }

    public void goToJalnoTix(View v) {

        // Validates again at click time, showing the toast on failure, before anything reaches the
        // presenter.
        if (!validateIban(true))
            return;

        String iban = binding.etIBanNumber.getText().toString().trim();
        // Text reported as containing HTML tags stops here, with no feedback from this method.
        if (!TextUtils.isEmpty(iban) && SecurityUtilsKt.hasHTMLTags(iban,this)) {
            return;
        }

        // Only the trimmed value is handed to the presenter.
        presenter.setIban(iban);
        presenter.proceedToNextStep();
    }

    public void showToastMessage(String message, boolean error) {
        // Uses the short duration, and the error flag is passed straight through to alrelioToast.
        alrelioToast(message, Toast.LENGTH_SHORT, error);
    }
}
