/*
 * Lets the user pick a colour and storage variant of an upgrade device, shows its images, price
 * and stock, and passes the chosen variant on to the search-area screen. When the view is created
 * it reads the upgrade arguments and asks the presenter for model details. The presenter answers
 * through showVariants, which picks a default colour and storage, binds the text, and builds the
 * image carousel and the option grids. Colour and storage taps update selectedColour and
 * selectedStorage, and every change goes through updateUi, which looks up the details for the
 * current pair. The proceed button moves on only when that pair's details exist and are in stock.
 */
package app.upgrade.variant;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ImageRowBinding;
import app.binding.PlanDetailsBaseBinding;
import app.binding.TitleRowBase;

import app.common.AppConfigHelper;
import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.CurrencyFormatHelper;

import app.di2.ActivityComponent;

import app.map2.MapBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.bumptech.glide.RequestManager;

import logging.Logger;

import model.ColourVariant;
import model.ModelDetails;

import oneplus.consumer.android.R;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.insurance.models.SoldPlan;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantDetails;
import alrelio.android.consumer.upgrade.chooseVarient.models.VariantOptionHolder;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.WordUtils;

import io.reactivex.rxjava3.core.Flowable;

public class SelectVariantFragment extends MapBaseFragment<PlanDetailsBaseBinding> implements VariantSelectionView {

    /**
     * Set through SelectVariantFragmentInjector; initView calls it directly, so it must already be
     * injected by then.
     */
    VariantPresenter presenter;

    /**
     * Glide request manager handed to every image view holder; injected the same way as presenter.
     */
    RequestManager requestManager;

    private List<ColourVariant> variantList;
    /**
     * Sent as the first argument of requestModelDetails.
     */
    private int quanoLioId;
    private long upgradeVariantId;
    /**
     * The argument map itself, kept so proceedToSearchArea can add the chosen variant under
     * "Variant" and pass the same map on.
     */
    private HashMap<String, Object> upgradeData;
    private ModelDetails upgradeInfo;
    /**
     * The colour variant whose images are shown; null when no variant matches the model's default
     * colour.
     */
    private ColourVariant selectedItem;
    /**
     * Details for the current colour and storage pair, set by updateUi; while null, proceeding
     * does nothing.
     */
    private VariantDetails selectedVariantDetails;
    private VariantOptionHolder selectedColour;
    private VariantOptionHolder selectedStorage;
    private SimpleGenericRecyclerViewAdapter storageAdapter;
    /**
     * Width computed for the storage row, reused when refreshStorageOptions re-measures options
     * for a newly chosen colour.
     */
    private int storageOptionWidth;
    private SimpleGenericRecyclerViewAdapter imageAdapter;

    /**
     * Maps each colour option to the storage options offered for it; the keys drive the colour
     * row, and the list for selectedColour drives the storage row.
     */
    private Map<VariantOptionHolder, List<VariantOptionHolder>> variantOptions = new HashMap<>();
    /**
     * Variant details keyed by the string "colour+storage", built from the two options' toString
     * values.
     */
    private HashMap<String, VariantDetails> variantDetailsMap;

    /**
     * Backing list of the image adapter; updates clear and refill this same list and then
     * republish it.
     */
    private List<String> imageUrls = new ArrayList<>();
    private boolean claimRequest;
    private SoldPlan soldPlan;
    private boolean screenDamaged = false;

    /**
     * Arguments come from newInstance under "UpgradeData". "UpgradeVariantId" must be a Long and
     * "isClaimRequest" a Boolean, because both are cast and unboxed. "isScreenDamaged" is optional
     * and stays false when absent. quanoLioId is -1 when there is no default device
     * product.
     */
    private void readArguments() {
        if (getArguments() != null) {
            upgradeData = (HashMap<String, Object>) getArguments().getSerializable("UpgradeData");
            if (upgradeData != null) {
                upgradeVariantId = (long) upgradeData.get("UpgradeVariantId");
                if(upgradeData.containsKey("isScreenDamaged")){
                    screenDamaged = (boolean) upgradeData.get("isScreenDamaged");
                }
                soldPlan = (SoldPlan) upgradeData.get("SoldPlan");
                claimRequest = (boolean) upgradeData.get("isClaimRequest");
            }
            quanoLioId = AlrelioApp.getDefaultDeviceProduct() != null ? AlrelioApp.getDefaultDeviceProduct().getQuanoLioID() : -1;
        }
    }


