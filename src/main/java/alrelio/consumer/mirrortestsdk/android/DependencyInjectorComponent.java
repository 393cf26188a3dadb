/*
 * Injects fields into the SDK's screens. BaseBindingActivity.initialiseDaggerInjector builds it
 * from the activity component and a BaseViewModule, and each screen's callDependencyInjector
 * passes itself to the matching overload.
 */
package alrelio.consumer.mirrortestsdk.android;

import repository.ServifyRepository;

import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.consumer.mirrortestsdk.velsaren.intro.CrackScreenIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceDetectionActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceIntroActivity;
import alrelio.consumer.mirrortestsdk.velsaren.twodevice.TwoDeviceResultActivity;

/**
 * Injects the mirror-test SDK's screens (app.inject.DaggerDependencyInjectorComponent).
 */
public interface DependencyInjectorComponent extends BaseDependencyInjectorComponent {
    ServifyRepository getRemoteDataSource();

    /**
     * There is one overload per screen type, so a new screen needs its own overload here before
     * callDependencyInjector can inject it.
     */
    void injectDependencies(CrackScreenIntroActivity activity);

    void injectDependencies(TwoDeviceDetectionActivity activity);

    void injectDependencies(TwoDeviceIntroActivity activity);

    void injectDependencies(TwoDeviceResultActivity activity);
}
