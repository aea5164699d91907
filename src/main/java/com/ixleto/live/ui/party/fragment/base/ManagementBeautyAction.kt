/*
 * Opens the beauty settings popup when invoked, and forwards each item and value the popup reports
 * to FaceManager.setBeautyEvent.
 */
package com.ixleto.live.ui.party.fragment.base

import android.content.Context
import com.ixleto.live.popup.BeautyPopup
import com.ixleto.live.utils.DialogUtils
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.utils.zego.beauty.FaceManager

/**
 * 美化操作过程类: () -> Unit
 * 行为: 创建并显示 BeautyPopup
 */
internal class ManagementBeautyAction(
    private val context: Context,
    private val fragment: BasePartySpectatorFragment<*, *>
) : () -> Unit {
    override fun invoke() {
        val beautyPopup =
            BeautyPopup(context) { item, value ->
                FaceManager.setBeautyEvent(item, value)
            }
        DialogUtils.autoFragmentHide(beautyPopup, fragment)
        // The popup is shown as persistent only after it is tied to the fragment through
        // autoFragmentHide.
        PopupCallStarter.showPersistentPopup(beautyPopup)
    }
}
