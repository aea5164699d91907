/*
 * Suspends for 20 seconds, then shows the close-video button on the main dispatcher.
 */
package com.ixleto.live.ui.live.fragment

import android.view.View

import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.FragmentCallLiveVideoBinding

import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// 20 秒后在主线程显示关闭视频按钮
internal suspend fun initView1(binding: FragmentCallLiveVideoBinding) {
    delay(20_000)
    // The view change must run on the main thread, whatever thread resumed after the delay.
    withContext(CoroutineScopeManager.mainDispatcher) {
        binding.closeVideo.visibility = View.VISIBLE
    }
}
