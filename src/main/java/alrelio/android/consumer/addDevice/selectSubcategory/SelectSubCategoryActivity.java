/*
 * Screen that lists product sub-categories with a search box and opens the model-selection screen
 * for the one the user taps. On create, initView reads the intent extras and then asks the
 * presenter for either the plan-eligible sub-categories or the locally configured ones that match
 * the service category. The presenter answers through showSubCategories, which keeps the full list
 * for searching, and showFilteredSubCategories, which rebuilds the RecyclerView. Typing in the
 * search box filters the kept list again. The plan detail and listener type from the extras decide
 * both the data source and which intent opens the next screen.
 */
package alrelio.android.consumer.addDevice.selectSubcategory;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.AddDeviceSearchBinding;
import app.binding.ItemSubCategoryBinding;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.Comparator;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import app.common.AppUtils2;

import alrelio.android.consumer.addDevice.selectModel.SelectModelActivity;
import alrelio.android.consumer.data.models.EnrollmentPlanDetail;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.selectsubcategory.SubCategoryView;

import ui.viewholders.SubCategoryViewHolder;

import logging.Logger;

import app.di2.ActivityComponent;

public class SelectSubCategoryActivity extends BaseBindingActivity<AddDeviceSearchBinding> implements SubCategoryView {

    /**
     * Set by injection and passed to each row's view holder for loading images.
     */
    RequestManager imageLoader;

    /**
     * Set by SelectSubCategoryActivity_MembersInjector, and it must be in place before initView
     * calls it.
     */
    SelectSubCategoryPresenter presenter;


    /**
     * Decides both the back icon and the exit animation.
     */
    private boolean isPushed = false;
    /**
     * Defaults to 3 when the extra is absent, and is passed unchanged into the next screen's
     * intent.
     */
    private int listenerType = 3;
    private String source;
    private String serviceCategory = "";
    /**
     * The full list kept for search. Filtering always starts from this list, not from the previous
     * filtered result.
     */
    private ArrayList<ProductSubCategory> subCategories = new ArrayList<>();
    private EnrollmentPlanDetail enrollmentPlan;


