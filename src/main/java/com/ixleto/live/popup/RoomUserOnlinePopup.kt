/*
 * Shows a bottom sheet that pages through a room's user list from the live service. Above the list
 * it shows a header row for the current viewer: avatar, name, coins, room status, identity icon
 * and an optional background. Taps on list items go back to the caller through the two callbacks.
 * onCreate sets up the refresh layout, adapter and click handlers, then calls autoRefresh, whose
 * refresh listener sets page to 0 and calls requestData. The shared page field decides whether
 * requestData replaces the adapter list or appends to it. Success and failure both stop the
 * spinners and switch between the list and the empty view.
 */
package com.ixleto.live.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.RoomUserAdapter
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.AppException
import com.ixleto.live.common.network.request
import com.ixleto.live.common.util.addSafeKeyboardExposure
import com.ixleto.live.databinding.PopupRoomUserBinding
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveRoomUserResp
import com.ixleto.live.resp.back_resp.RoomRole
import com.ixleto.live.resp.back_resp.RoomStatus
import com.ixleto.live.resp.event.AtUserEvent
import com.ixleto.live.utils.image.ImageUtils2
import account.UserSession
import org.greenrobot.eventbus.EventBus
import ui.ViewUtils as UiViewUtils
import xds.discovery.NumberFormatter
import com.ixleto.live.common.R as CommonR
import com.ixleto.live.translation.R as TranslationR

