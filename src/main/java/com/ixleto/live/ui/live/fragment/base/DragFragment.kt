/*
 * Makes a fragment whose root is a PagerDragView with one child into a swipeable list of rooms.
 * initView inserts a loading layer holding a ViewPager beneath that child, and page scroll
 * callbacks move the child and the loading layer along Y with the pager offset. When a swipe
 * settles on a new page, pagePosition is updated, the loading animation restarts, the offset
 * resets to 0 and onPageChanged receives the new bean. showLoading swaps the animation for text
 * and records that page in lastPosition, and swiping away later removes that page. The lateinit
 * views are set in initView, so other methods need it to have run.
 */
package com.ixleto.live.ui.live.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.databinding.LiveLoadingBinding
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.LiveRoomEnterSource
import com.ixleto.live.ui.live.bean.DragBean
import com.ixleto.live.ui.live.widget.base.PagerDragView

abstract class DragFragment<VM : BaseViewModel, VB : ViewBinding, D : DragBean> : GestureFragment<VM, VB>() {

    lateinit var mPdDrag: PagerDragView
    lateinit var mPdBinding: LiveLoadingBinding
    lateinit var mChildView: View

    val mAdapter by lazy { DragAdapter<D>(requireContext()) }

    /**
     * Page whose content is shown; the idle handler compares it with pager.currentItem to detect a
     * finished swipe.
     */
    var pagePosition = INITIAL_INDEX
    var allowScroll = true

    /**
     * Page showing hint text, or -1 when none; the idle handler removes this page after the user
     * swipes away from it.
     */
    var lastPosition = -1
        protected set
    /**
     * Last ViewPager scroll state; canSwipe requires 0, which is SCROLL_STATE_IDLE.
     */
    private var scrollState = 0

    abstract fun onDragOffset(offset: Int)

    abstract fun onPageChanged(bean: D)

    override fun canSwipe(): Boolean {
        return !mPdDrag.doNotSlide && scrollState == 0
    }

    open fun isAllowScroll(): Boolean {
        return allowScroll
    }

    open fun showLoading(txt: String, allowScroll: Boolean) {
        // 只在加载动画显示时，才替换为提示文字
        if (!isLoadingVisible()) {
            return
        }
        // Stored for isAllowScroll, which PagerDragView queries through the listener set in
        // initView.
        this.allowScroll = allowScroll
        lastPosition = pagePosition
        mPdBinding.tvText.isVisible = true
        mPdBinding.llLoading.isVisible = true
        mPdBinding.tvText.text = txt
        mPdBinding.llLoading.translationY = 0f
        mPdBinding.pagView.pause()
        mPdBinding.pagView.isVisible = false
        // Re-enables dragging that startLoading turned off, so the user can leave a page that
        // shows text.
        mPdDrag.setAllowScroll(true)
    }

    fun isLoadingVisible(): Boolean {
        return mPdBinding.llLoading.isVisible
                && mPdBinding.pagView.isVisible
    }

    /**
     * Returns early while the animation already runs, so repeated calls do not restart it.
     */
    fun startLoading() {
        if (isLoadingVisible()) {
            return
        }
        mPdBinding.tvText.text = ""
        mPdDrag.setAllowScroll(false)
        // -1 shows the overlay on every page while loading.
        mAdapter.selectedPosition = -1
        mAdapter.notifyDataSetChanged()
        mPdBinding.llLoading.isVisible = true
        mPdBinding.pagView.isVisible = true
        mPdBinding.pagView.play()
    }

    /**
     * Returns false only when there is no next page and requireNextPage is true. With count 3 and
     * pagePosition 2, 3 > 3 fails, so the result is false if required and true otherwise.
     */
    fun scrollToNextPage(requireNextPage: Boolean): Boolean {
        if (mAdapter.count > pagePosition + 1) {
            // Set before the page change so the code reacting to the new page sees SCROLL as the
            // source.
            LiveRoomState.enterSource = LiveRoomEnterSource.SCROLL
            mPdDrag.pager?.setCurrentItem(mPdDrag.pager!!.currentItem + 1, true)
            return true
        } else if (requireNextPage) {
            return false
        }
        // 没有下一页且不要求翻页时，同样返回 true
        return true
    }

