/*
 * Shows a centered notice with a title, optional body text with highlighted keywords, an optional
 * OK label and an optional countdown to a given time. onCreate fills each view from the nullable
 * constructor values and hides the body or the countdown row when its value is null. The close
 * icon and the OK button both cancel the countdown before dismissing.
 */
package com.ixleto.live.dialog

import com.ixleto.live.im.sfs.bean.chat.ext.RouterHighlight
import android.content.Context
import android.view.View
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.databinding.DialogForbidLiveBinding
import com.ixleto.live.utils.route.RouterUtils
import ui.setOnSingleClick

class ForbidLiveDialog(
    context: Context,
    // 标题
    private val title: String?,
    // 内容
    private val content: String?,
    private val okText: String?,
    // 解封时间
    private val countDownTime: String?,
    private val keywords: List<RouterHighlight>?
) : CenterPopupView(context) {

    private lateinit var mBinding: DialogForbidLiveBinding
    private val onConfirmListener: (() -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_forbid_live
    }

    override fun onCreate() {
        mBinding = DialogForbidLiveBinding.bind(popupImplView)

        mBinding.tvTitle.text = title
        if (content == null) {
            mBinding.tvContent.visibility = View.GONE
        } else {
            mBinding.tvContent.text = content
            mBinding.tvContent.visibility = View.VISIBLE
        }
        // RouterUtils receives the view and the same content string, so this call runs after the
        // plain text is set. It is skipped when either content or keywords is null.
        if (keywords != null && content != null) {
            RouterUtils.setColoredHighlights(mBinding.tvContent, content, keywords)
        }
        if (okText != null) {
            mBinding.stvOk.text = okText
        }
        if (countDownTime != null) {
            // getTimeSpanByNow gives countDownTime minus the current time in milliseconds. For
            // example, a time 90 seconds ahead yields 90000, and a time already passed yields a
            // negative span.
            val countDown = TimeUtils.getTimeSpanByNow(countDownTime, TimeConstants.MSEC)
            mBinding.cdvTime.millisLeft = countDown
            mBinding.cdvTime.startTimer()
            mBinding.cdvTime.visibility = View.VISIBLE
            mBinding.tvLateRelive.visibility = View.VISIBLE
        } else {
            mBinding.cdvTime.visibility = View.GONE
            mBinding.tvLateRelive.visibility = View.GONE
        }

        mBinding.ivClose.setOnSingleClick(500) {
            // The timer is cancelled on both exit paths, so it does not keep running once the
            // popup is dismissed.
            mBinding.cdvTime.cancelTimer()
            dismiss()
        }
        mBinding.stvOk.setOnSingleClick(500) {
            onConfirmListener?.invoke()
            mBinding.cdvTime.cancelTimer()
            dismiss()
        }
    }

}
