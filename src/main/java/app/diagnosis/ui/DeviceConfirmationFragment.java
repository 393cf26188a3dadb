/*
 * Lets the user confirm the device before a trade-in. newInstance stores a QuanoLio in the
 * arguments, and onViewCreated reads it back and asks the presenter for SKU details. showSkuModels
 * turns the fetched SKU models into a spinner of Storage variants, and picking one fills the brand
 * and product name views through showSkuModel, which records selectedIndex. On submit, onContinue
 * checks the form and hands TradeInOptionFragment a bundle with the QuanoLio, IMEI, model,
 * variant, brand and chosen SKUModel. The variants and variantModels lists are built together and
 * share indexes.
 */
package app.diagnosis.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.binding.SpinnerFormBinding;
import app.di2.ActivityComponent;
import app.map2.MapBaseFragment;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModel;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModelAttributes;
import alrelio.android.consumer.diagnosis.tradeIn.models.SKUModelData;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;

public class DeviceConfirmationFragment extends MapBaseFragment<SpinnerFormBinding> implements BaseView {

    /**
     * Package-private rather than private so DeviceConfirmationMembersInjector can assign it. It
     * must be set before initView runs, because initView calls it.
     */
    SkuDetailsPresenter presenter;

    /**
     * Device record read from the arguments; it stays null if the fragment was created without a
     * bundle.
     */
    private QuanoLio quanoLio;
    private SKUModelData skuModelData;
    /**
     * Storage values shown in the spinner, one per matching attribute. Index i pairs with index i
     * of variantModels.
     */
    private ArrayList<String> variants;
    /**
     * Runs parallel to variants and holds the SKUModel that contributed each entry, so a model
     * with two Storage attributes appears twice.
     */
    private ArrayList<SKUModel> variantModels;
    /**
     * Last spinner position passed to showSkuModel. isInputValid and onContinue read both lists at
     * this index.
     */
    private int selectedIndex;
    private ArrayAdapter <String> adapter;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectDeviceConfirmationFragment(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_trade_in_device_confirmation;
    }

