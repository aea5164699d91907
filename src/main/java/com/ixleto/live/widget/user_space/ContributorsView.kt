/*
 * Shows the top three contributors of a user's space and reloads them from the network. init
 * stores the user id, view model and callback, then calls refresh, which runs getRankUser.
 * getRankUser asks the user service for the contribution rank and, in the view model's request
 * callback, fills three fixed slots from the first three list entries. bindRank either fills one
 * slot from a Rank or resets it to a default avatar, and it sets that slot's click handler. init
 * must run first, because refresh sends nothing until a view model is set.
 */
package com.ixleto.live.widget.user_space

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.blankj.utilcode.util.ColorUtils
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.databinding.LayoutUserSpaceContributorsBinding
import com.ixleto.live.databinding.WidgetContributorsViewBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.Rank
import com.ixleto.live.utils.AppUtils2

import ui.setOnSingleClick
import frame.toFrameImage

class ContributorsView : LinearLayout {

    /**
     * Invoked at the end of every rank callback, so it fires again on each refresh.
     */
    var onRankLoaded: (() -> Unit)? = null

    private val binding = WidgetContributorsViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The click handlers built by bindRank read this field too, so they compare against its
     * current value.
     */
    var userId = 0L
    var viewModel: BaseViewModel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun refresh() {
        getRankUser()
    }

    /**
     * Binds the viewed user and the view model, loads the ranking, and calls onLoaded after each
     * load.
     */
    fun init(userId: Long, viewModel: BaseViewModel, onLoaded: () -> Unit) {
        this.userId = userId
        this.viewModel = viewModel
        onRankLoaded = onLoaded
        refresh()
    }

    private fun getRankUser() {
        // A null or short list is handled, because getOrNull yields null for missing places. With
        // a single entry, top2 and top3 are null, and those slots show the default avatar with the
        // nickname hidden.
        viewModel?.request({ NetworkServices.getUserService2().getContributionRankUser(userId) }, {
            val top1 = it?.getOrNull(0)
            binding.lTop1.bindRank(top1)

            // Only the second and third slots are restyled here. The first keeps the look from its
            // layout.
            binding.lTop2.clTop.setBackgroundResource(R.drawable.user_space_contributors_bg_2_shape)
            binding.lTop2.tvTop.setTextColor(ColorUtils.getColor(R.color.userSpaceContributorsTextTop2Color))
            binding.lTop2.tvTop.text = "TOP2"
            val top2 = it?.getOrNull(1)
            binding.lTop2.bindRank(top2)

            binding.lTop3.clTop.setBackgroundResource(R.drawable.user_space_contributors_bg_3_shape)
            binding.lTop3.tvTop.setTextColor(ColorUtils.getColor(R.color.userSpaceContributorsTextTop3Color))
            binding.lTop3.tvTop.text = "TOP3"
            val top3 = it?.getOrNull(2)
            binding.lTop3.bindRank(top3)
            onRankLoaded?.invoke()
        })
    }

    private fun LayoutUserSpaceContributorsBinding.bindRank(rank: Rank?) {

        if (rank != null) {
            av.loadAvatar(userId = null, url = rank.user.avatar)
            afv.setFrameImage(rank.user.avatarFrame.toFrameImage())
            tvNickname.apply {
                text = rank.user.nickname
                setNicknameColor(
                    defaultColor = com.ixleto.live.common.R.color.color_202028,
                    color = rank.user.nicknameColor
                )
                visibility = View.VISIBLE
            }
        } else {
            av.setImageResource(R.drawable.ic_default_avatar)
            tvNickname.visibility = View.GONE
        }

        // Each bind replaces the listener, and the new one captures that bind's rank. Tapping an
        // empty slot, or the viewed user's own entry, does nothing.
        root.setOnSingleClick {
            rank?.let {
                if (it.user.userId != userId) {
                    AppUtils2.openMessageActivity(context, 12, it.user)
                }
            }
        }
    }
}
