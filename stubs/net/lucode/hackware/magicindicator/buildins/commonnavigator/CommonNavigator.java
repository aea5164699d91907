// Stands in for MagicIndicator's CommonNavigator (net.lucode.hackware.magicindicator, not served):
// a row of title views, one per adapter item, that follows a ViewPager's selected page.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import indicator.NavigatorAdapter;

/** Shows one title view per adapter item and marks the one for the selected page. */
public class CommonNavigator extends FrameLayout implements ViewPager.OnPageChangeListener {

    /** The adapter supplying the titles (read by the app's data-set observer). */
    public NavigatorAdapter adapter;

    private final HorizontalScrollView scrollView;
    private final LinearLayout titleContainer;
    private ViewPager viewPager;
    private int selectedIndex;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onInvalidated() {
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        scrollView = new HorizontalScrollView(context);
        scrollView.setHorizontalScrollBarEnabled(false);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        scrollView.addView(titleContainer, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public NavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(NavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerDataSetObserver(observer);
        }
        rebuild();
    }

    /** Follows the pager: the title of its current page is selected, and tapping a title turns it. */
    public void bindViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
            select(pager.getCurrentItem());
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    /** The title view shown for item {@code index}, or null. */
    public View getTitleView(int index) {
        return index >= 0 && index < titleContainer.getChildCount() ? titleContainer.getChildAt(index) : null;
    }

    public void notifyDataSetChanged() {
        rebuild();
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View title = adapter.getTitleView(getContext(), i);
            if (title == null) {
                continue;
            }
            final int index = i;
            if (!title.hasOnClickListeners()) {
                title.setOnClickListener(v -> {
                    if (viewPager != null) {
                        viewPager.setCurrentItem(index);
                    } else {
                        select(index);
                    }
                });
            }
            titleContainer.addView(title, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        select(Math.min(selectedIndex, Math.max(count - 1, 0)));
    }

    /**
     * Marks titles only through View.setSelected and scrolls the chosen one to the centre; no
     * indicator is drawn under it, unlike MagicIndicator's CommonNavigator, which also places an
     * indicator from its adapter.
     */
    private void select(int index) {
        selectedIndex = index;
        for (int i = 0; i < titleContainer.getChildCount(); i++) {
            titleContainer.getChildAt(i).setSelected(i == index);
        }
        final View selected = getTitleView(index);
        if (selected != null) {
            scrollView.post(() -> scrollView.smoothScrollTo(
                    selected.getLeft() - (scrollView.getWidth() - selected.getWidth()) / 2, 0));
        }
    }

    /**
     * Scroll progress is dropped here, so a title changes only once a page is selected;
     * MagicIndicator's CommonNavigator passes this progress to its titles and indicator to animate
     * between pages.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
