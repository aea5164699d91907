/*
 * Shows party rooms for either the signed-in user or another user, chosen by the "otherUserId"
 * extra. On start the activity asks the view model to load rooms. A single observer then fills a
 * recycler of expert rooms, plus one card for the user's own room or an empty placeholder in its
 * place. The observer also stores the response in partyRooms, which the click handlers read later.
 * Tapping a room either enters another user's room or, for one's own rooms, posts a PartyExitEvent
 * and recovers the live through LiveStartBuilder, finishing this screen in the callback.
 */
package com.ixleto.live.ui.user

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.ixleto.live.adapter.MyRoomListAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.network.parseState
import com.ixleto.live.common.util.TitleBarConfig
import com.ixleto.live.databinding.ActivityMyRoomListBinding
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.resp.back_resp.PartyRoomsResp
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.resp.event.PartyExitEvent
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.LiveStartBuilder
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.utils.route.Router
import com.ixleto.live.viewmodel.MyRoomListViewModel
import com.ixleto.live.viewmodel.message.MessageSessionViewModel
import extras.getExtraOrDefault
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import ui.ViewUtils
import ui.click
import account.UserSession

class MyRoomListActivity : BaseVbActivity<MyRoomListViewModel, ActivityMyRoomListBinding>() {

    // -1 means the list shows the current user's own rooms
    private val mOtherUserId: Long by lazy { intent.getExtraOrDefault("otherUserId", -1L) }
    private val mAdapter by lazy { MyRoomListAdapter() }
    /**
     * Set only in the success branch, so it stays null until the first successful load and clicks
     * before then find no room.
     */
    private var partyRooms: PartyRoomsResp? = null

    override fun TitleBarConfig.buildImmersionBar() {
        titleView = mBinding.widgetBar
        attachImmersionBar { transparentStatusBar() }
    }

    override fun initContent(savedInstanceState: Bundle?) {
        // Only another user's list gets the room_list title; the own list keeps whatever title the
        // layout gives.
        if (mOtherUserId != -1L) {
            mBinding.widgetBar.setCenterTitle(R.string.room_list)
        }
        mBinding.roomRecycler.adapter = mAdapter
        mBinding.roomRecycler.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        viewModel.loadPartyRooms(mOtherUserId)
        viewModel.partyRooms.observe(this) { resultState ->
            mBinding.widgetLoading.visibility = View.GONE
            mBinding.llExpertRoom.visibility = View.VISIBLE
            mBinding.llPrivate.visibility = View.VISIBLE
            resultState.parseState(onSuccess = { data ->
                partyRooms = data
                if (data.expertRooms.isEmpty()) {
                    mBinding.llExpertRoom.visibility = View.GONE
                }
                mAdapter.setList(data.expertRooms)
                if (!data.userRoom.roomId.isNullOrEmpty()) {
                    mBinding.layoutRoom.root.visibility = View.VISIBLE
                    mBinding.layoutNull.root.visibility = View.GONE
                    // The label shows the room's owner: the signed-in user for one's own room, else
                    // the other user as the server has it.
                    lifecycleScope.launch {
                        mBinding.layoutRoom.vUserLabel.updateUser(1311, if (mOtherUserId == -1L) UserSession.getUser().toUserBasicVo() else MessageSessionViewModel.getUserBasicVo(mOtherUserId))
                    }
                    Glide.with(this)
                        .load(ImageUtils.toFullUrl(data.userRoom.roomCover))
                        .transform(CenterCrop(), RoundedCorners(ViewUtils.dpToPx(8)))
                        .into(mBinding.layoutRoom.ivUserCover)
                    Glide.with(this)
                        .load(ImageUtils.toFullUrl(data.userRoom.stateBackground))
                        .transform(RoundedCorners(ViewUtils.dpToPx(8)))
                        .into(mBinding.layoutRoom.ivRoomTypeCover)
                    mBinding.layoutRoom.tvNickName.text = data.userRoom.roomName
                    mBinding.layoutRoom.roomFrame.setRoomFrame(data.userRoom.roomFrame)
                    mBinding.layoutRoom.tvUserNum.text = data.userRoom.joinUser.toString()
                    // A null welcome speech becomes a single space instead of being left empty.
                    mBinding.layoutRoom.tvUserDetail.text = data.userRoom.welcomeSpeech ?: " "
                    mBinding.layoutRoom.mavAvatar.setAvatars(data.userRoom.siteUsers)
                } else {
                    // With no room, another user's page hides the whole private section, whereas
                    // the own page keeps it and swaps the room card for the placeholder.
                    if (mOtherUserId != -1L) {
                        mBinding.llPrivate.visibility = View.GONE
                    } else {
                        mBinding.layoutRoom.root.visibility = View.GONE
                        mBinding.layoutNull.root.visibility = View.VISIBLE
                    }
                }
            })
        }
        mBinding.layoutRoom.root.click(500) {
            if (mOtherUserId != -1L) {
                // For another user, the room is entered with the liveType, roomType and roomId of
                // the last response; if nothing has loaded yet the tap does nothing.
                partyRooms?.let {
                    it.userRoom.apply {
                        LiveRoomUtils.enterRoom(this@MyRoomListActivity, mOtherUserId, liveType, roomType, roomId)
                    }
                }
            } else {
                // For one's own room, the popup callback posts the exit event first and then
                // recovers the live with the signed-in user's live type and the stored room id. If
                // nothing has loaded yet, the room id passed is null.
                GlobalPopupManager.showCompletePopupDefault(this) {
                    EventBus.getDefault().post(PartyExitEvent(true))
                    LiveStartBuilder(this, this)
                        .recoverLive(viewModel, UserSession.getUser().live?.liveType, partyRooms?.userRoom?.roomId) {
                            finish()
                        }
                }
            }
        }
        // The placeholder card opens the party cover setup route after the popup, then closes this
        // screen.
        mBinding.layoutNull.root.click(500) {
            GlobalPopupManager.showCompletePopupDefault(this) {
                Router.builder("/set/SetPartyCoverActivity").navigation(this)
                finish()
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.getItemOrNull(position)
            if (item != null) {
                if (mOtherUserId != -1L) {
                    LiveRoomUtils.enterRoom(this, mOtherUserId, item.liveType, item.roomType, item.roomId)
                } else {
                    EventBus.getDefault().post(PartyExitEvent(true))
                    // Unlike the own room card, an expert room is recovered without a popup and
                    // with a null live type, passing only the item's room id.
                    LiveStartBuilder(this, this).recoverLive(viewModel, null, item.roomId) {
                        finish()
                    }
                }
            }
        }
    }

}
