/*
 * Shows a full-screen carousel of red bag entries and lets the user open one, go to gifts or
 * close. onCreate binds the layout, sets up the banner and its indicator, loads mRedBagList into
 * it and then jumps to the page matching initialResp. The lazily built RedBagBannerAdapter shares
 * this popup's lifetime: its callbacks dismiss the popup before handing control to the caller's
 * listeners. upDataRedBag later swaps a single drawn entry into that adapter's data, and onDismiss
 * clears the adapter's holder map.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ColorUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.redbag.RedBagBannerAdapter
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.PopupRedBagListBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import com.zhpan.bannerview.constants.PageStyle
import com.zhpan.indicator.enums.IndicatorSlideMode
import com.zhpan.indicator.enums.IndicatorStyle
import ui.dpToPx
import ui.setOnSingleClick

class RedBagListPopup(
    context: Context,
    private val viewModel: BaseLiveViewModel,
    private val mRedBagList: List<RedBagInfoResp>,
    private val initialResp: RedBagInfoResp?,
    private val selectListener: ((Long) -> Unit)?,
    private val mGiftClickListener: () -> Unit
) : FullScreenPopupView(context) {

    private lateinit var mBinding: PopupRedBagListBinding

    private val mRedBagListAdapter by lazy {
        // Type 1 dismisses and then calls mGiftClickListener; any other type only dismisses. A
        // lottery click dismisses first and then passes the id to selectListener, if one was
        // given.
        RedBagBannerAdapter(viewModel, { type ->
            if (type == 1) {
                dismiss()
                mGiftClickListener()
            } else dismiss()
        }, { lotteryId ->
            dismiss()
            selectListener?.invoke(lotteryId)
        })
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_red_bag_list
    }

    override fun onCreate() {
        mBinding = PopupRedBagListBinding.bind(popupImplView)
        mBinding.bannerRedBag.let {
            // Slider width comes from the item count. Below 10 items it is a fixed 20dp. From 10
            // on it is 200 divided by the count, using integer division: 20 items give 10dp and 15
            // items give 13dp. Each of these values is converted with dpToPx.
            val isOdd = mRedBagList.size < 10
            val width = if (isOdd)
                dpToPx(20)
            else
                dpToPx(200 / mRedBagList.size)
            it.apply {
                setIndicatorStyle(IndicatorStyle.ROUND_RECT)
                setIndicatorSliderGap(0)
                setIndicatorSlideMode(IndicatorSlideMode.SMOOTH)
                setIndicatorHeight(dpToPx(6))
                setIndicatorSliderColor(
                    ColorUtils.getColor(R.color.color_transparent),
                    ColorUtils.getColor(R.color.white)
                )
                setIndicatorSliderWidth(
                    width,
                    dpToPx(40)
                )
                setAutoPlay(true)
                setIndicatorView(mBinding.indicatorView)
                setLifecycleRegistry(lifecycle)
                setAdapter(mRedBagListAdapter)
                stopLoop()
                setPageMargin(dpToPx(40))
                setRevealWidth(
                    dpToPx(27),
                    dpToPx(27)
                )
                setPageStyle(PageStyle.MULTI_PAGE_SCALE, 0.75f)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        // The lookup is posted so it runs after the pager has laid out the
                        // selected page. Before that, findViewHolderForAdapterPosition can return
                        // null and the animation is skipped.
                        mBinding.bannerRedBag.post {
                            // The banner's first child is the ViewPager2, and the pager's first
                            // child is its RecyclerView. Both casts are safe casts, so a different
                            // view tree just skips the animation.
                            val pager = mBinding.bannerRedBag.getChildAt(0) as? ViewPager2
                            val recyclerView = pager?.getChildAt(0) as? RecyclerView
                            recyclerView?.findViewHolderForAdapterPosition(position)?.itemView
                                ?.findViewById<View>(R.id.layoutRoot)
                                .let { view ->
                                    view?.translationY = 0f
                                    view?.animate()
                                        ?.translationY(dpToPx(20).toFloat())
                                        ?.setDuration(2000)
                                        ?.start()
                                }
                        }

                    }
                })
            }
            // create is called only after setAdapter and the page callback are in place, so the
            // first page selection reaches that callback.
            mBinding.bannerRedBag.create(mRedBagList)
            // With a single entry the indicator is hidden.
            mBinding.indicatorView.isVisible = mRedBagList.size > 1
        }

        mBinding.ivClose.setOnSingleClick {
            dismiss()
        }

        // The jump happens after create, so the indices match mRedBagList. If no entry shares the
        // lotteryId, the banner stays on its first page.
        initialResp?.let { bean ->
            val idx = mRedBagList.indexOfFirst { it.lotteryId == bean.lotteryId }
            if (idx != -1) {
                mBinding.bannerRedBag.setCurrentItem(idx)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // The adapter's holdersByLotteryId map is emptied when the popup closes.
        mRedBagListAdapter.holdersByLotteryId.clear()
    }

    /**
     * Requests a draw for lotteryId. On success, the entry with the same lotteryId in the adapter
     * data is replaced and only that row is redrawn. A null response, or an id not in the list,
     * changes nothing.
     */
    fun upDataRedBag(lotteryId: Long) {
        viewModel.request({
            NetworkServices.getLiveService2().drawRedPacket(LuckyWheelOperateRequest(lotteryId))
        }, { drawn ->
            val resp = drawn ?: return@request
            val idx = mRedBagListAdapter.data.indexOfFirst { it.lotteryId == resp.lotteryId }
            if (idx != -1) {
                mRedBagListAdapter.data[idx] = resp
                mRedBagListAdapter.notifyItemChanged(idx)
            }
        })
    }
}
