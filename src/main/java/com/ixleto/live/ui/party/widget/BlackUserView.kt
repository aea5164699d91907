/*
 * Shows a blacklist notice with a close icon and a button whose label counts down five seconds.
 * When the count reaches zero, it runs the onNext or onClose callback passed to showCountdown,
 * depending on the mode. Taps go instead to the listeners stored by setOnCloseListener and
 * setOnNextListener, chosen by the same mode. cancelCountdown hides the view and drops the running
 * job.
 */
package com.ixleto.live.ui.party.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.startCountdown
import com.ixleto.live.databinding.WidgetRoomBlackUserBinding
import com.ixleto.live.translation.R
import kotlinx.coroutines.Job
import ui.ViewUtils

/**
 * 黑名单用户提示视图
 *
 * 用于显示黑名单用户提示，支持下一个/退出倒计时功能。
 *
 * @param context 上下文
 * @param attrs 属性集
 */
class BlackUserView(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    val mBinding =
        WidgetRoomBlackUserBinding.inflate(LayoutInflater.from(context), this)

    private var onCloseListener: (() -> Unit)? = null
    private var onNextListener: (() -> Unit)? = null
    private var countdownJob: Job? = null
    /**
     * Null until showCountdown is first called, so a tap on tvNext before that goes to the close
     * listener.
     */
    private var isNextMode: Boolean? = null

    init {
        // 初始化点击事件
        ViewUtils.setOnSingleClick(mBinding.ivBlackClose, 500) {
            onCloseListener?.invoke()
        }
        ViewUtils.setOnSingleClick(mBinding.tvNext, 500) {
            if (isNextMode == true) {
                onNextListener?.invoke()
            } else {
                onCloseListener?.invoke()
            }
        }
    }

    /**
     * 取消倒计时
     */
    fun cancelCountdown() {
        // 隐藏视图并取消倒计时
        visibility = GONE
        countdownJob?.cancel()
        countdownJob = null
    }

    /**
     * 开始倒计时
     *
     * @param isNextMode true=下一个模式，false=退出模式
     * @param lifecycleScope 生命周期协程作用域
     * @param onNext 下一个回调
     * @param onClose 关闭回调
     */
    fun showCountdown(
        isNextMode: Boolean,
        lifecycleScope: LifecycleCoroutineScope,
        onNext: () -> Unit,
        onClose: () -> Unit
    ) {
        this.visibility = VISIBLE
        this.isNextMode = isNextMode
        // 显示倒计时
        countdownJob?.cancel()
        // Any previous job is cancelled first, so two countdowns never update tvNext at once. Each
        // tick shows the mode's base text followed by the remaining time in seconds, worked out
        // from the remaining milliseconds.
        countdownJob = lifecycleScope.startCountdown(
            5000,  // 5秒
            1000,
            onTick = { _, millisUntilFinished ->
                val baseText = if (isNextMode) {
                    StringUtils.getString(R.string.next)
                } else {
                    StringUtils.getString(R.string.ps_quit_audio)
                }
                val seconds = millisUntilFinished / 1000
                mBinding.tvNext.text = "$baseText (${seconds}s)"
            },
            action = { remainingMillis ->
                if (remainingMillis == 0L) {
                    // 倒计时结束，根据模式执行不同操作
                    if (isNextMode) {
                        // At zero, the callbacks passed to this call run, not the stored tap
                        // listeners, so callers supply both sets separately.
                        onNext.invoke()
                    } else {
                        onClose.invoke()
                    }
                }
            }
        )
    }

    fun setOnCloseListener(onClickBlackBackListener: () -> Unit) {
        onCloseListener = onClickBlackBackListener
    }

    fun setOnNextListener(onClickBlackNextListener: () -> Unit) {
        onNextListener = onClickBlackNextListener
    }
}
