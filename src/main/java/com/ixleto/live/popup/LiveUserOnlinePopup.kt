/*
 * Shows a bottom sheet of online viewers. The current user's own row sits at the top, and the
 * ranked list from LiveUserOnlineResp sits below it. onCreate fills both from the response passed
 * in, once, and routes taps back through two optional callbacks. Tapping a list row or an avatar
 * calls the matching callback and closes the sheet. Long-pressing an avatar posts an AtUserEvent
 * on EventBus. The header row reacts only when type is 4 or 5.
 */
package com.ixleto.live.popup

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.LiveUserOnlineAdapter
import com.ixleto.live.common.util.ViewUtils
import com.ixleto.live.databinding.PopupLiveUserOnlineBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.back_resp.LiveUserOnlineResp
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.translation.R.string
import account.AccountSession
import ui.setOnSingleClick
import format.formatNumber
import org.greenrobot.eventbus.EventBus

class LiveUserOnlinePopup(
    context: Context,
    private val mLiveUserOnlineResp: LiveUserOnlineResp,
    private val type: Int,
    private val items: List<Any>?,
    private val onAvatarClick: ((Long) -> Unit)?,
    private val onUserClick: ((UserBasicVo?) -> Unit)?
) : BottomPopupView(context) {

    private val mAdapter by lazy { LiveUserOnlineAdapter() }
    private lateinit var mBinding: PopupLiveUserOnlineBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_live_user_online
    }

    override fun onCreate() {
        mBinding = PopupLiveUserOnlineBinding.bind(popupImplView)
        ViewUtils.applyNavigationBarInset(mBinding.vLine,null)
        mBinding.recycler.run {
            itemAnimator = null
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
        }
        mBinding.run {
            val userSelf = mLiveUserOnlineResp.userSelf.base
            avFv.setFrameString(userSelf.avatarFrame)
            itemAvatar.loadAvatar(userSelf.userId, userSelf.avatar)
            itemName.text = userSelf.nickname
            itemName.setNicknameColor(R.color.white, userSelf.nicknameColor)
            vUserLabel.updateUser(1802, userSelf)
            tvCoin.text = formatNumber(mLiveUserOnlineResp.userSelf.coin)
            // Ranks 1, 2 and 3 each get their own text colour; any other value, including 0, gets
            // the shared fallback colour.
            val rank= mLiveUserOnlineResp.userSelf.rank
                if(rank==1L){
                    tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineFirstPlaceTextColor))
                }else if(rank==2L){
                    tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineSecondPlaceTextColor))
                }else if(rank==3L){
                    tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineThirdPlaceTextColor))
                }else{
                    tvItemRank.setTextColor(ColorUtils.getColor(R.color.onLineOtherPlaceTextColor))
                }
            val background = mLiveUserOnlineResp.userSelf.background
            if (background!=null){
                Glide.with(bgImg).load(ImageUtils2.toFullUrl(background)).into(bgImg)
            }
            // Only ranks 1 to 50 are shown as a number. Rank 0 and anything above 50 show a dash,
            // so rank 7 shows 7 and rank 51 shows "-".
            if (mLiveUserOnlineResp.userSelf.rank<=50&&mLiveUserOnlineResp.userSelf.rank!=0L){
                tvItemRank.text=mLiveUserOnlineResp.userSelf.rank.toString()
            }else{
                tvItemRank.text="-"
            }
            // A count of 0 or below always shows as (0), so a negative count never reaches the
            // title; a count of 12 shows the title followed by (12).
            tvTitle.text = if (mLiveUserOnlineResp.count >= 1) StringUtils.getString(string.online_audience)+"(${mLiveUserOnlineResp.count})" else StringUtils.getString(string.online_audience)+"(0)"
            mAdapter.setList(mLiveUserOnlineResp.rank)
            // The list is set only here, so the empty-state view is switched on at most once and
            // is never switched back inside this popup.
            if (mAdapter.data.isEmpty()){
                mBinding.recycler.visibility=View.GONE
                mBinding.llNotHava.visibility=View.VISIBLE
            }
        }

        // For type 4 or 5, a tap on the current user's own row passes null to onUserClick rather
        // than that user's data; for any other type the tap does nothing.
        mBinding.consEnd.setOnSingleClick(500) {
            if (type == 4||type ==5){
                onUserClick?.invoke(null)
                dismiss()
            }
        }

        // The callbacks may be null; the sheet is still dismissed in that case, so the tap just
        // closes it.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.cons_end -> {
                    onUserClick?.invoke(item.base)
                    dismiss()
                }
                R.id.item_avatar -> {
                    onAvatarClick?.invoke(item.base.userId)
                    dismiss()
                }
            }
        }
        // Returning true consumes a long press on the avatar; on any other child view, false
        // leaves the press unconsumed.
        mAdapter.setOnItemChildLongClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.item_avatar) {
                // Mention the user, unless it is the current user
                if (AccountSession.getUserId() != item.base.userId) {
                    EventBus.getDefault().post(AtUserEvent(item.base, 2))
                }
                dismiss()
                true
            } else {
                false
            }
        }

    }

}
