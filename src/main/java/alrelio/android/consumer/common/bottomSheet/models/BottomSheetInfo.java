package alrelio.android.consumer.common.bottomSheet.models;

/**
 * What an action bottom sheet (app.bottomsheet.ActionBottomSheetDialog) shows: a title, one or two
 * descriptions, a picture (a file path, else a drawable id; -1 for none), a small icon beside the
 * title, the two buttons' texts, and the value handed back to the click listener (data).
 *
 * <p>Callers name some members in other forms (setMessage for the description, setButtonText and
 * setPositiveButtonText for the right button, setNegativeButtonText for the left one, setIcon for the
 * small icon, setId/setIdentifier/setSheetType for the value handed back): each is the same member.
 */
public class BottomSheetInfo {
    private String title;
    private String description;
    private String description2;
    private String imagePath;
    private int imageResId = -1;
    private int smallIconResId;
    private String leftButtonText;
    private String rightButtonText;
    private Object data;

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

    public String getDescription2() {
        return description2;
    }

    public void setDescription2(String description2) {
        this.description2 = description2;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getImageResId() {
        return imageResId;
    }

    public void setImageResId(int imageResId) {
        this.imageResId = imageResId;
    }

    public int getSmallIconResId() {
        return smallIconResId;
    }

    public void setSmallIconResId(int smallIconResId) {
        this.smallIconResId = smallIconResId;
    }

    public void setIcon(int iconResId) {
        setSmallIconResId(iconResId);
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public void setLeftButtonText(String leftButtonText) {
        this.leftButtonText = leftButtonText;
    }

    public void setNegativeButtonText(String text) {
        setLeftButtonText(text);
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public void setRightButtonText(String rightButtonText) {
        this.rightButtonText = rightButtonText;
    }

    public void setPositiveButtonText(String text) {
        setRightButtonText(text);
    }

    public void setButtonText(String text) {
        setRightButtonText(text);
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setId(int id) {
        setData(id);
    }

    public void setIdentifier(int id) {
        setData(id);
    }

    public void setSheetType(int type) {
        setData(type);
    }
}
