/*
 * Shows an about screen with an HTML description, an optional app-version panel and up to three
 * lists of info items. Items, description and version flag come from the arguments set by
 * newInstance; the items and description fall back to AppConfigHelper when absent. onViewCreated
 * calls loadAboutInfo, which fills the header and passes the items to bindGroups. bindGroups
 * splits them by group type, and each bind method builds its own RecyclerView adapter. Clicks from
 * all three lists reach onItemClicked, which dispatches on item type. While resumed, the fragment
 * listens for "appOnline" and reloads when AppState reports that a refresh is due.
 */
package app.about;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ImageBinding;
import app.binding.ThreeListBinding;

import app.map.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.AppConfigHelper;
import app.common.DisposableManager;

import logging.Logger;

import config.AppConfig;

import alrelio.android.consumer.data.models.AboutUsInfoItem;
import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;

import app.map2.MapBaseFragment;

import app.di2.ActivityComponent;

import com.bumptech.glide.RequestManager;

public class AboutUsFragment extends MapBaseFragment<ThreeListBinding> {

    /**
     * Set by callDependencyInjector or AboutUsFragmentInjector and handed to every
     * AboutUsInfoViewHolder to load icons.
     */
    @Inject
    RequestManager requestManager;

    /**
     * Each piece falls back on its own: a null item list uses AppConfigHelper.getAboutUsInfo(),
     * and an empty description uses getAboutDescription(). It runs from onViewCreated and again
     * from onAppOnline, so it rebinds the whole screen each time.
     */
    private void loadAboutInfo() {
        String description = "";
        boolean showVersion = true;

        ArrayList<AboutUsInfoItem> values = null;

        Bundle arguments = getArguments();

        // Without arguments all three values keep their defaults, so showVersion is true and both
        // lists and description come from config.
        if (arguments != null) {
            values = arguments.getParcelableArrayList("infoItems");
            description = arguments.getString("aboutDescription");
            showVersion = arguments.getBoolean("showVersion", true);
        }

        // Only null falls back; an empty list from the arguments is kept and leaves every panel
        // unchanged.
        if (values == null) {
            values = AppConfigHelper.getAboutUsInfo();
        }

        // TextUtils.isEmpty treats both a missing key (null) and "" as absent.
        if (TextUtils.isEmpty(description)) {
            description = AppConfigHelper.getAboutDescription();
        }

        Logger.debug("Show Version Info : " + showVersion);

        // Only the panel's visibility depends on showVersion; the version name below is filled in
        // either way.
        binding.bottomPanel.setVisibility(showVersion ? View.VISIBLE : View.GONE);
        binding.subtitleText.setText(AppUtils2.getAppVersionName(getActivity()));
        binding.titleText.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
        bindGroups(values);
    }

    /**
     * Does nothing for a null or empty list. Two or more addresses with an attached activity show
     * a chooser. Otherwise the first address is mailed, so several addresses and no activity still
     * send to the first one.
     */
    private void onEmailClicked(AboutUsInfoItem item) {
        if (item.getEmail() != null && !item.getEmail().isEmpty()) {
            if (item.getEmail().size() > 1 && getActivity() != null) {
                //show options
                AppUtils2.showContactOptions((BaseBindingActivity) getActivity(), getString(R.string.email_to), item.getEmail(), item.getType());
            } else {
                AppUtils2.sendEmail(context, item.getEmail().get(0));
            }
        }
    }

    private void openLink(AboutUsInfoItem item) {
        String link = item.getLink();
        String title = item.getTitle();
        new CustomTabsHelper(context, link, title, true, null).launchCustomTab();
    }

    /**
     * A single number is dialed as its decimal string, e.g. 5551234 becomes "5551234". Two or more
     * numbers go to showCallSheet, which also checks for an attached activity.
     */
    private void onPhoneClicked(AboutUsInfoItem item) {
        if (item.getPhone() != null && !item.getPhone().isEmpty()) {
            if (item.getPhone().size() > 1) {
                //show options
                showCallSheet(getString(R.string.call), item.getPhone(), item.getType());
            } else {
                AppUtils2.dialPhoneNumber(getActivity(), Long.toString(item.getPhone().get(0)));
            }
        }
    }

