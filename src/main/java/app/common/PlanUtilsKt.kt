/*
 * Helpers over the plan catalogue: plan groups that each hold a list of plan details, enrollment
 * records filtered by numeric status, and the device product kept as the app default. Most helpers
 * accept a null receiver and return false, an empty list, an empty string or null, so callers can
 * chain them without null checks. Group-level queries usually flatten every group's details first
 * and then test plan configuration fields such as required diagnostic tests, eligibility check
 * fields and required purchase or activation fields. The navigation helpers use these results to
 * choose between the plan list, the customizable plan flow and the purchase result screens. The
 * storage helpers keep the default product and the saved plan groups in ConfigStore.
 */
@file:JvmName("PlanUtilsKt")

package app.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import app.map.BaseBindingActivity

import java.util.Locale

import config.AppConfig

import storage.ConfigStore

import logging.Logger

import oneplus.consumer.android.R

import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.data.models.QuanoLio
import alrelio.android.consumer.data.models.EnrollmentPlanDetail
import alrelio.android.consumer.data.models.PaymentPurchaseResponse
import alrelio.android.consumer.data.models.ProductDetails
import alrelio.android.consumer.data.models.RequiredPaymentParams
import alrelio.android.consumer.insurance.models.ActivationCode
import alrelio.android.consumer.insurance.models.ActivationInfo
import alrelio.android.consumer.insurance.models.PlanDetail
import alrelio.android.consumer.insurance.models.PlanDocument
import alrelio.android.consumer.insurance.models.PlanGroup
import alrelio.android.consumer.insurance.models.PlanPriceModel
import alrelio.android.consumer.insurance.models.PlanTypeWrapper
import alrelio.android.consumer.insurance.models.SoldPlan
import alrelio.android.consumer.insurance.jalnoTix.PlanActivatedActivity
import alrelio.android.consumer.insurance.planPurchase.PlansEligibilityActivity
import alrelio.android.consumer.insurance.planPurchase.PurchaseSuccessfulActivity
import alrelio.android.consumer.insurance.planPurchase.SelectPlanActivity
import alrelio.android.consumer.payment.util.getParamValue
import alrelio.base.sdk.common.customtabs.CustomTabsHelper
import alrelio.base.sdk.data.AlrelioPref
import alrelio.base.sdk.util.Optional
import alrelio.base.sdk.util.ReadDeviceUtils

/**
 * A null list gives an empty result. A null group, or a group whose planObject is null, adds no
 * details, so the output is the groups' details concatenated in their original order.
 */
fun flattenPlanDetails(planGroups: ArrayList<PlanGroup>?): List<PlanDetail> {
    return planGroups?.map { it?.planObject ?: ArrayList() }?.flatten() ?: emptyList()
}

/**
 * True only when exactly one test is required and it is MirrorTest, ignoring case. An empty list,
 * a null list or a list with two tests gives false, so this never overlaps with
 * containsMirrorTest.
 */
fun PlanDetail?.isMirrorTestOnly(): Boolean {
    val tests = this?.planConfig?.requiredDiagnosticTestsForPurchase
    return tests != null && tests.size == 1 && tests[0].equals("MirrorTest", true)
}

/**
 * Always returns a new list, empty for a null receiver, so callers may modify the result without
 * touching the source.
 */
fun ArrayList<EnrollmentPlanDetail>?.filterByStatus10(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { it?.status == 10 } ?: ArrayList()
}

/**
 * Only the first detail that has a non-empty test list decides the answer. Later details are never
 * examined, even if they differ.
 */
fun List<PlanGroup>?.hasTddTestOnly(): Boolean {
    return this.findFirstWithDiagnosticTests().isTddTestOnly()
}

fun ArrayList<EnrollmentPlanDetail>?.filterCancelledEnrollments(): ArrayList<EnrollmentPlanDetail> {
    // A status 1 entry counts only when its groupSoldPlanStatus is -3. Entries with status -4, 3
    // or 4 match whatever their group status is.
    return this?.filterTo(ArrayList()) { (it?.status == 1 && it.groupSoldPlanStatus == -3) || it?.status == -4 || it?.status == 3 || it?.status == 4 } ?: ArrayList()
}

fun PlanDetail?.isTddTestOnly(): Boolean {
    val tests = this?.planConfig?.requiredDiagnosticTestsForPurchase
    return tests != null && tests.size == 1 && tests[0].equals("TDDTest", true)
}

fun List<PlanGroup>?.findComplimentaryGroup(): PlanGroup? {
    // Only groups with groupStatus -2 are considered, and the first one holding any complimentary
    // detail is returned. Null details inside planObject are skipped by the safe calls.
    return this?.filter { it.groupStatus == -2 }?.firstOrNull { g-> g.planObject?.any { it?.planConfig?.isComplimentary == true } == true }
}

fun ProductDetails?.isClaimable(): Boolean {
    // Each guard returns false on its own. For example, with noOfRepairsAllowed 2 and
    // noOfRepairsUsed 2 the difference is 0, so the product is not claimable even with status 1.
    if (this == null || TextUtils.isEmpty(planType) || noOfRepairsAllowed - noOfRepairsUsed <= 0 || status != 1) return false
    val data = claimIntro
    // Protect plans also need a non-empty claimIntro. Secure, Buyback and Custom need nothing
    // more, and any other plan type is never claimable.
    return (planType == "Protect" && data != null && data.isNotEmpty()) || planType == "Secure" || planType == "Buyback" || planType == "Custom"
}

