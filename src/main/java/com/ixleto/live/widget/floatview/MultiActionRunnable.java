/*
 * Runnable that carries six untyped arguments plus a type that decides what run does with them.
 * Type 0 is the retry GuideLayoutListener posts when the float image has no width yet: it
 * registers a new GuideLayoutListener on the image's tree observer. Type 1 passes the arguments to
 * CloudGameManager.accessStartCloudGameWhenPageLoaded, and any other type passes them to
 * ZegoRealtimeTranslation.c. Each case casts the arguments to the types it needs, so a caller must
 * store them in the order and types that its type expects. Otherwise run fails with a
 * ClassCastException before doing anything.
 */
package com.ixleto.live.widget.floatview;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;


import im.zego.minigameengine.IZegoCommonCallback;
import im.zego.minigameengine.protocol.ServerProtocol;
import im.zego.realtimetranslation.IZegoTranslateCallback;
import im.zego.realtimetranslation.ZegoRTServiceProvider;
import im.zego.realtimetranslation.ZegoRealtimeTranslation;
import im.zego.realtimetranslation.ZegoTranslationLanguage;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final int actionType;

    /**
     * The arguments are stored in call order. For type 0 that order is container, image, hand
     * view, text view, guide view, end callback.
     */
    public MultiActionRunnable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.actionType = i;
        this.arg1 = obj;
        this.arg2 = obj2;
        this.arg3 = obj3;
        this.arg4 = obj4;
        this.arg5 = obj5;
        this.arg6 = obj6;
    }

    @Override
    public final void run() {
        int type = this.actionType;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Object arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        switch (type) {
            case 0: {
                ViewGroup decorView = (ViewGroup) arg1;
                ImageView ivFloat = (ImageView) arg2;
                View ivGesture = (View) arg3;
                View tvGesture = (View) arg4;
                View guideView = (View) arg5;
                kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) arg6;
                // onEnd is not checked, so it may pass through as null to the new listener.
                Intrinsics.checkNotNullParameter(decorView, "$decorView");
                Intrinsics.checkNotNullParameter(ivFloat, "$ivFloat");
                Intrinsics.checkNotNullParameter(ivGesture, "$ivGesture");
                Intrinsics.checkNotNullParameter(tvGesture, "$tvGesture");
                Intrinsics.checkNotNullParameter(guideView, "$guideView");
                // 重新等待布局完成后再启动引导动画
                ViewTreeObserver viewTreeObserver = ivFloat.getViewTreeObserver();
                // If the observer is no longer alive the retry stops there, and the image stays
                // invisible; the dismiss task FloatViewGuideHelper posted still runs.
                ViewTreeObserver observer = !viewTreeObserver.isAlive() ? null : viewTreeObserver;
                if (observer != null) {
                    // Here the arguments are rearranged into GuideLayoutListener's constructor
                    // order, with the guide view first and the container fourth.
                    observer.addOnGlobalLayoutListener(new GuideLayoutListener(guideView, ivGesture, tvGesture, decorView, ivFloat, onEnd));
                }
                return;
            }
            case 1:
                // The six arguments are cast and passed on in their stored order.
                im.zego.minigameengine.cloudgameimpl.CloudGameManager.accessStartCloudGameWhenPageLoaded((im.zego.minigameengine.cloudgameimpl.CloudGameManager) arg1, (String) arg2, (String) arg3, (ServerProtocol.GetGameInfoResponse) arg4, (HashMap) arg5, (IZegoCommonCallback) arg6);
                return;
            default:
                // As in type 1, the arguments are cast and passed on in their stored order.
                ZegoRealtimeTranslation.c((ZegoRealtimeTranslation) arg1, (String) arg2, (ZegoRTServiceProvider) arg3, (ZegoTranslationLanguage) arg4, (ZegoTranslationLanguage) arg5, (IZegoTranslateCallback) arg6);
                return;
        }
    }
}
