/*
 * Connects tab events to a ViewPager inside one of two page fragments, chosen by kind. Kind 0
 * treats the fragment as HotFragment and every other kind as MainShoppingFragment, so a mismatched
 * pair fails with ClassCastException on the first event.
 */
package com.ixleto.live.ui.main.fragment;

import app.tabs.TabSelectionListener;

/**
 * Tab切换监听, 绑定ViewPager
 */
public final class TabPageCallback implements TabSelectionListener {
    public final int kind;
    public final AbstractPageFragment fragment;

    public TabPageCallback(AbstractPageFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onTabReselected() {
        int i = this.kind;
        AbstractPageFragment abstractLazyPageFragment = this.fragment;
        switch (i) {
            case 0:
                ((HotFragment) abstractLazyPageFragment).onReselected();
                return;
            default:
                ((MainShoppingFragment) abstractLazyPageFragment).onReselected();
                return;
        }
    }

    @Override
    public final void onTabSelected(int i) {
        int i2 = this.kind;
        AbstractPageFragment abstractLazyPageFragment = this.fragment;
        switch (i2) {
            case 0:
                ((HotFragment) abstractLazyPageFragment).getBinding().pager.setCurrentItem(i);
                return;
            default:
                ((MainShoppingFragment) abstractLazyPageFragment).getBinding().pager.setCurrentItem(i);
                return;
        }
    }

    @Override
    public final void onTabUnselected() {
    }
}
