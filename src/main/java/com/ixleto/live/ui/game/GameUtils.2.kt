/*
 * Holds app-wide game state: the grouped game list from the server, the ids behind red-dot badges
 * and prompt checks, and whether a game is on screen. getFirstGameList starts a load on an IO
 * scope. getNetGameList passes a successful result to onGameListLoaded, which posts list and dot
 * events, and otherwise schedules retries. showGameFragment opens a game in a dialog fragment
 * tagged "game", which dismissGameWebFragment looks up later, while openGame routes to a
 * full-screen activity. Both paths report the game as active, record it as entered and repost the
 * unseen-dot count.
 */
package com.ixleto.live.ui.game

import account.UserSession
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.net.NetworkServices
import com.ixleto.live.resp.back_resp.GameGroupVoResp
import com.ixleto.live.resp.back_resp.GameVo
import com.ixleto.live.resp.event.GameDotUpdateEvent
import com.ixleto.live.resp.go_resp.GameActiveBean
import com.ixleto.live.resp.event.GameListEvent
import com.ixleto.live.utils.CommonUtils2
import com.ixleto.live.utils.route.Router2
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.ixleto.live.utils.AbstractLifecycleListenerDispatcher

object GameUtils {
    /**
     * The single in-flight load; each new load or retry cancels it first, so only one request runs
     * at a time.
     */
    private var loadJob: Job? =null
    var gameList: List<GameVo>? = null
    var gameGroups: List<GameGroupVoResp>? =null
        private set
    /**
     * Only its emptiness is read: shouldPromptGame needs a non-empty list before it can return
     * true.
     */
    var pendingGameIds: List<*>? = null
    /**
     * Counts retries since the last reset() and is cleared nowhere else, so at most three retries
     * happen between resets.
     */
    var retryCount=0
        private set

    val listeners= arrayListOf<GameListener>()

    var isGameShowing =false

    val recordedGameIds=arrayListOf<Long>()

    fun onGameListLoaded(items: List<GameGroupVoResp>?){

        // gameGroups takes the new value even when it is null or empty, but gameList and the
        // events change only for a non-empty result; gameList keeps just the first group's games.
        gameGroups=items

        if (items?.isNotEmpty() == true) {
            gameList = items[0].list
            EventBus.getDefault().post(GameListEvent(true))
            EventBus.getDefault().post(GameDotUpdateEvent(countUnseenDotGames()))

        }
    }

    suspend fun getNetGameList() {
        // A non-success response and a thrown error both go to retryGameList.
        runCatching {
            NetworkServices.gameService.getGameGroups(8)
        }.onSuccess { result ->
            if (result.isSuccess()){
                onGameListLoaded(result.result)
            }else{
                retryGameList()
            }
        }.onFailure {
            retryGameList()
        }
    }

    /**
     * For accounts older than a day this allows one prompt per 24 hours, and no recorded pop time
     * counts as 0. Newer accounts get up to two: at time t with pop times [t-5h, t-3h], both fall
     * within a day and the answer is false; with only [t-3h] the second-to-last is missing, falls
     * back to 0, and the answer is true.
     */
    fun shouldPromptGame(anchorId:Long):Boolean{
        if (recordedGameIds.any { it==anchorId }) {
            return false
        }
        val vipLevel= UserSession.getUser().flag?.safeLevel
        val certLevel= UserSession.getUser().flag?.safeType
        // Prompting also requires CommonUtils2.isPositiveAndZero to accept the user's safeLevel
        // and safeType.
        if (!CommonUtils2.isPositiveAndZero(vipLevel,certLevel)){
            return false
        }
        if (!pendingGameIds.isNullOrEmpty()){
            val registerTime= UserSession.getUser().createTime ?: 0L
            val currentTime= CacheUtil.getCurrentServerTime()
            // 86400000L = 一天的毫秒数
            if (currentTime-registerTime > 86400000L){
                val lastPopTime= CacheUtil.getLastManyGameWinPopTimes().lastOrNull() ?: 0L
                if (currentTime-lastPopTime > 86400000L){
                    return true
                }
            }else{
                val lastPopTimes=CacheUtil.getLastManyGameWinPopTimes()
                if(lastPopTimes.isNullOrEmpty()){
                    return true
                }
                if (currentTime-lastPopTimes.last() > 86400000L){
                    return true
                }
                val lastPopTime=if (lastPopTimes.size-2 in lastPopTimes.indices){
                    lastPopTimes[lastPopTimes.size-2]
                }else{0L}
                if (currentTime-lastPopTime >86400000L){
                    return true
                }
            }
        }
        return false
    }

    /**
     * Duplicates count separately: dots [1, 2, 2] with entered [2] give 1, and dots [1, 3, 3] with
     * nothing entered give 3.
     */
    fun countUnseenDotGames():Int{
        val dotGameIds=collectDotGameIds()
        val records=CacheUtil.getEnterFishingList()
        return dotGameIds.count {anchorId->
            !records.any { it==anchorId }
        }
    }

    /**
     * Flattens every group's dot ids in group order, keeping duplicates; empty when no groups are
     * loaded.
     */
    fun collectDotGameIds():List<Long>{
        return buildList {
            gameGroups?.forEach { group->
                addAll(group.dotGameIDS.orEmpty())
            }
        }
    }

