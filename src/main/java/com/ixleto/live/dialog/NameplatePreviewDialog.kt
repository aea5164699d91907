/*
 * Centered popup that previews one UserBadgeVo. onCreate binds the layout, loads the badge image,
 * fills the name and description, and wires the close button to dismiss. The companion show wraps
 * a new instance in an XPopup with a dimmed background, so callers only need a context and the
 * badge.
 */
package com.ixleto.live.dialog

import android.content.Context

import androidx.lifecycle.lifecycleScope

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogNameplatePreviewBinding
import com.ixleto.live.resp.back_resp.UserBadgeVo
import ui.dpToPx
import ui.setOnSingleClick

class NameplatePreviewDialog(
    context: Context,
    val userBadge: UserBadgeVo
) : CenterPopupView(context) {


    private lateinit var mBinding: DialogNameplatePreviewBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nameplate_preview
    }

    override fun onCreate() {
        mBinding = DialogNameplatePreviewBinding.bind(popupImplView)
        mBinding.run {
            ivClose.setOnSingleClick {
                dismiss()
            }
            // The image size is 38 dp converted to pixels, and the scope passed in is this popup's
            // lifecycleScope.
            pivView.loadUrl(userBadge.photoUrl, dpToPx(38), lifecycleScope)
            tvName.text = userBadge.name
            tvDetail.text = userBadge.description
        }
    }

    companion object {
        fun show(
            context: Context,
            userBadge: UserBadgeVo
        ) {
            XPopup.Builder(context)
                .hasShadowBg(true)
                .asCustom(
                    NameplatePreviewDialog(
                        context,
                        userBadge
                    )
                ).show()

        }

    }
}
