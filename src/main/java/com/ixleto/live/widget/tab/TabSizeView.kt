/*
 * Lays out a row of tab labels inside a RelativeLayout by scaling and horizontally translating
 * each child, and draws a sliding dot or underline beneath them. setTabs inflates or reuses one
 * child per title and calls applyScrollOffset. That method computes each tab's scale and
 * translation and records the selected and previous tab's offsets, widths and selectFraction,
 * which dispatchDraw reads to place the indicator. Once setViewPage registers the page callback,
 * pager scroll events become calls on the TabIndicator held in indicatorState. Inside a
 * HorizontalScrollView, setTabsWithScroll fixes the view's width after the first layout in which
 * tabs have a width, and onMeasure then reports that width.
 */
package com.ixleto.live.widget.tab

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import app.tabs.ScrollToTabListener
import app.tabs.TabClickListener
import app.tabs.TabIndicator
import app.tabs.TabSelectionListener
import app.tabs.TabTitleSource
import app.tabs.TabViewHolder
import app.tabs.TabViewRef
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SizeUtils
import com.ixleto.live.R
import ui.ViewUtils
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class TabSizeView : RelativeLayout {

    /**
     * One-shot layout listener added by setTabsWithScroll. layoutTabs removes it and sets it to
     * null once the first tab has a width, and the null check stops a second registration.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Registered on tabScrollView's tree only in RTL. layoutTabs removes the previous one before
     * adding a new one that carries the computed width.
     */
    var widthLayoutListener: ScrollToTabListener? = null
    var tabScrollView: HorizontalScrollView? = null
    /**
     * Width last set by onMeasure. applyScrollOffset uses it to spread or center tabs, and
     * dispatchDraw mirrors the underline against it in RTL.
     */
    var viewWidth = 0
    /**
     * When true, onMeasure ignores the measure spec and reports fixedWidth, which keeps its
     * earlier value (initially 0) until layoutTabs stores one.
     */
    var widthFixed = false
    private var fixedWidth = 0

    //特殊记录
    var viewUserType = 0
    var viewPager: ViewPager2? = null
        private set
    private var onTabSelectListener: TabSelectionListener? = null
    var indicatorMode: Int  //模式 平分、紧邻、自定义文字间隔
    var indicatorTextColor: Int  // 默认颜色
    var indicatorSelectTextColor: Int  // 选中颜色
    var indicatorTextSize: Int  // 字体大小
    var indicatorSelectTextSize: Int  // 选中字体大小
    var indicatorPadding: Int  // 文字间边距 默认缩放状态也有间距
    var indicatorTextStyle: Int  // 字体样式 默认正常 0
    var indicatorSelectTextStyle: Int  // 选中字体样式 默认正常 0
    var indicatorLineType: Int //  底部样式 0 不显示 1 显示点 2 下滑线
    var indicatorLineMode: Int //  模式 默认 0  0 跟随中心 1 跟随文字宽度
    var indicatorLineColor: Int  // 点颜色
    var indicatorLineWidth: Int  // 宽度
    var indicatorLineHeight: Int  // 高度
    var indicatorLinePadding: Int  // 底部内间距
    var indicatorLineRoundRadius: Float  // 点的圆角
    var indicatorRightShow: Boolean  // 右侧红点
    var indicatorRightImage: Int  // 右侧红点的图片资源

    /**
     * Titles in display order. Child i of this layout shows tabList[i], so the two counts must
     * match before getViewHolder or measureTextWidth is called with an index.
     */
    val tabList: ArrayList<TabTitleSource> = ArrayList()

    /**
     * Both offsets are start positions in the same coordinates as the tab translations, written by
     * applyScrollOffset and interpolated by dispatchDraw.
     */
    private var previousOffset = 0f //上一个选中项的偏移
    var selectedOffset = 0f //选中项的偏移
    /**
     * Per-tab width cache filled in index order by measureTextWidth. setTabs clears it so new
     * titles are measured again.
     */
    val textWidths: ArrayList<Float> = ArrayList()

    //当前类型的联动
    var scrollPosition = 0
    /**
     * dispatchDraw only compares scrollPosition with previousScrollPosition, to choose which way
     * to blend the two text widths.
     */
    var previousScrollPosition = 0
    /**
     * Progress of the indicator's move from 0 to 1, taken from the offset passed for the
     * lower-indexed of the two tabs in applyScrollOffset. At 1 the indicator rests fully on
     * selectedOffset.
     */
    private var selectFraction = 0f
    /**
     * Unscaled text widths of the selected and previous tab, blended in dispatchDraw when the
     * underline follows text width.
     */
    var selectedWidth = 0f
    private var previousWidth = 0f


    /**
     * Forwards ViewPager2 callbacks to indicatorState. It keeps the last continuous position in
     * indicatorState.positionOffset so each onPageScrolled call can tell the direction of travel.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                indicatorState.scrollState = state
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Position plus fraction gives one continuous value, e.g. page 1 at 0.4 gives 1.4.
                // Comparing it with the stored value from the previous call gives the direction.
                val nextPosition = position + positionOffset
                val wasTowardTheNext = indicatorState.positionOffset <= nextPosition
                val scrollState = indicatorState.scrollState
                val scrollOffsets = indicatorState.scrollOffsets

                // While dragging or settling, only the pair of tabs between which the pager sits
                // is animated.
                if (scrollState != ViewPager2.SCROLL_STATE_IDLE) { //继续滑动 或 主动拖动
                    // A repeated event with no movement needs no update.
                    if (nextPosition == indicatorState.positionOffset) {
                        return
                    }

                    var toggleSelected = false
                    var next = position + 1
                    // An offset of 0 while moving forward means the pager has just landed exactly
                    // on position, e.g. stored 1.8 then 2.0. The pair becomes position and the one
                    // before it, with selectOffset 1.
                    if (positionOffset == 0f && wasTowardTheNext) { //用户主动拖动中点
                        next = position - 1
                        toggleSelected = true
                    }

                    val count = indicatorState.tabCount
                    // Any tab outside the current pair whose recorded offset is not already 1.0
                    // gets updateScrollPosition(i, 1.0f, true). Checking the recorded value first
                    // avoids repeating the call for tabs already at 1.0.
                    for (i in 0 until count) {
                        if (i != position && i != next) {
                            val offset = scrollOffsets[i, 0f]
                            if (offset != 1.0f) {
                                indicatorState.updateScrollPosition(i, 1.0f, true)
                            }
                        }
                    }

                    if (!toggleSelected) {
                        // Forward, e.g. position 0 at 0.3: tab 0 gets 0.3 through
                        // updateScrollPosition and tab 1 gets 0.3 through updateIndicator.
                        // Backward, e.g. position 1 at 0.3 while moving from 2: the fraction flips
                        // to 0.7, tab 2 goes through updateScrollPosition and tab 1 through
                        // updateIndicator.
                        if (wasTowardTheNext) {
                            indicatorState.updateScrollPosition(position, positionOffset, false)
                            indicatorState.updateIndicator(next, positionOffset, false)
                        } else {
                            val selectOffset = 1 - positionOffset
                            indicatorState.updateScrollPosition(next, selectOffset, false)
                            indicatorState.updateIndicator(position, selectOffset, false)
                        }
                    } else {
                        val selectOffset: Float = 1 - positionOffset
                        indicatorState.updateScrollPosition(next, selectOffset, false)
                        indicatorState.updateIndicator(position, selectOffset, false)
                    }
                } else {
                    // When idle, each tab except selectedPosition is passed to
                    // indicatorState.selectTab if styledTabs holds false for it, and is reset to
                    // 1.0. Then the selected tab gets updateIndicator at 1.0 followed by
                    // deselectTab.
                    val count = indicatorState.tabCount
                    for (i in 0 until count) {
                        if (i != indicatorState.selectedPosition) {
                            if (!indicatorState.styledTabs[i]) {
                                indicatorState.selectTab(i)
                            }
                            val offset = scrollOffsets[i, 0f]
                            if (offset != 1.0f) {
                                indicatorState.updateScrollPosition(i, 1.0f, true)
                            }
                        }
                    }
                    indicatorState.updateIndicator(indicatorState.selectedPosition, 1.0f, true)
                    indicatorState.deselectTab(indicatorState.selectedPosition)
                }
                // Stored in both branches, as the reference for the next call's direction check.
                indicatorState.positionOffset = nextPosition
            }

            override fun onPageSelected(position: Int) {
                indicatorState.onPageSelected(position)
            }
        }
    /**
     * Tab views removed by setTabs, reused before any new one is inflated.
     */
    private val recycledViews: LinkedList<View> = LinkedList()
    val indicatorState: TabIndicator = TabIndicator()
    /**
     * These rectangles are reused on every draw instead of being allocated in dispatchDraw.
     */
    private val lineRect: RectF = RectF()
    private val selectRect = RectF()
    /**
     * Its color is set once in the constructor from indicatorLineColor. Assigning that property
     * later does not recolor the line.
     */
    private val linePaint: Paint

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // Attributes missing from XML fall back to the companion defaults or fixed dp sizes. The
        // array is recycled once every value has been read.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TabSizeView)
        indicatorMode = typedArray.getInt(R.styleable.TabSizeView_indicatorMode, 0)
        indicatorTextColor = typedArray.getColor(
            R.styleable.TabSizeView_indicatorTextColor,
            ColorUtils.getColor(R.color.a7a8ad)
        )
        indicatorSelectTextColor = typedArray.getColor(
            R.styleable.TabSizeView_indicatorSelectTextColor,
            ColorUtils.getColor(R.color.a7a8ad)
        )
        indicatorTextSize =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorTextSize,
                DEFAULT_TEXT_SIZE.toFloat()
            ).toInt()
        indicatorSelectTextSize =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorSelectTextSize,
                DEFAULT_SELECT_TEXT_SIZE.toFloat()
            ).toInt()
        indicatorPadding =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorPadding,
                DEFAULT_PADDING.toFloat()
            ).toInt()
        indicatorTextStyle = typedArray.getInt(R.styleable.TabSizeView_indicatorTextStyle, 0)
        indicatorSelectTextStyle =
            typedArray.getInt(R.styleable.TabSizeView_indicatorSelectTextStyle, 0)

        indicatorLineType = typedArray.getInt(R.styleable.TabSizeView_indicatorLineType, 0)
        indicatorLineMode = typedArray.getInt(R.styleable.TabSizeView_indicatorLineMode, 0)
        indicatorLineColor = typedArray.getColor(
            R.styleable.TabSizeView_indicatorLineColor,
            ColorUtils.getColor(R.color.a7a8ad)
        )
        indicatorLineWidth =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorLineWidth,
                SizeUtils.dp2px(15f).toFloat()
            ).toInt()
        indicatorLineHeight =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorLineHeight,
                SizeUtils.dp2px(3f).toFloat()
            ).toInt()
        indicatorLinePadding =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorLinePadding,
                SizeUtils.dp2px(7f).toFloat()
            ).toInt()
        indicatorLineRoundRadius =
            typedArray.getDimension(
                R.styleable.TabSizeView_indicatorLineRoundRadius,
                SizeUtils.dp2px(3f).toFloat()
            )
        indicatorRightShow = typedArray.getBoolean(R.styleable.TabSizeView_indicatorRightShow, true)
        indicatorRightImage = typedArray.getResourceId(R.styleable.TabSizeView_indicatorRightImage, 0)
        typedArray.recycle()

        linePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        linePaint.color = indicatorLineColor

        // Dot and underline styles are drawn at the view's bottom edge, so the bottom padding
        // grows by indicatorLinePadding to leave that room below the labels.
        if (indicatorLineType == 1 || indicatorLineType == 2) {
            setPadding(
                paddingStart,
                paddingTop,
                paddingEnd,
                paddingBottom + indicatorLinePadding
            )
        }
        indicatorState.tabHolder = TabViewRef(this)
    }

    /**
     * Caps the unfixed width in onMeasure for AT_MOST, and is the minimum reported for
     * UNSPECIFIED.
     */
    val maxWidth = ViewUtils.dpToPx(200)


    /**
     * Expects child i to carry a TabViewHolder as its tag. A child without one makes the cast
     * throw.
     */
    fun getViewHolder(i: Int): TabViewHolder {
        return getChildAt(i).tag as TabViewHolder
    }

    /**
     * Returns the cached width if there is one, else measures and appends. The new value lands at
     * index i only when calls go in increasing order from the cache size, as applyScrollOffset's
     * loops do.
     */
    fun measureTextWidth(i: Int): Float {
        if (i < textWidths.size) {
            return textWidths[i]
        }
        val tab = tabList[i]
        val textView = getViewHolder(i).label
        val textPaint = textView.paint
        val typeface = textPaint.typeface
        // The width is always measured in bold. A non-bold paint is switched to bold for the
        // measurement and restored right after. E.g. a title measuring 40px in bold caches 42px
        // after the 1.05 factor.
        val isBold = ((typeface?.style ?: 0) and Typeface.BOLD) != 0
        if (!isBold) {
            textPaint.setTypeface(Typeface.create(typeface, Typeface.BOLD))
        }
        val width = textPaint.measureText(tab.title) * 1.05f
        if (!isBold) {
            textPaint.setTypeface(typeface)
        }
        textWidths.add(width)
        return width
    }

    /**
     * Reads the direction from the resource configuration, not from this view's resolved layout
     * direction.
     */
    fun isRtl(): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    /**
     * Children are drawn first, so the indicator paints over them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (indicatorLineType == 0 || childCount == 0) {
            return
        }
        // fraction stays 1 until selectFraction passes 0.5, then falls to 0 at 1, e.g. 0.75 gives
        // 0.5. The dot's width, radius times (1 + 1.5 × fraction), shrinks from 2.5 radii to 1 as
        // the move ends.
        val alpha = 2 * (1.0f - selectFraction)
        val fraction = if (alpha > 1) 1f else alpha
        // line slides from maxOffset toward minOffset as selectFraction goes from 0 to 1. E.g.
        // selected 100, previous 300 and fraction 0.25 give 0.75 × 200 + 100 = 250, plus
        // DEFAULT_INDICATOR_OFFSET. At 1 it sits on selectedOffset.
        val minOffset = min(selectedOffset, previousOffset)
        val maxOffset = max(selectedOffset, previousOffset)
        val startOffset = if (selectFraction == 1f) selectedOffset else minOffset
        //偏移一下 左右视觉效果更好点
        val line = (1 - selectFraction) * (maxOffset - minOffset) + (DEFAULT_INDICATOR_OFFSET + startOffset)
        val radius = indicatorLineRoundRadius

        lineRect.left = line
        lineRect.right = (line + radius + radius * fraction * 1.5f)
        lineRect.bottom = height.toFloat()
        // The dot is one radius tall, resting on the bottom edge.
        lineRect.top = lineRect.bottom - radius

        if (indicatorLineType == 2) {
            if (indicatorLineMode == 0) { //跟随中心
                // Follow-center mode derives the underline's left from the selected text size
                // minus 11dp, not from any measured width.
                selectRect.left = (line + indicatorSelectTextSize - SizeUtils.dp2px(11f))
            } else { //跟随上方文字
                // Centers the underline under the blended text width scaled by the size ratio.
                // E.g. line minus offset 100, target 60, scale 24/18 and width 45 give a left of
                // 100 + 40 − 30 = 110 in LTR. RTL measures from viewWidth and subtracts instead.
                val scale = indicatorSelectTextSize / indicatorTextSize.toFloat()
                // Which width gets weight 1 − selectFraction depends on the scroll direction. At
                // selectFraction 1 both branches give selectedWidth.
                val target: Float = if (scrollPosition > previousScrollPosition) {
                    if (selectFraction == 1f) {
                        selectedWidth
                    } else {
                        (1 - selectFraction) * selectedWidth + selectFraction * previousWidth
                    }
                } else {
                    if (selectFraction == 1f) {
                        selectedWidth
                    } else {
                        selectedWidth * selectFraction + previousWidth * (1 - selectFraction)
                    }
                }
                if (isRtl()) {
                    val offset = viewWidth - line
                    selectRect.left =
                        (offset - DEFAULT_INDICATOR_OFFSET) - (target * scale / 2 + indicatorLineWidth * scale / 2)
                } else {
                    selectRect.left = (line - DEFAULT_INDICATOR_OFFSET) + (target * scale / 2
                            - indicatorLineWidth * scale / 2)
                }
            }
        } else {
            // Dot style starts the bar two radii right of the dot.
            selectRect.left = (line + radius * 2)
        }
        selectRect.right = (selectRect.left + indicatorLineWidth)
        selectRect.bottom = lineRect.bottom
        selectRect.top = selectRect.bottom - indicatorLineHeight
        // The underline style draws only selectRect. The dot style draws both shapes.
        if (indicatorLineType != 2) {
            canvas.drawRoundRect(lineRect, radius, radius, linePaint)
        }
        canvas.drawRoundRect(selectRect, radius, radius, linePaint)
    }


    /**
     * Delegates to indicatorState.onPageSelected, the same call the pager callback makes when a
     * page is selected.
     */
    fun selectTab(position: Int) {
        indicatorState.onPageSelected(position)
    }


    /**
     * Positions every tab for a partial transition. previousSelected and currentSelected are
     * scaled by their own offsets, where 0 means normal size and 1 means full selected size. The
     * rest stay at scale 1, and an index of −1 matches no tab.
     */
    fun applyScrollOffset(
        previousSelected: Int,
        currentSelected: Int,
        previousScrollOffset: Float,
        selectOffset: Float
    ) {
        val ratio = indicatorSelectTextSize / indicatorTextSize.toFloat()
        // E.g. text sizes of 18 and 24px give a ratio of 1.333, and an offset of 0.5 gives a scale
        // of 1.1667.
        val fatYs = 1 + (ratio - 1) * previousScrollOffset
        val selectedYs = 1 + (ratio - 1) * selectOffset
        var padding = indicatorPadding.toFloat()
        val tabCount = tabList.size
        var start = 0f
        // Modes 1 and 2 need the total scaled width first. Mode 2 centers the row with fixed
        // padding, e.g. viewWidth 400, total 300 and three tabs padded 20 give start (400 − 340) /
        // 2 = 30. Mode 1, or mode 2 when start < 0, spreads the leftover width between tabs from
        // 0.
        if (indicatorMode == 1 || indicatorMode == 2) {
            var totalWidth = 0f
            for (i in 0 until tabCount) {
                val width = measureTextWidth(i)
                var w: Float
                w = if (i == currentSelected) {
                    width * selectedYs
                } else if (i == previousSelected) {
                    width * fatYs
                } else {
                    width
                }
                totalWidth += w
            }

            if (indicatorMode == 2) {
                val diff = (viewWidth - (totalWidth + padding * (tabCount - 1))).toFloat()
                start = diff / 2
            }
            //自适应
            if (indicatorMode == 1 || start < 0) {
                padding = (viewWidth - totalWidth) / (tabCount - 1).toFloat()
                start = 0f
            }
        }
        // Children have no horizontal rules, so each sits at the layout's start edge and
        // translationX alone spaces the row. In RTL the shift is negated.
        for (i in 0 until tabCount) {
            val tab = getViewHolder(i)
            val width = measureTextWidth(i)
            val margin = width + padding
            val view = tab.itemView

            if (i == currentSelected) {
                // selectedOffset takes start before the half-width shift, i.e. the left edge of
                // the scaled box.
                selectedOffset = start
                if (currentSelected <= previousSelected) {
                    selectFraction = selectOffset
                }
                selectedWidth = width
                view.scaleX = selectedYs
                view.scaleY = selectedYs
                // A view scales about its center by default, so a scaled tab grows half its extra
                // width on each side. start moves by that half before and after placing it. E.g.
                // width 60 at scale 1.333 adds 10px on each side, using 80px before the padding.
                var center = width * selectedYs - width
                center /= 2f
                start += center
                //图标偏移处理
                view.translationX = if (isRtl()) {
                    -start
                } else {
                    start
                }
                start += center
            } else if (i == previousSelected) {
                previousOffset = start
                if (currentSelected > previousSelected) {
                    selectFraction = previousScrollOffset
                }
                previousWidth = width
                view.scaleX = fatYs
                view.scaleY = fatYs
                var center = width * fatYs - width
                center /= 2f
                start += center

                //图标偏移处理
                view.translationX = if (isRtl()) {
                    -start
                } else {
                    start
                }
                start += center
            } else {
                view.scaleX = 1f
                view.scaleY = 1f
                //图标偏移处理
                view.translationX = if (isRtl()) {
                    -start
                } else {
                    start
                }
                // Only unselected tabs reset translationY.
                view.translationY = 0f
            }
            start += margin
        }
        // The initial call from setTabs passes −1 as previous, so neither branch sets the
        // fraction. A 0 here becomes 1 so the indicator rests on the selected tab.
        if (selectFraction == 0f) {//首次
            selectFraction = 1f
        }
        invalidate()
        // invalidate redraws the indicator, and requestLayout lets the next layout pass see the
        // new translations.
        requestLayout()
    }


    /**
     * 是否显示右侧红点
     */
    fun setRightImageVisible(index: Int, visible: Boolean) {
        // Out-of-range indexes are ignored.
        if (index < 0 || index >= tabList.size) {
            return
        }
        val holder = getViewHolder(index)
        // GONE rather than INVISIBLE, so a hidden dot takes no space in the tab's layout.
        val visibleValue = if (visible) View.VISIBLE else View.GONE
        holder.redDot.visibility = visibleValue
    }


    /**
     * 放在滚动容器中使用，布局后按内容设置自身宽度
     */
    fun setTabsWithScroll(tabs: List<TabTitleSource>, scrollView: HorizontalScrollView?) {
        // setTabs runs first so the children exist when the layout listener reads them.
        setTabs(tabs)
        //初始化显示

        widthFixed = true
        // widthFixed takes effect at once, so until layoutTabs stores a width, onMeasure reports
        // fixedWidth's earlier value.
        if (globalLayoutListener == null) {
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { layoutTabs(this) }
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        tabScrollView = scrollView
    }

    /**
     * super.onMeasure measures the children first. The width is then replaced, and the height
     * always takes the spec's size whatever its mode.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mode = MeasureSpec.getMode(widthMeasureSpec)
        var width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        if (widthFixed) {
            width = fixedWidth
        } else {
            val max = maxWidth
            // E.g. with a maxWidth of 600: AT_MOST 1000 gives 600, AT_MOST 300 gives 300, and
            // UNSPECIFIED 0 gives 600.
            width = when (mode) {
                MeasureSpec.EXACTLY -> {
                    width
                }

                MeasureSpec.AT_MOST -> {
                    if (width < max) {
                        width
                    } else {
                        max
                    }
                }

                MeasureSpec.UNSPECIFIED -> {
                    if (width < max) {
                        max
                    } else {
                        width
                    }
                }

                else -> {
                    max
                }
            }
        }
        viewWidth = width
        setMeasuredDimension(width, height)

    }

    fun getOnTabSelectListener(): TabSelectionListener? = onTabSelectListener

    fun setOnTabSelectListener(listener: TabSelectionListener) {
        onTabSelectListener = listener
    }

    /**
     * A tapped tab still moves the pager; [onSelected] is then told the new position. Tapping the
     * selected tab again does nothing.
     */
    fun setOnTabSelectListener(onSelected: (Int) -> Unit) {
        onTabSelectListener = object : TabSelectionListener {
            override fun onTabUnselected() {}

            override fun onTabReselected() {}

            override fun onTabSelected(position: Int) {
                viewPager?.currentItem = position
                onSelected(position)
            }
        }
    }

    /**
     * Replaces all tabs. It clears the cached widths and the indicator's per-tab maps, grows or
     * shrinks the child list to match, rebinds every label, then shows tab 0 as selected.
     */
    fun setTabs(tabs: List<TabTitleSource>) {
        tabList.clear()
        tabList.addAll(tabs)
        textWidths.clear()
        val tabCount = tabList.size
        indicatorState.tabCount = tabCount
        indicatorState.styledTabs.clear()
        indicatorState.scrollOffsets.clear()

        val currentTabCount = tabList.size
        val currentChildCount = getChildCount()

        if (currentTabCount > currentChildCount) {
            // Add missing views to the container
            for (i in currentChildCount until currentTabCount) {
                var view: View? = null
                // A reused view drops its old click listener first, and every added child gets a
                // TabClickListener bound to its index.
                if (!recycledViews.isEmpty()) {
                    view = recycledViews.poll()
                }
                view?.setOnClickListener(null)
                if (view == null) {
                    view = View.inflate(getContext(), R.layout.widget_item_tab_size, null)
                }
                val layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.addRule(CENTER_VERTICAL)
                this.addView(view, layoutParams)
                view.setOnClickListener(TabClickListener(this, i))
            }
        } else if (currentTabCount <= currentChildCount - 1) {
            // Remove excess views from the container
            for (i in currentChildCount - 1 downTo currentTabCount) {
                // Runs only when there are more children than tabs, removing from the last child
                // down so each index still exists when it is reached.
                val view = this.getChildAt(i)
                if (view != null) {
                    recycledViews.add(view)
                    this.removeViewAt(i)
                }
            }
        }
        // Bind the tab titles to the views
        if (currentTabCount != 0) {
            for (i in 0 until currentTabCount) {
                // Children that already existed keep their earlier click listeners, which are
                // bound to the same index.
                val tab = tabList[i]!!
                val view: View = this.getChildAt(i)
                val tabHolder = TabViewHolder(view)
                val title = tab.title
                val textView = tabHolder.label
                textView.text = title
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, indicatorTextSize.toFloat())
                textView.setTextColor(indicatorTextColor)
                // Every label takes indicatorSelectTextStyle. Values other than 0 and 1 leave the
                // view's typeface as it was.
                if (indicatorSelectTextStyle == 1) {
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
                } else if (indicatorSelectTextStyle == 0) {
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
                }
            }
            // Only tab 0 gets the selected color. applyScrollOffset(−1, 0, 0f, 1f) then gives it
            // full selected scale, with every other tab at 1.
            val tabHolder = getViewHolder(0)
            tabHolder.label.setTextColor(indicatorSelectTextColor)

            applyScrollOffset(-1, 0, 0f, 1f)
        }
    }

    /**
     * Unregistering from any earlier pager first means only one pager drives the tabs, and a
     * repeat call with the same pager does not register twice.
     */
    fun setViewPage(viewPager: ViewPager2) {
        if (this.viewPager != null) {
            this.viewPager!!.unregisterOnPageChangeCallback(pageChangeListener)
        }
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeListener)
    }


    companion object {
        /**
         * These pixel sizes are computed once, when the companion object is initialized.
         */
        val DEFAULT_TEXT_SIZE = SizeUtils.sp2px(18f)
        val DEFAULT_SELECT_TEXT_SIZE = SizeUtils.sp2px(24f)
        val DEFAULT_PADDING = SizeUtils.dp2px(16f)


        //指示器横向偏移
        val DEFAULT_INDICATOR_OFFSET = SizeUtils.dp2px(2.5f)

        //特殊处理 设置布局宽度
        private fun layoutTabs(tabSizeView: TabSizeView) {
            // Runs on each global layout until the first tab has a width, then removes itself, so
            // the width is fixed once per setTabsWithScroll.
            val childList = mutableListOf<View>()
            for (i in 0 until tabSizeView.childCount) {
                childList.add(tabSizeView.getChildAt(i))
            }
            val firstTabView = childList.firstOrNull()
            if (firstTabView != null && firstTabView.width > 0) {
                tabSizeView.viewTreeObserver.removeOnGlobalLayoutListener(tabSizeView.globalLayoutListener)
                tabSizeView.globalLayoutListener = null
                val lastTabView = childList.last()
                val translationX = lastTabView.translationX
                // E.g. no padding, a last tab 80px wide translated by 500, and indicatorPadding 48
                // give 80 + 500 + 24 = 604.
                val unit = abs(translationX.toInt())
                // Width covers the last tab plus the distance its translation moves it, the
                // padding on both sides, and half a gap.
                val width = tabSizeView.paddingStart + lastTabView.width + unit + tabSizeView.paddingEnd + tabSizeView.indicatorPadding / 2
                // The width is written to both layoutParams and fixedWidth, so the parent's layout
                // and onMeasure agree.
                val layoutParams = tabSizeView.layoutParams
                layoutParams.width = width
                tabSizeView.layoutParams = layoutParams
                tabSizeView.fixedWidth = width
                // In RTL the scroll view gets a fresh ScrollToTabListener carrying the new width,
                // replacing any earlier one.
                if (tabSizeView.isRtl()) {
                    tabSizeView.tabScrollView?.viewTreeObserver?.removeOnGlobalLayoutListener(tabSizeView.widthLayoutListener)
                    tabSizeView.widthLayoutListener = ScrollToTabListener(tabSizeView, width)
                    tabSizeView.tabScrollView?.viewTreeObserver?.addOnGlobalLayoutListener(tabSizeView.widthLayoutListener)
                }
            }
        }
    }

}
