/*
 * Shows the BER options for one service request in a bottom panel and passes the user's choice to
 * the presenter. onCreate reads the intent extras, and when both the request id and the service
 * type are nonzero, initView asks the presenter for options. The options come back through
 * showBerOptions and fill a single-selection list. Selecting an option that allows action hides
 * the panel and opens a confirmation dialog. Proceed sends that option's next action to the
 * presenter, and onActionTaken then opens document upload or the invoice screen, or simply
 * finishes. Every exit goes through finishWithResult, which sets RESULT_OK.
 */
package alrelio.android.consumer.service.ber;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.map.BaseBindingActivity;
import app.binding.OptionBindingBase;
import app.binding.RelativeListBinding;
import app.di2.ActivityComponent;
import app.ber.presenter.BerPresenter;
import app.ber.presenter.BerView;
import app.common.AppUtils2;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.payment.invoice.InvoiceActivity;
import alrelio.android.consumer.service.models.ber.BEROption;
import alrelio.android.consumer.service.track.document.DocumentUploadActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

import java.util.ArrayList;
import java.util.List;

public class BERActivity extends BaseBindingActivity<RelativeListBinding> implements BerView {

    /**
     * Package-private so that BERActivityMembersInjector, in the same package, can assign it. It
     * must be set before requestBerOptions runs, because that method calls it without a null
     * check.
     */
    BerPresenter presenter;
    /**
     * Both ids are read from the intent with a default of 0, and a 0 in either one keeps initView
     * from running.
     */
    private int consumerServiceRequestId;
    private int serviceTypeId;
    private String currentStatus;
    private Animation slideUpAnimation;
    private Animation slideDownAnimation;
    private SimpleGenericRecyclerViewAdapter adapter;
    private Dialog dialog;
    /**
     * Holds the option last reported by the adapter's selection callback, and is read only to fill
     * the dialog text.
     */
    private BEROption selectedOption;
    /**
     * Holds the next action of the option last confirmed; onActionTaken switches on it once the
     * presenter reports that the action was taken.
     */
    private String nextAction;
    private QuanoLio quanoLio;

    /**
     * The extra keys here must match the ones readIntentExtras reads, and the intent goes through
     * wrapIntentForSecurity, which readIntentExtras undoes with unwrapSecureIntent before reading
     * anything.
     */
    public static Intent createIntent(Context context, int orderId, int serviceTypeId, String currentStatus, QuanoLio quanoLio) {

        Intent intent = new Intent(context, BERActivity.class);

        intent.putExtra("ConsumerServiceRequestID", orderId);
        intent.putExtra("ServiceTypeID", serviceTypeId);
        intent.putExtra("CurrentStatus", currentStatus);
        intent.putExtra("QuanoLio", quanoLio);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    // Consumes clicks on the bottom panel so they do not reach the views behind it.
    private static void onEmptyClick(View v) {
    }

    /**
     * Adapter factory: the binding inflated from item_ber_option is cast to OptionBindingBase, so
     * the layout and that binding type must stay matched.
     */
    private static AbstractBetterViewHolder createOptionViewHolder(ViewDataBinding v) {
        return new BEROptionViewHolder((OptionBindingBase) v);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectBERActivity(this);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    /**
     * The activity serves as its own BaseView.
     */
    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ber;
    }

    /**
     * readIntentExtras calls this only after checking both ids, so the options request always
     * carries a nonzero request id and service type.
     */
    @Override
    public void initView() {
        setupToolbar();
        requestBerOptions();
        // The area around the options panel acts as a close button and finishes with RESULT_OK;
        // the panel itself takes its own touches so they do not reach the root.
        binding.rootLayout.setOnClickListener(this::onBackClicked);
        binding.bottomLayout.setClickable(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        // Both animations are loaded before readIntentExtras triggers the options request, because
        // showBerOptions and setOptionsVisible apply them to the panel.
        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_bottom);

        binding.bottomLayout.setOnClickListener(BERActivity::onEmptyClick);

        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        // The presenter may be null if injection never happened; otherwise this view is detached
        // from it before the base class tears down.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Back dismisses the confirmation dialog and slides the options panel up again; other keys
     * change nothing here.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            setOptionsVisible(true);
        }
        return true;
    }

    private void requestBerOptions() {
        presenter.loadBerOptions(consumerServiceRequestId, serviceTypeId, currentStatus);
    }

