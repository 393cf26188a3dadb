@file:JvmName("AppUtils2")

package app.common

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.Dialog
import android.app.DownloadManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.preference.PreferenceManager
import android.provider.Settings
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Patterns
import android.util.TypedValue
import android.view.ActionMode
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.FontRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import analytics.AnalyticsHelper
import app.binding.CheckedTextBinding
import app.bottomsheet.ActionBottomSheetBuilder
import app.bottomsheet.ActionBottomSheetDialog
import app.map.BaseBindingActivity
import com.bumptech.glide.RequestManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import config.AppConfig
import androidx.appcompat.app.AppCompatDialog
import logging.Logger

import oneplus.consumer.android.R

import on.LanguageViewHolder

import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo
import alrelio.android.consumer.common.webView.WebViewActivity
import alrelio.android.consumer.data.models.AllowedValue
import alrelio.android.consumer.data.models.Config
import alrelio.android.consumer.data.models.ConsumerAddress
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.faqs.models.GuidePost
import alrelio.android.consumer.insurance.models.PlanDetail
import alrelio.android.consumer.insurance.models.PlanPurchaseConsumerAddressParams
import alrelio.android.consumer.service.models.serviceRequests.Issue
import alrelio.android.consumer.splash.SplashActivity
import alrelio.android.consumer.webservice.model.AlrelioResponse
import alrelio.base.sdk.base.activity.BaseActivity
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder
import alrelio.base.sdk.common.adapters.ItemEncapsulator
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.Optional
import alrelio.base.sdk.util.dpToPx
import alrelio.base.sdk.util.getApplicationInfoCompat
import alrelio.base.sdk.util.getScreenWidth
import alrelio.base.sdk.util.hasHTMLTags
import alrelio.base.sdk.util.hideKeyboard
import alrelio.base.sdk.util.isOnTablet
import alrelio.base.sdk.util.alrelioToast
import alrelio.base.sdk.util.showKeyboard
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisData

import storage.ConfigStore
import androidx.transition.TransitionManager
import android.webkit.WebView

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.roundToInt

/**
 * Font-style keys accepted by getFontUrl, getTypeface and getFontResId. They are compared only
 * with each other in when branches, so any other int falls through to the flavour default: book
 * under ALT_ASSETS, light otherwise.
 */
private const val FONT_LIGHT = 91
private const val FONT_BOOK = 92
private const val FONT_MEDIUM = 93

/**
 * Check if no foreground process of the device lists this application's package
 */
fun isAppInBackground(context: Context): Boolean {
    // Starts as true and is flipped only when a foreground process lists this package, so a
    // missing ActivityManager or a null process list also reports "in background".
    var isInBackground = true
    val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
    am?.runningAppProcesses?.let { processInfo ->
        for (processInfo1 in processInfo) {
            // Only IMPORTANCE_FOREGROUND counts; a process that is merely visible or running a
            // foreground service leaves the result true.
            if (processInfo1.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                // A process can carry several packages in pkgList, so every entry is compared with
                // our own package name; the loop does not stop at the first match, but that does
                // not change the result.
                processInfo1.pkgList.forEach {
                    if (it == context.packageName) {
                        isInBackground = false
                    }
                }
            }
        }
    }
    return isInBackground
}

/**
 * Puts back the leading zeros that libphonenumber stores as a count on the parsed number rather
 * than in its digits. For example, with numberOfLeadingZeros 1 and nationalNumber "50 123 4567" it
 * returns " 050 123 4567".
 */
fun padPhoneNumber(phoneNumber: Phonenumber.PhoneNumber?,
                   nationalNumber: String?): String? {
    // A null parsed number or a zero count returns nationalNumber untouched and not trimmed, so
    // callers get exactly the string they passed in.
    if (null != phoneNumber && phoneNumber.numberOfLeadingZeros > 0) {
        val builder = StringBuilder()
        for (i in 1..phoneNumber.numberOfLeadingZeros) {
            builder.append("0")
        }
        // The result starts with a space. formatInternationalNumber appends it straight after the
        // country code, so the space keeps the code and the number apart.
        return " $builder${nationalNumber?.trim { it <= ' ' }}"
    }
    return nationalNumber
}

fun hasProductDetails(quanoLio: QuanoLio): Boolean {
    // Kotlin gives && a higher precedence than ||, so this reads (serviceable and servicing shown)
    // or (at least one active plan). The plan list is fetched only when the first part is false,
    // and it must then be non-null because of the !!.
    return quanoLio.isServiceable && AppConfigHelper.isShowServicing() || getActivePlanDetails(
            quanoLio)!!.size > 0
}

