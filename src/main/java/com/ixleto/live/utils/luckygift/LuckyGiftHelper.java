/*
 * Decides whether and how to prompt about a boosted lucky-gift round described by a
 * LiveSuperLuckGiftExtDtoBean. showLuckyGiftForRound deduplicates rounds through an MMKV flag and
 * filters on the top activity, the room state and the num argument. It then calls
 * showLuckyGiftDialogIfNeeded, which either hands the gift id to a callback or shows a
 * SuperLuckyBoostGiftComingDialog. Each check of whether a round has started goes through
 * isStarted, against the cached server time. Open dialogs are tracked in the shared
 * DialogRegistry2.dialogs map under the key "LuckyBoostDialog", so that only the newest one stays
 * registered.
 */
package com.ixleto.live.utils.luckygift;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import com.android.billingclient.api.f0_2;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BasePopupView;
import com.ixleto.live.common.cacha.CacheUtil;
import com.ixleto.live.dialog.luckybag.SuperLuckyBoostGiftComingDialog;
import com.ixleto.live.im.sfs.bean.live.ext.LiveSuperLuckGiftExtDtoBean;
import com.ixleto.live.manager.LiveRoomState;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.live.activity.LiveSpectatorActivity;
import com.ixleto.live.ui.live.activity.LiveVideoActivity;
import com.ixleto.live.utils.ActivityHelper;
import com.tencent.mmkv.MMKV;

import app.util.RoomFlags;

import dialog.DialogRegistry2;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Set;

