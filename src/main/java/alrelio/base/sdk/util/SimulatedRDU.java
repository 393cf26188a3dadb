/*
 * Replaces the real device reads of the base class with values from a SimulatedDevices object.
 * That object is loaded once from AlrelioPref (falling back to getOP6TValidImei), has its storage
 * and RAM overridden from their own pref keys, and is written back. Only getRAM and
 * saveDeviceInformation load the object; the other overrides read the static field directly, so
 * one of those two must run first.
 */
package alrelio.base.sdk.util;

import android.content.Context;

import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.data.models.simulation.RAM;
import alrelio.base.sdk.data.models.simulation.SimulatedDevices;
import alrelio.base.sdk.data.models.simulation.StorageCapacity;

public class SimulatedRDU extends ReadDeviceUtils {
  /**
   * Static, so every instance shares one simulated device for the life of the process.
   */
  private static SimulatedDevices simulatedDevice;

  /** Simulate Device data from {@link SimulatedDevices} */
  protected static void simulateDevice(AlrelioPref alrelioPref) {
    // Loaded only once; later changes to the simulation pref keys take effect only after the
    // static field is reset, for example in a new process.
    if (simulatedDevice == null) {
      SimulatedDevices defaultDevice =
          SimulatedDevices.getOP6TValidImei(alrelioPref);
      simulatedDevice =
          alrelioPref.getObject("SimulatedDevice", SimulatedDevices.class, defaultDevice);
      StorageCapacity storageCapacity  = alrelioPref.getObject("SimulatedStorageCapacity", StorageCapacity.class, StorageCapacity.GB_128);
      RAM ram = alrelioPref.getObject("SimulatedRAM",RAM.class,RAM.GB_6);
      simulatedDevice.setStorageCapacity(storageCapacity.getCapacity());
      simulatedDevice.setRam(ram.getRAM());
      // Writing the merged object back means the next load already carries the chosen storage and
      // RAM.
      alrelioPref.putObject("SimulatedDevice", simulatedDevice);
    }
  }

  @Override
  public String getRAM() {
    simulateDevice(alrelioPref);
    return simulatedDevice.getRam();
  }

  @Override
  public void saveDeviceInformation(Context context, AlrelioPref pref) {
    simulateDevice(pref);
    // The simulated values go through the base save methods, so empty values and an "unknown"
    // serial are still skipped.
    this.saveSerial(simulatedDevice.getSerial(),pref);
    this.saveIMEI(simulatedDevice.getImei(),pref);
    this.saveAlternateIMEI(simulatedDevice.getAlternateIMEI(),pref);
  }

  @Override
  public String getAlternateIMEI() {
    // Uses the same cleaning as the real read; the activity comes from getInstance, which must
    // have been called.
    return cleanIMEItext(
        simulatedDevice.getAlternateIMEI(), ActivityUtilsKt.isSimSupport(activity.get()));
  }

  @Override
  public String getDevice() {
    return simulatedDevice.getDevice();
  }

  @Override
  public String getDeviceBrand() {
    return simulatedDevice.getBrand();
  }

  @Override
  public String getDeviceManufacturer() {
    return simulatedDevice.getManufacturer();
  }

  @Override
  public String getDeviceModel() {
    return simulatedDevice.getModel();
  }

  @Override
  public String getDeviceSerial(AlrelioPref pref) {
    // The pref argument is ignored and nothing is saved, unlike the base method.
    return simulatedDevice.getSerial();
  }

  @Override
  public String getIMEINumber() {
    return cleanIMEItext(
        simulatedDevice.getImei(), ActivityUtilsKt.isSimSupport(activity.get()));
  }

  @Override
  public String getStorageCapacity() {
    return simulatedDevice.getStorageCapacity();
  }
}
