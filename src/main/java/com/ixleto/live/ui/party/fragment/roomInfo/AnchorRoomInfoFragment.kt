/*
 * Shows the anchor's party room info: nickname in its level color, avatar with frame, user label,
 * a country and language row, and the room welcome message with a length counter. Room data
 * arrives through bindRoomInfo. It stores the data, then either fills the views at once or queues
 * itself in onCreatedActions until the fragment is created, and initView binds any data already
 * stored. Tapping the welcome row fetches the room's current welcome speech. If upload is allowed,
 * a popup edits it and welcomeSpeechUpdate sends it; otherwise a toast is shown.
 */
package com.ixleto.live.ui.party.fragment.roomInfo

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.XPopup
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.request
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.databinding.FragmentAnchorRoomInfoBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.popup.party.WelcomeMessagePopup
import com.ixleto.live.widget.country.CountryView
import com.ixleto.live.resp.back_resp.LiveWelcomeResp
import com.ixleto.live.resp.back_resp.PartyRoomInfoResp
import com.ixleto.live.translation.R
import com.ixleto.live.utils.LevelUtils
import toast.ToastUtils
import frame.FrameUtils

class AnchorRoomInfoFragment : BaseVbFragment<BaseViewModel, FragmentAnchorRoomInfoBinding>() {

    /**
     * Holds the last data passed to bindRoomInfo, so initView can bind it once the views exist.
     */
    private var partyRoomInfo: PartyRoomInfoResp? = null

    /**
     * Read lazily on first use; it becomes an empty string when the arguments or the "roomId" key
     * are missing.
     */
    private val mRoomId by lazy { arguments?.getString("roomId") ?: "" }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * 显示编辑欢迎语弹窗
     */
    private fun showWelcomeMessagePopup() {
        mViewModel.requestLoading({
            NetworkServices.liveService2.getWelcomeSpeech(mRoomId)
        }, {
            // A null response, or an allowedUpload of false or null, both lead to the toast
            // branch.
            if (it?.allowedUpload == true){
                //编辑欢迎语弹窗
                XPopup.Builder(context)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true)
                    .asCustom(
                        WelcomeMessagePopup(
                            requireContext(),
                            it.content
                        ) { msg ->
                            welcomeSpeechUpdate(msg)
                        }
                    ).show()
            }else{
                ToastUtils.show(R.string.welcome_message_edited)
            }
        }, {
        } )
    }

    private fun welcomeSpeechUpdate(msg: String) {
        mViewModel.request({
            // Combines the edited text with the room id to form the request body.
            val context = LiveWelcomeResp(msg, mRoomId)
            NetworkServices.liveService2.sendWelcomeSpeech(context)
        }, {
            // The views change only in the success callback, so a failed send leaves the old text
            // shown.
            binding.welcomeTv.text = msg
            // The counter shows the character count out of 250; for example, "Hello" gives
            // "5/250".
            binding.messageCount.text = "${msg.length}/250"
            ToastUtils.show(R.string.modified_successfully)
        }, {
        })
    }


    override fun initView(savedInstanceState: Bundle?) {
        binding.apply {
            welcomeCl.setOnClickListener { showWelcomeMessagePopup() }
        }
        // Covers data that was delivered before initView ran.
        partyRoomInfo?.let {
            bindRoomInfo(it)
        }
    }

    fun bindRoomInfo(partyRoomInfoResp: PartyRoomInfoResp) {
        this.partyRoomInfo = partyRoomInfoResp
        // The binding is touched only after creation; before that, the else branch queues the bind
        // for later.
        if (isCreated()) {
            binding.apply {
                tvNickname.text = partyRoomInfoResp.user.nickname
                val hexColor = LevelUtils.parseHexColor(partyRoomInfoResp.user.nicknameColor)
                // Falls back to white when parseHexColor returns null.
                tvNickname.setTextColor(hexColor ?: ColorUtils.getColor(com.ixleto.live.R.color.white))
                avAvatar.loadAvatar(null, partyRoomInfoResp.user.avatar)
                avFv.setFrameImage(FrameUtils.getFrameImage(partyRoomInfoResp.user.avatarFrame))
                vUserLabel.updateUser(2701, partyRoomInfoResp.user)

                // The row is hidden only when both country and second language are null or empty;
                // if either is present, both views are updated.
                if (partyRoomInfoResp.user.country.isNullOrEmpty() && partyRoomInfoResp.user.secondLanguage.isNullOrEmpty()) {
                    clLl.visibility = View.GONE
                } else {
                    clLl.visibility = View.VISIBLE
                    CountryView.updateCountry(cvCountry, partyRoomInfoResp.user.country)
                    languageView.bindLanguageDefault(language = partyRoomInfoResp.user.secondLanguage)
                }

                val welcomeMessage =
                    partyRoomInfoResp.welcomeSpeech ?: StringUtils.getString(R.string.welcome_tips) // 获取默认的欢迎语
                binding.welcomeTv.text = welcomeMessage
                binding.messageCount.text = "${welcomeMessage.length}/250"
            }
        } else {
            // The queued action runs this method again with the same data; partyRoomInfo is
            // already set above.
            onCreatedActions.add {
                bindRoomInfo(partyRoomInfoResp)
            }
        }
    }


}
