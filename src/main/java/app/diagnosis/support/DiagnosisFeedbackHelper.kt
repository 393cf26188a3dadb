package app.diagnosis.support

import oneplus.consumer.android.R

import android.graphics.Color
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import logging.Logger
import alrelio.base.sdk.util.hasHTMLTags
import alrelio.consumer.diagnosissdk.analytics.createCustomEvent
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.StickyBottomSheetDialog
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity
import alrelio.consumer.diagnosissdk.diagnosis.utils.getStickyBottomsheet

/**
 * Helper class for managing diagnosis feedback collection and review requests.
 * 
 * This class handles the complete feedback workflow:
 * - Requesting app reviews via Google Play
 * - Showing custom feedback sheets
 * - Inflating feedback input views
 * - Processing feedback submissions
 * 
 * @param activity The DiagnosisResultActivity instance that owns this helper
 */
class DiagnosisFeedbackHelper(private var activity: DiagnosisResultActivity?) {

    /**
     * Requests an app review from Google Play.
     * 
     * This method:
     * 1. Initiates a review request through Google Play's ReviewManager
     * 2. Launches the in-app review flow if the request succeeded
     * 3. Calls the completion callback when the review flow finishes
     * 4. Calls the callback as well when the request fails
     * 
     * @param onReviewComplete Callback to execute after review flow completes (success or failure)
     */
    private fun requestReview(onReviewComplete: (() -> Unit)?) {
        // Create a new ReviewManager instance from the Play Core library
        val manager = ReviewManagerFactory.create(activity!!)
        
        // Request a ReviewInfo object that contains information about the review flow
        val request = manager.requestReviewFlow()
        
        // Add a completion listener to handle the review request response
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // Successfully retrieved ReviewInfo, now launch the review flow
                val reviewInfo: ReviewInfo = task.result!!
                // The activity must still be set when the ReviewInfo arrives, because the !!
                // throws otherwise.
                val flow = manager.launchReviewFlow(activity!!, reviewInfo)
                // The task result is ignored, so onReviewComplete runs once the flow ends, whether
                // or not it succeeded.
                flow.addOnCompleteListener { _ ->
                    // Always call the completion callback when review flow finishes
                    onReviewComplete?.invoke()
                }
            } else {
                // Review request failed - log the error
                Logger.debug("ReviewManagerFactory: failed ${task.exception}")
                // Call completion callback even on failure
                onReviewComplete?.invoke()
            }
        }
    }

    /**
     * Shows a sticky bottom sheet with feedback options.
     * 
     * This method creates and displays a bottom sheet with:
     * - A title asking for feedback with dynamic app name
     * - Left button for custom feedback input
     * - Right button for app review request
     * 
     * User interactions are handled through the FeedbackSheetCallback.
     * 
     * @param analyticsParams Feature parameters for analytics tracking and diagnosis context
     * @param onComplete Callback to execute after feedback flow completes
     */
    fun showFeedbackSheet(
        analyticsParams: DiagnosisFeatureParameter?,
        onComplete: (() -> Unit)?
    ) {
        // Create bottom sheet info with feedback-specific configuration
        val sheetInfo = BottomSheetInfo().apply {
            id = 10010 // Identifier for this type of sheet
            
            // Set dynamic title with app name substitution
            activity?.getString(R.string.feedback_sheet_title)?.let {
                // feedback_sheet_title is a format string with one placeholder for the app name.
                // For example, "Rate %s" with app name "Diag" gives "Rate Diag". If activity is
                // null, the let is skipped and title stays unset.
                title = String.format(
                    it, activity?.getString(R.string.app_name) ?: ""
                )
            }
            
            // Configure button text for feedback options
            // Left button triggers custom feedback input view
            // Right button triggers app store review flow
            btnLeftText = activity?.getString(R.string.left_button_text)
            // Both texts are null when activity is null. Left and right map to onClickLeft and
            // onClickRight in FeedbackSheetCallback.
            btnRightText = activity?.getString(R.string.right_button_text)
        }
        
        // Display the configured bottom sheet
        showStickyBottomSheet(sheetInfo, analyticsParams, onComplete)
    }

    /**
     * Inflates and displays a custom feedback input view in the bottom sheet.
     * 
     * This method creates a feedback interface that allows users to:
     * - Enter custom feedback text in an input field
     * - Submit their feedback for analytics tracking
     * 
     * @param onComplete Callback to execute after feedback submission is complete
     */
    fun inflateFeedbackView(onComplete: (() -> Unit)?) {
        // Inflate the feedback input layout using the LayoutInflater
        val inflater = LayoutInflater.from(activity!!)
        // The view has no parent here because bottomSheet.setContentView attaches it below. With a
        // null root, the layout_* attributes on the layout's root element are not applied.
        val binView = inflater.inflate(R.layout.lyt_feedback_input, null, false)

        // Hide the default feedback text view
        binView.findViewById<TextView>(R.id.tvFeedbackTxt).visibility = View.GONE
        
        // Configure the "Know more about rating" text view
        val knowMoreTxt = binView.findViewById<TextView>(R.id.tv_know_more_about_rating)
        // The text is set from a String, so only spans that survive getString can react to taps.
        knowMoreTxt.text = activity?.getString(R.string.feedback_text)
        // Without LinkMovementMethod, clickable spans in the text do not respond to taps.
        knowMoreTxt.movementMethod = LinkMovementMethod.getInstance() // Enable clickable links
        // This stops a tapped link from drawing a coloured selection background.
        knowMoreTxt.highlightColor = Color.TRANSPARENT // Remove selection highlight
        // The view is shown explicitly, so the layout's default visibility does not matter.
        knowMoreTxt.visibility = View.VISIBLE

        // Get reference to the feedback input field and hide the default submit button
        val feedbackEditText = binView.findViewById<EditText>(R.id.et_feedback)
        // The layout's own submit button is hidden because btn_submit_feedback below takes over
        // submission.
        binView.findViewById<Button>(R.id.btnFeedbackSubmit).visibility = View.GONE

        // Configure and handle the custom submit button
        val submitButton = binView.findViewById<Button>(R.id.btn_submit_feedback)
        // The button text is null if activity is null.
        submitButton.text = activity?.getString(R.string.success_btn_submit)
        // The sheet is dismissed and onComplete runs on every tap. Empty text or text with HTML
        // tags only skips the analytics event.
        submitButton.setOnClickListener {
            // Only proceed if the feedback field is not empty
            if (!TextUtils.isEmpty(feedbackEditText.text.toString())) {
                // Get the feedback text
                val feedbackText =
                    feedbackEditText.text.toString()
                
                // Only track feedback that doesn't contain HTML tags
                if (!hasHTMLTags(feedbackText, activity!!)) {
                    // Create analytics parameters for feedback tracking
                    val commonMap = HashMap<String, Any>()

                    // Add the customer feedback to analytics parameters
                    val analyticsValues = commonMap
                    // commonMap and analyticsValues are the same map, so the event carries just
                    // the customer_feedback key.
                    analyticsValues["customer_feedback"] = feedbackEditText.text.toString()

                    // Send feedback to analytics
                    createCustomEvent(
                        "app_usage_customer_feedback",
                        analyticsValues
                    )
                }
            }
            
            // Close the bottom sheet after feedback submission
            activity?.bottomSheet?.dismiss()
            
            // Execute completion callback
            onComplete?.invoke()
        }
        
        // Configure and display the bottom sheet with the feedback input view
        activity?.bottomSheet?.setContentView(binView) // Set the custom feedback layout
        // If the user cancels the sheet, onComplete is not called. Only the submit button calls
        // it.
        activity?.bottomSheet?.setCancelable(true) // Allow dismissal
        // setContentView above replaces whatever bottomSheet showed before, so this shows only the
        // feedback input.
        activity?.bottomSheet?.show() // Display the bottom sheet
    }

    /**
     * Shows a sticky bottom sheet with the specified configuration.
     * 
     * This method handles the display of bottom sheets by:
     * - Validating the sheet information
     * - Dismissing any existing bottom sheet
     * - Running the sheet creation on the UI thread
     * - Configuring the sheet with the feedback callback
     * 
     * @param info Configuration information for the bottom sheet
     * @param featureParameter Feature parameters for analytics and diagnosis context
     * @param onComplete Callback to execute after sheet interaction
     */
    private fun showStickyBottomSheet(
        info: BottomSheetInfo?,
        featureParameter: DiagnosisFeatureParameter?,
        onComplete: (() -> Unit)?
    ) {
        // Validate that the sheet info is provided
        if (info == null) {
            // If info is null, nothing is shown and onComplete is never called.
            return
        }
        
        // A failure while dismissing the old sheet is only logged, and the new sheet is still
        // created.
        try {
            // Dismiss any existing bottom sheet that's currently showing
            if (activity?.dialog != null && activity?.dialog?.isShowing == true && activity!!.dialog != null) {
                // The previous sheet is dismissed first because activity.dialog is overwritten
                // below, and the old one would otherwise stay on screen.
                activity?.dialog?.dismiss()
            }
        } catch (e: Exception) {
            // Log any exceptions that occur during dismissal
            Logger.log(e.localizedMessage as String)
        }
        
        // Run the bottom sheet creation on the UI thread
        activity?.runOnUiThread {
            // activity is read again because the runnable runs later and activity may be null by
            // then. In that case no sheet is created, and the calls below do nothing.
            activity?.let { dialogActivity ->
                // Create the sticky bottom sheet with the specified configuration
                activity?.dialog = getStickyBottomsheet(
                    dialogActivity,
                    null,
                    info,
                    false,
                    FeedbackSheetCallback(this, onComplete), // Handle user interactions
                    featureParameter // Analytics and diagnosis context
                )
            }
            
            // Show the newly created bottom sheet
            activity?.dialog?.setCancelable(true) // Allow dismissal
            // This runs on the UI thread after the sheet is created. The dismissal above runs on
            // the caller's thread before this block is posted.
            activity?.dialog?.show() // Display the bottom sheet
        }
    }

    /**
     * Callback implementation for handling user interactions with the feedback bottom sheet.
     * 
     * This inner class handles the two main user actions:
     * - Left button click: Shows the custom feedback input view
     * - Right button click: Triggers the app store review flow
     * 
     * @param diagnosisFeedbackHelper Reference to the parent feedback helper
     * @param onComplete Callback to execute after feedback interaction completes
     */
    internal class FeedbackSheetCallback(
        private val diagnosisFeedbackHelper: DiagnosisFeedbackHelper,
        private val onComplete: (() -> Unit)?
    ) : StickyBottomSheetDialog.StickyBottomSheetCallback {
        
        /**
         * Handles left button clicks - shows the custom feedback input view
         */
        override fun onClickLeft(data: Any) {
            // onComplete is passed through, so the caller's callback fires after the feedback
            // submit rather than on this click.
            diagnosisFeedbackHelper.inflateFeedbackView(onComplete)
        }

        /**
         * Handles right button clicks - initiates the app store review flow
         */
        override fun onClickRight(data: Any) {
            // Request app review from Google Play
            diagnosisFeedbackHelper.requestReview(onComplete)
        }
    }
}
