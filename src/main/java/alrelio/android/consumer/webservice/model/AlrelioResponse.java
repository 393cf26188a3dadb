package alrelio.android.consumer.webservice.model;

import java.io.Serializable;
import java.util.HashMap;

/**
 * The envelope of every server reply: {"success", "msg", "data"}. A response that was never
 * filled from a reply (the offline answer of OnlineCheckingConsumerApi) has no "success" at all,
 * which is what isOffline() tells.
 */
public class AlrelioResponse<T> implements Serializable {
    private Boolean success;
    private String msg;
    private T data;
    private int statusCode;
    private HashMap<String, Object> supportingData;

    public AlrelioResponse() {
    }

    public AlrelioResponse(boolean success, String msg, T data) {
        this.success = success;
        this.msg = msg;
        this.data = data;
    }

    public boolean isSuccess() {
        return Boolean.TRUE.equals(success);
    }

    /** True when no reply filled this response: the app was offline and no request was made. */
    public boolean isOffline() {
        return success == null;
    }

    public String getMsg() {
        return msg;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getStatusCode() {
        return statusCode;
    }

    /** Extra details the server sends with some answers (e.g. the texts of a refusal). */
    public HashMap<String, Object> getSupportingData() {
        return supportingData;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(T data) {
        this.data = data;
    }
}
