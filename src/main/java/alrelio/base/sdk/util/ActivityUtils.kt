/*
 * Top-level Android helpers for activities: locale and language preferences, bottom sheets and
 * toasts, status bar and toolbar styling, unit conversion, device and connectivity checks,
 * keyboard control, bitmap sampling and drawing, and crash logging. Most public ones carry a
 * @JvmName so Java callers get a plain static name. The two initToolbar overloads chain: the one
 * with a sub-header adjusts layout and then calls the shorter one, which tints the up icon and
 * ends in setStatusBarColor. The language and version helpers share the default SharedPreferences.
 */
package alrelio.base.sdk.util

import android.app.Activity
import android.app.ActivityManager
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.preference.PreferenceManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import androidx.appcompat.content.res.AppCompatResources
import java.util.Locale
import kotlin.math.roundToInt
import logging.Logger
import com.bumptech.glide.request.RequestOptions
import oneplus.consumer.android.R
import alrelio.base.sdk.base.activity.BaseActivity
import alrelio.base.sdk.data.models.FlavourSpecificHandle

private fun getCurrencyFormatFromConstant(currencyId:Int):String = when(currencyId){
    105 -> "##,##,##,###"
    2 -> "#########.##"
    38 -> "#########,###"
    233, 57, 225 -> ""
    else -> "##,##,##,###.##"
}

private fun getCurrencyFromConstant(currencyId: Int):String = when(currencyId){
    105 -> "\u20b9"
    233 -> "$"
    2 -> "&#x62f;&#x2e;&#x625"
    38 -> "$"
    57, 20 -> "\u20ac"
    225 -> "\u20a4"
    else -> "\u20b9"
}

/**
 * Returns the device default locale only when its country matches the app_language string,
 * ignoring case, and Locale.US otherwise.
 */
@JvmName("getCurrentSupportedLocale")
fun getCurrentSupportedLocale(context: Context): Locale {
    var locale = Locale.US
    val appLocale = context.getString(R.string.app_language)
    val currentLocale = Locale.getDefault().country

    if (Locale.getDefault().country.equals(appLocale, true)) {
        locale = Locale.getDefault()
    }
    return locale
}

/**
 * Saves the code under the "ln" key that getADBLanguageCode reads; apply() writes asynchronously,
 * and a null code removes the key.
 */
@JvmName("setADBLanguageCode")
fun setADBLanguageCode(context: Context, code: String?) {
    PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ln", code).apply()

}

@JvmName("getADBLanguageCode")
fun getADBLanguageCode(context: Context) =
    PreferenceManager.getDefaultSharedPreferences(context).getString("ln", "")

/**
 * Hides the title, content and action button when their text is null or empty, and always hides
 * the cancel button. The context is cast to Activity, so any other context throws. The dialog is
 * shown only if that activity is not finishing, but it is returned either way so the caller can
 * dismiss it.
 */
@JvmName("showBottomsheet")
fun showBottomsheet(
    context: Context,
    title: String?, content: String?,
    actionText: String?,
    position: Runnable?,
    isCancellable: Boolean
): Dialog {
    val dialog: BottomSheetDialog
    val view: View = LayoutInflater.from(context)
        .inflate(R.layout.serv_bottomsheet_dialog_layout, null, false)

    dialog = BottomSheetDialog(context)
    if (dialog.isShowing) {
        dialog.dismiss()
    }
    view.findViewById<TextView>(R.id.tvDialogTitle)!!.text = title
    if (TextUtils.isEmpty(title)) view.findViewById<View>(R.id.tvDialogTitle)!!.visibility =
        View.GONE

    view.findViewById<TextView>(R.id.tvDialogContent)!!.text = content
    if (TextUtils.isEmpty(content)) view.findViewById<View>(R.id.tvDialogContent)!!.visibility =
        View.GONE

    val btnAction = view.findViewById<Button>(R.id.btnDialogAction)!!
    btnAction.text = actionText
    btnAction.visibility = if (TextUtils.isEmpty(actionText)) View.GONE else View.VISIBLE
    // The sheet is dismissed before the optional runnable runs.
    btnAction.setOnClickListener {
        dialog.dismiss()
        position?.run()
    }
    view.findViewById<View>(R.id.btnDialogCancel)!!.visibility = View.GONE

    dialog.setCancelable(isCancellable)
    dialog.setContentView(view)
    if (!(context as Activity).isFinishing) {
        dialog.show()
    }
    return dialog
}

