/*
 * Shows a message with a close button and an action text. Tapping the action opens the
 * "/me/RichCharmActivity" route with the level attached under "page", then dismisses the popup.
 */
package com.ixleto.live.dialog

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogStartLiveLevelNotBinding
import com.ixleto.live.utils.route.Router2
import ui.ViewUtils

class StartLiveLevelNotDialog(
    context: Context,
    private val level: Int,
    val message: String?,
    val updateMessage: String?
) :  CenterPopupView(context) {
    lateinit var mBinding:DialogStartLiveLevelNotBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_start_live_level_not
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        mBinding = DialogStartLiveLevelNotBinding.bind(popupImplView)
        ViewUtils.setOnSingleClick(mBinding.icClose, 500){
            dismiss()
        }
        // Text is set directly from the constructor, which is why the i18n lint warning is
        // suppressed. A null message shows empty text.
        mBinding.message.text =message
        ViewUtils.setOnSingleClick(mBinding.updataMessage, 500){
            // The level is used only here, as the int passed to the route under the key "page".
            Router2.builder("/me/RichCharmActivity").putInt(level,"page").navigate(null)
            dismiss()
        }
        // A null updateMessage leaves the action view with its layout text.
        updateMessage?.let {
            mBinding.updataMessage.text = it
        }
    }

}
