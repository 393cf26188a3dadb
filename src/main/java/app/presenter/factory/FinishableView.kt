/*
 * View contract that adds finish(), which the sync presenter calls to close the screen.
 */
package app.presenter.factory

import alrelio.base.sdk.base.contract.BaseView

interface FinishableView: BaseView {
    fun finish()
}
