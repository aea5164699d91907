package app.live.listener;

/**
 * Told when the first frame of the local published stream has been rendered (LiveStreamProxy's
 * publishFirstFrameListener). Single abstract method with no arguments, so a lambda can implement it.
 */
public interface CallVideoListener {
    void onPublisherFirstFrame();
}