    /**
     * newState is ignored; the decision rests only on the previous state held by the base
     * fragment.
     */
    private void onAppOnline(Object newState) {
        if (AppState.shouldRefreshOnAppOnline(getPreviousState())) {
            Logger.info("App online. Refreshing about");
            loadAboutInfo();
        }
    }

    /**
     * The chooser appears only for two or more numbers and an attached activity; in every other
     * case nothing is shown.
     */
    private void showCallSheet(String title, List<Long> phone, String type) {
        List<String> numbers = new ArrayList<>();

        if (phone != null) {
            for (Long l : phone) {
                numbers.add(Long.toString(l));
            }
        }

        if (numbers.size() > 1 && getActivity() != null) {
            AppUtils2.showContactOptions((BaseBindingActivity) getActivity(), title, numbers, type);
        }
    }

    /**
     * The keys written here must match those read in loadAboutInfo; null description or items fall
     * back to config at load time.
     */
    public static AboutUsFragment newInstance(String description, ArrayList<AboutUsInfoItem> items, boolean showVersionInfo) {
        AboutUsFragment aboutUsFragment = new AboutUsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("aboutDescription", description);
        bundle.putParcelableArrayList("infoItems", items);
        bundle.putBoolean("showVersion", showVersionInfo);
        aboutUsFragment.setArguments(bundle);
        return aboutUsFragment;
    }

    /**
     * Group matching is exact and case-sensitive, and original order is kept within each group.
     * For example, "Connect" or a null group lands in otherItems.
     */
    private void bindGroups(ArrayList<AboutUsInfoItem> aboutUsInfoItems) {
        ArrayList<AboutUsInfoItem> connectItems = new ArrayList<>();
        ArrayList<AboutUsInfoItem> followItems = new ArrayList<>();
        ArrayList<AboutUsInfoItem> otherItems = new ArrayList<>();

        for (AboutUsInfoItem item : aboutUsInfoItems) {
            if (item.getGroupType() != null && item.getGroupType().equals("connect")) {
                connectItems.add(item);
            } else if (item.getGroupType() != null && item.getGroupType().equals("follow")) {
                followItems.add(item);
            } else {
                otherItems.add(item);
            }
        }

        bindConnectItems(connectItems);
        bindFollowItems(followItems);
        bindOtherItems(otherItems);
    }

    /**
     * In restricted mode, items whose type equals "email" (any case) are removed from the list in
     * place. An empty result leaves the left panel's visibility as the layout set it.
     */
    private void bindConnectItems(ArrayList<AboutUsInfoItem> connectItems) {
        if (AppConfig.restrictedMode) {
            ArrayList<AboutUsInfoItem> filterdItems = new ArrayList<>();
            for (AboutUsInfoItem item : connectItems) {
                if (!"email".equalsIgnoreCase(item.getType())) {
                    filterdItems.add(item);
                }
            }
            connectItems.clear();
            connectItems.addAll(filterdItems);
        }
        if (connectItems.size() > 0) {
            binding.leftPanel.setVisibility(View.VISIBLE);
            Logger.debug("connectItems size : " + connectItems.size());
            // Horizontal scrolling is turned off so the connect icons stay as a fixed row.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<>(context, AboutUsInfoItem.class, R.layout.item_about_alrelio_icon, this::createConnectViewHolder)
                    .setItems(connectItems)
                    .setClickable(true)
                    .setOnItemClicked(this::onConnectItemClicked)
                    .buildRecyclerViewAdapter();
            binding.secondList.setLayoutManager(linearLayoutManager);
            binding.secondList.setAdapter(adapter);
            binding.secondList.setHasFixedSize(true);
            binding.secondList.setItemAnimator(new DefaultItemAnimator());
        } else {
            Logger.debug("No connectItems");
        }
    }

