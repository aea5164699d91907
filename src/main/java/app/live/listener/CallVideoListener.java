package app.live.listener;

/**
 * Told when the first frame of the local stream is published. Single abstract method with no
 * arguments, so a lambda can implement it.
 */
public interface CallVideoListener {

    void onPublisherFirstFrame();

}
