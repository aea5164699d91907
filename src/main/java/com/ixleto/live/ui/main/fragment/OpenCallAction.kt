/*
 * Acts on one recommended user from the current top activity. It opens a live room when liveType
 * is 3 and otherwise starts a call, passing a hint flag built from callButton and a stored
 * preference.
 */
package com.ixleto.live.ui.main.fragment

import androidx.appcompat.app.AppCompatActivity
import account.UserSession
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.CallStartHelper
import com.ixleto.live.utils.LiveRoomUtils
import com.tencent.mmkv.MMKV

internal class OpenCallAction(
    private val bean: DisplayUserBean,
    private val fragment: HomeRecommendFragment
) : () -> Unit {
    override fun invoke() {
        // Returns silently if there is no top activity or it is destroyed, finishing, or not an
        // AppCompatActivity.
        val activity = ActivityUtils.getTopActivity().takeIf {
            it != null && !it.isDestroyed && !it.isFinishing && it is AppCompatActivity
        } as? AppCompatActivity ?: return
        if (bean.liveType == 3) {
            LiveRoomUtils.toLiveRoom(bean).start(activity)
        } else {
            val mmkv = MMKV.mmkvWithID("userId")
            // Reads a per-user boolean from the "userId" MMKV instance, defaulting to false.
            val noHint = ErrorHandler2.decodeBool(
                "pref_call_package_no_hint",
                UserSession.getUserId(),
                mmkv,
                false
            )
            CallStartHelper(activity, activity).startCallWithDefaults(
                fragment.mViewModel,
                3,
                3,
                bean.base.userId,
                bean.base,
                null,
                bean.callButton != null && bean.callButton == 2 && !noHint
            )
        }
    }
}