fun showContactSupportDialog(baseActivity: BaseBindingActivity<*>?) {
    // A null activity makes this a no-op, so callers can pass a possibly detached activity
    // reference.
    if (null == baseActivity) {
        return
    }
    val email = AppConfigHelper.getBrandConnectEmail(baseActivity)
    val phone = AppConfigHelper.getCallCenterPhone()
    // BRANDED builds use the text without the email. The email lookup below then finds no match,
    // and no email link is attached.
    val details = if (AppConfig.BRANDED) {
        baseActivity.getString(R.string.contact_customer_support_details_without_email,
                phone)
    } else {
        baseActivity.getString(R.string.contact_customer_support_details, email, phone)
    }
    // Styles the email as a tappable accent-coloured link with no underline. Tapping it opens the
    // mail composer through sendEmail; the phone span below works the same way with the dialer.
    val emailClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            sendEmail(baseActivity, email)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(baseActivity, R.color.colorAccent)
        }
    }
    val phoneClickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            dialPhoneNumber(baseActivity, phone)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(baseActivity, R.color.colorAccent)
        }
    }
    val phoneStartIndex = details.indexOf(phone)
    val phoneEndIndex = phoneStartIndex + phone.length
    val emailStartIndex = details.indexOf(email)
    val emailEndIndex = emailStartIndex + email.length
    // Spans can only be attached to a Spannable. showImageSheet sets LinkMovementMethod on the
    // description, and that is what makes these spans react to taps.
    val description = SpannableString(details)
    if (phoneStartIndex >= 0 && phoneEndIndex <= details.length) {
        description.setSpan(phoneClickableSpan,
                phoneStartIndex,
                phoneEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    if (emailStartIndex >= 0 && emailEndIndex <= details.length) {
        description.setSpan(emailClickableSpan,
                emailStartIndex,
                emailEndIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // The sheet is shown in the activity's shared dialog; its button only dismisses, so the links
    // are the only actions.
    showImageSheet(baseActivity.getString(R.string.contact_customer_support),
            description,
            baseActivity.getString(R.string.okay_got_it),
            baseActivity)
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call, so no call
 * permission is needed. A device without a dialer raises ActivityNotFoundException, which is
 * logged and otherwise ignored.
 */
fun dialPhoneNumber(activity: Activity, phoneNumber: String) {
    try {
        activity.startActivity(Intent(Intent.ACTION_DIAL,
                Uri.parse("tel:$phoneNumber")))
    } catch (e: ActivityNotFoundException) {
        Logger.debug("Activity Not Found Exception")
    }
}

/**
 * Helper method to validate the text entered by user
 */
fun isDigitsOnly(text: String?): Boolean {
    // Null gives false. The empty string gives true, because the loop never runs and the flag
    // stays true.
    var isDigitsOnly = false
    if (text == null) {
        return isDigitsOnly
    }
    isDigitsOnly = true
    var i = 0
    while (i < text.length) {
        // Character.isDigit accepts any Unicode decimal digit, not just 0–9, so for example
        // Arabic-Indic digits also pass.
        if (!Character.isDigit(text[i])) {
            isDigitsOnly = false
            break
        }
        i++
    }
    return isDigitsOnly
}

/**
 * Shows the root warning in the activity's bottomSheet dialog. Back presses and outside touches
 * are disabled, so the user has to pick one of the two buttons; the cancel listener fires only if
 * something cancels the dialog in code.
 */
fun showRootedDeviceDialog(context: BaseActivity<*, *, *>,
                           yesRunnable: Runnable?,
                           noRunnable: Runnable?,
                           runnableOnCancel: Runnable?) {
    // run makes the activity the receiver, so getString and bottomSheet below resolve on it.
    context.run {
        // Whatever view the dialog held before is replaced by setContentView further down, before
        // show is called.
        val alertDialog = bottomSheet
        alertDialog.setOnCancelListener { onRootedCancel(runnableOnCancel, it) }
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        val view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_rooted_device,
                null,
                false)

        /* Title */
        val title = view.findViewById<TextView>(R.id.tvBottomSheetTitle)
        title.visibility = View.VISIBLE
        title.text = getString(R.string.root_detected_message)

        /* Description */
        val descriptionView = view.findViewById<TextView>(R.id.tvBottomSheetDescription)
        descriptionView.visibility = View.VISIBLE
        descriptionView.text = getString(R.string.do_you_want_to_continue)

        /* Positive Button */
        val yesButton = view.findViewById<Button>(R.id.btnYes)

        /* Negative Button */
        val noButton = view.findViewById<Button>(R.id.btnNo)

        /* Set buttons visible */
        yesButton.visibility = View.VISIBLE
        noButton.visibility = View.VISIBLE
        yesButton.text = getString(R.string.yes_i_understand_risk)
        // Both buttons dismiss the dialog before running their callback, so a callback can open
        // another sheet on the same activity without this one still showing.
        yesButton.setOnClickListener { onRootedYesClicked(alertDialog, yesRunnable, it) }
        noButton.text = getString(R.string.no_i_dont_want_to_proceed)
        noButton.setOnClickListener { onRootedNoClicked(alertDialog, noRunnable, it) }
        // BRANDED builds align both button labels to the end, keeping them vertically centred.
        if (AppConfig.BRANDED) {
            noButton.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            yesButton.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        }
        alertDialog.setContentView(view)
        alertDialog.show()
    }
}

/**
 * With several brand phone numbers the user picks one from a list sheet; otherwise the single
 * call-centre number is dialled at once.
 */
private fun callCustomerSupport(baseActivity: BaseBindingActivity<*>) {
    if (AppConfigHelper.hasMultiplePhones()) {
        val title = baseActivity.getString(R.string.call_brand)
        // The brand name fills the placeholder in the call_brand string.
        val finalTitle = String.format(title, AppConfigHelper.getBrandName2())
        val phoneList = AppConfigHelper.getBrandConnectPhones()
        showContactOptions(baseActivity, finalTitle, phoneList, "phone")
    } else {
        dialPhoneNumber(baseActivity, AppConfigHelper.getCallCenterPhone())
    }
}

/**
 * Check if input value is one of other, other issue or others.
 */
fun isOtherIssue(text: String?): Boolean {
    // The checks are exact and ignore case, with no trimming: "OTHERS" matches but " other" and
    // "other issues" do not. Null returns false.
    return "other".equals(text, true) || "other issue".equals(text, true) || "others".equals(text, true)
}

fun isNumeric(numericText: String?): Boolean {
    if (numericText == null || numericText.isEmpty()) {
        return false
    }
    return try {
        numericText.toDouble()
        true
    } catch (e: NumberFormatException) {
        false
    }
}

fun isSystemApp(context: Context): Boolean {
    return try {
        val packageName = context.packageName
        val packageManager = context.packageManager
        val appInfo = packageManager.getApplicationInfo(packageName, 0)
        // FLAG_UPDATED_SYSTEM_APP covers a system app that was later updated through the store;
        // either flag makes this true. If the package lookup fails, the result is false.
        val isSystemApp =
                (appInfo.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) != 0
        Logger.debug("Is System App : $isSystemApp")
        Logger.debug("${appInfo.packageName}, isSystemApp=$isSystemApp")
        isSystemApp
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Dismisses before running the callback; the clicked view is not used.
 */
private fun onRootedYesClicked(alertDialog: Dialog, runnable: Runnable?, it: View) {
    alertDialog.dismiss()
    runnable?.run()
}

fun applyTabTypeface(context: Context?, tabs: TabLayout?) {
    // TabLayout's first child is the strip that holds the tab views. Each tab's direct TextView
    // children get the typeface, and views nested deeper are not reached.
    val vg = tabs?.getChildAt(0) as ViewGroup
    val childCount = vg.childCount
    try {
        // BRANDED uses the light font and other builds use book. A null context makes getTypeface
        // throw NullPointerException, and a missing font resource throws NotFoundException; both
        // are caught below, and the tabs keep their fonts.
        val typeface: Typeface? = getTypeface(context,
                if (AppConfig.BRANDED) FONT_LIGHT else FONT_BOOK)
        for (i in 0 until childCount) {
            val vgTab = vg.getChildAt(i) as ViewGroup
            val tabChildsCount = vgTab.childCount
            for (j in 0 until tabChildsCount) {
                val tabViewChild = vgTab.getChildAt(j)
                if (tabViewChild is TextView) {
                    tabViewChild.typeface = typeface
                }
            }
        }
    } catch (e: Resources.NotFoundException) {
        Logger.debug("Resources Not Found")
    } catch (e: NullPointerException) {
        Logger.debug("Resources Not Found")
    }
}

/**
 * Same order as the yes handler: dismiss, then run the optional callback.
 */
private fun onRootedNoClicked(alertDialog: Dialog, runnable: Runnable?, it: View) {
    alertDialog.dismiss()
    runnable?.run()
}

/**
 * Clear all user details locally and send user to Splash Screen
 *
 * @param alrelioPref AlrelioPref
 * @param context     Context
 */
fun logout(alrelioPref: AlrelioPref, context: Context) {
    // The stored login state is cleared before the splash screen starts, so anything it reads from
    // AlrelioPref is already logged out.
    clearLoginPrefs(alrelioPref)
    val splashIntent = Intent(context, SplashActivity::class.java)
    // CLEAR_TASK with NEW_TASK empties the back stack, so Back cannot return to a signed-in
    // screen. NEW_TASK also lets a non-activity context start the activity.
    splashIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
    context.startActivity(splashIntent)
}

/**
 * Builds the dialog but does not show it, and sets no click listener on the send button. The
 * caller shows the dialog and wires the send action. A null activity gives null.
 */
fun showEmailDocumentsDialog(baseActivity: BaseBindingActivity<*>?,
                             pref: AlrelioPref?): Dialog? {
    if (baseActivity == null) {
        return null
    }
    // The soft keyboard opens with the dialog only in BRANDED builds.
    val emailDialog = createConfiguredDialog(baseActivity,
            R.style.NonFloatingDialogSlideAnim,
            R.layout.dailog_with_input_action,
            cancelable = true,
            canceledOnTouchOutside = true,
            showSoftInput = AppConfig.BRANDED
    )
    val emailTitle = emailDialog.findViewById<TextView>(R.id.tvTitle)
    val emailDescription = emailDialog.findViewById<TextView>(
            R.id.tvDescription)
    val emailInputEditText = emailDialog.findViewById<EditText>(
            R.id.etInput)
    val emailNoButton = emailDialog.findViewById<Button>(R.id.btnNo)
    val emailYesButton = emailDialog.findViewById<Button>(R.id.btnYes)
    // The send button starts disabled and styled as disabled; the watcher below enables it once
    // the field holds text.
    emailYesButton.background = ContextCompat.getDrawable(baseActivity,
            R.drawable.border_rectangle_fill_disabled)
    emailYesButton.setTextColor(
            ContextCompat.getColor(baseActivity, R.color.white))
    emailYesButton.isEnabled = false
    emailInputEditText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence,
                                       start: Int,
                                       count: Int,
                                       after: Int) {
        }

        override fun onTextChanged(s: CharSequence,
                                   start: Int,
                                   before: Int,
                                   count: Int) {
            // Clearing the field puts the button back into the disabled look and state.
            if (TextUtils.isEmpty(s)) {
                emailYesButton.isEnabled = false
                emailYesButton.background = ContextCompat.getDrawable(baseActivity,
                        R.drawable.border_rectangle_fill_disabled)
                emailYesButton.setTextColor(ContextCompat.getColor(baseActivity, R.color.white))
            } else {
                // Text with HTML tags returns without touching the button, so it keeps its
                // previous state: still disabled if the field was empty before, still enabled if
                // earlier text had enabled it.
                if (hasHTMLTags(s.toString(), baseActivity)) {
                    return
                }
                emailYesButton.isEnabled = true
                emailYesButton.background = ContextCompat.getDrawable(baseActivity,
                        R.drawable.accent_button_ripple)
                emailYesButton.setTextColor(
                        ContextCompat.getColor(baseActivity, R.color.colorAccentText))
            }
        }

        override fun afterTextChanged(s: Editable) {}
    })
    // The saved email is set after the watcher is attached, so a prefilled address runs through
    // onTextChanged and enables the send button at once. A missing value leaves the field empty
    // and the button disabled.
    emailInputEditText.setText(pref?.getString("ConsumerEmail"))
    emailInputEditText.hint = baseActivity.getString(R.string.hint_enter_here)
    emailInputEditText.setPadding(0,
            0,
            0,
            baseActivity.resources.getDimensionPixelSize(R.dimen._5dp))
    // Only the title, the input and the send button stay visible; the second button and the
    // description are hidden.
    emailNoButton.visibility = View.GONE
    emailDescription.visibility = View.GONE
    emailYesButton.setText(R.string.send)
    emailTitle.setText(R.string.email_documents)
    // On dismiss the keyboard is hidden through the view that has focus, so it does not stay open
    // over the screen behind.
    emailDialog.setOnDismissListener { onEmailDocumentsDismiss(baseActivity, it) }
    return emailDialog
}

/**
 * Clear all user related preferences
 */
fun clearLoginPrefs(alrelioPref: AlrelioPref) {
    // IsLoggedIn is removed and then written as false, so readers get false whatever default they
    // pass.
    alrelioPref.remove("IsLoggedIn")
    alrelioPref.putBoolean("IsLoggedIn", false)
    alrelioPref.remove("MobileNumber")
    alrelioPref.remove("ConsumerEmail")
    alrelioPref.remove("ConsumerName")
    alrelioPref.remove("ConsumerAltMobile")
    alrelioPref.remove("ConsumerID")
    alrelioPref.remove("AccessToken")
    alrelioPref.remove("AccessTokenID")
    alrelioPref.remove("IsConsumerLinked")
    alrelioPref.remove("openId")
    alrelioPref.remove("defaultDeviceCPID")
    alrelioPref.remove("states")
    alrelioPref.remove("countryWrapper")
    alrelioPref.remove("SimulatedDevice")
    // The device identity keys are cleared only in builds that keep them, that is when
    // AppConfig.DEVICE_PREFS is set.
    if (AppConfig.DEVICE_PREFS) {
        alrelioPref.remove("AlternateIMEI")
        alrelioPref.remove("IMEI")
        alrelioPref.remove("Serial")
        alrelioPref.remove("CanAddDefaultDevice")
    }
    // Besides the preferences, the in-memory config store and the app-wide default device product
    // are reset. restoreDeviceIds runs last, after all removals.
    ConfigStore.clear()
    AlrelioApp.setDefaultDeviceProduct(null)
    restoreDeviceIds(alrelioPref)

    /* Clear user ID saved in Crashlytics */
    FirebaseCrashlytics.getInstance().setUserId("0")
}

/**
 * Checks if given value matches the given param.
 *
 * @param list  Allowed value list
 * @param value Value to match
 * @param ignoreCase Ignore value case sensitivity
 * @return Result of the match
 */
fun isValueAllowed(list: List<AllowedValue>?,
                   value: String?,
                   ignoreCase: Boolean): Boolean {
    // A null or empty list gives false. Otherwise the loop stops at the first AllowedValue whose
    // isValidValue accepts the value.
    var isAllowed = false
    if (list?.isEmpty() == false) {
        for (item in list) {
            if (item.isValidValue(value, ignoreCase)) {
                isAllowed = true
                break
            }
        }
    }
    return isAllowed
}

fun blendColors(colorFrom: Int,
                colorTo: Int): Int {
    // Draws colorFrom, at its own alpha, over colorTo as if colorTo were opaque; colorTo's alpha
    // is ignored and the result is fully opaque. For example, colorFrom red 255 at alpha 128 gives
    // a ratio of about 0.502, and over black r comes out as 128.
    val ratio = Color.alpha(colorFrom).toFloat() / 255
    val iRatio = 1.0f - ratio
    val r = Color.red(colorFrom) * ratio + Color.red(colorTo) * iRatio
    val g = Color.green(colorFrom) * ratio + Color.green(colorTo) * iRatio
    val b = Color.blue(colorFrom) * ratio + Color.blue(colorTo) * iRatio
    // The channel sums are truncated by toInt rather than rounded.
    return Color.rgb(r.toInt(), g.toInt(), b.toInt())
}

/**
 * Checks whether the number parses to a mobile, fixed line or personal number.
 */
private fun isMobileNumber(value: String?,
                           phoneNumberUtil: PhoneNumberUtil?,
                           regionCode: String?): Boolean {
    // Fixed-line numbers are accepted too, alongside mobile, fixed-line-or-mobile and personal
    // numbers. A null util leaves numberType null, and a parse failure is caught; both give false.
    var isMobileNumber = false
    try {
        val numberType = phoneNumberUtil?.getNumberType(phoneNumberUtil.parse(value, regionCode))
        if (numberType == PhoneNumberUtil.PhoneNumberType.MOBILE ||
                numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE_OR_MOBILE ||
                numberType == PhoneNumberUtil.PhoneNumberType.PERSONAL_NUMBER ||
                numberType == PhoneNumberUtil.PhoneNumberType.FIXED_LINE) {
            isMobileNumber = true
        }
    } catch (e: NumberParseException) {
    }
    return isMobileNumber
}

fun showServerError(response: AlrelioResponse<*>?,
                    baseActivity: BaseBindingActivity<*>) {
    // Starts from generic texts and a single "Okay" button, then lets the response's
    // supportingData override title, description and the call and email options. A key is used
    // only when it is present and holds the right type.
    var title = baseActivity.getString(R.string.oops)
    var description = baseActivity.getString(R.string.sorry_something_went_wrong)
    var negativeButtonText = baseActivity.getString(R.string.okay)
    var yesButtonText = ""
    var allowCall = false
    var allowEmail = false
    if (response?.supportingData != null) {
        val data = response.supportingData
        if (data.containsKey("Title") && data["Title"] != null && data["Title"] is String) {
            title = data["Title"] as String
        }
        if (data.containsKey("Description") && data["Description"] != null && data["Description"] is String) {
            description = data["Description"] as String
        }
        if (data.containsKey("AllowCall") && data["AllowCall"] != null && data["AllowCall"] is Boolean) {
            allowCall = data["AllowCall"] as Boolean
        }
        if (data.containsKey("AllowEmail") && data["AllowEmail"] != null && data["AllowEmail"] is Boolean) {
            // Email support is never offered in BRANDED builds, whatever the server sends.
            allowEmail = data["AllowEmail"] as Boolean && !AppConfig.BRANDED
        }
    }
    // Button texts by case: both options give "Call" on the first button and "Email" on the
    // second; call only gives "Cancel" and "Call"; email only gives "Cancel" and "Email"; neither
    // leaves "Okay" alone, because the empty second text hides that button.
    if (allowCall && allowEmail) {
        negativeButtonText = baseActivity.getString(R.string.call)
        yesButtonText = baseActivity.getString(R.string.email)
    } else if (allowCall) {
        negativeButtonText = baseActivity.getString(R.string.cancel)
        yesButtonText = baseActivity.getString(R.string.call)
    } else if (allowEmail) {
        negativeButtonText = baseActivity.getString(R.string.cancel)
        yesButtonText = baseActivity.getString(R.string.email)
    }
    // The first text goes to the yes-button slot and the second to the no-button slot, and
    // showBottomSheetWithActions runs onNegativePressed from btnYes and onPositivePressed from
    // btnNo. So with both options "Call" runs callCustomerSupport and "Email" runs
    // sendToInTouchEmail, while "Cancel" does nothing besides dismiss. When the first button reads
    // "Cancel", isOtherActionVisible is false, and non-BRANDED builds then swap the styles so the
    // action button looks primary.
    showBottomSheetWithActions(baseActivity,
            title,
            "",
            description,
            negativeButtonText,
            yesButtonText,
            cancelable = true,
            onNegativePressed = { onActionYesForServerError(allowCall, allowEmail, baseActivity) },
            onPositivePressed = { onActionNoForServerError(allowCall, allowEmail, baseActivity) },
            runnableOnDismiss = null,
            isOtherActionVisible = !TextUtils.equals(negativeButtonText,
                    baseActivity.getString(R.string.cancel)))
}

fun copyToClipboard(context: Context?,
                    label: String?,
                    text: String?) {
    // Replaces the current primary clip with a plain-text clip and confirms with a short "copied"
    // toast.
    val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText(label, text)
    clipboard.setPrimaryClip(clip)
    alrelioToast(context,
            context?.getString(R.string.copied),
            Toast.LENGTH_SHORT,
            false)
}

fun isValidEmail(email: String?): Boolean {
    var check = false
    if (email != null && email.isNotEmpty()) {
        check = Patterns.EMAIL_ADDRESS.matcher(email.trim { it <= ' ' }).matches()
    }
    return check
}

private fun onEmailDocumentsDismiss(baseActivity: BaseBindingActivity<*>,
                                    it: DialogInterface?) {
    // Hides the keyboard through the focused view of the activity after the email dialog closes.
    baseActivity.currentFocus.hideKeyboard(baseActivity)
}

/**
 * Disable text selection or text menu options
 *
 * @param editText EditText
 */
fun disableTextSelection(editText: EditText?) {
    // Returning false from onCreateActionMode stops the selection action mode from starting, so no
    // copy or paste toolbar appears. Long clicks and selectability are switched off as well, which
    // stops selection from being started by touch.
    editText?.customSelectionActionModeCallback = object : ActionMode.Callback {
        override fun onPrepareActionMode(mode: ActionMode,
                                         menu: Menu): Boolean {
            return false
        }

        override fun onActionItemClicked(mode: ActionMode,
                                         item: MenuItem): Boolean {
            return false
        }

        override fun onDestroyActionMode(mode: ActionMode) {}
        override fun onCreateActionMode(mode: ActionMode,
                                        menu: Menu): Boolean {
            return false
        }
    }
    editText?.isLongClickable = false
    editText?.setTextIsSelectable(false)
}

/**
 * Saves the file under the given name in the public Downloads folder and keeps a notification
 * visible while downloading and after completion. The id returned by enqueue is discarded, so
 * nothing here tracks progress. A null activity is a no-op.
 */
private fun enqueueDownload(baseActivity: BaseBindingActivity<*>?,
                            downloadUrl: String,
                            fileName: String) {
    if (null == baseActivity) {
        return
    }
    val dm = baseActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
    val request = DownloadManager.Request(Uri.parse(downloadUrl))
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,
            fileName)

    // SET NOTIFICATION
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
    dm?.enqueue(request)
}

fun storeAlrelioPref(application: Application?,
                     key: String,
                     value: String) {
    // The key and value are logged before the type check, so they appear in the log even when
    // nothing is stored.
    Logger.debug("storing information in alrelio pref : $key $value")
    // Nothing is stored unless application is a AlrelioApp.
    if (application is AlrelioApp) {
        application.appComponent.getAlrelioPref().putString(key, value)
    }
}

fun downloadFileWithFragment(baseActivity: BaseBindingActivity<*>?,
                             fragment: Fragment?,
                             downloadUrl: String,
                             fileName: String) {
    // Below Android 10 (Q), writing to the public Downloads folder needs WRITE_EXTERNAL_STORAGE.
    // The permission is requested through the fragment, and the download is queued only in the
    // grant callback. From Q on, the download is queued at once. Below Q a null activity does
    // nothing.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (null != baseActivity) {
            PermissionUtils2.requestPermissionFromFragment(baseActivity,
                    fragment,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                onPermissionGrantedFragmentDownload(baseActivity,
                        downloadUrl,
                        fileName)
            }
        }
    } else {
        enqueueDownload(baseActivity, downloadUrl, fileName)
    }
}

