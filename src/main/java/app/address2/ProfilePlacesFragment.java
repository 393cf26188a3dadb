/*
 * Shows the consumer's saved addresses and, in the plan purchase flow, lets the user pick one,
 * check it and continue to plan review. On view creation it reads its arguments, asks the injected
 * AddressListPresenter for addresses and subscribes to "updatedPlaces" events. showAddresses
 * builds a RecyclerView adapter whose rows open the edit or search screens through
 * addressLauncher. An address returned by that launcher, or tapped in the purchase flow, goes to
 * selectAddress. selectAddress checks the address's state against the plan, then validates it
 * through addressHelper, whose answer arrives in deliverResult. pendingRefresh is set when places
 * change or review opens, and onResume consumes it.
 */
package app.address2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ButtonImageBinding;
import app.binding.LoadingListBinding;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import app.common.DisposableManager;

import app.jalnotix.PlanResultListener;

import java.util.ArrayList;
import java.util.HashMap;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.data.models.ConsumerAddress;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams;
import alrelio.android.consumer.insurance.planPurchase.PlanConsumerAddressActivity;
import alrelio.android.consumer.insurance.planPurchase.PlanReviewActivity;
import alrelio.android.consumer.user.profile.places.EditPlaceActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ProfilePlacesFragment extends MapBaseFragment<LoadingListBinding>
    implements AddressListView, PlanResultListener {

  /**
   * The last list given to showAddresses, with each description replaced by its formatted text and
   * the placeholder included.
   */
  ArrayList<ConsumerAddress> addresses;
  /**
   * Created on demand in initView, with this fragment registered as its listener, so validation
   * results come back to deliverResult.
   */
  AddressPresenter addressHelper;
  PlanDetail planDetail;
  ArrayList<PlanPurchaseConsumerAddressParams> paymentParams;
  private SimpleGenericRecyclerViewAdapter adapter;
  /**
   * When set, the next onResume reloads the list with progress shown and then clears the flag.
   */
  private boolean pendingRefresh = false;
  public boolean planPurchaseFlow = false;
  /**
   * Created with the fragment; registerResultListener attaches its result callback from
   * onViewCreated.
   */
  private final CommonActivityResult<Intent, ActivityResult> addressLauncher =
      CommonActivityResult.registerActivityForResult(this);

  AddressListPresenter presenter;

  /**
   * Only an OK result carrying a "ConsumerAddress" parcelable is used, and that address is then
   * checked the same way as a tapped one.
   */
  private void onAddressResult(ActivityResult activityResult) {
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      Intent data = activityResult.getData();
      if (data != null && data.getParcelableExtra("ConsumerAddress") != null) {
        selectAddress((ConsumerAddress) data.getParcelableExtra("ConsumerAddress"));
      }
    }
  }

  /**
   * Called from a row's edit button; i is the row position, which is passed on as the address
   * rank.
   */
  private void onAddressItemTap(View view, Object o, int i) {
    if (o != null) {
      startAddressEdit((ConsumerAddress) o, i);
    }

  }

  /**
   * Outside the purchase flow, a change to saved places triggers a reload at the next onResume
   * rather than at once.
   */
  private void onUpdatedPlaces(Object o) {
    if (!planPurchaseFlow) {
      pendingRefresh = true;
    }
  }

  /**
   * The empty text follows planPurchaseFlow alone; show only hides or reveals the list.
   */
  private void setEmptyState(boolean show) {
    binding.emptyText.setVisibility(planPurchaseFlow ? View.VISIBLE : View.GONE);
    binding.itemList.setVisibility(show ? View.GONE : View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    binding.progressIndicator.hide();
  }

  @Override
  public void showProgress() {
    binding.progressIndicator.show();
  }

  @Override
  public void showToastMessage(String msg, boolean isError) {
    alrelioToast(msg, Toast.LENGTH_SHORT, isError);
  }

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
    return R.layout.fragment_profile_places;
  }

  /**
   * The first load passes force false, so no progress indicator appears for it.
   */
  @Override
  public void initView() {
    if (this.addressHelper == null) {
      this.addressHelper = new AddressPresenter(context, alrelioPref);
      this.addressHelper.setListener(this);
    }
    presenter.loadAddresses(alrelioPref.getConsumerID(), false);
    DisposableManager.subscribe("updatedPlaces", this, this::onUpdatedPlaces);
  }

  /**
   * Must run before initView and before rows are built, since those read planPurchaseFlow,
   * paymentParams and planDetail. Without arguments, the field defaults stay.
   */
  public void loadArguments() {
    Bundle bundle = getArguments();
    if (getArguments() != null) {
      planPurchaseFlow = bundle.getBoolean("IsPlanPurchaseFlow");
      toolbarTitle = bundle.getString("flow");
      paymentParams = bundle.getParcelableArrayList("requiredPaymentParamsLIST");
      planDetail = bundle.getParcelable("planDetail");
    }
  }

  /**
   * The order matters: the presenter goes to the base class, then the arguments are read, then
   * loading and subscriptions start, and last the launcher callback is attached.
   */
  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    isOfflineActive = true;
    setBasePresenter(presenter);
    loadArguments();
    initView();
    registerResultListener();
  }

  /**
   * Cancels pending presenter requests and drops every DisposableManager subscription that belongs
   * to this fragment.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.presenter != null) {
      this.presenter.detachView();
    }
    DisposableManager.disposeAll(this);
  }

  /**
   * The "appOnline" subscription exists only between onResume and onPause, so going online while
   * paused triggers no reload.
   */
  @Override
  public void onPause() {
    super.onPause();
    DisposableManager.disposeKeyed("appOnline", this);
  }

  /**
   * Reloads without progress, and only if AppState decides the previous state calls for a refresh.
   */
  private void onAppOnline(Object o) {
    if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
      Logger.info("App online. Refreshing addresses");
      presenter.loadAddresses(alrelioPref.getConsumerID(), false);
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
    if (this.pendingRefresh) {
      presenter.loadAddresses(alrelioPref.getConsumerID(), true);
      pendingRefresh = false;
    }
  }

  /**
   * Receives the answer to addressHelper.validateAddress. A failed validation shows a confirm
   * dialog with the formatted address; otherwise plan review opens. The map must hold a Boolean
   * under "address_validation_failed", because unboxing a missing value throws.
   */
  @Override
  public void deliverResult(String str, HashMap<String, Object> map) {
    if ("validate_address".equals(str) && map != null) {
      boolean isWrong = (boolean) map.get("address_validation_failed");
      ConsumerAddress consumerAddress = (ConsumerAddress) map.get("ConsumerAddress");
      if (isWrong) {
        addressHelper.showAddressConfirmDialog(addressHelper.formatAddress(consumerAddress),
            context.getString(R.string.invalid_address));
      } else {
        openPlanReview(consumerAddress);
      }
    }

  }

  /**
   * Writes the chosen address and payment params into the host activity's own intent, so the host
   * must be a PlanConsumerAddressActivity. The review intent is then built from that same intent.
   * Setting pendingRefresh reloads the list when the user comes back.
   */
  private void openPlanReview(ConsumerAddress consumerAddress) {
    Intent intent = ((PlanConsumerAddressActivity) this.activity).getIntent();
    intent.putExtra("ConsumerAddress", consumerAddress);
    intent.putParcelableArrayListExtra("requiredPaymentParamsLIST", paymentParams);
    pendingRefresh = true;
    if (isAdded()) { // Checks if fragment is attached to parent activity
      Intent reviewIntent = PlanReviewActivity.createIntent(
          context,
          ((PlanConsumerAddressActivity) activity).getIntent()
      );

      startActivity(reviewIntent);
      overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }
  }

  /**
   * These bundle keys are the ones loadArguments reads back.
   */
  public static ProfilePlacesFragment newInstance(String flow, boolean boolForPlanPurchase,
      ArrayList<PlanPurchaseConsumerAddressParams> params, PlanDetail planDetail) {
    ProfilePlacesFragment profilePlacesFragment = new ProfilePlacesFragment();
    Bundle bundle = new Bundle();
    bundle.putBoolean("IsPlanPurchaseFlow", boolForPlanPurchase);
    bundle.putString("flow", flow);
    bundle.putParcelableArrayList("requiredPaymentParamsLIST", params);
    bundle.putParcelable("planDetail", planDetail);
    profilePlacesFragment.setArguments(bundle);
    return profilePlacesFragment;
  }

  /**
   * Uneditable addresses are ignored. Otherwise the screen opens through runNetworkDependentTask,
   * with no alternative action passed.
   */
  public void startAddressEdit(ConsumerAddress address, int i) {
    if (address.isUneditable()) {
      return;
    }
    runNetworkDependentTask(() -> openEditAddress(address, i), null);
  }

  /**
   * The placeholder opens SearchAreaActivity to create an address at rank i. A saved address opens
   * EditPlaceActivity with the address, the rank and the "EditAddress" flow. Both get the
   * purchase-flow extras, plus the plan's eligible state IDs when it has a config.
   */
  private void openEditAddress(ConsumerAddress address, int i) {
    Intent intent = new Intent(context, EditPlaceActivity.class);
    if ("New".equalsIgnoreCase(address.getAddressType())) {
      intent = SearchAreaActivity.createIntentForAddressRank(context, 5,
          i, false, false);
    } else {
      intent.putExtra("ConsumerAddress", address);
      intent.putExtra("AddressRank", i);
      intent.putExtra("flow", "EditAddress");
    }
    intent.putParcelableArrayListExtra("requiredPaymentParamsLIST", paymentParams);
    intent.putExtra("IsPlanPurchaseFlow", planPurchaseFlow);
    if (planDetail != null && planDetail.getPlanConfig() != null) {
      intent.putExtra("eligible_state_id", planDetail.getPlanConfig().getEligibleStateIDs());
    }

    // The wrapped intent, not the one built above, is the one launched.
    intent = SecurityUtilsKt.wrapIntentForSecurity(intent);
    addressLauncher.launch(intent);
    overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
  }

  /**
   * Nothing happens when the address or planDetail is null. An address in a state the plan does
   * not cover gets an explanation dialog instead of validation.
   */
  public void selectAddress(ConsumerAddress address) {
    if (address != null && planDetail != null) {
      if (planDetail.isStateIDPresent(address.getStateId())) {
        addressHelper.validateAddress(address, paymentParams);
      } else {
        addressHelper.showAddressConfirmDialog(addressHelper.formatAddress(address),
            context.getString(R.string.unavailable_instruction));
      }
    }
  }

  public void registerResultListener() {
    addressLauncher.setOnActivityResult(this::onAddressResult);
  }

  /**
   * planPurchaseFlow decides whether a row's edit button gets a click listener.
   */
  private AbstractBetterViewHolder createViewHolder(ViewDataBinding binding) {
    return new AddressViewHolder((ButtonImageBinding) binding, planPurchaseFlow, this::onAddressItemTap);
  }

  /**
   * Tapping the placeholder, or any row outside the purchase flow, opens editing. Inside the flow,
   * tapping a saved address selects it for the plan.
   */
  private void onAddressItemClicked(int i, Object o) {
    ConsumerAddress address = (ConsumerAddress) o;
    if ("New".equalsIgnoreCase(address.getAddressType()) || !planPurchaseFlow) {
      startAddressEdit(address, i);
    } else {
      selectAddress(address);
    }
  }

  /**
   * A null list, a missing activity or an invisible fragment shows the empty state instead. Each
   * call overwrites every address's description with its formatted text and replaces the old
   * adapter with a new one.
   */
  @Override
  public void showAddresses(ArrayList<ConsumerAddress> addresses) {
    if (addresses == null || getActivity() == null || !isVisible()) {
      setEmptyState(true);
      return;
    }
    for (ConsumerAddress address : addresses) {
      address.setDescription(addressHelper.formatAddress(address));
    }
    this.addresses = addresses;
    this.adapter =
        new SimpleGenericAdapterBuilder(context, ConsumerAddress.class, R.layout.item_places_profile,
            this::createViewHolder).setItems(
            addresses).setClickable(true).setOnItemClicked(this::onAddressItemClicked)
            .buildRecyclerViewAdapter();

    binding.itemList.setLayoutManager(new LinearLayoutManager(context));
    binding.itemList.setAdapter(this.adapter);
    setEmptyState(false);
    // Only the "New" placeholder exists in the plan purchase flow: open address creation directly
    if (addresses.size() == 1 && "New".equalsIgnoreCase(addresses.get(0).getAddressType())
        && planPurchaseFlow) {
      // In this case the placeholder is the only row, so its position, and the rank passed on, is
      // 0.
      startAddressEdit(addresses.get(0), 0);
    }
  }
}
