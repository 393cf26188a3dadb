/*
 * Fixed set of storage sizes, from 16GB doubling up to 512GB, each with the label that getCapacity
 * returns.
 */
package alrelio.base.sdk.data.models.simulation;

/**
 * Storage sizes a simulated device can report.
 */
public enum StorageCapacity {
    GB_16("16GB"), GB_32("32GB"), GB_64("64GB"), GB_128("128GB"), GB_256("256GB"), GB_512("512GB");

    private final String capacity;

    StorageCapacity(String capacity) {
        this.capacity = capacity;
    }

    public String getCapacity() {
        return capacity;
    }
}
