/*
 * Opens and configures the gift dialog for a party room. The GiftDialogFragment is built lazily by
 * GiftDialogCreator on the first getGiftDialog call, and the same instance is reused after that.
 * The countdown view's clicks go to a ClickDispatcher holding this proxy. showGiftDialog narrows
 * its arguments with a bit mask and keeps only occupied seats the current user may gift. It then
 * either toasts that nobody can receive a gift, or hides the countdown and shows the dialog set up
 * for those seats, a single user, a pending gift id and a pending type. sendGift hands the bean
 * and string straight to GiftDialogProxySendGiftKt.sendPartyGift.
 */
package com.ixleto.live.ui.party.utils;

import android.content.Context;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import account.UserSession;

import com.blankj.utilcode.util.StringUtils;
import com.ixleto.live.common.mvvm.viewmodel.BaseViewModel;
import com.ixleto.live.common.resp.UserSelfExtVo;
import com.ixleto.live.dialog_fragment.GiftDialogFragment;
import com.ixleto.live.im.sfs.bean.live.LiveRoomInfo;
import com.ixleto.live.im.sfs.bean.live.ext.UserBasicVo;
import com.ixleto.live.resp.bean.GiftSendBean;
import com.ixleto.live.resp.go_resp.SendPartyGiftBean;
import com.ixleto.live.translation.R;
import com.ixleto.live.ui.party.music.ClickDispatcher;
import com.ixleto.live.widget.circle.CircleCountDownView;

import app.util.RoomFlags;
import toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function1;

import seat.SeatBean;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class GiftDialogProxy {
    public final Context context;
    public final BaseViewModel viewModel;
    public final LiveRoomInfo roomInfo;
    public final CircleCountDownView countDownView;
    public final boolean enabled;
    public Function1 callback;
    public GiftSendBean lastGift;
    public SendPartyGiftBean lastPartyGift;
    /** The user the dialog was last opened for alone (null when it was opened for the seats). */
    public UserBasicVo targetUser;
    /**
     * Because of the lazy holder, every showGiftDialog call applies its setters to the same
     * fragment instance.
     */
    public final Lazy mGiftDialog;

    public GiftDialogProxy(Context context, BaseViewModel baseViewModel, LiveRoomInfo liveRoomInfo, CircleCountDownView circleCountDownView, boolean enabled) {
        this.context = context;
        this.viewModel = baseViewModel;
        this.roomInfo = liveRoomInfo;
        this.countDownView = circleCountDownView;
        this.enabled = enabled;
        this.mGiftDialog = LazyKt.lazy(new GiftDialogCreator(this));
        circleCountDownView.setOnClickListener(new ClickDispatcher(this, 1));
    }

    /**
     * Each mask bit overrides one argument: 1 drops user, 2 drops seats, 4 drops position, and 8
     * replaces selectedId with -1. Example: mask 3 ignores both user and seats, so there is no
     * target and the toast is shown.
     */
    public static void showGiftDialog(GiftDialogProxy proxy, UserBasicVo user, List seats, Integer position, Long selectedId, int mask) {
        UserBasicVo targetUser;
        if ((mask & 1) != 0) {
            targetUser = null;
        } else {
            targetUser = user;
        }
        Iterable seatList;
        if ((mask & 2) != 0) {
            seatList = null;
        } else {
            seatList = seats;
        }
        Number selectedPosition;
        if ((mask & 4) != 0) {
            selectedPosition = null;
        } else {
            selectedPosition = position;
        }
        Long giftId;
        if ((mask & 8) != 0) {
            giftId = -1L;
        } else {
            giftId = selectedId;
        }
        // With no extension on the current user, self gifts count as not allowed.
        UserSelfExtVo extension = UserSession.getCurrentUser().getExtension();
        boolean allowSelfGift;
        if (extension != null) {
            allowSelfGift = Intrinsics.areEqual(extension.getAllowSendSelfGift(), Boolean.TRUE);
        } else {
            allowSelfGift = false;
        }
        // Own seats are kept only when the account allows self gifts and the RoomFlags.isOnSeat flag
        // is also set.
        boolean includeSelf = allowSelfGift && RoomFlags.isOnSeat;
        List targets;
        if (seatList != null) {
            ArrayList<SeatBean> filtered = new ArrayList<>();
            for (Object item : seatList) {
                SeatBean seat = (SeatBean) item;
                // skip empty seats, and the own seat unless self gifts are allowed
                if (!(!includeSelf && seat.isSelf() || seat.user == null)) {
                    filtered.add(seat);
                }
            }
            // Builds new SeatBean objects carrying the same field values, so the dialog receives
            // new objects rather than the caller's; the user object inside each is shared, not
            // duplicated.
            ArrayList<SeatBean> copies = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
            targets = copies;
            for (SeatBean seat : filtered) {
                copies.add(new SeatBean(seat.getIndex(), seat.getSiteUser(), seat.user, seat.getSiteLock(), seat.getMicStatus(), seat.getVideoStatus(), seat.getShowCoin(), seat.getShowCoinType(), seat.getStreamId(), seat.getFrame(), seat.getType()));
            }
        } else {
            targets = EmptyList.INSTANCE;
        }
        // Toasts when there is no seat target and either no user or the user is oneself without
        // self-gift permission. Example: no seats, the current user as target and allowSelfGift
        // false gives the toast, while allowSelfGift true opens the dialog. This check uses
        // allowSelfGift alone, whereas the seat filter also needs RoomFlags.isOnSeat.
        if (targets.isEmpty() && (targetUser == null || targetUser.getUserId() == UserSession.getCurrentUserId() && !allowSelfGift)) {
            ToastUtils.show(StringUtils.getString(R.string.not_have_send_gift_user));
        } else {
            // Hidden as INVISIBLE, so the view still keeps its layout space.
            proxy.countDownView.setVisibility(View.INVISIBLE);
            Context context = proxy.context;
            FragmentManager fragmentManager;
            // Without a FragmentActivity context nothing is shown, yet the countdown view has
            // already been hidden and targetUser updated by then.
            if (context instanceof FragmentActivity) {
                fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
            } else {
                fragmentManager = null;
            }
            GiftDialogFragment fragment = proxy.getGiftDialog();
            // A dialog opened for the seats sends to the heads picked there, else to this user.
            proxy.targetUser = targets.isEmpty() ? targetUser : null;
            if (fragmentManager != null) {
                // Seats and a single user can both be applied in one call, with head users shown
                // first and the target user set after.
                if (!targets.isEmpty()) {
                    fragment.showHeadUsers(proxy.roomInfo.getUserId(), targets);
                }
                if (targetUser != null) {
                    fragment.setTargetUser(targetUser.getUserId(), targetUser.getNickname());
                    if (targetUser.getAvatar() != null) {
                        fragment.setAvatar(targetUser.getAvatar(), targetUser.getAvatarFrame());
                    }
                    fragment.showLookUser(targetUser);
                }
                // Null only when bit 8 is clear and the caller passed a null selectedId.
                if (giftId != null) {
                    fragment.setPendingGiftId(giftId);
                }
                if (selectedPosition != null) {
                    fragment.setPendingType(selectedPosition.intValue());
                }
                fragment.show(fragmentManager, "GiftDialogFragment");
            }
        }
    }

    public final GiftDialogFragment getGiftDialog() {
        return (GiftDialogFragment) this.mGiftDialog.getValue();
    }

    public final void sendGift(SendPartyGiftBean sendPartyGiftBean, String str) {
        GiftDialogProxySendGiftKt.sendPartyGift(this, sendPartyGiftBean, str);
    }
}
