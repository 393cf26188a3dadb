package alrelio.android.consumer.common.bottomSheet.model;

/**
 * What the older generation's bottom sheet (alrelio.android.consumer.util.BottomSheetDialog) shows: a
 * title, a description and two buttons, and the tag (else the request code) handed back on a click.
 * setMessage is setDescription, setPositiveButtonText the primary and setNegativeButtonText the
 * secondary button's text, as callers name them. An image path adds the picture above the title.
 */
public class BottomSheetBuilder {
    private Object tag;
    private int requestCode;
    private String title;
    private String description;
    private String primaryButtonText;
    private String secondaryButtonText;
    private String imagePath;
    private Object featureConfig;

    public void setTag(Object tag) {
        this.tag = tag;
    }

    /** The value a click hands back: the tag, else the request code. */
    public Object getTag() {
        return tag != null ? tag : requestCode;
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMessage(String message) {
        setDescription(message);
    }

    public String getPrimaryButtonText() {
        return primaryButtonText;
    }

    public void setPrimaryButtonText(String text) {
        this.primaryButtonText = text;
    }

    public void setPositiveButtonText(String text) {
        setPrimaryButtonText(text);
    }

    public String getSecondaryButtonText() {
        return secondaryButtonText;
    }

    public void setSecondaryButtonText(String text) {
        this.secondaryButtonText = text;
    }

    public void setNegativeButtonText(String text) {
        setSecondaryButtonText(text);
    }

    /** A picture file shown above the title (the camera test's capture). */
    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /** The diagnosis feature's config the sheet was raised for (kept for the caller; the sheet shows nothing of it). */
    public Object getFeatureConfig() {
        return featureConfig;
    }

    public void setFeatureConfig(Object featureConfig) {
        this.featureConfig = featureConfig;
    }
}
