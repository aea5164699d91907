/*
 * Supplies tab titles to a TabLayoutMediator by looking up each tab position in a string list;
 * both variants set the title the same way, so the variant value has no effect on the result.
 */
package com.ixleto.live.ui.me;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

public final class TabTextConfigurator implements TabLayoutMediator.TabConfigurationStrategy {
    // 0 for the invite reward tabs, anything else for the recharge tabs
    public final int variant;
    public final List<String> tabs;

    public TabTextConfigurator(List list, int i) {
        this.variant = i;
        this.tabs = list;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = this.variant;
        List list = this.tabs;
        switch (i2) {
            case 0:
                // Position must be below tabs.size(), e.g. a 3-item list serves positions 0 to 2,
                // and a larger position makes List.get throw.
                tab.setText((CharSequence)list.get(i));
                return;
            default:
                tab.setText((CharSequence)list.get(i));
                return;
        }
    }
}
