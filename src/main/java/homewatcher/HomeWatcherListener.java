package homewatcher;

/**
 * Told when the user presses the home key or opens the recent-apps switcher.
 */
public interface HomeWatcherListener {

    void onHomePressed();

    void onTabSwitcherPressed();
}
