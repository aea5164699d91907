/*
 * Ends a dice-roll PAG animation inside a RollDiceView. When the PAG view reports its end, ivDice
 * shows the image that CommonUtils2.getDiceResId gives for the rolled number, and the PAG view is
 * hidden. RollDiceView.startDelayHide then runs with the stored scope and restart flag. The
 * optional onFinish callback runs last. It matches FingerGuessAnimListener except for how the
 * image is picked.
 */
package com.ixleto.live.ui.party.widget;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.ixleto.live.im.sfs.bean.live.payload.RollDicePayloadBean;
import com.ixleto.live.utils.CommonUtils2;

import org.libpag.PAGImageView;

import kotlin.jvm.functions.Function0;

public final class RollDiceAnimListener implements PAGImageView.PAGImageViewListener {
    public final RollDiceView rollView;
    public final PAGImageView pagView;
    public final LifecycleCoroutineScope scope;
    public final boolean restart;
    public final Function0 onFinish;

    public RollDiceAnimListener(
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
        RollDicePayloadBean rollDiceBean = this.rollView.rollDiceBean;
        // With no rollDiceBean the rolled number defaults to 1.
        imageView.setImageResource(CommonUtils2.getDiceResId(rollDiceBean != null ? rollDiceBean.getRolledNumber() : 1));
        this.pagView.setVisibility(View.GONE);
        RollDiceView.startDelayHide(this.rollView, this.scope, this.restart);
        // onFinish runs after startDelayHide has already been called, so it cannot prevent the
        // delayed hide from starting.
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