@SuppressLint("ViewConstructor")
class RoomUserOnlinePopup constructor(
    context: Context,
    private val viewModel: BaseViewModel,
    private val roomId: Long,
    private val ownerId: Long,
    private val mode: Int,
    private val adminIds: ArrayList<Long>?,
    private val onAvatarClick: ((userId: Long) -> Unit)?,
    private val onConsEndClick: ((user: UserBasicVo?) -> Unit)?
) : BottomPopupView(context) {
    /**
     * Zero-based page index sent to getLiveRoomUsers. Refresh resets it to 0, load-more advances
     * it, and requestData reads it to choose setList or addData.
     */
    var page = 0
    private val pageSize = 20
    lateinit var mBinding: PopupRoomUserBinding
    /**
     * Built lazily on first use in onCreate, with the owner and admin ids it needs for its rows.
     */
    private val mAdapter by lazy { RoomUserAdapter(ownerId, adminIds) }
    override fun getImplLayoutId(): Int {
        return R.layout.popup_room_user
    }

    override fun onCreate() {
        mBinding = PopupRoomUserBinding.bind(popupImplView)

        mBinding.vLine.addSafeKeyboardExposure(null)
        mBinding.recycler.recycler.itemAnimator = null
        mBinding.recycler.recycler.adapter = mAdapter
        mBinding.recycler.recycler.layoutManager = LinearLayoutManager(mBinding.recycler.context)
        // Load-more stays off until a successful response turns it back on, so paging cannot start
        // before page 0 has loaded.
        mBinding.recycler.setEnableLoadMore(false)
        mBinding.recycler.setOnRefreshListener {
            page = 0
            // Turned off again on each refresh, so load-more cannot fire while page 0 is being
            // fetched again.
            mBinding.recycler.setEnableLoadMore(false)
            requestData()
        }
        mBinding.recycler.setOnLoadMoreListener {
            // Incremented before the request, so after page 0 the next load-more sends page 1.
            page++
            requestData()
        }
        UiViewUtils.setOnSingleClick(mBinding.consEnd, 500) {
            // The header tap only acts in modes 4 and 5, and it passes null instead of a list
            // user; in any other mode it does nothing.
            if (mode == 4 || mode == 5) {
                onConsEndClick?.invoke(null)
                dismiss()
            }
        }
        // Both child views hand the callbacks item.base: an avatar tap passes its userId, a
        // cons_end tap passes the whole user. Either tap closes the popup.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            when (view.id) {
                R.id.item_avatar -> {
                    onAvatarClick?.invoke(item.base.userId)
                    dismiss()
                }
                R.id.cons_end -> {
                    onConsEndClick?.invoke(item.base)
                    dismiss()
                }
            }
        }
        // A long press on another user's avatar posts an AtUserEvent with that user and 2, while a
        // long press on one's own avatar posts nothing. Both close the popup and consume the long
        // press; any other view returns false.
        mAdapter.setOnItemChildLongClickListener { _, view, position ->
            val item = mAdapter.getItem(position)
            if (view.id == R.id.item_avatar) {
                if (UserSession.getUserId2() != item.base.userId) {
                    EventBus.getDefault().post(AtUserEvent(item.base, 2))
                }
                dismiss()
                return@setOnItemChildLongClickListener true
            }
            false
        }

        // Starts the first load through the refresh listener, so page 0 is requested without
        // calling requestData directly.
        mBinding.recycler.autoRefresh()
    }

    private fun requestData() {
        viewModel.request({
            NetworkServices.getLiveService().getLiveRoomUsers(roomId, page, pageSize)
        }, { resp: LiveRoomUserResp? ->
            resp ?: return@request
            mBinding.recycler.finishRefresh()
            mBinding.recycler.finishLoadMore()
            mBinding.recycler.setEnableLoadMore(true)
            mBinding.recycler.setEnableRefresh(true)
            // The header always shows userSelf from the response, not an entry of rank.
            val user = resp.userSelf.base
            mBinding.avFv.setFrameString(user.avatarFrame)
            mBinding.itemAvatar.loadAvatar(user.userId, user.avatar)
            mBinding.itemName.text = user.nickname
            mBinding.itemName.setNicknameColor(CommonR.color.white, user.nicknameColor)
            val roomStatus = resp.userSelf.roomStatus
            // Only the two listed statuses get an icon; any other value hides it.
            if (roomStatus == RoomStatus.IN_WHEAT.roomStatus) {
                mBinding.ivRoomState.visibility = View.VISIBLE
                mBinding.ivRoomState.setImageResource(R.drawable.ic_in_wheat)
            } else if (roomStatus == RoomStatus.IN_ROOM.roomStatus) {
                mBinding.ivRoomState.visibility = View.VISIBLE
                mBinding.ivRoomState.setImageResource(R.drawable.ic_in_room)
            } else {
                mBinding.ivRoomState.visibility = View.GONE
            }
            mBinding.vUserLabel.updateUser(1802, user)
            mBinding.tvCoin.text = NumberFormatter.format(resp.userSelf.coin)

            mBinding.tvTitle.text =
                StringUtils.getString(TranslationR.string.online_audience) + "(" + resp.online + "/" + resp.count + ")"
            if (page == 0) {
                mAdapter.setList(resp.rank)
            } else {
                mAdapter.addData(resp.rank)
            }

            // The identity icon is visible when the header user is the owner, is in adminIds, or
            // has the MEMBER role code; otherwise it is hidden.
            val isAdministrator = if (ownerId == user.userId) {
                true
            } else if (adminIds != null && adminIds.isNotEmpty() && adminIds.contains(user.userId)) {
                true
            } else {
                resp.userSelf.roomRole == RoomRole.MEMBER.roleCode
            }
            mBinding.ivUserIdentity.visibility = if (isAdministrator) View.VISIBLE else View.GONE
            // The icon image is chosen by comparing the session user with ownerId, while
            // visibility above was based on userSelf. If no branch matches, the earlier image
            // stays.
            if (ownerId == UserSession.getUserId2()) {
                mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_room)
            } else {
                if (adminIds != null && adminIds.isNotEmpty() && adminIds.contains(user.userId)) {
                    mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_administrator)
                } else {
                    if (resp.userSelf.roomRole == RoomRole.MEMBER.roleCode) {
                        mBinding.ivUserIdentity.setImageResource(R.drawable.ic_rank_indentity_audience)
                    }
                }
            }
            /**
             * 是否有背景图
             */
            val background = resp.userSelf.background
            // Only a non-null background loads an image and turns the coin text white; a null one
            // leaves both as they were.
            if (background != null) {
                Glide.with(mBinding.bgImg).load(ImageUtils2.toFullUrl(background)).into(mBinding.bgImg)
                mBinding.tvCoin.setTextColor(ColorUtils.getColor(R.color.white))
            }
            // The check uses the adapter's accumulated data, so an empty later page still shows
            // the list when earlier pages had rows.
            if (mAdapter.data.isEmpty()) {
                mBinding.recycler.visibility = View.GONE
                mBinding.llNotHava.visibility = View.VISIBLE
            } else {
                mBinding.recycler.visibility = View.VISIBLE
                mBinding.llNotHava.visibility = View.GONE
            }
        }, { _: AppException ->
            mBinding.recycler.finishRefresh()
            mBinding.recycler.finishLoadMore()
            if (mAdapter.data.isEmpty()) {
                mBinding.recycler.visibility = View.GONE
                mBinding.llNotHava.visibility = View.VISIBLE
            } else {
                mBinding.recycler.visibility = View.VISIBLE
                mBinding.llNotHava.visibility = View.GONE
            }
        })
    }
}
