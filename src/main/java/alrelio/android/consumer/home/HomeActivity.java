/*
 * Hosts the bottom navigation and swaps one fragment into home_container for each tab. AppConfig
 * flags choose which fragments appear: with webHome, Home, My Devices and Profile show
 * WebView-based screens built from configured action links; otherwise native fragments are used.
 * selectedItemId records the current tab so that a tap on it again is ignored. onBackPressed steps
 * through WebView history or returns to Home before leaving. The injected presenter can reach
 * setDeviceCount through the badge view, and that method draws a capped count on the inbox tab.
 */
package alrelio.android.consumer.home;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import app.home.DeviceCountView;
import app.binding.MainLayoutBinding;
import config.AppConfig;
import app.common.AppConfigHelper;
import app.common.FeatureFlagsKt;
import homemodule.HomeModule;
import inbox.InboxFragment;
import app.documents.ButtonClickHandler;
import logging.Logger;
import presenter.BasePresenter;
import app.mydevices.MyDevicesFragment;
import profile.ProfileFragment;
import app.likes.WebViewFragment;

import java.lang.reflect.Field;

import oneplus.consumer.android.R;

import alrelio.android.consumer.common.webView.WebViewActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class HomeActivity extends BaseBindingActivity<MainLayoutBinding> implements DeviceCountView, ButtonClickHandler,
        BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * Set by HomeActivity_MembersInjector during initialiseDaggerDependencies, and used in
     * onPause.
     */
    HomePresenter presenter;
    private FragmentManager fragmentManager;
    /**
     * 0 means no tab is recorded, so the next tap on any tab is handled. resetNavSelection sets it
     * back to 0.
     */
    private int             selectedItemId        = 0;
    /**
     * Index of the badge tab among the menu view's children. -1 turns setDeviceCount off.
     */
    private int             inboxTabIndex         = -1;
    /**
     * Kept so that onBackPressed can tell by identity which WebView fragment is visible and step
     * back through its history.
     */
    WebViewFragment webFragment;
    WebViewFragment myDevicesFragment;
    WebViewFragment profileFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbar().setVisibility(View.GONE);
        fragmentManager = getSupportFragmentManager();
        binding.bottomNav.setOnNavigationItemSelectedListener(this);
        // Web home starts with no badge, and the group-three branch below also clears it after
        // removing the inbox tab.
        inboxTabIndex = AppConfig.webHome ? -1 : 2;

        // The branches are exclusive. When themed icons apply, the title change and the tab
        // removals below are skipped even if their flags are set. For example, webHome with
        // themedNavIcons keeps the inbox item, but inboxTabIndex stays -1, so no badge is drawn.
        if (AppConfig.themedNavIcons || AppConfig.singleLineActionTitles || AppConfig.listActionCards) {
            // Clearing the tint list lets the selector drawables show their own colours for the
            // checked and unchecked states.
            binding.bottomNav.setItemIconTintList(null);
            binding.bottomNav.getMenu().findItem(R.id.navHome).setIcon(ContextCompat.getDrawable(activityContext, R.drawable.selector_bottom_nav_home));
            binding.bottomNav.getMenu().findItem(R.id.navMyDevices).setIcon(ContextCompat.getDrawable(activityContext, R.drawable.selector_bottom_nav_devices));
            binding.bottomNav.getMenu().findItem(R.id.navInbox).setIcon(ContextCompat.getDrawable(activityContext, R.drawable.selector_bottom_nav_inbox));
            binding.bottomNav.getMenu().findItem(R.id.navProfile).setIcon(ContextCompat.getDrawable(activityContext, R.drawable.selector_bottom_nav_profile));
        } else if (AppConfig.myDeviceTitle) {
            binding.bottomNav.getMenu().findItem(R.id.navMyDevices).setTitle(R.string.my_device_navigation);
        }else if(AppConfig.webHome){
            binding.bottomNav.getMenu().removeItem(R.id.navInbox);
        } else if (FeatureFlagsKt.isGroupThreeActive()) {
            binding.bottomNav.getMenu().removeItem(R.id.navMyDevices);
            binding.bottomNav.getMenu().removeItem(R.id.navInbox);
            inboxTabIndex = -1;
            disableBottomNavShifting(binding.bottomNav);
        }

        // setSelectedItemId triggers onNavigationItemSelected, which loads the first fragment. The
        // id comes from the "fragId" extra and defaults to Home.
        binding.bottomNav.setSelectedItemId(getInitialNavId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    /**
     * Lifts the width limit of the active item in the bottom navigation menu views.
     */
    private static void disableBottomNavShifting(BottomNavigationView bnv) {
        try {
            int childCount = bnv.getChildCount();
            if (childCount <= 0) {
                return;
            }
            for (int i = 0; i < childCount; i++) {
                BottomNavigationMenuView menuView = (BottomNavigationMenuView) bnv.getChildAt(i);
                Field field = menuView.getClass().getDeclaredField("activeItemMaxWidth");
                field.setAccessible(true);
                field.setInt(menuView, Integer.MAX_VALUE);
            }
        } catch(NoSuchFieldException ex){
            Logger.debug(ex.getLocalizedMessage());
        } catch(IllegalAccessException e) {
            Logger.debug(e.getLocalizedMessage());
        }
    }

    @Override
    protected void callDependencyInjector(ActivityComponent appComponent) {
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void initView() {

    }
    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }
    @Override
    public void showToastMessage(String msg, boolean success) {

    }
    private void openWebPage(){
        // Starts WebViewActivity on the link configured under index 25, passing the flags to
        // createIntentWithMargin unchanged.
        activityContext.startActivity(WebViewActivity.createIntentWithMargin(
                activityContext, AppConfigHelper.getActionLink(25),
                "", "", true, true, false, false, false, false));
    }

    @Override
    protected String getScreenName() {
        return "Home";
    }


    @Override
    public void onBackPressed() {
        // The fragment now in home_container decides what Back does.
        androidx.fragment.app.Fragment visibleFragment = fragmentManager.findFragmentById(R.id.home_container);


        // In web mode, Back on the home screen opens the web page and then runs the default
        // handling. On a WebView fragment it steps back in that page's history while any remains.
        // Otherwise it returns to HomeFragment2.
        if (AppConfig.webHome) {
            if (visibleFragment instanceof HomeFragment2) {
                openWebPage();
                super.onBackPressed();
            } else if (visibleFragment == webFragment && (webFragment.getWebView() != null && webFragment.getWebView().canGoBack())) {
                webFragment.getWebView().goBack();
            } else if (visibleFragment == myDevicesFragment && (myDevicesFragment.getWebView() != null && myDevicesFragment.getWebView().canGoBack())) {
                myDevicesFragment.getWebView().goBack();
            } else if (visibleFragment == profileFragment && (profileFragment.getWebView() != null && profileFragment.getWebView().canGoBack())) {
                profileFragment.getWebView().goBack();
            }
            else {
                FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), HomeFragment2.newInstance(), false);
                // Passing true checks the Home item, because no tap has checked it on this path.
                selectNavItem(R.id.navHome, true);
            }
        } else {
            if (visibleFragment instanceof HomeFragment) {
                exit();
                super.onBackPressed();
            } else {
                // In native mode any screen other than HomeFragment goes back to Home instead of
                // closing.
                FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), HomeFragment.newInstance(), false);
                selectNavItem(R.id.navHome, true);
            }
        }
    }


    @Override
    protected void initialiseDaggerDependencies() {
        // Both setters must be called before build. injectHomeActivity then sets the presenter
        // field.
        DaggerHomeComponent.builder()
                .homeModule(new HomeModule(this))
                .activityModule(activityComponent)
                .build().injectHomeActivity(this);
    }

    @Override
    public void attachPresenter(BasePresenter presenter) {
        super.attachPresenter(presenter);
        // Only a HomePresenter is given this activity as its badge view.
        if(presenter instanceof HomePresenter){
            ((HomePresenter) presenter).setBadgeView(this);
        }
    }

    @Override
    protected void onPause() {
        presenter.detachView();
        super.onPause();
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returning false for the current tab leaves the selection as it is and skips reloading
        // its fragment.
        if (selectedItemId == item.getItemId())
            return false;

        // The click is tracked before the switch, so an unknown item id is tracked even though
        // false is then returned.
        sessionManager.trackClick(item.getActionView(), getScreenName(), flow);
        switch (item.getItemId()) {
            case R.id.navHome:
                selectNavItem(R.id.navHome, false);
                return true;

            case R.id.navMyDevices:
                selectNavItem(R.id.navMyDevices, false);
                return true;

            case R.id.navInbox:
                selectNavItem(R.id.navInbox, false);
                return true;

            case R.id.navProfile:
                selectNavItem(R.id.navProfile, false);
                return true;

            default:
                return false;
        }
    }

    private int getInitialNavId() {
        // Reads the "fragId" extra set by newIntentForFragment and falls back to Home.
        return getIntent().getIntExtra("fragId", R.id.navHome);
    }


    private int getFragmentContainerId() {
        return R.id.home_container;
    }

    @Override
    public void setDeviceCount(int count) {
        // -1 means there is no inbox tab to badge, so the count is dropped.
        if(inboxTabIndex == -1){
            return;
        }
        // Child 0 of the navigation view is taken as its menu view, and inboxTabIndex picks the
        // item inside it.
        BottomNavigationMenuView bottomNavigationMenuView = (BottomNavigationMenuView) binding.bottomNav.getChildAt(0);
        BottomNavigationItemView v = (BottomNavigationItemView) bottomNavigationMenuView.
                getChildAt(inboxTabIndex);
        TextView badge = v.findViewById(R.id.tvNotificationCount);
        if (count > 0) {
            // The badge layout is inflated into the item view only the first time a positive count
            // arrives, and later calls find it by id.
            if(badge == null){
                badge = getLayoutInflater().inflate(R.layout.layout_notification_badge, v, true)
                        .findViewById(R.id.tvNotificationCount);
            }
            badge.setVisibility(View.VISIBLE);
            // Counts above 999 show as "999+": 1500 shows "999+", while 999 shows "999".
            if (count > 999) {
                badge.setText(String.format("%s+", 999));
            } else {
                badge.setText(String.valueOf(count));
            }

        } else if(badge != null){
            badge.setVisibility(View.GONE);
        }
    }

    /**
     * toBeSelected is true only on the back path, because a tap has already checked the item.
     */
    private void selectNavItem(int id, boolean toBeSelected) {
        selectedItemId = id;
        if (toBeSelected)
            binding.bottomNav.getMenu().findItem(id).setChecked(true);

        switch (id) {

            case R.id.navHome:
                // A new fragment instance replaces the old one each time, so no fragment state
                // survives a tab switch.
                showFragment(AppConfig.webHome?HomeFragment2.newInstance():HomeFragment.newInstance());
                break;
            case R.id.navMyDevices:
                if (AppConfig.webHome) {
                    // In web mode the WebView screen is built inside runNetworkDependentTask, so
                    // its field changes only when that task runs the lambda.
                    runNetworkDependentTask(()-> {showMyDevicesFragment();}, null);
                }
                else {
                    showFragment(MyDevicesFragment.newInstance("", 3, "HomeActivity", "Home"));
                }
                break;
            case R.id.navInbox:
                showFragment(InboxFragment.newInstance("Read Notification"));
                break;
            case R.id.navProfile:
                if (AppConfig.webHome) {
                    runNetworkDependentTask(()-> {showProfileFragment();}, null);
                }else {
                    showFragment(ProfileFragment.newInstance("User Profile"));
                }
                break;
        }
    }

    private void showMyDevicesFragment() {
        // The field is replaced with each new instance, so onBackPressed compares against the
        // fragment now shown.
        myDevicesFragment = WebViewFragment.newInstance(AppConfigHelper.getActionLink(18), "", false, false,
                false, false, false);
        showFragment(myDevicesFragment);
    }

    private void showProfileFragment() {
        profileFragment = WebViewFragment.newInstance(AppConfigHelper.getActionLink(17), "", false, false,
                false, false, false);
        showFragment(profileFragment);
    }

    /**
     * commit() is asynchronous, so findFragmentById may still return the previous fragment until
     * the transaction runs.
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(getFragmentContainerId(), fragment);
        transaction.commit();

    }

    /**
     * Clears both the stored tab and the checked mark, so a tap on Home after a link opens is not
     * ignored as the same tab.
     */
    private void resetNavSelection(int selectedId) {
        selectedItemId = 0;
        binding.bottomNav.getMenu().findItem(selectedId).setChecked(false);
    }

    @Override
    public void onClick(View view, Object obj) {
        // Only String payloads are handled, and they are passed as the link of a new WebView
        // fragment. Other objects are ignored.
        if(obj instanceof String){
            webFragment = WebViewFragment.newInstance((String)obj, "", false, false,
                    false, false, false);
            FragmentUtils.replaceFragment(fragmentManager, getFragmentContainerId(), webFragment, false);
            resetNavSelection(R.id.navHome);
        }
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        // Web home allows rotation, and onConfigurationChanged then puts a fresh HomeFragment2 in
        // place on each change.
        return !AppConfig.webHome;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Fragment f = fragmentManager.findFragmentById(R.id.home_container);
        if (AppConfig.webHome && f instanceof HomeFragment2)
            showFragment(HomeFragment2.newInstance());
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("flow", "Home");
        // NEW_TASK with CLEAR_TASK ends any existing task and starts HomeActivity as the root of a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent newIntentForFragment(Context context, int selectedId) {
        // Builds on newIntent, so it carries the same flags and "flow" extra before "fragId" is
        // added.
        Intent intent = newIntent(context);

        Bundle bundle = new Bundle();
        bundle.putInt("fragId", selectedId);
        intent.putExtras(bundle);

        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    public static Intent newIntentWithData(Context context, Intent data) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Only the data URI is copied from the given intent. Its extras are not copied, and no
        // "flow" extra is set here.
        intent.setData(data.getData());
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
}