import com.lxj.xpopup.core.PopupInfo;
import com.ixleto.live.utils.LiveRoomUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyGiftHelper {
    /**
     * A null bean or a null start time counts as not started. The comparison is inclusive: with
     * server time 1000 and start time 1000, the round has started.
     */
    public static boolean isStarted(LiveSuperLuckGiftExtDtoBean liveSuperLuckGiftExtDtoBean) {
        Long startTime = liveSuperLuckGiftExtDtoBean != null ? liveSuperLuckGiftExtDtoBean.getStartTime() : null;
        if (startTime == null) {
            return false;
        }
        return CacheUtil.INSTANCE.getCurrentServerTime() >= liveSuperLuckGiftExtDtoBean.getStartTime().longValue();
    }

    /**
     * str is the current room id, compared with the bean's room id. i is passed to the dialog;
     * showLuckyGiftForRound passes the jackpot multiple. z lets the callback path run even while
     * LiveRoomState.isPlaying, and z2 selects that path. checkNotNullParameter throws if context
     * or lifecycle is null.
     */
    public static void showLuckyGiftDialogIfNeeded(Context context, Lifecycle lifecycle, LiveSuperLuckGiftExtDtoBean liveSuperLuckGiftExtDtoBean, int i, String str, boolean z, boolean z2, Function1 valueCallback2) {
        String string;
        String string2;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (liveSuperLuckGiftExtDtoBean == null) {
            return;
        }
        boolean started = isStarted(liveSuperLuckGiftExtDtoBean);
        // The callback path needs all of these: the same room, a started round, a non-null
        // callback, and either z set or nothing playing. With z2 false this block does nothing and
        // the dialog path follows.
        if (Intrinsics.areEqual(liveSuperLuckGiftExtDtoBean.getRoomId(), str) && started && (z || !LiveRoomState.isPlaying) && valueCallback2 != null) {
            if (z2) {
                valueCallback2.invoke(liveSuperLuckGiftExtDtoBean.getGiftId());
            }
            if (z2) {
                return;
            }
        }
        // The dialog needs both the room number and the room name; if either is missing or empty,
        // nothing is shown.
        Long roomNumber = liveSuperLuckGiftExtDtoBean.getRoomNumber();
        String l = roomNumber != null ? roomNumber.toString() : null;
        if (l == null) {
            l = "";
        }
        String roomName = liveSuperLuckGiftExtDtoBean.getRoomName();
        String str2 = roomName != null ? roomName : "";
        if (l.length() == 0 || str2.length() == 0) {
            return;
        }
        // Before the start the dialog uses the coming title and subtitle; after it, the running
        // title with the lucky_gift_coming text.
        if (isStarted(liveSuperLuckGiftExtDtoBean)) {
            string = StringUtils.getString(R.string.lucky_running_title);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            StringUtil…_running_title)\n        }");
        } else {
            string = StringUtils.getString(R.string.lucky_coming_title);
            Intrinsics.checkNotNullExpressionValue(string, "{\n            StringUtil…y_coming_title)\n        }");
        }
        String str3 = string;
        if (isStarted(liveSuperLuckGiftExtDtoBean)) {
            string2 = StringUtils.getString(R.string.lucky_gift_coming);
            Intrinsics.checkNotNullExpressionValue(string2, "{\n            StringUtil…ky_gift_coming)\n        }");
        } else {
            string2 = StringUtils.getString(R.string.lucky_coming_subtitle);
            Intrinsics.checkNotNullExpressionValue(string2, "{\n            StringUtil…oming_subtitle)\n        }");
        }
        String str4 = string2;
        // A started round never opens a dialog while LiveRoomState.isPlaying; in that state only
        // the callback path above, which then needs z, can act on it.
        if (started && LiveRoomState.isPlaying) {
            return;
        }
        SuperLuckyBoostGiftComingDialog superLuckyBoostGiftComingDialog = new SuperLuckyBoostGiftComingDialog(context, str3, l, str2, i, str4, () -> {
            // "Go" inside the boosted room hands the gift id to the callback (the gift panel);
            // from anywhere else it enters that room.
            if (Intrinsics.areEqual(liveSuperLuckGiftExtDtoBean.getRoomId(), str) && valueCallback2 != null) {
                valueCallback2.invoke(liveSuperLuckGiftExtDtoBean.getGiftId());
            } else {
                Long anchorId = liveSuperLuckGiftExtDtoBean.getAnchorId();
                LiveRoomUtils.enterRoom(context, anchorId != null ? anchorId : 0L, liveSuperLuckGiftExtDtoBean.getLiveType(), liveSuperLuckGiftExtDtoBean.getRoomType(), liveSuperLuckGiftExtDtoBean.getRoomId());
            }
            return Unit.INSTANCE;
        });
        // The popup dismisses on an outside touch and is linked to the caller's lifecycle through
        // hostLifecycle. It is destroyed on dismiss rather than kept for reuse.
        PopupInfo popupOptions = new PopupInfo();
        popupOptions.isDismissOnTouchOutside = true;
        popupOptions.hostLifecycle = lifecycle;
        popupOptions.isDestroyOnDismiss = true;
        // only one lucky boost dialog is kept open; an earlier one is dismissed first
        LinkedHashMap linkedHashMap = DialogRegistry2.dialogs;
        WeakReference weakReference = (WeakReference) linkedHashMap.get("LuckyBoostDialog");
        BasePopupView basePopupView = weakReference != null ? (BasePopupView) weakReference.get() : null;
        if (basePopupView != null) {
            basePopupView.dismiss();
        }
        // The key is removed even when the earlier dialog was already collected, and the new
        // dialog is registered only after show() returns.
        linkedHashMap.remove("LuckyBoostDialog");
        // f0_2 receives the same key that the registry entry uses.
        popupOptions.xPopupCallback = new f0_2("LuckyBoostDialog", 0);
        superLuckyBoostGiftComingDialog.popupInfo = popupOptions;
        superLuckyBoostGiftComingDialog.show();
        linkedHashMap.put("LuckyBoostDialog", new WeakReference(superLuckyBoostGiftComingDialog));
    }

    /**
     * Fixed to z2 true, so the callback path is taken whenever its conditions hold, and to z
     * false, so the isPlaying check always applies.
     */
    public static void showLuckyGiftDialog(Context context, Lifecycle lifecycle, LiveSuperLuckGiftExtDtoBean liveSuperLuckGiftExtDtoBean, int i, String str, Function1 valueCallback2) {
        showLuckyGiftDialogIfNeeded(context, lifecycle, liveSuperLuckGiftExtDtoBean, i, str, false, true, valueCallback2);
    }

    /**
     * Shows the prompt at most once per round key, and only when the filters below allow it. z, z2
     * and valueCallback2 pass straight through to showLuckyGiftDialogIfNeeded.
     */
    public static final void showLuckyGiftForRound(Context context, Lifecycle lifecycle, LiveSuperLuckGiftExtDtoBean liveSuperLuckGiftExtDtoBean, String str, Integer num, boolean z, boolean z2, Function1 valueCallback2) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        if (liveSuperLuckGiftExtDtoBean == null) {
            return;
        }
        String str2;
        if (liveSuperLuckGiftExtDtoBean.getRoundId() != null) {
            Long time = isStarted(liveSuperLuckGiftExtDtoBean) ? liveSuperLuckGiftExtDtoBean.getEndTime() : liveSuperLuckGiftExtDtoBean.getStartTime();
            // Example: round 7 before its start at 5000 gives "7_5000". Once the round starts, the
            // key uses the end time instead, so a round can prompt once before its start and once
            // after. A null time becomes 0. A null round id gives an empty key, which turns off
            // the once-only check.
            str2 = liveSuperLuckGiftExtDtoBean.getRoundId() + "_" + (time != null ? time.longValue() : 0L);
        } else {
            str2 = "";
        }
        // each round is shown only once
        if (!(str2 == null || str2.length() == 0) && MMKV.mmkvWithID("temp").decodeBool(str2, false)) {
            return;
        }
        Set<Activity> set = ActivityHelper.keepAliveActivities;
        Activity topActivity = ActivityUtils.getTopActivity();
        // While a live room screen is on top and LiveRoomState.state is 1, rounds for any other
        // room are skipped.
        if (((topActivity instanceof LiveSpectatorActivity) || (topActivity instanceof LiveVideoActivity)) && !Intrinsics.areEqual(str, liveSuperLuckGiftExtDtoBean.getRoomId()) && LiveRoomState.state == 1) {
            return;
        }
        if (num != null) {
            Integer num2 = 1;
            Integer num3 = 2;
            // num of 1 or 2, the RoomFlags.isGameMode flag, or room state 2 suppress the prompt; a
            // null num also shows nothing.
            if ((Intrinsics.areEqual(num, num2) || Intrinsics.areEqual(num, num3)) || RoomFlags.isGameMode || LiveRoomState.state == 2) {
                return;
            }
            // The flag is written only after every filter passes, so a suppressed round can still
            // prompt later. It is also written before the dialog call, so a round that then shows
            // nothing, such as one with an empty room name, still counts as shown. MMKV expires
            // the flag after 360 seconds.
            if (!(str2 == null || str2.length() == 0)) {
                MMKV.mmkvWithID("temp").encode(str2, true, 360);
            }
            Integer jackpotMultiple = liveSuperLuckGiftExtDtoBean.getJackpotMultiple();
            // A null jackpot multiple is passed as 0.
            showLuckyGiftDialogIfNeeded(context, lifecycle, liveSuperLuckGiftExtDtoBean, jackpotMultiple != null ? jackpotMultiple.intValue() : 0, str, z, z2, valueCallback2);
        }
    }
}
