/*
 * Keeps what the phone-info test read about the device on its feature. Like the other
 * DiagnosisEvent subclasses, it is serialized with the feature and converted by Gson in
 * DiagnosisRunner.buildResult. Each private field's name becomes a key in that result map, so
 * renaming a field also renames its key.
 */
package alrelio.consumer.diagnosissdk.diagnosis.model.event;

/**
 * The device's identity and software.
 */
public class PhoneEvent extends DiagnosisEvent {
    /**
     * A String that is never set stays null, and Gson skips null fields by default, so its key is
     * left out of the map. An unset int or boolean still appears, as 0 or false.
     */
    private String brand;
    private String device;
    private String model;
    private String hardware;
    private String product;
    private String manufacturer;
    private String softwareVersion;
    private String imei1;
    private String imei2;
    private String serial;
    private String androidVersion;
    /**
     * Because sdkVersion is an int, an unset value reads as 0 rather than missing. Gson's round
     * trip into a raw HashMap turns it into a Double; for example, 33 becomes 33.0.
     */
    private int sdkVersion;
    /**
     * rooted goes out as a JSON boolean, while rootedString is a separate text field with its own
     * key.
     */
    private boolean rooted;
    private String rootedString;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getHardware() {
        return hardware;
    }

    public void setHardware(String hardware) {
        this.hardware = hardware;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public void setSoftwareVersion(String softwareVersion) {
        this.softwareVersion = softwareVersion;
    }

    public String getImei1() {
        return imei1;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public String getImei2() {
        return imei2;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public int getSdkVersion() {
        return sdkVersion;
    }

    public void setSdkVersion(int sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public boolean getRooted() {
        return rooted;
    }

    public void setRooted(boolean rooted) {
        this.rooted = rooted;
    }

    public String getRootedString() {
        return rootedString;
    }

    public void setRootedString(String rootedString) {
        this.rootedString = rootedString;
    }
}
