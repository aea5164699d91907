/*
 * Handles a click on the tab at position. With a listener set, onTabUnselected fires first, then
 * onTabSelected or onTabReselected; the pager is moved only when no listener is set.
 */
package app.tabs;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.ixleto.live.widget.tab.TabSizeView;

public final class TabClickListener implements View.OnClickListener {
    public final TabSizeView tabView;
    public final int position;

    public TabClickListener(TabSizeView tabView, int position) {
        this.tabView = tabView;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        TabSizeView tabView = this.tabView;
        ViewPager2 viewPager = tabView.getViewPager();
        TabSelectionListener listener = tabView.getOnTabSelectListener();
        int position = this.position;
        if (listener != null) {
            listener.onTabUnselected();
            // onTabSelected fires if there is no pager or it shows another page. For example, with
            // the pager on page 2, clicking tab 2 reselects and clicking tab 3 calls
            // onTabSelected(3).
            if (viewPager == null || viewPager.getCurrentItem() != position) {
                listener.onTabSelected(position);
            } else {
                listener.onTabReselected();
            }
        } else if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }
}
