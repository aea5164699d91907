package com.ixleto.live.ui.main.fragment

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import account.UserSession
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.ActCenterBaseVo
import com.ixleto.live.resp.back_resp.GiftDetailResp
import com.ixleto.live.resp.back_resp.GiftReceivedResp
import com.ixleto.live.resp.back_resp.ListResultUserInviteGuestResp
import com.ixleto.live.resp.back_resp.UserInviteHostListResp
import com.ixleto.live.resp.back_resp.UserLikesVo
import com.ixleto.live.resp.back_resp.UserOtherGiftVo
import com.ixleto.live.resp.go_resp.GameCoinBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.ui.recharge.GameBeansFragment
import com.ixleto.live.ui.user_space.fragment.UserSpaceMaterialFragment
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import toast.ToastUtils

/**
 * One row-click listener shared by several list screens; the code says which screen registered it
 * and so what a tap on a row (or on a registered child view) does:
 * - 6 agency invite, 12 invited people, 7 contribution list, 23 gift senders, 25 likes (avatar
 *   child): open the row user's space;
 * - 20 activity centre: open the activity's page;
 * - 24 received gifts, 27 user-space gift grid: open the gift's detail (the grid only in the
 *   user's own space, as the grid cells do);
 * - 14 greet list: the upload row (item type 3) opens the greet upload screen;
 * - 19 game beans: the package's back view exchanges diamonds for that many game beans.
 * Rows of another type than the screen's list holds are ignored.
 */
class ActCenterItemClickListener(private val host: Any, private val code: Int) :
    OnItemClickListener, OnItemChildClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onRowClick(adapter, view, position)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onRowClick(adapter, view, position)
    }

    private fun onRowClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = adapter.data.getOrNull(position) ?: return
        val context = view.context
        when (code) {
            6 -> (item as? UserInviteHostListResp)?.let { openUserSpace(context, it.userBasic.userId, 11) }
            12 -> (item as? ListResultUserInviteGuestResp)?.let { openUserSpace(context, it.userBasic.userId, null) }
            7 -> rankUserId(item)?.let { openUserSpace(context, it, null) }
            23 -> (item as? GiftDetailResp)?.userId?.let { openUserSpace(context, it, null) }
            25 -> (item as? UserLikesVo)?.let { openUserSpace(context, it.userBasic.userId, null) }
            20 -> (item as? ActCenterBaseVo)?.url?.takeIf { it.isNotEmpty() }?.let {
                RouterUtils.openWebActivity(it)
            }
            24 -> (item as? GiftReceivedResp)?.let {
                openGiftDetail(context, it.giftId, it.pic, it.giftName)
            }
            27 -> (item as? UserOtherGiftVo)?.let {
                val fragment = host as? UserSpaceMaterialFragment
                // gift details are only shown in the user's own space
                if (fragment?.arguments?.getLong("userId") == UserSession.getUserId2()) {
                    openGiftDetail(context, it.giftId, it.url, it.giftName)
                }
            }
            14 -> if (adapter.getItemViewType(position) == 3) {
                Router2.builder("/message/MessageUploadGreetActivity").start(context)
            }
            19 -> (item as? Long)?.let { exchangeGameBeans(context, it) }
        }
    }

    /** The contribution rows hold the ranked user under user. */
    private fun rankUserId(item: Any): Long? =
        (item as? com.ixleto.live.resp.back_resp.Rank)?.user?.userId

    private fun openUserSpace(context: Context, userId: Long?, page: Int?) {
        userId ?: return
        val builder = Router2.builder("/user/UserSpaceActivity")
        page?.let { builder.putInt(it, "page") }
        builder.putLong(userId, "userId")
        builder.start(context)
    }

    private fun openGiftDetail(context: Context, giftId: Long, pic: String?, name: String?) {
        Router2.builder("/user/GiftDetailActivity")
            .putLong(giftId, "giftId")
            .putString("giftPic", pic ?: "")
            .putString("giftName", name ?: "")
            .start(context)
    }

    /** Same request and answers as the custom amount dialog (GameCustomizeDialog). */
    private fun exchangeGameBeans(context: Context, amount: Long) {
        val fragment = host as? GameBeansFragment ?: return
        val viewModel = fragment.viewModel
        viewModel.requestLoading({
            NetworkServices.getLiveService2().exchangePartyGameCoin(GameCoinBean(amount))
        }, {
            ToastUtils.show(StringUtils.getString(TranslationR.string.game_coin_success))
        }, {
            // 余额不足时弹出充值弹窗
            if (it.errCode == 980003200) {
                GlobalPopupManager.showRechargePopup(context, viewModel)
            }
            ToastUtils.show(it.errorMsg)
        })
    }
}
