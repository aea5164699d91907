/*
 * Ties audio to a PAG animation. Each repeat releases the shared audio player and starts playback
 * again, the end resets the player, and start, cancel and update do nothing.
 */
package com.ixleto.live.popup;

import com.ixleto.live.utils.AudioPlayer;

import org.libpag.PAGView;

public final class PagAnimationListener implements PAGView.PAGViewListener {

    @Override 
    public void onAnimationCancel(final PAGView pAGView) {
    }

    @Override 
    public void onAnimationEnd(final PAGView pAGView) {
        AudioPlayer.instance().reset();
    }

    @Override 
    public void onAnimationRepeat(final PAGView pAGView) {
        AudioPlayer.instance().release();
        AudioPlayer.instance().startPlayback();
    }

    @Override 
    public void onAnimationStart(final PAGView pAGView) {
    }

    @Override 
    public void onAnimationUpdate(final PAGView pAGView) {
    }
}
