/*
 * Assigns the Glide RequestManager, DevicesPresenter and AlrelioPref straight into
 * EnrollmentPlanDevicesFragment's package-visible fields, with one static setter per dependency
 * and no checks on the values passed.
 */
package io;

import alrelio.base.sdk.data.AlrelioPref;

public final class DevicesFragment_MembersInjector {

    public static void injectRequestManager(EnrollmentPlanDevicesFragment instance, com.bumptech.glide.RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectPresenter(EnrollmentPlanDevicesFragment instance, DevicesPresenter devicesPresenter) {
        instance.devicesPresenter = devicesPresenter;
    }

    public static void injectPrefs(EnrollmentPlanDevicesFragment instance, AlrelioPref prefs) {
        instance.prefs = prefs;
    }
}
