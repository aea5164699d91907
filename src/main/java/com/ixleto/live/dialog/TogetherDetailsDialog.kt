/*
 * Shows a small popup attached above an anchor view with a reward's title and message, colouring
 * highlighted parts when the reward supplies them. The companion show builds the PopupInfo and
 * then shows the dialog. That PopupInfo sets the anchor, top position, no shadow, no animation and
 * no dismiss on outside touch. onCreate fills the text, and doAttach lines up the pointer triangle
 * after the library has placed the popup.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.ixleto.live.R
import com.ixleto.live.databinding.PopupTogetherDetailsBinding
import com.ixleto.live.resp.back_resp.UserConsumableRewardV2Resp
import com.ixleto.live.utils.route.RouterUtils
import com.lxj.xpopup.core.PopupInfo

class TogetherDetailsDialog(context: Context, private val reward: UserConsumableRewardV2Resp) : AttachPopupView(context) {

    private lateinit var mBinding: PopupTogetherDetailsBinding
    override fun getImplLayoutId(): Int {
        return R.layout.popup_together_details

    }

    override fun onCreate() {
        mBinding = PopupTogetherDetailsBinding.bind(popupImplView)
        mBinding.run {
            titleTv.text = reward.popupTitle
            val highlight = reward.popupHighlight?.highlight
            // Without a highlight, the plain popupText is shown. Otherwise RouterUtils colours the
            // text using that highlight.
            if (highlight == null){
                msgTv.text = reward.popupText
            }else{
                RouterUtils.setColoredHighlights(msgTv, reward.popupText, highlight)
            }
        }
    }

    // Points the triangle at the horizontal centre of the anchor view
    override fun doAttach() {
        super.doAttach()
        // super runs first so that popupContentView.translationX already holds the position the
        // library chose. Without popupInfo, the triangle is left where it is.
        val info = this.popupInfo ?: return
        val rect = info.getAtViewRect()
        val translationX = popupContentView.translationX
        // For an anchor rect with left 100 and right 300, the centre is 200. With a content
        // translationX of 40, the triangle's translationX becomes 160.
        val targetCenter = rect.left + ((rect.right - rect.left) / 2)
        mBinding.triangleImg.translationX = targetCenter - translationX
    }


    companion object {
        fun show(context: Context, view: View, data: UserConsumableRewardV2Resp) {
            PopupInfo().apply {
                hasShadowBg = false
                // Each call creates a new dialog instance, and this flag has it destroyed when
                // dismissed instead of kept for reuse.
                isDestroyOnDismiss = true
                isViewMode = false
                atView = view
                popupPosition = PopupPosition.Top
                touchPoint = null
                popupAnimation = PopupAnimation.NoAnimation
                isDismissOnTouchOutside = false
            }.let {
                TogetherDetailsDialog(context, data)
                    .apply {
                        popupInfo = it
                    }.show()
            }
        }
    }

}
