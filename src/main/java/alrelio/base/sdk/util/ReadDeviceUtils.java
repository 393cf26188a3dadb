/*
 * Reads device identifiers (IMEI for SIM slots 0 and 1, serial or Android ID) plus RAM, storage
 * size and Build fields, and keeps the identifiers in AlrelioPref. getInstance returns a single
 * shared instance and gives it a weakly held activity, an optional fragment and the pref. The
 * instance methods read the pref first and fall back to TelephonyManager or Build, asking for
 * READ_PHONE_STATE through askPermissionAndRun below Android Q. The static variants read without
 * prompting and return whatever the current permission allows. The instance methods that use the
 * activity or pref need getInstance to have run first.
 */
package alrelio.base.sdk.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.lang.ref.WeakReference;

import logging.Logger;

import alrelio.base.sdk.data.AlrelioPref;

public class ReadDeviceUtils {
  /**
   * Assigned inside a permission lambda in getDeviceSerial, so it must be a field rather than a
   * local.
   */
  private String serial;
  /**
   * A field for the same reason as serial: the lambda in getIMEINumber writes it.
   */
  private String IMEI;
  private String alternateIMEI;
  /**
   * Stays null until getStorageCapacity runs with a live activity, and is then reused for the life
   * of the instance.
   */
  private String storageCapacity;
  /**
   * The singleton and the static helpers share this; it comes from whichever context reaches it
   * first and is never replaced afterwards.
   */
  private static TelephonyManager tm;
  protected AlrelioPref alrelioPref;
  private Fragment fragment;
  /**
   * Held weakly so the singleton does not keep a finished activity alive, which means callers of
   * get() must allow for null.
   */
  protected WeakReference<AppCompatActivity> activity;
  private static ReadDeviceUtils instance;

  /**
   * Set reference of activity
   *
   * @param activity, Activity context
   */
  private void setActivity(AppCompatActivity activity) {
    if (activity == null) return;
    this.activity = new WeakReference<>(activity);
    // Only the first activity with a null tm sets it; later activities reuse the same manager.
    if (tm == null) tm = (TelephonyManager) this.activity.get().getSystemService(Context.TELEPHONY_SERVICE);
  }

  /**
   * Get instance of singleton class
   *
   * @param activity, Activity context
   * @return ReadDeviceUtils instance
   */
  public static ReadDeviceUtils getInstance(AppCompatActivity activity, AlrelioPref alrelioPref) {
    if (instance == null) {
      instance = new ReadDeviceUtils();
    }

    // This overload drops any fragment from an earlier three-argument call, so permission
    // requests go through the activity.
    instance.setActivity(activity);
    instance.alrelioPref = alrelioPref;
    instance.fragment = null;
    return instance;
  }

  /**
   * Get instance of singleton class, asking permissions through the given fragment
   *
   * @param activity, Activity context
   * @return ReadDeviceUtils instance
   */
  public static ReadDeviceUtils getInstance(
      AppCompatActivity activity, AlrelioPref alrelioPref, Fragment fragment) {
    if (instance == null) {
      instance = new ReadDeviceUtils();
    }

    instance.setActivity(activity);
    instance.alrelioPref = alrelioPref;
    // A non-null fragment makes askPermissionAndRun use the fragment-based permission request.
    instance.fragment = fragment;
    return instance;
  }

  /**
   * This function is will always try to get actual value, if not updated in shared preferences.
   *
   * @param pref preference instance
   * @return updated value of IMEI
   */
  public static String getUniqueIDWithoutAskingPermission(Context context, AlrelioPref pref) {
    // The stored value wins; the device is read only when the pref holds nothing, and that read
    // yields an empty string without the permission.
    String uniqueIMEI = getUniqueID(pref);
    if (TextUtils.isEmpty(uniqueIMEI)) uniqueIMEI = getUniqueKeyFromDevice(context);
    // The SIM flag decides whether non-digit characters are stripped after cleaning.
    return cleanIMEItext(uniqueIMEI, ActivityUtilsKt.isSimSupport(context));
  }

