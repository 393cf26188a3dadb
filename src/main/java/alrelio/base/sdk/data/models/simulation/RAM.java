package alrelio.base.sdk.data.models.simulation;

/**
 * Memory sizes a simulated device can report.
 */
public enum RAM {
    GB_2("2GB"), GB_3("3GB"), GB_4("4GB"), GB_6("6GB"), GB_8("8GB"), GB_12("12GB");

    private final String ram;

    RAM(String ram) {
        this.ram = ram;
    }

    public String getRAM() {
        return ram;
    }
}
