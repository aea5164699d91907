package app.live.listener;

/**
 * Two methods with no arguments, so no lambda form; implement both.
 */
public interface NetworkStateListener {

    void onStart();

    void onStop();
}
