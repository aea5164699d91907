/*
 * Routes live-room commands to one of two fragment types, chosen by kind. A kind of 0 casts to
 * LiveSpectatorFragment and any other value casts to LiveVideoFragment, so a mismatched pair
 * throws ClassCastException on the first command. Both branches handle "roomJoin", "userEnterRoom"
 * and "userExitRoom" and ignore every other command. For an arriving user, the SmartFox user
 * variables are flattened into a name-to-value map and converted to a LiveEnterBean. That bean
 * goes to a throttled callback keyed by its userId and to the entry animation proxy. An exit
 * removes the entry by the user name parsed as a Long, and the current user is never handled on
 * enter or exit.
 */
package com.ixleto.live.ui.live.fragment

import account.AccountSession
import com.ixleto.live.common.mvvm.base2.BaseVbFragment
import com.ixleto.live.common.util.ObjectMapUtils
import com.ixleto.live.im.manager.LiveCommandListener
import com.ixleto.live.im.sfs.bean.live.ext.LiveEnterBean
import com.ixleto.live.im.sfs.core.SfsRoomManager
import com.ixleto.live.im.sfs.core.bean.DataArgument
import com.ixleto.live.im.sfs.core.bean.getRoomId
import com.ixleto.live.ui.live.proxy.gift.EntryScreenAnimationProxy
import com.ixleto.live.utils.LiveRoomUtils

/**
 * kind selects the branch in onCommand, and fragment must be of the class that branch casts to.
 */
class FragmentCommandHandler(private val fragment: BaseVbFragment<*>, private val kind: Int) :
    LiveCommandListener {
    override fun onCommand(command: String, data: DataArgument) {
        when (kind) {
            // The cast also smart-casts the stable private property, so later calls on fragment
            // reach LiveSpectatorFragment members, while bare names such as floatingGiftProxy
            // resolve through apply.
            0 -> {
                (fragment as LiveSpectatorFragment).apply {
                    when (command) {
                        "roomJoin" -> {
                            val room = data.room
                            // Both ids are compared as strings, so a roomId of 1001 matches an
                            // anchorId of 1001L even though the types differ. A null room skips
                            // the replay, but the self entry below is still built.
                            if (room != null && room.roomId.toString() == fragment.anchorId.toString()) {
                                room.variables.forEach {
                                    fragment.onRoomVariableChanged(it)
                                }
                            }
                            // Build the entry bean from the user variables of the current user
                            val itemSelf =
                                SfsRoomManager.instance.smartFox?.mySelf?.let { self ->
                                    ObjectMapUtils.convertObj(
                                        buildMap<String, Any?> {
                                            // A later variable with the same name overwrites an
                                            // earlier one in the map.
                                            self.variables.forEach { put(it.name, it.value) }
                                        },
                                        LiveEnterBean::class
                                    )
                                }
                            // No self entry is added when there is no client, no current user, or
                            // the conversion returns null.
                            itemSelf?.let {
                                floatingGiftProxy?.addSelfEntry(it)
                            }
                        }

                        "userEnterRoom" -> {
                            // This check skips the current user's own arrival, matched by
                            // comparing the name to the string form of getUserId2().
                            if (data.user?.name != AccountSession.UserSession.getUserId2()
                                    .toString()
                            ) {
                                // This check also skips the user whose name equals liveId. If
                                // liveRoomInfo or liveId is null, the right side is null, so any
                                // named user passes this check.
                                if (data.user?.name != fragment.liveRoomInfo?.liveId
                                        ?.toString()
                                ) {
                                    data.user?.let { user ->
                                        val item =
                                            ObjectMapUtils.convertObj(
                                                buildMap<String, Any?> {
                                                    user.variables.forEach { put(it.name, it.value) }
                                                },
                                                LiveEnterBean::class
                                            )
                                        if (item != null) {
                                            // With a null liveId the throttled callback is
                                            // skipped, but the entry animation below still runs.
                                            fragment.liveRoomInfo?.liveId?.let {
                                                val callback = LiveSpectatorEntryCallback(
                                                    fragment, item, it
                                                )
                                                // The throttle is keyed by item.userId, not by the
                                                // SmartFox user name.
                                                fragment.getLiveProxy().runWithThrottle(
                                                    item.userId, callback
                                                )
                                            }
                                            floatingGiftProxy?.let {
                                                EntryScreenAnimationProxy.addOtherUserEntry(
                                                    it, item
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        "userExitRoom" -> {
                            data.user?.let { user ->
                                if (user.name != AccountSession.UserSession.getUserId2()
                                        .toString()
                                ) {
                                    // The name is parsed with toLong, which throws
                                    // NumberFormatException for a non-numeric name.
                                    floatingGiftProxy?.removeEntry(user.name.toLong())
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }

            else -> {
                (fragment as LiveVideoFragment).apply {
                    // In this branch only the current user's arrival is filtered, and no liveId is
                    // required.
                    when (command) {
                        "userEnterRoom" -> {
                            if (data.user?.name != AccountSession.UserSession.getUserId2()
                                    .toString()
                            ) {
                                data.user?.let { user ->
                                    val item = ObjectMapUtils.convertObj(
                                        buildMap<String, Any?> {
                                            user.variables.forEach { put(it.name, it.value) }
                                        },
                                        LiveEnterBean::class
                                    )
                                    if (item != null) {
                                        // The entry callback captures only the fragment and the
                                        // bean, unlike the spectator callback, which also takes
                                        // liveId.
                                        getLiveProxy().runWithThrottle(
                                            item.userId, LiveVideoEntryCallback(
                                                fragment, item
                                            )
                                        )
                                        entryProxy?.let {
                                            EntryScreenAnimationProxy.addOtherUserEntry(
                                                it, item
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        "roomJoin" -> {
                            // Room variables are synced into mLiveInfo through
                            // LiveVideoRoomJoinCallback, and then the PK view is refreshed from
                            // the same mLiveInfo with a null second argument.
                            LiveRoomUtils.priSyncRoomVariables(
                                fragment.mLiveInfo,
                                data,
                                LiveVideoRoomJoinCallback(fragment)
                            )
                            fragment.mBinding.roomPkView.onRoomInfoChanged(
                                fragment.mLiveInfo, null,
                            )
                        }

                        "userExitRoom" -> {
                            data.user?.let { user ->
                                if (user.name != AccountSession.UserSession.getUserId2()
                                        .toString()
                                ) {
                                    // Same exit rule as the spectator branch: the current user is
                                    // skipped and the name must parse as a Long.
                                    entryProxy?.removeEntry(user.name.toLong())
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
