/*
 * Exposes four string resource ids as constants: a host pattern and a hash for each of the main
 * and the backup host.
 */
package app.res.ids;

import oneplus.consumer.android.R;

/**
 * The certificate pins of the app's server hosts (res/values/strings_base.xml).
 */
public final class SdkStrings {
    public static final int pinHostPattern = R.string.pin_host_pattern;
    public static final int pinHostHash = R.string.pin_host_hash;
    public static final int pinBackupHostPattern = R.string.pin_backup_host_pattern;
    public static final int pinBackupHostHash = R.string.pin_backup_host_hash;

    private SdkStrings() {
    }
}
