package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import logging.Logger;

/**
 * The launch checks of SplashActivity: where the app was installed from, who signed it, whether it
 * was rebuilt or is being hooked, and whether the device is rooted. Every check reads the running
 * package and device only; nothing (no preference, flag or build type) turns one off.
 */
public final class AppIntegrityUtils {

    /** getSecurityStatus: nothing suggests root. */
    public static final int STATUS_SECURE = 1;
    /** getSecurityStatus: the system image is signed with test keys, but no root was found. */
    public static final int STATUS_TEST_KEYS = 2;
    /** getSecurityStatus: root was found (an su binary or a root manager app). */
    public static final int STATUS_ROOTED = 3;

    /** The package the app is published under; any other name is a repackaged copy. */
    static final String APP_PACKAGE = "oneplus.consumer.android";

    /** Stores the app is published through. */
    static final Set<String> TRUSTED_INSTALLERS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "com.android.vending", "com.google.android.feedback")));

    /**
     * SHA-256 digests (upper-case hex, no separators) of the publisher's release signing
     * certificate. The first commit does not carry the publisher's certificate, and none is made
     * up here, so no build of this tree is signed by a listed certificate and every one fails the
     * signature check until the publisher adds its own digest at release.
     */
    static final Set<String> RELEASE_CERT_SHA256 = Collections.emptySet();

    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su", "/system/xbin/daemonsu"};

    private static final String[] ROOT_APPS = {
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.noshufou.android.su",
            "com.koushikdutta.superuser", "com.thirdparty.superuser", "com.yellowes.su",
            "com.kingroot.kinguser", "com.kingo.root"};

    /** Classes that only exist in a process that a hooking framework has been loaded into. */
    private static final String[] HOOK_CLASSES = {
            "de.robv.android.xposed.XposedBridge", "de.robv.android.xposed.XposedHelpers",
            "com.saurik.substrate.MS"};

    /** Libraries that hooking tools map into the process. */
    private static final String[] HOOK_LIBRARIES = {"frida", "xposed", "substrate", "lsposed"};

    private AppIntegrityUtils() {
    }

    /** True only when a trusted store installed the app; a sideloaded or unknown install fails. */
    public static boolean isVerifiedInstaller(Context context) {
        String installer = getInstaller(context);
        Logger.debug("installer: " + installer);
        return installer != null && TRUSTED_INSTALLERS.contains(installer);
    }

    /**
     * True when the running app is not the published build: renamed, made debuggable, or with a
     * hooking framework loaded into it.
     */
    public static boolean isCodeModified(Context context) {
        if (!APP_PACKAGE.equals(context.getPackageName())) {
            return true;
        }
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            return true;
        }
        return isHookPresent();
    }

    /** True only when every certificate that signed the app is a listed release certificate. */
    public static boolean isSignatureValid(Context context) {
        List<String> digests = getSigningCertificateDigests(context);
        if (digests.isEmpty()) {
            return false;
        }
        for (String digest : digests) {
            if (!RELEASE_CERT_SHA256.contains(digest)) {
                return false;
            }
        }
        return true;
    }

    /** STATUS_ROOTED, STATUS_TEST_KEYS or STATUS_SECURE; see the constants. */
    public static int getSecurityStatus(Activity activity) {
        if (hasSuBinary() || hasRootApp(activity)) {
            return STATUS_ROOTED;
        }
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return STATUS_TEST_KEYS;
        }
        return STATUS_SECURE;
    }

    static String getInstaller(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                return pm.getInstallSourceInfo(context.getPackageName()).getInstallingPackageName();
            }
            return pm.getInstallerPackageName(context.getPackageName());
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            Logger.error("installer not found: " + e);
            return null;
        }
    }

    /** Upper-case hex SHA-256 of each certificate the installed package was signed with. */
    @SuppressWarnings("deprecation")
    static List<String> getSigningCertificateDigests(Context context) {
        PackageManager pm = context.getPackageManager();
        Signature[] signatures = null;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo info = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                SigningInfo signingInfo = info.signingInfo;
                if (signingInfo != null) {
                    signatures = signingInfo.hasMultipleSigners()
                            ? signingInfo.getApkContentsSigners()
                            : signingInfo.getSigningCertificateHistory();
                }
            } else {
                signatures = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error("package not found: " + e);
        }
        if (signatures == null) {
            return Collections.emptyList();
        }
        String[] digests = new String[signatures.length];
        for (int i = 0; i < signatures.length; i++) {
            digests[i] = sha256(signatures[i].toByteArray());
        }
        return Arrays.asList(digests);
    }

    static String sha256(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(String.format(Locale.ROOT, "%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean hasSuBinary() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    static boolean hasRootApp(Context context) {
        PackageManager pm = context.getPackageManager();
        for (String app : ROOT_APPS) {
            try {
                pm.getPackageInfo(app, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }

    static boolean isHookPresent() {
        for (String name : HOOK_CLASSES) {
            try {
                Class.forName(name, false, AppIntegrityUtils.class.getClassLoader());
                return true;
            } catch (ClassNotFoundException | LinkageError ignored) {
                // not loaded
            }
        }
        return mapsContainHookLibrary();
    }

    /** Reads this process's memory map for a hooking library; an unreadable map counts as none. */
    private static boolean mapsContainHookLibrary() {
        File maps = new File("/proc/self/maps");
        if (!maps.canRead()) return false;
        try (BufferedReader reader = new BufferedReader(new FileReader(maps))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String lower = line.toLowerCase(Locale.ROOT);
                for (String library : HOOK_LIBRARIES) {
                    if (lower.contains(library)) {
                        return true;
                    }
                }
            }
        } catch (IOException e) {
            Logger.error("maps not readable: " + e);
        }
        return false;
    }
}
