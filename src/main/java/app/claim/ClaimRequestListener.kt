/*
 * Receives the results of claims and service requests raised through ClaimPresenter, each paired
 * with the product details sent with that request.
 */
package app.claim

import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.service.models.claimFulfilment.ConsumerClaimRequest
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest

interface ClaimRequestListener {

    fun onServiceRequestRaised(request: ConsumerServiceRequest?, sp: ProductDetails?)

    fun onClaimRequestRaised(claimRequest: ConsumerClaimRequest?, sp: ProductDetails?)

}
