package app.models;

/**
 * The verification status the server returns with a product it would not verify: a title, the
 * status code (for example "ATTEMPTS_EXHAUSTED"), and whether to show the server's message and the
 * contact option.
 */
public class ProductStatusInfo {
    private final String headerText;
    private final String statusMessage;
    private final boolean showContact;
    private final boolean showMessage;

    public ProductStatusInfo(String headerText, String statusMessage, boolean showContact, boolean showMessage) {
        this.headerText = headerText;
        this.statusMessage = statusMessage;
        this.showContact = showContact;
        this.showMessage = showMessage;
    }

    public String getHeaderText() {
        return headerText;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    /** The status message is the status code the screens switch on. */
    public String getCode() {
        return statusMessage;
    }

    public boolean isShowContact() {
        return showContact;
    }

    public boolean isShowMessage() {
        return showMessage;
    }
}
