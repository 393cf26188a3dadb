package alrelio.android.consumer.util;

import logging.Logger;

/**
 * This class is used for checking whether device has root access or not.
 */

public class NativeRootCheckerUtill {

    /**
     * This stays false when the native library fails to load. Check isLoaded before calling
     * checkForRoot.
     */
    private static boolean loaded;

    static {
        try {
            System.loadLibrary("tool-checker");
            loaded = true;
        }
        catch (UnsatisfiedLinkError e) {
            Logger.error("error :" + e.getMessage());
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public native int checkForRoot(Object[] pString);

}