fun isValidPhoneNumber(phoneNumberUtil: PhoneNumberUtil?,
                       value: String?,
                       regionCode: String?): Boolean {
    try {
        // The length check runs on the number with separators stripped, for example "050-123 4567"
        // counts as 10 digits. Only numbers whose length AppConfigHelper allows go on to the
        // libphonenumber checks.
        if (AppConfigHelper.isMobileLengthAllowed(PhoneNumberUtils.stripSeparators(value).length)) {
            // Reads as (util present and isValidNumber) or isMobileNumber, so a number that fails
            // full validation still passes when its type is mobile, fixed line,
            // fixed-line-or-mobile or personal. A parse failure drops to false.
            return phoneNumberUtil != null && phoneNumberUtil.isValidNumber(
                    phoneNumberUtil.parse(value, regionCode)) || isMobileNumber(
                    value,
                    phoneNumberUtil,
                    regionCode)
        }
    } catch (ignore: NumberParseException) {
    }
    return false
}

fun downloadFileWithPermission(baseActivity: BaseBindingActivity<*>?,
                               downloadUrl: String,
                               fileName: String) {
    // Same flow as downloadFileWithFragment, except that the permission is requested from the
    // activity rather than a fragment.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        if (null != baseActivity) {
            PermissionUtils2.requestPermission(baseActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) {
                onPermissionGrantedDownload(baseActivity,
                        downloadUrl,
                        fileName)
            }
        }
    } else {
        enqueueDownload(baseActivity, downloadUrl, fileName)
    }
}

/**
 * Constructs the UI for the Contact options.
 */
fun showContactOptions(baseActivity: BaseActivity<*, *, *>,
                       title: String?,
                       options: List<String>,
                       type: String?) {
    // Fills the activity's shared dialog with a title and a list of options. A tap runs
    // onContactOptionClicked, which acts on the chosen entry and then dismisses the dialog.
    val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.bottomsheet_with_list, null, false)
    val titleView = view.findViewById<TextView>(R.id.tvBottomSheetTitle)
    val listView = view.findViewById<ListView>(R.id.bottomSheetList)
    titleView.text = title
    val adapter = ArrayAdapter<String>(baseActivity,
            R.layout.item_bottom_sheet_with_list,
            options)
    listView.adapter = adapter

    // Set position on click
    listView.onItemClickListener = AdapterView.OnItemClickListener { parent, view1, position, id ->
        onContactOptionClicked(options, type, baseActivity, parent, view1, position, id)
    }
    baseActivity.dialog.setContentView(view)
    baseActivity.dialog.show()
}

private fun onContactOptionClicked(options: List<String>,
                                   type: String?,
                                   baseActivity: BaseActivity<*, *, *>,
                                   parent: AdapterView<*>?,
                                   view: View?,
                                   position: Int,
                                   id: Long) {
    // position indexes the same list that backs the adapter, so the selected string is the row the
    // user tapped.
    val selected = options[position]

    // Based on type(send email or phone call) action will be taken.
    if (type == "phone") {
        dialPhoneNumber(baseActivity, selected)
    } else if (type == "email") {
        sendEmail(baseActivity, selected)
    }
    // The dialog is dismissed only while it is showing.
    if (baseActivity.dialog != null && baseActivity.dialog.isShowing) {
        baseActivity.dialog.dismiss()
    }
}

fun openGuidePost(post: GuidePost,
                  context: Context) {
    // The post's id is appended to the fixed base address to form the page that the web view
    // loads.
    val url = "https://guide.vendor.example/wp-json/guide/v1/post/" +
            post.id
    // Most of the boolean flags are fixed. The one derived from the post is true when postStatusID
    // is zero or negative.
    context.startActivity(WebViewActivity.createIntentWithGuidePost(context,
            url,
            "",
            post.postTitle,
            true,
            false,
            true,
            true,
            true,
            true,
            post.postStatusID <= 0,
            true,
            post)
    )
    // overridePendingTransition exists only on Activity, so the slide-in animation runs only when
    // the caller passed an activity.
    if (context is Activity) {
        context.overridePendingTransition(R.anim.enter_from_right,
                R.anim.stay)
    }
}

/**
 * Send email to a specified email id.
 *
 * @param emailId String
 */
fun sendEmail(context: Context,
              emailId: String) {
    try {
        // ACTION_SENDTO with a mailto: URI limits the handlers to mail apps. No such app raises
        // ActivityNotFoundException, which is logged and otherwise ignored.
        context.startActivity(Intent(Intent.ACTION_SENDTO,
                Uri.parse("mailto:$emailId")))
    } catch (e: ActivityNotFoundException) {
        Logger.debug("Activity Not Found Exception")
    }
}

fun openUri(context: Context,
            uri: Uri) {
    try {
        // Any exception from starting the view intent is caught, not only a missing handler, and
        // is reduced to a debug log line.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = uri
        context.startActivity(intent)
    } catch (ex: Exception) {
        Logger.debug("Exception")
    }
}

private fun sendToInTouchEmail(baseActivity: BaseBindingActivity<*>) {
    // Same shape as callCustomerSupport: several brand emails open a pick list titled with the
    // brand name; otherwise the one connect address is used directly.
    if (AppConfigHelper.hasMultipleBrandEmails()) {
        val title = baseActivity.getString(R.string.email_brand)
        val finalTitle = String.format(title, AppConfigHelper.getBrandName2())
        val emailList = AppConfigHelper.getBrandConnectEmails()
        showContactOptions(baseActivity,
                finalTitle,
                emailList,
                "email")
    } else {
        sendEmail(baseActivity, AppConfigHelper.getBrandConnectEmail(baseActivity))
    }
}

