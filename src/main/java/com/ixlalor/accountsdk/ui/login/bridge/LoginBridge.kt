/*
 * Handles synchronous calls from the login page's script. The JSON request is parsed and sent by
 * its method name to LoginBridgeHandler along with the current callback, and the handler's JSON
 * string is returned. Failures are turned into response JSON instead of being thrown.
 */
package com.ixlalor.accountsdk.ui.login.bridge

import com.ixlalor.accountsdk.base.bridge.BaseBridge
import com.ixlalor.accountsdk.base.bridge.NotFoundMethod
import com.ixlalor.accountsdk.base.bridge.ScriptRequestBody
import com.ixlalor.accountsdk.base.bridge.ScriptResponseBody
import com.ixlalor.accountsdk.utils.Logger
import com.google.gson.Gson

/**
 * @Description 主要处理登录首页的js事件
 */
class LoginBridge(handler: LoginBridgeHandler, var callBack: LoginBridgeCallBack?) :
    BaseBridge<LoginBridgeHandler>(handler) {

    /**
     * An unknown handler name gives a response built with 304 that echoes params. Any other
     * exception, such as a parse error or a missing key read by a handler, gives one built with
     * 500, params and the message.
     */
    override fun sync(params: String?): String {
        return try {
            Logger.d("onSyncEvent：$params")
            val body =
                Gson().fromJson(
                    params,
                    ScriptRequestBody::class.java
                )
            handler.invoke<String>(
                body.method,
                handler,
                body,
                callBack
            ) as String
        } catch (e: NotFoundMethod) {
            ScriptResponseBody(
                "",
                "",
                304,
                params ?: ""
            ).toJson()
        } catch (e: Exception) {
            val sb = StringBuilder()
            sb.append("$params\n${e.message}")
            Logger.d("onSyncEvent Exception:$sb")
            ScriptResponseBody(
                "",
                "",
                500,
                sb.toString()
            ).toJson()
        }
    }

    /**
     * Asynchronous calls are only logged.
     */
    override fun async(params: String?) {
        Logger.d("onAsyncEvent：$params")
    }

}
