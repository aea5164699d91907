/*
 * Shows a bottom sheet with the room's online audience ranking. The header shows the viewer's own
 * avatar, levels, coins and rank, taken from mLiveUserOnlineResp.userSelf, and the list shows the
 * ranked users. A role badge shows homeowner, audience or administrator. Taps on a row's avatar or
 * end area, or on the header's end area, pass the user to the optional callbacks and close the
 * sheet.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.OnlineAudienceAdapter
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.databinding.PopupOnlineAudienceBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveUserOnlineResp
import com.ixleto.live.translation.R as StringR
import com.ixleto.live.common.util.onHeightChange
import ui.ViewUtils
import ui.setOnSingleClickListener
import xds.discovery.NumberFormatter
import account.UserSession

/**
 * userId is compared with the session user to choose the role badge, type decides whether the
 * header's consEnd tap does anything, and adminIds goes to the adapter and also decides the
 * viewer's administrator badge.
 */
class OnlineAudiencePopup(
        context: Context,
        private val userId: Long,
        private val mLiveUserOnlineResp: LiveUserOnlineResp,
        private val type: Int,
        private val adminIds: List<Long>?,
        private val onAvatarClick: ((Long?) -> Unit)?,
        private val onConsEndClick: ((UserBasicVo?) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Built on first use in onCreate, from the same userId and adminIds the popup holds.
     */
    private val mAdapter by lazy { OnlineAudienceAdapter(userId, adminIds) }

    /**
     * Assigned only in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: PopupOnlineAudienceBinding


    override fun getImplLayoutId(): Int {
        return R.layout.popup_online_audience
    }

    override fun onCreate() {
        mBinding = PopupOnlineAudienceBinding.bind(popupImplView)
        mBinding.recycler.adapter = mAdapter
        mBinding.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context)

        val userSelf = mLiveUserOnlineResp.userSelf.base
        mBinding.avFv.setFrameString(userSelf.avatarFrame)
        mBinding.itemAvatar.loadAvatar(userSelf.userId, userSelf.avatar)

        mBinding.itemName.text = userSelf.nickname
        mBinding.itemName.bindNickname(userSelf, CommonR.color.color_202028)

        mBinding.country.setCountry(userSelf.country)
        mBinding.ageSex.setSexAge(userSelf.sex, ViewUtils.dpToPx(16), userSelf.birthday)

        mBinding.level1.setWealthLevel(userSelf.richs)
        mBinding.level2.setCharmLevel(userSelf.charms)

        mBinding.tvCoin.text = NumberFormatter.formatNumber(mLiveUserOnlineResp.userSelf.coin)

        val rank = mLiveUserOnlineResp.userSelf.rank
        // Ranks 1 to 3 each get their own color. Every other value, including 0 and anything above
        // 50, uses the "other place" color.
        when (rank) {
            1L -> {
                mBinding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineFirstPlaceTextColor))
            }
            2L -> {
                mBinding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineSecondPlaceTextColor))
            }
            3L -> {
                mBinding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineThirdPlaceTextColor))
            }
            else -> {
                mBinding.tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineOtherPlaceTextColor))
            }
        }
        mBinding.llFlag.setLabel(userSelf.label)
        // A rank of 0 or above 50 is shown as "-". For example, rank 51 shows "-" and rank 7 shows
        // "7".
        if (mLiveUserOnlineResp.userSelf.rank > 50 || mLiveUserOnlineResp.userSelf.rank == 0L) {
            mBinding.tvItemRank.text = "-"
        } else {
            mBinding.tvItemRank.text = "${mLiveUserOnlineResp.userSelf.rank}"
        }
        // A count below 1, negative values included, is shown as "(0)". Otherwise the raw count is
        // appended, so a count of 12 gives the title followed by "(12)".
        val countStr =
                if (mLiveUserOnlineResp.count < 1) StringUtils.getString(StringR.string.online_audience) + "(0)" else StringUtils.getString(
                        StringR.string.online_audience
                ) + "(${mLiveUserOnlineResp.count})"
        mBinding.tvTitle.text = countStr
        mAdapter.setList(mLiveUserOnlineResp.rank)
        // Badge choice: if the popup's userId equals the session user, it shows homeowner.
        // Otherwise it shows audience, which is then replaced by administrator when adminIds holds
        // the viewer's own userId.
        if (userId == UserSession.getUserId()) {
            mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_room)
            mBinding.tvUserIdentity.text = StringUtils.getString(StringR.string.homeowner_string)
            mBinding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityOtherTextColor))
        } else {
            mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_audience)
            mBinding.tvUserIdentity.text = StringUtils.getString(StringR.string.audience_string)
            mBinding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityAudienceTextColor))
            if (!adminIds.isNullOrEmpty() && adminIds.contains(userSelf.userId)) {
                mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_administrator)
                mBinding.tvUserIdentity.text = StringUtils.getString(StringR.string.administrator)
                mBinding.tvUserIdentity.setTextColor(ColorUtils.getColor(R.color.onLineIdentityOtherTextColor))
            }
        }
        // There is no else branch, so when the list has rows, both views keep the visibility the
        // layout gives them.
        if (mAdapter.data.isEmpty()) {
            mBinding.recycler.visibility = View.GONE
            mBinding.llNotHava.visibility = View.VISIBLE
        }

        // Apply each reported height to the divider line
        mBinding.vLine.onHeightChange { view, height ->
            val layoutParams = view.layoutParams as ViewGroup.LayoutParams
            layoutParams.height = height
            mBinding.vLine.layoutParams = layoutParams
        }

        // Only types 4 and 5 react: they call back with null, which means the viewer's own entry
        // and not a list user, and then dismiss. For any other type the tap does nothing and the
        // sheet stays open.
        mBinding.consEnd.setOnSingleClickListener(500) {
            when (type) {
                4,5 -> {
                    onConsEndClick?.invoke(null)
                    dismiss()
                }
            }
        }

        // An avatar tap passes only the user id, and a cons_end tap passes the whole UserBasicVo.
        // Both dismiss even when the callback is null. A child click with any other view id is
        // ignored and the sheet stays open.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val consumptionVo = mAdapter.getItem(position)
            when (view.id) {
                R.id.item_avatar -> {
                    onAvatarClick?.invoke(consumptionVo.base.userId)
                    dismiss()
                }
                R.id.cons_end -> {
                    onConsEndClick?.invoke(consumptionVo.base)
                    dismiss()
                }
            }
        }
    }
}
