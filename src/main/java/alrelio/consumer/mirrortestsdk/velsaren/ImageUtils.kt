package alrelio.consumer.mirrortestsdk.velsaren

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import alrelio.consumer.mirrortestsdk.data.models.ImageCropRect
import java.io.File
import java.io.FileOutputStream

/** A captured frame as a bitmap; none without a camera (ImageProxy is a stand-in). */
fun convertImageProxyToBitmap(image: ImageProxy?): Bitmap? = null

/** The part of the bitmap the rectangle names (fractions of width and height); the whole bitmap without one. */
fun getCroppedBitmap(bitmap: Bitmap?, rect: ImageCropRect?): Bitmap? {
    if (bitmap == null || rect == null) return bitmap
    val left = (rect.left * bitmap.width).toInt().coerceIn(0, bitmap.width - 1)
    val top = (rect.top * bitmap.height).toInt().coerceIn(0, bitmap.height - 1)
    val right = (rect.right * bitmap.width).toInt().coerceIn(left + 1, bitmap.width)
    val bottom = (rect.bottom * bitmap.height).toInt().coerceIn(top + 1, bitmap.height)
    return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top)
}

/** Writes the bitmap as PNG under dir/name; returns the file's path, or null when it could not. */
fun saveImageToInternalStorage(bitmap: Bitmap?, dir: File, name: String): String? {
    if (bitmap == null) return null
    if (!dir.exists() && !dir.mkdirs()) return null
    val file = File(dir, name)
    return try {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        file.absolutePath
    } catch (e: java.io.IOException) {
        null
    }
}
