package alrelio.base.sdk.util

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.os.VibrationEffect
import android.os.Vibrator
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.firebase.analytics.FirebaseAnalytics
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Reads a Serializable extra of the given class; null when the intent or the extra is missing or
 * of another class.
 */
fun <T : Serializable> getSerializableCompact(intent: Intent?, key: String, clazz: Class<T>): T? {
    val value = intent?.getSerializableExtra(key) ?: return null
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}

fun <T : Parcelable> Intent.getParcelableExtraCompat(key: String, clazz: Class<T>): T? {
    val value = getParcelableExtra<Parcelable>(key) ?: return null
    return if (clazz.isInstance(value)) clazz.cast(value) else null
}

fun PackageManager.getApplicationInfoCompat(packageName: String, flags: Int): ApplicationInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getApplicationInfo(packageName, PackageManager.ApplicationInfoFlags.of(flags.toLong()))
    } else {
        @Suppress("DEPRECATION")
        getApplicationInfo(packageName, flags)
    }

/** A link to a PDF document, which is shown in a viewer rather than as an image. */
fun isPdfUrl(url: String?): Boolean =
    url != null && url.substringBefore('?').lowercase(Locale.ROOT).endsWith(".pdf")

fun <T> singleElementAsArrayList(element: T): ArrayList<T> = arrayListOf(element)

/** The answers of every question, one list after the other. */
fun <T> convertCollectionOfListsToSingularLists(lists: Collection<List<T>>?): ArrayList<T> {
    val result = ArrayList<T>()
    lists?.forEach { result.addAll(it) }
    return result
}

/** Whether log lines are written: as Android's own log setting for the app's tag says. */
fun isLoggerEnable(): Boolean = Log.isLoggable("ALRELIO", Log.DEBUG)

/**
 * Runs the task now if the owner is at least in the given state, otherwise the first time it
 * gets there; a destroyed owner never runs it.
 */
private fun runWhen(owner: LifecycleOwner, state: Lifecycle.State, task: Runnable) {
    val lifecycle = owner.lifecycle
    if (lifecycle.currentState.isAtLeast(state)) {
        task.run()
        return
    }
    if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (source.lifecycle.currentState.isAtLeast(state)) {
                source.lifecycle.removeObserver(this)
                task.run()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}

/** Runs the task once the screen is resumed (now, if it is). */
fun LifecycleOwner.isResumed(task: Runnable) = runWhen(this, Lifecycle.State.RESUMED, task)

/** Runs the task once the screen is started (now, if it is). */
fun LifecycleOwner.runOnStart(task: Runnable) = runWhen(this, Lifecycle.State.STARTED, task)

/** Runs the block on the main thread after the delay. */
fun runDelayed(delayMillis: Long, block: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({ block() }, delayMillis)
}

/** Runs the block and ignores what it throws: for steps whose failure changes nothing. */
inline fun tryIgnore(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // nothing to do: the step is optional
    }
}

/** True while the activity can still show something. */
fun notDead(activity: android.app.Activity?): Boolean =
    activity != null && !activity.isFinishing && !activity.isDestroyed

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun show(vararg views: View?) = views.forEach { it?.show() }

fun hide(vararg views: View?) = views.forEach { it?.hide() }

fun fadeIn(view: View, durationMillis: Long) {
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(durationMillis).start()
}

fun drawable(context: Context, id: Int): Drawable? = ContextCompat.getDrawable(context, id)

fun Context.showToast(message: String?) {
    if (!message.isNullOrEmpty()) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun hideSystemUI(window: Window, view: View) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    WindowInsetsControllerCompat(window, view).let {
        it.hide(WindowInsetsCompat.Type.systemBars())
        it.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

fun showSystemUI(window: Window, view: View) {
    WindowCompat.setDecorFitsSystemWindows(window, true)
    WindowInsetsControllerCompat(window, view).show(WindowInsetsCompat.Type.systemBars())
}

fun getVibrator(context: Context?): Vibrator? =
    context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator

fun vibrateCompat(vibrator: Vibrator, durationMillis: Long, amplitude: Int) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        vibrator.vibrate(VibrationEffect.createOneShot(durationMillis, amplitude))
    } else {
        @Suppress("DEPRECATION")
        vibrator.vibrate(durationMillis)
    }
}

/** The name the user gave the device, else its maker and model. */
fun deviceName(context: Context?): String {
    val userName = context?.let { Settings.Global.getString(it.contentResolver, Settings.Global.DEVICE_NAME) }
    return if (!userName.isNullOrEmpty()) userName else "${Build.MANUFACTURER} ${Build.MODEL}"
}

/** The day the app was first installed, as yyyy-MM-dd; empty when unknown. */
fun installedDate(context: Context?): String {
    context ?: return ""
    return try {
        val info = context.packageManager.getPackageInfo(context.packageName, 0)
        SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(info.firstInstallTime))
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }
}

fun getSDKFirebaseAnalytics(context: Context?): FirebaseAnalytics? =
    context?.let { FirebaseAnalytics.getInstance(it) }

/** A device id (IMEI) of 15 digits whose Luhn check digit is right. */
fun String.isValidUniqueID(): Boolean {
    if (length != 15 || !all { it.isDigit() }) return false
    var sum = 0
    forEachIndexed { index, c ->
        var d = c - '0'
        // From the right, every second digit is doubled; the check digit (last) is not.
        if ((length - index) % 2 == 0) {
            d *= 2
            if (d > 9) d -= 9
        }
        sum += d
    }
    return sum % 10 == 0
}
