/*
 * Holds the TabSizeView that TabIndicator reaches through its tabHolder field.
 */
package app.tabs;

import com.ixleto.live.widget.tab.TabSizeView;

public final class TabViewRef {
    public final TabSizeView tabView;

    public TabViewRef(TabSizeView tabView) {
        this.tabView = tabView;
    }
}
