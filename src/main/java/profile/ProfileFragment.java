/*
 * Shows a profile screen as tabs in a ViewPager2, built from feature flags and a stored config.
 * onViewCreated fills the pager through setupTabs, then attaches a TabLayoutMediator that takes
 * titles from the same adapter, so the adapter must exist first. Tab order is General, optional
 * Places and Documents, Settings, an optional brand About tab, then the default About tab unless
 * the config asks for the brand one only. It also styles the tabs and the status bar, using white
 * toolbar colours when the group-six flag is on.
 */
package profile;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import on.FragmentListAdapter;

import app.about.AboutUsFragment;
import app.address2.ProfilePlacesFragment;
import app.binding.TabbedToolbarBinding;
import app.common.AppUtils2;
import app.common.FeatureFlagsKt;
import app.di2.ActivityComponent;
import app.documents.ProfileDocumentsFragment;
import app.map2.MapBaseFragment;
import app.profile.ProfileGeneralFragment;
import app.profile.settings.ProfileSettingsFragment;

import config.AppConfig;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.Config;
import alrelio.base.sdk.base.contract.BaseView;

import storage.ConfigStore;

public class ProfileFragment extends MapBaseFragment<TabbedToolbarBinding> {

    FragmentListAdapter adapter;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = super.onCreateAnimation(transit, enter, nextAnim);
        // When the superclass gives no animation but nextAnim names a resource, the animation is
        // loaded from it. A nextAnim of 0 means there is no resource, so nothing is loaded and
        // null may be returned.
        if (animation == null && nextAnim != 0) {
            animation = AnimationUtils.loadAnimation(getActivity(), nextAnim);
        }
        if (animation != null) {
            // A hardware layer is requested only when some animation will play; otherwise the
            // view's layer type is left as it was.
            getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
        return animation;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // setupTabs must run before attach, because attach fails when the pager has no adapter and
        // bindTabTitle reads the adapter field.
        setupTabs();
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {
            bindTabTitle(tab, position);
        });
        tabLayoutMediator.attach();

        AppUtils2.applyTabTypeface(context, binding.tabLayout);

        // AppConfig.compactTabs selects a margin of 5, otherwise 30.
        AppUtils2.setTabLayoutMargins(binding.tabLayout, AppConfig.compactTabs?5:30);

        // With the group-six flag on, the toolbar and title get a white background, the title gets
        // general_text, and the status bar is white. Otherwise only the status bar is styled, with
        // status_bar_color.
        if (FeatureFlagsKt.isGroupSixActive()){
            binding.toolbar.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.white));
            binding.titleText.setBackgroundColor(ContextCompat.getColor(context,
                    R.color.white));
            binding.titleText.setTextColor(ContextCompat.getColor(context,
                    R.color.general_text));

            AppUtils2.setStatusBarStyle(ContextCompat.getColor(
                    context, R.color.white), getActivity()) ;
        }else {
            AppUtils2.setStatusBarStyle(ContextCompat.getColor(
                    context, R.color.status_bar_color), getActivity());
        }


    }

    /**
     * Stores flow in the arguments under the key "flow"; this class does not read it back itself.
     */
    public static ProfileFragment newInstance(String flow) {
        ProfileFragment fragment = new ProfileFragment();
        Bundle args = new Bundle();
        args.putString("flow", flow);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupTabs() {
        // A new adapter replaces any earlier one held in the field, so tabs are rebuilt from the
        // current flags and config on each call.
        adapter = new FragmentListAdapter(this);
        adapter.addFragment(new ProfileGeneralFragment(), getString(R.string.general_tab));
        if (FeatureFlagsKt.isPlacesTabEnabled()){
            adapter.addFragment(new ProfilePlacesFragment(), getString(R.string.places_tab));
        }

        if (FeatureFlagsKt.isDocumentsTabEnabled()) {
            adapter.addFragment(new ProfileDocumentsFragment(), getString(R.string.documents_tab));
        }
        adapter.addFragment(new ProfileSettingsFragment(), getString(R.string.settings_tab));
        // The stored config may be null; the checks below then skip the brand tab and leave
        // aboutBrandOnly false.
        Config mConfig = ConfigStore.get("appConfig", null);

        boolean aboutBrandOnly = false;
        // The brand accessors are only touched when the config and its brand object are non-null
        // and the About flag is on.
        if(mConfig!=null && mConfig.getBrandConnect()!=null && FeatureFlagsKt.isAboutTabEnabled()){
            String title = mConfig.getBrandConnect().getAboutBrandTitle();
            // aboutBrandOnly is set even when the title is empty. For example, an empty title with
            // showOnlyAboutBrand true adds no brand tab and also suppresses the default About tab,
            // leaving no About tab at all.
            aboutBrandOnly = mConfig.getBrandConnect().isShowOnlyAboutBrand();

            // about tab for the configured brand
            if (!TextUtils.isEmpty(title)) {
                adapter.addFragment(AboutUsFragment.newInstance(
                        mConfig.getBrandConnect().getAboutBrand(),
                        mConfig.getBrandConnect().getInfo(),
                        aboutBrandOnly),
                        title);
            }

        }


        // The default About tab is added unless aboutBrandOnly is true. With the flag on and no
        // brand config, it is the last tab.
        if(!aboutBrandOnly && FeatureFlagsKt.isAboutTabEnabled()){
            adapter.addFragment(new AboutUsFragment(), getString(R.string.about_alrelio_tab));
        }

        // The offscreen limit equals the tab count, so every page is kept once created. For
        // example, with Places, Documents and both About tabs present, six pages stay attached.
        binding.viewPager.setOffscreenPageLimit(adapter.getItemCount());
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hiding the keyboard on every page change keeps input opened on one tab from
                // staying over another.
                hideKeyboard();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected BaseView getBaseView() {
        // Returns null, so this fragment gives the superclass no BaseView.
        return null;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectMembers(this);
    }

    private void bindTabTitle(TabLayout.Tab tab, int position) {
        // If the adapter is still null, the tab keeps its default text rather than failing.
        if(adapter != null) {
            CharSequence title = adapter.getPageTitle(position);
            tab.setText(title);
        }
    }
}
