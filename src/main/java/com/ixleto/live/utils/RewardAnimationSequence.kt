/*
 * Shows rewards one after another: for each reward it inflates a prize widget on the main
 * dispatcher, sets its icon and name, adds it to the proxy's container, hands it to the proxy for
 * animation, then waits 300 ms.
 */
package com.ixleto.live.utils

import android.view.LayoutInflater
import androidx.core.view.ViewCompat
import com.bumptech.glide.Glide
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.databinding.WidgetTaskPrizeBinding
import com.ixleto.live.resp.back_resp.UserTaskReward
import com.ixleto.live.utils.image.toFullUrl
import ui.dpToPx
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class RewardAnimationSequence(
    private val rewards: List<UserTaskReward>,
    private val proxy: TaskPrizeAnimationProxy
) {
    suspend fun play() {
        rewards.forEach { reward ->
            withContext(CoroutineScopeManager.mainDispatcher) {
                proxy.container.run {
                    // 直接在 UI 线程执行视图操作（已在主线程）
                    val binding =
                        WidgetTaskPrizeBinding.inflate(
                            LayoutInflater.from(context),
                            null,
                            false
                        )
                    Glide.with(context)
                        .load(reward.icon.toFullUrl())
                        .into(binding.image)
                    binding.tvName.text = reward.text

                    val rewardView = binding.root
                    // The travel distance is a fixed 200 dp converted to pixels, not the real
                    // screen height.
                    val screenHeight = dpToPx(200).toFloat()

                    addView(rewardView)

                    // A newly added view is usually not laid out yet, so animation is deferred to
                    // a layout listener given the same proxy, view and distance.
                    if (ViewCompat.isLaidOut(rewardView) && !rewardView.isLayoutRequested) {
                        proxy.playRewardAnimation(rewardView, screenHeight)
                    } else {
                        rewardView.addOnLayoutChangeListener(TaskPrizeLayoutChangeListener(proxy,rewardView,screenHeight))
                    }
                }
            }
            delay(300)
        }
    }

}
