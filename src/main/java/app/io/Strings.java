package app.io;

import java.util.Locale;

public final class Strings {
    /**
     * A locale independent version of toLowerCase.
     *
     * @param s input string.
     * @return lower case string, or an empty string for null input.
     */
    public static String toLowerCase(String s) {
        if (s != null) {
            // Locale.ENGLISH keeps the result independent of the default locale, for example the
            // Turkish dotted and dotless i.
            return s.toLowerCase(Locale.ENGLISH);
        }

        return "";
    }

    /**
     * A locale independent trim toLowerCase.
     *
     * @param s string input.
     * @return trimmed and lower case version of string input.
     */
    public static String trimLowerCase(String s) {
        return toLowerCase(s).trim();
    }

    /**
     * When entry_lower is true the string is only lowercased. When it is false it is also trimmed.
     */
    public static String normalize(String name, boolean entry_lower) {
        return entry_lower ? toLowerCase(name) : trimLowerCase(name);
    }
}
