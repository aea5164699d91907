// Stand-in for the Zego MiniGame engine SDK's user seat (missing from the tree's partial copy of the SDK), written from its callers in the tree and the app.
package im.zego.minigameengine;

public class ZegoUserSeatInfo {
    public String userID;
    public int seatIndex;

    public ZegoUserSeatInfo(String userID, int seatIndex) {
        this.userID = userID;
        this.seatIndex = seatIndex;
    }
}
