package app.live.listener;

/**
 * Single abstract method taking two booleans, so a lambda can implement it.
 */
public interface RoomListener {

    void onStateChanged(boolean realSmile, boolean callButton);
}
