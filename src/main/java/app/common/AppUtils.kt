/*
 * Static helpers for the consumer app with no state of their own. They wrap data into
 * ItemEncapsulator rows for list adapters, find and remove banners by post id, turn numeric action
 * codes into texts in a chosen locale, and group service issues into header and item rows. They
 * also read amounts and purchase data, and store or read the email-login flag through AlrelioPref
 * and AppConfigHelper.
 */
package app.common

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import java.math.BigInteger
import java.util.Locale
import oneplus.consumer.android.R
import logging.Logger
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.data.models.Banner
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest
import alrelio.android.consumer.service.models.serviceRequests.Issue
import alrelio.base.sdk.common.adapters.ItemEncapsulator
import alrelio.base.sdk.data.AlrelioPref

object AppUtils {

    @JvmStatic
    fun <T> wrapItem(type: Int, `object`: T?): ItemEncapsulator {
        return ItemEncapsulator(type, `object`)
    }

    @JvmStatic
    fun <T> wrapInArrayList(`object`: T?): ArrayList<T> {
        // A null argument yields an empty list rather than a list holding null, so callers can
        // always add to or iterate the result.
        val list = ArrayList<T>()
        if (`object` != null) {
            list.add(`object`)
        }
        return list
    }

    @JvmStatic
    fun toItemList(type: Int, data: List<*>?): List<ItemEncapsulator> {
        // Nulls are dropped before wrapping, and every remaining element gets the same type; a
        // null list gives an empty list.
        return data?.filterNotNull()?.map { ItemEncapsulator(type, it) } ?: listOf()
    }

    @JvmStatic
    fun <T> toEncapsulatedList(data: List<T>?): List<ItemEncapsulator> {
        if (data == null || data.isEmpty()) { return arrayListOf() }
        // Unlike toItemList, the row for each non-null element is built by TextFilters.encapsulate
        // instead of from a given type.
        return data.filterNotNull().map { TextFilters.encapsulate(it) }
    }

    @JvmStatic
    fun containsBanner(list: List<Banner>?, banner: Banner): Boolean {
        if (list.isNullOrEmpty()) { return false }

        for (listBanner in list) {
            if (listBanner?.postId == banner.postId) {
                return true
            }
        }
        return false
    }

    @JvmStatic
    fun removeBanner(list: ArrayList<Banner>?, banner: Banner) {
        // Matches are collected first and removed afterwards, so the list is not changed while it
        // is being filtered; every banner with the same postId goes, and a null list is left
        // alone.
        val delBanners = list?.filter { it?.postId == banner.postId }

        delBanners?.let { list?.removeAll(it) }
    }

    @JvmStatic
    fun getActionLabel(actionCode: Int, locale: Locale, context: Context): String? {
        // A fresh Configuration carrying only the locale makes each lookup read the string for
        // that locale, whatever language the app currently shows.
        var config = Configuration()
        config.setLocale(locale)
        // Codes 1 to 14 and 35 map to a text; any other code returns an empty string.
        return when (actionCode) {
            1 -> context.createConfigurationContext(config)?.getString(R.string.diagnose_action_util)

            2 -> context.createConfigurationContext(config)?.getString(R.string.book_repair_action_util)

            3 -> context.createConfigurationContext(config)?.getString(R.string.install_demo_action_util)

            4 -> context.createConfigurationContext(config)?.getString(R.string.maintenance_action_util)

            5 -> context.createConfigurationContext(config)?.getString(R.string.estimate_action_util)

            6 -> context.createConfigurationContext(config)?.getString(R.string.get_in_touch_action_util)

            7 -> context.createConfigurationContext(config)?.getString(R.string.track_action_util)

            8 -> context.createConfigurationContext(config)?.getString(R.string.faq_action_util)

            9 -> context.createConfigurationContext(config)?.getString(R.string.service_center_util)

            10 -> context.createConfigurationContext(config)?.getString(R.string.guide)

            11 -> context.createConfigurationContext(config)?.getString(R.string.community_connect)

            12 -> context.createConfigurationContext(config)?.getString(R.string.medion_youTube_kanal)

            13 -> context.createConfigurationContext(config)?.getString(R.string.medion_shop)

            14 -> context.createConfigurationContext(config)?.getString(R.string.raise_claim)

            35 -> context.createConfigurationContext(config)?.getString(R.string.crack_detection)

            else -> return ""
        }
    }

