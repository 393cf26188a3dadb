package alrelio.android.consumer.data;

/**
 * The consumer's session as the first-boot and diagnosis jobs of the older generation hold it (their
 * component injects it). They call nothing on it yet.
 */
public class SessionStore {
}
