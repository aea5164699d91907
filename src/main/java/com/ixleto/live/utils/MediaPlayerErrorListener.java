/*
 * Reports every MediaPlayer error as unhandled; returning false makes MediaPlayer call its
 * completion listener, if one is set.
 */
package com.ixleto.live.utils;

import android.media.MediaPlayer;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        return false;
    }
}
