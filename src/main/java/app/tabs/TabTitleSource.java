/*
 * Supplies a tab's title text when asked.
 */
package app.tabs;

public interface TabTitleSource {
    String getTitle();
}