fun List<PlanDetail>?.findComplimentaryCreatablePlan(): PlanDetail? {
    return this?.firstOrNull { it.planConfig?.isComplimentary == true && it.isAllowPlanCreation == true }
}

fun PlanGroup?.findFirstComplimentaryDetail(): PlanDetail? {
    return this?.planObject?.firstOrNull { it?.planConfig?.isComplimentary == true }
}

fun PlanDetail?.containsMirrorTest(): Boolean {
    val tests = this?.planConfig?.requiredDiagnosticTestsForPurchase
    // The size check excludes a lone test, so a single MirrorTest is handled by isMirrorTestOnly
    // instead. Unlike that helper, contains here is case-sensitive.
    return tests != null && tests.size != 1 && tests.contains("MirrorTest")
}

fun List<PlanGroup>?.findFirstCreatableComplimentary(): PlanDetail? {
    // Searches across every group's details in order and returns the first detail that is both
    // creatable and complimentary, or null.
    return flattenAllPlanDetails().firstOrNull { it.isAllowPlanCreation == true && it.planConfig?.isComplimentary == true }
}

fun PlanDetail?.isPendingStatus(): Boolean {
    // A null detail or a null status gives false. Only -2, 0 and 2 count.
    return this?.status?.let { it == -2 || it == 0 || it == 2 } == true
}

fun PlanGroup?.findFirstCustomizableDetail(): PlanDetail? {
    return this?.planObject?.firstOrNull { it.planConfig?.isPlanCustomizable == true }
}

fun alrelio.android.consumer.insurance.models.PlanDetail?.isPlanCreationAllowed(): Boolean {
    return this?.isAllowPlanCreation == true
}

fun List<PlanGroup>?.findFirstPurchasableGroup(): PlanGroup? {
    // Chooses the first group that has at least one customizable detail. startBuyPlanFlow relies
    // on this when it looks for a customizable detail inside that group.
    val purchasable = this.filterByCustomizable(true)
    return if (purchasable.isNotEmpty()) purchasable.firstOrNull() else null
}

fun PlanDetail?.requiresVoucherValidation(): Boolean {
    return this?.planConfig?.requiresVoucherValidation ?: false
}

fun List<PlanGroup>?.getDiagnosticTestsForGroups(): ArrayList<String> {
    // Like the other group-level test helpers, this takes the tests from the first detail with a
    // non-empty list. If there is none, it returns a new empty list.
    return findFirstWithDiagnosticTests()?.planConfig?.requiredDiagnosticTestsForPurchase ?: ArrayList()
}

fun alrelio.android.consumer.insurance.models.PlanDetail?.isSkipEligibilityCheck(): Boolean {
    return this?.planConfig?.skipEligibilityCheck ?: false
}

fun alrelio.android.consumer.insurance.models.PlanDetail?.getDiagnosticTests(): ArrayList<String> {
    return this?.planConfig?.requiredDiagnosticTestsForPurchase ?: ArrayList()
}

fun PlanDetail?.isRepairsExhausted(): Boolean {
    if (this == null) return false
    if ((noOfRepairsAllowed ?: 0) <= (noOfRepairsUsed ?: 0) && planType != "Protect") {
        val currentStatus = status
        return currentStatus == 1 || currentStatus == -2 || currentStatus == 0 || currentStatus == 2
    }
    return true
}

fun List<PlanTypeWrapper>?.collectPurchasableDetails(): List<PlanDetail> {
    val allPlans = ArrayList<PlanDetail>()
    // Groups are read through their PlanTypeWrapper, and only details whose config sets
    // isPurchasedAllowed are kept, in wrapper order. A null wrapper adds nothing.
    this?.forEach { allPlans.addAll(it?.getAllPlanDetails()?.filter { d -> d.planConfig?.isPurchasedAllowed == true } ?: emptyList()) }
    return allPlans
}

fun PlanGroup?.hasPurchasableStatusMinusTwo(): Boolean {
    // Needs a single detail that satisfies both conditions. Two different details, one with status
    // -2 and the other purchasable, do not count.
    return this?.planObject?.any { it.status == -2 && it.planConfig?.isPurchasedAllowed == true } == true
}

fun ArrayList<EnrollmentPlanDetail>?.filterByStatusMinus5(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { it?.status == -5 } ?: ArrayList()
}

fun alrelio.android.consumer.insurance.models.PlanDetail?.requiresAccountCreation(): Boolean {
    return this?.planConfig?.requiresAccountCreation ?: false
}

fun ArrayList<EnrollmentPlanDetail>?.filterByStatusMinus3(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { it?.status == -3 } ?: ArrayList()
}

fun alrelio.android.consumer.insurance.models.PlanDetail?.requiresActivationCode(): Boolean {
    return this?.planConfig?.requiresActivationCode ?: false
}

fun List<PlanGroup>?.firstDetailPerGroup(): List<PlanDetail> {
    // Groups with a null or empty planObject are dropped, so the result has one entry per
    // non-empty group.
    return this?.filter { !it.planObject.isNullOrEmpty() }?.map { it.planObject.first() } ?: emptyList()
}

