/*
 * Network change callback carrying two boolean flags, realSmile and callButton.
 */
package app.live.listener;

public interface RoomListener {

    void onNetworkChanged(boolean realSmile, boolean callButton);
}
