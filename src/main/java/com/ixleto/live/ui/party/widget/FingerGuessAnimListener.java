/*
 * Ends a finger-guess PAG animation inside a RollDiceView. When the PAG view reports its end,
 * ivDice shows the image for the view's fingerGuessBean and the PAG view is hidden.
 * RollDiceView.startDelayHide then starts with the stored scope and restart flag. The optional
 * onFinish callback runs last.
 */
package com.ixleto.live.ui.party.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ixleto.live.R;
import com.ixleto.live.im.sfs.bean.live.payload.FingerGuessPayloadBean;

import org.libpag.PAGImageView;

import kotlin.jvm.functions.Function0;

public final class FingerGuessAnimListener implements PAGImageView.PAGImageViewListener {
    public final RollDiceView rollView;
    public final PAGImageView pagView;
    public final LifecycleCoroutineScope scope;
    public final boolean restart;
    public final Function0 onFinish;

    public FingerGuessAnimListener(
        RollDiceView rollDiceView,
        PAGImageView pagImageView,
        LifecycleCoroutineScope lifecycleCoroutineScope,
        boolean z,
        Function0 function0) {
        this.rollView = rollDiceView;
        this.pagView = pagImageView;
        this.scope = lifecycleCoroutineScope;
        this.restart = z;
        this.onFinish = function0;
    }

    /**
     * Only the end event acts. Start, cancel, repeat and update are empty, so a PAG animation that
     * never reports an end leaves the PAG view visible and no delayed hide started.
     */
    @Override
    public final void onAnimationStart(PAGImageView pAGImageView) {
    }

    @Override
    public final void onAnimationEnd(PAGImageView pAGImageView) {
        ImageView imageView = this.rollView.binding.ivDice;
        FingerGuessPayloadBean fingerGuessBean = this.rollView.fingerGuessBean;
        // With no fingerGuessBean the value defaults to 1, so finger_1 is shown.
        int rockPaperScissors = fingerGuessBean != null ? fingerGuessBean.getRockPaperScissors() : 1;
        // 1, 2 and 3 have their own images; anything else falls back to the first one.
        imageView.setImageResource(rockPaperScissors != 1
                ? rockPaperScissors != 2 ? rockPaperScissors != 3 ? R.drawable.finger_1 : R.drawable.finger_3
                : R.drawable.finger_2 : R.drawable.finger_1);
        // The still result image is set before the PAG view is removed, so the result is already
        // in place when the animation disappears.
        this.pagView.setVisibility(View.GONE);
        RollDiceView.startDelayHide(this.rollView, this.scope, this.restart);
        Function0 function0 = this.onFinish;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationCancel(PAGImageView pAGImageView) {
    }

    @Override
    public final void onAnimationRepeat(PAGImageView pAGImageView) {
    }

    @Override
    public final void onAnimationUpdate(PAGImageView pAGImageView) {
    }
}
