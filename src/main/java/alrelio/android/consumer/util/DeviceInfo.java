package alrelio.android.consumer.util;

import android.content.Context;
import android.os.Build;

/** The phone's name and brand as the diagnosis events report them. */
public final class DeviceInfo {

    private static DeviceInfo instance;

    private DeviceInfo() {
    }

    public static synchronized DeviceInfo getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceInfo();
        }
        return instance;
    }

    /** The model, led by the maker unless the model already names it (e.g. "Google Pixel 7"). */
    public String getDeviceName() {
        String maker = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
        String model = Build.MODEL != null ? Build.MODEL : "";
        if (model.toLowerCase().startsWith(maker.toLowerCase())) {
            return model;
        }
        return maker.isEmpty() ? model : Character.toUpperCase(maker.charAt(0)) + maker.substring(1) + " " + model;
    }

    public String getBrand() {
        return Build.BRAND;
    }
}
