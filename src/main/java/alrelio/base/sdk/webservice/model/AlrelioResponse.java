package alrelio.base.sdk.webservice.model;

/**
 * The server's answer as the base SDK's code names it: the app's AlrelioResponse (success, msg,
 * data) under the SDK's package, so that one answer type flows through the app's API layer.
 */
public class AlrelioResponse<T> extends alrelio.android.consumer.webservice.model.AlrelioResponse<T> {
    public AlrelioResponse() {
    }

    public AlrelioResponse(boolean success, String msg, T data) {
        super(success, msg, data);
    }
}
