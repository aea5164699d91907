package ui.callback;

/**
 * Both events carry the same kind of id, named itemId.
 */
public interface ShoppingCallback {
    void onUserFollowed(long itemId);
    void onUserUnfollowed(long itemId);
}
