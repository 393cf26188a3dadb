/*
 * Sets the presenter on a ServiceModesActivity by writing its serviceModeSelector field directly.
 */
package alrelio.android.consumer.service.servicemodes;

import servicemode.ServiceModePresenter;

public final class ServiceModesMembersInjector {

    public static void injectModesPresenter(ServiceModesActivity instance, ServiceModePresenter modesPresenter) {
        instance.serviceModeSelector = modesPresenter;
    }
}
