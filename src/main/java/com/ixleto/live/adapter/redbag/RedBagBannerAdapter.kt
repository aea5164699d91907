/*
 * Shows red bags as banner pages in one of three layouts, picked per item by getViewType from
 * status, participationStatus and the item's hasClickLucky flag. bindData dispatches on the holder
 * class: the open page draws the bag and animates, the result page shows the outcome and can flip
 * to the winners page, and the winners page loads its list once and caches it on the item. Items
 * in mList are changed in place and notifyItemChanged rebinds them, so changing a flag swaps the
 * layout. Network callbacks check that the holder's position still holds the same lotteryId before
 * they touch any views.
 */
package com.ixleto.live.adapter.redbag

import account.UserSession
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.AdapterRedBagStateLuckyBinding
import com.ixleto.live.databinding.AdapterRedBagStateNormalBinding
import com.ixleto.live.databinding.AdapterRedBagStatePrizeBinding
import com.ixleto.live.dialog.GlobalDialogManager
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.redbag.RedBagInfoResp
import com.ixleto.live.resp.go_resp.luckywheel.LuckyWheelOperateRequest
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.AnimationEndCallback
import com.ixleto.live.utils.PlayTogetherOnEnd
import com.ixleto.live.utils.RedBagUIHelper
import com.ixleto.live.viewmodel.live.BaseLiveViewModel
import com.ixleto.live.widget.avatar.AvatarView
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import toast.ToastUtils
import ui.ViewUtils

