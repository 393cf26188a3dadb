package api2;

/**
 * Where the app's server is. The address is a setting, never written in the code: the system
 * property {@value #BASE_URL_PROPERTY}, which the stand-in backend (stubs/backend) sets when it
 * starts. Retrofit needs a base URL that ends with "/".
 */
public final class ApiConstants {
    public static final String BASE_URL_PROPERTY = "consumer.api.baseUrl";

    /** The base URL as read when the app first asked for it; see {@link #currentBaseUrl()}. */
    public static String baseUrl = currentBaseUrl();

    private ApiConstants() {
    }

    /** Reads the setting again (it may have been set after this class was loaded). */
    public static String currentBaseUrl() {
        String url = System.getProperty(BASE_URL_PROPERTY, "");
        if (!url.isEmpty() && !url.endsWith("/")) {
            url = url + "/";
        }
        baseUrl = url;
        return url;
    }
}