    /**
     * Stores the QuanoLio under the key QuanoLio, the same key that loadArguments reads back.
     */
    public static DeviceConfirmationFragment newInstance(QuanoLio quanoLio) {
        DeviceConfirmationFragment fragment = new DeviceConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("QuanoLio", quanoLio);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadArguments() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            quanoLio = bundle.getParcelable("QuanoLio");
        }
    }

    /**
     * selectedIndex is stored even when out of range. The spinner index is applied to
     * variantModels, which holds the model that contributed each Storage variant.
     */
    private void showSkuModel(int index) {
        this.selectedIndex = index;
        if (index >= 0 && index < variantModels.size()) {
            SKUModel skuModel = variantModels.get(index);
            if (!TextUtils.isEmpty(skuModel.getBrandName())) {
                binding.tvLabelValue.setVisibility(View.VISIBLE);
                binding.tvLabelValue.setText(skuModel.getBrandName());
            } else {
                binding.tvLabelValue.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(skuModel.getProductName())) {
                binding.tvFeedbackHint.setVisibility(View.VISIBLE);
                binding.tvFeedbackHint.setText(skuModel.getProductName());
            } else if(quanoLio != null && !TextUtils.isEmpty(quanoLio.getModelNo())) {
                binding.tvFeedbackHint.setVisibility(View.VISIBLE);
                binding.tvFeedbackHint.setText(quanoLio.getModelNo());
            } else {
                binding.tvFeedbackHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * True when the IMEI text and brand label are both filled, or else when the model hint and the
     * selected variant are filled. The second pair is evaluated only if the first fails, and it
     * indexes variants with selectedIndex. The check reads each view's text, not its visibility.
     */
    private boolean isInputValid() {
        return  (!TextUtils.isEmpty(binding.tvValueText.getText().toString()) && !TextUtils.isEmpty(binding.tvLabelValue.getText().toString())) ||
                (!TextUtils.isEmpty(binding.tvFeedbackHint.getText().toString())  && !TextUtils.isEmpty(variants.get(selectedIndex)));
    }

    public void onContinue() {
        if (isInputValid()) {
            Bundle bundle = new Bundle();
            // TradeInOptionFragment reads "QuanoLio" from this bundle and later forwards
            // the whole bundle with diagnosis results.
            bundle.putParcelable("QuanoLio", quanoLio);
            // IMEI comes from the product unique ID shown in tvValueText, and model comes from
            // whatever tvFeedbackHint holds: the product name or the model number.
            bundle.putString("IMEI", binding.tvValueText.getText().toString());
            bundle.putString("model", binding.tvFeedbackHint.getText().toString());
            // Variant, brand and SKU all come from the same selectedIndex, so together they
            // describe one spinner entry.
            bundle.putString("Variant", variants.get(selectedIndex));
            bundle.putString("Brand", variantModels.get(selectedIndex).getBrandName());
            bundle.putParcelable("sku", variantModels.get(selectedIndex));
            FragmentUtils.replaceFragment(this, TradeInOptionFragment.newInstance(bundle), true);
        }
    }

    private void onContinueClicked(View v) {
        onContinue();
    }

    public void showSkuModels(SKUModelData skuModelData) {
        this.skuModelData = skuModelData;
        // Null data, a null list or an empty list only hide the submit button. cvRoot stays hidden
        // as initView left it, so no form is shown.
        if (skuModelData == null || skuModelData.getSkuModels() == null || skuModelData.getSkuModels().size() == 0) {
            binding.btnSubmit.setVisibility(View.GONE);
        } else {
            binding.cvRoot.setVisibility(View.VISIBLE);
            // Requires quanoLio, which comes from the arguments set in newInstance.
            if (!TextUtils.isEmpty(quanoLio.getProductUniqueID())) {
                binding.tvValueText.setVisibility(View.VISIBLE);
                binding.tvValueText.setText(quanoLio.getProductUniqueID());
            } else {
                binding.tvValueText.setVisibility(View.GONE);
            }

            // Flattens the models into spinner entries. For example, model A with Storage 64GB and
            // Storage 128GB plus model B with only a Color attribute gives variants [64GB, 128GB]
            // and variantModels [A, A], and B is dropped.
            variants = new ArrayList<>();
            variantModels = new ArrayList<>();
            for (SKUModel skuModel : skuModelData.getSkuModels()) {
                // The size check skips models with no attributes, but it calls size() directly, so
                // the attribute list must not be null. The Storage name match ignores case.
                if (skuModel.getSkuModelAttributes().size() > 0) {
                    for (SKUModelAttributes skuModelAttributes : skuModel.getSkuModelAttributes()) {
                        if (skuModelAttributes.getName().equalsIgnoreCase("Storage")) {
                            variants.add(skuModelAttributes.getValue());
                            variantModels.add(skuModel);
                        }
                    }
                }
            }
            
            // The adapter wraps the variants list itself, so spinner positions equal list indexes
            // in both variants and variantModels.
            adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, variants);
            binding.tvFeedbackSpinner.setAdapter(adapter);
            // Starts on the first variant; the listener set next sends later selections to
            // showSkuModel.
            binding.tvFeedbackSpinner.setSelection(0);
            binding.tvFeedbackSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int index, long l) {
                    showSkuModel(index);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // The submit button appears only after both lists exist, which onContinue and
            // isInputValid rely on.
            binding.btnSubmit.setVisibility(View.VISIBLE);
        }
    }

    public void initView() {
        initToolbarSimple(getString(R.string.device_confirmation_header), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        // The card stays hidden until showSkuModels receives a non-empty SKU list.
        binding.cvRoot.setVisibility(View.GONE);
        // The presenter must already be injected. quanoLio is null if the fragment had no
        // arguments.
        presenter.fetchSkuDetails(quanoLio);
        binding.btnSubmit.setOnClickListener(this::onContinueClicked);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadArguments must run before initView, which passes quanoLio to the presenter.
        loadArguments();
        initView();
    }

    /**
     * These BaseView hooks send progress to the base fragment's loading dialog and send messages
     * to its toast helper with a short duration.
     */
    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String msg, boolean isForceUpdate) {
        alrelioToast(msg, Toast.LENGTH_SHORT, isForceUpdate);
    }

}
