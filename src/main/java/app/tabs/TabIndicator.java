/*
 * Keeps the selection and scroll bookkeeping for a tab strip and styles its tabs. onPageSelected
 * records the previous page, styles the new tab as selected and restyles the other tabs as
 * unselected. updateIndicator and updateScrollPosition feed offsets into the tab view and into
 * scrollOffsets. When tabHolder is null, only the fields and maps change.
 */
package app.tabs;

import android.graphics.Typeface;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixleto.live.widget.tab.TabSizeView;

public final class TabIndicator {

    public int selectedPosition;

    public int previousPosition;

    /**
     * Must equal the number of tabs: selectTab uses it to spot the last tab, and onPageSelected
     * restyles indexes 0 to tabCount - 1.
     */
    public int tabCount;

    public float positionOffset;

    public int scrollState;

    public TabViewRef tabHolder;

    /**
     * True once a tab has unselected styling and false once it is styled as selected. A missing
     * key reads as false, so on the first selection every other tab is restyled.
     */
    public final SparseBooleanArray styledTabs = new SparseBooleanArray();

    /**
     * Offsets per tab: updateIndicator stores 1 - offset and updateScrollPosition stores the raw
     * offset, both in this same map.
     */
    public final SparseArray<Float> scrollOffsets = new SparseArray<>();

    public final void updateIndicator(int position, float offset, boolean force) {
        // Runs for the selected tab, while scrollState is 1, or when forced; any other position is
        // ignored.
        if (position == this.selectedPosition || this.scrollState == 1 || force) {
            TabViewRef tabHolder = this.tabHolder;
            if (tabHolder != null) {
                TabSizeView tabView = tabHolder.tabView;
                tabView.setScrollPosition(position);
                // The two weights always add up to 1. For example, offset 0.25 gives 0.75 to the
                // previous scroll position and 0.25 to this one, and 0.75 is what gets stored
                // below.
                tabView.applyScrollOffset(tabView.getPreviousScrollPosition(), position, 1 - offset, offset);
            }

            this.scrollOffsets.put(position, 1.0F - offset);
        }
    }