    @Override
    public void showBerOptions(ArrayList<BEROption> berOptions) {

        // With a null or empty list no adapter is set, yet the panel below is still slid into
        // view.
        if (berOptions != null && berOptions.size() > 0) {

            // The list uses single selection with clicks enabled, and each selection change goes
            // to onOptionSelectionChanged.
            adapter = new SimpleGenericAdapterBuilder<>(context, BEROption.class, R.layout.item_ber_option,
                    BERActivity::createOptionViewHolder)
                    .setItems(berOptions)
                    .setClickable(true)
                    .setSingleSelection(true)
                    .setSelectable(true)
                    .setMaxSelection(2)
                    .setOnItemSelectionChanged(this::onOptionSelectionChanged)
                    .buildRecyclerViewAdapter();

            final LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.itemList.setLayoutManager(layoutManager);
            binding.itemList.setAdapter(adapter);
            binding.itemList.setHasFixedSize(true);

        }

        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomLayout.setAnimation(slideUpAnimation);
        binding.bottomLayout.startAnimation(slideUpAnimation);

    }

    /**
     * Records the tapped option. The dialog opens only when that option allows action and the
     * adapter reports a selection, so an option without isAllowAction just stays selected in the
     * list.
     */
    private void onOptionSelectionChanged(int position, Object itemObject, boolean isSelectedNow) {
        selectedOption = (BEROption) itemObject;
        if (selectedOption.isAllowAction()) {
            if (adapter.getSelected() != null)
                showConfirmationDialog();
        }
    }

