package alrelio.base.sdk.util;

import java.security.SecureRandom;

/**
 * Random references for requests the server must tell apart.
 */
public final class AuthorizationUtils {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private AuthorizationUtils() {
    }

    /** That many random hex digits. */
    public static String getRandomHexString(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) builder.append(HEX[RANDOM.nextInt(16)]);
        return builder.toString();
    }
}
