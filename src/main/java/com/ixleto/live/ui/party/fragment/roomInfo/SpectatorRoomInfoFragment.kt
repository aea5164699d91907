/*
 * Shows a party room owner's profile to a spectator and lets them follow the owner and join or
 * leave the room's membership. Room data comes in through bindRoomInfo, which binds right away
 * once the view exists and otherwise queues itself on onCreatedActions. initView binds any info
 * already assigned, fetches the follow state and wires the clicks. isMember is the shared state:
 * room info sets it, and join or exit results flip it. Each change then redraws the join button
 * and is reported through onMembershipChanged.
 */
package com.ixleto.live.ui.party.fragment.roomInfo

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.FragmentSpectatorRoomInfoBinding
import com.ixleto.live.dialog.luckybag.LuckyBagAnimListener
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.net.service.pubUserInfo
import com.ixleto.live.popup.party.ExitMemberPopup
import com.ixleto.live.popup.party.JoinMemberPopup
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.resp.go_resp.OtherUserIdBean
import com.ixleto.live.translation.R as TranslationR
import com.ixleto.live.popup.GlobalPopupManager
import com.ixleto.live.utils.LevelUtils
import com.ixleto.live.widget.LanguageView
import com.ixleto.live.widget.UserLabelsView
import com.ixleto.live.widget.avatar.AvatarView
import com.ixleto.live.widget.country.CountryView
import ui.throttleClick
import toast.ToastUtils
import org.libpag.PAGScaleMode
import frame.FrameUtils

