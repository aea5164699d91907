/*
 * Ends the signed-in session and registers a newly saved user with crash reporting and analytics.
 * logout clears the stored user and resets the listed managers, caches and room flags. It then
 * cancels notifications, routes to the login screen and finishes the activities it saw at the
 * start. saveUserInfo stores the user before calling syncUserTracking so the sync reads the new
 * data.
 */
package com.ixleto.live.utils

import account.UserSession
import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import com.blankj.utilcode.util.ActivityUtils
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.ixleto.live.App
import com.ixleto.live.common.cacha.CacheUtil
import com.ixleto.live.common.manager.CoroutineScopeManager
import com.ixleto.live.common.resp.UserResp
import com.ixleto.live.floating.FloatingWebManager
import com.ixleto.live.floating.FloatingWindowManager
import com.ixleto.live.im.manager.ImSessionManager
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.manager.AssetsConfigManager
import com.ixleto.live.manager.GooglePayManager
import com.ixleto.live.manager.LiveRoomState
import com.ixleto.live.manager.UserStateManager
import com.ixleto.live.ui.game.GameUtils
import com.ixleto.live.utils.route.Router2
import com.ixleto.live.utils.zego.LiveEngineManage
import com.tencent.mmkv.MMKV

object UserSessionUtils {
    fun logout(): Boolean {
        // Returns false and does nothing when no user is signed in; true means teardown and
        // navigation ran.
        if (!UserSession.hasUserId()) {
            return false
        }
        // The top activity and the list are read before anything is reset, so the login route
        // starts from the screen that was on top and the finish loop works on that earlier list.
        val oldActivity = ActivityUtils.getTopActivity()
        val allActivity = ActivityUtils.getActivityList()
        // An empty UserResp replaces the stored user rather than deleting it.
        UserSession.saveUser(UserResp())
        OtherUserCache.clear()
        SfsRoomManager.release()
        UserStateManager.clear()
        CoroutineScopeManager.clearDefaultScope()
        CoroutineScopeManager.clearIoScope()
        ImSessionManager.clearUnread()
        LiveEngineManage.reset()
        GameUtils.reset()
        FloatingWindowManager.clear()
        FloatingWebManager.destroy()
        CacheUtil.clearCache()
        // 重置全局状态标记
        app.util.RoomFlags.isAnchorPageAlive = false
        app.util.RoomFlags.isGameMode = false
        app.util.RoomFlags.isOnSeat = false
        app.util.RoomFlags.seatMicStatus = null
        app.util.RoomFlags.isOnMic = false
        LiveRoomState.reset()
        val context = App.instance.appContext
        // A failure to cancel notifications is only logged, so it cannot stop the logout.
        try {
            // 取消通知栏消息
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll() // 取消所有通知
        } catch (e: Exception) {
            e.printStackTrace()
        }
        Router2.start(Router2.builder("/login/loginActivity"), oldActivity)
        allActivity?.let {
            for (activity in it) {
                activity.finish()
            }
        }
        return true;
    }

    fun saveUserInfo(info: UserResp) {
        UserSession.saveUser(info)
        syncUserTracking()
    }

    fun syncUserTracking() {
        if (!UserSession.hasUserId()) {
            return
        }
        val userId = UserSession.getUserId()
        FirebaseCrashlytics.getInstance().setUserId(userId.toString())
        Firebase.analytics.setUserId(userId.toString())
        GooglePayManager.queryPurchaseOrder()
        AssetsConfigManager.login()
        val phoneNumber = UserSession.getUser().phoneNumber
        if (!phoneNumber.isNullOrBlank()) {
            // Writes to the same "temp" MMKV store that TrackingUtils reads IP_COUNTRY from; a
            // blank or missing phone number leaves it unchanged.
            MMKV.mmkvWithID("temp").encode("PHONE_NUMBER_SHOWED", "true")
        }
    }
}
