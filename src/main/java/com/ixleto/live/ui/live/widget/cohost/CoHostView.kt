/*
 * Shows the co-host seat row of a live room and drives stream playback and publishing from each
 * LiveRoomInfo update. initSeatData is the entry point. For a co-host theme it builds seat beans
 * from the room's virtual node list. It then either rebuilds or rebinds the item views in videoLl,
 * prunes the proxy's playing streams, starts playback for other users' seats and publishes the
 * current user's stream when they hold a seat. State carried between calls lives in roomInfo,
 * itemViews, previousSeat, selfInSeat and fillSeat; reset clears most of it and stops the proxy,
 * and detaching from the window also unhooks the proxy's engine handler.
 */
package com.ixleto.live.ui.live.widget.cohost

import account.UserSession
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import com.ixleto.live.common.util.JsonUtils
import com.ixleto.live.databinding.WidgetCohostBinding
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo
import com.ixleto.live.resp.event.CoHostFillSeatsEvent
import com.ixleto.live.resp.event.CoHostUpSiteEvent
import com.ixleto.live.translation.R
import com.ixleto.live.ui.live.bean.CoHostSeatBean
import com.ixleto.live.ui.live.proxy.CoHostVideoOpenStream
import com.ixleto.live.ui.live.proxy.CohostOpenStreamBean
import com.ixleto.live.ui.live.proxy.LiveCoHostStreamProxy
import com.ixleto.live.ui.live.widget.LinearLayoutListener
import com.ixleto.live.ui.party.widget.seat.SeatBeanUtil
import com.ixleto.live.utils.zego.LiveEngineManage
import im.zego.zegoexpress.constants.ZegoVideoConfigPreset
import app.live.listener.OnlyLiveCallListener
import org.greenrobot.eventbus.EventBus
import toast.ToastUtils
import ui.ViewUtils
import java.util.concurrent.ConcurrentHashMap

