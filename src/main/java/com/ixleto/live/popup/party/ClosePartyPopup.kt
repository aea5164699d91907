/*
 * Centered popup asking whether to end a party, showing how long it has run, measured as the
 * server clock minus startTime. Cancel only dismisses the popup, while closeLive dismisses it and
 * then calls onCloseLive.
 */
package com.ixleto.live.popup.party

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.PopupClosePartyBinding
import com.ixleto.live.common.util.DateUtils
import ui.setOnSingleClick

class ClosePartyPopup(
    context: Context,
    private val startTime: Long,
    private val onCloseLive: () -> Unit,

    ) : CenterPopupView(context) {

    private lateinit var mBinding: PopupClosePartyBinding

    override fun getImplLayoutId(): Int = R.layout.popup_close_party
    override fun onCreate() {
        mBinding = PopupClosePartyBinding.bind(popupImplView)

        // Elapsed time is in whatever unit CacheUtil.getCurrentServerTime() and startTime share,
        // so a server time of 5000 and a startTime of 2000 give 3000, which
        // DateUtils.minuteSChangeTime then formats.
        val liveTime = CacheUtil.getCurrentServerTime() - startTime
        // Builds the label in the first color, followed by a space and the formatted duration in
        // the second color.
        val builder: SpannableStringBuilder = SpanUtils.with(mBinding.liveTime)
            .append(StringUtils.getString(com.ixleto.live.translation.R.string.living_time))
            .setForegroundColor(Color.parseColor("#202028"))
            .append(" " + DateUtils.minuteSChangeTime(liveTime))
            .setForegroundColor(Color.parseColor("#FE1849"))
            .create()
        mBinding.liveTime.text = builder

        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }

        mBinding.closeLive.setOnSingleClick(500) {
            // Dismissal happens before the callback here, while CloseGamePopup calls its callback
            // first.
            dismiss()
            onCloseLive()

        }
    }


}
