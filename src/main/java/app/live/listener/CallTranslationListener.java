package app.live.listener;

import android.view.TextureView;

/**
 * Four methods, so no lambda form; every video callback needs an implementation.
 */
public interface CallTranslationListener {

    void onSwapVideo(TextureView mainVideoView, TextureView subVideoView);

    void onVideoReady();

    void onLocalVideo(boolean success, TextureView videoView);

    void onRemoteVideo(boolean success, TextureView videoView);

}
