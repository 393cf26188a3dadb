/*
 * Callbacks the verification presenter invokes after an OTP is sent and after a consumer profile
 * loads.
 */
package app.contact

import alrelio.android.consumer.data.models.Consumer
import alrelio.android.consumer.data.models.ConsumerAuth
import alrelio.base.sdk.base.contract.BaseView

interface ContactVerificationView : BaseView{
    fun onOtpSent()
    fun onConsumerProfileLoaded(consumerAuth: ConsumerAuth, consumer: Consumer)
}
