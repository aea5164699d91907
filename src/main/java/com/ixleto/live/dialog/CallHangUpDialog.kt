/*
 * Confirms hanging up a call and picks the prompt from the call flags, the user's safety flags and
 * the elapsed time. Game calls get a game-specific prompt that differs for video and voice, and
 * party calls get a plain end prompt. One-to-one calls get either that plain prompt or, when
 * ErrorHandler2.hasSexSet() is false, a warning from buildHangUpMessage. Cancel only dismisses,
 * while confirm runs onHangUp and then dismisses.
 */
package com.ixleto.live.dialog

import android.content.Context
import account.UserSession
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.ixleto.live.R
import com.ixleto.live.adapter.ErrorHandler2
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.databinding.DialogCallHangUpBinding
import com.ixleto.live.manager.ConfigManager
import com.ixleto.live.translation.R.string
import com.ixleto.live.utils.CommonUtils2
import kotlin.math.abs
import ui.ViewUtils

/**
 * 通话挂断确认弹窗
 * @param context 上下文
 * @param isVideoCall 是否是视频通话
 * @param isPartyCall 是否是 party 通话
 * @param startTime  通话开始时间
 * @param onHangUp 挂断通话回调
 */
class CallHangUpDialog(
    context: Context,
    private val startTime:Long,
    private val isGameCall: Boolean = false,
    private val isPartyCall: Boolean = false,
    private val isVideoCall: Boolean = false,
    private val onHangUp: () -> Unit,
) : CenterPopupView(context) {
    private lateinit var mBinding: DialogCallHangUpBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_call_hang_up
    }

    override fun onCreate() {
        mBinding = DialogCallHangUpBinding.bind(popupImplView)

        // Both flags are null when the user has no flag object, and only buildHangUpMessage reads
        // them.
        val safeLevel = UserSession.getUser().flag?.safeLevel
        val safeType = UserSession.getUser().flag?.safeType

        // isGameCall is checked before isPartyCall has any effect, so a game call gets the same
        // prompt whether or not it is a party call.
        val message = if (isVideoCall) {
            if (isPartyCall) {
                // party 视频通话
                if (isGameCall) {
                    StringUtils.getString(string.are_you_sure_games_party)
                } else {
                    StringUtils.getString(string.call_end_sure)
                }
            } else {
                // 一对一视频通话
                if (isGameCall) {
                    StringUtils.getString(string.are_you_sure_games_party)
                }else{
                    if (!ErrorHandler2.hasSexSet()) {
                        buildHangUpMessage(safeLevel, safeType)
                    }else{
                        StringUtils.getString(string.call_end_sure)
                    }
                }
            }
        } else {
            if (isPartyCall) {
                // party 语音通话
                if (isGameCall) {
                    StringUtils.getString(string.are_you_sure_close)
                } else {
                    StringUtils.getString(string.call_end_sure)
                }
            } else {
                // 一对一语音通话
                if (isGameCall) {
                    StringUtils.getString(string.are_you_sure_close)
                }else{
                    if (!ErrorHandler2.hasSexSet()) {
                        buildHangUpMessage(safeLevel, safeType)
                    }else{
                        StringUtils.getString(string.call_end_sure)
                    }
                }
            }
        }
        mBinding.titleMessage.text = message

        ViewUtils.setOnSingleClick(mBinding.cancel,500){
            dismiss()
        }

        ViewUtils.setOnSingleClick(mBinding.closeCall,500){
            onHangUp.invoke()
            dismiss()
        }

    }


    /**
     * Returns the generic close tip unless isPositiveAndZero accepts both flags. In that case, if
     * a callMinDuration config exists, a call no longer than that many seconds gets the tip that
     * names the minimum.
     */
    fun buildHangUpMessage(safeLevel: Int?, safeType: Int?): String {
       return if (!CommonUtils2.isPositiveAndZero(safeLevel, safeType)) {
            StringUtils.getString(string.call_close_tips)
        } else {
            val currentTime = CacheUtil.getCurrentServerTime()
            //相差秒
            val endTimeSeconds = TimeUtils.getTimeSpan(startTime,currentTime, TimeConstants.SEC)
            val callMinDurationStr = ConfigManager.getConfig("callMinDuration")
            if (callMinDurationStr != null) {
                val callMinDuration = callMinDurationStr.toInt()
                // Example: with callMinDuration "40", a call 25 seconds old gets the tip with 40
                // in it. At 41 seconds, or with no config, the generic tip is used, since the
                // bound is inclusive.
                if (abs(endTimeSeconds) <= callMinDuration){
                    StringUtils.getString(string.call_close_tips_40,callMinDurationStr)
                }else {
                    StringUtils.getString(string.call_close_tips)
                }
            }else{
                StringUtils.getString(string.call_close_tips)
            }


        }
    }


}
