package alrelio.base.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import logging.Logger;

/**
 * Draws QR codes for screens that show a code to be scanned by another device.
 */
public final class QRUtils {
    private QRUtils() {
    }

    /**
     * The text as a black-on-white QR code, sized to two thirds of the screen's narrower side;
     * null when there is no text or it cannot be encoded.
     */
    public static Bitmap drawQRCodeAutoScale(Context context, String text) {
        if (text == null || text.isEmpty()) return null;
        int side = Math.min(context.getResources().getDisplayMetrics().widthPixels,
                context.getResources().getDisplayMetrics().heightPixels) * 2 / 3;
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            int width = matrix.getWidth();
            int height = matrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException | IllegalArgumentException e) {
            Logger.error("QR code not drawn", e);
            return null;
        }
    }
}
