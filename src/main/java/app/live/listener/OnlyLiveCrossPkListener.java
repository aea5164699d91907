/*
 * Single callback handing over a TextureView for cross-room PK video.
 */
package app.live.listener;

import android.view.TextureView;

public interface OnlyLiveCrossPkListener {

    void onVideoView(TextureView videoView);
}
