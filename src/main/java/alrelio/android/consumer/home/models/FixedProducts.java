package alrelio.android.consumer.home.models;

/**
 * A fixed entry at the head of a device list ("Add new device", "Add from my devices"). An empty
 * tag shows the flavour's own "add new device" label.
 */
public class FixedProducts {

    private String deviceTag;
    private int count;
    private int resDrawable;

    public FixedProducts() {
    }

    public FixedProducts(String deviceTag, int count, int resDrawable) {
        this.deviceTag = deviceTag;
        this.count = count;
        this.resDrawable = resDrawable;
    }

    public String getDeviceTag() {
        return deviceTag;
    }

    public int getResDrawable() {
        return resDrawable;
    }
}
