/*
 * Shows the upgrade offers for the default device product in a two-column grid and moves to
 * variant selection when an offer is tapped. The arguments carry a serializable "UpgradeData" map
 * built by newInstance. initView reads that map and asks the injected UpgradePresenter to fetch
 * offers. The presenter answers through UpgradeView with showProgress, hideProgress,
 * showToastMessage and showOffers. Fetched offers are kept in a field, so a later resume
 * republishes them instead of fetching again.
 */
package app.upgrade2;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.CircularProgressBinding;
import app.binding.UpgradePhoneBindingBase;

import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferList;
import alrelio.android.consumer.upgrade.chooseUpgrade.models.OfferListData;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.Optional;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import app.upgrade.variant.SelectVariantFragment;

public class ChooseUpgradeFragment extends MapBaseFragment<CircularProgressBinding> implements UpgradeView {

    protected UpgradePresenter presenter;
    private boolean screenDamaged = false;

    /**
     * Null until showOffers runs; loadUpgradeOffers takes null to mean the offers have not been
     * fetched yet.
     */
    private List<OfferList> offers;

    /**
     * The same map is handed on to SelectVariantFragment after navigateToVariant adds the chosen
     * variant ID to it.
     */
    private HashMap<String, Object> upgradeData;

    RequestManager requestManager;

    private SimpleGenericRecyclerViewAdapter adapter;

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_upgrade;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void initView() {
        // Without arguments upgradeData stays null, and loadUpgradeOffers returns without fetching
        // anything.
        Bundle bundle = getArguments();
        if (bundle != null) {
            upgradeData = (HashMap<String, Object>) bundle.getSerializable("UpgradeData");
        }
        loadUpgradeOffers();
    }

    @Override
    public void hideProgress() {
        binding.loadingLayout.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.loadingLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    private void loadUpgradeOffers() {
        if (offers == null) {
            if (upgradeData == null || AlrelioApp.getDefaultDeviceProduct() == null) {
                return;
            }
            if (upgradeData.containsKey("isScreenDamaged")) {
                screenDamaged = (Boolean) Optional.orElse(upgradeData.get("isScreenDamaged"), false).get();
            }
            // The final true becomes ShowVariantOfferList in the request. A missing "SoldPlan"
            // entry arrives as null, and the presenter then sends the request as a non-claim
            // request.
            presenter.fetchUpgradeOffers(
                    AlrelioApp.getDefaultDeviceProduct().getQuanoLioID(),
                    screenDamaged,
                    (SoldPlan) upgradeData.get("SoldPlan"),
                    true
            );
        } else {
            // Republishes into the existing adapter only while it is still attached to the list;
            // otherwise it builds a new adapter.
            if (adapter != null && binding.recyclerView.getAdapter() != null) {
                adapter.publishItems(offers);
            } else {
                setupRecyclerView();
            }
        }
    }

    private AbstractBetterViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
        // The item layout's binding must be an UpgradePhoneBindingBase, or this cast throws for
        // every cell.
        return new OfferViewHolder((UpgradePhoneBindingBase) viewDataBinding, requestManager);
    }

    private void onOfferClicked(int position, OfferList offer) {
        navigateToVariant(offer.getOfferId());
    }

    private void setupRecyclerView() {


        // Each call builds a fresh adapter over the current offers list, so showOffers replaces
        // whatever the grid showed before.
        adapter = new SimpleGenericAdapterBuilder<>(context, OfferList.class, R.layout.item_choose_upgrade, this::createViewHolder)
                .setItems(offers) // Items to work with
                .setClickable(true) // We want to listen on item click
                .setOnItemClicked(this::onOfferClicked)
                .buildRecyclerViewAdapter(); // Build it

        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);


    }

    private void navigateToVariant(long upgradeVariantId) {
        // The variant ID is written into the shared map before the next fragment is created from
        // it.
        upgradeData.put("UpgradeVariantId", upgradeVariantId);
        FragmentUtils.replaceFragment(this, SelectVariantFragment.newInstance(upgradeData),true);
    }

    @Override
    public void showOffers(OfferListData data) {
        // Progress is not hidden here, because the presenter already hid it before passing the
        // data on.
        this.offers = data.getOfferList();
        setupRecyclerView();
    }

    public static ChooseUpgradeFragment newInstance(HashMap<String, Object> upgradeData) {
        Bundle args = new Bundle();
        args.putSerializable("UpgradeData", upgradeData);
        ChooseUpgradeFragment fragment = new ChooseUpgradeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        loadUpgradeOffers();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is registered and the online state recorded before initView starts the
        // fetch.
        setBasePresenter(presenter);
        AppState.setIsOnline(isNetworkOnline());
        initView();
    }
}
