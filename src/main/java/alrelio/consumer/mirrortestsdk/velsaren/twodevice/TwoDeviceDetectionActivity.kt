package alrelio.consumer.mirrortestsdk.velsaren.twodevice

import oneplus.consumer.android.R

import analytics.EventName
import analytics.sendEvent
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Vibrator
import android.text.method.ScrollingMovementMethod
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.devicecheck.TwoDeviceConfigLoader
import alrelio.consumer.mirrortestsdk.databinding.CameraLayoutBinding
import alrelio.consumer.mirrortestsdk.detection.DetectionModel
import alrelio.consumer.mirrortestsdk.detection.PhoneDetector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import alrelio.base.sdk.base.contract.BaseView
import alrelio.base.sdk.common.constants.MIRROR_TEST_PERMISSIONS
import alrelio.base.sdk.util.FragmentUtils
import alrelio.base.sdk.util.PermissionUtils
import alrelio.base.sdk.util.ReadDeviceUtils
import alrelio.base.sdk.util.drawable
import alrelio.base.sdk.util.fadeIn
import alrelio.base.sdk.util.getParcelableExtraCompat
import alrelio.base.sdk.util.getVibrator
import alrelio.base.sdk.util.hide
import alrelio.base.sdk.util.notDead
import alrelio.base.sdk.util.runOnStart
import alrelio.base.sdk.util.setStatusBarColor
import alrelio.base.sdk.util.show
import alrelio.base.sdk.util.vibrateCompat
import alrelio.consumer.mirrortestsdk.android.AbstractCameraXActivity
import alrelio.consumer.mirrortestsdk.android.DependencyInjectorComponent
import alrelio.consumer.mirrortestsdk.velsaren.convertImageProxyToBitmap
import alrelio.consumer.mirrortestsdk.velsaren.getCroppedBitmap
import alrelio.consumer.mirrortestsdk.velsaren.models.AddDeviceDiagnosisFlow
import alrelio.consumer.mirrortestsdk.velsaren.models.AnalyzerTrace
import alrelio.consumer.mirrortestsdk.velsaren.models.ClassifyImage
import alrelio.consumer.mirrortestsdk.velsaren.models.VelsaRenParameters
import alrelio.consumer.mirrortestsdk.velsaren.models.DeviceFormFactor
import alrelio.consumer.mirrortestsdk.velsaren.models.DiagnosisResultData
import alrelio.consumer.mirrortestsdk.velsaren.models.DocumentDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.FinalAssessmentResponse
import alrelio.consumer.mirrortestsdk.velsaren.models.ImageAnalysisJourneyDetails
import alrelio.consumer.mirrortestsdk.velsaren.models.TDDResultFlow
import alrelio.consumer.mirrortestsdk.data.models.ImageCropRect
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceConfig
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceResult
import alrelio.consumer.mirrortestsdk.data.models.TwoDeviceSteps
import alrelio.consumer.mirrortestsdk.alrelio.Alrelio
import alrelio.consumer.mirrortestsdk.util.showNewBottomSheetDialog
import injection.TwoDeviceDetectionPresenter
import injection.TwoDeviceView
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import kotlin.math.abs

/**
 * Camera capture activity for the Two-Device Detection (TDD) diagnosis flow.
 */
