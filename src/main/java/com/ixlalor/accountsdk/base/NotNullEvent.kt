package com.ixlalor.accountsdk.base

/**
 * The event BasePresenter subscribes to, so that every presenter can register with the bus.
 */
class NotNullEvent
