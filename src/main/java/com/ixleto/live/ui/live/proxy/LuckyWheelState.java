/*
 * Process-wide static state for one lucky-wheel round: timing settings, the participant cap,
 * joined and eliminated users, and the final result. reset clears the per-round data but keeps the
 * durations and the cap. applyManageSettings merges a partial settings update, while
 * applyWheelInfo overwrites everything from a full info response. Both recompute totalDuration the
 * same way. Every caller shares this single copy.
 */
package com.ixleto.live.ui.live.proxy;

import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelActivePayloadBean;
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelManagePayloadBean;
import com.ixleto.live.im.sfs.bean.live.payload.LuckyWheelResultPayloadBean;
import com.ixleto.live.resp.back_resp.LuckyWheelInfoResp;


import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class LuckyWheelState {
    /**
     * 0 means no draw start time is known; applyWheelInfo also stores 0 when the response has
     * none.
     */
    public static long drawStartTime;
    public static int status;
    /**
     * null until setStartTime is called, and cleared again by reset.
     */
    public static Long activeTimestamp;
    public static int maxParticipant;
    public static long winnerPopupDuration;
    public static long eliminateUserPopupDuration;
    public static long wheelCircleDuration;
    public static long totalDuration;
    public static final ArrayList<LuckyWheelActivePayloadBean> participants = new ArrayList<>();
    public static final ArrayList eliminatedUsers = new ArrayList<>();
    public static LuckyWheelResultPayloadBean result;

    static {
        wheelCircleDuration = 2000L;
        eliminateUserPopupDuration = 2000L;
        winnerPopupDuration = 20000L;
        // The default 5000 matches the formula used later: 2000 + 2000 + 1000.
        totalDuration = 5000L;
        maxParticipant = 9;
    }

    /**
     * Durations and maxParticipant are left as they are, so settings carry over from one round to
     * the next.
     */
    public static void reset() {
        activeTimestamp = null;
        drawStartTime = 0L;
        status = 0;
        participants.clear();
        eliminatedUsers.clear();
        result = null;
    }

    /**
     * Matches by user id rather than by object identity and removes only the first match. With no
     * match, the index becomes -1 and the list is left untouched.
     */
    public static void removeParticipant(LuckyWheelActivePayloadBean participant) {
        ArrayList<LuckyWheelActivePayloadBean> list = participants;
        Iterator<LuckyWheelActivePayloadBean> it = list.iterator();
        int index = 0;
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            if (it.next().getUserId() == participant.getUserId()) {
                break;
            } else {
                index++;
            }
        }
        // A found index is always below size(), so this check in practice only filters out the -1
        // "not found" case.
        boolean inRange = false;
        if (index >= 0 && index < list.size()) {
            inRange = true;
        }
        if (inRange) {
            list.remove(index);
        }
    }

    public static void setStartTime(long timestamp) {
        activeTimestamp = Long.valueOf(timestamp);
    }

    /**
     * Each null field in the update keeps its current value, so the update can change a single
     * setting.
     */
    public static void applyManageSettings(LuckyWheelManagePayloadBean bean) {
        Long newCircleDuration = bean.getWheelCircleDuration();
        wheelCircleDuration = newCircleDuration != null ? newCircleDuration.longValue() : wheelCircleDuration;
        Long newEliminateDuration = bean.getEliminateUserPopupDuration();
        eliminateUserPopupDuration = newEliminateDuration != null ? newEliminateDuration.longValue() : eliminateUserPopupDuration;
        Long newWinnerDuration = bean.getWinnerPopupDuration();
        winnerPopupDuration = newWinnerDuration != null ? newWinnerDuration.longValue() : winnerPopupDuration;
        Integer newMaxParticipant = bean.getMaxParticipant();
        maxParticipant = newMaxParticipant != null ? newMaxParticipant.intValue() : maxParticipant;
        // The winner popup time is not included. For example, 3000 + 1500 + 1000 gives a
        // totalDuration of 5500.
        totalDuration = wheelCircleDuration + eliminateUserPopupDuration + 1000;
    }

    public static void applyWheelInfo(LuckyWheelInfoResp bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Status 4 sticks: an info response can no longer change it, and only reset sets status
        // back to 0.
        if (status != 4) {
            status = bean.getStatus();
        }
        wheelCircleDuration = bean.getWheelCircleDuration();
        eliminateUserPopupDuration = bean.getEliminateUserPopupDuration();
        winnerPopupDuration = bean.getWinnerPopupDuration();
        maxParticipant = bean.getMaxParticipant();
        Long newDrawStartTime = bean.getDrawStartTime();
        drawStartTime = newDrawStartTime != null ? newDrawStartTime.longValue() : 0L;
        totalDuration = wheelCircleDuration + eliminateUserPopupDuration + 1000;
        // The result is replaced only when both winner and losers are present; otherwise any
        // earlier result is kept.
        if (bean.getWinner() == null || bean.getLosers() == null) {
            return;
        }
        result = new LuckyWheelResultPayloadBean(bean.getWinner(), bean.getLosers(), bean.getEntranceFeeType(), bean.getPrizePoolAmount());
    }
}