fun showPickupMailedDialog(context: Context?,
                           dialog: Dialog?,
                           selectedProcessId: Int?) {
    // The pickup wording is the default. For selectedProcessId 23 or 17 the drop-off wording is
    // used; null or any other id keeps the pickup text.
    var description = context?.getString(R.string.pickup_documents_mailed_successfully)
    if (selectedProcessId != null && selectedProcessId == 23 ||
            selectedProcessId != null && selectedProcessId == 17) {
        description = context?.getString(R.string.drop_off_documents_mailed_successfully)
    }
    // The caller's dialog is reused. Its button dismisses it through dismissDialog, and it can be
    // cancelled by back or an outside touch.
    showToastMessage(dialog = dialog,
            context = context,
            description = description,
            isSimpleDialog = true,
            positiveButtonText = context?.getString(R.string.ok_i_will_do_it),
            yesRunnable = { dismissDialog(dialog) },
            cancelable = true)
}

/**
 * Formats a national number to a format which contains the country code
 *
 * @param phoneNumberUtil PhoneNumberUtil instance
 * @param nationalNumber  String containing the national phone number. Allowed to be empty.
 * @param countryCode     String containing the country code.
 * @return A formatted phone number with the country code, or an empty String if no national
 * number is provided.
 */
fun formatInternationalNumber(phoneNumberUtil: PhoneNumberUtil?,
                              nationalNumber: String?,
                              countryCode: String?): String {
    // Null or empty input returns "" before parsing.
    if (nationalNumber == null || nationalNumber.isEmpty()) {
        return ""
    }
    var formattedPhoneNumber: String? = null
    try {
        // Parsing uses the app's current country as the region, not the countryCode argument,
        // which is only stripped from and prefixed to the formatted text.
        val phoneNumber = phoneNumberUtil?.parse(nationalNumber,
                AppConfigHelper.getCurrentCountryCode())
        if (phoneNumberUtil != null) {
            // For example, if the INTERNATIONAL format gives "+971 50 123 4567" and countryCode is
            // "+971", removing the code leaves " 50 123 4567", and the final result is "+971 50
            // 123 4567".
            val number = phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
            if (number != null) {
                // replace removes every occurrence of countryCode in the formatted text, not only
                // the leading one.
                formattedPhoneNumber = number.replace(countryCode!!, "", false)
            }
        }
        // Leading zeros are padded back only for the "AE" country, and only when the formatted
        // digits, with spaces removed, are fewer than the characters of the input.
        val displayNumber = if (formattedPhoneNumber != null && formattedPhoneNumber.isNotEmpty() &&
                formattedPhoneNumber.replace(" ", "", false).length < nationalNumber.length &&
                AppConfigHelper.getCurrentCountryCode() == "AE") {
            padPhoneNumber(phoneNumber, formattedPhoneNumber)
        } else {
            formattedPhoneNumber
        }
        // The country code is prefixed again; the formatted part keeps its own leading space,
        // which separates the two.
        return String.format("%s%s", countryCode, displayNumber)
    } catch (e: NumberParseException) {
        AlrelioApp.logException(e)
    }
    // A number that fails to parse is logged, and the input is returned unchanged.
    return nationalNumber
}

/**
 * Gives the version wrapped as "(v1.2.3)", or "" when the activity is null or the package lookup
 * fails for any reason.
 */
fun getAppVersionName(activity: Activity?): String {
    if (activity == null) {
        return ""
    }
    var versionName: String
    try {
        val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
        versionName = "(v" + packageInfo.versionName + ")"
    } catch (e: Exception) {
        versionName = ""
        Logger.debug("Couldn't read appVersion")
    }
    return versionName
}

/**
 * Log plan activation analytics event
 *
 * @param quanoLio Consumer Product
 * @param selectedQuote Selected Quote
 * @param analytics Analytics helper
 */
fun logPlanActivatedEvent(quanoLio: QuanoLio?,
                          selectedQuote: PlanDetail?,
                          analytics: AnalyticsHelper?) {
    // The event is logged only when quote, product and helper are all present. Individual fields
    // may still be null and are put into the bundle as they are.
    if (selectedQuote != null && quanoLio != null && analytics != null) {
        val params = Bundle()
        params.putString("plan_name", selectedQuote.planHeader)
        params.putString("plan_type", selectedQuote.planType)
        params.putString("category", quanoLio.productSubcategoryName)
        params.putString("brand", quanoLio.brandName)
        params.putString("product", quanoLio.quanoLioName)
        analytics.logEvent("plan_sales_plan_activated", params)
    }
}

fun buildAddressParams(requiredParametrs: ArrayList<PlanPurchaseConsumerAddressParams?>?,
                       userConsumerAddress: ConsumerAddress?,
                       parameters: HashMap<String, Any?>?): HashMap<String, Any?>? {
    // Works on the caller's own map rather than a copy: entries are added to it and the same
    // instance is returned. A null list or map returns the map untouched.
    val hashMap = parameters
    if (requiredParametrs != null && hashMap != null) {
        for (requiredParameter in requiredParametrs) {
            // A null entry or an empty parameter name ends the loop, so any required parameters
            // after it are not applied.
            if (requiredParameter?.requiredParameter.isNullOrEmpty()) {
                break
            }
            // Required names map to different request keys: PinCode and Zipcode both write
            // "Zipcode", Address writes "AddressLine2", and UserLandmark writes "AddressLine1".
            // Where both Zipcode names appear, the later entry's value wins.
            when (requiredParameter.requiredParameter) {
                "City" ->
                {
                    val isCityPresent = userConsumerAddress != null &&
                            userConsumerAddress.city != null &&
                            userConsumerAddress.city!!.isNotEmpty()
                    if (isCityPresent) {
                        // Each field is copied only when the address exists and the field is
                        // non-empty, so an existing map value is not overwritten with a blank.
                        hashMap["City"] = userConsumerAddress!!.city
                    }
                }
                "State" ->
                {
                    val isStatePresent = userConsumerAddress != null &&
                            userConsumerAddress.state != null &&
                            userConsumerAddress.state!!.isNotEmpty()
                    if (isStatePresent) {
                        hashMap["State"] = userConsumerAddress!!.state
                        // The state name and its id are written together, but only the name is
                        // checked for presence.
                        hashMap["StateID"] = userConsumerAddress.stateId
                    }
                }
                "Address" ->
                {
                    val isAddressPresent = userConsumerAddress != null &&
                            userConsumerAddress.address != null &&
                            userConsumerAddress.address!!.isNotEmpty()
                    if (isAddressPresent) {
                        hashMap["AddressLine2"] = userConsumerAddress!!.address
                    }
                }
                "PinCode" ->
                {
                    val isPinCodePresent = userConsumerAddress != null &&
                            userConsumerAddress.pincode != null &&
                            userConsumerAddress.pincode!!.isNotEmpty()
                    if (isPinCodePresent) {
                        hashMap["Zipcode"] = userConsumerAddress!!.pincode
                    }
                }
                "Zipcode" ->
                {
                    // Unlike the other cases, this one writes without a presence check.
                    val zip = userConsumerAddress?.zipcode
                    hashMap["Zipcode"] = zip.toString()
                }
                "UserLandmark" ->
                {
                    val isUserLandmarkPresent = userConsumerAddress != null &&
                            userConsumerAddress.userLandmark != null &&
                            userConsumerAddress.userLandmark!!.isNotEmpty()
                    if (isUserLandmarkPresent) {
                        hashMap["AddressLine1"] = userConsumerAddress!!.userLandmark
                    }
                }
                else -> {
                }
            }
        }
    }
    return hashMap
}

