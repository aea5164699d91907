/*
 * Shows a centered popup confirming that a live session should end or a room be left, in one of
 * three modes. The modes are: elapsed live time with a title chosen by live type, a plain leave
 * prompt, or a prompt to keep going while a subsidy indicator is still active. onCreate picks the
 * mode from the indicator and the current server time, and showDialog makes the same choice again
 * when it refreshes an instance whose binding already exists. Both close buttons run the stop
 * callback and then dismiss, while cancel only dismisses. Each mode method sets the visibility of
 * the time text and both close buttons itself, since the modes share those views.
 */
package com.ixleto.live.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.StringUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.DialogLiveHangUpBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.resp.back_resp.LiveSubsidyIndicatorResp
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.PopupCallStarter
import com.ixleto.live.common.util.DateUtils
import ui.setOnSingleClick

class LiveHangUpDialog(
    context: Context,
    private val startTime: Long,
    private val liveType: Int,
    private val subsidyIndicator: LiveSubsidyIndicatorResp?,
    private val onStopLive: () -> Unit
) : CenterPopupView(context) {
    /**
     * Bound in onCreate; showDialog checks whether it is initialized to tell whether this instance
     * can be refreshed in place.
     */
    private lateinit var mBinding: DialogLiveHangUpBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_live_hang_up
    }

    override fun onCreate() {
        mBinding = DialogLiveHangUpBinding.bind(popupImplView)

        // A null indicator gives the leave prompt. An indicator whose endTime is already before
        // server time, or whose show flag is false, gives the elapsed-time summary. Only a shown,
        // unexpired indicator gives the stay prompt. For example, endTime 100 with server time 150
        // falls through to setStartTime.
        subsidyIndicator?.let {
            if (it.endTime < CacheUtil.getCurrentServerTime() || !it.show) {
                setStartTime(startTime)
            } else {
                showGetOutConfirm()
            }
        } ?: showLeaveConfirm()

        mBinding.cancel.setOnSingleClick(500) {
            dismiss()
        }
        // closeLive is visible in the elapsed-time mode and closeLive2 in the other two, so only
        // one of these identical handlers is reachable at a time.
        mBinding.closeLive.setOnSingleClick(500) {
            onStopLive()
            dismiss()
        }
        mBinding.closeLive2.setOnSingleClick(500) {
            onStopLive()
            dismiss()
        }
    }

    /**
     * The elapsed value is server time minus the startTime argument, for example 5000 - 2000 gives
     * 3000, which is handed unchanged to DateUtils.minuteSChangeTime. The title and label depend
     * on the liveType fixed at construction, not on anything passed here.
     */
    fun setStartTime(startTime: Long) {
        val liveTime = CacheUtil.getCurrentServerTime() - startTime
        // Types 3, 1, and 4 or 5 use the living_time label with their own titles. Every other
        // type, including unknown ones, uses the match title and the match_time label. All
        // branches colour the label #202028 and the formatted duration #FE1849.
        when (liveType) {
            3 -> {
                mBinding.tvTitle.text = StringUtils.getString(string.live_end_sure)
                mBinding.liveTime.text = SpanUtils.with(mBinding.liveTime)
                    .append(StringUtils.getString(string.living_time))
                    .setForegroundColor(Color.parseColor("#202028"))
                    .append(" " + DateUtils.minuteSChangeTime(liveTime))
                    .setForegroundColor(Color.parseColor("#FE1849"))
                    .create()
            }

            1 -> {
                mBinding.tvTitle.text = StringUtils.getString(string.live_and_match_end_sure)
                mBinding.liveTime.text = SpanUtils.with(mBinding.liveTime)
                    .append(StringUtils.getString(string.living_time))
                    .setForegroundColor(Color.parseColor("#202028"))
                    .append(" " + DateUtils.minuteSChangeTime(liveTime))
                    .setForegroundColor(Color.parseColor("#FE1849"))
                    .create()
            }

            4, 5 -> {
                mBinding.tvTitle.text = StringUtils.getString(string.sure_close_room)
                mBinding.liveTime.text = SpanUtils.with(mBinding.liveTime)
                    .append(StringUtils.getString(string.living_time))
                    .setForegroundColor(Color.parseColor("#202028"))
                    .append(" " + DateUtils.minuteSChangeTime(liveTime))
                    .setForegroundColor(Color.parseColor("#FE1849"))
                    .create()
            }

            else -> {
                mBinding.tvTitle.text = StringUtils.getString(string.match_end_sure)
                mBinding.liveTime.text = SpanUtils.with(mBinding.liveTime)
                    .append(StringUtils.getString(string.match_time))
                    .setForegroundColor(Color.parseColor("#202028"))
                    .append(" " + DateUtils.minuteSChangeTime(liveTime))
                    .setForegroundColor(Color.parseColor("#FE1849"))
                    .create()
            }
        }
        // All three views are reset here because a previous mode on a reused instance may have
        // hidden liveTime or shown closeLive2.
        mBinding.closeLive.visibility = View.VISIBLE
        mBinding.closeLive2.visibility = View.GONE
        mBinding.liveTime.visibility = View.VISIBLE
    }

    /**
     * Hides the time row entirely, so nothing in this mode depends on startTime; closeLive2 is
     * relabelled with the upgrade_confirm text.
     */
    fun showLeaveConfirm() {
        mBinding.tvTitle.text = StringUtils.getString(string.are_you_sure_leave_room)
        mBinding.closeLive.visibility = View.GONE
        mBinding.liveTime.visibility = View.GONE
        mBinding.closeLive2.visibility = View.VISIBLE
        mBinding.closeLive2.text = StringUtils.getString(string.upgrade_confirm)
    }

    /**
     * Reuses the liveTime view for a plain message instead of a duration and relabels cancel to
     * keep_live; closeLive2 still runs onStopLive.
     */
    fun showGetOutConfirm() {
        mBinding.tvTitle.text = StringUtils.getString(string.sure_get_out)
        mBinding.liveTime.text = StringUtils.getString(string.just_a_lettle_get_beans)
        mBinding.liveTime.visibility = View.VISIBLE
        mBinding.cancel.text = StringUtils.getString(string.keep_live)
        mBinding.closeLive.visibility = View.GONE
        mBinding.closeLive2.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Returns the shown instance so the caller can pass it back next time. A reused instance
         * keeps the startTime, liveType and stop callback from its construction. The onStopLive
         * given here is wrapped only into new instances, always with true, and liveInfo.type is
         * ignored on reuse. showFlag is passed through as destroyOnDismiss.
         */
        fun showDialog(
            context: Context,
            dialog: LiveHangUpDialog?,
            liveInfo: LiveRoomInfo,
            resp: LiveSubsidyIndicatorResp?,
            showFlag: Boolean = false,
            onStopLive: (isConfirm: Boolean) -> Unit
        ): LiveHangUpDialog {
            // 已创建过的弹窗直接复用，只刷新内容
            val dialog = if (dialog == null || !dialog::mBinding.isInitialized) {
                LiveHangUpDialog(
                    context,
                    liveInfo.startTime,
                    liveInfo.type,
                    resp
                ) {
                    onStopLive(true)
                }
            } else {
                // Repeats the choice made in onCreate so a reused instance reflects the current
                // resp and server time. The mode methods need mBinding, which this branch has
                // already checked.
                resp?.let {
                    if (it.endTime < CacheUtil.getCurrentServerTime() || !it.show) {
                        dialog.setStartTime(liveInfo.startTime)
                    } else {
                        dialog.showGetOutConfirm()
                    }
                } ?: dialog.showLeaveConfirm()
                dialog
            }
            PopupCallStarter.showPersistentPopup(dialog, destroyOnDismiss = showFlag)
            return dialog
        }
    }
}
