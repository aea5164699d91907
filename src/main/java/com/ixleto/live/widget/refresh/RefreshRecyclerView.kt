/*
 * SmartRefreshLayout that inflates a recycler layout and drives the adapter's empty view through
 * the load cycle. setAdapter puts a loading view in the empty slot. Each finishRefresh then
 * records success or failure, and updateEmptyState posts a swap to the empty or error view, sized
 * to the recycler. The swap happens whenever that result changes or a new adapter was set. bind
 * ties an adapter to a ListBinder.
 */
package com.ixleto.live.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ixleto.live.R
import com.ixleto.live.databinding.WidgetRefreshRecyclerviewBinding
import com.ixleto.live.widget.XNestedScrollView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import ui.dpToPxInt

class RefreshRecyclerView(context: Context, attributeSet: AttributeSet?) :
    SmartRefreshLayout(context, attributeSet) {
    companion object {
        /**
         * Gives the error view the recycler's current pixel width and height as fixed sizes so it
         * fills the list area; with no adapter set, nothing is shown.
         */
        fun layoutErrorView(view: RefreshRecyclerView) {
            val binding = view.binding
            view.errorView.layoutParams = binding.recycler.run {
                ViewGroup.LayoutParams(
                    width, height
                )
            }
            view.adapter?.setEmptyView(view.errorView)
        }

        fun layoutEmptyView(view: RefreshRecyclerView) {
            val binding = view.binding
            view.emptyView.layoutParams = binding.recycler.run {
                ViewGroup.LayoutParams(
                    width, height
                )
            }
            view.adapter?.setEmptyView(view.emptyView)
        }

        // Moves the recycler into a nested scroll view placed in the constraint layout
        fun wrapRecyclerInScroll(refresh: RefreshRecyclerView){
            val scrollView = XNestedScrollView(refresh.context, null).apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT
                )
            }
            val frameLayout = FrameLayout(refresh.context).apply {
                layoutParams =
                    FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            }
            val binding = refresh.binding
            // A recycler that still has a parent must leave it first, since addView rejects a
            // child that already has one.
            if (binding.recycler.parent!=null) {
                (binding.recycler.parent as ViewGroup).removeView(binding.recycler)
            }
            frameLayout.addView(binding.recycler)
            scrollView.addView(frameLayout)
            binding.constraintLayout.addView(scrollView)
        }
    }
    private val binding = WidgetRefreshRecyclerviewBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    val recycler = binding.recycler
    private var adapter: BaseQuickAdapter<*, *>? = null
    /**
     * True after a new adapter, so the next result replaces the loading view even when the success
     * flag matches emptyShown.
     */
    private var forceRefresh = true
    private var emptyShown = true

    /**
     * Built on first use only, so an empty or error view that is never needed is never created.
     */
    private val emptyViewLazy = lazy { EmptyView(context, null) }
    private val errorViewLazy = lazy { ErrorView(context, null) }

    private val emptyView: EmptyView by emptyViewLazy
    private val errorView: ErrorView by errorViewLazy

    init {
        // Load-more starts off and must be enabled from outside this class.
        setEnableLoadMore(false)
        //关闭越界弹回
        setEnableOverScrollBounce(false)
        //是否启用越界（为手指从一个方向拉动的最大值）
        setEnableOverScrollDrag(false)

        //触发刷新距离 与 HeaderHeight 的比率
        setHeaderTriggerRate(0.75f)
        //最大拖动距离 与 HeaderHeight 的比率 2
        setHeaderMaxDragRate(2f)
        val footer = ClassicsFooter(context)
        // A finish duration of 0 leaves no delay showing the footer's finished state.
        footer.setFinishDuration(0)
        setRefreshFooter(
            footer
        )
        // No item animator, so setList and addData redraw rows without change animations.
        recycler.itemAnimator = null
        // Attributes are read only when inflated from XML; viewPagerToScroll set to true wraps the
        // recycler in a scroll view after the current layout pass.
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RefreshRecyclerView)
            val viewPagerNested = typedArray.getBoolean(R.styleable.RefreshRecyclerView_viewPagerNested, false)
            val viewPagerToScroll = typedArray.getBoolean(R.styleable.RefreshRecyclerView_viewPagerToScroll, false)
            binding.recycler.viewPagerNested = viewPagerNested
            setViewPagerToScroll(viewPagerToScroll)
            typedArray.recycle()
        }
    }

    /**
     * Sets the picture and text shown when the list is empty (0 for no picture). Updates both the
     * adapter's empty view and the empty widget in the layout so they stay consistent; the
     * margins, in dp, move the layout's empty widget.
     */
    fun showEmptyState(
        @DrawableRes emptyDrawable: Int,
        emptyText: String?,
        marginTop: Int? = null,
        marginBottom: Int? = null
    ) {
        emptyView.update(emptyDrawable, emptyText.orEmpty())
        binding.wdigetEmpty.update(emptyDrawable, emptyText.orEmpty())
        // Margins change only when given, in dp converted to pixels, and the widget's layout
        // params must be MarginLayoutParams for the cast in updateLayoutParams.
        if (marginTop != null || marginBottom != null) {
            binding.wdigetEmpty.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                marginTop?.let { topMargin = dpToPxInt(it) }
                marginBottom?.let { bottomMargin = dpToPxInt(it) }
            }
        }
    }

    fun bind(adapter: BaseQuickAdapter<*, *>, onListListener: RefreshListener):ListBinder {
        setAdapter(adapter)
        return ListBinder(this, adapter, onListListener)
    }

    fun updateEmptyState(visibility: Boolean) {
        // After setAdapter, a first successful refresh posts the empty view, a second success
        // changes nothing and a failure then posts the error view; posting waits until the
        // recycler has its size.
        if (forceRefresh || emptyShown != visibility) {
            // After a successful load the adapter's empty view is the empty state, after a failed
            // one the error view; both are sized to the recycler once it is laid out.
            if (visibility) {
                binding.recycler.post { layoutEmptyView(this) }
            } else {
                binding.recycler.post { layoutErrorView(this) }
            }
        }
        emptyShown = visibility
        forceRefresh = false
    }

    /**
     * Both overloads record the result before the library ends the refresh.
     */
    override fun finishRefresh(success: Boolean): RefreshLayout {
        updateEmptyState(success)
        return super.finishRefresh(success)
    }

    override fun finishRefresh(delayed: Int, success: Boolean, noMoreData: Boolean?): RefreshLayout {
        updateEmptyState(success)
        return super.finishRefresh(delayed, success, noMoreData)
    }

    /**
     * Affects only the layout's own empty widget, not the adapter's empty view.
     */
    fun setEmptyVisibility(visibility: Int) {
        binding.wdigetEmpty.visibility = visibility
    }

    fun setAdapter(adapter: BaseQuickAdapter<*, *>) {
        // The loading view fills the empty slot until the first refresh result replaces it.
        adapter.setEmptyView(LoadingView(context, null))
        recycler.adapter = adapter
        this.adapter = adapter
        forceRefresh = true
    }

    fun setErrorTest(text: String?) {
        // Creates the error view if it does not exist yet; null text shows "unknown".
        errorView.setText(text ?: "unknown")
    }

    fun setViewPagerToScroll(z: Boolean) {
        if (z) {
            binding.recycler.post { wrapRecyclerInScroll(this) }
        }
    }
}
