package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.DialogWeeklyStarBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.ActSelfRanksVo
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.utils.PopupCallStarter
import xds.discovery.NumberFormatter
import ui.setOnSingleClick

class WeeklyStarPopup(
    context: Context,
    private val viewModel: BaseViewModel,
    private var data: ActSelfRanksVo,
    private val initialType: Int,
    private val onTypeSelected: ((Int) -> Unit)?
) : CenterPopupView(context) {
    private lateinit var mBinding: DialogWeeklyStarBinding
    private var currentType = 3 // 1: Connection, 2: Duration, 3: Gift
    private var lastUpdateTime = 0L

    override fun getImplLayoutId(): Int = R.layout.dialog_weekly_star

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        // Opening counts as a fresh load, since showPop fetched the data just before building the
        // popup; this starts the 5-second window.
        lastUpdateTime = System.currentTimeMillis()
        // initialType overrides the default of 3. A value other than 1, 2 or 3 matches no branch
        // in setData, so no tab is highlighted and the texts keep their layout values.
        currentType = initialType
        mBinding = DialogWeeklyStarBinding.bind(popupImplView)
        
        mBinding.closeImg.setOnSingleClick(500) {
            dismiss()
        }
        
        setData(currentType)
        
        mBinding.connectionTv.setOnSingleClick(500) {
            currentType = 1
            // The callback fires before the redraw and before any reload, on every tap, even when
            // the tab tapped is already selected.
            onTypeSelected?.invoke(currentType)
            setData(currentType)
            updateDate()
        }
        mBinding.durationTv.setOnSingleClick(500) {
            currentType = 2
            onTypeSelected?.invoke(currentType)
            setData(currentType)
            updateDate()
        }
        mBinding.giftTv.setOnSingleClick(500) {
            currentType = 3
            onTypeSelected?.invoke(currentType)
            setData(currentType)
            updateDate()
        }
    }

    /**
     * Restyles all three tabs on each call, so exactly one tab shows the selected background
     * whatever the previous state was. The three branches differ only in the tab highlighted, the
     * data group read and the first string.
     */
    fun setData(type: Int) {
        val binding = mBinding
        when (type) {
            1 -> {
                binding.connectionTv.setTextColor(ColorUtils.getColor(R.color.white))
                binding.connectionTv.setBackgroundResource(R.drawable.weekstar_bg_index)
                
                binding.durationTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.durationTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                binding.giftTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.giftTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                val conn = data.connection
                // A missing group leaves a null score, rank or delta, which reaches
                // NumberFormatter.format unchanged.
                binding.tv1.text = StringUtils.getString(TranslationR.string.people_connected, NumberFormatter.format(conn?.score))
                binding.tv2.text = StringUtils.getString(TranslationR.string.week_rank, NumberFormatter.format(conn?.rank))
                binding.tv3.text = StringUtils.getString(TranslationR.string.week_rank_delta, NumberFormatter.format(conn?.rankDelta))
                // Hides the rank-change line for first place. A null group or null rank does not
                // equal 1L, so the line stays visible.
                if (conn?.rank == 1L) binding.tv3.visibility = View.GONE else binding.tv3.visibility = View.VISIBLE
            }
            2 -> {
                binding.connectionTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.connectionTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                binding.durationTv.setTextColor(ColorUtils.getColor(CommonR.color.white))
                binding.durationTv.setBackgroundResource(R.drawable.weekstar_bg_index)
                
                binding.giftTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.giftTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                val dur = data.duration
                binding.tv1.text = StringUtils.getString(TranslationR.string.duration_min, NumberFormatter.format(dur?.score))
                binding.tv2.text = StringUtils.getString(TranslationR.string.week_rank, NumberFormatter.format(dur?.rank))
                binding.tv3.text = StringUtils.getString(TranslationR.string.week_rank_delta, NumberFormatter.format(dur?.rankDelta))
                if (dur?.rank == 1L) binding.tv3.visibility = View.GONE else binding.tv3.visibility = View.VISIBLE
            }
            3 -> {
                binding.connectionTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.connectionTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                binding.durationTv.setTextColor(ColorUtils.getColor(CommonR.color.color_202028))
                binding.durationTv.setBackgroundResource(R.drawable.r20_shape_ee59f6_stork1)
                
                binding.giftTv.setTextColor(ColorUtils.getColor(CommonR.color.white))
                binding.giftTv.setBackgroundResource(R.drawable.weekstar_bg_index)
                
                val gift = data.gift
                binding.tv1.text = StringUtils.getString(TranslationR.string.week_gift, NumberFormatter.format(gift?.score))
                binding.tv2.text = StringUtils.getString(TranslationR.string.week_rank, NumberFormatter.format(gift?.rank))
                binding.tv3.text = StringUtils.getString(TranslationR.string.week_rank_delta, NumberFormatter.format(gift?.rankDelta))
                if (gift?.rank == 1L) binding.tv3.visibility = View.GONE else binding.tv3.visibility = View.VISIBLE
            }
        }
    }

    // Reloads the ranks at most once every 5 seconds
    private fun updateDate() {
        // Throttles the reload: a tab click refetches only when more than 5000 ms have passed
        // since the popup opened or since the last successful reload. A click 3 s after opening
        // just redraws the cached data.
        if (System.currentTimeMillis() - lastUpdateTime > 5000) {
            viewModel.requestLoading({
                NetworkServices.getGameService2().getWeekStarRanks()
            }, {
                // The timestamp moves only on success, so after a failed or silent request the
                // next tab click may try again at once.
                lastUpdateTime = System.currentTimeMillis()
                this.data = it ?: return@requestLoading
                // Uses currentType rather than the type clicked when the request started, so a
                // response that arrives after the user switches tabs fills the tab now selected.
                setData(currentType)
            }, {
            })
        }
    }

    companion object {
        /**
         * The popup is only created after the ranks load; if the request fails, nothing is shown.
         * The popup is tied to owner's lifecycle.
         */
        fun showPop(
            context: Context, 
            owner: LifecycleOwner, 
            viewModel: BaseViewModel,
            initialType: Int = 3,
            onTypeSelected: ((Int) -> Unit)? = null
        ) {
            viewModel.requestLoading({
                NetworkServices.getGameService2().getWeekStarRanks()
            }, {
                PopupCallStarter.showPopup(
                    WeeklyStarPopup(context, viewModel, it ?: return@requestLoading, initialType, onTypeSelected), {
                        // Turns on the popup's touch helper before it is shown.
                        touchHelper.enabled = true
                        this
                    }, lifecycle = owner.lifecycle
                )
            }, {
            })
        }
    }
}
