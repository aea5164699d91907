/*
 * Fills one page of the gift grid. Cells are inflated off the main thread with
 * AsyncLayoutInflater, and GiftViewHolder receives the inflated view as its completion listener.
 * convert first copies the adapter's selectedPosition and selectedNumber into the holder, then
 * either binds at once or stores the item when no binding exists yet. Name, price, icon, VIP level
 * and frame come from the GiftBean and its payloadBean. Gifts with the 2 bit of type set also get
 * a chest icon and a start or end countdown, held in two CountDownTimer fields on the holder.
 */
package com.ixleto.live.adapter.gift

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ixleto.live.R
import com.ixleto.live.databinding.AdapterGiftWallBinding
import com.ixleto.live.resp.back_resp.GiftBean
import com.ixleto.live.utils.image.ImageLoader
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.widget.refresh.BaseAsyncViewHolder
import ui.ViewUtils

class GiftWallAdapter : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.adapter_gift_wall) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    var selectedPosition = -1
    var selectedNumber = 1
    var onGiftExpired: ((GiftBean) -> Unit)? = null

    private var asyncInflater: AsyncLayoutInflater? = null


    /**
     * The timers live on the holder, so a rebind can cancel the ones started for the previous
     * gift.
     */
    class GiftViewHolder(context: Context) :
        BaseAsyncViewHolder<AdapterGiftWallBinding, GiftBean>(context) {

        var centerTimer: CountDownTimer? = null
        var cornerTimer: CountDownTimer? = null
        /**
         * Copied from the adapter in convert and compared with this cell's absoluteAdapterPosition
         * within the page.
         */
        var selectedPosition: Int = -1
        var selectedNumber: Int = 1

        // 缓存上次的属性，避免重复刷新
        private var cachedStartTime: Long = -1L
        private var cachedEndTime: Long = -1L

        override fun createBinding(view: View): AdapterGiftWallBinding = AdapterGiftWallBinding.bind(view)

        override fun bind(binding: AdapterGiftWallBinding, item: GiftBean) {

            val index = this.absoluteAdapterPosition
            val isSpecialGift = (item.type and 2) == 2

            // Cleared first so a frame loaded for an earlier gift does not stay on a reused cell;
            // it is reloaded below only when payloadBean.frame is set.
            binding.ivFrame.setImageResource(0)
            // 选中逻辑
            if (index == selectedPosition) {
                binding.giftWallSelectNum.visibility = View.VISIBLE
                binding.relGiftWallBack.setBackgroundResource(R.drawable.r8_with_fe1849)
            } else {
                binding.giftWallSelectNum.visibility = View.GONE
                binding.relGiftWallBack.background = null
            }

            binding.giftWallSelectNum.text = selectedNumber.toString()
            binding.giftWallName.text = item.giftName
            binding.giftWallPrice.text = item.coin.toString()

            binding.run {
                val payloadBean = item.payloadBean
                ImageLoader.loadGiftIcon(Glide.with(giftWallImg.context), item.pic).into(giftWallImg)

                if (isSpecialGift) {
                    ivLuck.visibility = View.VISIBLE
                } else {
                    ivLuck.visibility = View.GONE
                }
                // The 16 bit of type picks the game-beans currency icon; otherwise the diamond is
                // shown.
                if ((item.type and 16) == 16) {
                    ivBeansType.setImageResource(R.drawable.ic_game_beans)
                } else {
                    ivBeansType.setImageResource(R.drawable.ic_diamond1)
                }
                if (payloadBean != null) {
                    widgetVip.visibility = View.GONE
                    // widgetVip is shown only when payloadBean exists, the 128 bit of type is set
                    // and payloadBean.type is 1; in every other case it stays hidden.
                    if ((item.type and 128) == 128) {
                        if (payloadBean.type == 1) {
                            widgetVip.setLevel(ViewUtils.dpToPx(12), payloadBean.businessId?.toLong())
                            widgetVip.visibility = View.VISIBLE
                        }
                    }

                    val layoutParams: ConstraintLayout.LayoutParams =
                        giftWallImg.layoutParams as ConstraintLayout.LayoutParams
                    // With a frame the icon shrinks to 30×40 dp; without one it is 56×56 dp. Both
                    // sizes are written on every bind because holders are reused.
                    if (payloadBean.frame != null) {
                        layoutParams.width = ViewUtils.dpToPx(30)
                        layoutParams.height = ViewUtils.dpToPx(40)
                        Glide.with(root.context).load(ImageUtils2.toFullUrl(payloadBean.frame)).into(ivFrame)
                    } else {
                        layoutParams.width = ViewUtils.dpToPx(56)
                        layoutParams.height = ViewUtils.dpToPx(56)
                    }
                    giftWallImg.layoutParams = layoutParams
                } else {
                    widgetVip.visibility = View.GONE
                    giftWallImg.layoutParams = (giftWallImg.layoutParams as ConstraintLayout.LayoutParams).apply {
                        width = ViewUtils.dpToPx(56)
                        height = ViewUtils.dpToPx(56)
                    }
                }

                if (isSpecialGift) {
                    if (payloadBean != null) {
                        val level = payloadBean.level
                        if (level != null) {
                            // Levels 1 to 3 pick a chest drawable, and any other level clears
                            // ivLuck. A null level leaves whatever image it already had.
                            val chestIcon = when (level.toInt()) {
                                1 -> R.drawable.ic_chest_basic
                                2 -> R.drawable.ic_chest_medium
                                3 -> R.drawable.ic_chest_advanced
                                else -> 0
                            }
                            if (chestIcon != 0) {
                                ivLuck.setImageResource(chestIcon)
                            } else {
                                ivLuck.setImageDrawable(null)
                            }
                        }
                        // 检查属性是否变化，避免重复刷新
                        val currentStartTime = payloadBean.startTime
                        val currentEndTime = payloadBean.endTime
                        // When the start and end times match the last bind, the running timers and
                        // countdown views are left as they are and the rest of the block is
                        // skipped.
                        if (currentStartTime == cachedStartTime && currentEndTime == cachedEndTime) {
                            // 属性未变化，不需要重新生成计时器
                            return@run
                        }

                        // 更新缓存值
                        cachedStartTime = currentStartTime ?: -1L
                        cachedEndTime = currentEndTime ?: -1L
                        centerTimer?.cancel()
                        cornerTimer?.cancel()

                        // 倒计时逻辑
                        val now = System.currentTimeMillis()
                        val endTime: Long = payloadBean.endTime ?: 0L
                        val startTime: Long = payloadBean.startTime ?: 0L

                        // 重置UI
                        tvGiftExpireCountdownCenter.visibility = View.GONE
                        tvGiftExpireCountdownCorner.visibility = View.GONE
                        llCountdownOverlay.visibility = View.GONE


                        // The wait is cut to whole seconds: a start 90,500 ms away gives 90 and a
                        // 90,000 ms timer. A start under one second away gives 0 and falls through
                        // to the end countdown.
                        val countdownMs = (startTime - System.currentTimeMillis())
                        val totalSeconds = countdownMs / 1000
                        val safeTotalSeconds = if (totalSeconds < 0L) 0L else totalSeconds

                        if (startTime > now && safeTotalSeconds > 0L) {
                            // 即将开始，显示中央倒计时
                            llCountdownOverlay.visibility = View.VISIBLE
                            tvGiftExpireCountdownCenter.visibility = View.VISIBLE
                            // The lambda lets the center timer store a CountDownTimer into
                            // cornerTimer, where the next bind can cancel it.
                            centerTimer = CenterCountdownTimer(binding, endTime, { cornerTimer = it }, item, this@GiftViewHolder, safeTotalSeconds * 1000).apply { start() }
                        } else {
                            startCornerCountdown(binding, endTime, { cornerTimer = it }, item, this@GiftViewHolder)
                        }
                    }
                } else {
                    // Gifts without the special bit cancel any timers left by an earlier bind of
                    // this holder and reset the cache, so a following special gift rebuilds its
                    // countdown.
                    centerTimer?.cancel()
                    cornerTimer?.cancel()
                    cachedStartTime = -1L
                    cachedEndTime = -1L
                    tvGiftExpireCountdownCenter.visibility = View.GONE
                    tvGiftExpireCountdownCorner.visibility = View.GONE
                    llCountdownOverlay.visibility = View.GONE
                }
            }
        }

        companion object {

            // 小倒计时
            @JvmStatic
            fun startCornerCountdown(
                binding: AdapterGiftWallBinding,
                endTime: Long,
                callback: (CountDownTimer) -> Unit,
                item: GiftBean,
                giftWallViewHolder: GiftViewHolder
            ) {
                binding.llCountdownOverlay.visibility = View.GONE
                // Example: an end 45,700 ms away gives 45 s. An end already passed gives 0, which
                // leaves the corner countdown hidden with no timer.
                val countdownMs = (endTime - System.currentTimeMillis())
                val totalSeconds = countdownMs / 1000
                val safeTotalSeconds = if (totalSeconds < 0L) 0L else totalSeconds
                if (safeTotalSeconds > 0L) {
                    binding.tvGiftExpireCountdownCorner.visibility = View.VISIBLE
                    val timer = CornerCountdownTimer(binding, item, giftWallViewHolder, safeTotalSeconds * 1000)
                    // The timer is handed to the caller before it starts, so cornerTimer holds it
                    // for later cancellation.
                    callback(timer)
                    timer.start()
                }
            }
        }
    }
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        holder as GiftViewHolder
        holder.selectedPosition = selectedPosition
        holder.selectedNumber = selectedNumber
        val binding = holder.binding
        // A null binding means the async inflation has not finished yet, so only the item is
        // stored on the holder.
        if (binding == null) {
            holder.data = item
        } else {
            holder.bind(binding, item)

        }
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        val giftWallViewHolder = GiftViewHolder(context)
        // One AsyncLayoutInflater is created on first use and reused for every cell. The holder is
        // passed as the listener that receives the inflated view.
        val asyncInflater = (asyncInflater ?: AsyncLayoutInflater(context)).also { asyncInflater = it }
        asyncInflater.inflate(
            R.layout.adapter_gift_wall,
            parent,
            giftWallViewHolder
        )
        return giftWallViewHolder
    }


}
