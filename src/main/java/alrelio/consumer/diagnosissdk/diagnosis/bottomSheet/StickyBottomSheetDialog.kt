/*
 * Builds a bottom sheet from a BottomSheetInfo that the user can leave only through its buttons.
 * The init block inflates the sheet layout and fills the title, the description and the two
 * buttons. It hides the description, or a button, whose text is null or empty, and turns off
 * cancelling. A button press closes the sheet first and then hands the info's id to the callback.
 */
package alrelio.consumer.diagnosissdk.diagnosis.bottomSheet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import oneplus.consumer.android.R
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo

/**
 * A sheet that stays until one of its two buttons is pressed; the button hands the sheet's id to
 * the callback.
 */
class StickyBottomSheetDialog(
    context: Context,
    private val info: BottomSheetInfo,
    private val callback: StickyBottomSheetCallback?
) : BottomSheetDialog(context) {

    /**
     * Left and right match the btnNo and btnYes buttons, and the data passed is the sheet's id as
     * an Int.
     */
    interface StickyBottomSheetCallback {
        fun onClickLeft(data: Any)
        fun onClickRight(data: Any)
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.diag_sticky_bottom_sheet, null, false)
        view.findViewById<TextView>(R.id.tvTitle)!!.text = info.title
        view.findViewById<TextView>(R.id.tvDescription)!!.apply {
            text = info.description
            visibility = if (info.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        view.findViewById<Button>(R.id.btnNo)!!.apply {
            text = info.btnLeftText
            visibility = if (info.btnLeftText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { dismiss(); callback?.onClickLeft(info.id) }
        }
        view.findViewById<Button>(R.id.btnYes)!!.apply {
            text = info.btnRightText
            visibility = if (info.btnRightText.isNullOrEmpty()) View.GONE else View.VISIBLE
            setOnClickListener { dismiss(); callback?.onClickRight(info.id) }
        }
        setContentView(view)
        // Back and taps outside do not close the sheet, so a button press decides every outcome.
        setCancelable(false)
    }
}
