/*
 * Shows a bottom popup of static gift skin explanation content, whose only wired control is the
 * close image. The companion show builds a new instance each time, configured to be destroyed when
 * dismissed.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogRoomSkinDetailBinding
import ui.ViewUtils
import com.lxj.xpopup.core.PopupInfo

/**
 * 礼物皮肤说明
 */
class RoomSkinDetailDialog(
    context: Context,
) : BottomPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_room_skin_detail

    override fun onCreate() {
        // The binding is kept local because nothing outside this method touches the views.
        val binding = DialogRoomSkinDetailBinding.bind(popupImplView)
        ViewUtils.setOnSingleClick(binding.closeImg, 500) {
            dismiss()
        }
    }

    companion object {
        fun show(context: Context) {
            PopupInfo().apply {
                isDestroyOnDismiss = true
            }.let {
                RoomSkinDetailDialog(context).apply {
                    popupInfo = it
                }.show()
            }
        }
    }
}
