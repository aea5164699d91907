/*
 * Handles the end of the call-gift proxy's animators in two roles chosen by animationState. After
 * the threefold scale-up (state 0) it launches the proxy's fadeOutAfterDelay in the view model's
 * coroutine scope. In any other state the gift animation is over: it hides the gift view, posts
 * the container cleanup, clears the playing flag and plays the next waiting gift message, if there
 * is one.
 */
package com.ixleto.live.ui.live.proxy.gift;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.ixleto.live.im.sfs.bean.live.SendLiveMessage;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ScaleAnimatorEndListener extends AnimatorListenerAdapter {
    public static final int FLAG_END = 0;
    // 0: scale-up finished, otherwise: gift animation finished and the next one may start
    public final int animationState;
    public final CallGiftAnimationProxy proxy;

    public ScaleAnimatorEndListener(CallGiftAnimationProxy proxy, int animationState) {
        this.animationState = animationState;
        this.proxy = proxy;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (animationState) {
            case 0:
                super.onAnimationEnd(animation);

                // Launches the hold-then-fade in the view model's scope; it is cancelled together
                // with that view model.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(proxy.viewModel),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        (scope, continuation) -> proxy.fadeOutAfterDelay(continuation));
                break;
            default:
                CallGiftAnimationProxy trackedProxy = proxy;
                View giftDisplayView = trackedProxy.giftView;
                // Hidden at once, so the view cannot be seen during the gap before the posted
                // cleanup removes it.
                if (giftDisplayView != null) {
                    giftDisplayView.setVisibility(View.GONE);
                }

                // Removal is posted, so the container is emptied after this callback returns.
                ViewCleanupRunnable cleanupRunnable =
                        new ViewCleanupRunnable(trackedProxy, 2);
                trackedProxy.container.post((Runnable) cleanupRunnable);

                trackedProxy.playing.set(false);
                // Takes the oldest waiting message only after playing is false, so the next gift
                // starts from an idle state.
                SendLiveMessage nextMessage = trackedProxy.pendingGifts.poll();
                if (nextMessage != null) {
                    trackedProxy.playGiftAnimation(nextMessage);
                }
                break;
        }
    }
}
