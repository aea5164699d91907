/*
 * Shows the home game grid and keeps it filled from the view model. On each refresh, the allGames
 * result is flattened into one list of mixed item types: a divider, a pair of large party games,
 * the other party games, a lobby marker, hot games and recommendations. That list is handed to the
 * shared adapter. Clicks and refreshes go to HomeGameClickListener, and the click actions read
 * rows back from that adapter by position. The matchStart and matchJoin streams turn a successful
 * match into navigation to the match screen or to a user's room.
 */
package com.ixleto.live.ui.main.game

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.CollectionUtils
import com.gyf.immersionbar.ImmersionBar
import com.ixleto.live.AppActionHandler
import com.ixleto.live.R
import com.ixleto.live.adapter.HomeGameListAdapter
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.network.parseState
import com.ixleto.live.databinding.FragmentHomeGameBinding
import com.ixleto.live.dialog.StartPartyMatchDialog
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.resp.back_resp.PartyGameResp
import com.ixleto.live.resp.bean.HomeGameTitleBigBean
import com.ixleto.live.translation.R.string
import com.ixleto.live.ui.main.fragment.UserStateHandler
import com.ixleto.live.utils.LiveRoomUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.viewmodel.home.HomeGameViewModel
import com.ixleto.live.ui.main.listener.RefreshListener
import toast.ToastUtils
import ui.ViewUtils

/**
 * 首页游戏界面
 */
class HomeGameFragment : BaseVbFragment<HomeGameViewModel, FragmentHomeGameBinding>(),
    RefreshListener {

    /**
     * Receives true when the loaded hots list has entries and false when it is empty or null. It
     * is not called on an error or on a null result.
     */
    var emptyStateCallback: ((Boolean) -> Unit)? = null

    /**
     * One lazy instance is shared by the recycler and by the click actions, so a position from a
     * click points into the same list that was set here.
     */
    val adapter by lazy { HomeGameListAdapter() }

    override fun onLazyLoad() {
        // Refreshes only when the view exists and the page is visible to the user, so a hidden
        // page does not load.
        if (isCreated && isVisibleToUser) {
            mBinding.recyclerView.autoRefresh()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initRecyclerView()
        initListener()
        initObserver()

        UserStateManager.observe(this, HomeGameClickListener(this), UserStateHandler(this, 4))
        // Runs last, so the refresh listener and the allGames observer are already in place when
        // the first refresh starts.
        mBinding.recyclerView.autoRefresh()
    }

    /**
     * 初始化RecyclerView
     */
    private fun initRecyclerView() = with(mBinding) {
        val immersionBar = ImmersionBar.with(this@HomeGameFragment)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(recyclerView)
        immersionBar.navigationBarDarkIcon(true)
        immersionBar.transparentNavigationBar()
        immersionBar.init()

        adapter.setGridSpanSizeLookup(AppActionHandler(7))

        // A blank footer 80dp tall leaves space below the last row.
        adapter.addFooterView(View(requireContext(), null).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPxInt(80))
        })

        recyclerView.setEnableLoadMore(false)
        recyclerView.recycler.layoutManager =
            GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false)
        recyclerView.recycler.adapter = adapter
        // Turns off item animations, since setList replaces the whole list on every refresh.
        recyclerView.recycler.itemAnimator = null
    }

    /**
     * 设置事件监听
     */
    private fun initListener() = with(mBinding) {
        recyclerView.setOnRefreshListener(HomeGameClickListener(this@HomeGameFragment))
        adapter.setOnItemChildClickListener(HomeGameClickListener(this@HomeGameFragment))
        adapter.setOnItemClickListener(HomeGameClickListener(this@HomeGameFragment))

        ViewUtils.setOnSingleClick(mBinding.openParty, 500) {
            LiveRoomUtils.startMatch(requireContext(), viewModel)
        }
    }

    /**
     * 初始化观察者
     */
    private fun initObserver() = with(mBinding) {
        viewModel.allGames.observe(this@HomeGameFragment) { resultState ->
            recyclerView.finishRefresh()
            widgetLoading.visibility = View.GONE
            widgetEmpty.visibility = View.GONE

            resultState.parseState(onSuccess = {
                if (it == null) return@parseState

                val conList = buildList<Any> {
                    add(0, "")//顶部分割

                    //添加新的游戏组合
                    val partyList = it.partyGame
                    // With five party games, the first two become one HomeGameTitleBigBean and the
                    // other three follow as separate rows. With one game, partyGameTwo is null.
                    // With none, both are null, but the bean row is still added.
                    val bigGames = partyList.take(2)
                    val conListChild = partyList.drop(2)
                    val bigGameList = HomeGameTitleBigBean(
                        bigGames.getOrNull(0),
                        bigGames.getOrNull(1)
                    )
                    add(bigGameList)

                    //添加剩余的派对游戏
                    addAll(conListChild)

                    //添加 大厅
                    add(true)

                    //添加多个游戏
                    val hotList = it.hots
                    // The Boolean lobby row above is added even when hots is null.
                    if (hotList != null) {
                        for ((index, item) in hotList.withIndex()) {
                            // Backgrounds cycle through the six drawables. For example, index 7
                            // gets 7 % 6 = 1, which is the second drawable.
                            item.homeGameBackground = hotBackgroundIds[index % hotBackgroundIds.size]
                        }
                        addAll(hotList)
                    }

                    val recommendList = it.recommendList
                    // The Int marker row is added only when there are recommendations, so no
                    // header appears without entries under it.
                    if (recommendList != null && CollectionUtils.isNotEmpty(recommendList)) {
                        add(1)
                        addAll(recommendList)
                    }
                }

                if (it.hots?.isNotEmpty() == true) {
                    // This is decided from hots alone, not from the party games or
                    // recommendations.
                    emptyStateCallback?.invoke(true)
                } else {
                    emptyStateCallback?.invoke(false)
                }

                adapter.setList(conList)
            }, onError = {
                widgetEmpty.visibility = View.VISIBLE
            })
        }

        // On success, opens StartMatchActivity with the match id. Errors and null results are
        // ignored.
        viewModel.matchStart.observe(this@HomeGameFragment) { resultState ->
            resultState.parseState(onSuccess = {
                if (it == null) return@parseState
                Router2.builder("/live/StartMatchActivity")
                    .putInt(6, "page")
                    .putInt(6, "lastPage")
                    .putLong(it.id, "id").navigate(null)
            }, onError = {

            })
        }

        viewModel.matchJoin.observe(this@HomeGameFragment) { resultState ->
            resultState.parseState(onSuccess = {
                if (it == null) return@parseState
                val user = it.user
                if (user != null) {
                    // When the response has no user, a toast says no room is available instead.
                    LiveRoomUtils.openMatchUserRoom(requireContext(), user)
                } else {
                    ToastUtils.show(string.no_rooms_available)
                }
            }, onError = {

            })
        }
    }

    /**
     * Called by both click actions to open the party-match dialog for one game.
     */
    fun showPartyMatchDialog(data: PartyGameResp) {
        StartPartyMatchDialog.showDialog(requireContext(), viewModel, data, null, null, false)
    }

    /**
     * Declared after initObserver, but it is initialized when the fragment is constructed, before
     * any observer callback reads it.
     */
    private val hotBackgroundIds = listOf(
        R.drawable.home_hot_game_bottom_back_1,
        R.drawable.home_hot_game_bottom_back_2,
        R.drawable.home_hot_game_bottom_back_3,
        R.drawable.home_hot_game_bottom_back_4,
        R.drawable.home_hot_game_bottom_back_5,
        R.drawable.home_hot_game_bottom_back_6
    )

}