fun getGroupIdsByPlanType(planType: String, groups: List<PlanGroup>?): List<Int> {
    // Plan types are compared exactly, including case. Each matching group contributes its group
    // id, and duplicates are kept.
    return groups?.filter { it.groupPlanType == planType }?.map { it.group } ?: emptyList()
}

fun PlanDetail?.requiresDeviceInvoice(): Boolean {
    // Checks the purchase-time required fields. requiresDeviceInvoiceForActivation checks the
    // activation-time list for the same field name.
    return this?.planConfig?.planPurchaseConfig?.requiredFieldsForPurchase?.any { it?.fieldName.equals("DeviceInvoice", true) } == true
}

fun PlanDetail?.requiresIban(): Boolean {
    return this?.planConfig?.requiredFieldsForActivation?.any { it?.fieldName.equals("IBAN", true) } == true
}

fun PlanDetail?.requiresDeviceInvoiceForActivation(): Boolean {
    return this?.planConfig?.requiredFieldsForActivation?.any { it?.fieldName.equals("DeviceInvoice", true) } == true
}

fun PlanDetail?.getInsurerDisclaimer(): String {
    return this?.planConfig?.activation?.insurerDisclaimer ?: ""
}

fun PlanDetail?.hasProductPurchaseCostCheck(): Boolean {
    // Also false when the config or its eligibility field list is null.
    return this?.planConfig?.superGroupEligibilityCheckFields?.contains("ProductPurchaseCost") ?: false
}

fun PlanDetail?.hasDateOfPurchaseCheck(): Boolean {
    return this?.planConfig?.superGroupEligibilityCheckFields?.contains("DateOfPurchase") ?: false
}

fun List<PlanGroup>?.getInvoiceInstructionsForGroups(): String {
    // Returns the first non-empty invoiceInstructions across all groups' details, or an empty
    // string.
    return flattenAllPlanDetails().getInvoiceInstructions()
}

fun PlanDetail?.requiresConsumerAddress(): Boolean {
    return this?.planConfig?.planPurchaseConfig?.requiredFieldsForPurchase?.any { it?.fieldName.equals("ConsumerAddress", true) } == true
}

fun List<PlanDetail>?.getInvoiceInstructions(): String {
    // A detail with empty instructions is skipped, so one with text later in the list still wins.
    return this?.firstOrNull { it.planConfig?.invoiceInstructions?.isNotEmpty() == true }?.planConfig?.invoiceInstructions ?: ""
}

fun containsId(ids: IntArray?, value: Int?): Boolean {
    // A null or empty id array means no restriction and gives true. Otherwise the value must be
    // non-null and present: ids [3, 5] with value 5 gives true, with value 4 or null gives false.
    return ids == null || ids.isEmpty() || ids.none { value != null && it == value }.not()
}