    // Item type 1 is a category header, item type 2 an issue of that category
    @JvmStatic
    fun groupIssuesByCategory(issueList: ArrayList<Issue>): ArrayList<ItemEncapsulator> {
        val isues = ArrayList<ItemEncapsulator>()
        // A LinkedHashMap keeps categories in the order they first appear, e.g. issues A:x, B:y,
        // A:z become header A, x, z, header B, y.
        val categoryGroupMapping: LinkedHashMap<String, ArrayList<Issue>> = LinkedHashMap()

        for (issue in issueList) {
            val category = issue.category
            val list = categoryGroupMapping.getOrPut(category) { ArrayList() }
            list.add(issue)
        }

        for ((key, value) in categoryGroupMapping) {
            isues.add(
                    ItemEncapsulator(1, key)
            )
            for (issue in value) {
                // The passed Issue objects are changed here: selection is cleared and issueText is
                // set from issue, so every row starts unselected.
                issue.isSelected = false
                issue.issueText = issue.issue

                isues.add(ItemEncapsulator(2, issue))
            }
        }
        return isues
    }

    @JvmStatic
    fun getTextBeforeDot(amount: String?): String {
        // Keeps the part before the first dot, e.g. "12.50" gives "12"; text without a dot comes
        // back whole and null gives an empty string.
        return amount?.substringBefore(".") ?: ""
    }

    @JvmStatic
    fun getClassHash(clazz: Class<*>): Int {
        // The simple name's UTF-8 bytes are read as a signed big-endian number and toInt keeps its
        // low 32 bits; e.g. "A" gives 65, plus 65*31 from hashCode, so 2080.
        val hashInt = BigInteger(clazz.getSimpleName().toByteArray()).toInt()

        return hashInt + clazz.getSimpleName().hashCode() * 31
    }

    @JvmStatic
    fun hasPurchaseDate(): Boolean {
        // True only when a default device product exists and its dateOfPurchase is non-null and
        // non-empty.
        return AlrelioApp.getDefaultDeviceProduct()?.run {
            dateOfPurchase?.isNotEmpty() ?: false
        } ?: false
    }

    @JvmStatic
    fun isAboveLimit(amount: String?): Boolean {
        if (!TextUtils.isEmpty(amount)) {
            try {
                // The comparison is strict, so an amount equal to the minimum invoice value is not
                // above the limit; text that is not a number is logged and gives false.
                if ((amount?.toDouble() ?: 0.0) > AppConfigHelper.getMinimumInvoiceValue()) {
                    return true
                }
            } catch (e: NumberFormatException) {
                e.localizedMessage?.let { Logger.d(it) }
            }
        }

        return false
    }

    @JvmStatic
    fun isListEmpty(list: List<*>?): Boolean {
        return list == null || list.isEmpty()
    }

    @JvmStatic
    fun isEmailLogin(alrelioPref: AlrelioPref): Boolean {
        return AppConfigHelper.isEmailLogin(alrelioPref)
    }

    /** The email may be edited on the profile unless the consumer signed in with it. */
    @JvmStatic
    fun checkEmailEditable(alrelioPref: AlrelioPref): Boolean {
        return !isEmailLogin(alrelioPref)
    }

    /** The locale the app shows its texts in: the configuration's first one. */
    @JvmStatic
    fun getLocale(context: Context): Locale {
        return context.resources.configuration.locales[0]
    }

    @JvmStatic
    fun setEmailLogin(alrelioPref: AlrelioPref, value: Boolean) {
        alrelioPref.putBoolean("isEmailBasedLogin", value)
    }

    @JvmStatic
    fun isSpecialServiceType(request: ConsumerServiceRequest?): Boolean {
        // True for service type ids 49 and 44 only; a null request gives false, since null
        // compares unequal to both.
        return (request?.serviceTypeID == 49) || request?.serviceTypeID == 44
    }
}