    fun getFirstGameList(){
        loadJob?.cancel()
        loadJob= CoroutineScopeManager.ioScope2.launch {
            getNetGameList()
        }
    }

    private fun retryGameList(){
        if (retryCount < 3) {
            retryCount++
            loadJob?.cancel()
            loadJob= CoroutineScopeManager.ioScope2.launch {
                getNetGameList()
            }
        }
    }

    private fun gameActive(gameId: Long, roomId: String) {
        // A blank or non-numeric room id, as openGame passes, becomes null; request errors are
        // swallowed, so opening the game neither waits for nor fails from this call.
        val parsedRoomId = roomId.toLongOrNull()
        CoroutineScopeManager.ioScope2.launch {
            runCatching {
                NetworkServices.gameService.activeGame(GameActiveBean(gameId, parsedRoomId))
            }
        }
    }

    fun showGameFragment(context: Context, gameVo: GameVo ,roomId:String){
        // Uses the given context if it is a live AppCompatActivity, else the top activity if that
        // is live and an AppCompatActivity; with neither, nothing opens.
        val activity: AppCompatActivity = if (context is AppCompatActivity && !context.isFinishing && !context.isDestroyed) {
            context
        } else {
            ActivityUtils.getTopActivity()?.let { activity ->
                if (activity.isDestroyed || activity.isFinishing) {
                    null
                } else {
                    activity as? AppCompatActivity
                }
            }
        }?:return
        // The flag alone does not block: this activity must also hold a fragment under the "game"
        // tag.
        if (isGameShowing && activity.supportFragmentManager.findFragmentByTag("game") !=null){
            //已有游戏显示中，不再重复显示
            return
        }
        gameActive(gameVo.gameID, roomId)
        CacheUtil.addEnterFishingId(gameVo.gameID)
        EventBus.getDefault().post(GameDotUpdateEvent(countUnseenDotGames()))
        val manager=activity.supportFragmentManager
        // Provider type 3 gets mode "1" and any other type "2"; openGame uses "0" and "3" for the
        // same split.
        val gameMode= if (gameVo.providerType==3L)"1" else "2"
        // The "game" tag is what the duplicate check above and dismissGameWebFragment search for.
        GameWebFragment().apply {
            arguments = Bundle().apply {
                putParcelable("gameVo",gameVo)
                putString("gameMode",gameMode)
                putString("roomId",roomId)
            }
        }.show(manager,"game")
    }

    /**
     * Opens the game named by a floating message's payload (a JSON object with a gameId, e.g.
     * `{"gameId":5}`) in the room of [userId]. A payload without a positive game id, or an id not
     * in the loaded game groups, opens nothing.
     */
    fun showGameFragment(context: Context, userId: Long?, router: String?) {
        val gameId = router?.let { runCatching { JsonUtils.readPrimitiveFromJsonObject(it, "gameId") }.getOrNull() }
            ?.toLongOrNull()?.takeIf { it > 0L } ?: return
        val gameVo = gameGroups?.asSequence()
            ?.flatMap { it.list.asSequence() }
            ?.firstOrNull { it.gameID == gameId } ?: return
        // A null userId gives an empty room id, which gameActive sends as a null room.
        showGameFragment(context, gameVo, userId?.toString() ?: "")
    }

    fun openGame(context: Context?, gameVo: GameVo) {
        if (isGameShowing && ActivityUtils.getTopActivity() is WebGameActivity){
            //已有游戏显示中，不再重复显示
            return
        }
        gameActive(gameVo.gameID, "")
        CacheUtil.addEnterFishingId(gameVo.gameID)
        EventBus.getDefault().post(GameDotUpdateEvent(countUnseenDotGames()))
        val gameMode= if (gameVo.providerType==3L)"0" else "3"
        Router2.builder("/game/WebGameActivity")
            .putParcelable("gameVo", gameVo)
            .putString("gameMode",gameMode)
            .putString("roomId","")
            .context(context)
            .navigate(null)
    }

    fun dismissGameWebFragment(context: Context?){
        val activity: AppCompatActivity =if (context is AppCompatActivity) {
            context
        }else {
            ActivityUtils.getTopActivity()?.let { activity ->
                if (activity.isDestroyed || activity.isFinishing) {
                    null
                } else {
                    activity as? AppCompatActivity
                }
            }
        }?:return
        if (isGameShowing) {
            val fragment = activity.supportFragmentManager
                .findFragmentByTag("game") ?: return
            if (fragment is GameWebFragment) {
                // After dismiss(), the fragment is also removed in its own transaction, committed
                // with state loss allowed so it can run after state is saved; any error from that
                // step is ignored.
                fragment.dismiss()
                try {
                    activity.supportFragmentManager.beginTransaction().run {
                        remove(fragment)
                        commitAllowingStateLoss()
                    }
                } catch (_: Throwable) {
                }
            }
        }
    }

    /**
     * 退出登录时重置：停止加载并清空游戏列表与记录（监听器保留）
     */
    fun reset() {
        loadJob?.cancel()
        loadJob = null
        gameList = null
        gameGroups = null
        pendingGameIds = null
        retryCount = 0
        isGameShowing = false
        recordedGameIds.clear()
    }

    fun notifyGameClosed() {
        // The flag is cleared before listeners run, so each listener sees no game showing.
        isGameShowing =false
        listeners.forEach {
            it.onGameClosed()
        }
    }
}
