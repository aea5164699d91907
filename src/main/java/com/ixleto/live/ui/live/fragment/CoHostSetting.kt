/*
 * Handles a successful co-host settings response. It serializes the response to JSON with Moshi,
 * stores it in the "app" MMKV instance for the current user, then opens the settings popup with
 * that same response.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.popup.cohost.CoHostSettingPopup
import com.ixleto.live.resp.back_resp.LiveCohostSettingResp
import com.tencent.mmkv.MMKV
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * 连麦设置
 */
class CoHostSetting(private val fragment: LiveVideoFragment) : (LiveCohostSettingResp) -> Unit {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(it: LiveCohostSettingResp) {
        val adapter = JsonUtils.moshi.adapter<LiveCohostSettingResp>(typeOf<LiveCohostSettingResp>().javaType)
        val s = adapter.toJson(it)
        // The key joins the user id and a fixed suffix, so user 42 gets "42cohost_setting". Saving
        // happens before the popup opens.
        MMKV.mmkvWithID("app").encode(
            "${AccountSession.getUserId()}cohost_setting",
            s
        )
        CoHostSettingPopup.show(
            fragment.requireContext(),
            fragment.viewModel,
            it,
            fragment.mLiveInfo.liveId
        )
    }
}
