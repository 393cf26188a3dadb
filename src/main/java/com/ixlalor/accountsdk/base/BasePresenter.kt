/*
 * Registers the presenter with the default EventBus in onCreate and unregisters it in onDestroy,
 * with isRegistered checks so repeated calls do nothing extra.
 */
package com.ixlalor.accountsdk.base

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

open class BasePresenter {
    fun onCreate() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    @Subscribe
    fun onNotNullEvent(event: NotNullEvent) {

    }
}