class CoHostView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet?
) : LinearLayout(context, attributeSet) {

    companion object {

        /**
         * Room-info field names tied to co-host seats: the co-host id, the node list, and five
         * indexed copies (0 to 4) each of seat user, lock, mic status, video status and stream id.
         */
        @JvmField
        val updateFields = listOf(
            "coMicHostUserId",

            "siteVirtualNodeList",

            "siteUser0",
            "siteUser1",
            "siteUser2",
            "siteUser3",
            "siteUser4",

            "siteLock0",
            "siteLock1",
            "siteLock2",
            "siteLock3",
            "siteLock4",

            "siteMicStatus0",
            "siteMicStatus1",
            "siteMicStatus2",
            "siteMicStatus3",
            "siteMicStatus4",

            "siteVideoStatus0",
            "siteVideoStatus1",
            "siteVideoStatus2",
            "siteVideoStatus3",
            "siteVideoStatus4",

            "siteStreamId0",
            "siteStreamId1",
            "siteStreamId2",
            "siteStreamId3",
            "siteStreamId4",
        )

        /**
         * Returns the shared list itself, not a copy.
         */
        fun getUpdateFields(): List<String> {
            return updateFields
        }

        /**
         * The four accepted themes also fix the seat count in initSeatData, one to four in order,
         * so 2203 gives three seats.
         */
        fun isCoHost(theme: Int?): Boolean {
            return theme == 2201 || theme == 2202 || theme == 2203 || theme == 2204
        }
    }

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout as soon as the view is constructed.
     */
    private val binding = WidgetCohostBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Last info accepted by initSeatData; it stays null until the first co-host theme arrives and
     * is nulled again by reset.
     */
    var roomInfo: LiveRoomInfo? = null
    private var lifecycleOwner: LifecycleOwner? = null

    private var onlyLiveCallListener: OnlyLiveCallListener? = null
    /**
     * Host seat bean from the previous pass; its stream id and its mic and video status are
     * compared with the new host seat to decide whether onlyLiveCallListener hears about it.
     */
    private var previousSeat: CoHostSeatBean? = null
    /**
     * Created lazily on the first co-host update and set back to null by reset after stopAll and
     * release.
     */
    private var streamProxy: LiveCoHostStreamProxy? = null
    /**
     * True when the current user's seat was found, with a stream id, in the last playback pass; a
     * change fires selfUpSeatListener, and while true, seat requests are refused.
     */
    var selfInSeat = false
        private set
    /**
     * True when the number of occupied seats equals the seat count of the theme.
     */
    var fillSeat = false
        private set

    // 播流状态变化时按当前房间信息刷新麦位
    private val streamProxyCallback: () -> Unit = {
        roomInfo?.let { initSeatData(it) }
    }

    private var anchorShowSettingListener: ((CoHostSeatBean) -> Unit)? = null
    private var spectatorShowSettingListener: ((CoHostSeatBean) -> Unit)? = null
    private var onHomeClickListener: (() -> Unit)? = null
    private var openInviteListener: (() -> Unit)? = null
    private var applyForListener: (() -> Unit)? = null
    private var selfUpSeatListener: ((up: Boolean) -> Unit)? = null

    /**
     * Maps a seat user's id to the view showing that user, so views are reused across rebuilds and
     * the playback loop can walk them; empty placeholder seats are never put in it.
     */
    @JvmField val itemViews = ConcurrentHashMap<Long, CoHostItemView>()
    /**
     * Builds a fresh full-width row 95dp tall; a null bean leaves it as an empty seat. Each
     * callback reads this view's listener field at click time, so listeners set later still reach
     * rows built earlier.
     */
    private fun getCoHostItemView(
        bean: CoHostSeatBean?,
        seatNumber: Int,
        isSelfInSeat: Boolean
    ): CoHostItemView {
        return CoHostItemView(context, null).apply {
            layoutParams =
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ViewUtils.dpToPx(95))
            setSeatNumber(seatNumber, isSelfInSeat)
            bean?.let {
                bind(it)
            }
            setInviteListener {
                this@CoHostView.openInviteListener?.invoke()
            }
            // A user who already holds a seat gets a toast instead of a new seat request.
            setApplyForListener {
                if (this@CoHostView.selfInSeat) {
                    ToastUtils.show(R.string.currently_seated_no_request)
                } else {
                    this@CoHostView.applyForListener?.invoke()
                }
            }
            setSpectatorShowSettingListener {
                this@CoHostView.spectatorShowSettingListener?.invoke(it)
            }
            setAnchorShowSettingListener {
                this@CoHostView.anchorShowSettingListener?.invoke(it)
            }
            setOnHomeClockListener {
                this@CoHostView.onHomeClickListener?.invoke()
            }
        }
    }

    /**
     * Clears the per-room flags, the row views and the proxy. The keepScreenOn change is posted,
     * and only happens when a proxy existed.
     */
    fun reset() {
        selfInSeat = false
        fillSeat = false
        roomInfo = null
        previousSeat = null
        binding.videoLl.removeAllViews()
        streamProxy?.apply {
            stopAll()
            release()
            // keepScreenOn is cleared in a post on this view, so it runs on its message queue
            // after the current frame work.
            this@CoHostView.post {
                this@CoHostView.keepScreenOn = false
            }
        }
        streamProxy = null
    }

    /**
     * Called with each room update. Non-co-host themes tear everything down; co-host themes
     * rebuild the seats, then adjust playback, then publish, in that order, because later steps
     * read the views that earlier steps bound.
     */
    fun initSeatData(info: LiveRoomInfo) {
        // Before any co-host info has been accepted, a non-co-host update is ignored; once
        // roomInfo is set, such an update goes through the teardown branch instead.
        if (roomInfo == null && !isCoHost(info.theme)) {
            return
        }
        roomInfo = info
        if (!isCoHost(info.theme)) {
            // 关闭连麦播流 退出连麦
            visibility = GONE
            // 重置
            val wasInSeat = selfInSeat
            reset()
            onlyLiveCallListener?.onSeatUpdated(null)
            EventBus.getDefault().post(CoHostUpSiteEvent(false))
            selfUpSeatListener?.takeIf { wasInSeat }?.invoke(false)
            selfInSeat = false
        } else {
            // 建立播流管理代理
            streamProxy = streamProxy ?: LiveCoHostStreamProxy().apply {
                start(LinearLayoutListener(this@CoHostView, 1))
                if (info.userId != UserSession.getUserId2()) {
                    this@CoHostView.lifecycleOwner?.let {
                        bindLifecycle(it)
                    }
                }
            }
            visibility = VISIBLE

            // 播放用户视频流
            val theme = info.theme
            if (theme != null) {
                if (isCoHost(info.theme)) {
                    val seats = mutableListOf<CoHostSeatBean>()
                    // The last digit of the theme is the seat count; a theme that slips past
                    // isCoHost would give 0.
                    val count = when (theme) {
                        2201 -> 1
                        2202 -> 2
                        2203 -> 3
                        2204 -> 4
                        else -> 0
                    }
                    val coMicHostUserId = info.coMicHostUserId
                    // 虚拟麦位号信息
                    var nodes: List<Int> = ArrayList()
                    info.siteVirtualNodeList?.let {
                        JsonUtils.fromJson<MutableList<Int>>(it)
                            ?.apply {
                                this.retainAll { node -> node != 0 }
                                nodes = this
                            }
                    }
                    nodes.forEach { node ->
                        val user = SeatBeanUtil.getSiteUser(node, info)
                        // A node counts as occupied only when its user string is present,
                        // non-empty and not the literal text "null".
                        if (user != null && user != "null" && user.isNotEmpty()) {
                            val bean = CoHostSeatBean(node).apply {
                                userData = user
                                if (user.isNotEmpty()) {
                                    userBasicVo = JsonUtils.fromJson<UserBasicVo>(user)
                                }
                                siteStreamId = SeatBeanUtil.getSiteStreamId(seatId, info)
                                siteLock = SeatBeanUtil.getSiteLock(seatId, info) == true
                                siteGainCoin = SeatBeanUtil.getSiteShowCoin(seatId, info)
                                siteMicStatus = SeatBeanUtil.getSiteMicStatus(seatId, info)
                                siteVideoStatus = SeatBeanUtil.getSiteVideoStatus(seatId, info)
                                this.coMicHostUserId = coMicHostUserId
                                this.mLiveRoomInfo = info
                            }
                            seats.add(bean)
                        }
                    }

                    // For example, theme 2203 with two occupied nodes gives 2 != 3, so the seats
                    // are reported as not full.
                    val isSeatFull = seats.size == count

                    val isHost = info.userId == UserSession.getUserId2()

                    EventBus.getDefault().post(CoHostFillSeatsEvent(isSeatFull))
                    // 麦位是否已坐满
                    fillSeat = seats.size == count

                    // Occupant ids in node order, compared with the ids the current rows show;
                    // rows without a bean user id add nothing to the previous list.
                    val currentCoHostMemberIds =
                        seats.mapNotNull { if (it.userBasicVo != null) it.userBasicVo?.userId else null }
                    val prevCoHostMemberIds = (0 until binding.videoLl.childCount).mapNotNull {
                        (binding.videoLl.getChildAt(it) as? CoHostItemView)?.coHostSeatBean?.userBasicVo?.userId
                    }
                    // A rebuild happens when the occupants or their order changed, when there are
                    // more rows than seats, or when the seats are not full and the row count is
                    // not occupants plus one. With three seats and two occupants, three rows are
                    // kept and two rows force a rebuild.
                    val updateLayout = when {
                        //值不同
                        currentCoHostMemberIds != prevCoHostMemberIds -> true
                        //视图View值不能少(空座位数)
                        binding.videoLl.childCount > count -> true
                        //连麦人数最终只能是连麦设置人数 或 是多出一个房主
                        seats.size != count && seats.size + 1 != binding.videoLl.childCount -> true
                        else -> false
                    }

                    if (updateLayout) {
                        // Existing rows are reused by user id and rebound; seat numbers are
                        // 1-based in node order, and a bean without userBasicVo looks up key 0L.
                        val favorites = seats.mapIndexed { index, bean ->
                            val seat = index + 1
                            itemViews[bean.userBasicVo?.userId ?: 0L]?.apply {
                                bind(bean)
                                setSeatNumber(seat, isHost)
                            } ?: getCoHostItemView(bean, seat, isHost)
                        }.toMutableList()

                        // At most one empty placeholder is added, numbered after the occupied
                        // rows, so four seats with one occupant give two rows.
                        if (favorites.size < count) {
                            favorites.add(getCoHostItemView(null, favorites.size + 1, isHost))
                        }

                        binding.videoLl.removeAllViews()
                        favorites.forEach {
                            binding.videoLl.addView(it)
                        }
                        // The map is rebuilt from the new rows only after they are attached, and
                        // the placeholder has no user, so it is left out.
                        itemViews.clear()
                        favorites.forEach {
                            it.coHostSeatBean?.userBasicVo?.let { v -> itemViews[v.userId] = it }
                        }
                    } else {
                        // Without a rebuild, each row is rebound to the bean with the same user
                        // id; rows with no match keep their old bean.
                        for (index in 0 until binding.videoLl.childCount) {
                            val itemView = binding.videoLl.getChildAt(index) as? CoHostItemView ?: continue
                            val bean = seats.find { b ->
                                b.userBasicVo?.userId == itemView.coHostSeatBean?.userBasicVo?.userId
                            } ?: continue
                            itemView.bind(bean)
                            itemView.setSeatNumber(index + 1, isHost)
                        }
                    }

                    // 移除不能播放的用户流
                    streamProxy?.apply {
                        val coMicHostUserId = roomInfo?.coMicHostUserId
                        val ownerId = roomInfo?.userId ?: 0L
                        // Ids of seated users. Any playing stream keyed by another id is stopped
                        // on the engine and removed through the iterator, except the owner's
                        // stream when coMicHostUserId is set and at least one seat is occupied.
                        val ids = seats.mapNotNull { it.userBasicVo?.userId }.toSet()
                        playingStreams.iterator().run {
                            while (hasNext()) {
                                val stream = next()
                                val cId = stream.key // 流用户id
                                val cStream = stream.value // 流数据
                                val isCoHost =
                                    coMicHostUserId != null && cId == coMicHostUserId && seats.isNotEmpty()
                                val isOwnerId =
                                    coMicHostUserId != null && cId == ownerId && seats.isNotEmpty()

                                // The entry keyed by coMicHostUserId gets -1 before the removal
                                // check, whether or not it is then kept.
                                if (isCoHost) {
                                    cStream.publishViewHashCode = -1
                                }

                                if (!ids.contains(cId) && !isOwnerId) {
                                    val setId = cStream.streamId
                                    engine?.stopPlayingStream(setId)
                                    remove()
                                }
                            }
                        }
                    }

                    // 无流、锁麦或音视频都关闭的用户停止播放
                    seats.forEach {
                        // Seats without a parsed user are skipped here.
                        val userId = it.userBasicVo?.userId ?: return@forEach
                        val liveStream = it.siteStreamId
                        // Playback stops with no stream id or a locked seat; otherwise it stops
                        // only when mic and video are both off, so mic 0 with video 1 keeps
                        // playing.
                        val stopFlag = if (liveStream.isNullOrEmpty() || it.siteLock == true) {
                            true
                        } else {
                            it.siteMicStatus != 1 && it.siteVideoStatus != 1
                        }
                        if (stopFlag) {
                            streamProxy?.stopPlaying(userId)
                        }
                    }
                    // 播放流
                    var localJoinItem: CoHostItemView? = null
                    var anchorJoinItem: CoHostSeatBean? = null
                    // Rows whose seat has no user or a null stream id are skipped entirely, so
                    // such a seat can never count as the current user's. Map order is not fixed,
                    // so with several host seats the last one visited wins.
                    itemViews.forEach { entry ->
                        val item = entry.value
                        val seat = item.coHostSeatBean ?: return@forEach
                        val userId = seat.userBasicVo?.userId ?: return@forEach
                        val liveStream = seat.siteStreamId ?: return@forEach
                        val anchor = seat.isHost
                        if (anchor) {
                            anchorJoinItem = seat
                        }
                        if (userId != UserSession.getUserId2()) {
                            // A host seat that belongs to someone else plays the room's own stream
                            // id under the room owner's id, not the seat's stream id, and skips
                            // the lock and status checks.
                            if (anchor) {
                                streamProxy?.run {
                                    val streamId = info.streamId
                                    val videoView = item.mBinding.videoView
                                    updatePlayingStream(CoHostVideoOpenStream(info.userId, streamId, videoView))
                                }
                                return@forEach
                            }
                            // This uses the same stop rule as above; those streams were already
                            // stopped, so this only avoids restarting them.
                            if (liveStream.isEmpty() || seat.siteLock == true ||
                                (seat.siteMicStatus != 1 && seat.siteVideoStatus != 1)
                            ) {
                                return@forEach
                            }
                            // Video seats render into their row; audio-only seats play without a
                            // view.
                            if (seat.isVideoOpen) {
                                val videoView = item.mBinding.videoView
                                streamProxy?.updatePlayingStream(CoHostVideoOpenStream(userId, liveStream, videoView))
                            } else { // 音频的用户视图不透出
                                streamProxy?.updatePlayingStream(CohostOpenStreamBean(userId, liveStream))
                            }
                        } else {
                            localJoinItem = item
                            streamProxy?.apply {
                                // If the current user holds the host seat, the room stream is
                                // played into that row; otherwise the existing publish is stopped
                                // so that the publish step below starts afresh.
                                if (anchor) {
                                    val streamId = info.streamId
                                    val videoView = item.mBinding.videoView
                                    updatePlayingStream(
                                        CoHostVideoOpenStream(info.userId, streamId, videoView)
                                    )
                                } else {
                                    //在麦位上 停止预览播放 推流
                                    stopPublishStream()
                                }
                            }
                        }
                    }

                    val currentCoHostAnchor = anchorJoinItem
                    // The listener is told when the stream id, video status or mic status differs
                    // from the previous pass; a seat appearing or vanishing counts too, since null
                    // fields then differ.
                    if ((previousSeat?.siteStreamId != currentCoHostAnchor?.siteStreamId || previousSeat?.siteVideoStatus != currentCoHostAnchor?.siteVideoStatus || previousSeat?.siteMicStatus != currentCoHostAnchor?.siteMicStatus)) {
                        onlyLiveCallListener?.onSeatUpdated(currentCoHostAnchor)
                    }
                    previousSeat = currentCoHostAnchor
                    // The event is posted on every pass, but selfUpSeatListener fires only when
                    // seated-ness flips.
                    EventBus.getDefault().post(CoHostUpSiteEvent(localJoinItem != null))
                    if (selfInSeat != (localJoinItem != null)) {
                        selfUpSeatListener?.invoke(localJoinItem != null)
                    }
                    selfInSeat = localJoinItem != null
                    // 个人推流
                    val localItem = localJoinItem
                    val localSeat = localItem?.coHostSeatBean
                    // Publishing needs a non-empty stream id. Only a non-host seat passes its
                    // row's view, at the 540p preset; when the user holds no seat, stopAll is
                    // called instead.
                    if (localItem != null && localSeat != null) {
                        val streamId = localSeat.siteStreamId
                        if (!streamId.isNullOrEmpty()) {
                            streamProxy?.publishStream(
                                streamId,
                                localSeat.isAudioOpen,
                                localSeat.isVideoOpen,
                                if (!localSeat.isHost) localItem.mBinding.videoView else null,
                                ZegoVideoConfigPreset.PRESET_540P
                            )
                        }
                    } else {
                        streamProxy?.stopAll()
                    }

                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Kept in a local because reset nulls the field. The handler removal and sound-monitor
        // stop then run on the already released proxy.
        val proxy = streamProxy
        reset()
        proxy?.apply {
            lifecycleOwner = null
            LiveEngineManage.eventHandlerHelper.removeEventHandler(eventHandler)
            engine?.stopSoundLevelMonitor()
        }
    }

    fun setAnchorShowSettingListener(anchorShowSettingBack: (CoHostSeatBean) -> Unit) {
        anchorShowSettingListener = anchorShowSettingBack
    }

    fun setApplyForListener(applyForBack: () -> Unit) {
        applyForListener = applyForBack
    }

    /**
     * Read only when the proxy is first created in initSeatData, so it has to be set before the
     * first co-host update to take effect.
     */
    fun setLifecycleOwner(owner: LifecycleOwner) {
        lifecycleOwner = owner
    }

    fun setOnHomeClickListener(onHomeClickListener: () -> Unit) {
        this.onHomeClickListener = onHomeClickListener
    }

    /**
     * A listener set after the rows exist is told at once about the current host seat, which may
     * be null; with no rows it waits for the next update.
     */
    fun setOnOnlyLiveCallListener(l: OnlyLiveCallListener) {
        onlyLiveCallListener = l
        if (itemViews.isNotEmpty()) {
            val anchor = itemViews.values.mapNotNull { it.coHostSeatBean }.find { it.isHost }
            l.onSeatUpdated(anchor)
        }
    }

    fun setOpenInviteListener(openInviteBack: () -> Unit) {
        openInviteListener = openInviteBack
    }

    fun setSelfUpSeatListener(selfUpSeatBack: (Boolean) -> Unit) {
        selfUpSeatListener = selfUpSeatBack
    }

    fun setSpectatorShowSettingListener(spectatorShowSettingBack: (CoHostSeatBean) -> Unit) {
        spectatorShowSettingListener = spectatorShowSettingBack
    }
}
