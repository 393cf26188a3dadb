package alrelio.consumer.mirrortestsdk.android

import android.graphics.Bitmap
import android.util.Size
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.databinding.ViewDataBinding

/**
 * Base of the mirror-test SDK's camera screens: preview, capture, flash and the live analysers
 * (phone detection, text reading). Cameras are not rebuilt in this build (CameraX is a stand-in):
 * startCamera() only prepares the preview view, no frame is ever captured or analysed, so
 * takePicture's callback and the analysers never run. The screen's own flow (config, session,
 * dialogs, results) runs as written.
 */
abstract class AbstractCameraXActivity<T : ViewDataBinding> : BaseBindingActivity<T>() {

    /** What the screen wants from the camera: lens, flash, where to preview, whether to read text. */
    class CameraConfig(
        val lensFacing: Int?,
        val flashEnabled: Boolean,
        val previewView: View?,
        val analyzeText: Boolean
    )

    /** Reads text (an IMEI label) from a captured frame. */
    interface TextAnalyzer {
        fun analyseTextFromImage(image: ImageProxy, result: (String) -> Unit)
    }

    private var analyzers: List<String> = emptyList()
    private var detectionAccuracy: Float = 0f
    private var previewView: View? = null
    private var flashOn = false
    private var captureDisabled = false
    private var cameraStarted = false

    abstract fun getCameraConfig(): CameraConfig
    abstract fun captureImage()
    abstract fun initPreview()
    abstract fun onAnalyserResult(analyserName: String, result: Any, bitmap: Bitmap?, size: Size?, accuracy: Float?)
    abstract fun onTextResult(textResult: String)

    open fun setAnalyzers(analyzers: ArrayList<String>) {
        this.analyzers = analyzers
    }

    fun getActiveAnalyzers(): List<String> = analyzers

    fun setDetectionAccuracy(accuracy: Float) {
        detectionAccuracy = accuracy
    }

    fun setPreviewView(view: View?) {
        previewView = view
    }

    fun setFlashOn(on: Boolean) {
        flashOn = on
    }

    fun isFlashOn(): Boolean = flashOn

    fun setCaptureDisabled(disabled: Boolean) {
        captureDisabled = disabled
    }

    fun isCaptureDisabled(): Boolean = captureDisabled

    /** Prepares the preview; no camera opens here (see the class comment). */
    fun startCamera() {
        initPreview()
        cameraStarted = previewView != null
    }

    fun stopAnalysis() {
        analyzers = emptyList()
        cameraStarted = false
    }

    /** No camera: the capture never completes, so the callback is not called. */
    fun takePicture(flash: Boolean, onCaptured: (ImageProxy) -> Unit) {
    }

    /** No text reader without frames. */
    fun getAnalyzer(): TextAnalyzer? = null
}
