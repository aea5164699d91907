/*
 * Shows a horizontal row of games flattened from GameUtils.gameGroups, and hides itself when there
 * are no groups. Each game becomes a MeGameBean. Its dot is on when the game id is in the dot list
 * and not in the cached fishing-enter list. Tapping an item opens the game and clears that item's
 * dot locally. The arrow posts a MainRouterEvent and is hidden for super hosts. The view listens
 * on EventBus only while attached, and rebuilds the row on each GameDotUpdateEvent.
 */
package com.ixleto.live.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import account.UserSession
import com.ixleto.live.adapter.MeGameAdapter
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.cacha.LandingPageCache
import com.ixleto.live.databinding.WidgetMeGameBinding
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.bean.MeGameBean
import com.ixleto.live.resp.event.GameDotUpdateEvent
import com.ixleto.live.resp.event.MainRouterEvent
import ui.dp
import ui.gone
import ui.setOnSingleClick
import com.ixleto.live.ui.game.GameUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MeGameView(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val mAdapter: MeGameAdapter by lazy { MeGameAdapter() }

    init {
        val binding = WidgetMeGameBinding.inflate(LayoutInflater.from(context), this)
        // Debounced at 500 ms; it routes by posting an event carrying the index that
        // LandingPageCache gives for primary page 6.
        binding.imageGo.setOnSingleClick(500, {
            EventBus.getDefault().post(MainRouterEvent(LandingPageCache.indexOfPrimaryPage(6), 0))
        })
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        binding.recyclerView.apply {
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // The first item gets no offset, and each later item gets 15 dp on its leading
                    // side (right in RTL, left otherwise), so spacing falls only between items.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        return
                    }
                    val isRtl = context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
                    if (isRtl) {
                        outRect.right = 15.dp
                    } else {
                        outRect.left = 15.dp
                    }
                }
            })
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = mAdapter
        }
        // Fills the row from whatever gameGroups holds at construction; later refreshes come from
        // dot update events.
        updateGameList()

        if (UserSession.isSuperHost()) {
            binding.imageGo.gone()
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The dot is cleared only in the adapter's copy of the bean; the next updateGameList
        // recomputes dots from collectDotGameIds and the fishing list.
        val gameVo = mAdapter.data[position].gameVo
        GameUtils.openGame(context, gameVo)

        val meGameBean = mAdapter.data[position]
        mAdapter.data[position] = meGameBean.copy(showDot = false)
        mAdapter.notifyItemChanged(position)
    }

    fun updateGameList() {
        visibility = if (GameUtils.gameGroups.isNullOrEmpty()) {
            GONE
        } else {
            VISIBLE
        }
        // When gameGroups is null, the old data is kept but the view is already GONE;
        // notifyDataSetChanged still runs in both cases.
        GameUtils.gameGroups?.let { list ->
            mAdapter.data.clear()

            val dotGameIdList = GameUtils.collectDotGameIds()
            val enterFishingList = CacheUtil.getEnterFishingList()

            val gameVoList = mutableListOf<GameVo>()
            list.forEach { gameGroupVoResp -> gameVoList.addAll(gameGroupVoResp.list) }
            val newData = gameVoList.map { game ->
                val isDot = dotGameIdList.any { game.gameID == it.toLong() }
                val intercept = enterFishingList.any { game.gameID == it.toLong() }
                MeGameBean(game, isDot && !intercept)
            }
            mAdapter.data.addAll(newData)
        }
        mAdapter.notifyDataSetChanged()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is paired with unregistering in onDetachedFromWindow, so dot events reach
        // the view only while it is in a window.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread, because updateGameList changes visibility and adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameDotUpdateEvent(event: GameDotUpdateEvent) {
        updateGameList()
    }
}
