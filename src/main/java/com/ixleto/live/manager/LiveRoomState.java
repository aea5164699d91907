package com.ixleto.live.manager;

import com.ixleto.live.common.util.LogExt;

import kotlin.collections.SetsKt;
import im.zego.zegoexpress.constants.ZegoStreamQualityLevel;

import java.util.Set;

/**
 * Global live room state machine. Value 3 means live, and values 1 and 2 mean the room is active.
 */
public abstract class LiveRoomState {
    public static int state;
    public static long enterTime;
    public static boolean inLiveRoom = false;
    public static boolean inCall = false;
    public static boolean inMatch = false;
    public static boolean inParty = false;
    public static boolean isAnchor = false;
    public static boolean isFloatWindowShowing = false;
    /** True while the gift panel is open on screen. */
    public static boolean isGiftDialogShowing = false;
    /** True while this user publishes audio from a party seat (the mic is open). */
    public static boolean isPublishing = false;
    /** Whether the call's mic / camera may run; the recharge offer dialogs turn both off while shown. */
    public static boolean isMicOn = true;
    public static boolean isCameraOn = true;
    /** True while the super-host call package dialog is open (read by the call screen). */
    public static boolean isReconnecting = false;
    /** Role of the signed-in user in the current live room, 0 when none. */
    public static long roomRole;
    public static LiveRoomEnterSource enterSource = LiveRoomEnterSource.CLICK;
    public static final Set badQualityLevels = SetsKt.setOf(new ZegoStreamQualityLevel[]{ZegoStreamQualityLevel.BAD, ZegoStreamQualityLevel.DIE, ZegoStreamQualityLevel.UNKNOWN});
    public static final Set goodQualityLevels = SetsKt.setOf(new ZegoStreamQualityLevel[]{ZegoStreamQualityLevel.EXCELLENT, ZegoStreamQualityLevel.GOOD, ZegoStreamQualityLevel.MEDIUM});

    /**
     * Returns the new state when it was applied, or null when the value is unchanged or the switch
     * is not allowed.
     */
    public static Integer changeState(int i2) {
        if (state == i2) {
            return null;
        }
        int i3 = state;
        // states 1 and 2 may not switch directly into each other
        if (i3 != 1 ? i3 != 2 || i2 != 1 : i2 != 2) {
            LogExt.logInfo("--live", "changeState: mState " + state + ", state " + i2);
            Integer num = Integer.valueOf(i2);
            state = num.intValue();
            return num;
        }
        return null;
    }

    /**
     * Applies the state even when changeState refuses it. An unchanged value is also logged and
     * reassigned.
     */
    public static void forceChangeState(int i2) {
        if (changeState(i2) == null) {
            LogExt.logInfo("--live", "stateForceChange: mState " + state + ", state " + i2);
            state = i2;
        }
    }

    public static boolean isLiveState() {
        return state == 3;
    }

    public static boolean isRoomActive() {
        int i2 = state;
        return i2 == 1 || i2 == 2;
    }

    /** Back to no room at all (on logout): state 0 and every room flag cleared. */
    public static void reset() {
        state = 0;
        enterTime = 0;
        inLiveRoom = false;
        inCall = false;
        inMatch = false;
        inParty = false;
        isAnchor = false;
        isFloatWindowShowing = false;
        isPublishing = false;
        roomRole = 0;
    }
}
