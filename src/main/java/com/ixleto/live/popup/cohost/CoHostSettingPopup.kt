/*
 * Shows the host's co-host settings as a bottom sheet and saves every change straight away. The
 * constructor copies the fetched settings into mutable fields, and onCreate mirrors those fields
 * onto three switches and a theme label. Every switch toggle or theme pick updates its field and
 * then calls setSetting. setSetting sends the full set of values to the live service and, on
 * success, caches them per user and shows a toast.
 */
package com.ixleto.live.popup.cohost

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.PopupCohostSettingBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.ixleto.live.resp.go_resp.LiveCohostSettingRequest
import com.tencent.mmkv.MMKV
import account.UserSession
import com.lxj.xpopup.core.PopupInfo
import toast.ToastUtils
import ui.setOnSingleClick

class CoHostSettingPopup(
    private val mContext: Context,
    private val mViewModel: BaseViewModel,
    mData: LiveCohostSettingResp,
    private val liveId: Long,

    ) :
    BottomPopupView(mContext) {
    private lateinit var mBinding: PopupCohostSettingBinding
    /**
     * Live values behind the three switches; each listener writes its flag here before setSetting
     * reads all of them.
     */
    var onlyFans: Boolean
    var allowGuestCamera: Boolean
    var guestDefaultMuted: Boolean
    /**
     * Theme code, expected to be 2201–2204 for updateThemeText to show a matching label.
     */
    private var theme: Int

    companion object {
        fun show(
            context: Context,
            viewModel: BaseViewModel,
            data: LiveCohostSettingResp,
            liveId: Long
        ) {
            // With drag and outside-touch dismissal off, btnClose is the only dismiss path in this
            // class; destroy-on-dismiss means each show builds a fresh popup from data.
            val popupInfo = PopupInfo()
            popupInfo.enableDrag = false
            popupInfo.isTouchThrough = false
            popupInfo.isDestroyOnDismiss = true
            popupInfo.isDismissOnTouchOutside = false
            val popup = CoHostSettingPopup(context, viewModel, data, liveId = liveId)
            popup.popupInfo = popupInfo
            popup.show()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cohost_setting
    }

    init {
        // Missing fields fall back here: a null theme becomes 2201 (label "1"), and
        // guestDefaultMuted defaults to true while the other two flags default to false.
        theme = mData.theme?.toInt() ?: 2201
        onlyFans = mData.onlyFans ?: false
        allowGuestCamera = mData.allowGuestCamera ?: false
        guestDefaultMuted = mData.guestDefaultMuted ?: true
    }

    override fun onCreate() {
        mBinding = PopupCohostSettingBinding.bind(popupImplView)
        updateThemeText()
        // Checked states are set before any listener is attached, so restoring the saved values
        // sends no update request.
        mBinding.swFans.isChecked = onlyFans
        mBinding.swVideo.isChecked = allowGuestCamera
        mBinding.swAudio.isChecked = guestDefaultMuted


        mBinding.swFans.setOnCheckedChangeListener { _, isChecked ->
            onlyFans = isChecked
            setSetting()
        }

        mBinding.swVideo.setOnCheckedChangeListener { _, isChecked ->
            allowGuestCamera = isChecked
            setSetting()
        }

        mBinding.swAudio.setOnCheckedChangeListener { _, isChecked ->
            guestDefaultMuted = isChecked
            setSetting()
        }

        mBinding.clMicrophoneCount.setOnSingleClick(500) {
            // The picked value replaces theme, and the label and the server are then brought up to
            // date with it.
            CoHostNumberPeoplePopup.show(mContext, theme, true) {
                theme = it
                updateThemeText()
                setSetting()
            }
        }
        mBinding.btnClose.setOnSingleClick(500) {
            dismiss()
        }
    }

    /**
     * Sends all four values plus liveId on every call, so each single toggle resends the whole
     * settings set.
     */
    fun setSetting(){
        mViewModel.requestLoading({
            NetworkServices.getLiveService2().updateCohostSettings(
                LiveCohostSettingRequest(
                    allowGuestCamera = allowGuestCamera,
                    guestDefaultMuted = guestDefaultMuted,
                    onlyFans = onlyFans,
                    liveId,
                    theme.toLong()
                )
            )
        },{
            // The cached copy is built from the current fields and carries no liveId.
            val data = LiveCohostSettingResp(
                allowGuestCamera = allowGuestCamera,
                guestDefaultMuted = guestDefaultMuted,
                onlyFans = onlyFans,
                theme = theme.toLong(),
            )
            val username = UserSession.getUserId2()
            // Stored as Moshi JSON in the "app" MMKV store under the user id followed by
            // "cohost_setting", so each user keeps a separate cache.
            MMKV.mmkvWithID("app").encode(
                "${username}cohost_setting",
                JsonUtils.moshi.adapter(LiveCohostSettingResp::class.java).toJson(data)
            )
            ToastUtils.show(com.ixleto.live.translation.R.string.modified_successfully)

        }, onError = {
        })
    }

    fun updateThemeText(){
        // Maps the code to its label, e.g. 2203 → "3"; any code outside 2201–2204 also shows "1".
        mBinding.tvTheme.text = when(theme){
            2201 -> "1"
            2202 -> "2"
            2203 -> "3"
            2204 -> "4"
            else -> "1"
        }
    }
}
