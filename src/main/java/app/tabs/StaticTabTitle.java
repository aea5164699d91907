/*
 * Supplies a tab title that is always the string given at construction, null included.
 */
package app.tabs;

public final class StaticTabTitle implements TabTitleSource {
    public final String title;

    public StaticTabTitle(String title) {
        this.title = title;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }
}
