/*
 * Shows a centered, 295 dp wide popup for a VIP level, with a medal and background picked by
 * level, a message, and cancel and ok buttons. The companion show disables dragging, outside-touch
 * dismissal and back-press dismissal, and draws the shadow in a transparent color. Because of
 * this, only the two buttons close it. The ok button closes the popup and then runs okCallback,
 * while cancel only closes it. The popup is destroyed on dismiss, so each show builds a new
 * instance.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogVipUseSuccessfulBinding
import com.lxj.xpopup.core.PopupInfo
import androidx.core.content.ContextCompat
import ui.ViewUtils

/**
 * Vip使用成功弹窗
 */
@SuppressLint("ViewConstructor")
class VipUseSuccessfulDialog(
    context: Context,
    private val vipLevel: Long,
    private val message: String,
    val okCallback:()->Unit,
) : CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_vip_use_successful
    }
    private lateinit var mBinding: DialogVipUseSuccessfulBinding

    /**
     * Both arrays hold six entries in the same order and are indexed by level minus one, so levels
     * 1 to 6 map directly.
     */
    private val vipLevelImgIds = arrayOf(
        R.drawable.vip_medal_1, R.drawable.vip_medal_2,
        R.drawable.vip_medal_3, R.drawable.vip_medal_4,
        R.drawable.vip_medal_5, R.drawable.vip_medal_6
    )
    private val vipBgIds = arrayOf(
        R.drawable.vip_bg_1, R.drawable.vip_bg_2,
        R.drawable.vip_bg_3, R.drawable.vip_bg_4,
        R.drawable.vip_bg_5, R.drawable.vip_bg_6
    )
    /**
     * The maximum width and the popup width both return 295 dp, which pins the popup to exactly
     * that width.
     */
    override fun getMaxWidth(): Int {
        return ViewUtils.dpToPx(295)
    }

    override fun getPopupWidth(): Int {
        return ViewUtils.dpToPx(295)
    }

    override fun onCreate() {
        mBinding = DialogVipUseSuccessfulBinding.bind(this.getPopupImplView())
        // For example, level 3 gives index 2, which selects vip_medal_3 and vip_bg_3.
        val index = (vipLevel - 1).toInt()
        if(index in 0..5){
            mBinding.vipLevelImg.setImageResource(vipLevelImgIds[index.toInt()])
            mBinding.root.setBackgroundResource(vipBgIds[index.toInt()])
        }else{
            // Levels outside 1 to 6, such as 0 or 7, fall back to the level 1 artwork.
            mBinding.vipLevelImg.setImageResource(vipLevelImgIds[0])
            mBinding.root.setBackgroundResource(vipBgIds[0])
        }
        mBinding.messageTv.text = message
        mBinding.cancelTv.setOnClickListener {
            dismiss()
        }
        mBinding.okTv.setOnClickListener {
            // The popup is dismissed before the callback runs, so the callback sees it already
            // closing.
            dismiss()
            okCallback()
        }
    }
    companion object {
        fun show(
            context: Context,
            vipLevel: Long,
            message: String,
            okCallback:()->Unit,
        ) {
            val options = PopupInfo()
            options.enableDrag = false
            options.hasShadowBg = true
            options.isDismissOnTouchOutside = false
            options.isDismissOnBackPressed = false
            options.shadowBgColor = ContextCompat.getColor(context, R.color.color_transparent)
            options.isDestroyOnDismiss = true
            val popup: BasePopupView = VipUseSuccessfulDialog(
                context = context,
                vipLevel = vipLevel,
                message = message,
                okCallback,
            )
            popup.popupInfo = options
            popup.show()
        }
    }
}
