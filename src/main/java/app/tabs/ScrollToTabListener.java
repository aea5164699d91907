/*
 * Scrolls a tab strip once, after the next global layout pass. It unregisters the width listener
 * stored on tabView from the scroll view's observer and clears that stored reference. It then
 * scrolls the HorizontalScrollView to x = position * 2.
 */
package app.tabs;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.HorizontalScrollView;

import com.ixleto.live.widget.tab.TabSizeView;

public final class ScrollToTabListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TabSizeView tabView;
    public final int position;

    public ScrollToTabListener(TabSizeView tabView, int position) {
        this.tabView = tabView;
        this.position = position;
    }

    @Override
    public final void onGlobalLayout() {
        TabSizeView tabView = this.tabView;

        View view = tabView.getTabScrollView();
        if (view != null) {
            ViewTreeObserver observer = view.getViewTreeObserver();
            if (observer != null) {
                ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = tabView.getWidthLayoutListener();
                observer.removeOnGlobalLayoutListener(onGlobalLayoutListener);
            }
        }
        // Cleared even when there is no scroll view or observer to unregister from.
        tabView.setWidthLayoutListener(null);
        HorizontalScrollView horizontalScrollView = tabView.getTabScrollView();
        if (horizontalScrollView != null) {
            // For example, position 150 scrolls to x 300; y stays at 0.
            horizontalScrollView.scrollTo(this.position * 2, 0);
        }
    }
}
