package alrelio.base.sdk.util

import android.content.Context
import com.google.gson.Gson
import java.lang.reflect.Type

/** Reads a JSON file bundled in res/raw into the given type; null when it cannot be read. */
fun <T> getJsonFromRawResource(context: Context, rawId: Int, type: Type): T? = try {
    context.resources.openRawResource(rawId).bufferedReader().use { Gson().fromJson<T>(it, type) }
} catch (e: Exception) {
    null
}
