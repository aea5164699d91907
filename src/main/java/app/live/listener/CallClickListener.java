package app.live.listener;

/**
 * A tap on the call button of a chat message; gets the sender's user id.
 */
public interface CallClickListener {

    void onCallClick(long userId);

}