/**
 * With plainToast set, inflates the custom toast layout and pins it to the top at full width;
 * otherwise shows a standard text toast with the same message and duration.
 */
@JvmName("alrelioToast")
fun alrelioToast(context: Context?, msg: CharSequence?, toastDuration: Int, plainToast: Boolean) {
    if (plainToast) {
        val toast = Toast(context)
        val toastLayout =
            LayoutInflater.from(context).inflate(R.layout.serv_alrelio_toast, null)
        val toastTextView = toastLayout.findViewById<TextView>(R.id.tvToastText)!!
        toastTextView.text = msg
        val linearLayout = toastLayout.findViewById<LinearLayout>(R.id.llToastBackground)!!
        linearLayout.setBackgroundResource(R.drawable.toast_background)
        toast.view = toastLayout
        toast.setGravity(Gravity.TOP or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = toastDuration
        toast.show()
    } else {
        Toast.makeText(context, msg, toastDuration).show()
    }
}

@JvmName("setStatusBarColor")
fun setStatusBarColor(color: Int, activity: Activity) {
    val window = activity.window
    // The window must draw system bar backgrounds for statusBarColor to take effect.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.let {
        // Light status bar icons are chosen from the luminance of the bar colour
        WindowCompat.getInsetsController(it, it.decorView)?.setAppearanceLightStatusBars(
            ColorUtils.calculateLuminance(color) > 0.5)
        WindowCompat.getInsetsController(it, it.decorView)?.setSystemBarsBehavior(
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    }
    window.statusBarColor = color
}

private fun getLocale(currencyID: Int) = when (currencyID) {
    105 -> Locale("", "in")
    38 -> Locale.CANADA
    2 -> Locale("ar", "AE")
    20, 57 -> Locale.GERMANY
    233 -> Locale.US
    225 -> Locale("tr", "TR")
    else -> Locale("en", "in")
}


/**
 * Converts dp to pixels with the display density and truncates: at density 2.0, 10.3f gives 20.6
 * and returns 20.
 */
@JvmName("dpToPx")
fun Float.dpToPx(context: Context): Int {
    val metrics = context.resources.displayMetrics
    val dp = this
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics).toInt()
}

/**
 * Divides by xdpi/160 and rounds to nearest: with xdpi 320, 101 px gives 50.5 and returns 51.
 */
fun Int.pxToDp(context: Context): Int {
    val dpi = context.resources.displayMetrics.xdpi
    val px = this
    return (px / (dpi / 160)).roundToInt();
}

@JvmName("getScreenHeight")
fun getScreenHeight() = Resources.getSystem().displayMetrics.heightPixels

@JvmName("getScreenWidth")
fun getScreenWidth() = Resources.getSystem().displayMetrics.widthPixels

/**
 * Reports background unless some process with foreground importance lists this app's package; a
 * missing ActivityManager or an empty process list gives true.
 */
@JvmName("isAppIsInBackground")
fun isAppIsInBackground(context: Context): Boolean {
    var isInBackground = true
    val runningProcesses = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?)?.runningAppProcesses ?: arrayListOf()
    runningProcesses.forEach { processInfo ->
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
            processInfo.pkgList.forEach { activeProcess ->
                if (activeProcess == context.packageName) {
                    isInBackground = false
                }
            }
        }
    }
    return isInBackground
}

/**
 * Asked only when the device has the Wi-Fi Direct feature; any failure of the reflective call,
 * including a null manager, is swallowed, so the answer stays false.
 */