    public final void selectTab(int position) {
        TabViewRef tabHolder = this.tabHolder;
        if (tabHolder != null) {
            int tabCount = this.tabCount;
            TabSizeView tabView = tabHolder.tabView;
            TabViewHolder holder = tabView.getViewHolder(position);
            TextView label = holder.label;
            label.setTextColor(tabView.getIndicatorSelectTextColor());
            int selectedTextStyle = tabView.getIndicatorSelectTextStyle();
            // Only style 1 (bold) and style 0 (normal) change the typeface; any other value keeps
            // the current one.
            if (selectedTextStyle == 1) {
                label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else if (selectedTextStyle == 0) {
                label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
            if (tabView.getIndicatorRightShow()) {
                int selectorResId = tabView.getIndicatorRightImage();
                ImageView icon = holder.icon;
                // Resource id 0 keeps the icon's current image, but the icon is still shown.
                if (selectorResId != 0) {
                    icon.setImageResource(selectorResId);
                }
                icon.setVisibility(View.VISIBLE);
            }

            // First and last tabs scroll the strip to its edge; others are scrolled into view.
            if (position == 0) {
                HorizontalScrollView scrollView = tabView.getTabScrollView();
                if (scrollView != null) {
                    // The two direction values swap under RTL, and the last-tab branch below uses
                    // them the other way round.
                    scrollView.fullScroll(tabView.isRtl() ? 66 : 17);
                }
            } else if (position == tabCount - 1) {
                HorizontalScrollView scrollView = tabView.getTabScrollView();
                if (scrollView != null) {
                    scrollView.fullScroll(!tabView.isRtl() ? 66 : 17);
                }
            } else {
                View scrollView = tabView.getTabScrollView();
                if (scrollView != null) {
                    int scrollX = scrollView.getScrollX();
                    View scroll = tabView.getTabScrollView();
                    int width = scroll != null ? scroll.getWidth() : 0;
                    int target;
                    if (tabView.isRtl()) {
                        // Under RTL the offset is mirrored from the right edge. For example, width
                        // 1000, offset -200, selected width 100 and padding 10 give 1000 - 200 -
                        // 100 - 10 = 690.
                        target = tabView.getViewWidth() - Math.abs((int) tabView.getSelectedOffset()) - (int) tabView.getSelectedWidth() - tabView.getIndicatorPadding();
                    } else {
                        target = (int) tabView.getSelectedOffset();
                    }

                    // Scrolls only when target lies outside the visible window [scrollX, scrollX +
                    // width] and the tab view still reports this position.
                    if ((target > width + scrollX || target < scrollX) && tabView.getScrollPosition() == position) {
                        HorizontalScrollView horizontalScrollView = tabView.getTabScrollView();
                        if (horizontalScrollView != null) {
                            horizontalScrollView.smoothScrollTo(target, 0);
                        }
                    }
                }
            }
        }

        // Marks the tab as selected-styled, so the next onPageSelected will restyle it as
        // unselected.
        this.styledTabs.put(position, false);
    }

    public final void onPageSelected(int position) {
        this.previousPosition = this.selectedPosition;
        this.selectedPosition = position;
        this.selectTab(position);

        int tabCount = this.tabCount;

        for (int index = 0; index < tabCount; ++index) {
            // Tabs that already carry unselected styling are skipped. Normally only the previously
            // selected tab is restyled, or every tab on the first call.
            if (index != this.selectedPosition && !this.styledTabs.get(index)) {
                this.deselectTab(index);
            }
        }

    }

    public final void deselectTab(int position) {
        TabViewRef tabHolder = this.tabHolder;
        if (tabHolder != null) {
            TabSizeView tabView = tabHolder.tabView;
            TabViewHolder holder = tabView.getViewHolder(position);
            TextView label = holder.label;
            label.setTextColor(tabView.getIndicatorTextColor());
            // Mode 0 takes the typeface from the selected-text style and mode 1 from the
            // unselected style; any other mode leaves the typeface unchanged.
            int styleMode = tabView.getViewUserType();
            if (styleMode == 0) {
                int selectedTextStyle = tabView.getIndicatorSelectTextStyle();
                if (selectedTextStyle == 0) {
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else if (selectedTextStyle == 1) {
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            } else if (styleMode == 1) {
                int unselectedTextStyle = tabView.getIndicatorTextStyle();
                if (unselectedTextStyle == 1) {
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else if (unselectedTextStyle == 0) {
                    label.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
            }
            if (tabView.getIndicatorRightShow()) {
                holder.icon.setVisibility(View.GONE);
            }
        }

        this.styledTabs.put(position, true);
    }

    public final void updateScrollPosition(int position, float offset, boolean force) {
        SparseArray<Float> scrollOffsets = this.scrollOffsets;
        // The previous page, and any position while scrollState is 1, always update. Any other
        // position needs force, or must be a direct neighbour of the selected tab that has not
        // fully left.
        if (position != this.previousPosition && this.scrollState != 1) {
            int selectedPosition = this.selectedPosition;
            // A neighbour of the selected tab still updates until it has fully left.
            boolean partlyLeft = false;
            if (position == selectedPosition - 1 || position == selectedPosition + 1) {
                Float leftOffset = scrollOffsets.get(position, 0.0F);
                // A missing entry reads as 0, so it counts as partly left. For example, with tab 3
                // selected, position 4 proceeds when 0.6 is stored; when 1.0 is stored it returns
                // unless forced.
                partlyLeft = leftOffset == null || leftOffset.floatValue() != 1.0F;
            }

            if (!partlyLeft && !force) {
                return;
            }
        }

        TabViewRef tabHolder = this.tabHolder;
        if (tabHolder != null) {
            tabHolder.tabView.setPreviousScrollPosition(position);
        }

        scrollOffsets.put(position, offset);
    }

}
