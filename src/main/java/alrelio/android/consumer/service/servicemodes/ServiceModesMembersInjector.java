package alrelio.android.consumer.service.servicemodes;

import servicemode.ServiceModePresenter;

import te.b_2;

public final class ServiceModesMembersInjector implements b_2<ServiceModesActivity> {

    /**
     * Sets the presenter straight on the activity field, so serviceModeSelector must not be
     * private.
     */
    public static void injectModesPresenter(ServiceModesActivity instance, ServiceModePresenter modesPresenter) {
        instance.serviceModeSelector = modesPresenter;
    }
}