    @Override
    protected void callDependencyInjector(ActivityComponent controller) {
        controller.inject(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_select_variant;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void initView() {
        readArguments();
        binding.actionButton.setOnClickListener(this::onProceedClicked);
        // The plan id falls back to 0 both when there is no sold plan and when its plan id is
        // null.
        presenter.requestModelDetails(quanoLioId, upgradeVariantId, screenDamaged, (soldPlan != null) ? Optional.orElse(soldPlan.getPlanID(), 0).get() : 0, soldPlan);
    }


    @Override
    public void showVariants(Map<VariantOptionHolder, List<VariantOptionHolder>> variantOptions, HashMap<String, VariantDetails> variantDetailsMap, ModelDetails upgradeInfo) {
        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.actionButton.setVisibility(View.VISIBLE);
        this.upgradeInfo = upgradeInfo;
        variantList = this.upgradeInfo.getVariants();
        this.variantOptions = variantOptions;
        // An empty option map leaves nothing to choose, so the user sees an error and the screen
        // is popped.
        if (this.variantOptions.isEmpty()) {
            showToastMessage(getString(R.string.something_went_wrong), true);
            closeScreen();
            return;
        }
        // Defaults only fill gaps: a pair set earlier through setSelectedVariants is kept.
        // Otherwise the first colour in the map's key iteration order and its first storage option
        // are used.
        if (selectedColour == null) selectedColour = this.variantOptions.keySet().toArray(new VariantOptionHolder[0])[0];
        if (selectedStorage == null) selectedStorage = this.variantOptions.get(selectedColour).get(0);
        this.variantDetailsMap = variantDetailsMap;
        bindVariantInfo();
        // The option rows inflate views and read resources, so they are built only while the
        // fragment is attached.
        if (isAdded()) {
            setupImageList();
        }
    }

    private void updateImages(List<String> urls) {
        // A null or empty list leaves the current images in place; the adapter is republished
        // either way, but only once it exists.
        if (imageUrls != null && urls != null && !urls.isEmpty()) {
            imageUrls.clear();
            imageUrls.addAll(urls);
        }
        if (imageAdapter != null) {
            imageAdapter.publishItems(imageUrls);
        }
    }

    private void bindVariantInfo() {
        // Takes the first variant whose colour name equals the model's default colour, treating a
        // null variant list as empty. With no match, blockingGet yields null and the images are
        // not replaced.
        selectedItem = Flowable.fromIterable(Optional.<List<ColourVariant>>orElse(variantList, new ArrayList<>()).get())
                .filter(this::matchesVariant)
                .firstElement()
                .blockingGet();
        updateImages(selectedItem != null ? selectedItem.getImages() : null);
        binding.statusText.setText(WordUtils.fromHtml(upgradeInfo.getDescription()));
        updateUi();

    }

    private void closeScreen() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            getActivity().getSupportFragmentManager();
            // Pops back to and including the back stack entry recorded under this class's name.
            getActivity().getSupportFragmentManager().popBackStack(getClass().getName(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    private boolean matchesVariant(ColourVariant item) {
        return Objects.equals(item.getColourName(), upgradeInfo.getDefaultColour());
    }

    /**
     * Returns the width left for option chips in a row: the screen width minus the title's natural
     * width and three 16dp gaps. With a 1080px screen, a 200px title and 16dp equal to 48px, that
     * is 1080 - 200 - 144 = 736.
     */
    private int measureOptionWidth(int screentWidth, View sampleTextView) {
        sampleTextView.measure(View.MeasureSpec.makeMeasureSpec(screentWidth, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int rv = screentWidth - sampleTextView.getMeasuredWidth() - (context.getResources().getDimensionPixelSize(R.dimen._16dp) * 3);
        Logger.log(" measure : " + rv);
        return rv;
    }

    private AbstractBetterViewHolder createImageViewHolder(ViewDataBinding dataBinding) {
        return new VariantImageViewHolder((ImageRowBinding) dataBinding, requestManager);
    }

    /**
     * Builds the image carousel over imageUrls, then adds the colour and storage rows below it;
     * each call adds new option rows to primaryLayout.
     */
    private void setupImageList() {
        imageAdapter = new SimpleGenericAdapterBuilder<String>(context, String.class, R.layout.item_device_image, this::createImageViewHolder)
                .setItems(imageUrls)
                .setSingleSelection(true)
                .setMaxSelection(2)
                .setSelectable(true)
                .setOnItemSelectionChanged(this::onImageSelected)
                .buildRecyclerViewAdapter();
        binding.planList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // attach a snap helper only once
        if (binding.planList.getOnFlingListener() == null) {
            // PagerSnapHelper throws IllegalStateException when a fling listener is already set,
            // so the check above guards against a repeated call.
            new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding.planList);
        }
        binding.planList.setAdapter(imageAdapter);
        imageAdapter.publishItems(imageUrls);
        int screentWidth = ActivityUtilsKt.getScreenWidth();
        addColourOptions(screentWidth);
        addStorageOptions(screentWidth);
    }

    private void onImageSelected(int position, Object data, boolean selected) {

    }

    /**
     * Finds the variant for the tapped colour by its code, or by its name when the code is null;
     * blockingFirst throws when none matches. The images are refilled here, but the carousel is
     * republished only when updateUi reaches updateImages, which needs details for the new pair.
     */
    private void onColourSelected(int position, Object data, boolean selected) {
        selectedItem = Flowable.<ColourVariant>fromIterable(variantList)
                .filter(a -> matchesSelection(data, a))
                .blockingFirst();
        if (!imageUrls.isEmpty()) imageUrls.clear();
        imageUrls.addAll(selectedItem.getImages());
        // Set before refreshStorageOptions, which reads the storage list of the new colour.
        selectedColour = (VariantOptionHolder) data;
        refreshStorageOptions();
        updateUi();
    }

    /**
     * Keeps the current storage when the new colour's list contains it, else falls back to that
     * list's first option. For example, switching from a colour with 256GB selected to one
     * offering only 128GB selects 128GB.
     */
    private void refreshStorageOptions() {
        if (!variantOptions.get(selectedColour).contains(selectedStorage)) {
            selectedStorage = variantOptions.get(selectedColour).get(0);
        }
        // With no storage row built yet, for instance when the first colour had no storage
        // options, the full row is built now. Otherwise the span sizes are re-measured with the
        // saved width and the list is swapped in place.
        if (storageAdapter == null) {
            addStorageOptions(ActivityUtilsKt.getScreenWidth());
        } else {
            Flowable.fromIterable(variantOptions.get(selectedColour)).forEach(h -> bindStorageOption(storageOptionWidth, h)).dispose();
            storageAdapter.resetAllItems(variantOptions.get(selectedColour));
            storageAdapter.addToSelectedItems(selectedStorage);
        }
    }

    private void onStorageSelected(int position, Object data, boolean selected) {
        selectedStorage = (VariantOptionHolder) data;
        updateUi();
    }

    /**
     * Compares the variant's colour code, or its name when the code is null, with the option's
     * text, so option labels must use the same form.
     */
    private static boolean matchesSelection(Object data, ColourVariant a) {
        return Optional.orElse(a.getColourCode(), a.getColourName()).get().equals(data.toString());
    }

    private void updateUi() {
        // Skipped when detached because it reads views and string resources.
        if (getActivity() != null && isAdded()) {
            String title = upgradeInfo.getModelName() + "\n(" + selectedColour + ")";
            binding.titleText.setText(title);
            // details are keyed by "colour+storage"
            String key = selectedColour + "+" + selectedStorage;
            // For example, colour option "#000000" and storage option "128GB" give the key
            // "#000000+128GB"; the text of both holders must match the keys in variantDetailsMap.
            selectedVariantDetails = variantDetailsMap.get(key);
            if (selectedVariantDetails != null) {
                // Only an in-stock pair shows prices and enables proceeding; the MRP goes to the
                // price line and the exclusive price to the subtitle.
                if (selectedVariantDetails.getInStock() > 0) {
                    binding.priceText.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), "", String.valueOf(selectedVariantDetails.getModelMrp())));
                    binding.subtitleText.setText(CurrencyFormatHelper.formatCurrency(context, AppConfigHelper.getCountryId(), "", String.valueOf(selectedVariantDetails.getExclusivePrice())));
                    binding.actionButton.setText(getString(R.string.upgrade_proceed));
                    binding.actionButton.setEnabled(true);
                } else {
                    binding.actionButton.setText(getString(R.string.out_of_stock));
                    binding.actionButton.setEnabled(false);
                }
                updateImages(selectedItem != null ? selectedItem.getImages() : null);
            } else {
                // Missing details only raise a warning: the button keeps its previous text and
                // state, but proceedToSearchArea still does nothing because selectedVariantDetails
                // is now null.
                showToastMessage(getString(R.string.variant_unavailable), false);
            }
        }
    }

    private AbstractBetterViewHolder createColourViewHolder(ViewDataBinding dataBinding) {
        return new VariantOptionViewHolder((TitleRowBase) dataBinding, getContext());
    }

    private static void setColourSelected(AbstractBetterViewHolder holder, boolean selected) {
        ((VariantOptionViewHolder) holder).setSelectedState(selected);
    }

    private void addColourOptions(int screenWidth) {
        // A colour row is shown only when there is more than one colour to choose from.
        if (variantOptions.keySet().size() > 1) {
            View optionContainer = getLayoutInflater().inflate(R.layout.layout_variant_option, binding.primaryLayout, false);
            TextView tvOptionTitle = optionContainer.findViewById(R.id.tvOptionTitle);
            tvOptionTitle.setText(getString(R.string.variant_title_colour));
            int optionWidth = measureOptionWidth(screenWidth, tvOptionTitle);
            RecyclerView rvOptionList = optionContainer.findViewById(R.id.rvOption);
            // Each option's span count is set before the adapter is built, so the span lookup
            // below can read it.
            Flowable.fromIterable(variantOptions.keySet()).forEach(h -> bindColourOption(optionWidth, h)).dispose();
            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<VariantOptionHolder>(context, VariantOptionHolder.class, VariantOptionViewHolder.layoutId, this::createColourViewHolder)
                    .setItems(new ArrayList<>(variantOptions.keySet()))
                    .setSingleSelection(true)
                    .setMaxSelection(2)
                    .setSelectable(true)
                    .setSetSelectionIndicator(SelectVariantFragment::setColourSelected)
                    .setOnItemSelectionChanged(this::onColourSelected)
                    .buildRecyclerViewAdapter();
            adapter.addToSelectedItems(selectedColour);
            // The grid has one span per pixel of available width, and each chip takes as many
            // spans as its measured label, capped at the whole row. Chips therefore pack left to
            // right and wrap when a row is full. With 736 spans, three 300-span chips put two on
            // the first row and one on the next.
            GridLayoutManager manager = new GridLayoutManager(context, optionWidth);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return Math.min(((VariantOptionHolder) adapter.get(position)).getSpanCount(), optionWidth);
                }
            });
            rvOptionList.setLayoutManager(manager);
            rvOptionList.setAdapter(adapter);
            binding.primaryLayout.addView(optionContainer);
        }
    }

    private void bindColourOption(int optionWidth, VariantOptionHolder h) {
        // Stores as the span count the value AppUtils2.measureTextWidth returns for this label in
        // the option layout.
        h.setSpanCount(AppUtils2.measureTextWidth(context, h.getLabel(), optionWidth, R.layout.item_variant_option, R.id.btnStorageCapacity, R.dimen._8dp));
    }


    private AbstractBetterViewHolder createStorageViewHolder(ViewDataBinding dataBinding) {
        return new VariantOptionViewHolder((TitleRowBase) dataBinding, getContext());
    }

    private static void setStorageSelected(AbstractBetterViewHolder holder, boolean selected) {
        ((VariantOptionViewHolder) holder).setSelectedState(selected);
    }

    private void bindStorageOption(int optionWidth, VariantOptionHolder h) {
        h.setSpanCount(AppUtils2.measureTextWidth(context, h.getLabel(), optionWidth, R.layout.item_variant_option, R.id.btnStorageCapacity, R.dimen._8dp));
    }

    /**
     * Builds the storage row for selectedColour only, and only when that colour has a non-empty
     * storage list. It keeps the adapter and width in fields so refreshStorageOptions can update
     * the row later.
     */
    private void addStorageOptions(int screenWidth) {
        if (selectedColour != null && !AppUtils.isListEmpty(variantOptions.get(selectedColour))) {
            View optionContainer = getLayoutInflater().inflate(R.layout.layout_variant_option, binding.primaryLayout, false);
            TextView tvOptionTitle = (TextView) optionContainer.findViewById(R.id.tvOptionTitle);
            tvOptionTitle.setText(getString(R.string.variant_title_storage));
            int optionWidth = measureOptionWidth(screenWidth, tvOptionTitle);
            storageOptionWidth = optionWidth;
            Flowable.fromIterable(variantOptions.get(selectedColour)).forEach(h -> bindStorageOption(optionWidth, h)).dispose();
            RecyclerView rvOptionList = (RecyclerView) optionContainer.findViewById(R.id.rvOption);
            storageAdapter = (new SimpleGenericAdapterBuilder<VariantOptionHolder>(context, VariantOptionHolder.class, VariantOptionViewHolder.layoutId,
                    this::createStorageViewHolder)
                    .setItems(variantOptions.get(selectedColour))
                    .setSingleSelection(true)
                    .setMaxSelection(2)
                    .setSelectable(true)
                    .setSetSelectionIndicator(SelectVariantFragment::setStorageSelected)
                    .setOnItemSelectionChanged(this::onStorageSelected)
                    .buildRecyclerViewAdapter());
            storageAdapter.addToSelectedItems(selectedStorage);
            GridLayoutManager manager = new GridLayoutManager(context, optionWidth);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Reads the storageAdapter field rather than a local, so after resetAllItems
                    // the lookup sees the new colour's options.
                    return Math.min(((VariantOptionHolder) storageAdapter.get(position)).getSpanCount(), optionWidth);
                }
            });
            rvOptionList.setLayoutManager(manager);
            rvOptionList.setAdapter(storageAdapter);
            binding.primaryLayout.addView(optionContainer);
        }
    }

    @Override
    public void setSelectedVariants(VariantOptionHolder selectedColour, VariantOptionHolder selectedStorage) {
        this.selectedColour = selectedColour;
        this.selectedStorage = selectedStorage;
    }


    public void proceedToSearchArea() {
        // Proceeds only for an in-stock pair. The note reads "Model (colour - storage)", and the
        // details are added to the argument map under "Variant" before that map is passed to the
        // search-area activity.
        if (selectedVariantDetails != null && selectedVariantDetails.getInStock() > 0) {
            selectedVariantDetails.setNote(String.format("%s (%s - %s)", upgradeInfo.getModelName(), selectedColour, selectedStorage));
            upgradeData.put("Variant", selectedVariantDetails);
            startActivity(SearchAreaActivity.createIntentForUpgrade(context, AlrelioApp.getDefaultDeviceProduct(), "upgrade", 4, false, true, null, true, upgradeData));
        }
    }

    private void onProceedClicked(View view) {
        proceedToSearchArea();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void hideProgress() {
        binding.loader.setVisibility(View.GONE);
    }

    @Override
    public void showProgress() {
        binding.loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean closeScreenOnDismiss) {
        super.alrelioToast(message,Toast.LENGTH_SHORT, closeScreenOnDismiss);
        if (closeScreenOnDismiss) closeScreen();
    }

    /**
     * The map is stored as a Serializable argument, so its values must be serializable too;
     * readArguments reads it back.
     */
    public static SelectVariantFragment newInstance(HashMap<String, Object> upgradeData) {
        Bundle args = new Bundle();
        SelectVariantFragment fragment = new SelectVariantFragment();
        args.putSerializable("UpgradeData", upgradeData);
        fragment.setArguments(args);
        return fragment;
    }
}
