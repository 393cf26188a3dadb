/*
 * Builds one Retrofit instance from injected OkHttp, converter and RxJava 3 call-adapter
 * factories, and hands out ApiService proxies from it. The base URL, tokens and key live in the
 * companion object, so they are shared by the whole process and by every ApiClient.
 */
package analytics

import app.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import alrelio.base.sdk.android.qualifiers.SDKLevelApplicationScope
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory

@SDKLevelApplicationScope
class ApiClient(
    client: OkHttpClient,
    gsonConverterFactory: GsonConverterFactory,
    callAdapterFactory: RxJava3CallAdapterFactory
) {

    companion object {
        /**
         * Set this before an ApiClient is constructed, because the Retrofit builder reads it once
         * during construction. Changing it later does not affect a client that already exists.
         */
        var baseUrl = ""
            get() {
                return field
            }
        fun isDebug() = false

        private var apiKey: String = ""
        private var accessToken: String = ""
        private var deviceToken: String = ""
        fun getAccessToken(): String {
            return accessToken
        }

        fun getDeviceToken(): String {
            return deviceToken
        }

        fun setAccessToken(accessToken: String) {
            Companion.accessToken = accessToken
        }

        fun setApiKey(apiKey: String) {
            Companion.apiKey = apiKey
        }

        fun setDeviceToken(deviceToken: String) {
            Companion.deviceToken = deviceToken
        }
    }

    private val retrofit: Retrofit = Retrofit.Builder()
        .client(client)
        .baseUrl(baseUrl)
        .addConverterFactory(gsonConverterFactory)
        .addCallAdapterFactory(callAdapterFactory)
        .build()

    // A new service proxy is created on every access.
    val apiService: ApiService
        get() = retrofit.create(ApiService::class.java)
}
