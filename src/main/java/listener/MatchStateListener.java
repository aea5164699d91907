package listener;

/**
 * A page with a running match countdown, told to stop it.
 */
public interface MatchStateListener {
    void stopMatching();
}
