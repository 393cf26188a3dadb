/*
 * Passes lists of Permission to PermissionUtils2.deliver and records which single callback it
 * makes. When both permissions are granted the result is granted. A denial whose third constructor
 * argument is true gives denied, but once a denial has false there (b in the last call) the result
 * is forever.
 */
package app.common;

import org.junit.Test;

import java.util.Arrays;

import permission.Permission;

import static org.junit.Assert.assertEquals;

/** How the answers for a set of permissions become one callback. */
public class PermissionUtils2Test {

    /**
     * Keeps only the name of the last callback and is reused across calls, so each assertion sees
     * the result of the call just before it.
     */
    private static final class Recorder implements PermissionUtils2.PermissionCallback {
        String last = "";

        @Override public void onPermissionGranted() { last = "granted"; }
        @Override public void onPermissionDenied() { last = "denied"; }
        @Override public void onPermissionDeniedForever() { last = "forever"; }
    }

    @Test
    public void allGrantedWinsAndAnUnaskableDenialIsForever() {
        Recorder recorder = new Recorder();
        PermissionUtils2.deliver(Arrays.asList(new Permission("a", true, false), new Permission("b", true, false)), recorder);
        assertEquals("granted", recorder.last);
        PermissionUtils2.deliver(Arrays.asList(new Permission("a", true, false), new Permission("b", false, true)), recorder);
        assertEquals("denied", recorder.last);
        PermissionUtils2.deliver(Arrays.asList(new Permission("a", false, true), new Permission("b", false, false)), recorder);
        assertEquals("forever", recorder.last);
    }
}
