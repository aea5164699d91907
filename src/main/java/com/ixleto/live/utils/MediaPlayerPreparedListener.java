/*
 * Starts each MediaPlayer as soon as it reports that it is prepared.
 */
package com.ixleto.live.utils;

import android.media.MediaPlayer;

public final class MediaPlayerPreparedListener implements MediaPlayer.OnPreparedListener {
    @Override
    public final void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
