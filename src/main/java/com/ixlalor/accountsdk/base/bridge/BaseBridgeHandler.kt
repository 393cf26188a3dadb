/*
 * Registry of reflectively found public methods, keyed by name. getMethod registers each name
 * once, invoke calls a registered method on a target, and hasMethod reports registration.
 */
package com.ixlalor.accountsdk.base.bridge

import android.util.ArrayMap
import com.ixlalor.accountsdk.base.NoProguard
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

abstract class BaseBridgeHandler : NoProguard {
    /**
     * Both key and value are the method name, and hasMethod searches the values.
     */
    private val registerMethods = ArrayMap<String, String>()
    private val reflectMethods = ArrayMap<String, Method?>()

    fun getMethod(method: String, clazz: Class<*>, vararg parameterTypes: Class<*>) {

        // A duplicate name keeps its first lookup, even if the parameter types differ.
        if (!registerMethods.containsKey(method)) {
            registerMethods[method] = method
            reflectMethods[method] = clazz.getMethod(method, *parameterTypes) //get the specific method which needs to invoke
        }
    }

    @Throws(NotFoundMethod::class, IllegalAccessException::class, InvocationTargetException::class)
    fun <T> invoke(name: String?, target: Any?, vararg parameter: Any?): T? {
        // An unregistered or null name throws NotFoundMethod rather than returning null.
        if (!reflectMethods.containsKey(name)) {
            throw NotFoundMethod()
        }

        val method = reflectMethods[name] ?: return null
        // The cast is unchecked, so a wrong T only fails where the caller uses the result.
        return method.invoke(target, *parameter) as T?
    }

    fun hasMethod(method: String?): Boolean {
        return registerMethods.containsValue(method)
    }
}
