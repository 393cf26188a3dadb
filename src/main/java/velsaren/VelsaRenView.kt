/*
 * Callbacks the presenter drives: loader visibility, a non-null CrackDConfig, and
 * DeviceCharacteristics that is null after failure.
 */
package velsaren

import alrelio.base.sdk.base.contract.BaseView
import alrelio.consumer.mirrortestsdk.velsaren.models.CrackDConfig
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceCharacteristics

interface VelsaRenView : BaseView {
    fun showCrackDConfig(crackDConfig: CrackDConfig)
    fun showDeviceInfo(deviceCharacteristics: DeviceCharacteristics?)
    fun setLoading(visible: Boolean)
}
