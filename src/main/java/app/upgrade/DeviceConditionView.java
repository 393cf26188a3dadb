/*
 * View contract for the device condition screen, letting a presenter push either a single
 * DeviceCondition or a DeviceConditionData object to display.
 */
package app.upgrade;

import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceCondition;
import alrelio.android.consumer.upgrade.deviceCondition.model.DeviceConditionData;
import alrelio.base.sdk.base.contract.BaseView;

/**
 * DeviceCondition module view
 */
public interface DeviceConditionView extends BaseView {

    void showDeviceCondition(DeviceCondition deviceCondition);

    void showDeviceConditionData(DeviceConditionData deviceConditionData);
}