@JvmName("isHotSpotOn")
fun isHotSpotOn(appContext: Context): Boolean {
    return if (appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
        val wifiManager = (appContext.applicationContext.getSystemService(
            Context.WIFI_SERVICE
        ) as WifiManager?)
        var wifiApIsOn = false // false by default
        try {
            // isWifiApEnabled is not public API, so it is called through reflection
            val method =
                wifiManager?.javaClass?.getDeclaredMethod("isWifiApEnabled")
            method?.isAccessible = true
            wifiApIsOn = method?.invoke(wifiManager) as Boolean
        } catch (e: Throwable) {
        }
        wifiApIsOn
    } else {
        false
    }
}

/**
 * True only when a context is given and the connectivity manager reports an active network.
 */
fun isNetworkOnline(context: Context?): Boolean {
    context?.let {
        val connectivityManager =
            it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        connectivityManager?.activeNetwork?.apply {
            val networkCallback = ConnectivityManager.NetworkCallback()
            networkCallback.onAvailable(this)
            return true
        }
    }
    return false
}

/**
 * Before Q uses the legacy connected flag, logging and returning false on any exception; from Q on
 * needs a cellular, Wi-Fi or Ethernet transport, so no active network or any other transport alone
 * gives false.
 */
@JvmName("isNetworkAvailable")
fun Context.isNetworkAvailable(): Boolean {
    val connectivityManager =
        getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        try {
            return connectivityManager.activeNetworkInfo?.isConnected ?: false
        } catch (e: Exception) {
            Logger.debug("" + e.localizedMessage)
            return false
        }
    } else {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        networkCapabilities?.apply {
            when {
                hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> {
                    return true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> {
                    return true
                }
                hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> {
                    return true
                }
            }
        }
        return false
    }

}

/**
 * An absent setting reads as 0, meaning off.
 */
@JvmName("isAirplaneModeOn")
fun isAirplaneModeOn(context: Context): Boolean {
    return Settings.Global.getInt(context.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) != 0
}

/**
 * Runs showKeyboard 150 ms later on the view's queue; the post is not cancelled if the view goes
 * away first.
 */
@JvmName("showKeyboardWithDelay")
fun View.showKeyboardWithDelay(context: Context) {

    this.postDelayed({
        showKeyboard(context)
    }, 150)
}

/**
 * Focus is requested first because the input method serves the focused view; a null receiver does
 * nothing.
 */
@JvmName("showKeyboard")
fun View?.showKeyboard(context: Context) {
    if (this == null) return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    this.requestFocus()
    imm.showSoftInput(this, 0);
}

@JvmName("hideKeyboard")
fun View?.hideKeyboard(context: Context) {
    if (this == null) return
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(this.windowToken, 0);
}

/**
 * True only if the maps package is installed and enabled; NameNotFoundException becomes false.
 */