    fun setContentOffset(offset: Int) {
        mChildView.translationY = offset.toFloat()
        // The loading layer follows the content only while it is visible; a hidden layer keeps its
        // old translation.
        if (mPdBinding.llLoading.isVisible) {
            mPdBinding.llLoading.translationY = offset.toFloat()
        }
        onDragOffset(offset)
    }

    /**
     * Always appends at the end; a non-null position selects that page and hides its overlay.
     */
    fun addBean(bean: D, position: Int?) {
        mAdapter.items.add(bean)
        position?.apply {
            mAdapter.selectedPosition = this
            mAdapter.notifyDataSetChanged()
            mPdBinding.pager.currentItem = this
        }
        mAdapter.notifyDataSetChanged()
    }

    fun updateBean(anchorId: Long, cal: (D?) -> D) {
        // When pagePosition is past the end, for example 0 on an empty list, cal gets null and its
        // result is appended. Otherwise the bean on the current page is replaced only if anchorId
        // matches, and a different anchor changes nothing.
        var selectedBean = if (pagePosition < mAdapter.count) mAdapter.items[pagePosition] else null
        if (selectedBean == null || selectedBean.anchorId == anchorId) {
            if (selectedBean == null) mAdapter.items.add(cal.invoke(null)) else mAdapter.items[pagePosition] = cal.invoke(selectedBean)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        val rootView = view
        if (rootView !is PagerDragView) {
            throw IllegalStateException("The layout of DragFragment must be <PagerDragView>.")
        }
        mPdDrag = rootView
        mPdDrag.setOnDoNotSlide {
            return@setOnDoNotSlide isDoNotSlide()
        }

        val childCount = mPdDrag.childCount
        if (childCount != 1) {
            throw IllegalStateException("DragDialog should have exactly one child View.")
        }

        mChildView = mPdDrag.getChildAt(0)
        mPdBinding =
            LiveLoadingBinding.inflate(LayoutInflater.from(context))
        // Index 0 draws the loading layer beneath the content child.
        mPdDrag.addView(mPdBinding.root, 0)
        mPdDrag.setPager(mPdBinding.pager)
        mPdBinding.pager.adapter = mAdapter

        mPdDrag.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageScrollStateChanged(state: Int) {
                scrollState = state
                // Acts only once scrolling has settled and there is more than one page to move
                // between.
                if (state == ViewPager.SCROLL_STATE_IDLE
                    && mAdapter.count > 1
                ) {
                    val startPosition = pagePosition
                    var endPosition = mPdBinding.pager.currentItem
                    if (startPosition != endPosition
                        && mAdapter.count > startPosition.coerceAtLeast(endPosition)
                    ) {
                        // The bean is read before any removal, so it is still the bean at the
                        // settled page.
                        val bean = mAdapter.items[endPosition]
                        // 从显示提示文字的页面滑走时，移除该页面
                        if (startPosition == lastPosition) {
                            // Example: hint on page 1, swipe to 2. Page 1 is removed and the
                            // settled page becomes index 1. Swiping back to 0 needs no index
                            // shift.
                            mAdapter.items.removeAt(lastPosition)
                            lastPosition = -1
                            mAdapter.notifyDataSetChanged()
                            if (endPosition > startPosition) {
                                // 上一页被移除，当前页下标减一
                                endPosition--
                                mPdBinding.pager.setCurrentItem(endPosition)
                            }
                        }
                        pagePosition = endPosition
                        startLoading()
                        setContentOffset(0)
                        onPageChanged(bean)
                    }
                }
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
                // position equals pagePosition while dragging toward the next page, so the content
                // moves up by the offset. Otherwise position is the previous page and the content
                // sits at height minus offset. With height 1000 and offset 300, that is 700.
                if (pagePosition == position) {
                    setContentOffset(-positionOffsetPixels)
                } else {
                    setContentOffset(mPdBinding.pager.height - positionOffsetPixels)
                }
            }
        })
        mPdDrag.setOnAllowScrollListener {
            return@setOnAllowScrollListener isAllowScroll()
        }
        mPdBinding.pagView.apply {
            setPath("assets://live_loading.pag")
            setRepeatCount(-1)
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
