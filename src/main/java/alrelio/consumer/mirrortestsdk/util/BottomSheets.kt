package alrelio.consumer.mirrortestsdk.util

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import oneplus.consumer.android.R

/**
 * The mirror-test SDK's sheet: a title, a message, an optional image and up to two buttons; each
 * button closes the sheet and runs its action. A null text hides its button. An animation (a Lottie
 * raw resource) stands in the image's place when given. Returns the shown sheet.
 */
fun showNewBottomSheetDialog(
    activity: Activity,
    title: String?,
    message: String?,
    imageResource: Int?,
    animationResource: Int?,
    firstButtonText: String?,
    secondButtonText: String?,
    onFirstButton: (() -> Unit)?,
    onSecondButton: (() -> Unit)?
): Dialog {
    val dialog = BottomSheetDialog(activity)
    val view = LayoutInflater.from(activity).inflate(R.layout.mirror_bottom_sheet, null, false)
    view.findViewById<TextView>(R.id.tvTitle)!!.text = title
    view.findViewById<TextView>(R.id.tvDescription)!!.text = message
    view.findViewById<ImageView>(R.id.ivSheetImage)!!.apply {
        if (imageResource != null) setImageResource(imageResource) else visibility = View.GONE
    }
    view.findViewById<LottieAnimationView>(R.id.lavSheetAnimation)!!.apply {
        if (animationResource != null) setAnimation(animationResource) else visibility = View.GONE
    }
    view.findViewById<Button>(R.id.btnYes)!!.apply {
        text = firstButtonText
        visibility = if (firstButtonText == null) View.GONE else View.VISIBLE
        setOnClickListener { dialog.dismiss(); onFirstButton?.invoke() }
    }
    view.findViewById<Button>(R.id.btnNo)!!.apply {
        text = secondButtonText
        visibility = if (secondButtonText == null) View.GONE else View.VISIBLE
        setOnClickListener { dialog.dismiss(); onSecondButton?.invoke() }
    }
    dialog.setContentView(view)
    dialog.setCancelable(false)
    dialog.show()
    return dialog
}
