package callback;

/**
 * Something holding a player that can be let go.
 */
public interface PlayerCallback {
    void release();
}
