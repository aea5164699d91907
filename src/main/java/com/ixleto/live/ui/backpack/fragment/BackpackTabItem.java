/*
 * Holds one backpack tab's title and numeric id, and gives the title to the tab strip through
 * TabTitleSource; the constructor rejects a null title.
 */
package com.ixleto.live.ui.backpack.fragment;

import app.tabs.TabTitleSource;

import kotlin.jvm.internal.Intrinsics;

public final class BackpackTabItem implements TabTitleSource {

    public final long id;
    public final String tabTitle;

    public BackpackTabItem(String tabTitle, long id) {
        Intrinsics.checkNotNullParameter(tabTitle, "tabTitle");
        this.tabTitle = tabTitle;
        this.id = id;
    }

    @Override // app.tabs.TabTitleSource
    public final String getTitle() {
        return this.tabTitle;
    }
}
