/*
 * Drives live-stream playback for the card stack. A visible position is resolved to its view
 * holder and adapter item. The stream on the previously stored holder is stopped, then the new
 * holder, item and position are stored before LivePlayer starts the item's stream. The stored
 * holder and item are reused to stop playback on hide and to resume it on show. Playing a card
 * also registers that user's id with UserStateManager under the owner.
 */
package com.ixleto.live.ui.main.fragment

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.ixleto.live.adapter.home.HomeRecommendAdapter
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.DisplayUserBean
import com.ixleto.live.utils.zego.LiveActivityIdentifier
import com.ixleto.live.utils.zego.LivePlayer
import com.ixleto.live.viewmodel.home.HomeRecommendViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 推荐页卡片播放调度
 */
class HomeRecommendPlayHelper(
    private val owner: LifecycleOwner,
    private val viewModel: HomeRecommendViewModel,
    private val cardStack: CardStackView,
    private val adapter: HomeRecommendAdapter,
) {
    var currentHolder: HomeRecommendAdapter.PlayViewHolder? = null
    var currentBean: DisplayUserBean? = null
    /**
     * -1 means no card has been played yet. onItemVisible compares this value with the incoming
     * position so it does not restart the card that is already playing.
     */
    var playingPosition: Int = -1
    var playJob: Job? = null

    fun onHiddenChanged(hidden: Boolean) {
        playJob?.cancel()
        playJob = null

        if (hidden) {
            playJob = viewModel.viewModelScope.launch {
                stopCurrent()
            }
        } else {
            startPlay(currentHolder, currentBean)
        }
    }

    fun onItemVisible(position: Int) {
        val holder = cardStack.findViewHolderForLayoutPosition(position) as? HomeRecommendAdapter.PlayViewHolder
        val bean = adapter.getItemOrNull(position)
        if (holder != null && bean != null) {
            // The same position with the same stream id counts as already playing. If the stream
            // id at that position has changed, playback restarts.
            if (playingPosition == position && currentBean?.playStreamId == bean.playStreamId) {
                return
            }
            playAt(position, holder, bean)
        }
    }

    fun playAt(position: Int, holder: HomeRecommendAdapter.PlayViewHolder, bean: DisplayUserBean) {
        // The old holder must be stopped before the fields are overwritten, because stopCurrent
        // only reaches the holder stored in currentHolder.
        stopCurrent()
        currentHolder = holder
        currentBean = bean
        playingPosition = position

        startPlay(currentHolder, currentBean)
        UserStateManager.updateUserObserve(
            owner,
            listOf(bean.base.userId.toString())
        )
    }

    fun stopCurrent() {
        val ho = currentHolder ?: return
        LivePlayer.stopLive(ho.binding.video)
    }

    fun getTopPosition(): Int {
        val layoutManager = cardStack.layoutManager
        return (layoutManager as CardStackLayoutManager).topPosition
    }

    fun isLastCard(): Boolean {
        // True for an empty list, or when topPosition has moved one past the last index, e.g. 5
        // items and topPosition 5.
        return adapter.data.isEmpty() || getTopPosition() == adapter.data.size
    }

    companion object {
        fun startPlay(holder: HomeRecommendAdapter.PlayViewHolder?, bean: DisplayUserBean?) {
            // Nothing starts if the holder is null or the item has no stream id, so a resume
            // before any card has played does nothing.
            if (bean?.playStreamId != null && holder != null) {
                LivePlayer.startLive(
                    bean.playStreamId,
                    holder.binding.video,
                    LiveActivityIdentifier.HOME_RECOMMEND_FRAGMENT,
                    true,
                    holder.videoCardAlpha
                )
            }
        }
    }
}
