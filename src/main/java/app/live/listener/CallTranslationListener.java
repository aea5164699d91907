package app.live.listener;

import android.view.TextureView;

/**
 * Five methods, so no lambda form; every video callback needs an implementation.
 */
public interface CallTranslationListener {

    /** The call screen hands over the views the remote stream and the local preview render into. */
    void bindTextures(TextureView playView, TextureView mainView);

    /** The call screen's views go away: stop rendering into them. */
    void release();

    void onVideoReady();

    void onLocalVideo(boolean success, TextureView videoView);

    void onRemoteVideo(boolean success, TextureView videoView);

}
