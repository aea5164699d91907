/*
 * Header strip for a live room or call screen that shows the host's nickname, avatar and frame, a
 * viewer count, a room-type or game label, a follow animation, and a horizontal list of consuming
 * users. Every bind entry point (bindRoomInfo, bindUserBasic, bindCall, bindCallWithUser) starts
 * with bindNickname. That call wires the recycler to the shared lazily created consume adapter the
 * first time, and the other steps only adjust views afterwards. Click setters can be called in any
 * order. The consume list is refreshed separately through setConsumeList and clearConsumeList.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R.color
import com.ixleto.live.adapter.live.LiveConsumeAdapter
import com.ixleto.live.common.util.ViewUtils2
import com.ixleto.live.databinding.WidgetLiveHeaderBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.im.sfs.bean.live.CallSignalingMessage
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.im.sfs.bean.live.toUserBasic
import com.ixleto.live.resp.back_resp.CallVo
import com.ixleto.live.resp.back_resp.LiveConsumptionUserVo
import com.ixleto.live.resp.back_resp.toUserBasicVo
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.LevelUtils
import account.UserSession
import frame.FrameUtils
import ui.dpToPxInt
import ui.setOnSingleClick
import xds.discovery.NumberFormatter

class LiveHeaderView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet) {
    val mBinding = WidgetLiveHeaderBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * Only modes 1 and 2 show a viewer count, and it is one below the given count: a userCount of
     * 10 displays 9. Room types 1 to 3 update the user label, types 4 and 6 show a fixed party
     * text, type 5 shows the game name, and any other type leaves the type text untouched.
     */
    fun bindRoomInfo(
        roomMode: Int,
        roomInfo: LiveRoomInfo,
        userCount: Int
    ) {
        bindNickname(roomMode, roomInfo.nicknameColor, roomInfo.nickname)
        if (roomMode == 1 || roomMode == 2) {
            setUserCount(userCount - 1)
        }
        val roomType = roomInfo.type
        val roomGameType = roomInfo.gameType
        when (roomType) {
            1,
            2,
            3 -> setLiveRoomTopLeftLabel(roomInfo)
            6 -> {
                mBinding.tvRoomType.text = StringUtils.getString(string.video_party)
                mBinding.tvRoomType.visibility = VISIBLE
            }
            4 -> {
                mBinding.tvRoomType.text = StringUtils.getString(string.party)
                mBinding.tvRoomType.visibility = VISIBLE
            }
            5 -> {
                // A null game type leaves both the type text and the user label as they were.
                // Because bindNickname ran first and made the label visible, setGameType is what
                // hides it again here.
                roomGameType?.let { setGameType(it) }
            }
        }

        setAvatarInfo(roomInfo.avatar, roomInfo.userId, roomInfo.avatarFrame)
    }

    /**
     * When the room's owner is the signed-in user, the label is built from the local session user
     * instead of the room info.
     */
    private fun setLiveRoomTopLeftLabel(roomInfo: LiveRoomInfo) {
        val userId = roomInfo.userId
        val userBasic = if (userId == UserSession.getUserId2()) {
            UserSession.getUser().toUserBasicVo()
        } else {
            roomInfo.toUserBasic()
        }
        mBinding.vUserLabel.updateUser(1501, userBasic)
    }

    /**
     * Game types 2 and 5 both map to "UNNO". An unknown type sets an empty text, but the view is
     * still made visible and the user label is still hidden.
     */
    private fun setGameType(gameType: Int) {
        mBinding.tvRoomType.text = when (gameType) {
            1 -> "LUDO"
            3 -> "DOMINO"
            4 -> "8BALL"
            6 -> "JELLYBOOM"
            2, 5 -> "UNNO"
            else -> ""
        }
        mBinding.tvRoomType.visibility = VISIBLE
        mBinding.vUserLabel.visibility = GONE
    }

    fun bindUserBasic(
        userBasic: UserBasicVo,
        roomMode: Int
    ) {
        bindNickname(roomMode, userBasic.nicknameColor, userBasic.nickname)
        setAvatarInfo(
            userBasic.avatar,
            userBasic.userId,
            userBasic.avatarFrame
        )
    }

    /**
     * The order of steps matters here. bindNickname shows the user label, setGameType may hide it
     * again, and showUserLabels then fills it for call type 3.
     */
    fun bindCall(call: CallVo, senderInfo: CallSignalingMessage) {
        bindNickname(
            3,
            senderInfo.nicknameColor,
            senderInfo.nickname
        )
        call.gameType?.let { setGameType(it) }
        setUserFollower(call.follow)
        showUserLabels(call, 3, senderInfo)
        setAvatarInfo(senderInfo.avatar, senderInfo.sender, senderInfo.avatarFrame)

    }

    /**
     * Follows the same path as bindCall, but takes the label data from a UserBasicVo and does not
     * apply any game type.
     */
    fun bindCallWithUser(callInfo: CallVo, userBasic: UserBasicVo) {
        bindUserBasic(userBasic, 3)
        setUserFollower(callInfo.follow)
        showUserLabels(callInfo, 3, userBasic = userBasic)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        //让外层父容器不要拦截事件
        parent.requestDisallowInterceptTouchEvent(true)
        return super.dispatchTouchEvent(event)
    }

    /**
     * The layoutManager null check makes the recycler setup run only once, so later calls only
     * refresh the nickname views. A nickname color that LevelUtils cannot parse falls back to
     * white. Mode 3 also sets the time text's margins to 2dp.
     */
    fun bindNickname(mode: Int, nicknameColor: String?, nickname: String?) {
        if (mBinding.rvRecycler.layoutManager == null) {
            mBinding.rvRecycler.itemAnimator = null
            mBinding.rvRecycler.layoutManager = LinearLayoutManager(
                mBinding.rvRecycler.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            mBinding.rvRecycler.adapter = mConsumeAdapter
        }
        mBinding.tvNickname.text = nickname
        val nicknameColorInt = LevelUtils.parseHexColor(nicknameColor)
        mBinding.tvNickname.setTextColor(nicknameColorInt ?: ColorUtils.getColor(color.white))
        mBinding.vUserLabel.visibility = VISIBLE
        mBinding.pagView.setPathType("assets://live_add_followe.pag")

        if (mode == 3) {
            ViewUtils2.setMargins(mBinding.tvTime, dpToPxInt(2))
        }
    }

    /**
     * Empties the adapter's backing list in place, then hides the viewer count and clears its
     * text.
     */
    fun clearConsumeList() {
        mConsumeAdapter.data.clear()
        mConsumeAdapter.notifyDataSetChanged()
        mBinding.tvUserCount.text = ""
        mBinding.tvUserCount.visibility = GONE
    }

    /**
     * The 5dp start margin on the background image is applied only when a frame is given. A later
     * call with a null frame leaves whatever margin was set before.
     */
    fun setAvatarInfo(avatar: String?, userId: Long?, avatarFrame: String?) {
        mBinding.avAvatar.loadAvatar(userId, avatar)
        mBinding.avFv.setFrameImage(FrameUtils.getFrameImage(avatarFrame))
        avatarFrame?.let {
            val layoutParams = mBinding.bgImg.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.marginStart = dpToPxInt(5)
            mBinding.bgImg.layoutParams = layoutParams
        }

    }

    /**
     * Uses list equality, so passing a list with the same elements skips setList and avoids
     * rebinding the adapter.
     */
    fun setConsumeList(list: List<LiveConsumptionUserVo>) {
        if (mConsumeAdapter.data != list) {
            mConsumeAdapter.setList(list)
        }
    }

    /**
     * The count text is shown only from here and hidden only by clearConsumeList or
     * showUserLabels.
     */
    fun setUserCount(userCount: Int) {
        mBinding.apply {
            if (tvUserCount.visibility != VISIBLE) {
                tvUserCount.visibility = VISIBLE
            }
            tvUserCount.text =
                NumberFormatter.format(userCount)
        }
    }

    fun setOnAvatarClientListener(onClickListener: OnClickListener) {
        mBinding.avAvatar.setOnSingleClick(500) {
            onClickListener.onClick(it)
        }
    }

    /**
     * Each item click looks up the adapter item at the clicked position and casts it before
     * passing it to the callback.
     */
    fun setOnConsumeItemClickListener(callback: (Int, LiveConsumptionUserVo) -> Unit) {
        mConsumeAdapter.setOnItemClickListener { _, _, position ->
            val consumeUserVo = mConsumeAdapter.getItem(position) as LiveConsumptionUserVo
            callback.invoke(position, consumeUserVo)
        }
    }

    fun setOnOnlineClickListener(callback: () -> Unit) {
        mBinding.tvUserCount.setOnSingleClick(500) {
            callback()
        }
    }

    fun setOnFollowerClickListener(onClickListener: OnClickListener) {
        mBinding.pagView.setOnSingleClick(500) {
            onClickListener.onClick(it)
        }
    }

    /**
     * A null value leaves the follow view's visibility unchanged. True hides it and false shows
     * it.
     */
    fun setUserFollower(isFollow: Boolean?) {
        isFollow?.let {
            if (it) {
                mBinding.pagView.visibility = GONE
            } else {
                mBinding.pagView.visibility = VISIBLE
            }
        }

    }

    /**
     * Plays the follow animation with a repeat count of 1, attaching a LuckyBagAnimListener bound
     * to this view before play starts.
     */
    fun playPagView() {
        val pagImageView = mBinding.pagView
        pagImageView.setRepeatCount(1)
        pagImageView.addListener(LuckyBagAnimListener(this, 8))
        pagImageView.setScaleMode(3)
        pagImageView.play()
    }

    /**
     * The adapter is created on first access, normally from bindNickname, and every consume-list
     * method shares the same instance.
     */
    private val mConsumeAdapterLazy = lazy { LiveConsumeAdapter() }
    private val mConsumeAdapter: LiveConsumeAdapter by mConsumeAdapterLazy
    /**
     * The viewer count is hidden when the call's paying user is the signed-in user. Only call type
     * 3 updates the label, and if both senderInfo and userBasic are given, userBasic wins because
     * it is applied last.
     */
    fun showUserLabels(callVo : CallVo,callType : Int?=null,senderInfo :CallSignalingMessage?=null,userBasic: UserBasicVo?=null){
        if(callVo.payUserId == UserSession.getUserId2()){
            mBinding.tvUserCount.visibility = View.GONE
        }
        when(callType){
            3->{
                senderInfo?.let {
                    mBinding.vUserLabel.updateUser(1604, it.toUserBasicVo())
                }
                userBasic?.let {
                    mBinding.vUserLabel.updateUser(1604, it)

                }

            }
        }
    }
}