    /**
     * The extras are wrapped by SecurityUtilsKt, and readIntentExtras unwraps them before reading,
     * so the two must stay paired.
     */
    public static Intent createIntent(Context context, String serviceCategory, int listenerType, String source, boolean isPushed, String flow) {
        final Intent intent = new Intent(context, SelectSubCategoryActivity.class);
        intent.putExtra("ServiceCategory", serviceCategory);
        intent.putExtra("listener", listenerType);
        intent.putExtra("Source", source);
        intent.putExtra("flow", flow);
        intent.putExtra("isPushed", isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Carries the same extras plus the Parcelable plan detail, which readIntentExtras reads back
     * into enrollmentPlan.
     */
    public static Intent createIntentWithPlan(Context context, String serviceCategory, int listenerType, String source, boolean isPushed, String flow, EnrollmentPlanDetail enrollmentPlanDetail) {
        final Intent intent = createIntent(context, serviceCategory, listenerType, source, isPushed, flow);
        intent.putExtra("enrollment_plan_detail", enrollmentPlanDetail);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Reverses wrapIntentForSecurity before any extra is read.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);

        if (intent != null) {
            isPushed = intent.getBooleanExtra("isPushed", false);
            // The defaults match the field initialisers, so a missing extra leaves the same values
            // as before.
            listenerType = intent.getIntExtra("listener", 3);
            source = intent.getStringExtra("Source");
            serviceCategory = intent.getStringExtra("ServiceCategory");
            enrollmentPlan = intent.getParcelableExtra("enrollment_plan_detail");
        }
    }


    /**
     * Adapter click callback. The item is cast to ProductSubCategory, and a null item is ignored.
     */
    private void onSubCategoryClicked(int index, Object object) {
        ProductSubCategory productSubCategory = (ProductSubCategory) object;

        if (productSubCategory != null) {
            openSelectModel(productSubCategory);
        }
    }

    /**
     * The plan flow adds the enrollment plan to the next intent. Both paths always pass true as
     * the pushed argument.
     */
    private void openSelectModel(ProductSubCategory productSubCategory) {

        if (isPlanFlow()) {
            startActivity(SelectModelActivity.createEnrollmentIntent(context, productSubCategory, serviceCategory, listenerType, source, true, flow, enrollmentPlan));
        } else {
            startActivity(SelectModelActivity.createBaseIntent(context, productSubCategory, serviceCategory, listenerType, source, true, flow));
        }
        // The new screen enters from the right while this one stays in place.
        overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
    }

    // Listener type 27 together with a plan detail selects the plan flow
    private boolean isPlanFlow() {
        return enrollmentPlan != null && this.listenerType == 27;

    }

    private void onBackClicked(View v) {
        closeScreen();
    }

    private AbstractBetterViewHolder createViewHolder(final ViewDataBinding binding) {
        return new SubCategoryViewHolder((ItemSubCategoryBinding) binding, imageLoader);
    }

    /**
     * Hides the keyboard before leaving, then reuses onBackPressed so the matching exit animation
     * plays.
     */
    void closeScreen() {
        hideKeyboard();
        onBackPressed();

    }


    /**
     * Each text change filters the full list again. The input is first checked for HTML tags, and
     * the change is ignored if any are found.
     */
    private void setupSearch() {

        binding.etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                String searchString = s.toString().trim();

                if (SecurityUtilsKt.hasHTMLTags(searchString, SelectSubCategoryActivity.this)) return;
                // The trimmed string is used only for the tag check; the filter receives the
                // untrimmed field text.
                presenter.filterSubCategories(binding.etSearchView.getText().toString(), subCategories);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_sub_category;
    }

    @Override
    protected String getScreenName() {
        return "Select Category";
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectSelectSubCategoryActivity(this);
    }

    @Override
    public void initView() {
        // Must run first, because the back icon and the plan-flow check both depend on the fields
        // it sets.
        readIntentExtras();

        setupSearch();

        binding.ivBack.setImageResource(isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross);
        getToolbar().setVisibility(View.GONE);

        if (isPlanFlow()) {
            // Uses the consumer ID from preferences and the plan's ID. The presenter shows the
            // progress until the reply arrives.
            presenter.loadEligibleSubCategories(alrelioPref.getConsumerID(), enrollmentPlan.getPlanID());
        } else {
            presenter.filterBySupportedMode(serviceCategory);
        }

        AppUtils2.setupClearButton(binding.etSearchView);
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    public void showSubCategories(ArrayList<ProductSubCategory> subCategories) {
        // Stores the list only. Drawing is left to showFilteredSubCategories, which the presenter
        // calls right after.
        this.subCategories = subCategories;
    }

    /**
     * Whether to show the empty state is decided by the full list, not the filtered one, so a
     * search with no match shows an empty list instead of the message. A new adapter is built on
     * every call.
     */
    @Override
    public void showFilteredSubCategories(ArrayList<ProductSubCategory> productSubCategories) {

        Logger.log("Subcategories : " + new Gson().toJson(productSubCategories));
        if (subCategories != null && subCategories.size() > 0) {
            // Sorts by name in place. When the passed list is the same object as subCategories, as
            // it is after filterBySupportedMode, the stored list is sorted too.
            productSubCategories.sort(Comparator.comparing(ProductSubCategory::getProductSubCategory));
            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<ProductSubCategory>(context, ProductSubCategory.class, R.layout.item_subcategory, this::createViewHolder)
                    .setItems(productSubCategories)
                    .setClickable(true)
                    .setOnItemClicked(this::onSubCategoryClicked)
                    .buildRecyclerViewAdapter();

            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            binding.rvSubCategories.setLayoutManager(layoutManager);
            binding.rvSubCategories.setAdapter(adapter);

            binding.rvSubCategories.setItemAnimator(new DefaultItemAnimator());
            binding.rvSubCategories.setVisibility(View.VISIBLE);
            binding.tvEmptyMessage.setVisibility(View.GONE);
        } else {
            showEmptyState();
        }
    }

    private void showEmptyState() {
        binding.rvSubCategories.setVisibility(View.GONE);
        binding.tvEmptyMessage.setVisibility(View.VISIBLE);
        // Fills the empty_message format with the categories string.
        binding.tvEmptyMessage.setText(String.format(context.getString(R.string.empty_message), context.getString(R.string.categories)));
    }

    @Override
    public void hideProgress() {
        binding.rvSubCategories.setVisibility(View.VISIBLE);
        binding.llLoading.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.rvSubCategories.setVisibility(View.GONE);
        binding.llLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The exit animation mirrors how the screen was opened: it slides out to the right when pushed
     * and slides down otherwise.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (isPushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onDestroy() {
        // The null check covers the case where injection never set the presenter.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }
}
