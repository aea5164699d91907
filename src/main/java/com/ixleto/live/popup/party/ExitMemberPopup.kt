/*
 * Centered popup confirming that the user wants to leave a room, showing the room's cover with
 * rounded corners, its name and a fixed tip message. The companion show builds a PopupInfo,
 * attaches it to a new instance and then shows it. onOk runs only from the confirm button, after
 * dismiss.
 */
package com.ixleto.live.popup.party

import android.content.Context
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupExitMemberBinding
import com.ixleto.live.utils.image.ImageUtils
import com.ixleto.live.utils.image.ImageLoader
import ui.dpToPx
import ui.setOnSingleClick
import com.lxj.xpopup.core.PopupInfo

class ExitMemberPopup(
    context: Context,
    private val cover: String,
    private val roomName: String,
    private val onOk: () -> Unit
) : CenterPopupView(context) {

    private lateinit var mBinding: PopupExitMemberBinding

    override fun getImplLayoutId(): Int = R.layout.popup_exit_member
    override fun onCreate() {
        mBinding = PopupExitMemberBinding.bind(popupImplView)

        mBinding.cancel.setOnSingleClick(500) { dismiss() }
        mBinding.cancel.setOnSingleClick(500) { dismiss() }
        mBinding.confirm.setOnSingleClick(500) {
            dismiss()
            onOk()
        }

        mBinding.tvMessage.text = StringUtils.getString(com.ixleto.live.translation.R.string.exit_member_tips)
        // The cover string is resolved through ImageUtils.imgPath, and the corner radius of 6 dp
        // is converted to pixels before the image loads into roomImg.
        ImageLoader.applyRoundedCorners(Glide.with(context).load(ImageUtils.imgPath(cover)), 6.dpToPx())
            .into(mBinding.roomImg)
        mBinding.tvRoomName.text = roomName

    }

    companion object {
        /**
         * The PopupInfo instance is configured first and then handed to the popup through its a field
         * before s() is called.
         */
        fun show(context: Context, cover: String, roomName: String, onOk: () -> Unit) {
            PopupInfo().apply {
                this@apply.isViewMode = false
                hasShadowBg = true
                this@apply.isMoveUpToKeyboard = false
                // Each show call constructs a new ExitMemberPopup, and isDestroyOnDismiss asks
                // XPopup to release that instance once it is dismissed.
                isDestroyOnDismiss = true
            }.also {
                ExitMemberPopup(context, cover, roomName, onOk).apply {
                    popupInfo = it
                }.show()

            }
        }
    }
}
