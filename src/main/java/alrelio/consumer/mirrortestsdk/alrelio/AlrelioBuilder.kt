/*
 * Gathers optional URLs and a token through chained setters, then build() wires everything in a
 * fixed order. ApiClient gets the base URL first, so api becomes api/. Next the instance is
 * created and its component is built on the base SDK's component and injected. Only after that can
 * the preferences take the app name, token and URLs, and the analytics helper is created last with
 * the same preferences.
 */
package alrelio.consumer.mirrortestsdk.alrelio

import android.app.Application
import alrelio.base.sdk.base.activity.Alrelio as BaseSdkAlrelio
import analytics.AnalyticsHelper
import analytics.ApiClient
import app.inject.DaggerAlrelioAppComponent

/**
 * Collects the host's URLs and token, then builds the SDK's component on the base SDK's one and
 * publishes the instance. build() replaces an earlier instance.
 */
class AlrelioBuilder internal constructor(
    private val application: Application,
    private val restClientAppName: String,
    private val isProduction: Boolean
) {
    private var authUrl: String? = null
    private var baseUrl: String? = null
    private var configUrl: String? = null
    private var docServiceUrl: String? = null
    private var authHashToken: String? = null

    /**
     * Overwrites all four values, so a null here clears a value set by an earlier call.
     */
    fun setBaseUrls(authUrl: String?, baseUrl: String?, configUrl: String?, docServiceUrl: String?): AlrelioBuilder {
        this.authUrl = authUrl
        this.baseUrl = baseUrl
        this.configUrl = configUrl
        this.docServiceUrl = docServiceUrl
        return this
    }

    fun setAuthHashToken(authHashToken: String?): AlrelioBuilder {
        this.authHashToken = authHashToken
        return this
    }

    fun build(): Alrelio {
        // Retrofit needs a base URL that ends with a slash.
        baseUrl?.let { ApiClient.baseUrl = if (it.endsWith("/")) it else "$it/" }
        val instance = Alrelio(application, restClientAppName, isProduction)
        val baseComponent = BaseSdkAlrelio.buildAppComponent(application)
        val component = DaggerAlrelioAppComponent.builder().alrelioAppComponent(baseComponent).build()
        instance.component = component
        component.injectDependencies(instance)
        // Skipped when injection left alrelioPref null. Each null builder value is skipped too, so
        // whatever the preferences already hold for that key stays.
        instance.alrelioPref?.let { pref ->
            pref.setRestClientAppName(restClientAppName)
            authHashToken?.let { pref.putString("authHashToken", it) }
            docServiceUrl?.let { pref.putString("docServiceUrl", it) }
            authUrl?.let { pref.putString("authUrl", it) }
            configUrl?.let { pref.putString("configUrl", it) }
        }
        instance.analyticsHelper = AnalyticsHelper(
            application, component.remoteDataSource, component.schedulerProvider, instance.alrelioPref
        )
        // Published only after setup is done; a second build() replaces the earlier instance.
        Alrelio.instance = instance
        return instance
    }
}
