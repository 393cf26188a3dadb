package alrelio.base.sdk.data.models;

/**
 * A diagnosis session the server opened for this device, and the partner it belongs to.
 */
public class Session {
    private String sessionID;
    private String partnerName;

    public String getSessionID() {
        return sessionID;
    }

    public String getPartnerName() {
        return partnerName;
    }
}
