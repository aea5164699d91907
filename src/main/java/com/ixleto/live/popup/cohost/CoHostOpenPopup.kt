/*
 * A bottom sheet where a host picks co-host options for one live session: fans only, guest camera,
 * guests muted by default, and a seat theme. On create it reads this user's last saved settings as
 * JSON from the MMKV "app" store, falls back to defaults, and mirrors them into the switches,
 * whose listeners then keep the fields current. Submitting, from the open button or from the end
 * of the guide shown after 300 ms, sends the fields through the view model. Only in the second
 * callback are they saved back under the same key, a toast shown and the sheet dismissed.
 */
package com.ixleto.live.popup.cohost

import android.content.Context

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel
import com.ixleto.live.common.network.requestLoading
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.PopupCohostOpenBinding
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.ixleto.live.resp.go_resp.LiveCohostSettingRequest
import com.ixleto.live.utils.GuideUtils
import com.ixleto.live.utils.image.ImageUtils2
import com.ixleto.live.utils.route.RouterUtils
import com.tencent.mmkv.MMKV

import account.UserSession

import toast.ToastUtils

import ui.setOnSingleClick

class CoHostOpenPopup(
    private val mContext: Context,
    private val mViewModel: BaseViewModel,
    private val liveId: Long
) : BottomPopupView(mContext) {

    /**
     * Assigned in onCreate; every listener and helper reads it, so nothing may use it before
     * onCreate runs.
     */
    lateinit var mBinding: PopupCohostOpenBinding

    override fun getImplLayoutId(): Int {
        return R.layout.popup_cohost_open
    }

    /**
     * Theme code sent to the server as a Long; the default 2201 falls into the else branch of
     * updateThemeText and shows as "1".
     */
    private var theme = 2201

    /**
     * These three flags plus theme are exactly what openCoHost sends and caches.
     */
    var onlyFans = false
    var allowGuestCamera = false
    var guestDefaultMuted = true
    private var settings: LiveCohostSettingResp? = null

    override fun onCreate() {
        mBinding = PopupCohostOpenBinding.bind(popupImplView)
        // The key is the user id followed by "cohost_setting", so each account keeps its own
        // settings; the value is null until a first successful submit.
        val setting = MMKV.mmkvWithID("app").decodeString("${UserSession.getUserId2()}cohost_setting", null)
        setting?.also {
            settings = JsonUtils.fromJson<LiveCohostSettingResp>(it)
        }
        // A saved theme overrides the default; a saved 2203 becomes the label "3".
        theme = settings?.theme?.toInt() ?: 2201
        updateThemeText()
        onlyFans = settings?.onlyFans ?: false
        allowGuestCamera = settings?.allowGuestCamera ?: false
        guestDefaultMuted = settings?.guestDefaultMuted ?: true
        // Set before the listeners below are attached, so restoring them does not run those
        // callbacks.
        mBinding.swFans.isChecked = onlyFans
        mBinding.swVideo.isChecked = allowGuestCamera
        mBinding.swAudio.isChecked = guestDefaultMuted

        mBinding.swFans.setOnCheckedChangeListener { _, isChecked ->
            onlyFans = isChecked
        }
        mBinding.swVideo.setOnCheckedChangeListener { _, isChecked ->
            allowGuestCamera = isChecked
        }
        mBinding.swAudio.setOnCheckedChangeListener { _, isChecked ->
            guestDefaultMuted = isChecked
        }

        mBinding.btnWhat.setOnSingleClick(500) {
            RouterUtils.openWebActivity(ImageUtils2.toFullUrl("static/app/index.html#/actCache/guestMicrophoneDetails"))
        }
        mBinding.btnOpen.setOnSingleClick(500) {
            openCoHost()
        }
        mBinding.clMicrophoneCount.setOnSingleClick(500) {
            // The picker starts from the current theme and hands back the chosen one, which
            // replaces theme and refreshes the label.
            CoHostNumberPeoplePopup.show(mContext, theme, false) {
                theme = it.toInt()
                updateThemeText()
            }
        }
        // The guide waits for layout, and showOpenHintOnLayout skips it if the sheet was already
        // dismissed.
        mBinding.root.postDelayed({
            showOpenHintOnLayout()
        }, 300)
    }

    // Shows the seat count that belongs to the selected theme code
    private fun updateThemeText() {
        mBinding.tvTheme.text = when (theme) {
            2202 -> "2"
            2203 -> "3"
            2204 -> "4"
            else -> "1"
        }
    }

    private fun showOpenHintOnLayout() {
        if (!isDismiss()) {
            // Guide 3 anchors on the root; its completion shows guide 4 on the open button, and
            // finishing that submits just like tapping the button.
            GuideUtils.showCoHostGuide3(mContext, mBinding.root) {
                GuideUtils.showCoHostGuide4(mContext, mBinding.btnOpen) {
                    openCoHost()
                }
            }
        }
    }

    private fun openCoHost() {
        // The request carries liveId, while the cached copy built below does not; the last, empty
        // lambda adds no handling of its own.
        mViewModel.requestLoading({
            NetworkServices.getLiveService2().updateCohostSettings(
                LiveCohostSettingRequest(
                    allowGuestCamera,
                    guestDefaultMuted,
                    onlyFans,
                    liveId,
                    theme.toLong()
                )
            )
        }, {
            val setting = LiveCohostSettingResp(
                allowGuestCamera,
                guestDefaultMuted,
                onlyFans,
                theme.toLong()
            )
            MMKV.mmkvWithID("app").encode("${UserSession.getUserId2()}cohost_setting", JsonUtils.toJson(setting))
            ToastUtils.show(com.ixleto.live.translation.R.string.successfully_opened)
            dismiss()
        }, {
        })
    }

    companion object {
        /**
         * Destroyed on dismiss, so each call builds a new popup that rereads the cache; drag and
         * the keyboard shift are off.
         */
        fun show(context: Context, viewModel: BaseViewModel, liveId: Long) {
            XPopup.Builder(context)
                .moveUpToKeyboard(false)
                .isDestroyOnDismiss(true)
                .enableDrag(false)
                .asCustom(CoHostOpenPopup(context, viewModel, liveId))
                .show()
        }
    }

}
