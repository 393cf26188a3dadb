package alrelio.android.consumer.home;

import alrelio.android.consumer.data.models.Banner;

/** Hears a tap on a home banner (BannerPagerAdapter -> HomeFragment, HomeFragment2). */
public interface ActionSheetListener {
    void onBannerClick(Banner banner);
}