fun navigateAfterPurchase(purchaseParam: HashMap<String, Any?>?, baseActivity: BaseBindingActivity<*>) {
    // The casts are unchecked: the map is only trusted to hold these types under these keys. A
    // missing key gives null rather than an exception.
    val arrayList = getParamValue(purchaseParam, "PlanArray") as ArrayList<PlanDetail>?
    val soldPlan = getParamValue(purchaseParam, "SoldPlan") as SoldPlan?
    if (arrayList.isNullOrEmpty()) return
    // A present SoldPlan sends the user to the activated-plan screen with the whole plan list. The
    // later parameters are not read in that case.
    if (soldPlan != null) {
        baseActivity.startActivity(Intent(baseActivity, PlanActivatedActivity::class.java).apply {
            putParcelableArrayListExtra("PlanDetails", arrayList)
            // NEW_TASK with CLEAR_TOP lets this start from any caller and clears activities above
            // an existing instance of the target.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
        // The transition override must follow startActivity so the slide-up animation applies to
        // this launch. finish then removes the current screen from the back stack.
        baseActivity.overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay)
        baseActivity.finish()
        return
    }
    // Without a SoldPlan, only the first plan of the list is passed to the success screen, along
    // with the optional group, product and purchase date.
    val planGroup = getParamValue(purchaseParam, "planGroup") as PlanGroup?
    val planDetail = arrayList[0]
    val quanoLio = getParamValue(purchaseParam, "QuanoLio") as QuanoLio?
    val dateOfPurchase = getParamValue(purchaseParam, "DateOfPurchase") as String?
    val countryID = getParamValue(purchaseParam, "CountryID") as Int?
    baseActivity.startActivity(
        PurchaseSuccessfulActivity.createIntent(baseActivity, planGroup, planDetail, quanoLio, dateOfPurchase, (countryID ?: 0).toInt())
    )
    // The screen is finished here too, so going back from the success screen does not return to
    // the payment step.
    baseActivity.finish()
}

/**
 * Flag size for the current build configuration.
 */
fun getFlagSize(b: Boolean): Int {
    // The large setting overrides the medium one. With medium on, large off and b true the size is
    // 12; with both on it is 23; with b false it is always 8.
    var size = if (AppConfig.mediumFlagEnabled && b) 12 else 8
    size = if (AppConfig.largeFlagEnabled && b) 23 else size
    return size
}

fun startBuyPlanFlow(context: Context, planGroups: ArrayList<PlanGroup>?) {
    val product = AlrelioApp.getDefaultDeviceProduct()
    // The group is the first one with a customizable detail. The detail is looked up inside that
    // group only.
    val group = planGroups.findFirstPurchasableGroup()
    val detail = group.findFirstCustomizableDetail()
    // A non-null detail can only come from a non-null group, so the group!! below cannot fail once
    // this check passes. No screen opens when there is no default product.
    if (product != null && detail != null)
        context.startActivity(PlansEligibilityActivity.createCustomizableIntent(context, group!!, detail, product, true, "Buy a Plan"))
}

fun openBankAccountPage(product: QuanoLio?, activity: AppCompatActivity?, finish: Boolean, AlrelioPref: AlrelioPref?) {
    // The IMEI may be null. It is concatenated as is into the query string.
    val readDeviceUtils = ReadDeviceUtils.getInstance(activity, AlrelioPref)
    val imeiNumber = readDeviceUtils?.getIMEINumber()
    var productName = product?.productName
    // Falls back to the nested product's name when the top-level name is null or empty. If both
    // are missing, nothing is launched and no finish event is published.
    if (productName.isNullOrEmpty() && product?.product != null) {
        productName = product.product?.productName
    }
    if (productName == null || productName.isEmpty()) return
    val url =
        "https://m.bank.example/savings/?Source=Partner&Banner=Vendor-" + imeiNumber + "&pubild=" + productName.replace(" ", "")
    if (activity is Context) {
        // The page opens in a custom tab titled "Create Bank Account".
        CustomTabsHelper(activity as Context, url, "Create Bank Account", true, null).launchCustomTab()
    }
    if (finish) {
        // When finish is requested, closing the screen is signalled through a published
        // "finishActivity" event instead of calling finish on the activity.
        DisposableManager.publish("finishActivity", true)
    }
}

fun ArrayList<PlanDocument>?.findDocumentByType(documentType: String): PlanDocument? {
    // Document types are compared ignoring case, and the first match wins.
    return this?.firstOrNull { it?.planDocumentType.equals(documentType, true) }
}

fun PlanDetail?.findGroupContaining(lists: List<PlanGroup>?): PlanGroup? {
    // Membership uses the list's contains check, which relies on PlanDetail equality. A null
    // receiver matches only a group whose list holds a null entry.
    return lists?.firstOrNull { it.planObject?.contains(this) == true }
}

fun setDiagnosticTestsForGroup(lists: ArrayList<PlanGroup>?, requiredDiagnosticTestsForPurchase: ArrayList<String>?, group: Int?) {
    // Only the first group with the given id is updated, and a null id changes nothing. Every
    // detail of that group then receives the same list reference, so a later change to that list
    // is seen by all of them.
    lists?.firstOrNull { group != null && it.group == group }?.planObject?.forEach {
        it.planConfig?.requiredDiagnosticTestsForPurchase = requiredDiagnosticTestsForPurchase
    }
}

fun ArrayList<PlanGroup>?.excludeCustomGroups(): List<PlanGroup>? {
    // The comparison ignores case. A group with a null plan type is kept.
    return this?.filter { !it?.groupPlanType.equals("Custom", true) }
}

fun ArrayList<EnrollmentPlanDetail>?.setFeStatusAll(status: String?) {
    this?.forEach { it?.setFEStatus(status) }
}

fun List<PlanGroup>?.getPlanIds(): List<Int> {
    // A null planID maps to 0, so the result always has one entry per flattened detail.
    return flattenAllPlanDetails().map { it.planID ?: 0 }
}

fun List<PlanDetail>?.clearActivationCodes() {
    // Clears every detail's activation code in place, so toActivationCodes afterwards yields empty
    // codes.
    this?.forEach { it.jalnoTixCode = "" }
}

fun refreshIfSameProduct(pro: QuanoLio?, pref: AlrelioPref?, selectedProduct: QuanoLio?) {
    val product = AlrelioApp.getDefaultDeviceProduct()
    // Acts only when all three products exist and the selected product has the same id as the
    // current default. The stored product is then replaced with pro.
    if (product == null || pro == null || selectedProduct == null || product.quanoLioID != selectedProduct.quanoLioID) return
    saveProduct(pro)
    // saveProduct also refreshes the stored DateOfPurchase. The device ids are then written to the
    // given preferences.
    saveDeviceIdsToPref(pro, pref)
}

fun ArrayList<PlanGroup>?.getPlanIdsFromGroups(): List<Int> {
    // Same ids as getPlanIds, with null planIDs mapped to 0.
    return this?.map { it.planObject }?.flatten()?.map { it.planID ?: 0 } ?: emptyList()
}

fun ArrayList<PlanGroup>?.applyPlanPrices(prices: ArrayList<PlanPriceModel>?): List<PlanGroup>? {
    // Each detail takes the first price whose planID matches its own. A detail with no match has
    // its price fields reset to zero or empty values by applyPriceToDetail.
    this?.forEach { group ->
        group.planObject.forEach { detail ->
            applyPriceToDetail(detail, prices?.firstOrNull { it.planID == detail.planID })
        }
    }
    // Groups are changed in place, and the same list is returned for chaining.
    return this
}

fun List<PlanGroup>?.hasCreatablePlan(): Boolean {
    return this?.any { group -> group.planObject?.any { it.isAllowPlanCreation == true } == true } == true
}

/**
 * Scans details in group order and returns the first match. When nothing matches, including a null
 * or empty receiver, it throws NoSuchElementException instead of returning null.
 */
fun List<PlanGroup>?.findFirstPlanMatching(predicate: (PlanDetail) -> Boolean): PlanDetail {
    val planDetails = flattenAllPlanDetails()
    for (item in planDetails) {
        if (predicate.invoke(item)) return item
    }
    throw NoSuchElementException("Collection contains no element matching the predicate.")
}

fun applyPriceToDetail(detail: PlanDetail?, priceModel: PlanPriceModel?) {
    detail?.apply {
        // totalPrice is preferred, then planPrice, then 0.0. For example, totalPrice null and
        // planPrice 49.0 gives a final price of 49.0.
        setFinalPrice(priceModel?.totalPrice ?: priceModel?.planPrice ?: 0.0)
        planPriceID = priceModel?.planPriceID ?: 0
        currencyCode = priceModel?.currencyCode ?: ""
        currencyID = priceModel?.currencyID ?: 0
        planPriceArray = listOf(priceModel)
    }
}

fun List<PlanGroup>?.hasDateOfPurchaseField(): Boolean {
    // True when any detail of any group lists DateOfPurchase among its eligibility check fields.
    return this?.any { g-> g.planObject?.any { it?.planConfig?.superGroupEligibilityCheckFields?.contains("DateOfPurchase") == true } == true } == true
}

fun ArrayList<PlanDetail>?.applySoldPlanIds(results: List<PaymentPurchaseResponse>?) {
    // Each detail takes the soldPlanID of the first response with the same planID. A detail
    // without a matching response gets 0.
    this?.forEach { detail -> detail?.soldPlanID = results?.firstOrNull { it?.planID == detail?.planID }?.soldPlanID ?: 0 }
}

fun List<PlanGroup>?.requiresIbanInAnyPlan(): Boolean {
    // Uses the per-detail IBAN check on each group's activation fields, and stops at the first
    // match.
    return this?.any { g-> g.planObject?.any { it.requiresIban() } == true } == true
}

fun getStatusLabel(status: Int): String {
    // Any code not listed here, for example -2, shows the purchase label.
    return when (status) {
        1 -> "Plan Active"
        -1 -> "Plan Activation Failed"
        -3 -> "Expired"
        0 -> "Pending for Registration"
        2 -> "Pending for Activation"
        3 -> "Refund initiated"
        4 -> "Refund completed"
        else -> "Buy Now"
    }
}

fun Boolean.areAllFalse(flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean): Boolean {
    // Negates the OR of the receiver and the four flags, so the result is true only when all five
    // are false.
    return !(this || flag1 || flag2 || flag3 || flag4)
}

fun List<PlanGroup>?.hasDeviceInvoiceActivation(): Boolean {
    // Unlike requiresDeviceInvoiceForActivation, the field name here is matched case-sensitively.
    return flattenAllPlanDetails().any { it.planConfig?.requiredFieldsForActivation?.any { f-> f?.fieldName == "DeviceInvoice" } == true }
}

fun PlanDetail?.hasPlanPurchaseDateCheck(): Boolean {
    return this?.planConfig?.superGroupEligibilityCheckFields?.contains("PlanPurchaseDate") ?: false
}

fun showBuyNowDialog(bottomSheet: Dialog, context: Activity, plans: ArrayList<PlanGroup>?) {
    val product = AlrelioApp.getDefaultDeviceProduct()
    // A default product without a unique id must get one first. The serial and IMEI screen opens
    // instead, and the plans are not looked at.
    if (product != null && TextUtils.isEmpty(product.productUniqueID)) {
        openSerialImeiActivity(context, product, 21, "home", null)
        return
    }
    // Plan lists are only shown when plans exist. A null list ends the flow silently.
    if (plans == null) return
    try {
        // With no customizable detail anywhere, the standard plan list opens straight away with
        // all groups, grouped by plan type.
        if (!plans.hasCustomizablePlan()) {
            context.startActivity(
                SelectPlanActivity.createListIntent(
                    context, ArrayList(plans.groupByPlanType()), "planBuyNow", true
                )
            )
            return
        }
        // With only customizable details, the customize flow starts directly and no choice is
        // shown.
        if (!plans.hasNonCustomizablePlan()) {
            startBuyPlanFlow(context, plans)
            return
        }
        // Both kinds exist, so the bottom sheet lets the user pick between them. Both rows share
        // one listener that dispatches on the clicked view's id.
        val v = LayoutInflater.from(context).inflate(R.layout.bottomsheet_buy_now, null, false)
        v.findViewById<TextView>(R.id.tvHeader).setText(R.string.protect_this_device)
        val lnrPlan = v.findViewById<LinearLayout>(R.id.li_standardPlan)
        val lnrCustom = v.findViewById<LinearLayout>(R.id.li_customise)
        val buyNowClick = View.OnClickListener { view -> onBuyOptionClicked(context, plans, bottomSheet, view) }
        lnrPlan.setOnClickListener(buyNowClick)
        lnrCustom.setOnClickListener(buyNowClick)
        bottomSheet.setContentView(v)
        bottomSheet.show()
    } catch (e: Exception) {
        // Any failure while building or showing the sheet is only logged, and only when the
        // exception has a message.
        e.message?.let { Logger.d(it) }
    }
}

fun List<PlanGroup>?.hasProductPurchaseCostField(): Boolean {
    return this?.any { g-> g.planObject?.any { it.planConfig?.superGroupEligibilityCheckFields?.contains("ProductPurchaseCost") == true } == true } == true
}

fun getTabTitleRes(type: String?): Int {
    // Both sides are lowercased with Locale.ROOT, so matching ignores case the same way on every
    // device locale. An unknown or null type returns -1 rather than a resource id.
    return when (type?.lowercase(Locale.ROOT)) {
        "Secure".lowercase(Locale.ROOT) -> R.string.extended_warranty_tab
        "Protect".lowercase(Locale.ROOT) -> R.string.protect_tab
        "Buyback".lowercase(Locale.ROOT) -> R.string.buyback_tab
        "Custom".lowercase(Locale.ROOT) -> R.string.custom_tab
        else -> -1
    }
}

private fun onBuyOptionClicked(context: Activity, planGroups: ArrayList<PlanGroup>?, bottomSheet: Dialog, v: View) {
    when (v.id) {
        // Only groups with no customizable detail go to the standard list, grouped by plan type.
        R.id.li_standardPlan -> context.startActivity(
            SelectPlanActivity.createListIntent(
                context, ArrayList(planGroups.filterByCustomizable(false).groupByPlanType()), "planBuyNow", true
            )
        )
        // Opens the same customize flow that showBuyNowDialog uses when no standard plans exist.
        R.id.li_customise -> startBuyPlanFlow(context, planGroups)
    }
    // The sheet is dismissed after either choice, and also after a click on any other view.
    bottomSheet.dismiss()
}

fun List<PlanGroup>?.requiresVoucherValidationInGroups(): Boolean {
    // Returns from the first group that has details, using only that group's first detail. Later
    // groups never change the answer.
    this?.forEach { group -> if (!group.planObject.isNullOrEmpty()) return group.planObject!![0]?.planConfig?.requiresVoucherValidation ?: false }
    return false
}

fun List<PlanGroup>?.findFirstWithDiagnosticTests(): PlanDetail? {
    // Details whose test list is null or empty are skipped. The first detail with at least one
    // test feeds every group-level diagnostic helper.
    return flattenAllPlanDetails().firstOrNull { (it.planConfig?.requiredDiagnosticTestsForPurchase?.size ?: 0) > 0 }
}

fun saveProduct(product: QuanoLio?) {
    AlrelioApp.setDefaultDeviceProduct(product)
    // Keeps the stored DateOfPurchase in step with the product. A null product stores an empty
    // string.
    ConfigStore.put("DateOfPurchase", if (product == null) "" else product.dateOfPurchase)
}

fun List<PlanGroup>?.hasMirrorTestField(): Boolean {
    return this?.any { g-> g.planObject?.any { it.planConfig?.requiredDiagnosticTestsForPurchase?.contains("MirrorTest") == true } == true } == true
}

fun List<PlanGroup>?.flattenAllPlanDetails(): List<PlanDetail> {
    // Unlike flattenPlanDetails, this reads planObject directly, without a null fallback for a
    // group's list.
    return this?.map { it.planObject }?.flatten() ?: emptyList()
}

fun setDateOfPurchase(dateOfPurchase: String?) {
    // Null or empty input changes nothing. Without a default product, nothing is saved either.
    if (dateOfPurchase.isNullOrEmpty()) return
    val product = AlrelioApp.getDefaultDeviceProduct()
    product?.apply {
        // Changes the default product in place and then saves it, which also refreshes the stored
        // DateOfPurchase.
        this.dateOfPurchase = dateOfPurchase
        saveProduct(this)
    }
}

fun List<PlanGroup>?.hasPlanPurchaseDateField(): Boolean {
    return this?.any { g-> g.planObject?.any { it.hasPlanPurchaseDateCheck() } == true } == true
}

/** The plans of all the groups, in order; a null group adds none. */
fun Array<out PlanGroup?>?.flattenGroupDetails(): List<PlanDetail> {
    // Null array entries and null planObject lists are skipped before flattening.
    return this?.mapNotNull { it?.planObject }?.flatten() ?: emptyList()
}

fun setProductPurchaseCost(cost: String?) {
    // Null or empty input, or no default product, leaves everything unchanged.
    if (cost.isNullOrEmpty()) return
    AlrelioApp.getDefaultDeviceProduct()?.apply {
        try {
            // saveProduct comes after the parse, so a cost that is not a number is logged and the
            // product is not saved.
            productPurchaseCost = Optional.orElse(cost, "0").get().toDouble()
            saveProduct(this)
        } catch (e: NumberFormatException) {
            e.message?.let { Logger.e(e, it) }
        }
    }
}

fun List<PlanGroup>?.hasTddTestField(): Boolean {
    return this?.any { g-> g.planObject?.any { it.planConfig?.requiredDiagnosticTestsForPurchase?.contains("TDDTest") == true } == true } == true
}

fun List<PlanGroup>?.filterDateOfPurchaseDetails(): List<PlanDetail> {
    // Keeps, in order, only the details that list DateOfPurchase as an eligibility check field.
    return flattenAllPlanDetails().filter { it.planConfig?.superGroupEligibilityCheckFields?.contains("DateOfPurchase") == true }
}

fun List<PlanGroup>?.hasSkipEligibilityCheck(): Boolean {
    return this?.any { g-> g.planObject?.any { it?.planConfig?.skipEligibilityCheck == true } == true } == true
}

fun getStateName(orderParam: RequiredPaymentParams?, stateID: Int): String {
    // Finds the state by its numeric code. A missing list or code gives an empty string.
    return (orderParam?.states?.firstOrNull { it.stateCode == stateID }?.state) ?: ""
}

fun List<PlanGroup>?.hasHiddenPurchaseDate(): Boolean {
    return this?.any { g-> g.planObject?.any { it.isHideDevicePurchaseDate == true } == true } == true
}

fun ArrayList<EnrollmentPlanDetail>?.filterByStatusMinus6(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { it?.status == -6 } ?: ArrayList()
}

fun buildPurchaseParams(product: QuanoLio?, planDetail: PlanDetail, dateOfPurchase: String, alrelioPref: AlrelioPref, context: Context): HashMap<String, Any?>? {
    // Without a product there is nothing to buy for, so null is returned instead of a partial map.
    if (product != null) {
        return HashMap<String, Any?>().apply {
            put("PlanID", planDetail.planID)
            put("QuanoLioID", product.quanoLioID)
            put("ConsumerID", alrelioPref.consumerID)
            put("FirstName", alrelioPref.getString("ConsumerName"))
            put("EmailID", alrelioPref.getString("ConsumerEmail"))
            AppConfigHelper.putUserContact(this, alrelioPref)
            // DateOfPurchase holds the plan purchase date from DateUtils2. The device's own
            // purchase date goes under DeviceDateOfPurchase.
            put("DateOfPurchase", DateUtils2.getPlanPurchaseDate(context))
            put("DeviceDateOfPurchase", dateOfPurchase)
            put("Status", 1)
            put("Source", context.getString(R.string.rest_client_app_name))
        }
    }
    return null
}

fun ArrayList<EnrollmentPlanDetail>?.filterByStatus5(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { it?.status == 5 } ?: ArrayList()
}

fun List<PlanGroup>?.filterByCustomizable(isCustomizable: Boolean): List<PlanGroup> {
    return this?.let {
        // The two branches split the groups: a group with any customizable detail goes to true,
        // and every other group goes to false, so each group lands in exactly one result.
        if (isCustomizable) it.filter { group -> group.planObject.any { d -> d.planConfig?.isPlanCustomizable == true } }
        else it.filter { group -> group.planObject.none { d -> d.planConfig?.isPlanCustomizable == true } }
    } ?: emptyList()
}

fun List<PlanGroup>?.groupByPlanType(): List<PlanTypeWrapper> {
    // Duplicate group ids keep only their first occurrence. For groups A(id 1, Protect), B(id 1,
    // Protect) and C(id 2, Secure), B is dropped.
    return this?.asSequence()?.distinctBy { it.group }?.let {
        // groupBy keeps the order in which each plan type is first seen. Each wrapper takes its
        // thumbnail from the first group of its type.
        val groupedMap = it.groupBy { group -> group.groupPlanType }
        groupedMap.map { entry -> PlanTypeWrapper(entry.key, entry.value[0].planGroupThumbNailImage, entry.value) }.toList()
    } ?: emptyList()
}

fun List<PlanGroup>?.getPurchasableTypeWrappers(): List<PlanTypeWrapper> {
    // A null receiver passes null to groupByPlanType, which returns an empty list.
    return this?.filter { it.canBePurchased() && it.isPurchaseAllowed }.groupByPlanType()
}

fun List<PlanGroup>?.hasCustomizablePlan(): Boolean {
    // Works per detail, so a group mixing both kinds makes both this and hasNonCustomizablePlan
    // true.
    return this?.any { g-> g.planObject?.any { it.planConfig?.isPlanCustomizable == true } == true } == true
}

fun List<PlanGroup>?.filterPurchasableGroups(): List<PlanGroup> {
    return this?.filter { it.canBePurchased() && it.isPurchaseAllowed } ?: emptyList()
}

fun ArrayList<PlanGroup>?.hasPurchasableGroup(): Boolean {
    return this?.any { it.isPurchaseAllowed } == true
}

fun ArrayList<PlanGroup>?.findOtherPurchasableGroups(scope: PlanGroup?): List<PlanGroup> {
    // Drops null entries, the scope's own group id and groups that cannot be purchased, then keeps
    // one group per id. A null scope excludes no id.
    return this?.asSequence()?.filterNotNull()?.filter { group -> group.group != scope?.group && group.isPurchaseAllowed }?.distinctBy { it.group }?.toList() ?: emptyList()
}

fun List<PlanGroup>?.hasNonCustomizablePlan(): Boolean {
    // A detail with a null config counts as non-customizable here.
    return this?.any { g-> g.planObject?.any { it.planConfig?.isPlanCustomizable != true } == true } == true
}

fun List<PlanGroup>?.getTypeWrapper(type: String?): PlanTypeWrapper? {
    // The type is compared exactly, so a null type only matches groups whose plan type is null.
    val plans = this.filterPurchasableGroups().filter { it.groupPlanType == type }
    return if (plans.isNotEmpty()) PlanTypeWrapper(type, plans[0].planGroupThumbNailImage, plans) else null
}

fun PlanDetail?.isAutoActivationAllowed(): Boolean {
    return this?.planConfig?.allowAutoActivation ?: false
}

fun List<PlanGroup>?.getActivationCodeInstructions(): String? {
    return flattenAllPlanDetails().firstOrNull { it.planConfig?.activationCodeInstructions?.isNotEmpty() == true }?.planConfig?.activationCodeInstructions
}

fun PlanDetail?.isComplimentary(): Boolean {
    return this?.planConfig?.isComplimentary ?: false
}

fun List<PlanGroup>?.getFirstPositivePrice(): Double {
    // Returns the first strictly positive final price in group order. If there is none, it returns
    // 0.0.
    return flattenAllPlanDetails().firstOrNull { it.finalPrice > 0.0 }?.finalPrice ?: 0.0
}

fun canBuyDetail(group: PlanGroup?, detail: PlanDetail?): Boolean {
    // Needs a purchasable group and a detail with status -2 that is complimentary and does not
    // require account creation. A null group or detail gives false.
    return group?.canBePurchased() == true && detail?.let { it.status == -2 && it.planConfig?.isComplimentary == true && it.planConfig?.requiresAccountCreation != true } == true
}

fun List<PlanGroup>?.getActivationCodesForGroups(): List<ActivationCode> {
    return flattenAllPlanDetails().toActivationCodes()
}

fun ArrayList<EnrollmentPlanDetail>?.hasActiveStatus(): Boolean {
    // Status values 0, 1, 2, 8 and 9 count.
    return this?.any { it?.status == 0 || it?.status == 1 || it?.status == 2 || it?.status == 8 || it?.status == 9 } == true
}

fun List<PlanDetail>?.toActivationCodes(): List<ActivationCode> {
    // One code per detail, in order, with a null group stored as 0.
    return this?.map { ActivationCode(it.jalnoTixCode, it.group ?: 0) } ?: emptyList()
}

fun List<PlanGroup>?.hasNonStandardDiagnosticTestsInGroups(): Boolean {
    val detail = findFirstWithDiagnosticTests()
    // The first detail with tests decides, as in the other group-level test helpers.
    return detail != null && detail.hasNonStandardDiagnosticTests()
}

fun List<PlanGroup>?.getActivationInfo(): ActivationInfo? {
    // Returns the activationInfo of the first detail that has one, or null.
    return flattenAllPlanDetails().firstOrNull { it.planConfig?.activationInfo != null }?.planConfig?.activationInfo
}

fun PlanDetail?.hasNonStandardDiagnosticTests(): Boolean {
    val tests = this?.planConfig?.requiredDiagnosticTestsForPurchase
    // True for more than one test, or for a single test that is neither MirrorTest nor TDDTest,
    // ignoring case. For example, ["TDDTest"] gives false and ["MirrorTest", "X"] gives true.
    return tests != null && !tests.isEmpty() && (tests.size > 1 || (!tests[0].equals("MirrorTest", true) && !tests[0].equals("TDDTest", true)))
}

fun ArrayList<EnrollmentPlanDetail>?.filterPendingActivation(): ArrayList<EnrollmentPlanDetail> {
    // Same status set as hasActiveStatus, without status 1.
    return this?.filterTo(ArrayList()) { it?.status == 8 || it?.status == 9 || it?.status == 2 || it?.status == 0 } ?: ArrayList()
}

fun isDeviceInBlockedList(activity: AppCompatActivity?, pref: AlrelioPref?): Boolean {
    // A null or empty model list gives false without reading the device model.
    val models = AppConfigHelper.getKotakPlanModels()
    val readDeviceUtils = ReadDeviceUtils.getInstance(activity, pref)
    if (!models.isNullOrEmpty()) {
        for (model in models) {
            // The device model must equal a listed model exactly. A null ReadDeviceUtils never
            // matches a non-null model.
            if (readDeviceUtils?.getDeviceModel() == model) {
                return true
            }
        }
    }
    return false
}

fun ArrayList<EnrollmentPlanDetail>?.filterActiveGroupSold(): ArrayList<EnrollmentPlanDetail> {
    return this?.filterTo(ArrayList()) { e ->
        e?.status == 1 && (e.groupSoldPlanStatus == null || e.groupSoldPlanStatus == 1 || e.groupSoldPlanStatus == -5)
    } ?: ArrayList()
}

fun List<PlanGroup>?.isMirrorTestOnlyInGroups(): Boolean {
    // Both checks use the first detail with tests. A lone MirrorTest makes this true and
    // containsMirrorTestInGroups false.
    return findFirstWithDiagnosticTests().isMirrorTestOnly()
}

fun List<PlanGroup>?.containsMirrorTestInGroups(): Boolean {
    return findFirstWithDiagnosticTests().containsMirrorTest()
}

fun ArrayList<PlanGroup>?.getFirstPlanDetail(): PlanDetail? {
    return flattenAllPlanDetails().firstOrNull()
}

fun ArrayList<PlanGroup>?.savePlanGroups() {
    // Writes under the same key that loadPlanGroups reads.
    ConfigStore.put("planGroups", this)
}

fun PlanDetail?.getStatusOrDefault(): Int {
    // -100 marks a missing detail or status and differs from every status code used in this file.
    return this?.status ?: -100
}

fun loadPlanGroups(): ArrayList<PlanGroup> {
    // Returns a new empty list when nothing has been saved under the key.
    return ConfigStore.get("planGroups", ArrayList<PlanGroup>())
}
