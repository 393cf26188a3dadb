/*
 * Builds and publishes the SDK instance. The setters store the host's URLs and token, and build()
 * applies them. build() sets the shared API base URL, creates the instance, builds the SDK
 * component on the base SDK's component and injects the instance. It then writes settings into the
 * injected preferences and stores the instance in Alrelio.instance, so each call to build()
 * creates a new instance and component and replaces the published one.
 */
package alrelio.consumer.diagnosissdk.diagnosis.activity

import android.app.Application
import alrelio.base.sdk.base.activity.Alrelio as BaseSdkAlrelio
import analytics.ApiClient
import app.diagnosis.di.AlrelioComponentFactory

/**
 * Collects the host's URLs and token, builds the SDK's component on the base SDK's one and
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
        // A trailing slash is added when it is missing, so "api/v1" becomes "api/v1/". A null
        // baseUrl leaves ApiClient.baseUrl as it was.
        baseUrl?.let { ApiClient.baseUrl = if (it.endsWith("/")) it else "$it/" }
        val instance = Alrelio(application, restClientAppName, isProduction)
        val baseComponent = BaseSdkAlrelio.buildAppComponent(application)
        val component = AlrelioComponentFactory.newBuilder().setAppComponent(baseComponent).build()
        instance.diagnosisComponent = component
        // Injection must come before the preference writes below, because alrelioPref stays null
        // until then and the let block would be skipped.
        component.injectDependencies(instance)
        instance.alrelioPref?.let { pref ->
            pref.setRestClientAppName(restClientAppName)
            // A null token or doc URL leaves any value already stored under that key untouched
            // rather than clearing it.
            authHashToken?.let { pref.putString("authHashToken", it) }
            docServiceUrl?.let { pref.putString("docServiceUrl", it) }
        }
        Alrelio.instance = instance
        return instance
    }
}
