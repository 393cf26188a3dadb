package com.google.android.gms.vision.barcode;

/**
 * STAND-IN for Google Mobile Vision's Barcode (see com.google.android.gms.vision.Detector): a read
 * code's format and text.
 */
public class Barcode {
    public static final int ALL_FORMATS = 0;
    public static final int CODE_128 = 1;
    public static final int QR_CODE = 256;

    public int format;
    public String rawValue;
    public String displayValue;

    public Barcode(int format, String rawValue) {
        this.format = format;
        this.rawValue = rawValue;
        this.displayValue = rawValue;
    }
}
