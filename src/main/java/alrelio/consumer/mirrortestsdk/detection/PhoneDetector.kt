package alrelio.consumer.mirrortestsdk.detection

import android.content.Context
import android.graphics.Bitmap
import alrelio.base.sdk.data.AlrelioPref

/** The phone-detection models of the two-device check (TFLite files the SDK downloads). */
enum class DetectionModel(val tfLiteModelName: String) {
    PHONE_DETECTION("phone_detection.tflite"),
    PHONE_SIDE_DETECTION("phone_side_detection.tflite");

    fun modelName(): String = tfLiteModelName
}

/**
 * STAND-IN for the two-device check's on-device phone detector: its TFLite model is an ML download,
 * which is not rebuilt here. A download always reports failure (the check then runs without live
 * detection, as it does when a download fails), and detect() finds no phone, so the caller keeps
 * its own crop.
 */
class PhoneDetector(private val context: Context?, private val model: DetectionModel, private val pref: AlrelioPref?) {

    fun getModel(): DetectionModel = model

    fun downloadModel(force: Boolean, completion: (Boolean, String?) -> Unit) {
        completion(false, "Model downloads are not available")
    }

    fun download(force: Boolean, completion: (Boolean, String?) -> Unit) = downloadModel(force, completion)

    fun detect(bitmap: Bitmap?, completion: (Bitmap?) -> Unit) {
        completion(null)
    }
}
