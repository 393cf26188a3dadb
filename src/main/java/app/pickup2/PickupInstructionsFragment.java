/*
 * Shows the pickup instructions for a service request and holds back the Done button until the
 * user has accepted them. Arguments are read in onCreateView; in onViewCreated, initView filters
 * the instructions by service type ID and builds the list. In restricted mode Done follows the
 * accept checkbox; otherwise it follows adapter.isAllChecked, which starts as all checked. Done
 * leads to a disclaimer sheet when a disclaimer exists, and accepting it or skipping it replaces
 * this fragment with ConfirmRequestFragment, built from the same bundle.
 */
package app.pickup2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.FragmentPickupInstructionsBinding;

import app.confirmrequest.ConfirmRequestFragment;

import app.ui.pickup.PickupInstructionAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.map2.MapBaseFragment;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstruction;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.FragmentUtils;

import logging.Logger;

import com.bumptech.glide.RequestManager;

import app.di2.ActivityComponent;

public class PickupInstructionsFragment extends MapBaseFragment<FragmentPickupInstructionsBinding> {
    private PickupInstructions pickupInstructions;
    private ArrayList<PickupInstruction> instructions;
    private ConsumerServiceRequest serviceRequest;
    private PickupInstructionAdapter adapter;
    private QuanoLio product;
    private String disclaimer;
    /**
     * Kept so openNextScreen can forward the received arguments unchanged.
     */
    private Bundle bundle;

    @Inject
    RequestManager requestManager;

    public PickupInstructionsFragment() {
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectPickupInstructions(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    /**
     * Both analytics values stay null until readArguments has read a product.
     */
    @Override
    protected String getBrand() {
        return product != null ? product.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return product != null ? product.getProductSubcategoryName() : null;
    }

    /**
     * The keys must match the bundle given to newInstance; any missing value stays null.
     */
    private void readArguments() {
        bundle = getArguments();
        if (bundle != null) {
            serviceRequest = bundle.getParcelable("ConsumerServiceRequest");
            pickupInstructions = bundle.getParcelable("PickUpInstructions");
            product = bundle.getParcelable("QuanoLio");
        }
    }

    /**
     * A row tap re-evaluates Done. A link tap opens the instruction's link titled with the
     * learn_more string, and other view ids are ignored.
     */
    private void onInstructionClicked(View view, Object object) {
        PickupInstruction pickupInstruction = (PickupInstruction) object;
        if (view.getId() == R.id.llInstruction) {
            updateDoneButton();
        } else if (view.getId() == R.id.tvInstructionLink) {
            new CustomTabsHelper(context, pickupInstruction.getLink(), context.getString(R.string.learn_more), true, null).launchCustomTab();
        }
    }

    /**
     * The sheet is dismissed before navigating away.
     */
    private void onDisclaimerAccepted(View view) {
        bottomSheetDialog.dismiss();
        openNextScreen();
    }

    public static PickupInstructionsFragment newInstance(Bundle bundle) {
        PickupInstructionsFragment pickupInstructionsFragment = new PickupInstructionsFragment();
        pickupInstructionsFragment.setArguments(bundle);
        return pickupInstructionsFragment;
    }

    @Override
    protected String getScreenName() {
        return "Pickup Instructions";
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_pickup_instructions;
    }

    /**
     * With no adapter (empty list or failed setup) the button is left as is. For example, in
     * restricted mode with the checkbox unchecked, Done stays disabled even if every row is
     * checked.
     */
    private void updateDoneButton() {
        if (adapter != null) {
            binding.btnDone.setEnabled(AppConfig.restrictedMode ? binding.cbAccept.isChecked() : adapter.isAllChecked());
        }
    }

    /**
     * Any exception during setup is caught. Only messages containing "webview" are logged, and
     * adapter may stay null if construction threw.
     */
    private void setupInstructionList() {
        try {
            adapter = new PickupInstructionAdapter(context, instructions, this::onInstructionClicked, requestManager);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            binding.rvInstructions.setLayoutManager(linearLayoutManager);
            binding.rvInstructions.setAdapter(adapter);
            binding.rvInstructions.setHasFixedSize(true);

            // Pre-checking every row lets the following updateDoneButton in initView enable Done
            // at once.
            if (!AppConfig.restrictedMode) {
                adapter.setAllChecked(true);
            }
        } catch (Exception e) {
            // Failures caused by a missing WebView are only logged
            if ((e.getMessage() != null) && (e.getMessage().contains("webview"))) {
                Logger.error("webview  not found: " + e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns when detached. Otherwise it fills the inherited bottomSheetDialog with a
     * single-action layout whose agree button leads to onDisclaimerAccepted.
     */
    private void showDisclaimerSheet() {
        if (getActivity() == null) return;

        View disclaimerLayout = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);

        TextView title = disclaimerLayout.findViewById(R.id.tvBottomSheetTitle);
        TextView desc = disclaimerLayout.findViewById(R.id.tvBottomSheetDescription);
        Button btn = disclaimerLayout.findViewById(R.id.btnDone);

        btn.setText(R.string.i_agree);
        title.setText(R.string.disclaimer);
        desc.setText(disclaimer);

        btn.setOnClickListener(this::onDisclaimerAccepted);

        bottomSheetDialog.setContentView(disclaimerLayout);
        bottomSheetDialog.show();
    }

    /**
     * Without pickupInstructions nothing is set up, including the click listeners. With an empty
     * filtered list, disclaimer stays null and Done is enabled directly, so onNextClicked skips
     * the sheet.
     */
    private void initView() {
        if (pickupInstructions != null) {
            instructions = pickupInstructions.getValidInstructions(serviceRequest.getServiceTypeID());
            binding.layoutAccept.setVisibility(AppConfig.restrictedMode ? View.VISIBLE : View.GONE);
            if (!instructions.isEmpty()) {
                disclaimer = pickupInstructions.getPickupInstructionsDisclaimer();
                setupInstructionList();
                updateDoneButton();
            } else {
                binding.btnDone.setEnabled(true);
            }
            binding.cbAccept.setOnClickListener(this::onCheckboxClicked);
            binding.btnDone.setOnClickListener(this::onDoneClicked);
        }
    }

    public void onNextClicked() {
        // A null or empty disclaimer goes straight to the next screen.
        if (TextUtils.isEmpty(disclaimer)) openNextScreen();
        else showDisclaimerSheet();
    }

    void onCheckboxClicked(View view) {
        // The click is tracked before the button state changes.
        analyticsTracker.trackClick(view, getScreenName(), toolbarTitle);
        updateDoneButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reading before the base creates the view ensures the fields exist when onViewCreated
        // calls initView.
        readArguments();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the button state on each return to the screen, such as after the link tab
        // closes.
        updateDoneButton();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initToolbarSimple(getString(R.string.instructions), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        initView();
    }

    private void onDoneClicked(View view) {
        onNextClicked();
    }

    private void openNextScreen() {
        FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(bundle), true);
    }
}