class RedBagBannerAdapter(
    private val mViewModel: BaseLiveViewModel,
    private val onStatusClick: (Int) -> Unit,
    private val onUserClick: (Long) -> Unit,
) : BaseBannerAdapter<RedBagInfoResp>() {

    /**
     * Filled in onBindViewHolder under the bound item's lotteryId and emptied in onViewRecycled
     * using holder.itemId.
     */
    val holdersByLotteryId = mutableMapOf<Long, BaseViewHolder<*>>()

    /**
     * Called when a winners list comes back empty. Callers hide widgetEmpty themselves when there
     * are winners to show.
     */
    fun showEmptyState(holder: LuckyTypeViewHolder) {
        holder.binding.widgetEmpty.visibility = View.VISIBLE
        holder.binding.widgetEmpty.update(
            R.drawable.red_bag_lucky_empty,
            StringUtils.getString(string.no_have_record),
            ColorUtils.getColor(R.color.redBagBrown),
            0x42, 0x42
        )
    }

    override fun bindData(holder: BaseViewHolder<RedBagInfoResp>, data: RedBagInfoResp, position: Int, pageSize: Int) {
        when (holder) {
            is OpenTypeViewHolder -> updateOpenTypeUI(holder, data)
            is PrizeTypeViewHolder -> {
                // Status 1 shows the diamonds received. Status 2 and every other value, null
                // included, show the same not-won text and clover icon.
                val participationStatus = data.participationStatus
                with(holder.binding) {
                    when (participationStatus) {
                        1 -> {
                            tvBagOperate.text = StringUtils.getString(string.go_to_send_gift)
                            ivPrizeState.setImageResource(R.drawable.diamond)
                            tvPrizeDetail.text = "${data.receivedAmount} diamonds"
                            tvPrizeTips.text = StringUtils.getString(string.red_bag_put_in)
                        }

                        2 -> {
                            tvBagOperate.text = StringUtils.getString(string.i_see)
                            ivPrizeState.setImageResource(R.drawable.red_bag_clover)
                            tvPrizeDetail.text = StringUtils.getString(string.red_bag_not_win)
                            tvPrizeTips.text = StringUtils.getString(string.red_bag_hope_lucky)
                        }

                        else -> {
                            ivPrizeState.setImageResource(R.drawable.red_bag_clover)
                            tvPrizeDetail.text = StringUtils.getString(string.red_bag_not_win)
                            tvPrizeTips.text = StringUtils.getString(string.red_bag_hope_lucky)
                            tvBagOperate.text = StringUtils.getString(string.i_see)
                        }
                    }
                    tvCheckLucky.text = StringUtils.getString(string.red_bag_check_lucky) + " >"
                    ViewUtils.setOnSingleClick(tvCheckLucky, 500) {
                        // Setting hasClickLucky changes the view type from getViewType to
                        // TYPE_LUCK, so notifyItemChanged rebinds this page with the lucky layout.
                        data.hasClickLucky = true
                        notifyItemChanged(holder.getBindingAdapterPosition())
                    }
                    // A null participationStatus makes this button do nothing, so onStatusClick
                    // only ever gets a real status.
                    ViewUtils.setOnSingleClick(tvBagOperate, 500) {
                        data.participationStatus?.let {
                            onStatusClick(it)
                        }
                    }
                }
            }

            is LuckyTypeViewHolder -> {
                val b = holder.binding
                val rv = b.rvCheckLucky
                // The layout manager and adapter are set again on each bind. The list is cleared
                // before anything else, so a reused holder never shows the previous bag's winners.
                rv.layoutManager = LinearLayoutManager(rv.context)
                val adapter = holder.luckyAdapter
                rv.adapter = adapter
                b.widgetEmpty.visibility = View.GONE
                adapter.setList(emptyList())
                // A null winners field means the list was never fetched. An empty list means it
                // was fetched and had no winners, so the empty state shows instead of starting a
                // new request.
                if (data.winners != null) {
                    if (data.winners.isNullOrEmpty()) {
                        showEmptyState(holder)
                    } else {
                        adapter.setList(data.winners)
                    }
                } else if (!holder.requesting) {
                    holder.requesting = true
                    mViewModel.request(
                        {
                            NetworkServices.getLiveService2().getRedPacketWinners(data.lotteryId)
                        },
                        {
                            holder.requesting = false
                            val currentPos = holder.absoluteAdapterPosition
                            // The holder may have been rebound to another red bag while loading
                            if (currentPos != RecyclerView.NO_POSITION && currentPos < mList.size) {
                                val currentItem = mList[currentPos]
                                if (currentItem.lotteryId == data.lotteryId) {
                                    // The result is cached on the item, so a later bind of the
                                    // same bag takes the branch above and skips the network.
                                    data.winners = it
                                    if (it.isNullOrEmpty()) {
                                        showEmptyState(holder)
                                    } else {
                                        b.widgetEmpty.visibility = View.GONE
                                        adapter.setList(it)
                                    }
                                }
                            }
                        },
                        { holder.requesting = false; ToastUtils.show(it.errorMsg) }
                    )
                }
                ViewUtils.setOnSingleClick(b.ivBack, 500) {
                    // Clearing winners forces a fresh fetch the next time the lucky view is
                    // opened, and clearing hasClickLucky makes getViewType return TYPE_RESULT
                    // again.
                    data.winners = null
                    data.hasClickLucky = false
                    notifyItemChanged(holder.bindingAdapterPosition)
                }
            }
        }
    }


    /**
     * Resets the holder first, so state left from an earlier bind is cleared, and then hands
     * RedBagUIHelper.setOpenUiState a draw action. When it succeeds, that action re-checks that
     * the holder still shows this bag, runs the card animations and then applies the result. The
     * rest of the method fills in the profile and amount views and wires up the follow and avatar
     * clicks.
     */
    fun updateOpenTypeUI(holder: OpenTypeViewHolder, resp: RedBagInfoResp) {
        val b = holder.binding
        RedBagUIHelper.resetHolder(holder)
        RedBagUIHelper.setOpenUiState(
            holder,
            resp,
            { mViewModel.request(
                { NetworkServices.getLiveService2().drawRedPacket(LuckyWheelOperateRequest(resp.lotteryId)) },
                { drawn ->
                    // A draw answered without a body leaves the card as it is.
                    val result = drawn ?: return@request
                    val currentPosition = holder.absoluteAdapterPosition
                    // Stops if the holder was recycled, if the list has shrunk past it, or if it
                    // now shows a different bag.
                    if (currentPosition == RecyclerView.NO_POSITION || currentPosition >= mList.size || mList[currentPosition].lotteryId != resp.lotteryId) return@request
                    RedBagUIHelper.resetHolder(holder)
                    val data = mList[currentPosition]
                    // For award mode 2, when the draw's participationStatus is 3, the item is
                    // updated in place and the open layout is redrawn directly, without a rebind.
                    // Example: result.status 4 sets data.status to 5. In every other case the
                    // whole item is replaced by the result and rebound, and getViewType may then
                    // switch it to the result page.
                    val animationEnd = {
                        if (data.awardMode == 2 && result.participationStatus == 3) {
                            if (result.status == 4) {
                                data.status = 5
                            }
                            data.participationStatus = result.participationStatus
                            data.receivedAmount = result.receivedAmount
                            RedBagUIHelper.setOpenUiState(holder, data)
                        }else{
                            mList[currentPosition] = result
                            notifyItemChanged(currentPosition)
                        }
                    }

                    // First stage: the whole card shrinks to 0.9 and springs back over 460 ms.
                    val oa4 = ObjectAnimator.ofFloat(b.root, "scaleX", 1f, 0.9f,1f).apply {
                        duration = 460
                        interpolator = LinearInterpolator()
                    }
                    val oa5 = ObjectAnimator.ofFloat(b.root, "scaleY", 1f, 0.9f,1f).apply {
                        duration = 460
                        interpolator = LinearInterpolator()
                    }
                    val animator = AnimatorSet().apply {
                        playTogether(oa4, oa5)
                    }

                    // Bounce stage, 940 ms: 1 to 0.8 to 1.05 to 1 on both axes, with a 50 ms alpha
                    // flicker alongside.
                    val oa = ObjectAnimator.ofFloat(b.root, "scaleX", 1f, 0.8f, 1.05f, 1f).apply {
                        duration = 940
                        interpolator = LinearInterpolator()
                    }
                    val oa2 = ObjectAnimator.ofFloat(b.root, "scaleY", 1f, 0.8f, 1.05f, 1f).apply {
                        duration = 940
                        interpolator = LinearInterpolator()
                    }
                    val oa3 = ObjectAnimator.ofFloat(b.root, "alpha", 1f, 0.8f, 1f).apply {
                        duration = 50
                        interpolator = LinearInterpolator()
                    }

                    // The bag icon spins two full turns (720 degrees) in 1100 ms while it fades
                    // out and back over 1130 ms.
                    val oa6 = ObjectAnimator.ofFloat(b.flBagState, "rotationY", 0f, 360f * 2).apply {
                        duration = 1100
                        interpolator = LinearInterpolator()
                    }
                    val oa7 = ObjectAnimator.ofFloat(b.flBagState, "alpha", 1f, 0f,1f).apply {
                        duration = 1130
                        interpolator = LinearInterpolator()
                    }
                    val animator2 = AnimatorSet().apply {
                        playTogether(oa6,oa7)
                    }
                    // Award mode 2 chains the bounce animators after the first scale; otherwise finish after the flip
                    if (data.awardMode == 2) {
                        animator.addListener(PlayTogetherOnEnd(
                            animationEnd,  holder, oa, oa2, oa3
                        ))
                    } else {
                        // Outside award mode 2, animationEnd runs once the 1130 ms flip-and-fade
                        // set ends, the longer of its two animators.
                        animator2.addListener(AnimationEndCallback(animationEnd))
                    }

                    // Both sets are kept on the holder, which is the object
                    // RedBagUIHelper.resetHolder receives on rebind and on recycle.
                    holder.animators.add(animator)
                    holder.animators.add(animator2)

                    // The squeeze and the flip start together and run in parallel. Only the
                    // listener attached above decides when the result is applied.
                    animator.start()
                    animator2.start()

                },
                { }
            )
        })

        b.avatarImg.loadAvatar(null, resp.avatar)
        b.avFv.setFrameString(resp.avatarFrame)
        // The follow button is hidden when the user already follows this bag's owner or when the
        // bag is the current user's own.
        b.ivFollow.visibility = if (resp.isFollowed || resp.userId == UserSession.getUserId2()) View.GONE else View.VISIBLE
        // A null nicknameColor falls back to white; any other value is parsed by
        // ColorUtils.string2Int.
        if(resp.nicknameColor!=null){
            b.userName.setTextColor(ColorUtils.string2Int(resp.nicknameColor))
        }else{
            b.userName.setTextColor(Color.WHITE)
        }
        b.userName.text = resp.nickname
        b.tvDiamonds.text = resp.totalAmount.toString()
        // Arguments go in the order totalCount, then joinUserCount, to match the placeholders in
        // red_bag_detail.
        b.tvBagDetail.text = String.format(StringUtils.getString(string.red_bag_detail),resp.totalCount, resp.joinUserCount)

        ViewUtils.setOnSingleClick(b.ivFollow, 500) {
            GlobalDialogManager.changeFollow(mViewModel, resp.userId, false){
                // The item is looked up by the captured resp's lotteryId, so the follow flag lands
                // on the red bag the dialog was opened for, wherever it sits when the dialog
                // returns.
                val pos = mList.indexOfFirst { item -> item.lotteryId == resp.lotteryId }
                if (pos != -1) {
                    mList[pos].isFollowed = it
                    notifyItemChanged(pos)
                }
            }
        }
        ViewUtils.setOnSingleClick(b.avatarImg, 500) {
            onUserClick(resp.userId)
        }
    }

    /**
     * requesting and luckyAdapter belong to the holder, so one RedBagLuckyAdapter is reused for
     * every bag this holder shows.
     */
    class LuckyTypeViewHolder(val binding: AdapterRedBagStateLuckyBinding) : BaseViewHolder<RedBagInfoResp>(binding.root) {
        var requesting = false
        val luckyAdapter = RedBagLuckyAdapter()
    }

    class OpenTypeViewHolder(val binding: AdapterRedBagStateNormalBinding) : BaseViewHolder<RedBagInfoResp>(binding.root) {
        var pendingAction: Runnable? = null
        /**
         * Filled by the draw callback in updateOpenTypeUI.
         */
        val animators = mutableListOf<Animator>()
    }

    class PrizeTypeViewHolder(val binding: AdapterRedBagStatePrizeBinding) : BaseViewHolder<RedBagInfoResp>(binding.root)

    /**
     * Worked cases: status 3 with participationStatus 0 or 3 gives TYPE_CONTENT no matter what
     * hasClickLucky says. Status 3 with participationStatus 1 and hasClickLucky false gives
     * TYPE_RESULT. Status 5 with hasClickLucky true gives TYPE_LUCK.
     */
    override fun getViewType(position: Int): Int {
        val data = mList[position]
        if(data.status==3){
            if(data.participationStatus==3|| data.participationStatus==0){
                return TYPE_CONTENT
            }
        }

        return if (data.hasClickLucky) TYPE_LUCK else TYPE_RESULT
    }

    override fun getLayoutId(viewType: Int): Int = when (viewType) {
        TYPE_CONTENT -> R.layout.adapter_red_bag_state_normal
        TYPE_RESULT -> R.layout.adapter_red_bag_state_prize
        else -> R.layout.adapter_red_bag_state_lucky
    }

    /**
     * itemView is already inflated from getLayoutId's layout for this type, so each branch binds
     * it with the matching binding class. TYPE_LUCK and any unknown type end up in the lucky
     * branch.
     */
    override fun createViewHolder(viewType: Int, itemView: View, parent: ViewGroup): BaseViewHolder<RedBagInfoResp> {
        return when (viewType) {
            TYPE_CONTENT -> {
                val binding = AdapterRedBagStateNormalBinding.bind(itemView)
                OpenTypeViewHolder(binding)
            }
            TYPE_RESULT -> {
                val binding = AdapterRedBagStatePrizeBinding.bind(itemView)
                PrizeTypeViewHolder(binding)
            }
            else -> {
                val binding = AdapterRedBagStateLuckyBinding.bind(itemView)
                LuckyTypeViewHolder(binding)
            }
        }
    }

    /**
     * Uses lotteryId as the item id, the same key that holdersByLotteryId and the staleness checks
     * match on.
     */
    override fun getItemId(position: Int): Long =
        mList[position].lotteryId

    /**
     * Runs the base binding first, then records this holder under the lotteryId of the item now at
     * this position.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<RedBagInfoResp>, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
        val currentData = mList[position]
        holdersByLotteryId[currentData.lotteryId] = holder
    }

    /**
     * Only open-type holders hold animators and UI state that RedBagUIHelper resets. The map entry
     * is removed for every holder type.
     */
    override fun onViewRecycled(holder: BaseViewHolder<RedBagInfoResp>) {
        super.onViewRecycled(holder)

        if (holder is OpenTypeViewHolder) {
            RedBagUIHelper.resetHolder(holder)
        }

        holdersByLotteryId.remove(holder.itemId)
    }

    companion object {
        /**
         * These values are the view types returned by getViewType, and getLayoutId and
         * createViewHolder switch on them; TYPE_LUCK falls into their else branches.
         */
        const val TYPE_CONTENT = 3
        const val TYPE_LUCK = 2
        const val TYPE_RESULT = 4

    }
}
