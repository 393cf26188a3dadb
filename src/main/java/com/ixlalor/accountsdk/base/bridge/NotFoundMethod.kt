package com.ixlalor.accountsdk.base.bridge

/**
 * Thrown when a page calls a bridge method that its handler never registered.
 */
class NotFoundMethod : Exception()
