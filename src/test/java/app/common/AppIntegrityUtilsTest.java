/*
 * Uses Robolectric's shadow package manager to play the installer and the signer, and sets
 * Build.TAGS through reflection. It then checks the verdicts AppIntegrityUtils reaches on the
 * installer, the signature, the debuggable flag and root. Build.TAGS is static, so the value
 * captured when the test object is built is written back after each test. That way a changed value
 * does not reach later tests.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launch checks decide from the installed package and the device only: a test can play the
 * store or the signer, but no certificate it can make is a release one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIntegrityUtilsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Captured when the test instance is created, before any test changes it.
     */
    private final String originalTags = Build.TAGS;

    @After
    public void restoreTags() {
        ReflectionHelpers.setStaticField(Build.class, "TAGS", originalTags);
    }

    @Test
    public void anInstallFromNoStoreOrAnUnknownStoreIsNotVerified() {
        // No install source is recorded yet. A sideloader package is rejected, and in this test
        // only the Play Store package "com.android.vending" passes.
        assertFalse(AppIntegrityUtils.isVerifiedInstaller(app));
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.example.sideloader", "com.example.sideloader");
        assertFalse(AppIntegrityUtils.isVerifiedInstaller(app));
        shadowOf(app.getPackageManager()).setInstallSourceInfo(app.getPackageName(), "com.android.vending", "com.android.vending");
        assertTrue(AppIntegrityUtils.isVerifiedInstaller(app));
    }

    @Test
    public void noSignerAndAnySelfMadeSignerFailTheSignatureCheck() throws Exception {
        // With no signing info the check fails. After a package carrying one self-made four-byte
        // signature is installed, one digest is reported but the check still fails.
        assertFalse(AppIntegrityUtils.isSignatureValid(app));
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[]{new Signature(new byte[]{1, 2, 3, 4})});
        info.signingInfo = signingInfo;
        shadowOf(app.getPackageManager()).installPackage(info);
        assertEquals(1, AppIntegrityUtils.getSigningCertificateDigests(app).size());
        assertFalse(AppIntegrityUtils.isSignatureValid(app));
    }

    @Test
    public void aDebuggableBuildCountsAsModified() {
        assertFalse(AppIntegrityUtils.isCodeModified(app));
        // The flag is set on the live ApplicationInfo, and the finally block clears it so a failed
        // assertion cannot leave the app debuggable for later tests.
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        try {
            assertTrue(AppIntegrityUtils.isCodeModified(app));
        } finally {
            app.getApplicationInfo().flags &= ~ApplicationInfo.FLAG_DEBUGGABLE;
        }
    }

    @Test
    public void aRootManagerAppMeansRootedAndTestKeysAloneOnlyWarn() {
        // The activity is only created, without running its lifecycle; getSecurityStatus needs
        // just the instance.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        assertEquals(AppIntegrityUtils.STATUS_SECURE, AppIntegrityUtils.getSecurityStatus(activity));
        // test-keys on its own gives the warning status, not rooted.
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "test-keys");
        assertEquals(AppIntegrityUtils.STATUS_TEST_KEYS, AppIntegrityUtils.getSecurityStatus(activity));
        PackageInfo magisk = new PackageInfo();
        magisk.packageName = "com.topjohnwu.magisk";
        magisk.applicationInfo = new ApplicationInfo();
        magisk.applicationInfo.packageName = magisk.packageName;
        // With the root manager package installed the status becomes rooted, although test-keys is
        // still set, so rooted takes precedence.
        shadowOf(app.getPackageManager()).installPackage(magisk);
        assertEquals(AppIntegrityUtils.STATUS_ROOTED, AppIntegrityUtils.getSecurityStatus(activity));
    }
}
