/*
 * Shows a waiting-for-answer label whose trailing dots cycle from none to three, one step every
 * 400 ms, for as long as a coroutine runs. showWaiting makes the view visible and starts the loop,
 * cancelling any earlier one. cancelWaitingProgress stops the loop, and initView also stops it on
 * the owner's ON_DESTROY. The view starts hidden, and cancelling does not hide it again.
 */
package com.ixleto.live.ui.live.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetCallWaitingBinding
import com.ixleto.live.translation.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallWaitingView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val binding = WidgetCallWaitingBinding.inflate(LayoutInflater.from(context), this, true)
    private var waitingJob: Job? = null
    /**
     * The loop indexes these four suffixes in turn and wraps back to the empty one by modulo.
     */
    private val dots = arrayOf("", ".", "..", "...")

    init {
        this.visibility = GONE
        // The placeholder keeps a fixed three dots; only tvCalling is animated.
        binding.placeHolding.text = StringUtils.getString(com.ixleto.live.translation.R.string.waiting_for_connection ) + dots[3]
    }
    /**
     * 绑定生命周期管理
     */
    fun initView(owner: LifecycleOwner) {
        // Only ON_DESTROY is handled. Without initView, the loop runs until cancelWaitingProgress
        // or another showWaiting cancels it.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_DESTROY -> {
                    waitingJob?.cancel()
                    waitingJob = null
                }
                else -> {}
            }
        })
    }

    /** Stops the waiting animation started by showWaiting. */
    fun cancelWaitingProgress() {
        waitingJob?.cancel()
        waitingJob = null
    }

    /**
     * 显示等待动画
     */
    fun showWaiting() {
        this.visibility = VISIBLE
        try {
            // Each call cancels the previous loop before starting a new one.
            waitingJob?.cancel()
            waitingJob = CoroutineScopeManager.ioScope2.launch {
                var index = 0
                while (isActive) {
                    // The text update and the 400 ms delay both run on the main dispatcher. delay
                    // suspends rather than blocks, and a cancel during it ends the loop.
                    withContext(CoroutineScopeManager.mainDispatcher) {
                        binding.tvCalling.text = StringUtils.getString(R.string.call_wait_answer) + dots[index]
                        index = (index + 1) % dots.size
                        delay(400)
                    }
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

}