@JvmName("isGoogleMapsInstalled")
fun isGoogleMapsInstalled(context: Context): Boolean {
    return try {
        val pm = context.packageManager
        pm.getApplicationInfoCompat("com.google.android.apps.maps", 0).enabled
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * A null context throws at the !! before any lookup.
 */
@JvmName("color")
fun Int.color(context: Context?): Int {
    return ContextCompat.getColor(context!!, this)
}

/**
 * Returns 1 when the context is null or no versionCode is stored.
 */
@JvmName("getVersionCode")
fun Context?.getVersionCode(): Int {
    val preference = PreferenceManager.getDefaultSharedPreferences(this ?: return 1)
    return preference.getInt("versionCode", 1)
}

@JvmName("getLocationServiceType")
fun getLocationServiceType(): Int {
    return 1
}
/**
 * Picks a decode sample size from bounds already in options: first the smaller rounded ratio of
 * actual to requested size, then increments until the sampled pixel count is at most twice the
 * requested area. For 8000x1000 against 500x500 the ratios are 16 and 2, so 2; 8,000,000/4 exceeds
 * the 500,000 cap, 3 gives about 888,889, 4 gives exactly 500,000, so 4 is returned.
 */
@JvmName("calculateInSampleSize")
fun calculateInSampleSize(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int): Int {
    // Raw height and width of image
    val (height: Int, width: Int) = options.run { outHeight to outWidth }
    var inSampleSize = 1

    if (height > reqHeight || width > reqWidth) {

        // Calculate ratios of height and width to requested height and width
        val heightRatio: Int = (height.toFloat() / reqHeight.toFloat()).roundToInt()
        val widthRatio: Int = (width.toFloat() / reqWidth.toFloat()).roundToInt()

        // Choose the smallest ratio as inSampleSize value.
        inSampleSize = minOf(heightRatio, widthRatio)
    }

    // This offers some additional logic in case the image has a strange
    // aspect ratio. For example, a panorama may have a much larger
    // width than height. In these cases the total pixels might still
    // end up being too large to fit into the memory allowance. We can
    // fix this by continuing to increase the sample size until the
    // aspect ratio is in a reasonable range.
    val totalPixels = (width * height).toFloat()

    // Anything more than 2x the requested pixels we'll sample down further
    val totalReqPixelsCap = reqWidth * reqHeight * 2

    // Divided by the square because sampling shrinks both width and height.
    while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
        inSampleSize++
    }

    return inSampleSize
}

/**
 * Records this exception in Crashlytics as a non-fatal report without rethrowing it.
 */
@JvmName("logCrash")
fun Exception.logCrash() {
    FirebaseCrashlytics.getInstance().recordException(this)
}

/**
 * Sets only an error drawable, shown when a load fails; no placeholder is set for loading.
 */
@JvmName("getGlideRequestOption")
fun getGlideRequestOption(placeHolder: Int): RequestOptions {
    val options = RequestOptions()
        .error(placeHolder)
    return options
}


/**
 * Draws the drawable into an ARGB bitmap sized by its minimumWidth and minimumHeight. Returns null
 * when the activity or its appContext is null or no drawable comes back; a zero minimum width or
 * height makes createBitmap throw.
 */
@Suppress("DEPRECATION")
@JvmName("getBitmapFromVectorDrawable")
fun getBitmapFromVectorDrawable(activity: BaseActivity<*,*,*>?, drawableId: Int): Bitmap? {
    activity?.appContext?.let {
        var drawable: Drawable? = ContextCompat.getDrawable(it, drawableId)
        if (drawable == null) return null

        val bitmap = Bitmap.createBitmap(drawable.minimumWidth, drawable.minimumHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
       drawable.draw(canvas)
        return bitmap
    }
    return null
}

/**
 * A non-empty sub-header is shown in its colour, the toolbar wraps its content so both lines fit,
 * and the text container gets vertical margins; the rest always goes through the shorter overload.
 */
@JvmName("initToolbar")
fun BaseActivity<*,*,*>.initToolbar(
    title: String?, titleTextColour: Int,
    subHeader: String?, subHeaderTextColour: Int,
    backgroundColour: Int,
    homeAsUpIcon: Int,
    flavourSpecificHandle: FlavourSpecificHandle?

) {
    if (subHeader != null && subHeader.isNotEmpty()) {
        toolbarSubTitle.text = subHeader
        toolbarSubTitle.setTextColor((ContextCompat.getColor(this, subHeaderTextColour)))
        toolbarSubTitle.visibility = View.VISIBLE
        toolbar.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }.let { toolbar.layoutParams = it }
        (llToolbarTextContainer.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = resources.getDimensionPixelOffset(R.dimen.toolbar_text_vertical_margin)
            this.bottomMargin = resources.getDimensionPixelOffset(R.dimen.toolbar_text_vertical_margin)
        }
    }
    initToolbar(title, titleTextColour, backgroundColour, homeAsUpIcon, flavourSpecificHandle)
}

/**
 * Without a support action bar it returns after colouring the toolbar and title, leaving the up
 * icon and the status bar untouched.
 */
@Suppress("DEPRECATION")
@JvmName("initToolbar")
fun BaseActivity<*,*,*>.initToolbar(
    title: String?, titleTextColour: Int,
    backgroundColour: Int,
    homeAsUpIcon: Int,
    flavourSpecificHandle: FlavourSpecificHandle?
) {
    toolbar.setBackgroundColor(ContextCompat.getColor(this, backgroundColour))
    toolbarTitle.setTextColor(
        (ContextCompat.getColor(
            this,
            titleTextColour
        ))
    )
    toolbarTitle.text = title
    toolbar.visibility = View.VISIBLE
    if (supportActionBar == null) return
    var homeAsUpDrawable: Drawable? = AppCompatResources.getDrawable(this, homeAsUpIcon)

    when {
        // Only this branch enables the up button; the others only replace the indicator. If no
        // bitmap is built, nothing changes here.
        flavourSpecificHandle?.isOnePlus() == true -> {
            val bitmap = getBitmapFromVectorDrawable(this, homeAsUpIcon)
            bitmap?.let {
                // Pad the icon before scaling it down
                val dw = Bitmap.createBitmap(
                    it.width + 10,
                    it.height + 25,
                    Bitmap.Config.ARGB_8888
                )
                // Drawing at (10, 25) leaves that much space left and top, so a 48x48 icon becomes
                // 58x73; it is then scaled to 80x80 px whatever its size.
                Canvas(dw).drawBitmap(it, 10f, 25f, null)
                homeAsUpDrawable = BitmapDrawable(resources, Bitmap.createScaledBitmap(dw, 80, 80, true))
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                supportActionBar?.setHomeAsUpIndicator(homeAsUpDrawable)
            }

        }
        // The white icon gets toolbar_icon_white and every other icon toolbar_icon_tint; mutate()
        // keeps the tint off other users of the same drawable resource.
        homeAsUpIcon == R.drawable.icon_tint_white -> {
            when {
                // BlendModeColorFilter exists only from Q; older versions use the deprecated
                // PorterDuff overload.
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q -> {
                    homeAsUpDrawable?.mutate()?.apply {
                        colorFilter = BlendModeColorFilter(
                            ContextCompat.getColor(
                                this@initToolbar,
                                R.color.toolbar_icon_white
                            ), BlendMode.SRC_IN
                        )
                    }
                }
                else -> {
                    homeAsUpDrawable?.mutate()?.apply {
                        setColorFilter(
                            ContextCompat.getColor(
                                this@initToolbar,
                                R.color.toolbar_icon_white
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
            supportActionBar?.setHomeAsUpIndicator(homeAsUpDrawable)
        }
        else -> {
            when {
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q -> {
                    homeAsUpDrawable?.mutate()?.apply {
                        colorFilter = BlendModeColorFilter(
                            ContextCompat.getColor(
                                this@initToolbar,
                                R.color.toolbar_icon_tint
                            ), BlendMode.SRC_IN
                        )
                    }
                }
                else -> {
                    homeAsUpDrawable?.mutate()?.apply {
                        setColorFilter(
                            ContextCompat.getColor(
                                this@initToolbar,
                                R.color.toolbar_icon_tint
                            ), PorterDuff.Mode.SRC_IN
                        )
                    }
                }
            }
            supportActionBar?.setHomeAsUpIndicator(homeAsUpDrawable)
        }
    }
    setStatusBarColor(ContextCompat.getColor(this, backgroundColour),this)

}

/**
 * Every SIM state except absent counts as present; a missing telephony service gives false.
 */
@JvmName("isSimSupport")
fun isSimSupport(context: Context) =
    (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.let { it.simState != TelephonyManager.SIM_STATE_ABSENT } ?: false

/**
 * The answer comes from whichever resource qualifiers match the current configuration.
 */
@Suppress("DEPRECATION")
fun isOnTablet(context: Context): Boolean {
    return context.resources.getBoolean(R.bool.is_tablet)
}