    private void showConfirmationDialog() {
        // The panel slides down and stays gone while the dialog is open; Cancel or Back brings it
        // back through setOptionsVisible(true).
        binding.bottomLayout.setVisibility(View.GONE);
        binding.bottomLayout.setAnimation(slideDownAnimation);
        binding.bottomLayout.startAnimation(slideDownAnimation);

        dialog = AppUtils2.createConfiguredDialog(context, R.style.DialogSlideAnim, R.layout.dailog_with_input_action, true, false, false);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvDescription = dialog.findViewById(R.id.tvDescription);
        tvDescription.setVisibility(View.VISIBLE);

        // With no selected option, a generic title is shown and the description is hidden.
        if (selectedOption != null) {
            tvTitle.setText(selectedOption.getSectionHeading());
            tvDescription.setText(selectedOption.getSectionDescription());
        } else {
            tvTitle.setText(R.string.are_you_sure);
            tvDescription.setVisibility(View.GONE);
        }

        // The layout's input field plays no part in this confirmation, so it is hidden.
        dialog.findViewById(R.id.etInput).setVisibility(View.GONE);

        // One listener serves both buttons, and onDialogButtonClick tells them apart by view id.
        View.OnClickListener onDialogItemClicked = this::onDialogButtonClick;

        Button btnYes = dialog.findViewById(R.id.btnYes);
        btnYes.setText(R.string.proceed);
        btnYes.setOnClickListener(onDialogItemClicked);

        Button btnNo = dialog.findViewById(R.id.btnNo);
        btnNo.setText(R.string.cancel);
        btnNo.setOnClickListener(onDialogItemClicked);

        // The listener returns true for every key, so the dialog's default Back handling never
        // runs and onDialogKey handles Back instead.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            onDialogKey(dialog1, keyCode, event);
            return true;
        });
        dialog.show();

    }

    private void onDialogButtonClick(View view) {
        int id = view.getId();
        if (id == R.id.btnNo) {
            setOptionsVisible(true);
        } else if (id == R.id.btnYes) {
            // The service type picks the presenter call: 14 goes through onSelectedOptionProceed
            // to takeAccessoriesAction, and 15 goes through onSelectedOptionConfirm to
            // takeBerAction. Any other value does nothing, and the dialog stays open.
            switch (serviceTypeId) {
                case 14:
                    onSelectedOptionProceed();
                    break;
                case 15:
                    onSelectedOptionConfirm();
                    break;
            }
        }
    }

    /**
     * Uses the first entry of the adapter's selection rather than selectedOption. nextAction is
     * stored for onActionTaken before the presenter is called, and the error toast appears only
     * when the next action is empty and the request id is also 0.
     */
    private void onSelectedOptionProceed() {
        BEROption option = null;
        // This cast holds because the adapter was built with BEROption.class items.
        List<BEROption> selectedOptions = (List<BEROption>) adapter.getSelected();
        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            option = selectedOptions.get(0);
        }
        if (option != null && option.isAllowAction()) {
            nextAction = option.getNextAction();
            if (!TextUtils.isEmpty(nextAction)) {
                presenter.takeAccessoriesAction(consumerServiceRequestId, nextAction);
            } else if (consumerServiceRequestId != 0) {
                presenter.takeAccessoriesAction(consumerServiceRequestId, nextAction);
            } else {
                showToastMessage(getString(R.string.something_went_wrong), true);
            }
        }
    }

    /**
     * Follows the same flow as onSelectedOptionProceed, but calls takeBerAction.
     */
    private void onSelectedOptionConfirm() {
        BEROption option = null;
        List<BEROption> selectedOptions = (List<BEROption>) adapter.getSelected();
        if (selectedOptions != null && !selectedOptions.isEmpty()) {
            option = selectedOptions.get(0);
        }
        if (option != null && option.isAllowAction()) {
            nextAction = option.getNextAction();
            if (!TextUtils.isEmpty(nextAction)) {
                presenter.takeBerAction(consumerServiceRequestId, nextAction);
            } else if (consumerServiceRequestId != 0) {
                presenter.takeBerAction(consumerServiceRequestId, nextAction);
            } else {
                showToastMessage(getString(R.string.something_went_wrong), true);
            }
        }
    }

    /**
     * Dismisses the dialog if it is showing. With true it also slides the panel back up; with
     * false it only dismisses, which is what finishWithResult needs when leaving.
     */
    private void setOptionsVisible(boolean visible) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        if (visible) {
            binding.bottomLayout.setVisibility(View.VISIBLE);
            binding.bottomLayout.setAnimation(slideUpAnimation);
            binding.bottomLayout.startAnimation(slideUpAnimation);
        }
    }

    /**
     * Unwraps the intent first, then reads the extras. A missing request id or service type reads
     * as 0, which shows an error toast and skips initView, so no options are requested.
     */
    private void readIntentExtras() {

        final Intent intent = getIntent();

        if (intent != null) {
            SecurityUtilsKt.unwrapSecureIntent(intent, this);

            consumerServiceRequestId = intent.getIntExtra("ConsumerServiceRequestID", 0);
            serviceTypeId = intent.getIntExtra("ServiceTypeID", 0);
            currentStatus = intent.getStringExtra("CurrentStatus");
            quanoLio = intent.getParcelableExtra("QuanoLio");

        }

        if ((consumerServiceRequestId == 0) || (serviceTypeId == 0)) {
            showToastMessage(getString(R.string.something_went_wrong), true);
        } else {
            initView();
        }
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
    public void showToastMessage(String message, boolean singleton) {
        alrelioToast(message, Toast.LENGTH_SHORT, singleton);
    }

    @Override
    public void onActionTaken() {
        Logger.debug("nextAction : " + nextAction);
        // A null nextAction is mapped to an empty string, which falls to the default. For example,
        // "BER confirm" opens document upload, "BER repair" opens the invoice, and "BER cancel" or
        // any other value just finishes.
        switch (nextAction != null ? nextAction : "") {
            case "BER confirm":
                navigateToDocumentUpload();
                break;
            case "BER cancel":
                finishWithResult();
                break;
            case "BER repair":
                navigateToInvoice();
                break;
            default:
                finishWithResult();
        }
    }

    private void navigateToDocumentUpload() {
        // The brand id falls back to 0 when no QuanoLio was passed, and the activity finishes
        // right after starting document upload.
        startActivity(DocumentUploadActivity.getStartIntent(context, consumerServiceRequestId, serviceTypeId, quanoLio != null ? quanoLio.getBrandId() : 0, false, quanoLio));
        finishWithResult();
    }

    private void navigateToInvoice() {
        // The invoice needs the QuanoLio; without it, the activity just finishes.
        if (quanoLio != null) {
            startActivity(InvoiceActivity.createIntentForProduct(context, quanoLio, consumerServiceRequestId, serviceTypeId, true));
        }
        finishWithResult();
    }

    private void onBackClicked(View view) {
        finishWithResult();
    }

    /**
     * Every exit path ends here: the dialog is dismissed without re-showing the panel, RESULT_OK
     * is set even for Back or cancel, and the fade transition is applied after finish.
     */
    public void finishWithResult() {
        setOptionsVisible(false);
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    private void setupToolbar() {
        setupToolbar(getString(R.string.ber_options), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        // The toolbar is configured and then hidden, so the screen shows only the options panel.
        getToolbar().setVisibility(View.GONE);
    }

}
