package alrelio.consumer.diagnosissdk.diagnosis.utils

import android.content.Context
import oneplus.consumer.android.R
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo

/** Asks the user to plug in a charger (charging test). */
fun getUsbConfirmationSheetInfo(context: Context, id: Int): BottomSheetInfo = BottomSheetInfo(
    id = id,
    title = context.getString(R.string.diag_charger_sheet_title),
    description = context.getString(R.string.diag_charger_sheet_message),
    btnRightText = context.getString(R.string.diag_sheet_retry),
    btnLeftText = context.getString(R.string.diag_sheet_skip)
)

/** Asks the user to plug in a headset (headset test). */
fun getHeadPhonenfirmationSheetInfo(context: Context, id: Int): BottomSheetInfo = BottomSheetInfo(
    id = id,
    title = context.getString(R.string.diag_headset_sheet_title),
    description = context.getString(R.string.diag_headset_sheet_message),
    btnRightText = context.getString(R.string.diag_sheet_retry),
    btnLeftText = context.getString(R.string.diag_sheet_skip)
)