    /**
     * Unlike the connect row, this horizontal row scrolls and is never filtered.
     */
    private void bindFollowItems(ArrayList<AboutUsInfoItem> followItems) {
        if (followItems.size() > 0) {
            binding.centerPanel.setVisibility(View.VISIBLE);
            Logger.debug("followItems size : " + followItems.size());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            SimpleGenericRecyclerViewAdapter adapter =
                    new SimpleGenericAdapterBuilder<>(context, AboutUsInfoItem.class, R.layout.item_about_alrelio_icon, this::createFollowViewHolder)
                            .setItems(followItems)
                            .setClickable(true)
                            .setOnItemClicked(this::onFollowItemClicked)
                            .buildRecyclerViewAdapter();

            binding.thirdList.setLayoutManager(linearLayoutManager);
            binding.thirdList.setAdapter(adapter);
            binding.thirdList.setHasFixedSize(true);
            binding.thirdList.setItemAnimator(new DefaultItemAnimator());
        } else {
            Logger.debug("No connectItems");
        }
    }

    /**
     * Uses the text-row layout with AboutUsGroupViewHolder in a vertical list rather than the icon
     * layout.
     */
    private void bindOtherItems(ArrayList<AboutUsInfoItem> otherItems) {
        if (otherItems.size() > 0) {
            binding.rightPanel.setVisibility(View.VISIBLE);
            Logger.debug("otherItems size : " + otherItems.size());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<>(context, AboutUsInfoItem.class, R.layout.item_about_alrelio, AboutUsGroupViewHolder::new)
                    .setItems(otherItems)
                    .setClickable(true)
                    .setOnItemClicked(this::onOtherItemClicked)
                    .buildRecyclerViewAdapter();

            binding.firstList.setLayoutManager(linearLayoutManager);
            binding.firstList.setAdapter(adapter);
            binding.firstList.setHasFixedSize(true);
            binding.firstList.setItemAnimator(new DefaultItemAnimator());
        } else {
            Logger.debug("No otherItems");
        }
    }

    /**
     * The cast assumes every adapter delivers AboutUsInfoItem. Types match case-sensitively, and a
     * null or unknown type does nothing. Links go through runNetworkDependentTask, while email and
     * phone act at once.
     */
    public void onItemClicked(Object o) {
        AboutUsInfoItem item = (AboutUsInfoItem) o;
        if (item.getType() == null) {
            return;
        }
        switch (item.getType()) {
            case "link":
                runNetworkDependentTask(() -> openLinkAsync(item), null);
                break;
            case "email":
                onEmailClicked(item);
                break;
            case "phone":
                onPhoneClicked(item);
                break;
        }
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectAboutUs(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Drops the subscriptions owned by this fragment, pairing with the subscription made in
        // onResume.
        DisposableManager.disposeAll(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        DisposableManager.subscribeWithKey("appOnline", this, this::onAppOnline);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isOfflineActive = true;
        loadAboutInfo();
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_profile_about;
    }

    private void openLinkAsync(AboutUsInfoItem item) {
        openLink(item);
    }

    /**
     * The cast relies on item_about_alrelio_icon producing an ImageBinding; the follow row's
     * factory below has the same dependency.
     */
    private AbstractBetterViewHolder createConnectViewHolder(ViewDataBinding b) {
        return new AboutUsInfoViewHolder((ImageBinding) b, requestManager);
    }

    /**
     * The position is ignored; only the item decides the action.
     */
    private void onConnectItemClicked(int pos, Object item) {
        onItemClicked(item);
    }

    private AbstractBetterViewHolder createFollowViewHolder(ViewDataBinding b) {
        return new AboutUsInfoViewHolder((ImageBinding) b, requestManager);
    }

    private void onFollowItemClicked(int pos, Object item) {
        onItemClicked(item);
    }

    private void onOtherItemClicked(int pos, Object item) {
        onItemClicked(item);
    }
}
