/*
 * Callback pair for pager scrolling, reported as a relative position, and for page selection.
 */
package app.presenter;

public interface PageChangeListener {
    void onPageScrolled(int relativePosition);

    void onPageSelected(int page);
}
