/*
 * Base activity paired with a presenter.
 */
package com.ixlalor.accountsdk.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle

abstract class BaseActivity<T : BasePresenter> : Activity() {
    lateinit var presenter: T
    abstract fun init()
    abstract fun contentViewId(): Int
    abstract fun handleIntent(intent: Intent?, savedInstanceState: Bundle?)
    abstract fun createPresenter(): T

    /**
     * The steps run in this order: set the layout, create the presenter, register it on EventBus,
     * then call handleIntent and init, so both of those can use the presenter.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(contentViewId())
        presenter = createPresenter()
        presenter?.onCreate()
        handleIntent(intent, savedInstanceState)
        init()
    }

    public override fun onDestroy() {
        // The presenter is unregistered before the activity finishes destroying.
        presenter?.onDestroy()
        super.onDestroy()
    }
}