fun setTabLayoutMargins(tabLayout: TabLayout,
                        margin: Int) {
    // The first child of a TabLayout is the strip that holds the tab views; only tabs whose layout
    // params support margins get the left and right margins.
    val tabStrip = tabLayout.getChildAt(0)
    if (tabStrip is ViewGroup) {
        val tabStripChildCount = tabStrip.childCount
        for (i in 0 until tabStripChildCount) {
            val tabViewChild = tabStrip.getChildAt(i)
            if (tabViewChild.layoutParams is ViewGroup.MarginLayoutParams) {
                (tabViewChild.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = margin
                (tabViewChild.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = margin
            }
        }
        // Changing layout params in place does not trigger a relayout, so the layout is requested
        // here once all tabs are updated.
        tabLayout.requestLayout()
    }
}

private fun callOrShowNumbers(numbers: List<String>,
                              context: BaseActivity<*, *, *>) {
    // Several numbers open a pick list and exactly one is dialled at once. An empty list makes
    // numbers[0] throw, so callers must pass at least one number.
    if (numbers.size > 1) {
        showContactOptions(context,
                context.getString(R.string.call_us),
                numbers,
                "phone")
    } else {
        dialPhoneNumber(context, numbers[0])
    }
}

fun showLanguageDialog(context: Context?,
                       baseActivity: BaseBindingActivity<*>?) {
    // context must be non-null, because of the !!.
    val selectLangDialog = Dialog(context!!)
    selectLangDialog.setContentView(R.layout.dialog_select_language)
    val cross = selectLangDialog.findViewById<ImageView>(
            R.id.ivCross)
    val languagesList = LanguageUtils.getLanguages()
    // The adapter allows a single selection. A selection change calls onLanguageSelected, and
    // setSetSelectionIndicator toggles the row's checkmark through setLanguageItemChecked.
    val languageAdapter = SimpleGenericAdapterBuilder(context,
            ItemEncapsulator::class.java,
            LanguageViewHolder.layoutId,
            SimpleGenericAdapterBuilder.GetViewHolder<ItemEncapsulator, LanguageViewHolder, CheckedTextBinding> { wrapLanguageItem(it) }
    )
            .setItems(AppUtils.toItemList(LanguageViewHolder.layoutId, languagesList))
            .setClickable(false)
            .setSelectable(true)
            .setSingleSelection(true)
            .setMaxSelection(2)
            .setSetSelectionIndicator { viewHolder, isSelected ->
                setLanguageItemChecked(viewHolder, isSelected)
            }
            .setOnItemSelectionChanged { position, item, isSelected ->
                onLanguageSelected(baseActivity, selectLangDialog, position, item, isSelected)
            }
            .buildRecyclerViewAdapter()
    // The cross only dismisses the dialog; no language is saved.
    cross.setOnClickListener { onLanguageDialogClose(selectLangDialog, it) }
    val recycledView = selectLangDialog.findViewById<View>(
            R.id.rvLanguage) as RecyclerView
    recycledView.adapter = languageAdapter
    recycledView.layoutManager = LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
    selectLangDialog.show()
}

/**
 * Helper method that returns dialog
 * according to the app flavour
 */
private fun createBottomSheetDialog(context: Context?,
                                    theme: Int): Dialog {
    // Theme 0 picks RoundedBottomSheetDialog for BottomSheetDialog. BRANDED builds a plain AppCompatDialog
    // either way. context must be non-null.
    return if (theme == 0) {
        if (AppConfig.BRANDED) AppCompatDialog(
                context!!) else BottomSheetDialog(
                context!!, R.style.RoundedBottomSheetDialog)
    } else {
        // A nonzero theme is passed unchanged to whichever dialog class the flavour uses.
        if (AppConfig.BRANDED) AppCompatDialog(
                context!!, theme) else BottomSheetDialog(
                context!!, theme)
    }
}

private fun setLanguageItemChecked(viewHolder: AbstractBetterViewHolder<*, *>,
                                   value: Boolean) {
    // The casts assume the holder and its binding come from the language adapter; any other holder
    // throws ClassCastException.
    val languageViewHolder = viewHolder as LanguageViewHolder
    val binding = languageViewHolder.binding as CheckedTextBinding
    binding.checkedText.isChecked = value
}

private fun onLanguageSelected(baseActivity: BaseBindingActivity<*>?,
                               selectLangDialog: Dialog,
                               position: Int,
                               value: Any,
                               isSelected: Boolean) {
    // The stored code is turned into a display name so it can be compared with the tapped row's
    // name. Picking the current language only closes the dialog, with no restart.
    val currentSelectedLanguageCode = getSelectedLanguageCode(baseActivity)
    val currentlySelectedLanguage = LanguageUtils.getLanguageName(currentSelectedLanguageCode)
    // The list's rows are ItemEncapsulators; the language name is the item each wraps.
    val languageName = (value as ItemEncapsulator).item.toString()
    if (currentlySelectedLanguage != languageName) {
        val languageCode = LanguageUtils.getLanguageCode(languageName)
        restartAppWithLanguage(baseActivity, languageCode)
    }
    // The dialog closes at once, while the restart scheduled by restartAppWithLanguage runs 500 ms
    // later.
    selectLangDialog.dismiss()
}

/**
 * Sends an email directly or lets the user pick one of several addresses
 * @param emailList List of Emails
 * @param context Context
 */
private fun sendToEmailsOrShow(emailList: List<String>,
                               context: BaseActivity<*, *, *>) {
    // Same rule as callOrShowNumbers: several addresses open a list, one is used at once, and an
    // empty list throws at emailList[0].
    if (emailList.size > 1) {
        showContactOptions(context,
                context.getString(R.string.email_us),
                emailList,
                "email")
    } else {
        sendEmail(context, emailList[0])
    }
}

/**
 * Show toast message
 *
 * @param dialog                   Dialog
 * @param context                  Context
 * @param description              String
 * @param isSimpleDialog           Boolean
 * @param positiveButtonText       String
 * @param yesRunnable              Runnable
 * @param cancelable               Boolean
 */
fun showToastMessage(
        dialog: Dialog?,
        context: Context?,
        description: CharSequence?,
        isSimpleDialog: Boolean,
        positiveButtonText: String?,
        yesRunnable: Runnable?,
        cancelable: Boolean) {
    // Nothing happens for a null context or a finishing activity, so no view is inflated for a
    // screen that is going away.
    if (isContextInvalid(context)) {
        return
    }
    val inflater = LayoutInflater.from(context)
    // The simple layout is used when isSimpleDialog is true; otherwise the large one.
    val contentView = inflater.inflate(if (isSimpleDialog) R.layout.bottomsheet_toast_message_normal else R.layout.bottomsheet_toast_message_large,
            null,
            false)
    val descriptionView = contentView.findViewById<TextView>(R.id.tvDescription)
    descriptionView.text = description
    val yesButton = contentView.findViewById<Button>(R.id.btnYes)
    // An empty or null button text keeps the label defined in the layout.
    if (!TextUtils.isEmpty(positiveButtonText)) {
        yesButton.text = positiveButtonText
    }
    // The click handler checks the context again, so a tap that arrives after the activity started
    // finishing is ignored.
    yesButton.setOnClickListener { onToastButtonClicked(context, dialog, yesRunnable, it) }
    if (AppConfig.BRANDED) {
        val window = dialog?.window
        // BRANDED builds fix the window width at 300 dp and wrap the height; this needs a non-null
        // context, which the check above guarantees.
        window?.setLayout(300f.dpToPx(context!!), LinearLayout.LayoutParams.WRAP_CONTENT)
    }
    // With a null dialog, every call from here on is skipped, so the inflated view is never shown.
    dialog?.setCancelable(cancelable)
    dialog?.setCanceledOnTouchOutside(cancelable)
    dialog?.setContentView(contentView)
    dialog?.show()
}

/**
 * Common helper to create and configure bottom sheet dialogs.
 *
 * @param context Context
 * @param theme Dialog Theme
 * @param layout Resource Layout
 * @param cancelable Set Cancelable
 * @param canceledOnTouchOutside Set Cancel on Touch outside
 * @param showSoftInput Show the soft keyboard when the dialog opens
 */
fun createConfiguredDialog(context: Context?,
                           theme: Int,
                           layout: Int,
                           cancelable: Boolean,
                           canceledOnTouchOutside: Boolean,
                           showSoftInput: Boolean): Dialog {
    // Theme 0 selects the default style of the flavour's dialog class, as createBottomSheetDialog
    // describes.
    val dialog = createBottomSheetDialog(context, theme)
    // Layout 0 skips setting the content, so the caller can supply a view later.
    if (layout != 0) dialog.setContentView(layout)
    val window = dialog.window
    window?.run {
        // SOFT_INPUT_STATE_VISIBLE asks the system to open the keyboard when the dialog window
        // gains focus.
        if (showSoftInput) setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    /* Sets dialog width, gravity and background */
    applyDialogWindowLayout(context, window)
    // The dialog is returned unshown, with cancel rules set; callers decide when to show it.
    dialog.setCancelable(cancelable)
    dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
    return dialog
}

private fun onToastButtonClicked(context: Context?,
                                 dialog: Dialog?,
                                 yesRunnable: Runnable?,
                                 it: View?) {
    // When the activity has started finishing, the tap neither dismisses the dialog nor runs the
    // callback.
    if (isContextInvalid(context)) {
        return
    }
    // Dismissed before the callback, so the callback can show another dialog.
    dialog?.dismiss()
    yesRunnable?.run()
}

fun styleActionButton(button: Button,
                      isPositiveButton: Boolean) {
    // The primary style is a filled accent background with accent text colour; the secondary style
    // is an accent border with secondary text colour.
    if (isPositiveButton) {
        button.setBackgroundResource(R.drawable.accent_button_ripple)
        button.setTextColor(ContextCompat.getColor(button.context,
                R.color.colorAccentText)
        )
    } else {
        button.setBackgroundResource(R.drawable.accent_button_border_ripple)
        button.setTextColor(ContextCompat.getColor(button.context,
                R.color.secondaryColorText)
        )
    }
}

fun getFontUrl(fontStyle: Int,
               context: Context?): String {
    val bookUrl: String
    val mediumUrl: String
    val lightUrl: String
    // A null context gives "", before any string resources are read.
    if (context == null) {
        return ""
    }
    // All three URLs are built on every call by filling FontNameUrl with the font-name resource,
    // even though only one of them is returned.
    lightUrl = context.getString(R.string.FontNameUrl,
            context.getString(R.string.light_font))
    bookUrl = context.getString(R.string.FontNameUrl,
            context.getString(R.string.book_font))
    mediumUrl = context.getString(R.string.FontNameUrl,
            context.getString(R.string.medium_font))
    when (fontStyle) {
        FONT_LIGHT -> return lightUrl
        FONT_BOOK -> return bookUrl
        FONT_MEDIUM -> return mediumUrl
    }
    // An unknown style falls back like getFontResId: book under ALT_ASSETS, light otherwise.
    return if (AppConfig.ALT_ASSETS) {
        bookUrl
    } else {
        lightUrl
    }
}

fun saveAppVersion(context: Context?,
                   versionCode: Int,
                   versionName: String?) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // Two separate edit and apply calls; apply writes to memory at once and to disk in the
    // background.
    prefs.edit().putInt("versionCode", versionCode).apply()
    prefs.edit().putString("versionName", versionName).apply()
}

fun formatDate(timestamp: Long): String {
    // The timestamp is in seconds and is multiplied to milliseconds. The date uses the device's
    // time zone, so 0 gives "1970-01-01" in UTC but "1969-12-31" in zones west of UTC.
    // Locale.ENGLISH keeps the digits ASCII.
    val date = Date(timestamp * 1000L)
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
    return format.format(date)
}

fun createInputFilter(pattern: String?): InputFilter {
    // The filter forwards each edit to filterInput. A null return in the InputFilter contract
    // means the edit is kept as typed.
    return InputFilter { source: CharSequence, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int ->
        filterInput(pattern, source, start, end, dest, dstart, dend)
    }
}

private fun filterInput(pattern: String?,
                        source: CharSequence,
                        start: Int,
                        end: Int,
                        dest: Spanned?,
                        dstart: Int,
                        dend: Int): CharSequence? { // source is the input, dest is the existing one
        // Checks run only for non-empty inserted text and a non-empty pattern. The pattern is
        // compiled anew on each edit, and a malformed one makes compile throw
        // PatternSyntaxException.
        if (source.isNotEmpty() && !(pattern == null || pattern.isEmpty())) {
            // the match result is not used, the input is always accepted
            Pattern.compile(pattern).matcher(source).matches()
        }
        return null // keep original
    }

fun buildHtmlBody(context: Context,
                  body: String): String {
    // The page always uses the light font's URL, through @font-face.
    val fontPath = getFontUrl(FONT_LIGHT, context)
    val fontSize = context.getString(R.string.fontSize)
    val color: String
    if (AppConfig.BRANDED) {
        val systemColor = ContextCompat.getColor(context, R.color.light_background_grey)
        // Only the RGB channels go into CSS, so alpha is dropped. For example, 0xFFEEEEEE becomes
        // "background-color: rgb(238, 238, 238);".
        color = "    background-color: rgb(" + Color.red(systemColor) +
                ", " + Color.green(systemColor) +
                ", " + Color.blue(systemColor) + ");"
    } else {
        color = ""
    }
    // body is inserted as is, so it is read as HTML markup rather than plain text.
    return "<html>\n            <head>\n            <style type=\"text/css\">\n            @font-face {\n                font-family: MyFont;\n                src: url(\"" +
            fontPath + "\")\n            }\n            body {\n            " + color +
            "    font-family: MyFont;\n                font-size: " + fontSize +
            ";\n                margin: 0;\n                padding: 0;\n            }\n            </style>\n            </head>\n            <body>\n            " +
            body + "</body>\n            </html>\n            "
}

/**
 * Set Dialog width common helper to be used across
 * multiple dialogs in the Application.
 * Uses a 300dp wide window for the branded flavour, otherwise a full width window at the bottom.
 *
 * @param context Context
 * @param window Window
 */
fun applyDialogWindowLayout(context: Context?, window: Window?) {
    // A window without attributes is left alone. BRANDED builds set a fixed 300 dp width and wrap
    // the height, without changing gravity; this needs a non-null context. Other builds pin the
    // window to the bottom at full width.
    val params = window?.attributes
    if (params != null) {
        if (AppConfig.BRANDED) {
            window.setLayout(300f.dpToPx(context!!), LinearLayout.LayoutParams.WRAP_CONTENT)
        } else {
            window.setGravity(Gravity.BOTTOM)
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        // The transparent window background lets the layout's own background and corners show
        // instead of the default dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}

@Suppress("SameParameterValue")
fun measureTextWidth(context: Context,
                     text: String,
                     width: Int,
                     layoutToBeMeasured: Int,
                     textViewId: Int,
                     additionalPadding: Int): Int {
    // Both specs are UNSPECIFIED, so the view measures to its natural size; width sets only the
    // spec's size value and does not limit the result.
    val deviceWidth = View.MeasureSpec.makeMeasureSpec(width,
            View.MeasureSpec.UNSPECIFIED)
    val deviceHeight = View.MeasureSpec.makeMeasureSpec(0,
            View.MeasureSpec.UNSPECIFIED)
    val itemView = LayoutInflater.from(context)
            .inflate(layoutToBeMeasured, null)
    val itemTv = itemView.findViewById<TextView>(textViewId)
    itemTv.text = text
    itemView.measure(deviceWidth, deviceHeight)
    // additionalPadding is a dimension resource id, and its pixel size is added once per side. For
    // example, a 120 px measured width with an 8 px dimension returns 136.
    val measure = itemView.measuredWidth + context.resources.getDimensionPixelSize(
            additionalPadding) * 2
    Logger.verbose(" text : $text ; measure : $measure")
    return measure
}

fun applyPhoneLengthFilter(phone: EditText?,
                           phoneNumberUtil: PhoneNumberUtil?,
                           value: String?,
                           regionCode: String?,
                           stripCountryCode: Boolean) {
    // The fallback length is the configured mobile length plus the region code's length plus one.
    // For example, length 9 with regionCode "+971" gives 14.
    var length = AppConfigHelper.getMobileLength() + (regionCode?.length ?: 0) + 1
    // value is passed as the region for the example number. When libphonenumber has an example,
    // its formatted length replaces the fallback and the example becomes the hint.
    val exampleNumber = phoneNumberUtil?.getExampleNumberForType(value,
            PhoneNumberUtil.PhoneNumberType.MOBILE)
    if (exampleNumber != null) {
        var inputExample = phoneNumberUtil!!.format(exampleNumber,
                PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)
        if (stripCountryCode) {
            val countryCode = AppConfigHelper.getPhoneCode()
            // For example, if the example formats as "+971 50 123 4567" (16 characters) and the
            // phone code is "+971", stripping leaves " 50 123 4567" (12 characters), and that
            // becomes the limit.
            inputExample = inputExample.replace(countryCode,
                    "",
                    false)
        }
        phone?.hint = inputExample
        length = inputExample.length
    }
    // The field's filter array is replaced as a whole, so any filters set on it before are
    // dropped.
    phone?.filters = arrayOf(InputFilter.LengthFilter(length))
}

fun findOtherIssueIndex(issueArrayList: ArrayList<ItemEncapsulator>?): Int {
    issueArrayList?.let {
        return issueArrayList.indexOfFirst {
            // Rows of type 2 are cast to Issue, so that type must hold Issue items. A null list,
            // or no matching row, gives -1.
            it != null && it.itemType == 2 &&
                    isOtherIssue((it.item as Issue).issue)
        }
    }
    return -1
}

private fun restartAppWithLanguage(baseActivity: BaseBindingActivity<*>?,
                                   languageCode: String?) {
    // The code is saved first, so the restarted process reads the new language. The Handler is
    // created on the calling thread's looper, so this must run on a looper thread such as the main
    // thread.
    saveSelectedLanguageCode(baseActivity, languageCode)
    Handler().postDelayed({ restartApp(baseActivity) },
            500)
}

private fun restartApp(baseActivity: BaseBindingActivity<*>?) {
    // The activity must be non-null and have a launch intent, because of the !! calls below.
    val packageManager = baseActivity?.run { packageManager }
    val intent = baseActivity?.run {
        packageManager?.getLaunchIntentForPackage(baseActivity.packageName)
    }
    // makeRestartActivityTask starts the launcher activity as the root of a fresh task. exit(0)
    // then ends the process, so every screen is rebuilt with the saved language.
    baseActivity!!.startActivity(Intent.makeRestartActivityTask(intent!!.component))
    Runtime.getRuntime().exit(0)
}

fun getSubcategoryIconUrl(productSubCategoryId: Int): String? {
    // A missing config gives null before the id is checked, and id 0 also gives null.
    val config = ConfigStore.get("appConfig") as Config? ?: return null
    var url: String? = null
    if (productSubCategoryId == 0) {
        return url
    }
    var gifStatus = ""
    if (AppConfig.ALT_ASSETS) {
        gifStatus = "10or/"
    }
    // For example, id 12 gives base + bucket + "/subcategory/12.png", with the ALT_ASSETS folder
    // inserted before the id when that flag is set.
    url = config.s3baseUrl + config.productSubCategorybucket +
            "/subcategory/" + gifStatus + productSubCategoryId + ".png"
    return url
}

fun makeEditTextFocusable(editText: TextView,
                          parentLayout: ViewGroup) {
    // A tap anywhere on the parent focuses the field and opens the keyboard. The focus listener
    // set next replaces any listener the field had.
    parentLayout.setOnClickListener { onParentClicked(editText, parentLayout, it) }
    editText.onFocusChangeListener =
            View.OnFocusChangeListener { v: View?, hasFocus: Boolean -> onParentFocusChanged(parentLayout, v, hasFocus) }
}

fun scaleBitmap(bitMap: Bitmap,
                width: Int): Bitmap {
    // The height is scaled by the source aspect ratio, so proportions are kept. For example,
    // 400×300 scaled to width 200 gives ratio 0.75 and height 150.
    val ratio = bitMap.height.toFloat() / bitMap.width
    return Bitmap.createScaledBitmap(bitMap,
            width,
            (width * ratio).roundToInt(),
            true)
}

private fun onParentClicked(editText: TextView,
                            parentLayout: ViewGroup,
                            it: View?) {
    editText.requestFocus()
    editText.showKeyboard(parentLayout.context)
}

fun loadScaledBitmap(imagePath: String?,
                     width: Int): Bitmap? {
    // The file is decoded at full size before scaling. A null path or an undecodable file gives
    // null.
    val resource = BitmapFactory.decodeFile(imagePath, BitmapFactory.Options())
            ?: return null
    val ratio = resource.height.toFloat() / resource.width
    return Bitmap.createScaledBitmap(resource,
            width,
            (width * ratio).roundToInt(),
            true)
}

private fun onParentFocusChanged(parentLayout: ViewGroup,
                                 v: View?,
                                 hasFocus: Boolean) {
    if (hasFocus) {
        if (parentLayout is LinearLayout) {
            // The transition starts on the parent's parent, which must be a ViewGroup, so the
            // gravity change of the layout is animated. Parents that are not a LinearLayout are
            // left as they are.
            TransitionManager.beginDelayedTransition(parentLayout.parent as ViewGroup)
            parentLayout.gravity = Gravity.START
        }
    } else {
        if (parentLayout is LinearLayout) {
            TransitionManager.beginDelayedTransition(parentLayout.parent as ViewGroup)
            parentLayout.gravity = Gravity.START
        }
    }
}

fun setStatusBarStyle(color: Int,
                      activity: Activity) {
    val window = activity.window
    // let the window draw the system bar backgrounds
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    // A luminance above 0.5 switches to dark status bar icons. For example, white (luminance 1.0)
    // gets dark icons and black (0.0) keeps light ones.
    controller?.setAppearanceLightStatusBars(ColorUtils.calculateLuminance(color) > 0.5)
    // Hidden system bars reappear briefly on a swipe and hide again.
    controller?.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
    // finally change the color
    window.statusBarColor = color
}

fun createBottomSheet(context: Context,
                      menuGlideRequestManager: RequestManager?,
                      bottomSheetInfo: BottomSheetInfo?,
                      cancelable: Boolean,
                      isBottomSheetDismissOnCancelListener: Boolean,
                      actionClickListener: ActionBottomSheetDialog.ActionClickListener?): Dialog {
    // The argument to build is true for non-BRANDED builds and false for BRANDED ones; it is
    // passed on unchanged to ActionBottomSheetBuilder.
    val bottomSheetDialog: ActionBottomSheetBuilder = ActionBottomSheetBuilder(context,
            bottomSheetInfo,
            cancelable,
            actionClickListener)
    return bottomSheetDialog.setDismissOnCancel(isBottomSheetDismissOnCancelListener)
            .setRequestManager(menuGlideRequestManager)
            .build(!AppConfig.BRANDED)
}

fun showBottomSheetWithActions(
        context: BaseActivity<*, *, *>,
        title: String?,
        subTitle: String?,
        description: String?,
        yesButtonText: String?,
        noButtonText: String?,
        cancelable: Boolean,
        onNegativePressed: Runnable?,
        onPositivePressed: Runnable?,
        runnableOnDismiss: Runnable?,
        isOtherActionVisible: Boolean) {
    // Fills the activity's bottomSheet dialog. As the code stands, btnYes runs onNegativePressed
    // and btnNo runs onPositivePressed, and showServerError and showDynamicButtonsSheet pass their
    // callbacks in that order.
    context.run {
        val dialog = bottomSheet
        // The cancel listener fires on back or outside touches when the sheet is cancelable; the
        // buttons call dismiss, which does not fire it, so runnableOnDismiss does not run after a
        // button tap.
        dialog.setOnCancelListener { onCancelRunnable(runnableOnDismiss, it) }
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(cancelable)

        /* Set App bottom sheet view with Action buttons. */
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.bottomsheet_with_actions, null, false)

        /* Title */
        val titleView = view.findViewById<TextView>(R.id.tvBottomSheetTitle)
        // Each text view is hidden when its text is empty, so an absent title or subtitle takes no
        // space.
        titleView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        titleView.text = title

        /* Sub-Title */
        val subTitleView = view.findViewById<TextView>(R.id.tvBottomSheetSubTitle)
        subTitleView.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
        subTitleView.text = subTitle

        /* Description */
        val descriptionView = view.findViewById<TextView>(R.id.tvBottomSheetDescription)
        descriptionView.visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
        descriptionView.text = description

        /* Positive Button */
        val yesButton = view.findViewById<Button>(R.id.btnYes)

        /* Negative Button */
        val noButton = view.findViewById<Button>(R.id.btnNo)

        /* Swap the button styles when the other action is not visible */
        if (!isOtherActionVisible && !TextUtils.isEmpty(yesButtonText) && !AppConfig.BRANDED) {
            // When the other action is hidden and a yes text exists, non-BRANDED builds give
            // btnYes the secondary style and btnNo the primary one.
            styleActionButton(yesButton, false)
            styleActionButton(noButton, true)
        }

        /* Set buttons visible */
        yesButton.visibility = if (TextUtils.isEmpty(yesButtonText)) View.GONE else View.VISIBLE
        // Buttons with empty text are hidden, which is how callers show only one button.
        noButton.visibility = if (TextUtils.isEmpty(noButtonText)) View.GONE else View.VISIBLE
        yesButton.text = yesButtonText
        yesButton.setOnClickListener { onActionYesClicked(dialog, onNegativePressed, it) }
        noButton.text = noButtonText
        noButton.setOnClickListener { onActionNoClicked(dialog, onPositivePressed, it) }
        dialog.setContentView(view)
        // On tablets, with EXPAND_ON_TABLET set, the sheet opens fully expanded instead of at its
        // peek height; the cast requires the dialog to be a BottomSheetDialog.
        if (AppConfig.EXPAND_ON_TABLET && isOnTablet(context)) {
            (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.show()
    }
}

/**
 * Common helper to format and return `DayOfMonth`.
 * Prepends `0` to the single digit input and returns as `01, 02...`
 *
 * @param dayOfMonth Int|Null
 * @param default Value returned when the day is neither 1..9 nor 10 or more
 * @return formatted Day of month e.g. `01`
 */
fun formatDayOfMonth(dayOfMonth: Int?,
                     default: String?): String? {

    // For example, 5 gives "05" and 12 gives "12". Null, zero and negatives return default.
    val singleDigitRange = 1..9
    return when {
        dayOfMonth != null && dayOfMonth in singleDigitRange -> {
            "0$dayOfMonth"
        }
        (dayOfMonth ?: 0) >= 10 -> {
            "${dayOfMonth}"
        }
        else -> default
    }
}

/**
 * Displays bottom sheet dialog
 *
 * @param baseActivity         -   activity context
 * @param title                -   Title text
 * @param subTitle             -   SubTitle Text
 * @param description          -   description
 * @param yesButtonText        -   text for the yes button
 * @param noButtonText         -   text for the no button
 * @param isCancelable         -   if it is cancellable
 * @param onNegativePressed    -   runnable when the yes button is clicked
 * @param onPositivePressed    -   runnable when the no button is clicked
 * @param runnableOnDismiss    -   runnable when dialog cancelled
 * @param isOtherActionVisible -   keeps the default button styles when true
 * @param textSize             -   description text size in sp
 */
fun showBottomSheetWithTextSize(
        baseActivity: BaseActivity<*, *, *>,
        title: String?,
        subTitle: String?,
        description: String?,
        yesButtonText: String?,
        noButtonText: String?,
        isCancelable: Boolean,
        onNegativePressed: Runnable?,
        onPositivePressed: Runnable?,
        runnableOnDismiss: Runnable?,
        isOtherActionVisible: Boolean,
        textSize: Float) {


    // The lookup after the delegate call finds the description only if baseActivity.bottomSheet
    // yields the same dialog that showBottomSheetWithActions fills with its content.
    val dialog = baseActivity.bottomSheet

    showBottomSheetWithActions(baseActivity,
            title,
            subTitle,
            description,
            yesButtonText,
            noButtonText,
            isCancelable,
            onNegativePressed,
            onPositivePressed,
            runnableOnDismiss,
            isOtherActionVisible)

    val descriptionView = dialog.findViewById<TextView>(R.id.tvBottomSheetDescription)
    // The size is set in sp after the sheet is already shown, so it follows the user's font scale.
    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
}

fun getUniqueIdLabel(type: Int,
                     context: Context): String {
    // The rule lives in AppConfigHelper, so that models can read it without the UI helpers.
    return AppConfigHelper.getUniqueIdLabel(type, context)
}

/**
 * Returns Max length
 *
 * @param supportedAllowedValues All the allowed values
 * @return Length
 */
fun getMaxLength(supportedAllowedValues: List<AllowedValue>): Int {
    // Each AllowedValue contributes its list of supported lengths when that list is non-empty, and
    // its single length otherwise. For example, lengths [10, 12] on one value and length 15 on
    // another give 15. An empty list gives 0.
    var maxLength = 0
    for (allowedValue in supportedAllowedValues) {
        if (allowedValue.getSupportedLengths() != null && allowedValue.getSupportedLengths().size != 0) {

            //Check for max length from the list
            for (value in allowedValue.getSupportedLengths()) {
                if (maxLength < value) {
                    maxLength = value
                }
            }
        } else {

            //Compare the allowed value length with max length
            if (maxLength < allowedValue.getLength()) {
                maxLength = allowedValue.getLength()
            }
        }
    }
    return maxLength
}

private fun onActionYesClicked(dialog: Dialog,
                               onNegativePressed: Runnable?,
                               it: View) {
    // Dismissed before the callback runs, so the callback may open a new sheet.
    dialog.dismiss()
    onNegativePressed?.run()
}

/**
 * Returns the largest supported length among the allowed values that accept the value
 *
 * @param supportedAllowedValues All the allowed values
 * @param value Value to be checked
 * @param ignoreCase To check in case-insensitive mode
 * @return Largest valid length, or 0 if none
 */
private fun getMaxValidLength(supportedAllowedValues: List<AllowedValue>,
                              value: String?,
                              ignoreCase: Boolean): Int {
    // Works like getMaxLength, but counts only values whose isValidValue accepts value. For
    // example, a value with lengths [10, 12] that accepts it and one with length 15 that rejects
    // it give 12; none accepting gives 0.
    var maxValidLength = 0
    for (allowedValue in supportedAllowedValues) {
        if (allowedValue.getSupportedLengths() != null && allowedValue.getSupportedLengths().size != 0) {
            //Check for max length from the list
            for (integer in allowedValue.getSupportedLengths()) {
                if (maxValidLength < integer && allowedValue.isValidValue(value,
                                ignoreCase)) {
                    maxValidLength = integer
                }
            }
        } else {
            //Compare the allowed value length with max length
            if (maxValidLength < allowedValue.getLength() && allowedValue.isValidValue(value,
                            ignoreCase)) {
                maxValidLength = allowedValue.getLength()
            }
        }
    }
    return maxValidLength
}

private fun onActionNoClicked(dialog: Dialog,
                              onPositivePressed: Runnable?,
                              it: View) {
    // Same order as onActionYesClicked: dismiss, then run the optional callback.
    dialog.dismiss()
    onPositivePressed?.run()
}

/**
 * Validates the text with the Luhn (modulo-10) checksum.
 *
 * @param text Input value.
 * @return Result of the checksum.
 */
fun isValidLuhn(text: String?): Boolean {
    // Null and empty input fail at once, and any letter fails before the sum is computed.
    if (text == null || text.isEmpty()) {
        return false
    }

    // Reject values containing any letter
    val containsAlpha = text.any { Character.isLetter(it) }
    if (containsAlpha) {
        return false
    }

    // Luhn algorithm
    var total = 0
    var index = 0
    for (chars in text) {
        if (Character.isDigit(chars)) {
            var i = Integer.parseInt(chars.toString())
            // Digits with an even distance to the end of the string are doubled, which doubles
            // every second digit counting from the right. For example, "79927398713" sums to 70
            // and passes. Non-digit characters such as spaces are left out of the sum but still
            // count in index and length, so they shift which digits are doubled.
            if ((text.length - index) % 2 == 0) {
                i *= 2
                if (i > 9) {
                    // A doubled value above 9 is reduced to the sum of its digits; for example 8
                    // doubles to 16, which becomes 7.
                    i = i / 10 + i % 10
                }
            }
            total += i
        }
        index++
    }
    return total % 10 == 0
}

/**
 * Show bottom sheet having dynamic buttons, based on the number of buttons passed
 *
 * @param context            Base Activity, the dialog context
 * @param title              Title String
 * @param subTitle           Sub Title String
 * @param description        Description String
 * @param buttonsText        List of button titles
 * @param onButtonsClicked   List of runnables to call when the buttons are clicked
 * @param icons              Drawable resource IDs shown at the start of each button
 * @param cancelable         Should the bottom sheet be dismissible
 * @param runnableOnDismiss  Runnable to call when the sheet is dismissed
 * @param theme              Button stylings for the app
 */
fun showDynamicButtonsSheet(context: BaseActivity<*, *, *>,
                            title: String?,
                            subTitle: String?,
                            description: String?,
                            buttonsText: List<String>?,
                            onButtonsClicked: List<Runnable?>?,
                            icons: List<Int>?,
                            cancelable: Boolean,
                            runnableOnDismiss: Runnable?,
                            theme: Int) {
    // BRANDED builds show only the first text and the first callback, through the two-button sheet
    // with its second button hidden; icons and theme are not used there.
    if (AppConfig.BRANDED) {
        showBottomSheetWithActions(context,
                title,
                subTitle,
                description,
                buttonsText?.get(0),
                "",
                cancelable,
                onButtonsClicked?.get(0),
                null,
                runnableOnDismiss,
                false)
    } else {
        // Non-BRANDED builds fill the activity's bottomSheet with a fresh layout, so buttons from
        // an earlier call are not carried over.
        val bottomSheetDialog = context.bottomSheet

        /* Sets on Cancel Listener */
        bottomSheetDialog.setOnCancelListener { onDismissRunnable(runnableOnDismiss, it) }
        bottomSheetDialog.setCancelable(cancelable)
        bottomSheetDialog.setCanceledOnTouchOutside(cancelable)
        val window = bottomSheetDialog.window
        window?.setWindowAnimations(R.style.DialogAnimation)

        /* Inflate Bottom Sheet View */
        val bottomSheetView = LayoutInflater.from(context)
                .inflate(R.layout.bottomsheet_dynamic_buttons, null, false)

        /* Title */
        val titleView = bottomSheetView.findViewById<TextView>(R.id.tvBottomSheetTitle)
        titleView.visibility = if (TextUtils.isEmpty(title)) View.GONE else View.VISIBLE
        titleView.text = title

        /* Sub-Title */
        val subTitleView = bottomSheetView.findViewById<TextView>(
                R.id.tvBottomSheetSubTitle)
        subTitleView.visibility = if (TextUtils.isEmpty(subTitle)) View.GONE else View.VISIBLE
        subTitleView.text = subTitle

        /* Description */
        val descriptionView = bottomSheetView.findViewById<TextView>(
                R.id.tvBottomSheetDescription)
        descriptionView.visibility = if (TextUtils.isEmpty(description)) View.GONE else View.VISIBLE
        descriptionView.text = description

        /* Button layout */
        val buttons = bottomSheetView.findViewById<LinearLayout>(R.id.llActionButtons)

        /* Set buttons layout */
        buttonsText?.run {
            val count = buttonsText.size
            for (i in 0 until count) {
                // theme is used both as the wrapper's theme and as the button's default style
                // attribute.
                val button = AppCompatButton(ContextThemeWrapper(context,
                        theme), null, theme)

                /* Set Visibility of button */
                button.visibility =
                        if (TextUtils.isEmpty(buttonsText[i])) View.GONE else View.VISIBLE

                /* Set Button title */
                button.text = buttonsText[i]

                /* Set Button icon */
                button.setCompoundDrawablesWithIntrinsicBounds(if (null != icons) AppCompatResources.getDrawable(
                        context, icons[i]) else null, null, null, null)

                /* Set on Click Listener */
                button.setOnClickListener { onDynamicButtonClicked(bottomSheetDialog, onButtonsClicked, i, it) }
                // Buttons are added in list order. icons, when given, must have an entry for every
                // text, and onButtonsClicked, when given, must have one for every index that can
                // be tapped.
                buttons.addView(button)
            }
        }
        bottomSheetDialog.setContentView(bottomSheetView)
        bottomSheetDialog.show()
    }
}

private fun isContextInvalid(context: Context?): Boolean {
    // Only activities can be finishing, so any non-activity context that is non-null counts as
    // valid.
    return context == null || context is Activity && context.isFinishing
}

/**
 * Checks whether any of the allowed values has the Alphanumeric filter
 *
 * @param allowedValueList [Collection] of [AllowedValue]
 * @return [Boolean]
 */
fun isAlphanumericAllowed(allowedValueList: List<AllowedValue>?): Boolean {
    // True when any value's filter is "Alphanumeric", ignoring case. A null or empty list gives
    // false.
    return allowedValueList?.takeIf { it.isNotEmpty() }?.any {
        Optional.orElse(it.filter, "").get().equals("Alphanumeric", true)
    } ?: false
}

fun showImageSheet(title: String?,
                   description: SpannableString?,
                   negativeText: String?,
                   baseActivity: BaseBindingActivity<*>) {
    val view = LayoutInflater.from(baseActivity)
            .inflate(R.layout.bottomsheet_image_with_action, null, false)
    (view.findViewById<View>(R.id.tvBottomSheetTitle) as TextView).text = title
    val descriptionView = view.findViewById<TextView>(
            R.id.tvBottomSheetDescription)
    descriptionView.text = description
    // LinkMovementMethod is what lets ClickableSpans in the description receive taps, and the
    // transparent highlight stops a coloured block from flashing over a tapped link.
    descriptionView.movementMethod = LinkMovementMethod.getInstance()
    descriptionView.highlightColor = Color.TRANSPARENT
    // The image slot of this layout is hidden, so the sheet shows text and one button only.
    view.findViewById<View>(R.id.ivBottomSheetImage).visibility = View.GONE
    val nextButton = view.findViewById<Button>(R.id.btnNext)
    nextButton.text = negativeText
    nextButton.setOnClickListener { onImageSheetNext(baseActivity, it) }
    // Uses the activity's dialog; the button only dismisses it, through onImageSheetNext.
    baseActivity.dialog.setContentView(view)
    baseActivity.dialog.show()
}

private fun onImageSheetNext(baseActivity: BaseBindingActivity<*>,
                             it: View?) {
    baseActivity.dialog.dismiss()
}

private fun onCancelRunnable(runnableOnDismiss: Runnable?,
                             it: DialogInterface) {
    // Runs on cancel only, because the sheet's buttons dismiss instead of cancel.
    runnableOnDismiss?.run()
}

fun isSpecialBuild(): Boolean {
    // Requires both a BRANDED or REGIONAL build and country id 233.
    return (AppConfig.BRANDED ||
            AppConfig.REGIONAL) && AppConfigHelper.getCountryId() == 233
}

fun isUserSetupComplete(context: Context): Boolean {
    val USER_SETUP_COMPLETE = "user_setup_complete"
    // The secure setting is 1 once device setup has finished. A missing value reads as 0 and gives
    // false.
    return Settings.Secure.getInt(context.contentResolver,
            USER_SETUP_COMPLETE,
            0) == 1
}

fun isHttpUrl(url: String?): Boolean {
    return url?.startsWith("http://", false) == true || url?.startsWith(
            "https://", false) == true
}

/**
 * Validate the length of the input value
 *
 * @param allowedValueList [ArrayList] of [AllowedValue] for validation
 * @param value Value to be checked for validation
 * @param ignoreCase To check case-insensitivity of value
 * @return Result from validation
 */
fun isValidLength(allowedValueList: List<AllowedValue>?,
                  value: String,
                  ignoreCase: Boolean): Boolean {
    // True only when the value's length equals the largest length among the values that accept it.
    // For example, with accepting lengths [10, 12], a 12-character value passes and a 10-character
    // one fails. An empty list or value gives false.
    return allowedValueList?.takeIf { it.isNotEmpty() }?.takeIf { value.isNotEmpty() }?.let {
        value.length == getMaxValidLength(it, value, ignoreCase)
    } ?: false
}

private fun onPermissionGrantedDownload(baseActivity: BaseBindingActivity<*>?,
                                        downloadUrl: String,
                                        fileName: String) {
    // Called from the permission grant callback, so the download starts only once the storage
    // permission is held.
    enqueueDownload(baseActivity, downloadUrl, fileName)
}

private fun onPermissionGrantedFragmentDownload(baseActivity: BaseBindingActivity<*>?,
                                                downloadUrl: String,
                                                fileName: String) {
    enqueueDownload(baseActivity, downloadUrl, fileName)
}

private fun dismissDialog(dialog: Dialog?) {
    dialog?.dismiss()
}

fun getBottomSheetWidth(): Int {
    // 58% of the screen width, truncated; for example 1080 px gives 626.
    return (getScreenWidth() * 0.58f).toInt()
}

fun buildPhoneCallAction(context: BaseActivity<*, *, *>,
                         numbers: List<String>): Runnable {
    // The list is read only when the Runnable runs, so it must hold at least one number by then.
    return Runnable { callOrShowNumbers(numbers, context) }
}

fun getDiagnosisHistory(alrelioPref: AlrelioPref?): ArrayList<DiagnosisData>? {
    // The local history stored under one key; a null pref gives null.
    return alrelioPref?.getListObject("diagnosis_history_local", DiagnosisData::class.java)
}

private fun wrapLanguageItem(binding: CheckedTextBinding): LanguageViewHolder {
    return LanguageViewHolder(binding)
}

fun buildEmailAction(context: BaseActivity<*, *, *>,
                     emails: List<String>): Runnable {
    return Runnable { sendToEmailsOrShow(emails, context) }
}

private fun onLanguageDialogClose(selectLangDialog: Dialog,
                                  it: View?) {
    selectLangDialog.dismiss()
}

fun createSimpleDialog(context: Context?,
                       layout: Int): Dialog {
    // Theme 0 gives the flavour's default dialog style. The dialog is cancelable both ways and
    // does not open the keyboard.
    return createConfiguredDialog(context,
            0 /*no Theme*/,
            layout,
            true,
            true,
            false)
}

/**
 * Helper to return typeface from font style
 *
 * @param fontStyle One of the font style constants declared on top of the file
 * @param context   Context
 * @return Typefaces from resources
 */
fun getTypeface(context: Context?,
                fontStyle: Int): Typeface? {
    // context must be non-null; a missing font resource throws Resources.NotFoundException, which
    // applyTabTypeface catches.
    return ResourcesCompat.getFont(context!!,
            getFontResId(fontStyle))
}

@FontRes
private fun getFontResId(fontStyle: Int): Int {
    // An unknown style follows the same fallback as getFontUrl: book under ALT_ASSETS, light
    // otherwise.
    var fontPath = R.font.book // default
    when (fontStyle) {
        FONT_LIGHT -> return R.font.light
        FONT_BOOK -> return fontPath
        FONT_MEDIUM -> return R.font.medium
    }
    if (!AppConfig.ALT_ASSETS) {
        fontPath = R.font.light
    }
    return fontPath
}

fun setPhoneInputFilter(phone: EditText?,
                        phoneNumberUtil: PhoneNumberUtil?,
                        value: String?,
                        regionCode: String?) {
    // Keeps the country code in both the hint and the length limit, since stripCountryCode is
    // false.
    applyPhoneLengthFilter(phone,
            phoneNumberUtil,
            value,
            regionCode,
            false)
}

fun loadCountryConfig(): Int {
    // The return value is 1 whatever the check finds.
    AppConfigHelper.checkCountryConfig()
    return 1
}

fun getPendingIntentFlags(updateCurrent: Boolean): Int {
    return when {
        // From Android 12 (S) every PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added. For example, updateCurrent true gives UPDATE_CURRENT or IMMUTABLE on S and later,
        // and UPDATE_CURRENT alone before S.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
            (if (updateCurrent) PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_ONE_SHOT) or
                    PendingIntent.FLAG_IMMUTABLE
        }
        updateCurrent -> PendingIntent.FLAG_UPDATE_CURRENT
        else -> PendingIntent.FLAG_ONE_SHOT
    }
}

fun getSelectedLanguageCode(context: Context?): String {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // A missing key gives "en".
    return prefs.getString("selectedLangCode", "en") ?: "en"
}

fun saveSelectedLanguageCode(context: Context?,
                             languageCode: String?) {
    val prefs = PreferenceManager.getDefaultSharedPreferences(context)
    // apply writes to disk in the background; restartAppWithLanguage ends the process 500 ms after
    // calling this.
    prefs.edit().putString("selectedLangCode", languageCode).apply()
}

fun createBottomSheetWithDefaults(
        context: Context,
        menuGlideRequestManager: RequestManager?,
        bottomSheetInfo: BottomSheetInfo?,
        cancelable: Boolean,
        actionClickListener: ActionBottomSheetDialog.ActionClickListener?): Dialog {
    // Same as createBottomSheet, with dismiss-on-cancel turned off.
    return createBottomSheet(context,
            menuGlideRequestManager,
            bottomSheetInfo,
            cancelable,
            false,
            actionClickListener)
}

private fun onRootedCancel(runnableOnDismiss: Runnable?,
                           it: DialogInterface) {
    // Runs only if the root sheet is cancelled in code, since back and outside touches are
    // disabled for it.
    runnableOnDismiss?.run()
}

private fun onDismissRunnable(runnableOnDismiss: Runnable?,
                              it: DialogInterface) {
    // Fires on back or outside touches of the dynamic sheet, not after a button tap.
    runnableOnDismiss?.run()
}

private fun onDynamicButtonClicked(bottomSheetDialog: Dialog,
                                   onButtonsClicked: List<Runnable?>?,
                                   index: Int,
                                   it: View?) {
    // The sheet closes first. A null list, or a null entry at the index, then does nothing more.
    bottomSheetDialog.dismiss()
    onButtonsClicked?.get(index)?.run()
}

/**
 * Check if the current WebView package is enabled on the device
 *
 * @param context Context
 * @return [Boolean]
 */
fun isAppEnabled(context: Context): Boolean {
    // No current WebView package gives false, as does a provider package that the package manager
    // reports as disabled.
    val packageInfo = WebView.getCurrentWebViewPackage() ?: return false
    return context.packageManager?.getApplicationInfoCompat(packageInfo.packageName, 0)?.enabled ?: false
}

private fun onActionYesForServerError(allowCall: Boolean,
                                      allowEmail: Boolean,
                                      baseActivity: BaseBindingActivity<*>) {
    // Reached from btnYes. Only with both options is that button "Call"; in the other cases it
    // reads "Cancel" or "Okay" and does nothing.
    if (allowCall && allowEmail) {
        callCustomerSupport(baseActivity)
    }
}

private fun onActionNoForServerError(allowCall: Boolean,
                                     allowEmail: Boolean,
                                     baseActivity: BaseBindingActivity<*>) {
    // Reached from btnNo: with both options it reads "Email", and with one option it holds that
    // option's action.
    if (allowCall && allowEmail) {
        sendToInTouchEmail(baseActivity)
    } else if (allowCall) {
        callCustomerSupport(baseActivity)
    } else if (allowEmail) {
        sendToInTouchEmail(baseActivity)
    }
}

/**
 * Shows a clear icon at the end of [editText] while it holds text; a tap on the icon empties the
 * field. The icon is the framework's, so the field's own end drawable is replaced while text is in.
 */
@SuppressLint("ClickableViewAccessibility")
fun setupClearButton(editText: EditText) {
    // Uses the framework's clear icon. refresh shows it at the end of the field while there is
    // text and removes it when the field is empty, replacing whatever end drawable the field had.
    val clearIcon = ContextCompat.getDrawable(editText.context, android.R.drawable.ic_menu_close_clear_cancel)
    val refresh = {
        editText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                if (editText.text.isNullOrEmpty()) null else clearIcon, null)
    }
    // Runs once at setup so text set before this call already shows the icon.
    refresh()
    editText.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = refresh()
    })
    editText.setOnTouchListener { _, event ->
        val icon = editText.compoundDrawablesRelative[2]
        // Only a finger lift inside the icon's strip counts. For example, with width 600,
        // paddingEnd 24 and a 48 px icon, x must be at least 528.
        if (event.action == MotionEvent.ACTION_UP && icon != null
                && event.x >= editText.width - editText.paddingEnd - icon.bounds.width()) {
            // Clearing the text runs afterTextChanged, which removes the icon. Returning true
            // consumes the event, while other touches return false and keep normal cursor and
            // focus handling.
            editText.text = null
            true
        } else false
    }
}

/**
 * Prepares a phone field before its number is set: phone keyboard, the region's example number
 * as hint and a length limit that leaves room for the dialling prefix ([defaultCountryCode]).
 */
fun setupPhoneInput(input: EditText?,
                    phoneNumberUtil: PhoneNumberUtil?,
                    phoneFormat: String?,
                    defaultCountryCode: String?) {
    // Switches to the phone keyboard, then applies the hint and length limit with the country code
    // kept in.
    input?.inputType = android.text.InputType.TYPE_CLASS_PHONE
    setPhoneInputFilter(input, phoneNumberUtil, phoneFormat, defaultCountryCode)
}