  public static String getAlternateIMEIWithoutAskingPermission(
      Context context, AlrelioPref alrelioPref) {
    String alternateIMEI = getAlternateID(alrelioPref);
    if (TextUtils.isEmpty(alternateIMEI)) alternateIMEI = getAlternateUniqueKeyFromDevice(context);
    return cleanIMEItext(alternateIMEI, ActivityUtilsKt.isSimSupport(context));
  }

  /**
   * Reads unique IMEI of mobile using {@link ReadDeviceUtils#tm}.
   *
   * <p>call this method after calling {@link ActivityUtilsKt#isSimSupport(Context)}
   */
  @SuppressLint("HardwareIds")
  public String getIMEINumber() {
    IMEI = getUniqueID(this.alrelioPref);
    // A device read is attempted only below Android Q; on Q and above a missing stored IMEI ends
    // as "".
    if (TextUtils.isEmpty(IMEI) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      askPermissionAndRun(
          () -> {
            IMEI = getUniqueKeyFromDevice(activity.get());
          });
    }
    // The check sees a value only if the runnable has already assigned IMEI by the time
    // askPermissionAndRun returns.
    if (!TextUtils.isEmpty(IMEI)) {
      return cleanIMEItext(IMEI, ActivityUtilsKt.isSimSupport(activity.get()));
    }
    return "";
  }

  @SuppressLint("MissingPermission")
  private static String getUniqueKeyFromDevice(Context context) {
    String imei = "";
    String imei2 = "";
    TelephonyManager tm = ReadDeviceUtils.tm;
    // Static callers may run before any activity has set the shared manager, so the given context
    // is used instead.
    if (tm == null) tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    try {
      // The permission is checked rather than requested, so this never prompts; it reads only slot
      // 0 (getImei on O and above, getDeviceId below).
      if (tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          imei = tm.getImei(0);
        } else {
          imei = tm.getDeviceId(0);
        }
    } catch (SecurityException e) {
      // A SecurityException leaves imei empty, so callers get "" rather than an exception.
      Logger.debug("" + e.getMessage());
    }

    return TextUtils.isEmpty(imei) ? imei2 : imei;
  }

  private static String getUniqueID(AlrelioPref alrelioPref) {
    // An empty default means "not stored", which callers test with TextUtils.isEmpty.
    return alrelioPref.getProductUniqueID("");
  }

  /**
   * Reads unique alternate IMEI of mobile using {@link ReadDeviceUtils#tm}.
   *
   * <p>only first call {@link ActivityUtilsKt#isSimSupport(Context)} will be process
   */
  @SuppressLint({"MissingPermission", "HardwareIds"})
  public String getAlternateIMEI() {
    alternateIMEI = getAlternateID(this.alrelioPref);
    if (TextUtils.isEmpty(alternateIMEI) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
      askPermissionAndRun(
          () -> {
            alternateIMEI = getAlternateUniqueKeyFromDevice(activity.get());
          });
    }

    if (!TextUtils.isEmpty(alternateIMEI)) {
      return cleanIMEItext(alternateIMEI, ActivityUtilsKt.isSimSupport(activity.get()));
    }
    return "";
  }

  @SuppressLint("MissingPermission")
  private static String getAlternateUniqueKeyFromDevice(Context context) {

    String imei2 = "";
    String imei = "";
    try {
      TelephonyManager tm = ReadDeviceUtils.tm;
      if (tm == null) tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      if (tm != null && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          // Slot 1 is read only on multi-SIM devices; on a single-SIM phone the result stays "".
          if (tm.getPhoneCount() > 1) {
            imei = tm.getImei(1);
          }
        } else {
          if (tm.getPhoneCount() > 1) {
            imei = tm.getDeviceId(1);
          }
        }
    } catch (SecurityException e) {
      Logger.debug(e + e.getMessage());
    }
    return TextUtils.isEmpty(imei) ? imei2 : imei;
  }

  private static String getAlternateID(AlrelioPref alrelioPref) {
    // Stored under the same "AlternateIMEI" key that saveAlternateIMEI writes.
    return alrelioPref.getString("AlternateIMEI", "");
  }