class TwoDeviceDetectionActivity :
    AbstractCameraXActivity<CameraLayoutBinding>(), TwoDeviceView {
    companion object {
        fun createIntent(
            context: Context?,
            parameters: VelsaRenParameters?,
            tddConfig: TwoDeviceConfig?
        ): Intent {
            // These extra keys must match the ones read in readIntentExtras.
            val intent = Intent(context, TwoDeviceDetectionActivity::class.java).apply {
                putExtra("crackedDetectionParameters", parameters)
                putExtra("TDDConfig", tddConfig)
            }
            return intent
        }
    }


    /* ─────────────────────────── Injected dependencies ─────────────────────────── */

    @Inject
    @JvmField
    var presenter: TwoDeviceDetectionPresenter? = null

    @Inject
    @JvmField
    var readDeviceUtils: ReadDeviceUtils? = null



    /* ─────────────────────────── Capture / analysis state ─────────────────────────── */

    /** Index of the current TDD step. */
    private var currentStepIndex = 0

    /** Frames in which a phone was detected since the last device-left-frame check. */
    private var phoneDetectedCount = 0

    /** Number of images saved while no phone was detected. */
    private var dofImageCount = 0

    /** IMEI selected from the label text. */
    private var imeiResult = ""

    /** IMEI strings collected during the analysis journey. */
    private var imeiList: ArrayList<String>? = null

    /** True once an IMEI has been read and validated for this session. */
    private var imeiFound = false

    /** Diagnosis result received from the presenter; forwarded to the result screen. */
    private var diagnosisResult: DiagnosisResultData? = null

    /**
     * True while a capture is in progress; prevents the UI
     * from accepting new capture requests until the current one is fully processed.
     */
    private var isCapturing = false

    /** Whether the flash fires on capture — set per-step from [TwoDeviceSteps.illuminationMode]. */
    private var isFlashOn = false

    /** True when the current step reads text (IMEI or serial). */
    private var analyzerText = false

    /** True when text steps are read by the live analyser instead of a captured image. */
    private var textOnlyCapture = false

    /** Vibrator used for capture feedback. */
    private var vibrator: Vibrator? = null

    /** Handler running the periodic device-left-frame check. */
    private var timeoutHandler: Handler? = null

    /** Dialog currently shown by [abortWithCode]. */
    private var dialog: Dialog? = null

    /** Detector used for "large" UI boxes. */
    private var phoneDetector: PhoneDetector? = null

    /** Detector used for narrow UI boxes. */
    private var phoneSideDetector: PhoneDetector? = null



    /* ─────────────────────────── TDD configuration ─────────────────────────── */

    /** Caller-supplied launch parameters passed via the intent. */
    private var velsaRenParameters: VelsaRenParameters? = null

    /**
     * TDD configuration passed via the intent or loaded from the backend.
     * Provides the step definition, crop rectangles, intro-video URL and toggles.
     */
    private var tddConfig: TwoDeviceConfig? = null

    /**
     * Id of the backend session, set once the session is created.
     */
    private var sessionId: String? = null

    /**
     * Bitmaps captured for the current TDD session, keyed by phone-side name.
     * Populated by [recordCapturedImage].
     */
    private val tddImageBitmaps = HashMap<String, Bitmap>()

    /**
     * TDD result objects; their classification is attached in [onImagesClassified].
     * Forwarded to the result screen.
     */
    private val tddResults = ArrayList<TwoDeviceResult>()

    /**
     * Initialize the common camera UI and detectors.
     */
    override fun initView() {
        val toolbar = getToolbar()
        hide(toolbar)
        setStatusBarColor(ContextCompat.getColor(this, R.color.ok_button_color), this)
        binding.pbDiagnosis.progress = 0
        binding.tvHelp.movementMethod = ScrollingMovementMethod()
        val stepsNumber = presenter?.getStepCount()
        binding.imageSwitch.visibility = View.GONE
        hide(binding.ivCapture)
        // A null or zero step count hides the progress bar instead of setting a max of 0.
        if (stepsNumber != null && stepsNumber > 0) {
            binding.pbDiagnosis.max = stepsNumber
        } else {
            hide(binding.pbDiagnosis)
        }
        binding.tbDeviceToolbar.ivBack.setOnClickListener { onBackPressed() }

        binding.ivCapture.setOnClickListener {
            // The flag blocks repeat taps until onStepCaptured clears it.
            if (!isCapturing) {
                binding.ivCapture.background = drawable(this, R.drawable.ic_camera_capturing)
                val mediaPlayer = MediaPlayer.create(this, R.raw.ic_shutter_sound)
                isCapturing = true
                mediaPlayer.start()
                startCaptureAnimation()
                captureImage()
            }
        }
        binding.imageSwitch.setOnClickListener {
            // The flash cannot be toggled while a capture is in progress.
            if (!isCapturing) {
                setFlashOn(!isFlashOn())
            }
        }
        // Instructions, light and analysers are set for step 0 before the camera starts.
        showStepInstructions(currentStepIndex)
        updateIlluminationMode(currentStepIndex)
        updateResultViewsForAnalyzer(currentStepIndex)
    }

    /**
     * Update the subtitle and icon based on analyzer.
     */
    private fun updateResultViewsForAnalyzer(stepIndex: Int) {
        val list = HashSet<String>()
        analyzerText = false
        val step = presenter?.getStep(stepIndex)
        when {
            step == null -> {
                hide(binding.tvResultText)
                hide(binding.ivCapture)
            }

            // Device-detection steps run the label analyser, which feeds the phone count and
            // confidence trace.
            step.analyzerType == "DeviceDetection" -> {
                show(binding.tvResultText)
                show(binding.ivCapture)
                list.add("PhoneAnalyserLABEL")
            }

            // Both text branches set analyzerText; only text-only mode starts the live
            // TextAnalyser and hides the capture button.
            step.analyzerType == "IMEI" || step.analyzerType == "Serial" -> {
                if (!textOnlyCapture) {
                    analyzerText = true
                    show(binding.tvResultText)
                    show(binding.ivCapture) // show capture button so the user can trigger text reading
                } else {
                    analyzerText = true
                    show(binding.tvResultText)
                    hide(binding.ivCapture)
                    list.add("TextAnalyser")
                }
            }

            else -> {
                hide(binding.tvResultText)
                show(binding.ivCapture)
            }
        }
        // An empty list is passed when the step uses no live analyser.
        setImeiCandidates(ArrayList(list))
    }

    /**
     * Passes the analyzer names to start to the camera base activity.
     */
    private fun setImeiCandidates(analyzers: ArrayList<String>) {
        super.setAnalyzers(analyzers)
    }

    /**
     * Toggle torch/flash according to step configuration.
     */
    private fun updateIlluminationMode(stepIndex: Int) {
        // Each step starts with the light off. "flash" only sets the flag passed to takePicture,
        // while "torch" turns the light on at once.
        setFlashOn(false)
        isFlashOn = false
        val step = presenter?.getStep(stepIndex)
        step?.let {
            when (it.illuminationMode) {
                "flash" -> isFlashOn = true
                "torch" -> setFlashOn(true)
            }
        }
    }

    /**
     * Update the help text & toolbar based on step data.
     */
    private fun showStepInstructions(stepIndex: Int) {
        setResultTextStyle(R.drawable.shape_spot, R.color.grey_app_color)
        val step = presenter?.getStep(stepIndex)
        if (step != null) {
            show(binding.tbDeviceToolbar.tvStepNumber)
            binding.tbDeviceToolbar.tvStepNumber.text = step.titleId.toString()
            binding.tbDeviceToolbar.tvStepName.text = step.titleStepName
            binding.tbDeviceToolbar.tvStepDesc.text = step.titleStepDesc
            binding.tvHelp.text = step.instruction
            fadeIn(binding.tvHelp, 1200L)
            // Unknown or null box sizes use box_top_1.
            binding.relativeHeader.background = drawable(this, getUIBoxDrawable(step.uiBoxSize))
        } else {
            // Past the last step, the light is turned off and device-left checks stop.
            setFlashOn(false)
            removeTimeoutCallbacks()
        }
    }

    /**
     * Called when a step image is captured.
     */
    private fun onStepCaptured(bitmap: Bitmap?) {
        // The index moves past the finished step here. processAndUploadBitmap must record and
        // upload the image before this call, because both look up the step by currentStepIndex.
        currentStepIndex++
        val step = presenter?.getStep(currentStepIndex)
        if (step == null) {
            /* no more steps → all images captured */
            stopAnalysis()
            // Code 3 shows the steps-done dialog, which has no buttons.
            abortWithCode(3)
        } else {
            // Device-left checks and detection accuracy apply only to phone analyser step types.
            if (PhoneAnalyzerTypes.list().contains(step.analyzerType)) {
                step.phoneDetectionAccuracy?.let { setDetectionAccuracy(it.toFloat()) }
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    scheduleDeviceLeftFrameCheck(step)
                }, if (currentStepIndex <= 1) (step.deviceLeftTimeDelay ?: 6000L) / 2 else 100L)
            }
        }
        binding.pbDiagnosis.incrementProgressBy(1)
        showStepInstructions(currentStepIndex)
        updateIlluminationMode(currentStepIndex)
        updateResultViewsForAnalyzer(currentStepIndex)
        // Clearing the flag re-enables the capture button and the flash toggle for the next step.
        isCapturing = false
        binding.ivCapture.background =
            drawable(this, R.drawable.ic_camera)
        onBitmapCaptured(bitmap)
    }

    /**
     * Hook for a captured step image; currently does nothing.
     */
    private fun onBitmapCaptured(bitmap: Bitmap?) {
    }


    /** Vibrate briefly on capture. */
    private fun startVibration() {
        vibrator = getVibrator(context)
        vibrator?.let { vibrator ->
            if (vibrator.hasVibrator()) {
                vibrateCompat(vibrator, 100L, 100)
            }
        }
    }

    /**
     * Stop vibration.
     */
    private fun stopVibration() {
        vibrator?.cancel()
        vibrator = null
    }

    /**
     * Helper to apply text/icon styling.
     */
    private fun setResultTextStyle(@DrawableRes drawableId: Int, colorId: Int) {
        binding.tvResultText.background = ContextCompat.getDrawable(context, drawableId)
        binding.tvResultText.setTextColor(ContextCompat.getColor(context, colorId))
    }

    /**
     * Check whether all images were accepted.
     */
    private fun showWarningIfNeeded(results: ArrayList<TwoDeviceResult>?) {
        // all() on an empty list is true, so no results counts as all accepted. A null list gives
        // null, and then no warning is shown.
        val isAccepted = results?.all { it.classifyImage?.imageAccepted == true }
        val warningMap =
            results?.firstOrNull { it.classifyImage?.showWarningNotification != null }?.classifyImage?.showWarningNotification
        /*
         * Warn only when every image was accepted but the backend still flagged a
         * warning. The user is offered to restart the flow.
         */
        if (tddConfig?.manualOverride != true && isAccepted == true && warningMap != null) {
            logEvent(EventName.EVENT_TDD_WARNING_DIALOG, HashMap())
            val info = warningMap["title"] ?: getString(R.string.tdd_warning_title)
            val description = warningMap["description"] ?: getString(R.string.tdd_warning_desc)
            showNewBottomSheetDialog(this,
                info,
                description,
                null,
                null,
                getString(R.string.tdd_warning_btn),
                getString(R.string.tdd_warning_negative_btn),
                {
                    logEvent(EventName.EVENT_TDD_RESTART, HashMap())
                    recreate()
                },
                null
            )
        }
    }

    /**
     * Download the phone detection models.
     */
    private fun startPhoneDetection() {
        logPhoneModelDownload(phoneDetector?.getModel(), "start")
        // The side detector download starts only in the first download's callback, so the two run
        // one after the other. The UI refresh runs whether or not either download succeeded.
        phoneDetector?.download(false) { result, _ ->
            logPhoneModelDownload(
                phoneDetector?.getModel(),
                if (result) "complete" else "failed"
            )
            logPhoneModelDownload(phoneSideDetector?.getModel(), "start")
            phoneSideDetector?.download(false) { sideResult, _ ->
                logPhoneModelDownload(
                    phoneSideDetector?.getModel(),
                    if (sideResult) "complete" else "failed"
                )
                hideProgress()
                updateIlluminationMode(currentStepIndex)
                updateResultViewsForAnalyzer(currentStepIndex)
            }
        }
    }

    /**
     * Log phone model download status.
     */
    private fun logPhoneModelDownload(model: DetectionModel?, status: String) {
        val config = model ?: return
        val eventData = HashMap<String, Any?>()
        eventData["tf_lite_model_name"] = config.tfLiteModelName
        eventData["status"] = status
        logEvent(EventName.EVENT_TDD_MODEL_DOWNLOAD, eventData)
    }

    /**
     * Schedule user left frame check.
     */
    private fun scheduleDeviceLeftFrameCheck(step: TwoDeviceSteps?) {
        removeTimeoutCallbacks()
        timeoutHandler = Handler(Looper.getMainLooper())
        // Runs every deviceLeftTimeDelay ms (6000 by default). Each run compares the frames
        // counted in the last window with deviceLeftFrameThreshold (2 by default), then resets the
        // count. Example: 1 detected frame in 6 s with threshold 2 means the device counts as
        // having left the frame.
        timeoutHandler?.postDelayed(object : Runnable {
            override fun run() {
                val minFrames = step?.deviceLeftFrameThreshold ?: 2.0F
                if (phoneDetectedCount < minFrames) {
                    // Only an explicit false shows the dialog and stops the checks. A true or null
                    // manualOverride only logs the event and keeps checking.
                    if (tddConfig?.manualOverride == false) {
                        phoneDetectedCount = 0
                        removeTimeoutCallbacks()
                        showDeviceLeftFrameDialog()
                        return
                    } else {
                        logEvent(EventName.EVENT_TDD_DEVICE_LEFT_FRAME, HashMap())
                    }
                }
                phoneDetectedCount = 0
                timeoutHandler?.postDelayed(
                    this,
                    step?.deviceLeftTimeDelay ?: 6000L
                )
            }
        }, step?.deviceLeftTimeDelay ?: 6000L)
    }

    /**
     * Map a TDD step UI-box identifier to the appropriate phone detector instance.
     *
     * "large"                           → [phoneDetector]
     * "narrow-width", "narrow-height"   → [phoneSideDetector]
     *
     * @param uiBoxSize The [TwoDeviceSteps.uiBoxSize] string from the active step config,
     *   or `null` when no step data is available.
     * @return            The matching [PhoneDetector], or `null` if [uiBoxSize] is `null`
     *   or does not correspond to a recognised bounding-box shape.
     */
    private fun getDetectorForUiBoxSize(uiBoxSize: String?): PhoneDetector? {
        // Any other value, including null, yields null, so the caller uploads without a detector
        // crop.
        return when (uiBoxSize) {
            "large" -> phoneDetector
            "narrow-width", "narrow-height" -> phoneSideDetector
            else -> null
        }
    }

    /**
     * Intermediate crop & upload handler.
     */
    private fun processCapturedBitmap(bitmap: Bitmap?, showDialog: Boolean, cropPhone: Boolean, cropRect: ImageCropRect?) {
        // Without phone-detection crop, the image is cut to the configured rectangle for this box
        // size. A null rectangle is passed on as is.
        if (!cropPhone) {
            processAndUploadBitmap(getCroppedBitmap(bitmap, cropRect), showDialog)
            return
        }
        val step = presenter?.getStep(currentStepIndex)
        val detector = step?.let {
            getDetectorForUiBoxSize(it.uiBoxSize)
        }
        if (detector != null) {
            // If detection returns no crop, the configured rectangle is used instead.
            detector.detect(bitmap) { croppedBitmap ->
                processAndUploadBitmap(croppedBitmap ?: getCroppedBitmap(bitmap, cropRect), showDialog)
            }
        } else {
            // An unknown or missing box size has no detector, so the full bitmap is uploaded and
            // cropRect is not used.
            processAndUploadBitmap(bitmap, showDialog)
        }
    }

    /**
     * Return the correct overlay drawable for the TDD frame type.
     *
     * @param uiBoxSize The step's UI-box identifier from
     *   [TwoDeviceSteps.uiBoxSize] (e.g. "narrow-width").
     * @return            The drawable resource ID to use as the header background.
     */
    private fun getUIBoxDrawable(uiBoxSize: String?) = when (uiBoxSize) {
        "narrow-width" -> R.drawable.box_top_3
        "narrow-height" -> R.drawable.box_top_2
        else -> R.drawable.box_top_1
    }

    /**
     * Read the TDD parameters from the launching intent.
     */
    private fun readIntentExtras() {
        val intent = intent
        velsaRenParameters = intent
            ?.getParcelableExtraCompat("crackedDetectionParameters", VelsaRenParameters::class.java)
        tddConfig = intent
            ?.getParcelableExtraCompat("TDDConfig", TwoDeviceConfig::class.java)
    }

    /**
     * Resolve the return code from the diagnosis result.
     *
     * @param result The diagnosis result data, or null.
     * @return HTTP-style result code.
     */
    private fun getDiagnosisResultCode(result: DiagnosisResultData?): Int {
        var code = 200
        val addDeviceDiagnosisFlow =
            velsaRenParameters?.addDeviceDiagnosisFlow
        if (addDeviceDiagnosisFlow === AddDeviceDiagnosisFlow.PLAN_ACTIVATION) {
            // For plan activation, a result without an issued plan or without a diagnosis UUID
            // maps to 400. Every other flow returns 200.
            if (result?.issuePlan != true || result?.diagnosisUUID.isNullOrEmpty()) {
                code = 400
            }
        }
        return code
    }

    /**
     * Ask the user to restart after the device left the camera frame.
     */
    private fun showDeviceLeftFrameDialog() {
        showNewBottomSheetDialog(this,
            getString(R.string.tdd_device_left_frame_title),
            getString(R.string.tdd_device_left_frame_description),
            null,
            null,
            getString(R.string.tdd_fetch_diagnosis_btn_retry),
            getString(R.string.no),
            {
                logEvent(EventName.EVENT_TDD_RESTART, HashMap())
                recreate()
            },
            {
                abortWithEvent(
                    405,
                    EventName.EVENT_TDD_ABORTED,
                    hashMapOf("tdd_abort_reason" to "device_left_frame")
                )
            }
        )
    }

    /* ─────────────────────────── TwoDeviceView overrides ─────────────────────────── */

    override fun initPreview() {
        setPreviewView(binding?.imageTop)
    }

    override fun logEvent(eventName: EventName, eventData: HashMap<String, Any?>) {
        // Add the device form factor and the manual-override flag to every event.
        velsaRenParameters?.deviceFormFactor?.let { eventData["device_form_factor"] = it.type }
        tddConfig?.manualOverride?.let { eventData["tdd_manual_override"] = it }
        sendEvent(
            readDeviceUtils,
            alrelioPref,
            eventName,
            eventData,
            velsaRenParameters
        )
    }

    override fun abortWithEvent(
        resultCode: Int,
        eventName: EventName,
        eventData: HashMap<String, Any?>?,
        closeScreen: Boolean
    ) {
        val resultData = HashMap<String, Any?>()
        resultData["IMEI"] = velsaRenParameters?.productUniqueId
        resultData["IMEI_LIST"] = imeiList
        resultData["TDDImages"] = presenter?.docImages
        resultData["TDDImageBitmaps"] = tddImageBitmaps
        resultData["TDDDiagnosisResult"] = diagnosisResult
        resultData["TDDDeviceFormFactor"] =
            velsaRenParameters?.deviceFormFactor ?: DeviceFormFactor.REGULAR
        resultData["TDDManualOverride"] = tddConfig?.manualOverride
        logEvent(eventName, eventData ?: HashMap())
        // The result is set and the screen closed only inside the analytics callback, so nothing
        // finishes until that call reports back.
        presenter?.logRealtimeAnalytics(readDeviceUtils, sessionId) {
            reportToHost(resultCode, resultData)
            setResult(resultCode)
            finish()
        }
    }

    /**
     * The host hears how the check ended under its request code: the diagnosis made of it, the
     * check's reference (the session) and, in the extras, what it reads back (JalnoTixPresenter).
     */
    private fun reportToHost(resultCode: Int, resultData: HashMap<String, Any?>) {
        val extras = Bundle().apply {
            putSerializable("TDDDiagnosisResult", diagnosisResult)
            putSerializable("TDDDeviceFormFactor", resultData["TDDDeviceFormFactor"] as DeviceFormFactor)
            tddConfig?.manualOverride?.let { putBoolean("TDDManualOverride", it) }
        }
        Alrelio.instance?.let {
            it.onCompletionCallback?.onComplete(
                resultCode, diagnosisResult?.diagnosisUUID, sessionId, resultData, extras, it.requestCode
            )
        }
    }

    override fun callDependencyInjector(injectorComponent: DependencyInjectorComponent) {
        injectorComponent.injectDependencies(this)
    }

    override fun getDetectionParameters(): VelsaRenParameters? {
        return velsaRenParameters
    }

    override fun getTwoDeviceConfig(): TwoDeviceConfig? {
        return tddConfig
    }

    override fun getBaseView(): BaseView? {
        return this
    }

    override fun showToastMessage(message: String?, isError: Boolean) {
        alrelioToast(message, Toast.LENGTH_LONG, isError)
    }

    override fun showLoading() {
        showLoadingDialog(getString(R.string.wait_loading_data), false)
    }

    override fun showProgress() {
        showLoadingDialog(getString(R.string.processing_results), false)
    }

    override fun hideProgress() {
        dismissLoadingDialog()
    }

    override fun dismissDialog() {
        if (notDead(this)) {
            dialog?.takeIf { it.isShowing }?.dismiss()
        }
    }

    override fun onOrderIdReceived(orderId: String?) {
        this.sessionId = orderId
        // After an auth expiry the config is not loaded again; only the pending images are
        // re-uploaded.
        if (presenter?.isAuthExpired == true) {
            reuploadExpiredImages()
        } else {
            showLoading()
            val configLoader =
                TwoDeviceConfigLoader(velsaRenParameters) { eventName: EventName, eventData: HashMap<String, Any?> ->
                    logEvent(eventName, eventData)
                }
            configLoader.loadConfig { config: TwoDeviceConfig? ->
                hideProgress()
                dismissDialog()
                // A config passed in the launch parameters wins over the loaded one. Only its
                // missing crop rectangles and intro video URL are filled from the loaded config.
                tddConfig = velsaRenParameters?.tddConfig ?: config
                tddConfig?.apply {
                    cropRectangles = cropRectangles ?: config?.cropRectangles
                    introData?.apply {
                        videoURL = videoURL ?: config?.introData?.videoURL
                    }
                }
                // Both sources null leaves no step data, so the flow stops with the invalid-config
                // dialog.
                if (tddConfig == null) {
                    /** No usable configuration — abort. */
                    abortWithCode(
                        7,
                        hashMapOf("tdd_abort_reason" to "invalid_config")
                    )
                    return@loadConfig
                }
                // In capture-only mode the detector models are downloaded first. The UI is
                // refreshed only after both downloads report back.
                if (velsaRenParameters?.onlyCaptureImages == true) {
                    startPhoneDetection()
                } else {
                    hideProgress()
                    updateIlluminationMode(currentStepIndex)
                    updateResultViewsForAnalyzer(currentStepIndex)
                }
            }
        }
    }

    override fun onSessionCreationFailed() {
        abortWithEvent(
            401,
            EventName.EVENT_TDD_ABORTED,
            hashMapOf("tdd_abort_reason" to "session_creation_failure")
        )
    }

    /**
     * Handle text read from the device label.
     *
     * When device ids are found, the selected IMEI is shown and stored and the image
     * analysis journey is fetched; otherwise a retake dialog is shown.
     */
    private fun handleImeiResult(result: String, bitmap: Bitmap?) {
        val imei = presenter?.extractDeviceIds(result)
        if (!imei.isNullOrEmpty()) {
            // Once ids are found, the live analysers are cleared.
            setImeiCandidates(ArrayList())
            val imeiChecker = Alrelio.imeiChecker
            if (imeiChecker != null) {
                // An empty result from the checker means none of the read ids matched. That shows
                // the mismatch dialog and leaves imeiResult empty.
                imeiResult = imeiChecker.extractImei(imei).ifEmpty {
                    setCaptureDisabled(true)
                    logEvent(EventName.EVENT_TDD_IMEI_MISMATCH, HashMap())
                    abortWithCode(5)
                    ""
                }
            } else {
                imeiResult = imei.first()
            }
            if (imeiResult.isNotEmpty()) {
                // Once an IMEI has been accepted, later reads are ignored, so the journey is
                // fetched at most once per session.
                if (imeiFound) {
                    return
                }
                logEvent(EventName.EVENT_TDD_IMEI_DETECTED, HashMap())
                /** IMEI detected — update UI and fetch the image analysis journey. */
                var subtitle = getString(R.string.serv_imei_detected_message)
                subtitle = String.format(subtitle, imeiResult)
                binding.tvResultText.text = subtitle
                setResultTextStyle(R.drawable.shape_size, R.color.ok_button_color)
                // The detected IMEI replaces the caller's productUniqueId for the rest of the flow
                // and for the result screen.
                alrelioPref?.setProductUniqueID(imeiResult)
                velsaRenParameters?.productUniqueId = imeiResult
                imeiList = ArrayList(imei)
                imeiFound = true
                // With the capture button the journey is always fetched. In text-only mode it is
                // fetched only if no capture is already running. The flag is set first to block a
                // second request.
                if (!isCapturing || !textOnlyCapture) {
                    isCapturing = true
                    presenter?.fetchImageAnalysisJourneyDetails(imeiResult, bitmap)
                }
            } else {
                if (!textOnlyCapture) {
                    setCaptureDisabled(true)
                    logEvent(EventName.EVENT_TDD_IMEI_MISMATCH, HashMap())
                    abortWithCode(5)
                }
            }
        } else if (!textOnlyCapture) {
            setImeiCandidates(ArrayList())
            setCaptureDisabled(true)
            logEvent(EventName.EVENT_TDD_IMEI_NOT_DETECTED, HashMap())
            abortWithCode(6)
        }
    }

    override fun onAnalyserResult(
        analyserName: String,
        result: Any,
        bitmap: Bitmap?,
        size: Size?,
        accuracy: Float?
    ) {
        if (analyserName.contentEquals("TextAnalyser") && result is String) {
            handleImeiResult(result, null)
        }
        if (analyserName.contentEquals("PhoneAnalyserLABEL")) {
            if (bitmap != null && result is Int) {
                var subtitle = getString(R.string.serv_tap_to_focus)
                binding.tvResultText.setTextColor(ContextCompat.getColor(this@TwoDeviceDetectionActivity, R.color.grey_app_color))
                if (result.toInt() > 1) {
                    binding.tvResultText.setTextColor(ContextCompat.getColor(this@TwoDeviceDetectionActivity, R.color.add_device_red))
                    subtitle = getString(R.string.serv_more_than_1_device)
                }
                if (result.toInt() > 0) {
                    subtitle = getString(R.string.serv_phone_detected)
                    // Counts toward the device-left-frame window; the periodic check resets it.
                    phoneDetectedCount++
                } else if (tddConfig?.saveDOFImages == true) {
                    // Frames with no phone are saved only when saveDOFImages is set. Example name:
                    // "TDD-IMG-3-<millis>.png" for the third such frame. The write runs on the IO
                    // dispatcher, off the main thread.
                    this.dofImageCount++
                    val imageName = "TDD-IMG-$dofImageCount-${System.currentTimeMillis()}.png"
                    CoroutineScope(Dispatchers.IO).launch {
                        presenter?.saveToStorage(this@TwoDeviceDetectionActivity.context, bitmap, imageName)
                    }
                }
                binding.tvResultText.text = subtitle
                recordConfidence(accuracy)
            }
        }
    }

    /* ─────────────────────────── Capture & upload helpers ─────────────────────────── */

    /**
     * Compress the captured bitmap, record it, upload it when requested and
     * move on to the next step.
     *
     * @param bitmap The captured (and optionally cropped) bitmap.
     * @param showDialog Whether the image is uploaded for the current step.
     */
    private fun processAndUploadBitmap(
        bitmap: Bitmap?,
        showDialog: Boolean
    ) {
        startVibration()
        // The compressor is optional. If it is missing, or returns null, the uncompressed bitmap
        // is used.
        val compressedBitmap = bitmap?.let { Alrelio.bitmapCompressor?.compressBitmap(it) } ?: bitmap
        recordCapturedImage(compressedBitmap)
        if (showDialog) {
            presenter?.getStep(currentStepIndex)?.let {
                uploadStepImage(compressedBitmap, it.name)
            }
        }
        onStepCaptured(compressedBitmap)
    }

    /**
     * Uploads the captured step image to the backend using the given phone side name.
     *
     * @param bitmap      The bitmap to upload.
     * @param phoneSideName The phone side identifier.
     */
    private fun uploadStepImage(bitmap: Bitmap?, phoneSideName: String?) {
        // Nothing is uploaded when the step has no name or the session id has not arrived yet.
        val name = phoneSideName ?: return
        val sessionId = sessionId ?: return
        presenter?.saveImage(sessionId, bitmap, name) { }
    }

    /**
     * Play the capture animation in the toolbar, then show the step number again.
     */
    private fun startCaptureAnimation() {
        binding.tbDeviceToolbar.tvAnimation.progress = 0F
        hide(binding.tbDeviceToolbar.tvStepNumber)
        show(binding.tbDeviceToolbar.tvAnimation)
        // The animation plays from 0.27 to 1.0 over 1000 ms. The delayed hide below uses the same
        // 1000 ms, so the step number comes back when it ends.
        val rotateAnim = ValueAnimator.ofFloat(0.27F, 1.0F).setDuration(1000)
        rotateAnim.addUpdateListener { valueAnimator ->
            binding.tbDeviceToolbar.tvAnimation.progress = valueAnimator.animatedValue as Float
        }
        if (binding.tbDeviceToolbar.tvAnimation.progress != 0F) {
            /** Rewind to the start so the animation always plays from the beginning. */
            binding.tbDeviceToolbar.tvAnimation.progress = 0F
        } else {
            /** Animation is already at the beginning — safe to play. */
            rotateAnim.start()
        }
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            hide(binding.tbDeviceToolbar.tvAnimation)
            show(binding.tbDeviceToolbar.tvStepNumber)
        }, 1000)
    }

    /**
     * Removes pending device-left-frame Handler callbacks and messages.
     */
    private fun removeTimeoutCallbacks() {
        timeoutHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Re-uploads captured images that were uploaded before but have no document
     * details yet, then clears the auth-expired flag.
     */
    private fun reuploadExpiredImages() {
        // Only images that already have an upload URL but no document details yet are sent again.
        // Images never uploaded, or already resolved, are skipped.
        presenter?.disposeAll()
        for (documentId in tddImageBitmaps.keys) {
            val isUploaded = presenter?.imageUrls?.containsKey(documentId) == true
            val documents = presenter?.docImages
            if (!isUploaded || documents == null || documents[documentId] != null) {
                continue
            }
            Logger.log("On Expire : --> Re uploading image $documentId - ${alrelioPref.getString("sessionID")}")
            sessionId?.let {
                presenter?.uploadImage(it, presenter?.imageUrls?.get(documentId), documentId)
            }
        }
        presenter?.isAuthExpired = false
    }

    /**
     * Merges a new confidence sample into the presenter's analyzer trace
     * for the current step. Creates a new [AnalyzerTrace] if none exists.
     *
     * @param confidenceValue The confidence value to record.
     */
    private fun recordConfidence(confidenceValue: Float?) {
        // Locks on the activity, so concurrent analyser callbacks cannot lose samples. Both
        // returns are from inline lambdas, so they leave recordConfidence. A step without a name
        // is never traced. Sampling stops once a step has more than 1000 values.
        synchronized(this@TwoDeviceDetectionActivity) {
            confidenceValue?.let { conf ->
                presenter?.getStep(currentStepIndex)?.let { step ->
                    val stepKey = step.name ?: return
                    val trace = presenter?.traces?.get(stepKey)
                    if ((trace?.confidences?.size ?: 0) > 1000) return
                    val confidences = trace?.confidences ?: ArrayList()
                    confidences.add(conf)
                    // The start time is taken from the first sample, and the duration is the gap
                    // to the latest one. Example: samples 0.8 and 0.9 give average 0.85, max 0.9
                    // and min 0.8.
                    val existingStart =
                        trace?.stepStartTime ?: System.currentTimeMillis()
                    val endTime = System.currentTimeMillis()
                    presenter?.traces?.put(
                        stepKey,
                        AnalyzerTrace(
                            stepKey,
                            confidences.average().toFloat(),
                            confidences,
                            confidences.max(),
                            confidences.min(),
                            existingStart,
                            endTime,
                            abs(endTime - existingStart)
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs the capture of the current step's image and keeps the bitmap
     * keyed by the step's side name.
     */
    private fun recordCapturedImage(bitmap: Bitmap?) {
        presenter?.getStep(currentStepIndex)?.let {
            val eventData = HashMap<String, Any?>()
            eventData["side"] = it.name
            logEvent(EventName.EVENT_TDD_IMAGE_CAPTURED, eventData)
            // A step without a name is stored under the empty key. Steps that share a name
            // overwrite each other's bitmap.
            bitmap?.let { bitmap -> tddImageBitmaps[it.name ?: ""] = bitmap }
            // One result per captured side; the classifications fill them in (onImagesClassified).
            tddResults.add(TwoDeviceResult(it.name))
        }
    }

    /**
     * Shown when the final assessment could not be fetched; offers a retry
     * or aborts the flow.
     */
    private fun showFinalAssessmentFailure() {
        showNewBottomSheetDialog(this,
            getString(R.string.tdd_final_assessment_failed_title_msg),
            getString(R.string.tdd_final_assessment_failed_body_msg),
            null,
            null,
            getString(R.string.tdd_warning_btn),
            getString(R.string.tdd_final_assessment_failed_btn_negative),
            {
                sessionId?.let { presenter?.fetchFinalAssessment(it) }
            },
            {
                abortWithEvent(
                    405,
                    EventName.EVENT_TDD_ABORTED,
                    hashMapOf("tdd_abort_reason" to "api_failure")
                )
            }
        )
    }

    /* ─────────────────────────── Navigation & cleanup ─────────────────────────── */

    /**
     * Log the realtime analytics, then open the result screen.
     *
     * @param orderId           Id of the session (forwarded to the result screen).
     * @param finalAssessment   Optional backend assessment response.
     */
    private fun openResultScreen(orderId: String, finalAssessment: FinalAssessmentResponse?) {
        presenter?.logRealtimeAnalytics(readDeviceUtils, orderId) {
            logEvent(EventName.EVENT_TDD_COMPLETED, HashMap())
            val intent = TwoDeviceResultActivity.createIntent(
                context,
                velsaRenParameters,
                presenter?.docImages,
                finalAssessment,
                orderId,
                diagnosisResult,
                imeiList
            )
            startActivity(intent)
            overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left)
        }
    }

    /**
     * Continues after the diagnosis result according to the configured [TDDResultFlow]:
     *
     * | Flow                                 | Action                                          |
     * |--------------------------------------|-------------------------------------------------|
     * | [TDDResultFlow.NO_RESULT]            | Close via [abortWithEvent] with a result code   |
     * | [TDDResultFlow.SHOW_GRADIENT_RESULT] | Fetch the final assessment                      |
     * | (default)                            | Open the result screen via [openResultScreen]   |
     */
    private fun handleTddResultFlow() {
        // A null flow takes the default branch and opens the result screen without an assessment.
        when (velsaRenParameters?.tddResultFlow) {
            TDDResultFlow.NO_RESULT -> {
                abortWithEvent(
                    getDiagnosisResultCode(diagnosisResult),
                    EventName.EVENT_TDD_CLOSED
                )
            }

            TDDResultFlow.SHOW_GRADIENT_RESULT -> {
                sessionId?.let { presenter?.fetchFinalAssessment(it) }
            }

            else -> {
                sessionId?.let { openResultScreen(it, null) }
            }
        }
    }

    /**
     * Opens the result screen on success, otherwise shows [showFinalAssessmentFailure].
     *
     * @param success  `true` when the backend returned a response.
     * @param response The [FinalAssessmentResponse] payload, or `null` on failure.
     */
    override fun onFinalAssessment(success: Boolean, response: FinalAssessmentResponse?) {
        // Only a valid response with a known session id opens the result screen. Every other case
        // shows the retry/abort dialog.
        if (success && response?.isValid == true) {
            sessionId?.let {
                openResultScreen(it, response)
                return
            }
        }
        showFinalAssessmentFailure()
    }

    /**
     * Attaches the classification to each result and shows the result fragment
     * once the activity is started. Capture is disabled from here on.
     *
     * @param classifiedImages Classification keyed by phone-side name.
     */
    override fun onImagesClassified(
        classifiedImages: HashMap<String, ClassifyImage>
    ) {
        // Each captured result needs exactly one classification. If the counts differ, the flow
        // aborts with the image-save dialog instead of showing partial results.
        if (classifiedImages.size != tddResults.size) {
            abortWithCode(
                1,
                hashMapOf("tdd_abort_reason" to "image_save_failure")
            )
            return
        }
        // Results with no matching side name keep their previous classification.
        tddResults.onEach { result ->
            classifiedImages[result.name]?.let { result.classifyImage = it }
        }
        setCaptureDisabled(true)
        dismissDialog()
        // The result fragment is added inside runOnStart. Nothing is shown when there is no
        // session id.
        runOnStart {
            sessionId?.let {
                showWarningIfNeeded(tddResults)
                FragmentUtils.addFragmentWithAnimation(
                    supportFragmentManager,
                    TwoDeviceResultFragment.newInstance(
                        tddResults,
                        velsaRenParameters,
                        presenter?.docImages,
                        it
                    ),
                    R.id.fragmentContainer
                )
                show(binding.fragmentContainer)
                hide(binding.llTwoDeviceDetection)
            }
        }
    }

    /**
     * Closes the flow as completed once all documents are uploaded.
     *
     * @param documentsMap Map of phone-side name → [DocumentDetails].
     */
    override fun onDocumentsUploaded(documentsMap: HashMap<String, DocumentDetails>) {
        // The map is not read; reaching here closes the flow with 200.
        abortWithEvent(200, EventName.EVENT_TDD_COMPLETED)
    }

    override fun getCameraConfig(): AbstractCameraXActivity.CameraConfig {
        return AbstractCameraXActivity.CameraConfig(null, false, binding?.previewView, analyzerText)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main_tdd
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        // The loading dialog stays up until the config callback in onOrderIdReceived hides it.
        showLoading()
        phoneDetector = PhoneDetector(context, DetectionModel.PHONE_DETECTION, alrelioPref)
        phoneSideDetector = PhoneDetector(context, DetectionModel.PHONE_SIDE_DETECTION, alrelioPref)
        // Runs once permissions are granted. The presenter is reset and uploads started before the
        // view and analysers are set up and the camera starts.
        PermissionUtils.checkPermissionInOnResume(this, MIRROR_TEST_PERMISSIONS) {
            presenter?.reset()
            presenter?.startUpload()
            initView()
            startCamera()
        }
    }

    override fun onBackPressed() {
        showNewBottomSheetDialog(this,
            getString(R.string.tdd_exit_flow_title),
            getString(R.string.tdd_exit_flow_body),
            null,
            null,
            getString(R.string.tdd_warning_btn_no),
            getString(R.string.tdd_exit_flow_btn_yes),
            {},
            {
                abortWithEvent(
                    405,
                    EventName.EVENT_TDD_ABORTED,
                    hashMapOf("tdd_abort_reason" to "user_exit"),
                    true
                )
            }
        )
    }

    override fun onDestroy() {
        // Presenter work is disposed before analysis and vibration stop.
        presenter?.disposeAll()
        stopAnalysis()
        stopVibration()
        removeTimeoutCallbacks()
        super.onDestroy()
    }

    override fun recreate() {
        // The restart waits for the realtime analytics call, so the current session's data is
        // logged before the activity is rebuilt.
        presenter?.logRealtimeAnalytics(readDeviceUtils, sessionId) {
            super.recreate()
        }
    }

    /**
     * Captures image and processes per-step OCR.
     */
    @SuppressLint("UnsafeOptInUsageError")
    override fun captureImage() {
        Logger.log("In captureImage")
        takePicture(isFlashOn) { imageProxy ->
            runOnUiThread {
                presenter?.getStep(currentStepIndex)?.let { step ->
                    val isOCRStep = when (step.analyzerType) {
                        "IMEI", "Serial" -> true
                        else -> false
                    }
                    // Text steps that use the capture button read text from the captured frame.
                    // The bitmap is converted first, so it can go along with the journey request.
                    if (isOCRStep && !textOnlyCapture) {
                        val analyzer = getAnalyzer()
                        if (analyzer != null) {
                            val bitmap = convertImageProxyToBitmap(imageProxy)
                            analyzer.analyseTextFromImage(imageProxy) { text ->
                                handleImeiResult(text, bitmap)
                            }
                        }
                    } else {
                        val bitmap = convertImageProxyToBitmap(imageProxy)
                        val cropPhone = presenter?.getStep(currentStepIndex)?.allowPhoneDetectionCrop == true
                        // Crop rectangles are keyed by the step's uiBoxSize, for example
                        // "narrow-width".
                        val cropRect = tddConfig?.cropRectangles?.get(presenter?.getStep(currentStepIndex)?.uiBoxSize)
                        processCapturedBitmap(bitmap, showDialog = true, cropPhone, cropRect)
                        imageProxy.close()
                    }
                }
            }
        }
    }

    /**
     * Stores the diagnosis result and delegates to [handleTddResultFlow].
     */
    override fun onDiagnosisResult(diagnosisResponse: DiagnosisResultData?) {
        diagnosisResult = diagnosisResponse
        handleTddResultFlow()
    }

    /**
     * Shows the dialog for the given abort type. The dialog actions restart
     * or abort the flow.
     */
    override fun abortWithCode(code: Int, logEventExtra: HashMap<String, Any?>?) {
        hideProgress()
        dismissDialog()
        when (code) {
            /** Images could not be saved — offers a restart or aborts. */
            1 -> {
                dialog =
                    showNewBottomSheetDialog(this,
                        getString(R.string.tdd_error_001_msg),
                        getString(R.string.tdd_error_001_body),
                        null,
                        null,
                        getString(R.string.tdd_fetch_diagnosis_btn_retry),
                        getString(R.string.no), {
                            recreate()
                        }, {
                            abortWithEvent(
                                405,
                                EventName.EVENT_TDD_ABORTED,
                                logEventExtra ?: HashMap()
                            )
                        })
            }

            /** Process error — aborts the flow. */
            2 -> {
                dialog = showNewBottomSheetDialog(this,
                    getString(R.string.tdd_process_error_title),
                    getString(R.string.tdd_process_error_message),
                    R.drawable.ic_default_error,
                    null,
                    getString(R.string.tdd_retry),
                    null, {
                        abortWithEvent(
                            405,
                            EventName.EVENT_TDD_ABORTED,
                            logEventExtra ?: HashMap()
                        )
                    }, null
                )
            }

            /** All steps captured. */
            3 -> {
                dialog = showNewBottomSheetDialog(this,
                    getString(R.string.tdd_steps_done_title),
                    getString(R.string.tdd_steps_done_msg),
                    R.drawable.ic_tdd_progress,
                    R.raw.tdd_progress_animation,
                    null,
                    null,
                    null,
                    null
                )
            }

            /** Waiting dialog; the message depends on the manual-override setting. */
            4 -> {
                dialog = showNewBottomSheetDialog(this,
                    getString(R.string.tdd_wait_title),
                    getString(if (tddConfig?.manualOverride == true) R.string.tdd_wait_manual_override_msg else R.string.tdd_wait_msg),
                    R.drawable.ic_tdd_progress,
                    R.raw.tdd_progress_animation,
                    null,
                    null,
                    null,
                    null
                )
            }

            /** The read IMEI does not match — prompts a retake. */
            5 -> {
                dialog = showNewBottomSheetDialog(this,
                    getString(R.string.imei_not_matched_title),
                    getString(R.string.imei_not_matched_msg),
                    R.drawable.ic_warning_front,
                    null,
                    getString(R.string.tdd_warning_btn),
                    null, {
                        logEvent(EventName.EVENT_TDD_RETAKE_IMEI, HashMap())
                        recreate()
                    }, null
                )
            }

            /** No IMEI could be read — prompts a retake. */
            6 -> {
                dialog = showNewBottomSheetDialog(this,
                    getString(R.string.tdd_imei_not_detected),
                    getString(R.string.tdd_imei_msg_not_found),
                    R.drawable.ic_warning_front,
                    null,
                    getString(R.string.tdd_warning_btn),
                    null, {
                        logEvent(EventName.EVENT_TDD_RETAKE_IMEI, HashMap())
                        recreate()
                    }, null
                )
            }

            /** Invalid configuration — blocks the flow. */
            7 -> {
                showNewBottomSheetDialog(this,
                    getString(R.string.tdd_abort_invalid_config_title),
                    getString(R.string.tdd_abort_invalid_config_msg),
                    R.drawable.ic_warning_front,
                    null,
                    getString(R.string.ok),
                    null, {
                        abortWithEvent(
                            405,
                            EventName.EVENT_TDD_ABORTED,
                            logEventExtra ?: HashMap()
                        )
                    }, null
                )
            }
        }
    }

    override fun onImageAnalysisResult(response: ImageAnalysisJourneyDetails?, bitmap: Bitmap?) {
        // allowRetry true lets capture go ahead. Text-only mode takes a fresh picture. Otherwise
        // the frame that was read is cropped and uploaded as the step image.
        if (response?.allowRetry == true) {
            if (textOnlyCapture) {
                val mediaPlayer = MediaPlayer.create(this, R.raw.ic_shutter_sound)
                mediaPlayer.start()
                startCaptureAnimation()
                captureImage()
            } else if (bitmap != null) {
                val cropPhone = presenter?.getStep(currentStepIndex)?.allowPhoneDetectionCrop == true
                val cropRect = tddConfig?.cropRectangles?.get(presenter?.getStep(currentStepIndex)?.uiBoxSize)
                processCapturedBitmap(bitmap, showDialog = true, cropPhone, cropRect)
            }
        } else {
            val title = response?.retryDisallowTitle?.takeIf { it.isNotEmpty() } ?: getString(R.string.journey_attempt_exceed_title)
            // A null or empty reason falls back to the default message, just as the title does
            // above.
            val message = if (response?.retryDisallowReason.isNullOrEmpty()) getString(R.string.journey_attempt_exceed_msg) else response?.retryDisallowReason
            /** Retry is not allowed — display the disallow reason and block the flow. */
            showNewBottomSheetDialog(this,
                title,
                message,
                R.drawable.ic_warning_front,
                null,
                getString(R.string.ok),
                null, {
                    abortWithEvent(
                        405,
                        EventName.EVENT_TDD_ABORTED,
                        hashMapOf("tdd_abort_reason" to "journey_attempt_exceed")
                    )
                }, null
            )
        }
    }

    override fun onTextResult(textResult: String) {
    }
}
