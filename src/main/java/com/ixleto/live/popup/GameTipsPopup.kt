/*
 * Shows a centered dialog whose title and tip text come from the constructor; either may be null,
 * and onCreate binds both into the layout.
 */
package com.ixleto.live.popup

import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogGameTipsBinding

@Suppress("DEPRECATION")
class GameTipsPopup(
    context: Context,
    private val title: String?,
    private val tips: String?
) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_game_tips

    lateinit var mBinding: DialogGameTipsBinding
    override fun onCreate() {
        mBinding = DialogGameTipsBinding.bind(popupImplView)
        mBinding.tipsTv.text = tips
        mBinding.titleTv.text = title
    }
}
