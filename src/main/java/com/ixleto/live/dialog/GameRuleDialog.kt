/*
 * Shows a centered popup whose body is the rule text passed in as mDetail. The text is set once in
 * onCreate, and the close icon dismisses the popup.
 */
package com.ixleto.live.dialog

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogGameRuleBinding
import ui.setOnSingleClick

class GameRuleDialog(context: Context, val mDetail: String) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_game_rule
    private lateinit var mBinding: DialogGameRuleBinding
    override fun onCreate() {
        mBinding = DialogGameRuleBinding.bind(popupImplView)
        mBinding.tvGameRuleDetail.text = mDetail
        mBinding.ivClose.setOnSingleClick(500) {
            dismiss()
        }
    }
}
