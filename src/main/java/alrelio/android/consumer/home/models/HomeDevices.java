package alrelio.android.consumer.home.models;

/** A device tile on the home screen: its label and picture. */
public class HomeDevices {

    private String actionText;
    private String imageUrl;

    public HomeDevices(String actionText, String imageUrl) {
        this.actionText = actionText;
        this.imageUrl = imageUrl;
    }

    public String getActionText() {
        return actionText;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
