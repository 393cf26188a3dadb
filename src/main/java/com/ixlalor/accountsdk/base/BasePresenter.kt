package com.ixlalor.accountsdk.base

import ho.c_2
import ho.l_2

open class BasePresenter {
    /**
     * These methods are final; subclasses cannot change the onCreate or onDestroy steps.
     */
    fun onCreate() {
        if (!c_2.c().j(this)) {
            c_2.c().p(this)
        }
    }

    fun onDestroy() {
        if (c_2.c().j(this)) {
            c_2.c().r(this)
        }
    }


    @l_2
    fun onNotNullEvent(event: NotNullEvent) {

    }
}