class SpectatorRoomInfoFragment :
    BaseVbFragment<BaseViewModel, FragmentSpectatorRoomInfoBinding>() {

    var onClose: (() -> Unit)? = null
    var onMembershipChanged: ((Boolean) -> Unit)? = null
 /**
  * refreshJoinButton reads this flag, so assign it before calling that method.
  */
 var  isMember: Boolean = false

    /**
     * A missing argument yields 0, which is then sent as-is to the profile and follow requests.
     */
    private val userId: Long by lazy {
        arguments?.getLong("userId", 0L) ?: 0L
    }
    /**
     * A missing argument yields an empty string, which is still passed to the join and quit
     * requests.
     */
    private val roomId: String by lazy {
        arguments?.getString("roomId") ?: ""
    }

    var roomInfo: PartyRoomInfoResp? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Binds room info that was assigned to roomInfo before this point.
        roomInfo?.let { bindRoomInfo(it) }
        // 合并用户信息请求开关
        var requestFlag: Long? = null
        // The fold starts from 1 when requestFlag is null, so the single flag gives 4096 or 1 =
        // 4097 as the request type.
        longArrayOf(4096L).forEach { flag ->
            requestFlag = flag or (requestFlag ?: 1L)
        }
        val requestType = requestFlag ?: 0L
        viewModel.request({ NetworkServices.getUserService2().pubUserInfo(userId, requestType) },
            { resp ->
                val relation = resp?.relation
                // The follow button is hidden only when relation reports followed as true, so a
                // null response or relation leaves it visible.
                if (relation?.followed == true) {
                    binding.addFollow.visibility = View.GONE
                } else {
                    binding.addFollow.visibility = View.VISIBLE
                    binding.addFollow.setPathType("assets://live_add_followe.pag")

                }
            })
        binding.avCl.setOnClickListener {
            // 点击头像打开个人信息卡
            GlobalPopupManager.showUserProfilePopup(requireContext(), this, viewModel, userId)
        }
        // On a successful follow, the button plays its PAG animation once with a
        // LuckyBagAnimListener. The error callback is empty, so a failed follow leaves the button
        // unchanged.
        binding.addFollow.throttleClick(500) {
            viewModel.requestLoading({
                NetworkServices.getUserService2().follow(OtherUserIdBean(userId))
            }, {
                binding.addFollow.apply {
                    setRepeatCount(1)
                    addListener(LuckyBagAnimListener(this@SpectatorRoomInfoFragment, 12))
                    setScaleMode(PAGScaleMode.Zoom)
                    play()
                }
            }, {
            })
        }
        binding.joinBtn.throttleClick(500) {
            // Until room info has been bound, the join button does nothing.
            val room = roomInfo ?: return@throttleClick
            if (isMember) {
                // An exit goes through a confirmation popup first. Only a successful quit request
                // clears isMember, redraws the button and notifies the listener.
                ExitMemberPopup.show(
                    requireContext(),
                    room.cover,
                    room.roomName
                ) {
                    viewModel.requestLoading({
                        NetworkServices.getLiveService2().quitPartyMember(roomId)
                    }, {
                        ToastUtils.show(TranslationR.string.exit_successful)
                        isMember = false
                        refreshJoinButton()
                        onMembershipChanged?.invoke(isMember)
                    }, {
                    }, waitTime = 0L)
                }
                return@throttleClick
            }
            val price = room.memberPrice
            // A free membership joins at once through joinMembers, with no confirmation popup.
            if (price == 0L) {
                JoinMemberPopup.joinMembers(
                    mViewModel = viewModel,
                    mRoomId = roomId,
                    ok = {
                        isMember = true
                        refreshJoinButton()
                        onMembershipChanged?.invoke(isMember)
                    },
                    err = { }
                )
                return@throttleClick
            }
            // A paid membership shows a popup with the price, and its onOk runs the same three
            // steps as a free join.
            JoinMemberPopup.show(
                context = requireContext(),
                mViewModel = viewModel,
                roomId = roomId,
                price = room.memberPrice,
                  onCancel = {

                  },
                cover = room.cover,
                roomName = room.roomName,
                onOk = {
                    isMember = true
                    refreshJoinButton()
                    onMembershipChanged?.invoke(isMember)
                }
            )
        }
    }

    fun bindRoomInfo(info: PartyRoomInfoResp) {
        roomInfo = info
        // When the view is not created yet, the queued closure calls this method again later with
        // the same info.
        if (isCreated) {
            binding.apply {
                tvNickname.text = info.user.nickname
                // If the hex color cannot be parsed, the nickname falls back to white.
                val color = LevelUtils.parseHexColor(info.user.nicknameColor)
                    ?: ColorUtils.getColor(R.color.white)
                tvNickname.setTextColor(color)
                avAvatar.loadAvatar(null, info.user.avatar)
                avFv.setFrameImage(FrameUtils.getFrameImage(info.user.avatarFrame))
                vUserLabel.updateUser(2701, info.user)
                // The country and language row is hidden only when both the country and the second
                // language are null or empty.
                if (info.user.country.isNullOrEmpty() && info.user.secondLanguage.isNullOrEmpty()) {
                    clLl.visibility = View.GONE
                } else {
                    clLl.visibility = View.VISIBLE
                    CountryView.updateCountry(cvCountry, info.user.country)
                    languageView.bindLanguageDefault(info.user.secondLanguage)
                }
                // A null welcome speech shows the default welcome tip instead.
                welcomeTv.text = info.welcomeSpeech ?: StringUtils.getString(TranslationR.string.welcome_tips)
                // The server value replaces any membership change made locally before this bind.
                isMember = info.isMember
                refreshJoinButton()
            }
        } else {
            onCreatedActions.add { bindRoomInfo(info) }
        }
    }

    /**
     * The button is always made visible. This uses binding, so call it only once the view exists.
     */
    fun refreshJoinButton() {
        binding.joinBtn.visibility = View.VISIBLE
        if (isMember) {
            binding.joinBtn.text = StringUtils.getString(TranslationR.string.exit_room_members)
            binding.joinBtn.setTextColor(ColorUtils.getColor(R.color.color_2e2e2e))
            binding.joinBtn.setBackgroundResource(R.drawable.r40_back_f8f9fa_stroke_1)
        } else {
            binding.joinBtn.text = StringUtils.getString(TranslationR.string.price_join)
            binding.joinBtn.setTextColor(ColorUtils.getColor(R.color.white))
            binding.joinBtn.setBackgroundResource(R.drawable.room_info_spectator_join_back)
        }
    }
}
