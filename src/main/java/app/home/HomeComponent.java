/*
 * Declares injection entry points for the home activity and its two home fragment classes, under
 * the BaseSdkActivityScope scope annotation.
 */
package app.home;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.home.HomeFragment;
import alrelio.android.consumer.home.HomeFragment2;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;

@BaseSdkActivityScope
public interface HomeComponent {
    void injectHomeActivity(HomeActivity homeActivity);

    void injectHomeView(HomeFragment2 homeFragment);

    void injectHomeFragment(HomeFragment homeFragment);
}