  @SuppressLint("HardwareIds")
  public static String getDeviceSerialOrId(AlrelioPref alrelioPref) {
    String serial = alrelioPref.getSerialNumber("");
    // Below Android O the stored serial is always replaced by Build.SERIAL; on O and above the
    // stored value is returned, possibly "".
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      serial = Build.SERIAL;
    }
    return serial;
  }

  @SuppressLint("HardwareIds")
  public static String getSerialAndDoNotAskPermission(Context context, AlrelioPref alrelioPref){
    String serial = alrelioPref.getSerialNumber("");
    // The stored serial is used when present; otherwise it is Build.SERIAL below O and the Android
    // ID from O on.
    if (TextUtils.isEmpty(serial)){
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        serial = Build.SERIAL;
      }else{
        serial = getAndroidID(context);
      }
    }
    return serial;
  }

  @SuppressLint("HardwareIds")
  public String getDeviceSerial(AlrelioPref alrelioPref) {
    serial = getDeviceSerialOrId(alrelioPref);
    // The fallback depends on the API level: Build.SERIAL below O, a permission-gated
    // Build.getSerial on O to P, and the Android ID from Q.
    if (TextUtils.isEmpty(serial)) {

      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        serial = Build.SERIAL;
      } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
        askPermissionAndRun(
            () -> {
              serial = Build.getSerial();
            });
      } else {
        serial = getAndroidID(activity.get());
      }
    }

    // Build's literal "unknown" is treated as missing, so it is returned as "" and never stored;
    // any other non-empty value is saved.
    if (TextUtils.isEmpty(serial) || "unknown".equalsIgnoreCase(serial)) {
      serial = "";
    } else {
      alrelioPref.setSerialNumber(serial);
    }
    return serial;
  }

  private void askPermissionAndRun(Runnable runnable) {
    // With no live activity nothing is requested and the runnable never runs, so the caller keeps
    // its empty value.
    if (activity != null && activity.get() != null) {
      if (fragment != null) {
        PermissionUtils.checkPermissionAndRun(
            activity.get(), fragment, Manifest.permission.READ_PHONE_STATE, runnable);
      } else {
        PermissionUtils.checkPermissionAndRun(
            activity.get(), Manifest.permission.READ_PHONE_STATE, runnable);
      }
    }
  }

  /** Save all device information to shared preferences */
  @SuppressLint("HardwareIds")
  public void saveDeviceInformation(Context context, AlrelioPref pref) {
    String serial = pref.getString("Serial");
    String imei = pref.getString("IMEI");
    String savedAlternateIMEI = pref.getString("AlternateIMEI");

    // Without the permission, only the pre-O Build.SERIAL is refreshed; the IMEI values keep what
    // the pref already held.
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
        serial = Build.SERIAL;
      }
    } else {
      if (tm == null) {
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      }
      // The slot 1 value comes from the static reader, which prefers the stored value and
      // otherwise reads the device without prompting.
      savedAlternateIMEI = getAlternateIMEIWithoutAskingPermission(context, pref);
      try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          serial = Build.getSerial();
          // The no-argument getImei and getDeviceId calls read the default slot; a
          // SecurityException from getSerial skips this line, so imei keeps its stored value.
          imei = tm.getImei();
        } else {
          serial = Build.SERIAL;
          if (tm != null) {
            imei = tm.getDeviceId();
          }
        }
      } catch (SecurityException e) {
        Logger.debug(e + e.getMessage());
      }
    }
    // The save methods ignore null and empty values (and Build's "unknown" serial, as getDeviceSerial does), so a
    // failed read never blanks a stored one (the Android ID the phone was added by).
    this.saveSerial(serial, pref);
    this.saveIMEI(imei, pref);
    this.saveAlternateIMEI(savedAlternateIMEI, pref);
  }

  protected void saveIMEI(String imei, AlrelioPref alrelioPref) {
    if (imei != null && !imei.equals("")) {
      alrelioPref.setProductUniqueID(imei);
    }
  }

  protected void saveSerial(String value, AlrelioPref alrelioPref) {
    // Besides null and empty, this also skips "unknown", matching getDeviceSerial.
    if (value != null && !value.equals("") && !"unknown".equalsIgnoreCase(value)) {
      alrelioPref.setSerialNumber(value);
    }
  }

  protected void saveAlternateIMEI(String value, AlrelioPref alrelioPref) {
    if (value != null && !value.equals("")) {
      alrelioPref.putString("AlternateIMEI", value);
    }
  }

  @SuppressLint("HardwareIds")
  public String androidID() {
    String deviceID = "";
    if (activity != null && activity.get() != null) {
      deviceID =
          Settings.Secure.getString(
              activity.get().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
    return deviceID;
  }

  @SuppressLint("HardwareIds")
  public static String getAndroidID(Context context) {
    if (context == null) return "";
    return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  public String getRAM() {
    if (activity != null && activity.get() != null) {
      ActivityManager activityManager =
          (ActivityManager) activity.get().getSystemService(Context.ACTIVITY_SERVICE);
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      if (activityManager != null) {
        activityManager.getMemoryInfo(memoryInfo);
      }
      // totalMem is divided by 2^30 to give GiB, then rounded up by getRoundOffMemory: 5.6 GiB
      // gives 6, so the result is "6GB".
      return Math.round(getRoundOffMemory(memoryInfo.totalMem / 1_073_741_824F, 2)) + "GB";
    }

    return "";
  }

  protected static String cleanIMEItext(String text, boolean isSimSupport) {
    if (!TextUtils.isEmpty(text)) {
      // The letter O is turned into the digit zero, everything from the first '/' onward is
      // dropped, and, on SIM devices, any other non-digits are stripped; for example "86O12/3"
      // becomes "8612".
      text = text.replaceAll("O", "0");
      if (text.contains("/")) {
        text = text.substring(0, text.indexOf('/'));
      }
      if (!TextUtils.isDigitsOnly(text) && isSimSupport) {
        text = text.replaceAll("[^\\d]", "");
      }
    }
    return text;
  }

  public static float getRoundOffMemory(float actualRam, int roundOffResult) {
    // Values at or below the floor return the floor itself; above it, a ceiling of 3 stays 3, even
    // ceilings are kept and odd ones go up by one: 2.5 gives 3, 5.3 gives 6 and 6.8 gives 8.
    if (actualRam <= roundOffResult) return roundOffResult;
    int roundedUp = (int) Math.ceil(actualRam);
    if (roundedUp == 3) return 3;
    if (roundedUp % 2 == 0) return roundedUp;
    return roundedUp + 1;
  }

  public String getDevice() {
    return Build.DEVICE;
  }

  public String getDeviceModel() {
    return Build.MODEL;
  }

  public String getDeviceBrand() {
    return Build.BRAND;
  }

  public String getDeviceManufacturer() {
    return Build.MANUFACTURER;
  }

  public String getStorageCapacity() {

    if (storageCapacity == null) {
      if (activity != null && activity.get() != null) {
        // The loop doubles multiplyBy once per halving until the size drops to 1: for 110 GB the
        // size goes 55, 27, 13, 6, 3, 1 while multiplyBy goes 4 to 128, so the result is "128GB".
        // Sizes 0 or 1 give "2GB".
        int internalStorage = (int) getTotalInternalMemorySize();
        int multiplyBy = 2;
        while ((internalStorage / 2) > 0){
          multiplyBy = multiplyBy*2;
          internalStorage = internalStorage / 2;
        }

        storageCapacity = multiplyBy + "GB";
      }
    }
    return storageCapacity;
  }

  public long getTotalInternalMemorySize() {
    long totalMemory = 0;
    File file = Environment.getDataDirectory();
    StatFs statFs = new StatFs(file.getPath());
    // The byte total is divided by 2^30 with integer division, so any fraction is dropped: 119.8
    // GiB gives 119.
    totalMemory = statFs.getBlockSizeLong() * statFs.getBlockCountLong() / (1024 * 1024 * 1024); // in GB
    return totalMemory;
  }
}
