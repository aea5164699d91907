/*
 * Holds weak references to a lucky-gift effect view, its container, a room banner list and a
 * context, and posts a LuckyGiftEffectTask onto the effect view for each live command message. The
 * static postEffect$default turns a bit mask into option flags and then resolves every weak
 * reference. It skips the message if any of those references has been collected.
 */
package com.ixleto.live.utils.luckygift;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import kotlin.jvm.functions.Function1;

import com.ixleto.live.im.sfs.bean.live.SendLiveCommandMessage;
import com.ixleto.live.widget.gift.LuckyGiftEffectView;
import com.ixleto.live.widget.room_banner.RoomBannerListView;


import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Intrinsics;

public final class LuckyGiftDisplay {
    /**
     * container and bannerView are also kept here as strong references, next to the weak copies
     * that postEffect$default reads.
     */
    public final View bannerView;
    public final View container;
    public final Lifecycle lifecycle;
    public String tag;
    public final WeakReference<Context> contextRef;
    public final WeakReference<LuckyGiftEffectView> effectViewRef;
    public final WeakReference<ViewGroup> containerRef;
    public final WeakReference<RoomBannerListView> bannerViewRef;

    public LuckyGiftDisplay(LuckyGiftEffectView effectView, ViewGroup container, RoomBannerListView roomBannerListView, Context context, Lifecycle lifecycle) {
        this.container = container;
        this.bannerView = roomBannerListView;
        this.lifecycle = lifecycle;
        this.effectViewRef = new WeakReference<>(effectView);
        this.containerRef = new WeakReference<>(container);
        this.bannerViewRef = new WeakReference<>(roomBannerListView);
        this.contextRef = new WeakReference<>(context);
    }

    /**
     * Posting is asynchronous: this returns before the effect runs, and nothing tells the caller
     * whether the message was posted or dropped.
     */
    public static void postEffect$default(LuckyGiftDisplay luckyGiftDisplay, SendLiveCommandMessage sendLiveCommandMessage, String str, int i, Function1 valueCallback2, boolean z, boolean z2, int i2) {
        // bits of i2 select the default values of the optional arguments
        if ((i2 & 8) != 0) {
            valueCallback2 = null;
        }
        Function1 valueCallback22 = valueCallback2;
        // Unlike the other flags, z3 takes no caller value and is true only when bit 16 is set.
        // Example: i2 = 40 (8 + 32) gives a null callback, z5 true, z3 false, z6 equal to z2 and
        // z7 false.
        boolean z3 = (i2 & 16) != 0;
        boolean z5 = (i2 & 32) != 0 ? true : z;
        boolean z6 = (i2 & 64) != 0 ? false : z2;
        boolean z7 = (i2 & 128) != 0;
        // This runs outside the try, so a null luckyGiftDisplay throws NullPointerException here
        // instead of being caught below.
        luckyGiftDisplay.getClass();
        Intrinsics.checkNotNullParameter(sendLiveCommandMessage, "message");
        try {
            LuckyGiftEffectView luckyGiftEffectView = luckyGiftDisplay.effectViewRef.get();
            ViewGroup viewGroup = luckyGiftDisplay.containerRef.get();
            RoomBannerListView roomBannerListView = luckyGiftDisplay.bannerViewRef.get();
            Context context = luckyGiftDisplay.contextRef.get();
            // A single cleared reference drops the message silently, so effects stop once the
            // screen's views or context are collected.
            if (luckyGiftEffectView == null || viewGroup == null || roomBannerListView == null || context == null) {
                return;
            }
            // post queues the task on the view's message queue, so it runs on the UI thread after
            // the current work finishes.
            luckyGiftEffectView.post(new LuckyGiftEffectTask(luckyGiftDisplay, luckyGiftEffectView, sendLiveCommandMessage, z3, viewGroup, roomBannerListView, z6, context, str, i, z5, z7, valueCallback22));
        } catch (Exception e) {
            // Exceptions from reading the references or posting are only printed; the caller is
            // not told.
            e.printStackTrace();
        }
    }
}
