package alrelio.android.consumer.home;

/**
 * One action card of the home grid: an icon (a drawable, or an image URL when there is none), its
 * title, an optional count, and what a tap runs.
 */
public class ActionItem {
    private final int iconRes;
    private final String title;
    private final Runnable action;
    private String imageUrl;
    private int count;
    private boolean countVisible;

    public ActionItem(int iconRes, String title, Runnable action) {
        this.iconRes = iconRes;
        this.title = title;
        this.action = action;
    }

    /** A tile that shows count beside its title when countVisible (the diagnosis tile). */
    public ActionItem(int iconRes, String title, Runnable action, boolean countVisible, int count) {
        this(iconRes, title, action);
        this.countVisible = countVisible;
        this.count = count;
    }

    /** A tile whose picture is loaded from a URL (the upgrade tile). */
    public ActionItem(String imageUrl, String title, Runnable action) {
        this(0, title, action);
        this.imageUrl = imageUrl;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }

    public Runnable getAction() {
        return action;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getCount() {
        return count;
    }

    public boolean isCountVisible() {
        return countVisible;
    }
}
