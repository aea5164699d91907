package com.ixleto.live.adapter;

import android.animation.Animator;
import android.view.View;

public final class RemoteViewHideListener implements Animator.AnimatorListener {
    public final LiveBroadAdapter.PlayViewHolder $holder;

    public RemoteViewHideListener(LiveBroadAdapter.PlayViewHolder playViewHolder) {
        this.$holder = playViewHolder;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Hidden on cancel as well as on end, so an interrupted fade-out still leaves the view
        // gone.
        this.$holder.binding.remoteUserView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.$holder.binding.remoteUserView.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
