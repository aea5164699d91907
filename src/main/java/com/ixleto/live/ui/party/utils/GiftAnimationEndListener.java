/*
 * Cleans up once a gift animation ends. It posts a RemoveViewRunnable to the owner's container
 * view, so the animated FrameLayout is removed on that view's message queue rather than inside the
 * animator callback. It then returns the animation bean to the owner's recycledQueue while that
 * queue holds fewer than 30 entries. Both modes run the same steps, except that mode 0 also calls
 * the superclass onAnimationEnd; each passes its own mode on to RemoveViewRunnable.
 */
package com.ixleto.live.ui.party.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.FrameLayout;

import com.ixleto.live.resp.bean.GiftGivingAnimationBean;


import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.jvm.internal.Intrinsics;

public final class GiftAnimationEndListener extends AnimatorListenerAdapter {
    public final int mode;
    public final GiftGivingAnimator owner;
    public final GiftGivingAnimationBean bean;
    public final FrameLayout layout;

    public GiftAnimationEndListener(GiftGivingAnimator giftGivingAnimator, GiftGivingAnimationBean giftGivingAnimationBean, FrameLayout frameLayout, int mode) {
        this.mode = mode;
        this.owner = giftGivingAnimator;
        this.bean = giftGivingAnimationBean;
        this.layout = frameLayout;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int mode = this.mode;
        GiftGivingAnimationBean bean = this.bean;
        FrameLayout layout = this.layout;
        GiftGivingAnimator owner = this.owner;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                super.onAnimationEnd(animator);
                View view = owner.container;
                // With no container, nothing is removed, but the bean is still offered to the
                // queue below.
                if (view != null) {
                    view.post(new RemoveViewRunnable(owner, layout, 0));
                }
                ConcurrentLinkedQueue concurrentLinkedQueue = owner.recycledQueue;
                // Once the queue holds 30 beans, further beans are simply not kept.
                if (concurrentLinkedQueue.size() < 30) {
                    concurrentLinkedQueue.offer(bean);
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(animator, "animation");
                View view2 = owner.container;
                if (view2 != null) {
                    view2.post(new RemoveViewRunnable(owner, layout, 1));
                }
                ConcurrentLinkedQueue concurrentLinkedQueue2 = owner.recycledQueue;
                if (concurrentLinkedQueue2.size() < 30) {
                    concurrentLinkedQueue2.offer(bean);
                }
                break;
        }
    }
}
