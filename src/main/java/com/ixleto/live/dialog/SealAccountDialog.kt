/*
 * Shows a centred popup telling the user their account is sealed, filled from a JSON string given
 * at construction. onCreate parses that string into SealAccountExt and, when its window part is
 * present, uses it to set the appeal button's visibility, the header and the body text. The body
 * text gets coloured highlights when the payload provides them. The appeal button opens the
 * account appeal screen with the window's user id, and confirm closes the popup.
 */
package com.ixleto.live.dialog

import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.mvvm.base2.BaseVbActivity
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.DialogSealAccountBinding
import com.ixleto.live.resp.back_resp.SealAccountExt
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.route.RouterUtils
import ui.setOnSingleClick
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class SealAccountDialog(
    context: BaseVbActivity<*, *>,
    private val extJson: String
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogSealAccountBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_seal_account
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun onCreate() {
        mBinding = DialogSealAccountBinding.bind(popupImplView)
        // If parsing gives null, the whole window block is skipped and the layout's own defaults
        // remain, but both click handlers below are still attached.
        val ext: SealAccountExt? =
            JsonUtils.fromJson(extJson, typeOf<SealAccountExt>().javaType)
        ext?.window?.let { window ->
            if (window.appeal) {
                mBinding.tvAppeal.visibility = VISIBLE
            } else {
                mBinding.tvAppeal.visibility = GONE
            }
            mBinding.tvAccountException.text = window.payload?.header

            // A null payload makes this safe call yield null, so the else branch is reached only
            // with a non-null payload, which the !! below relies on.
            if (window.payload?.highlight.isNullOrEmpty()) {
                mBinding.tvContent.text = window.content
            } else {
                // Content with highlighted parts taken from the payload
                RouterUtils.setColoredHighlights(
                    mBinding.tvContent,
                    window.content,
                    window.payload!!.highlight
                )
            }
        }

        mBinding.tvAppeal.setOnSingleClick(500) {
            Router2.builder("/login/AccountAppealActivity")
                .apply { putLong(ext?.window?.userId ?: 0L, "user_id") }
                .navigate(null)
        }

        mBinding.tvConfirm.setOnSingleClick(500) {
            dismiss()
        }
    }
}
