/*
 * Shows the replacement options for a tracked request and lets the user pick one. newInstance
 * stores a TrackRequestResponse and the option list in the arguments bundle. onViewCreated reads
 * them back, then builds the toolbar and a RecyclerView adapter over the options. Tapping an
 * option whose brand name matches the get-reimbursed-instead string opens
 * SelectPayoutModeFragment. Any other option opens a confirm bottom sheet, and its confirm button
 * asks the presenter to submit that option. finishWithResult sets RESULT_OK and finishes.
 */
package app.replacement;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.HeaderListBinding;
import app.binding.ReplacementOptionBase;
import app.bottomsheet.ActionBottomSheetDialog;
import app.common.AppUtils2;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;
import app.reimbursement.SelectPayoutModeFragment;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;
import alrelio.android.consumer.data.models.ReplacementOptionResponse;
import alrelio.android.consumer.service.models.track.TrackRequestResponse;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.FragmentUtils;

public class ChooseReplacementOptionFragment extends MapBaseFragment<HeaderListBinding> implements BaseView {

    /**
     * Package-private so ReplacementOptionFragmentMembersInjector can assign it. It is filled when
     * callDependencyInjector passes this fragment to the activity component. Only the confirm
     * button of the bottom sheet uses it.
     */
    ReplacementOptionPresenter presenter;
    private SimpleGenericRecyclerViewAdapter adapter;
    private TrackRequestResponse trackResponse;
    private ArrayList<ReplacementOptionResponse> replacementOptions;
    /**
     * Holds the current confirm bottom sheet so its button listeners can dismiss it. Each
     * showConfirmDialog call replaces it.
     */
    private Dialog dialog;

    /**
     * Both values are stored as Parcelables under fixed keys, and loadArguments must read them
     * back with the same key strings.
     */
    public static ChooseReplacementOptionFragment newInstance(TrackRequestResponse trackResponse, ArrayList<ReplacementOptionResponse> replacementOptions) {
        ChooseReplacementOptionFragment fragment = new ChooseReplacementOptionFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("Track_Response", trackResponse);
        bundle.putParcelableArrayList("Replacement_option", replacementOptions);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_choose_replacement_option;
    }

    @Override
    public void initView() {
        setupToolbar();
        // A null list hides both listView and emptyText. A non-null list goes to
        // showReplacementOptions, which builds nothing when the list is empty.
        if (replacementOptions != null) {
            showReplacementOptions(replacementOptions);
        } else {
            hideOptionList();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments must be loaded before initView, because initView chooses what to show from
        // replacementOptions.
        loadArguments();
        initView();
    }

    private void loadArguments() {
        // Without arguments, both fields stay null and initView takes the hide branch.
        if (getArguments() != null) {
            trackResponse = getArguments().getParcelable("Track_Response");
            replacementOptions = getArguments().getParcelableArrayList("Replacement_option");
        }
    }

    private void setupToolbar() {
        initToolbarSimple(context.getString(R.string.header_choose_replacement_option), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void showToastMessage(String message, boolean isNetworkerror) {
        alrelioToast(message, Toast.LENGTH_SHORT, isNetworkerror);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }


    public void showReplacementOptions(ArrayList<ReplacementOptionResponse> replacementOptions) {

        // Builds a fresh adapter on each call. Rows are bound by ReplacementOptionViewHolder
        // through createViewHolder, and a click passes the row's position and item to
        // onItemSelected.
        if (replacementOptions != null && replacementOptions.size() > 0) {
            adapter = new SimpleGenericAdapterBuilder<>(context, ReplacementOptionResponse.class, R.layout.item_choose_replacement_option, binding -> createViewHolder(binding))
                    .setItems(replacementOptions)
                    .setClickable(true)
                    .setOnItemClicked((position, object) -> onItemSelected(position,object))
                    .buildRecyclerViewAdapter();

            binding.listView.setLayoutManager(new LinearLayoutManager(context));
            binding.listView.setHasFixedSize(true);
            binding.listView.setVisibility(View.VISIBLE);
            binding.listView.setAdapter(adapter);

        }
    }

    private void onItemSelected(final int position, Object object) {

        final ReplacementOptionResponse replacementOptionResponse = (ReplacementOptionResponse)object;
        // Each check guards the next: null optionValues, then an empty brand name, then a
        // case-insensitive match against the localized get_reimbursed_instead string. For example,
        // the same text written in upper case still takes the reimbursement path.
        if (replacementOptionResponse.getOptionValues() != null && !TextUtils.isEmpty(replacementOptionResponse.getOptionValues().getBrandName())
                && replacementOptionResponse.getOptionValues().getBrandName().equalsIgnoreCase(context.getString(R.string.get_reimbursed_instead))) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("Track_Response", trackResponse);
            bundle.putBoolean("reimbursement_option_selected", true);
            // Forwards trackResponse with reimbursement_option_selected set to true, and submits
            // nothing from this screen.
            FragmentUtils.replaceFragment(this, SelectPayoutModeFragment.newInstance(bundle,"choose reimbursment option"), true);
        } else {
            showConfirmDialog(replacementOptionResponse);
        }
    }

    private static AbstractBetterViewHolder createViewHolder(ViewDataBinding binding) {
        return new ReplacementOptionViewHolder((ReplacementOptionBase)binding);
    }

    private void hideOptionList() {
        binding.listView.setVisibility(View.GONE);
        // Hides both the list and the empty-state text, so nothing appears for a null option list.
        binding.emptyText.setVisibility(View.GONE);
    }

    private void showConfirmDialog(final ReplacementOptionResponse replacementOptionResponse) {
        BottomSheetInfo bottomSheetInfo = new BottomSheetInfo();
        bottomSheetInfo.setTitle(String.format(context.getString(R.string.replacement_option_choosen_header),
                replacementOptionResponse.getOptionValues() != null ? replacementOptionResponse.getOptionValues().getProductName() : ""));
        bottomSheetInfo.setDescription(context.getString(R.string.confirm_message));
        bottomSheetInfo.setRightButtonText((context.getString(R.string.confirm)));
        bottomSheetInfo.setLeftButtonText(context.getString(R.string.cancel));
        // The field is assigned before either listener can run, and both listeners read it to
        // dismiss the sheet.
        dialog = AppUtils2.createBottomSheet(context, null,bottomSheetInfo, false, false, new ActionBottomSheetDialog.ActionClickListener() {
            @Override
            public void onClickRight(Object object) {
                dialog.dismiss();
                // Submission needs the consumer service request ID from getQuanoLio. When that is
                // null, the sheet closes and nothing is submitted.
                if (trackResponse.getQuanoLio() != null) {
                    presenter.submitReplacementOption(trackResponse.getQuanoLio().getConsumerServiceRequestID(), replacementOptionResponse, trackResponse.getPlanCoverageID());
                }

            }

            @Override
            public void onClickLeft(Object object) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // Once non-cancelable, the sheet cannot be closed by back press or an outside touch, so
        // only the two buttons close it.
        dialog.setCancelable(false);
    }

    public void finishWithResult() {
        // Reports RESULT_OK with no data before finishing.
        setResult(Activity.RESULT_OK, null);
        finish();
    }
}
