/*
 * View contract for a screen that displays a single device count.
 */
package app.home;

import alrelio.base.sdk.base.contract.BaseView;

public interface DeviceCountView extends BaseView {
    void setDeviceCount(int count);
}
