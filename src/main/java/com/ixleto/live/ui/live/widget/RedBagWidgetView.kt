/*
 * Red-bag entry widget showing an avatar, a count badge and a countdown. setRecentRedBagTime
 * counts down to endTime. When the countdown ends it hides the timer and, one second later, calls
 * onFinish on the main dispatcher inside the fragment's lifecycle scope.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.databinding.WidgetRedBagBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedBagWidgetView(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val mBinding = WidgetRedBagBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Resets the countdown styles, then sets every digit text to 10sp.
        mBinding.cdvTime.resetStyles()
        val textViews = mBinding.cdvTime.textViews
        for (textView in textViews) {
            textView.textSize = 10f
        }
    }

    fun setRecentRedBagTime(lifecycleOwner: BaseVbFragment<*, *>, endTime: Long?, onFinish: () -> Unit) {
        // A null endTime leaves any running countdown untouched.
        endTime ?: return
        val cdvTime = mBinding.cdvTime
        // The remaining milliseconds are endTime minus the current time.
        val timeSpanByNow = TimeUtils.getTimeSpanByNow(endTime, TimeConstants.MSEC)
        // Only more than one second remaining restarts the timer. With 800 ms left, nothing is
        // shown and onFinish is never called.
        if (timeSpanByNow > 1000) {
            mBinding.cdvTime.isVisible = true
            cdvTime.apply {
                // Zeroing and cancelling first stops an earlier countdown before the new value
                // starts.
                millisLeft = 0
                cancelTimer()
                millisLeft = timeSpanByNow
                startTimer()
                setOnCountDownFinishListener {
                    mBinding.cdvTime.isVisible = false
                    // The coroutine is tied to the fragment's lifecycle, so onFinish is skipped if
                    // the fragment is destroyed during the delay.
                    lifecycleOwner.lifecycleScope.launch(CoroutineScopeManager.ioDispatcher) {
                        //倒计时结束后延迟一秒再在主线程回调
                        delay(1000)
                        withContext(CoroutineScopeManager.mainDispatcher) {
                            onFinish()
                        }
                    }
                }
            }
        }
    }

    fun setImageUrl(url: String?) {
        mBinding.ivHead.loadAvatar(null, url)
    }

    fun setRedBagNum(num: Int) {
        // For example, 120 and 99 both show "99+", while 98 shows "98".
        if (num >= 99) {
            mBinding.tvBagNum.text = "99+"
        } else {
            mBinding.tvBagNum.text = num.toString()
        }
        // A count of 0 hides the badge.
        mBinding.tvBagNum.isVisible = num != 0
    }
}
